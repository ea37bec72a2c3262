package com.ralnoro.swing.login;

/**
 * How a logon to an environment ended.
 */
public enum LogonStatus {
	/** Logged on: the logon package holds the environment's services. */
	OK,
	/** The logon service refused the user's credentials. */
	INVALID_CREDENTIALS,
	/** No environment of that name was found at the discovered environment URLs. */
	UNKNOWN_ENVIRONMENT
}
