package com.ralnoro.workspace.visuals.dualselector;

import com.ralnoro.workspace.WsSelectionProvider;

import java.util.List;

/**
 * A panel of items that a dual selector moves items out of and into.
 */
public interface SelectorPanel extends WsSelectionProvider
{
    void addItems(List items);

    void removeItems(List items);

    boolean containsItem(Object item);

    List getAllItems();

    /** The items that may be moved out. */
    List getAllMoveableItems();

    int getItemCount();

    List getSelectedItems();

    int getSelectedItemsCount();

    int getLastSelectedIndex();

    void setSelectedIndex(int index);

    void clearSelection();
}
