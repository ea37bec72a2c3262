package com.ralnoro.swing.visuals;

import javax.swing.JList;

/**
 * A list whose items are check boxes: a click or the space key checks or unchecks an item, and
 * the selection is the set of checked items.
 */
public class CheckBoxList extends JList {

    public CheckBoxList() {
        setSelectionModel(new CheckBoxListSelectionModel());
        setCellRenderer(new CheckBoxListCellRenderer());
    }
}
