package com.ralnoro.workspace;

import java.util.HashMap;
import java.util.Map;

/**
 * Reference counts per name. A name has an entry only while its count is above zero.
 */
public class WsLockManager {
	private Map m_mapLocks;

	static private WsLockManager s_instance;

	private WsLockManager() {
		m_mapLocks = new HashMap();
	}

	static public WsLockManager getInstance() {
		// The single instance is created lazily on the first call.
		if (s_instance == null) s_instance = new WsLockManager();
		return s_instance;
	}

	/** Adds a lock for componenet with name
	 */
	public void addLock(String name) {
		// Repeated adds for the same name increase its count.
		Lock lock = (Lock)m_mapLocks.get(name);
		if (lock == null) {
			lock = new Lock();
			m_mapLocks.put(name, lock);
		}
		lock.increment();
	}

	/** Removes a lock for componenet with name
	 */
	public void removeLock(String name) {
		Lock lock = (Lock)m_mapLocks.get(name);
		// Removing a name that holds no lock logs an error and changes nothing.
		if (lock == null) {
			Workspace.getDefaultLogger().error("WsLockManager: removeLock error " + name + " not locked");
			return;
		}
		lock.decrement();
		// Dropping the entry at zero keeps isLocked() a plain presence check.
		if (lock.getCount() == 0)  m_mapLocks.remove(name);
	}

	/** Test is component is locked by this name
	 */
	public boolean isLocked(String name) {
		return (m_mapLocks.get(name) != null);
	}

	/** get the number of locks on the a component by name
	 */
	public int getLockCount(String name) {
		Lock lock = (Lock)m_mapLocks.get(name);
		return (lock == null) ? 0 : lock.getCount();
	}

	/** clear all locks
	 */
	public void clearLocks() {
		// Drops every name regardless of its count.
		m_mapLocks.clear();
	}

	/**
	 * is an instance which is used to keep track of the number of locks
	 * on a particular component
	 */
	private static class Lock {

		private int m_nLocks;

		public Lock() {
			m_nLocks = 0;
		}

		public void increment() {
			m_nLocks++;
		}
		public void decrement() {
			m_nLocks--;
		}
		public int getCount() {
			return m_nLocks;
		}

		public String toString() {
			return Integer.toString(m_nLocks);
		}

	}

	public String toString() {
		return m_mapLocks.toString();
	}

}
