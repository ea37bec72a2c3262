/*
 * A concrete invalid-credentials exception; each constructor forwards its arguments unchanged to
 * CredentialsException.
 */
package com.ralnoro.services.connection;

/**
 * An exception indicating invalid credentials. 
 */
public class InvalidCredentialsException extends CredentialsException {

  /*
   * For class evolution.
   */
  private static final long serialVersionUID = 7936073234507049029L;

  public InvalidCredentialsException() {
    super();
  }
 
  public InvalidCredentialsException(String message) {
    super(message);
  }
 
  public InvalidCredentialsException(Throwable cause) {
    super(cause);
  }
 
  public InvalidCredentialsException(String message, Throwable cause) {
    super(message, cause);
  }
 
  /**
   * With a credential that is not a PasswordCredential, the base records only the domain, so
   * getUserName stays null and isPasswordCredential stays false.
   */
  public InvalidCredentialsException(String message, Throwable cause, 
                                    Credential credential) {
    super(message, cause, credential);
  }
 
}
