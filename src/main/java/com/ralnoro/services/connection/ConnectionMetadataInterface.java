package com.ralnoro.services.connection;

/**
 * The user name and domain under which a connection was made, as the factory normalized them.
 */
public interface ConnectionMetadataInterface {
  String getNormalizedUserName();

  String getNormalizedDomain();
}
