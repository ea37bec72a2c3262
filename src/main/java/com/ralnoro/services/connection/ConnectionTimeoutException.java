package com.ralnoro.services.connection;

/**
 * Raised when the load balancing object spawner timed out.
 */
public class ConnectionTimeoutException extends ConnectionFactoryException {
  private static final long serialVersionUID = 1L;

  public ConnectionTimeoutException(String message, Throwable cause) {
    super(message, cause);
  }
}
