package com.ralnoro.svcs.authentication.helper;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

/**
 * Gives the user and session of the current request.
 */
public interface UserSessionFactory {
	UserContextInterface getLocalUser();

	SessionContextInterface getLocalSession();
}
