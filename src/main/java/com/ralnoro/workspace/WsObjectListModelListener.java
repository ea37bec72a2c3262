package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when objects are added to or removed from a WsObjectListModel.
 */
public interface WsObjectListModelListener extends EventListener
{
    void objectAdded(WsObjectListModelEvent e);

    void objectRemoved(WsObjectListModelEvent e);
}
