package com.ralnoro.services.connection;

import java.util.Locale;

/**
 * Password-based implementation of {@link Credential} which represents a regular SAS user with a
 * password.  Password credentials have two properties: user name and password.
 */
public class PasswordCredential extends Credential {
	// MEMBERS ////////////////////////////////////////////////////////////////////
	/**
	 * The user name component of this {@link PasswordCredential}.
	 */
	private String _userName;
	/**
	 * The password component of this {@link PasswordCredential}.
	 */
	private String _password;

	/**
	 * Changing this value makes previously serialized credentials fail to deserialize.
	 */
	private static final long serialVersionUID = -7129081732710136136L;

	// CONSTRUCTORS ///////////////////////////////////////////////////////////////

	/**
	 * Creates a new {@link PasswordCredential} with the user name, password, and domain specified
	 * by parameters.
	 * 
	 * @param userName The user name to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string.
	 * @param password The password to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string. In general, you should avoid hardcoding passwords in your applications.
	 * @param domain The user domain to use for this {@link PasswordCredential}.
	 */
	public PasswordCredential(String userName, String password, String domain) {
		// The domain goes to Credential. Only the user name and password are held here.
		super(domain);

		setUserName(userName);
		setPassword(password);
	}

	/**
	 * Creates a new {@link PasswordCredential} with the user name and password specified by parameters and
	 * a <code>null</code> domain.
	 * 
	 * @param userName The user name to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string.
	 * @param password The password to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string. In general, you should avoid hardcoding passwords in your applications.
	 */
	public PasswordCredential(String userName, String password) {
		this(userName, password, null);
	}

	// METHODS ////////////////////////////////////////////////////////////////////
	/**
	 * Sets a new user name component for this {@link PasswordCredential}, overwriting the old value.
	 * 
	 * @param userName The user name to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string.
	 */
	public synchronized void setUserName(String userName) {
		// null is normalized to "", so _userName is never null. equals and hashCode rely on that
		// to call methods on it without a null check.
		_userName = userName != null ? userName : "";
	}

	/**
	 * Returns the current user name component of this {@link PasswordCredential}.
	 */
	public synchronized String getUserName() {
		return _userName;
	}

	/**
	 * Sets a new password component for this {@link PasswordCredential}, overwriting the old value.
	 * 
	 * @param password The password to use for this {@link PasswordCredential}; <code>null</code> is stored
	 * as the empty string. In general, you should avoid hardcoding passwords in your applications.
	 */
	public synchronized void setPassword(String password) {
		// The same normalization as the user name: _password is never null, which equals and
		// hashCode depend on.
		_password = password != null ? password : "";
	}

	/**
	 * Returns the current password component of this {@link PasswordCredential}.
	 */
	public synchronized String getPassword() {
		return _password;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized boolean equals(Object that) {
		// The cast below assumes super.equals has already returned false for null and for objects
		// that are not PasswordCredentials.
		if (!super.equals(that)) {
			return false;
		}
		PasswordCredential thatPasswordCredential = (PasswordCredential) that;

		String thatUserName = thatPasswordCredential.getUserName();
		if (!_userName.equals(thatUserName)) {
			return false;
		}
		String thatPassword = thatPasswordCredential.getPassword();
		if (!_password.equals(thatPassword)) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized int hashCode() {
		// Built from the same fields equals compares, so equal credentials hash equally. XOR means
		// swapping user name and password values gives the same hash.
		return super.hashCode() ^ _userName.hashCode() ^ _password.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public synchronized String toString() {
		// Get the locale
		String localeString = "";
		// The password is deliberately left out of the generated string. Only domain, user name
		// and locale appear, and a null locale is shown as "".
		Locale locale = getLocale();
		if (locale != null) {
			localeString = locale.toString();
		}

		// Generate string
		String[][] nvPairs = new String[][]{{"domain", getDomain()}, {"username", getUserName()},
				{"locale", localeString}};
		return ConnectionFactoryUtil.nvPairsToString(nvPairs);
	}
}
