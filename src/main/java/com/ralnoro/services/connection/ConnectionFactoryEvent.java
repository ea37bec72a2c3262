package com.ralnoro.services.connection;

import java.util.EventObject;

/**
 * An event of a connection factory. Type 0 is a shutdown, 1 a destroy and 2 a shutdown after a
 * fatal error, whose cause getException() returns.
 */
public class ConnectionFactoryEvent extends EventObject {
  private static final long serialVersionUID = 1L;

  private final int _type;
  private final Throwable _exception;

  public ConnectionFactoryEvent(int type) {
    this(type, null);
  }

  public ConnectionFactoryEvent(int type, Throwable exception) {
    super(Integer.valueOf(type));
    _type = type;
    _exception = exception;
  }

  public int getType() {
    return _type;
  }

  public Throwable getException() {
    return _exception;
  }
}
