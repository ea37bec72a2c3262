package com.ralnoro.svcs.security.authentication.client;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Answers the name and password callbacks with the credentials it was made with, so that a client
 * can log on again with them.
 */
public class CredentialCachingCallbackHandler implements CallbackHandler {

	private final String userid;

	private final char[] password;

	public CredentialCachingCallbackHandler(String userid, String password) {
		this.userid = userid;
		this.password = password == null ? null : password.toCharArray();
	}

	public void handle(Callback[] callbacks) throws UnsupportedCallbackException {
		for (Callback callback : callbacks) {
			if (callback instanceof NameCallback) {
				((NameCallback) callback).setName(userid);
			} else if (callback instanceof PasswordCallback) {
				((PasswordCallback) callback).setPassword(password);
			} else {
				throw new UnsupportedCallbackException(callback);
			}
		}
	}
}
