package com.ralnoro.services.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.List;

/**
 * This class uses the proxy pattern to implement the functionality exposed by
 * the <code>com.ralnoro.services.session.SessionServiceInterface</code> interface
 * and fully described in that interface.
 * </p>
 * 
 * @see com.ralnoro.services.ServiceProxy
 * @see com.ralnoro.services.session.SessionServiceInterface
 */
public class SessionServiceProxy extends ServiceProxy implements
        SessionServiceInterface, Serializable {
    
    /**
     * The fixed value keeps previously serialized proxies readable after recompiling. Changing it
     * breaks deserialization of existing instances.
     */
    private static final long serialVersionUID = 3648277038724301096L;

    /**
     * Instantiates this service proxy with the <code> SessionService </code>.
     * 
     * @param sessionService The service to proxy.
     * @throws InitializationException Thrown if the proxy could not be
     *             initialized.
     */
    public SessionServiceProxy(SessionServiceInterface sessionService)
            throws InitializationException {
        // The base class keeps the service it was given as the bound service, which is used first
        // on every call.
        super(sessionService);
    }

    /**
     * @see com.ralnoro.services.session.SessionServiceInterface#newSessionContext(UserContextInterface)
     */
    public final SessionContextInterface newSessionContext(
            UserContextInterface userContext) 
                throws InitializationException, RemoteException {
                 
        SessionContextInterface sessionContext = null;
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        // Only ConnectException and NoSuchObjectException are captured. Other RemoteExceptions
        // propagate with no retry, and this finally block then does nothing because the variable
        // is still null.
        RemoteException remoteException = null;
        try {
            sessionContext = service.newSessionContext(userContext);
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    // A fresh lookup is made and the call is retried exactly once. A failure of
                    // the retry is not retried. If the lookup throws a ServiceException, the
                    // original remote exception is rethrown instead. A RemoteException raised by
                    // the lookup or by the retry propagates as itself.
                    sessionContext = findSessionService().newSessionContext(
                        userContext);
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }
                    
        return sessionContext;
    }

    /**
     * Get a session for a user with this unique identifier.
     * 
     * @param uniqueId The unique ID for this session.
     * @return The SessionContextInterface.
     * @throws RemoteException Thrown if a communications failure occured while
     *         attempting to invoke this method.
     */
    public final SessionContextInterface getSessionContext(String uniqueId)
            throws RemoteException {
        SessionContextInterface sessionContext = null;
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;
        try {
            // Same single lookup-and-retry pattern as newSessionContext. Only the two captured
            // exception types lead to a retry.
            sessionContext = service.getSessionContext(uniqueId);
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    sessionContext = findSessionService().getSessionContext(
                        uniqueId);
                    
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }
                    
        return sessionContext;
    }

    /**
     * Get a session for a user with this unique identifier.
     * @param userContext : This user's context of the call to this service.
     * @param uniqueId The unique ID for this session.
     * @return The SessionContextInterface.
     * @throws RemoteException Thrown if a communications failure occured while
     *         attempting to invoke this method.
     */
    public final SessionContextInterface getSessionContext(
            UserContextInterface userContext, String uniqueId)
                throws RemoteException {
           
        SessionContextInterface sessionContext = null;
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;
        try {
            // Same single retry. Both arguments are passed unchanged to the looked-up service.
            sessionContext = service.getSessionContext(userContext,
                uniqueId);
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    sessionContext = findSessionService().getSessionContext(
                        userContext, uniqueId);
                    
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }
                    
        return sessionContext;
    }

    /**
     * Quiesces the service.
     * 
     * @param userContext The SAS user for this context.
     * @throws ServiceException Thrown by a service to indicate a problem
     *         occurred while attempting to invoke a service.
     * @throws QuiesceException Thrown if the service could not be quiesced.
     * @throws RemoteException is thrown if a communications failure occured
     *         while attempting to invoke this method.
     */
    public final void quiesce(UserContextInterface userContext) 
            throws ServiceException, QuiesceException, RemoteException {
            
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;
        try {
            service.quiesce(userContext);
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                // Unlike the other methods, a ServiceException from the lookup is not caught here.
                // It propagates, since quiesce declares it, instead of the original remote
                // exception.
                findSessionService().quiesce(userContext);
            }
        }
    }

    /**
     * Returns true if the service is quiesced, false otherwise.
     * 
     * @return True if the service is quiesced, false otherwise.
     */
    public boolean isQuiesced() throws RemoteException {
        boolean quiesced = false;
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;
        try {
            // A failed retry never reports a quiesced state by default. Either the retried value
            // is returned or an exception propagates.
            quiesced = service.isQuiesced();
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    quiesced = findSessionService().isQuiesced();
                    
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }
                    
        return quiesced;
    }

    /**
     * Resumes the service.
     * 
     * @param userContext Indicates the owner of this method call.
     * @throws ServiceException Thrown by a service to indicate a problem
     *         occurred while attempting to invoke a service.
     * @throws QuiesceException Thrown if the service could not be resumed.
     * @throws RemoteException is thrown if a communications failure occured
     *         while attempting to invoke this method.
     */
    public final void resume(UserContextInterface userContext)
            throws ServiceException, QuiesceException, RemoteException {
            
        // By default, in the common case, invoke against the bound service.             
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;
        try {
            service.resume(userContext);
                    
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {    
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                // As in quiesce, a ServiceException from the lookup propagates directly instead of
                // the original remote exception.
                findSessionService().resume(userContext);
            }
        }
    }

    /**
     * Destroy all sessions for the user that is on the user context.
     * 
     * @param userContext The user context assigned to this session by the user service.
     * @throws RemoteException Thrown if a remote exception occurs during the proxying of this call.
     */
    public void destroySessions(UserContextInterface userContext) throws RemoteException {

        // By default, in the common case, invoke against the bound service.
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;

        try {
            service.destroySessions(userContext);

        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    // The retry repeats the destruction once on the looked-up service. No result
                    // is returned to check.
                    findSessionService().destroySessions(userContext);
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }
    }

    /**
     * Destroy this session.
     * 
     * @param userContext The user context assigned to this session by the user service.
     * @param sessionContextId The session context id.
     * @return True if the session exists for this session id, false otherwise.
     * @throws RemoteException Thrown if a remote exception occurs during the proxying of this call.
     */
    public boolean destroySession(UserContextInterface userContext, String sessionContextId) throws RemoteException {
        boolean found = false;

        // By default, in the common case, invoke against the bound service.
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;

        try {
            found = service.destroySession(userContext, sessionContextId);

        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    // The returned flag comes from whichever call completed: the bound service or
                    // the retry.
                    found = findSessionService().destroySession(userContext, sessionContextId);
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }

        return found;
    }

    /**
     * Returns a list of summary data objects for the sessions of this session service that are
     * visible to the given user context.
     * 
     * @param userContext The user context assigned to this session by the user service.
     * @return a list of summary data objects.
     * @throws RemoteException Thrown if a remote exception occurs during the proxying of this call.
     */
    public List getSummaryData(UserContextInterface userContext) throws RemoteException {

        List list = null;

        // By default, in the common case, invoke against the bound service.
        SessionServiceInterface service = getSessionService();
        RemoteException remoteException = null;

        try {
            list = service.getSummaryData(userContext);

        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        } finally {
            // Only connection failures and stale remote references trigger
            // a lookup of the service and a retry.
            if (remoteException != null) {
                try {
                    // The list returned is the one from the retried call. It is null only if the
                    // service returned null.
                    list = findSessionService().getSummaryData(userContext);
                } catch (ServiceException se) {
                    // Rethrow the underlying RemoteException.
                    throw remoteException;
                }
            }
        }

        return list;
    }

    // ---- Private methods. -------------------------------------------
    /** Get the bound session service. */
    private final SessionServiceInterface getSessionService() {
        // This returns the bound reference without any lookup. The cast holds because the
        // constructor accepts only a SessionServiceInterface.
        return (SessionServiceInterface) getService();
    }

    /** Find the remote session service. */
    private final SessionServiceInterface findSessionService()
            throws ServiceException, RemoteException {
        // This performs the remote lookup used only after a connection or stale-reference failure.
        // It may throw ServiceException as well as RemoteException.
        return (SessionServiceInterface) findRemoteService();
    }
}
