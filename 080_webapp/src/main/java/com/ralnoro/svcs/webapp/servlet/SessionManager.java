package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.webapp.servlet.http.SessionManagerInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.LockingException;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * An object to keep track of a user's SAS session.
 * 
 * A SessionManager is bound to a user's HTTP session The SessionManager will be notified when the session is invalidated
 * then the SessionManager will log the user off and destroy the associated SAS Session
 * 
 */
public class SessionManager implements SessionManagerInterface, HttpSessionBindingListener, Serializable {

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Logger object for this class.
     */
    private static final Logger logger = LogManager.getLogger(SessionManager.class);

    /**
     * The SAS session.
     */
    private SessionContextInterface sessionContext;

    /**
     * The current servlet context.
     */
    private ServletContext context;

    /**
     * Lock object to maintain ownership of the session context.
     */
    private Object lockObject;

    /**
     * An HTTP session identifier.
     */
    private String sessionId;

    /**
     * Indicates that the user has just logged on.
     */
    private static final String AUDIT_LOGON_ACTION = "Logon";

    /**
     * Indicates that the logon has been disassociated from the application.
     */
    private static final String AUDIT_LOGOFF_ACTION = "Logoff";

    /**
     * Constructor for SessionManager.
     * 
     * @param sessionCtx the session context to use for this session.
     * @param lockObj the lock object to maintain exclusive write access to the session context for this user.
     */
    public SessionManager(SessionContextInterface sessionCtx, Object lockObj) {
        // lockObj must be the object holding the lock on sessionCtx, because destroy passes it to
        // unlock.
        sessionContext = sessionCtx;
        lockObject = lockObj;
    }

    /**
     * Obtains the associated session context.
     * 
     * @return the session context.
     */
    public SessionContextInterface getSessionContext() {
        return sessionContext;
    }

    /**
     * Obtains the lock object associated with the session context.
     * 
     * @return the lock object associated with the session context.
     */
    public Object getLockObject() {
        return lockObject;
    }

    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueBound(HttpSessionBindingEvent)
     */
    public void valueBound(HttpSessionBindingEvent event) {
        try {
            HttpSession session = event.getSession();
            // The session id and servlet context are captured at binding because destroy needs
            // them after the session is gone. destroy relies on this having run first.
            sessionId = session.getId();
            context = session.getServletContext();

            // The audit hook is empty, so the RemoteException catch only satisfies its signature.
            audit(event, AUDIT_LOGON_ACTION);
        } catch (RemoteException re) {
            logger.error(re);
        }
    }

    /**
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(HttpSessionBindingEvent)
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        destroy();
    }

    /**
     * Invalidates the session, properly closing and destroying the SAS session if a proper session exists.
     */
    public void destroy() {
        // The user map entry keyed by this HTTP session id is removed before any SAS session work,
        // so it goes even if later steps fail.
        Map userMap = (Map) context.getAttribute("com.ralnoro.web.UserMap");
        if (null != userMap) {
            userMap.remove(sessionId);
        }
        try {
            if (null != sessionContext) {
                UserContextInterface user = sessionContext.getUserContext();
                ProfileInterface profile = user.getProfile();
                // The profile is persisted while the session context is still alive and locked,
                // before unlock and destroy.
                profile.persist(null, true);
                sessionContext.unlock(getLockObject());
                // If unlock throws LockingException, destroy is not reached and the SAS session
                // context stays in place.
                sessionContext.destroy(10000L);
            }
            // The logoff audit runs even without a session context, but it is skipped if any
            // earlier step throws.
            audit(AUDIT_LOGOFF_ACTION);
        } catch (RemoteException re) {
            logger.error(re);
        } catch (LockingException le) {
            // This case is logged only at debug level, so it will not show at error level.
            logger.debug("SessionContext was still locked. Unable to destroy.");
        } catch (ServiceException se) {
            logger.error(se);
        }
    }

    /**
     * Auditing hook for the given action; currently performs no auditing.
     * 
     * @param event the session binding event.
     * @param action the action to audit.
     */
    private void audit(HttpSessionBindingEvent event, String action) throws RemoteException {
    }

    /**
     * Auditing hook for the given action; currently performs no auditing.
     * 
     * @param action the action to audit.
     */
    private void audit(String action) {
    }
}
