package com.ralnoro.graphics.util.cell;

import java.util.Enumeration;

/**
 * A store of named items: set puts an item under an id (a null item removes it), get reads it back
 * (null when absent).
 */
public interface SimplePropertyBagInterface {
    Object get(Object id);

    void set(Object id, Object item);

    void remove(Object id);

    void removeAll();

    /** The ids of the items in the bag. */
    Enumeration getKeys();

    /** The items in the bag. */
    Enumeration getItems();
}
