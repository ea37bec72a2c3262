package com.ralnoro.iom.orb;

/**
 * Supplies the ThreadPool that a SelectionHub runs its work items on.
 */
public interface ThreadPoolFactoryInterface
{
   ThreadPool getThreadPool();
}
