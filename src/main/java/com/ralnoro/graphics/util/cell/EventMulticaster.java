/*
 * Holds any number of probe or graph action listeners in one variable as a binary tree: each node
 * has two children, which are listeners or further nodes, and an event is passed to a before b.
 * The static add methods put a new node over the old chain and the new listener. The remove
 * methods rebuild only the branches that held the listener, so a chain without it comes back as
 * the same object.
 */
package com.ralnoro.graphics.util.cell;

import com.ralnoro.graphics.components.GraphActionEvent;
import com.ralnoro.graphics.components.GraphActionListener;
import com.ralnoro.graphics.components.ProbeEvent;
import com.ralnoro.graphics.components.ProbeListener;

/**
 * Chains probe and graph action listeners, in the manner of java.awt.AWTEventMulticaster: add
 * returns a listener that passes each event to both, remove takes one out of the chain again.
 */
public class EventMulticaster implements ProbeListener, GraphActionListener {
    /**
     * Typed as Object so that one node class serves both kinds of listener.
     */
    protected final Object a;
    protected final Object b;

    protected EventMulticaster(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public void probeUpdate(ProbeEvent e) {
        ((ProbeListener) a).probeUpdate(e);
        ((ProbeListener) b).probeUpdate(e);
    }

    public void actionPerformed(GraphActionEvent e) {
        ((GraphActionListener) a).actionPerformed(e);
        ((GraphActionListener) b).actionPerformed(e);
    }

    /** The chain without oldl (the chain itself when oldl is not in it). */
    protected Object remove(Object oldl) {
        // Listeners are matched by identity, not by equals. For example, removing y from ((x, y),
        // z) fails both checks here, the left branch gives back x, and the result is a new node
        // (x, z).
        if (oldl == a) {
            return b;
        }
        if (oldl == b) {
            return a;
        }
        Object a2 = removeInternal(a, oldl);
        Object b2 = removeInternal(b, oldl);
        if (a2 == a && b2 == b) {
            return this;
        }
        return addInternal(a2, b2);
    }

    private static Object addInternal(Object a, Object b) {
        // A null side is an empty chain, so adding a listener to null returns the listener itself
        // with no node around it.
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return new EventMulticaster(a, b);
    }

    private static Object removeInternal(Object l, Object oldl) {
        if (l == oldl || l == null) {
            return null;
        }
        if (l instanceof EventMulticaster) {
            return ((EventMulticaster) l).remove(oldl);
        }
        return l;
    }

    public static ProbeListener addProbeListener(ProbeListener a, ProbeListener b) {
        return (ProbeListener) addInternal(a, b);
    }

    public static ProbeListener removeProbeListener(ProbeListener l, ProbeListener oldl) {
        return (ProbeListener) removeInternal(l, oldl);
    }

    public static GraphActionListener addActionListener(GraphActionListener a, GraphActionListener b) {
        return (GraphActionListener) addInternal(a, b);
    }

    public static GraphActionListener removeActionListener(GraphActionListener l, GraphActionListener oldl) {
        return (GraphActionListener) removeInternal(l, oldl);
    }
}
