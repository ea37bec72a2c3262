package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when an object of a WsObjectsSelectionModel is selected or deselected.
 */
public interface WsObjectSelectionListener extends EventListener
{
    void objectChangedSelection(WsObjectSelectionEvent e);
}
