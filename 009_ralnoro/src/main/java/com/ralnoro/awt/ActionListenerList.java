/*
 * Keeps a list of action listeners in a growable array, with no duplicates by identity, plus a
 * cached snapshot array for readers. add and remove both clear the snapshot, so the next
 * getListeners call rebuilds it. All public methods synchronize on the list.
 */
package com.ralnoro.awt;

import java.awt.event.ActionListener;
import java.io.Serializable;

/*************************************************************************

ActionListenerList

An ActionListener list (uses a growable array data structure)

**************************************************************************/

public final class ActionListenerList implements Serializable {

	static final long serialVersionUID = -305017959942475589L;

	private int numberOfListeners;
	private ActionListener[] listenerList;
	private ActionListener[] listeners;
	private int increment;
	private static final int DEFAULT_INCREMENT = 8;

	/*===========================================================

	Constructors

	=============================================================*/

	public ActionListenerList() {
		increment = DEFAULT_INCREMENT;
	}

	public ActionListenerList(int initialIncrement) {
		if (initialIncrement <= 0)
			increment = DEFAULT_INCREMENT;
		else
			increment = initialIncrement;
	}

	/*===========================================================

	indexOf behaviour

	=============================================================*/

	private int indexOf(ActionListener l) {
		// Only the first numberOfListeners slots are scanned; slots past the count are not part of
		// the list.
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

	Listener add behaviour

	=============================================================*/

	public synchronized void add(ActionListener l) {
		if (l == null) return;
		// Identity lookup makes a repeat add of the same listener a no-op.
		if (indexOf(l) != -1) return;
		listeners = null;
		if (listenerList == null || numberOfListeners >= listenerList.length) {
			// expand array
			// .. if numberOfListeners has reached 4 times the current increment then increase
			// .. increment size
			if (numberOfListeners > (4 * increment)) increment *= 2;
			// Growth example with the default increment of 8: capacity goes 8, 16, 24, 32, 40.
			// When 40 are full, 40 > 32 doubles the increment to 16, so the next array holds 56.
			ActionListener[] newListenerList = new ActionListener[numberOfListeners + increment];
			if (listenerList != null)
				System.arraycopy(listenerList, 0, newListenerList, 0, numberOfListeners);
			listenerList = newListenerList;
		}
		listenerList[numberOfListeners++] = l;
	}

	/*===========================================================

	Listener get behaviour

	=============================================================*/


	public synchronized ActionListener[] getListeners() {
		// The same array goes to every caller until the next add or remove, so callers must not
		// modify it.
		if (listeners == null) {
			listeners = new ActionListener[numberOfListeners];
			if (numberOfListeners > 0)
				System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
		}
		return listeners;
	}

	/*===========================================================

	Listener remove behaviour

	=============================================================*/

	public synchronized void remove(ActionListener l) {
		int i = indexOf(l);
		if (i == -1) return;
		listeners = null;
		// Later entries move down one slot. For example, removing the first of three shifts the
		// second and third into slots 0 and 1.
		numberOfListeners--;  // .. assumes that we will always find an index from indexOf
		listenerList[i] = null;
		// .. compact listeners array
		while(i < numberOfListeners)
			listenerList[i] = listenerList[++i];
	}

}
