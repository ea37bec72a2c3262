package com.ralnoro.swing.visuals.dataselectors.sort;

/**
 * An item sorted by, with its direction (0 ascending, 1 descending). It stands for its item: it
 * shows the item's text and equals the item.
 */
public class SortedItem {

    private final Object item;
    private int direction;

    public SortedItem(Object item, int direction) {
        this.item = item;
        this.direction = direction;
    }

    public Object getItem() {
        return item;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public boolean equals(Object o) {
        if (o instanceof SortedItem) {
            return item.equals(((SortedItem) o).item);
        }
        return item.equals(o);
    }

    public int hashCode() {
        return item.hashCode();
    }

    public String toString() {
        return String.valueOf(item);
    }
}
