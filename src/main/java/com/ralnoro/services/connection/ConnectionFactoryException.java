package com.ralnoro.services.connection;

/**
 * Raised when a connection factory cannot be created or cannot hand out a connection.
 */
public class ConnectionFactoryException extends Exception {
  private static final long serialVersionUID = 1L;

  public ConnectionFactoryException() {
    super();
  }

  public ConnectionFactoryException(String message) {
    super(message);
  }

  public ConnectionFactoryException(Throwable cause) {
    super(cause);
  }

  public ConnectionFactoryException(String message, Throwable cause) {
    super(message, cause);
  }

  /** Returns the innermost cause of this exception, or this exception when it has no cause. */
  public Throwable getRootException() {
    Throwable root = this;
    while (root.getCause() != null && root.getCause() != root)
      root = root.getCause();
    return root;
  }
}
