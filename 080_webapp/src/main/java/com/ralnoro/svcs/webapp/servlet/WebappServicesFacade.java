package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.services.SASServicesFacade;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import java.rmi.RemoteException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Services facade implementation, which provides a set of APIs to access the back-end SAS Platform services.
 * 
 */
public class WebappServicesFacade extends SASServicesFacade implements WebappServicesFacadeInterface {

    /**
     * The logger for this class.
     */
    private static final Logger logger = LogManager.getLogger(WebappServicesFacade.class);

    /**
     * Name of the default repository.
     */
    public static final String DEFAULT_PR_DAV_REPOSITORY = "DAV";

    /**
     * Obtains a session context handle for the current user, as stored in the servlet session.
     * 
     * @param request the servlet request to use to obtain a session context for the current user.
     * @return a session context for the current user
     */
    public SessionContextInterface getSessionContext(HttpServletRequest request)
            throws SASServicesException, RemoteException {

        // getSession() creates a session if the request has none. The attribute lookups then find
        // nothing and return null.
        HttpSession session = request.getSession();
        if (null == session) {
            return null;
        }

        // A missing attribute is logged and null is returned, so callers must handle null.
        SessionContextInterface sessionContext = (SessionContextInterface) session
                .getAttribute("com.ralnoro.services.session.SessionContextInterface");
        if (null == sessionContext) {
            logger.error("Unable to return session context; check the configuration of this application ("
                    + FrameworkHelper.getApplicationKey(request)
                    + ") to ensure that it has a LocalPlatformServicesFilter defined.");
        }
        return sessionContext;
    }

    /**
     * Obtains a user context handle for the current user.
     * 
     * @param request the servlet request to use to obtain a user context for the current user.
     * @return a user context for the current user
     */
    public UserContextInterface getUserContext(HttpServletRequest request) throws SASServicesException {

        HttpSession session = request.getSession();
        if (null == session) {
            return null;
        }

        // A missing user context is logged and returned as null. getProfile turns that null into a
        // SASServicesException.
        UserContextInterface uci = (UserContextInterface) session.getAttribute("sasUserContext_s");
        if (null == uci) {
            logger.error("Unable to return user context; check the configuration of this application ("
                    + FrameworkHelper.getApplicationKey(request)
                    + ") to ensure that it has a LocalPlatformServicesFilter defined.");
        }
        return uci;
    }

    /**
     * Obtains a user profile handle for the current user.
     * 
     * @param request the servlet request to use to obtain a profile for the current user.
     * @return a user profile for the current user.
     */
    public ProfileInterface getProfile(HttpServletRequest request) throws SASServicesException {
        ProfileInterface pi = null;
        try {
            UserContextInterface userContext = null;
            // A null request leads to the same SASServicesException as a missing user context.
            if (null != request) {
                userContext = getUserContext(request);
            }
            if (null == userContext) {
                throw new SASServicesException("Unable to obtain a user context.");
            }
            pi = userContext.getProfile();
        } catch (RemoteException re) {
            // The request is non-null here, since only getProfile on a found user context can
            // raise RemoteException. Requests carrying an alertRequest parameter skip the error
            // log but still throw.
            if (null == request.getParameter("alertRequest")) {
                logger.error(re);
            }
            // The exception is wrapped so that callers only see SASServicesException.
            throw new SASServicesException(re);
        }
        return pi;
    }

}
