package com.ralnoro.services.connection;

/**
 * A connection factory: hands out connections to the servers of its configuration.
 */
public interface ConnectionFactoryInterface extends ConnectionFactoryShellInterface {
  ConnectionInterface getConnection(String userName, String password) throws ConnectionFactoryException;

  ConnectionInterface getConnection(String userName, String password, String domain) throws ConnectionFactoryException;

  ConnectionInterface getConnection(long waitMilliseconds) throws ConnectionFactoryException;

  ConnectionFactoryAdminInterface getAdminInterface() throws ConnectionFactoryException;
}
