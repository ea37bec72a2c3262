package com.ralnoro.iom.orb;

/**
 * A work item that a ThreadPool runs. release() is called instead of run() when the pool
 * gives the item up without running it.
 */
public interface WorkInterface
{
   void run();

   void release();
}
