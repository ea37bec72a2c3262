/*
 * Task like Runnable whose run may throw InterruptedException to its caller.
 */
package com.ralnoro.services.events.broker.util;

public interface TaskRunnable {
    public void run() throws InterruptedException;
}
