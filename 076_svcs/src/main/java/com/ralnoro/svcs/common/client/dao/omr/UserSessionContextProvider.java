/*
 * Contract for supplying the user context and the session context that the DAO code works under.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

public interface UserSessionContextProvider {

	public abstract UserContextInterface getUserContext();

	public abstract SessionContextInterface getSessionContext();

}
