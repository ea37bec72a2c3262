/*
 * An RMI listener tied to one HttpSession; extending UnicastRemoteObject exports it as soon as it
 * is constructed. On an event whose state change is 2, it invalidates the session, unexports
 * itself and drops its session reference; events with other values are ignored.
 */
package com.ralnoro.svcs.webapp.util;

import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextStateChangedEvent;

import javax.servlet.http.HttpSession;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Listens for session context state changes and, on state change 2,
 * invalidates the web application session and unexports itself.
 */
public class SessionContextListener extends UnicastRemoteObject implements RemoteSessionContextStateChangedListener
{
    private static final long serialVersionUID = 1L;

    private static final Logger logger = LogManager.getLogger(SessionContextListener.class);

    private HttpSession session;

    public SessionContextListener(final HttpSession session) throws RemoteException
    {
        this.session = session;
    }

    @Override
    public void contextStateChanged(final SessionContextStateChangedEvent event) throws RemoteException
    {
        if (2 == event.getStateChange())
        {
            // Each cleanup step has its own try, so a failed invalidation, such as on a session
            // that is already invalid, still lets the unexport run; failures are logged only at
            // debug level.
            try
            {
                // Invalidate the web app session
                session.invalidate();
            }
            catch (Exception e)
            {
                if (logger.isDebugEnabled())
                    logger.debug("Exception occurred when destroying HttpSession.", e);
            }

            // Passing true forces the unexport even while remote calls, including this one, are
            // still in progress.
            try
            {
                // Cleanup listener
                unexportObject(this, true);
            }
            catch (Exception e)
            {
                if (logger.isDebugEnabled())
                    logger.debug("Exception occurred while unexporting listener.", e);
            }
            // Free up the session
            session = null;
        }
    }
}
