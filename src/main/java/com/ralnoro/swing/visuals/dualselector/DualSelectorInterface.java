package com.ralnoro.swing.visuals.dualselector;

import java.util.List;

import javax.swing.JComponent;

/**
 * One side of a dual selector: the component that shows its items and what the selector does with
 * them.
 */
public interface DualSelectorInterface {

    /** The component that shows the items. */
    JComponent getComponent();

    /** The component to lay out (the items' component, in a scroll pane). */
    JComponent getContainerComponent();

    int getCount();

    int getSelectedCount();

    int getLastSelectedIndex();

    void setSelectedIndex(int index);

    List getSelectedItems();

    List getAllItems();

    /** The items that may move to the other side. */
    List getAllMoveableItems();

    void addItems(List items);

    void removeItems(List items);

    boolean isInAdapter(Object item);
}
