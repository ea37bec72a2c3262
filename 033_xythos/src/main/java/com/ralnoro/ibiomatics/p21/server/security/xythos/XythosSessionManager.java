package com.ralnoro.ibiomatics.p21.server.security.xythos;

import com.xythos.security.api.AuthenticationException;
import com.xythos.security.api.SessionManagerBase;
import com.xythos.security.api.UserBase;
import com.xythos.security.api.WFSSecurityException;
import com.xythos.security.api.XythosServletContext;
import com.xythos.webdav.api.BadRequestException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Session manager that delegates all session handling to <code>SessionManagerBase</code>.
 */
public class XythosSessionManager extends SessionManagerBase {
    /**
     * adds the session to the response.
     *
     * @param request the HttpServletRequest object
     * @param response the HttpServletResponse object
     * @param p_sessionID the session ID
     */
    public void addSessionToResponse(HttpServletRequest request,
                                     HttpServletResponse response,
                                     String p_sessionID)     {

        // The cookie or header handling is entirely the base class's. This override adds nothing
        // to the request or the response.
        super.addSessionToResponse(request, response, p_sessionID);
    }

    /**
     * creates a session for the given user and returns the session string
     * 
     * @param p_user the user object that has the session
     * @param p_request the HttpServletRequest object
     * @return String the session
     * @throws WFSSecurityException if an error occurs
     */
    public String createSession(UserBase p_user,
                                HttpServletRequest p_request) throws WFSSecurityException {
        // The session string comes straight from the base class. The user passed in is handed over
        // unchanged, whatever its concrete class.
        return super.createSession(p_user, p_request);
    }

    /**
     * deletes the session of the given principal.
     * 
     * @param p_principalID the principal id of the user
     * @param p_request the HttpServletRequest object
     * @throws WFSSecurityException if something was wrong
     */
    public void deleteSession(String p_principalID, HttpServletRequest p_request) throws WFSSecurityException {
        // Deletion is keyed by principal ID, and the request is passed along unchanged for the
        // base class to use.
        super.deleteSession(p_principalID, p_request);
    }

    /**
     * looks for an active session for the given user.
     * 
     * @param p_user the user object that has the session
     * @return the session token string
     * @throws WFSSecurityException if an error occurs
     */
    public String findValidSession(UserBase p_user) throws WFSSecurityException {
        return super.findValidSession(p_user);
    }

    /**
     * Generates the http response for a user that could not be authenticated.
     * 
     * @param p_context the XythosServletContext object
     * @return int the value returned by the base implementation
     * @throws WFSSecurityException if an error occurs
     */
    public int generateHttpLoginResponse(XythosServletContext p_context) throws WFSSecurityException {
        // The int status comes unchanged from the base class. This override adds no login page or
        // headers of its own.
        return super.generateHttpLoginResponse(p_context);
    }

    /**
     * return the principal ID that corresponds to the session
     *
     * @param p_sessionID the session ID
     * @return String the principal ID
     * @throws WFSSecurityException if an error occurs
     */
    public String getPrincipalIDFromSessionID(String p_sessionID) throws WFSSecurityException {
        return super.getPrincipalIDFromSessionID(p_sessionID);
    }

    /**
     * returns the session ID of the request.
     * 
     * @param p_request the HttpServletRequest object
     * @return String the session ID string
     * @throws WFSSecurityException if an error occurs
     */
    public String getSessionID(HttpServletRequest p_request) throws WFSSecurityException {
        return super.getSessionID(p_request);
    }

    /**
     * returns the user authenticated by the incoming request.
     * 
     * @param p_request the HttpServletRequest
     * @return UserBase the authenticated user
     * @throws AuthenticationException if one had occurred
     * @throws BadRequestException if one had been encountered
     * @exception WFSSecurityException if an error occurs
     */
    public UserBase getUserFromAuthentication(HttpServletRequest p_request)
        throws AuthenticationException, WFSSecurityException, BadRequestException {
        // The returned user is the base class's object. Unlike the principal manager's lookups, it
        // is not converted to a XythosUser here.
        return super.getUserFromAuthentication(p_request);
    }

	/**
	 * removes the session from the response.
	 * 
	 * @param p_request the HttpServletRequest object
	 * @param p_response the HttpServletResponse object
	 */
	public void removeSessionFromResponse(HttpServletRequest p_request, HttpServletResponse p_response) {
	    // Removal of the session from the response is done entirely by the base class.
	    super.removeSessionFromResponse(p_request, p_response);
	}

}
