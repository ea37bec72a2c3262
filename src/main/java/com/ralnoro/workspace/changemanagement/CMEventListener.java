package com.ralnoro.workspace.changemanagement;

import java.util.EventListener;

/**
 * Told when objects are created, updated or deleted under change management.
 */
public interface CMEventListener extends EventListener
{
    void CMObjectsCreated(CMEvent e);

    void CMObjectsUpdated(CMEvent e);

    void CMObjectsDeleted(CMEvent e);
}
