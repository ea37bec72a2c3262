package com.ralnoro.swing.visuals;

import javax.swing.DefaultListSelectionModel;

/**
 * The selection of a list of check boxes: any number of items may be checked, and choosing an item
 * (a click or the space key) toggles it instead of replacing the selection.
 */
public class CheckBoxListSelectionModel extends DefaultListSelectionModel {

    public CheckBoxListSelectionModel() {
        setSelectionMode(MULTIPLE_INTERVAL_SELECTION);
    }

    /** Toggles every index of the interval. */
    public void setSelectionInterval(int index0, int index1) {
        if (index0 == -1 || index1 == -1) {
            return;
        }
        for (int i = Math.min(index0, index1); i <= Math.max(index0, index1); i++) {
            if (isSelectedIndex(i)) {
                removeSelectionInterval(i, i);
            } else {
                addSelectionInterval(i, i);
            }
        }
    }
}
