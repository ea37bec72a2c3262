package com.ralnoro.services.connection;

/**
 * The base class for a credential-based authentication exception. 
 */
public abstract class CredentialsException extends LoginException {

  protected CredentialsException() {
    super();
  }
 
  protected CredentialsException(String message) {
    super(message);
  }
 
  protected CredentialsException(Throwable cause) {
    super(cause);
  }
 
  protected CredentialsException(String message, Throwable cause) {
    super(message, cause);
  }
 
  /**
   * Only this constructor records credential details. The others leave domain and user name null
   * and isPasswordCredential false.
   */
  protected CredentialsException(String message, Throwable cause, Credential credential) {
    super(message, cause);
    setCredential(credential);
  }
 
  /**
   * Does this credential set a user and password?
   *
   * @return true if the credential contained user ID and password; false if 
   * the exception did not contain a user name and password.
   */
  public boolean isPasswordCredential() {
    return _passwordCredential;
  }
 
  /**
   * Get the user's name.
   *
   * @return the user name. Returns null if <code>isPasswordCredential</code> 
   * is false.
   */
  public String getUserName() {
    // Null when no credential was recorded or it was not a PasswordCredential.
    return _userName;
  }
 
  /**
   * Get the user's domain.
   *
   * @return the domain.
   */
  public String getDomain() {
    return _domain;
  }

  /**
   * Extract the domain and, for a password credential, the user name.
   *
   * @param credential a credential offering security information.
   */
  private void setCredential(Credential credential) {
    if (credential == null) {
      // A null credential leaves all three fields at their defaults.
      return;
    }
 
    // The domain is recorded for any credential; the user name only for a PasswordCredential.
    _domain = credential.getDomain();
    try {
      // A failed cast is the type test; the domain is already set when it fails.
      PasswordCredential paswd = (PasswordCredential)credential;
      _userName = paswd.getUserName();
      _passwordCredential = true;
    }
    catch (ClassCastException cce) {
      // not a password credential
    }
  }
 
  /*
   * Is the credential error based on a user name and password, or is the
   * credential an arbitrary token? 
   */
  private boolean _passwordCredential = false;
 
  /*
   * The user name. It may be null when the user name is absent in the
   * credential.
   */
  private String _userName = null;
 
  /*
   * The domain of the credential.
   */
  private String _domain = null;
}
