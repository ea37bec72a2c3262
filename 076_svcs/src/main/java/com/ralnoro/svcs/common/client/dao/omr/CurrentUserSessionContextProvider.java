/*
 * Supplies the current user's user and session context by delegating each call to an injected
 * UserSessionFactory. The factory must be injected before either getter is called, because both
 * dereference it directly.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;

import org.springframework.beans.factory.annotation.Autowired;

public class CurrentUserSessionContextProvider implements UserSessionContextProvider {
    
	private UserSessionFactory userSessionFactory;
	
	@Autowired
    public void setUserSessionFactory(UserSessionFactory userSessionFactory) {
        this.userSessionFactory = userSessionFactory;
    }
	
    @Override
    public UserContextInterface getUserContext() {
        
        // Returns the factory's local user for each call; this provider keeps no copy of it.
        return userSessionFactory.getLocalUser();
    }

    @Override
    public SessionContextInterface getSessionContext() {
        return userSessionFactory.getLocalSession();
    }

}
