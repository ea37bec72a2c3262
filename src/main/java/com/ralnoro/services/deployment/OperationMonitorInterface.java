package com.ralnoro.services.deployment;

/**
 * Collects what went wrong in an operation that runs on its own thread, such as an import.
 */
public interface OperationMonitorInterface
{
   void addThrowable(Throwable throwable);
}
