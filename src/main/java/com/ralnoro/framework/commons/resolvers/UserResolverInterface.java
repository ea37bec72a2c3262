package com.ralnoro.framework.commons.resolvers;

import javax.servlet.http.HttpSession;

/**
 * Tells who the current user is.
 */
public interface UserResolverInterface {

	String getUserId();

	String getUserName();

	String getUserName(HttpSession session);
}
