/*
 * Collects dragged items in one list and offers them under two flavors: the object itself, or the
 * text of its item list. Callers add items, then hand the object to a drag, whose receiver asks
 * for a supported flavor.
 */
package com.ralnoro.swing.visuals.util;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.ArrayList;
import java.util.List;

/**
 * The items dragged between Swing components, offered as this object (dndObjectDataFlavor) or as
 * their text.
 */
public class DNDObject implements Transferable {

    public static final DataFlavor dndObjectDataFlavor = new DataFlavor(DNDObject.class, "DNDObject");

    private final List items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in later transfers.
     */
    public List getItems() {
        return items;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[] { dndObjectDataFlavor, DataFlavor.stringFlavor };
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return dndObjectDataFlavor.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (dndObjectDataFlavor.equals(flavor)) {
            return this;
        }
        if (DataFlavor.stringFlavor.equals(flavor)) {
            // Uses List.toString, so items "a" and "b" give "[a, b]".
            return items.toString();
        }
        throw new UnsupportedFlavorException(flavor);
    }
}
