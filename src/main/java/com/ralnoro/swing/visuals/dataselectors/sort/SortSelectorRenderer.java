/*
 * Renders each sort-by entry as its text, adding the direction word in parentheses for SortedItem
 * entries, then passes that string to the default list renderer for colours and selection.
 */
package com.ralnoro.swing.visuals.dataselectors.sort;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows an item of the sort-by list with its direction.
 */
class SortSelectorRenderer extends DefaultListCellRenderer {

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        String text = String.valueOf(value);
        if (value instanceof SortedItem) {
            // Direction 0 reads the "ascending.txt" string; any other value reads
            // "descending.txt".
            text += " (" + RB.getStringResource(((SortedItem) value).getDirection() == 0 ? "ascending.txt"
                    : "descending.txt") + ")";
        }
        return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
    }
}
