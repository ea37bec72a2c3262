package com.ralnoro.workspace.connection;

import java.util.EventListener;

/**
 * Told when the connection of a ConnectionManager opens or is about to close.
 */
public interface ConnectionChangeListener extends EventListener
{
    void connectionOpened(ConnectionManager manager);

    void connectionClosing(ConnectionManager manager);
}
