package com.ralnoro.graphics.util.cell;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A property bag that keeps its items in a delegate bag and, for an id the delegate does not hold,
 * reads the item from an ancestor bag. Writes always go to the delegate; the ancestor is only read.
 */
public class SimpleDelegatingPropertyBag implements SimplePropertyBagInterface {
    private final SimplePropertyBagInterface delegate;
    private final SimplePropertyBagInterface ancestor;

    /** Keeps the items in a new bag of its own. */
    public SimpleDelegatingPropertyBag() {
        this(null, null);
    }

    /** Keeps the items in delegate (a new bag of its own when delegate is null). */
    public SimpleDelegatingPropertyBag(SimplePropertyBagInterface delegate) {
        this(delegate, null);
    }

    public SimpleDelegatingPropertyBag(SimplePropertyBagInterface delegate, SimplePropertyBagInterface ancestor) {
        this.delegate = delegate != null ? delegate : new SimplePropertyBag();
        this.ancestor = ancestor;
    }

    public SimplePropertyBagInterface getDelegate() {
        return delegate;
    }

    public SimplePropertyBagInterface getAncestor() {
        return ancestor;
    }

    public Object get(Object id) {
        Object v = delegate.get(id);
        if (v == null && ancestor != null) {
            v = ancestor.get(id);
        }
        return v;
    }

    public void set(Object id, Object item) {
        delegate.set(id, item);
    }

    public void remove(Object id) {
        delegate.remove(id);
    }

    public void removeAll() {
        delegate.removeAll();
    }

    /** The ids of the delegate and of the ancestor, each once. */
    public Enumeration getKeys() {
        return all().keys();
    }

    /** The item of each id, as get returns it. */
    public Enumeration getItems() {
        return all().elements();
    }

    private Hashtable all() {
        Hashtable t = new Hashtable();
        if (ancestor != null) {
            for (Enumeration e = ancestor.getKeys(); e.hasMoreElements();) {
                Object k = e.nextElement();
                Object v = ancestor.get(k);
                if (k != null && v != null) {
                    t.put(k, v);
                }
            }
        }
        for (Enumeration e = delegate.getKeys(); e.hasMoreElements();) {
            Object k = e.nextElement();
            Object v = delegate.get(k);
            if (k != null && v != null) {
                t.put(k, v);
            }
        }
        return t;
    }
}
