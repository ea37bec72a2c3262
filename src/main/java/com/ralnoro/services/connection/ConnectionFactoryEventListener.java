package com.ralnoro.services.connection;

import java.util.EventListener;

/**
 * Listens for the shutdown and destroy events of a connection factory.
 */
public interface ConnectionFactoryEventListener extends EventListener {
  void handleConnectionFactoryEvent(ConnectionFactoryEvent event);
}
