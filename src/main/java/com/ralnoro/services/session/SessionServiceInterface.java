/*
 * Declares the remote session service. It creates session contexts for a user context and finds
 * them by unique ID, with or without a user context. It can destroy one session or all sessions of
 * a user, and it lists summary data. It can also be quiesced and resumed, with isQuiesced
 * reporting the state between those calls.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The session service: the members its callers use.
 */
public interface SessionServiceInterface extends RemoteServiceInterface {
    void destroy() throws ServiceException, RemoteException;
    /**
     * The boolean result tells the caller whether a session was destroyed.
     */
    boolean destroySession(UserContextInterface userContext, String sessionContextId) throws RemoteException;
    void destroySessions(UserContextInterface userContext) throws RemoteException;
    SessionContextInterface getSessionContext(String uniqueId) throws RemoteException;
    SessionContextInterface getSessionContext(UserContextInterface userContext, String uniqueId) throws RemoteException;
    List getSummaryData(UserContextInterface userContext) throws RemoteException;
    boolean isQuiesced() throws RemoteException;
    /**
     * Declares InitializationException for a context that cannot be set up.
     */
    SessionContextInterface newSessionContext(UserContextInterface userContext) throws InitializationException, RemoteException;
    /**
     * Both quiesce and resume take the caller's user context and declare QuiesceException.
     */
    void quiesce(UserContextInterface userContext) throws ServiceException, QuiesceException, RemoteException;
    void resume(UserContextInterface userContext) throws ServiceException, QuiesceException, RemoteException;
}
