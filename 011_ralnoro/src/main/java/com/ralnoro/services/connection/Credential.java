package com.ralnoro.services.connection;

import java.io.Serializable;
import java.util.Locale;

/**
 * An authorization context for a pooling client.
 */
public abstract class Credential implements Cloneable, Serializable {

  /*
   * For class evolution.
   */
  private static final long serialVersionUID = -4997394505379717834L;
 
  /*
   * The domain; never null after construction.
   */
  private String _domain = null;

  /*
   * An optional locale associated with this credential. A null value
   * indicates that no locale has been set.
   */
  private Locale _locale = null; 

  /**
   * Construct a credential.
   *
   * @param domain the domain. A value of null is replaced with an empty
   * string. An empty string indicates that the credential issuer has not
   * specified a domain.
   */
  protected Credential(String domain) {
    // Routing through setDomain turns null into the empty string, so _domain is never null and
    // equals and hashCode can dereference it.
    setDomain(domain);
  }

  /**
   * Construct a credential containing an empty domain parameter.
   */
  protected Credential() {
    this(null);
  }

  /**
   * Store a domain.
   *
   * @param domain the domain. A value of null is replaced with an empty
   * string.
   */
  public synchronized void setDomain(String domain) {
    // After this, a null domain and an empty domain cannot be told apart.
    _domain = (domain == null) ? "" : domain;
  }

  /**
   * Get a domain.
   *
   * @return the domain.
   */
  public synchronized String getDomain() {
    return _domain;
  }

  /**
   * Return the optional locale set on this credential, or <code>null</code>
   * if none has been set.
   *
   * @return the locale.
   */
  public synchronized Locale getLocale() {
    return _locale;
  }

  /**
   * Set an optional locale to be stored on this credential.
   *
   * @param locale the locale or <code>null</code>.
   */
  public synchronized void setLocale(Locale locale) {
    _locale = locale;
  }

  /**
   * Determine if an object is a credential with contents equal to this 
   * credential.
   *
   * @param obj a second credential object to compare against this object.
   *
   * @return true if an object is the exact concrete class of this credential
   * and it has equal contents.
   */
  public synchronized boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requiring the exact same class keeps equals symmetric between a credential and a subclass
    // instance.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Credential credential = (Credential)obj;
    String domain = credential.getDomain();
    if (_domain.equals(domain) == false) {
      return false;
    }
    Locale locale = credential.getLocale();
    // Two credentials with no locale compare equal on this field.
    if (_locale != null ? _locale.equals(locale) == false : locale != null) {
      return false;
    }
    return true;
  }

  /**
   * Return a hash code based on the class, domain and locale.
   */
  public synchronized int hashCode() {
    // Uses the same fields as equals. The locale contributes only when set, matching equals
    // treating two null locales as equal.
    int code = getClass().hashCode() ^ _domain.hashCode();
    if (_locale != null) {
      code ^= _locale.hashCode();
    }
    return code;
  }

  /**
   * Create a shallow copy of this credential. This class defines a public
   * implementation of this method.
   *
   * @exception InternalError if the class of this object does not support 
   * the <code>Cloneable</code> interface.
   *
   * @return a clone.
   */
  public Object clone() {
    Object obj = null;
    try {
      // Shallow copy: domain and locale references are shared, both being immutable types.
      obj = super.clone();
    }
    catch (CloneNotSupportedException cnse) {
      // Credential implements Cloneable, so super.clone() does not throw here; the catch only
      // satisfies the checked exception.
      throw new InternalError(
              "A Cloneable object threw CloneNotSupportedException.");
    }

    return obj;
  }
}
