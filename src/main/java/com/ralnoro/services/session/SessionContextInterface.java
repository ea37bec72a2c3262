/*
 * Declares a remote session context: named attributes, locks taken by applications, the session's
 * user context and logger, and a link to a root context with its entity key. Every call may throw
 * RemoteException, and all but getRootSessionContextEntityKey also declare IllegalStateException.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A session shared by the services a user calls: attributes, locks, user context and logger.
 */
public interface SessionContextInterface extends Remote {
    /**
     * Throws LockingException while an application still holds a lock on the context, so each
     * object returned by lock must go back through unlock first.
     */
    void destroy() throws LockingException, IllegalStateException, RemoteException;
    /**
     * Declares the wider ServiceException, of which LockingException is a subclass.
     */
    void destroy(long delay) throws ServiceException, IllegalStateException, RemoteException;
    Object getAttribute(String name) throws IllegalStateException, RemoteException;
    String getEntityKey() throws IllegalStateException, RemoteException;
    LoggerInterface getLogger() throws IllegalStateException, RemoteException;
    SessionContextInterface getRootSessionContext() throws IllegalStateException, RemoteException;
    String getRootSessionContextEntityKey() throws RemoteException;
    UserContextInterface getUserContext() throws IllegalStateException, RemoteException;
    /**
     * The returned object is the token that unlock later takes back.
     */
    Object lock(String applicationName) throws IllegalStateException, RemoteException;
    boolean removeAttribute(String name) throws IllegalStateException, RemoteException;
    void setAttribute(String name, Object value) throws IllegalStateException, RemoteException;
    String setAttribute(Object value) throws RemoteException, IllegalStateException;
    /**
     * Declares IllegalArgumentException as well, for an object the context does not accept as a
     * lock token.
     */
    void unlock(Object lockObject) throws IllegalArgumentException, IllegalStateException, RemoteException;
}
