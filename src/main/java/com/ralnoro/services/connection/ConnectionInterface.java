package com.ralnoro.services.connection;

import org.omg.CORBA.StringHolder;

/**
 * A connection handed out by a connection factory. getObject() is the IOM object of the server;
 * close() gives the connection back to its factory.
 */
public interface ConnectionInterface {
  org.omg.CORBA.Object getObject();

  void generatePassword(String userName, StringHolder passwordChange, StringHolder noteFile)
    throws ConnectionFactoryException;

  void close();
}
