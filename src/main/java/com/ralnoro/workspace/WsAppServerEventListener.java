package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told about the events of an application server's session (its log, its end).
 */
public interface WsAppServerEventListener extends EventListener
{
    void eventHappened(WsAppServerEvent event);
}
