package com.ralnoro.services.connection;

/**
 * Raised when the server refuses the credential of a connection request. A factory that tries
 * several identities moves on to the next one on this exception only.
 */
public class LoginException extends ConnectionFactoryException {
  private static final long serialVersionUID = 1L;

  public LoginException() {
    super();
  }

  public LoginException(String message) {
    super(message);
  }

  public LoginException(Throwable cause) {
    super(cause);
  }

  public LoginException(String message, Throwable cause) {
    super(message, cause);
  }
}
