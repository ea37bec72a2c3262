package com.ralnoro.services.security;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Places to stash information found about authentication modules that may
 * be in our configuration file
 */
public class AuthenticationServiceInitObject {
	/**
	 * Holds the caller's list itself, not a copy, so later changes to it show through
	 * getAuthenticators.
	 */
	private ArrayList _authenticators;
	private String _default;

	public AuthenticationServiceInitObject(ArrayList authenticators) {
		_authenticators = authenticators;
	}

	public Iterator getAuthenticators() {
		return _authenticators.iterator();
	}

	public void setDefault(String domain) {
		_default = domain;
	}

	public String getDefault() {
		return _default;
	}

}
