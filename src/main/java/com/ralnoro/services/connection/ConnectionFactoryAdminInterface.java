package com.ralnoro.services.connection;

import java.util.logging.Logger;

/**
 * Administration of a connection factory: its logger, and shutting it down (no new connections)
 * or destroying it (its connections are closed too).
 */
public interface ConnectionFactoryAdminInterface {
  Logger getLogger();

  void shutdown();

  void destroy();
}
