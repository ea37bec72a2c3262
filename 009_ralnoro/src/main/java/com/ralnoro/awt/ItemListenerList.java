/*
 * Keeps a duplicate-free list of item listeners and is itself an ItemListener that forwards each
 * item event to all of them in insertion order. Synchronized add and remove clear a cached
 * snapshot, which getListeners rebuilds on demand. Dispatch walks that snapshot, so listeners
 * added or removed during a broadcast take effect from the next event. A runtime exception from
 * one listener goes to handleException, which may log it and may rethrow it.
 */
package com.ralnoro.awt;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class ItemListenerList implements Serializable, ItemListener {

    static final long serialVersionUID = -3852079444590484519L;

    private int numberOfListeners;
    private ItemListener[] listenerList;
    /**
     * A zero-length array returned for an empty list; it is created lazily and shared by all
     * instances.
     */
    private static ItemListener[] emptyListenerList;
    private ItemListener[] listeners;
    private int increment;
    private static final int DEFAULT_INCREMENT = 8;
    /**
     * When true, a listener's exception escapes itemStateChanged, and the remaining listeners are
     * not called for that event.
     */
    private boolean reThrowExceptions;
    private boolean logExceptions;

    /*===========================================================

        Constructors

    =============================================================*/

    public ItemListenerList() {
        // Defaults are an increment of 8, logging on and rethrowing off, so a failing listener is
        // reported and dispatch continues.
        this(DEFAULT_INCREMENT, true, false);
    }

    public ItemListenerList(int initialIncrement, boolean logExceptions, boolean reThrowExceptions) {
        if (initialIncrement <= 0)
            increment = DEFAULT_INCREMENT;
        else
            increment = initialIncrement;
        this.logExceptions = logExceptions;
        this.reThrowExceptions = reThrowExceptions;
    }

    public ItemListenerList(int initialIncrement) {
        this(initialIncrement, true, false);
    }

    /*===========================================================

        Accessors

    =============================================================*/

    public int count() {
        return numberOfListeners;
    }

    public void setExceptionLoggingEnabled(boolean logExceptions) {
        this.logExceptions = logExceptions;
    }

    public boolean isExceptionLoggingEnabled() {
        return this.logExceptions;
    }

    /*===========================================================

        Exception handling

    =============================================================*/

    protected void handleException(RuntimeException e) {
        // The message and stack trace go to standard error. This runs before the rethrow check, so
        // a rethrown exception is logged first.
        if (isExceptionLoggingEnabled()) {
            // log the exception here
            System.err.println(e.getMessage());
            e.printStackTrace(System.err);
        }
        if (this.isExceptionReThrown()) {
            throw e;
        }
    }

    public void setExceptionReThrown(boolean reThrow) {
        this.reThrowExceptions = reThrow;
    }

    public boolean isExceptionReThrown() {
        return this.reThrowExceptions;
    }

    /*===========================================================

        indexOf behaviour

    =============================================================*/

    private int indexOf(ItemListener l) {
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

    public synchronized void add(ItemListener l) {
        if (l == null) return;
        if (indexOf(l) != -1) return;
        listeners = null;
        if (listenerList == null || numberOfListeners >= listenerList.length) {
            // expand array
            // .. if numberOfListeners has reached 4 times the current increment then increase
            // .. increment size
            if (numberOfListeners > (4 * increment)) increment *= 2;
            // Growth follows the same rule as the other lists: with increment 8, a full array of
            // 40 doubles the increment and grows to 56.
            ItemListener[] newListenerList = new ItemListener[numberOfListeners + increment];
            if (listenerList != null)
                System.arraycopy(listenerList, 0, newListenerList, 0, numberOfListeners);
            listenerList = newListenerList;
        }
        listenerList[numberOfListeners++] = l;
    }

    /*===========================================================

        Listener get behaviour

    =============================================================*/


    public synchronized ItemListener[] getListeners() {
        if (listeners == null) {
            // An empty list returns the shared empty array without caching it in listeners.
            if (numberOfListeners <= 0) {
                if (emptyListenerList == null) {
                    emptyListenerList = new ItemListener[0];
                }
                return emptyListenerList;
            }
            listeners = new ItemListener[numberOfListeners];
            System.arraycopy(listenerList, 0, listeners, 0, numberOfListeners);
        }
        return listeners;
    }

    /*===========================================================

        Listener remove behaviour

    =============================================================*/

    public synchronized void remove(ItemListener l) {
        int i = indexOf(l);
        if (i == -1) return;
        listeners = null;
        numberOfListeners--;  // .. assumes that we will always find an index from indexOf
        // Removing the last listener drops the backing array, so the next add allocates a fresh
        // one of size increment.
        if (numberOfListeners == 0) {
            if (emptyListenerList == null) {
                emptyListenerList = new ItemListener[0];
            }
            listenerList = null;
            return;
        }
        listenerList[i] = null;
		// .. compact listeners array
		while(i < numberOfListeners)
			listenerList[i] = listenerList[++i];
    }

    /*===========================================================

        Broadcast the event to the list of listeners

    =============================================================*/

    public void itemStateChanged(ItemEvent e) {
        // This quick exit skips the snapshot when nothing is registered; the count is read without
        // synchronization.
        if (numberOfListeners == 0) {
            return;
        }
        // Only the snapshot fetch is synchronized, so listeners run without this list's lock held.
        ItemListener[] listeners = getListeners();
        int n = listeners.length;
        for (int i = 0; i < n; i++) {
            ItemListener target = listeners[i];
            try {
                target.itemStateChanged(e);
            } catch (RuntimeException re) {
                this.handleException(re);
            }
        }
    }

    /**
     * After default deserialization, a count of zero resets the backing array to null, matching
     * the state that remove leaves.
     */
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        if (numberOfListeners == 0) {
            listenerList = null;
        }
    }
}
