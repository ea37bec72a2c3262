/*
 * Declares the credential calls behind every ConnectionFactory shortcut: the user name, password,
 * domain, wait and admin forms each build or pass a Credential and call one of these.
 */
package com.ralnoro.services.connection;

import java.util.List;

/**
 * The calls that every connection factory shell serves through its kernel.
 */
public interface ConnectionFactoryShellInterface {
  void addConnectionFactoryEventListener(ConnectionFactoryEventListener cxfel);

  void removeConnectionFactoryEventListener(ConnectionFactoryEventListener cxfel);

  List getDomains();

  ConnectionInterface getConnection(Credential cred) throws ConnectionFactoryException;

  /**
   * ConnectionFactory's getConnection(long) passes a null Credential here, with the wait in
   * milliseconds.
   */
  ConnectionInterface getConnection(Credential cred, long waitMilliseconds) throws ConnectionFactoryException;

  ConnectionFactoryAdminInterface getAdminInterface(Credential cred) throws ConnectionFactoryException;
}
