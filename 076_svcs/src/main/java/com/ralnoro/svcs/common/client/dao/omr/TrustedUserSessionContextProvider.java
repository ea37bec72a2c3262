package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Required;

/**
 * Provider of a user and session to be used in a trusted environment
 * where the user and session are bootstrapped.
 */
public class TrustedUserSessionContextProvider implements UserSessionContextProvider {
	/**
	 * The user is injected as required; the session is created from it on first request and then
	 * cached.
	 */
	private UserContextInterface user;
	private SessionContextInterface session;
	private SessionServiceInterface sessionService;


	public TrustedUserSessionContextProvider() {
    super();
  }

  @Required
	public void setUser(UserContextInterface user) {
		this.user = user;
	}

	@Autowired
	public void setSessionService(SessionServiceInterface sessionService) {
		this.sessionService = sessionService;
	}

	@Override
  public UserContextInterface getUserContext() {
    return user;
  }

	/**
	 * Lazily creates the session for the configured user on first use.
	 */
	@Override
	public synchronized SessionContextInterface getSessionContext() {
		// Synchronized so that concurrent first calls create only one session. If creation fails,
		// session stays null and the next call tries again.
		if (session == null) {
			try {
				session = sessionService.newSessionContext(user);
			}
			catch (Exception e) {
				throw new IllegalStateException("Unable to find local session...", e);
			}
		}
		return session;
	}

}
