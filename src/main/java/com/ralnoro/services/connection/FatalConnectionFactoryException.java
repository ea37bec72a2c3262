package com.ralnoro.services.connection;

/**
 * Raised when no server of a cluster can be reached; the factory that gets it shuts down.
 */
public class FatalConnectionFactoryException extends ConnectionFactoryException {
  private static final long serialVersionUID = 1L;

  public FatalConnectionFactoryException(String message, Throwable cause) {
    super(message, cause);
  }
}
