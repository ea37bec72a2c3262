/*
 * A concrete expired-credential exception; each constructor forwards its arguments unchanged to
 * CredentialsException.
 */
package com.ralnoro.services.connection;

/**
 * An exception noticing a credential's validity has expired.
 */
public class ExpiredCredentialsException extends CredentialsException {

  /*
   * For class evolution.
   */
  private static final long serialVersionUID = 566521429244628796L;

  public ExpiredCredentialsException() {
    super();
  }
 
  public ExpiredCredentialsException(String message) {
    super(message);
  }
 
  public ExpiredCredentialsException(Throwable cause) {
    super(cause);
  }
 
  public ExpiredCredentialsException(String message, Throwable cause) {
    super(message, cause);
  }
 
  /**
   * Only this constructor passes a Credential. The base class then records its domain and, for a
   * PasswordCredential, its user name. A null credential leaves both null.
   */
  public ExpiredCredentialsException(String message, Throwable cause, 
                                    Credential credential) {
    super(message, cause, credential);
  }
 
}
