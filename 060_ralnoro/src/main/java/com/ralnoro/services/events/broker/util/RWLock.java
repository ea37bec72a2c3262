/*
 * Readers-writer lock: many readers or one writer hold it, with counters guarded by the mutex and
 * each side waiting on its own condition variable. readLock and writeLock wait under the mutex
 * until their condition clears, update the counts, then release it; unlock, called once per
 * acquire, undoes the caller's count and wakes waiters.
 */
package com.ralnoro.services.events.broker.util;

// This class provides "readers and writer" capability for mutual exclusion with write privileges
public class RWLock {

	// Data Members
	boolean writerOwnsLock;
	int nCurrentReaders;
	int nWaitingReaders;
	int nWaitingWriters;

	Mutex mutex;
	ConditionVar readersCV;
	ConditionVar writersCV;

	public RWLock() {
		writerOwnsLock = false;
		nCurrentReaders = 0;
		nWaitingReaders = 0;
		nWaitingWriters = 0;

		mutex = new Mutex();
		readersCV = new ConditionVar();
		writersCV = new ConditionVar();
	}

	public void readLock() {
		boolean interrupted = mutex.lockUninterruptibly();
		
		nWaitingReaders++;
		
		// Any waiting writer also blocks new readers, so a steady stream of readers cannot starve
		// it.
		while (writerOwnsLock || nWaitingWriters > 0) {
			try {
				readersCV.condWait(mutex);
			} catch (InterruptedException e) {
			}
		}
		
		nWaitingReaders--;
		nCurrentReaders++;
		
		try {
			mutex.unlock();
		} catch (MutexStateException e) {
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public void writeLock() {
		boolean interrupted = mutex.lockUninterruptibly();
		
		nWaitingWriters++;
		
		// nWaitingWriters is already raised, so new readers stay out while this writer waits for
		// current readers to drain.
		while (writerOwnsLock || nCurrentReaders > 0) {
			try {
				writersCV.condWait(mutex);
			} catch (InterruptedException e) {
			}
		}
		
		nWaitingWriters--;
		writerOwnsLock = true;
		
		try {
			mutex.unlock();
		} catch (MutexStateException e) {
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	public void unlock() {
		boolean interrupted = mutex.lockUninterruptibly();
		
		// No owner is passed: if a writer holds the lock, that writer is released; otherwise one
		// reader count drops.
		if (writerOwnsLock) {
			writerOwnsLock = false;
		} else {
			nCurrentReaders--;
		}

		// Give precedence to one waiting writer; wake all waiting readers only when no writer waits.
		if (nWaitingWriters > 0 && nCurrentReaders == 0) {
			writersCV.condSignal();
		} else if (nWaitingWriters == 0 && nWaitingReaders > 0) {
			readersCV.condBroadcast();
		}
		
		try {
			mutex.unlock();
		} catch (MutexStateException e) {
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}
}
