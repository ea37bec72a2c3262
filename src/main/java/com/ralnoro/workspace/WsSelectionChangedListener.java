package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when the selection of a WsSelectionProvider changes.
 */
public interface WsSelectionChangedListener extends EventListener
{
    void selectionChanged(WsSelectionChangedEvent event);
}
