package com.ralnoro.workspace;

/**
 * A component whose selected objects actions work on.
 */
public interface WsSelectionProvider
{
    Object[] getSelectedObjects();

    void addSelectionChangedListener(WsSelectionChangedListener listener);

    void removeSelectionChangedListener(WsSelectionChangedListener listener);
}
