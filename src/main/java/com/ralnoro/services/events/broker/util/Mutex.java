package com.ralnoro.services.events.broker.util;

/**
 * A lock held by one thread at a time. It is not reentrant: a thread that holds it and locks it
 * again waits forever. Only the holder may unlock it.
 */
public class Mutex {
    private Thread owner;

    /**
     * Waits until the lock is free and takes it.
     *
     * @throws InterruptedException when the waiting thread is interrupted
     */
    public synchronized void lock() throws InterruptedException {
        while (owner != null) {
            wait();
        }
        owner = Thread.currentThread();
    }

    /**
     * Waits until the lock is free and takes it, going on waiting when interrupted.
     *
     * @return whether the waiting thread was interrupted meanwhile
     */
    public synchronized boolean lockUninterruptibly() {
        boolean interrupted = false;
        while (owner != null) {
            try {
                wait();
            } catch (InterruptedException ex) {
                interrupted = true;
            }
        }
        owner = Thread.currentThread();
        return interrupted;
    }

    /**
     * Releases the lock and lets one waiting thread take it.
     *
     * @throws MutexStateException when the calling thread does not hold the lock
     */
    public synchronized void unlock() throws MutexStateException {
        if (owner != Thread.currentThread()) {
            throw new MutexStateException("The mutex is not held by " + Thread.currentThread().getName());
        }
        owner = null;
        notify();
    }
}
