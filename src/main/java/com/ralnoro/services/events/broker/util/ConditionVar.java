package com.ralnoro.services.events.broker.util;

/**
 * A condition that threads holding a {@link Mutex} wait on until another thread signals it.
 * Waiters must test their condition again when they wake, since a wait may also end when another
 * thread was signalled first.
 */
public class ConditionVar {

    /**
     * Releases the mutex, waits for a signal and takes the mutex again before returning.
     *
     * @param mutex the mutex the calling thread holds
     * @throws InterruptedException when the waiting thread is interrupted; the mutex is taken
     *             again first
     */
    public void condWait(Mutex mutex) throws InterruptedException {
        InterruptedException interrupted = null;
        synchronized (this) {
            // Released under this monitor, so a signal sent after the release cannot be missed.
            try {
                mutex.unlock();
            } catch (MutexStateException ex) {
                throw new IllegalMonitorStateException(ex.getMessage());
            }
            try {
                wait();
            } catch (InterruptedException ex) {
                interrupted = ex;
            }
        }
        if (mutex.lockUninterruptibly() && interrupted == null) {
            interrupted = new InterruptedException();
        }
        if (interrupted != null) {
            throw interrupted;
        }
    }

    /**
     * Wakes one waiting thread.
     */
    public synchronized void condSignal() {
        notify();
    }

    /**
     * Wakes all waiting threads.
     */
    public synchronized void condBroadcast() {
        notifyAll();
    }
}
