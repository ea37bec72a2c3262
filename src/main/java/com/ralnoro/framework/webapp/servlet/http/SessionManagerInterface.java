package com.ralnoro.framework.webapp.servlet.http;

/**
 * An object bound to a user's HTTP session that looks after the user's platform session.
 */
public interface SessionManagerInterface {
}
