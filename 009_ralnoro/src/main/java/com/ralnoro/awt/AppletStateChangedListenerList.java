/*
 * Holds applet state listeners in a growable array, each at most once by identity, with
 * synchronized add, remove and snapshot methods. It keeps no cached snapshot: getListeners copies
 * on every call, so later changes never show in an array already returned.
 */
package com.ralnoro.awt;

public final class AppletStateChangedListenerList {

	private int numberOfListeners;
	private AppletStateChangedListener[] listenerList;
	private int increment;
	private static final int DEFAULT_INCREMENT = 8;

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/

	public AppletStateChangedListenerList() {
		increment = DEFAULT_INCREMENT;
	}

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/

	public AppletStateChangedListenerList(int initialIncrement) {
		if (initialIncrement <= 0)
			increment = DEFAULT_INCREMENT;
		else
			increment = initialIncrement;
	}

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/

	private int indexOf(AppletStateChangedListener l) {
		if (listenerList != null) {
			for ( int i = 0; i < numberOfListeners; i++ ) {
				if (listenerList[i] == l) return i;
			}
			return -1;
		}
		else {
			return -1;
		}
	}

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/

	public synchronized void add(AppletStateChangedListener l) {
		// The identity check makes a second add of the same listener a no-op.
		if (indexOf(l) != -1) return;
		AppletStateChangedListener[] newListenerList = null;
		if (listenerList == null || numberOfListeners >= listenerList.length) {
			// expand array
			// .. if numberOfListeners has reached 4 times the current increment then increase
			// .. increment size
			if (numberOfListeners > (4 * increment)) increment *= 2;
			// A full array grows by the increment. Once the count passes four times the increment,
			// the increment doubles first, so with 8 a full array of 40 grows to 56.
			newListenerList = new AppletStateChangedListener[numberOfListeners + increment];
			if (listenerList != null)
				System.arraycopy(listenerList, 0, newListenerList, 0, numberOfListeners);
			listenerList = newListenerList;
		}
		listenerList[numberOfListeners++] = l;
	}

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/


	public synchronized AppletStateChangedListener[] getListeners() {
		// A fresh copy is made on each call, and an empty list yields a zero-length array.
		AppletStateChangedListener[] listeners = new AppletStateChangedListener[numberOfListeners];
		if (numberOfListeners > 0) {
			System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
		}
		return listeners;
	}

	/*===========================================================

	*** Listener array management supporting listener synchronization ***

	=============================================================*/

	public synchronized void remove(AppletStateChangedListener l) {
		int i = indexOf(l);

		if (i == -1) return;

		numberOfListeners--;

		// Shifting runs to the array's end rather than to the count, and the final slot is then
		// cleared. For example, with capacity 8 and three listeners, removing index 0 moves slots
		// 1 to 7 down one and nulls slot 7.
		int n = listenerList.length - 1;

		for ( ; i < n; i++) listenerList[i] = listenerList[i+1];

		listenerList[i] = null;

	}
}
