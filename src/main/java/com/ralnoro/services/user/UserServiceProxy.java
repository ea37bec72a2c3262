/*
 * Each call is wrapped as a lambda and passed to call, so the retry logic lives in one place. The
 * first attempt goes to getService(). Only after a ConnectException or NoSuchObjectException is
 * the call made a second time, on the service that findRemoteService() returns. Methods whose
 * interface declares no ServiceException go through callRemote instead. Results travel as Object,
 * and each method casts them back to its own return type.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.security.RemoteCallbackHandler;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

/**
 * The serializable proxy of the user service that remote clients get. Each call goes to the
 * bound service; when it cannot be reached (ConnectException, NoSuchObjectException) the service
 * is looked up again and the call is retried once.
 */
public class UserServiceProxy extends ServiceProxy implements UserServiceInterface, Serializable {

    private static final long serialVersionUID = 1L;

    /** One call on the user service. */
    private interface Call {
        Object on(UserServiceInterface service) throws ServiceException, RemoteException;
    }

    public UserServiceProxy(UserServiceInterface userService) throws InitializationException {
        super(userService);
    }

    /**
     * Any other RemoteException, and any ServiceException from the first attempt, propagate at
     * once. If the second attempt fails too, its exception reaches the caller unchanged.
     */
    private Object call(Call call) throws ServiceException, RemoteException {
        RemoteException remoteException = null;
        try {
            return call.on((UserServiceInterface) getService());
        } catch (ConnectException cex) {
            remoteException = cex;
        } catch (NoSuchObjectException nosoex) {
            remoteException = nosoex;
        }
        UserServiceInterface service;
        try {
            // If this lookup fails, the caller gets the original connection error, not the
            // lookup's ServiceException.
            service = (UserServiceInterface) findRemoteService();
        } catch (ServiceException se) {
            // Rethrow the underlying RemoteException.
            throw remoteException;
        }
        return call.on(service);
    }

    /** For the calls that declare no ServiceException. */
    private Object callRemote(Call call) throws RemoteException {
        try {
            return call(call);
        } catch (ServiceException se) {
            // Keeps the message and carries the ServiceException as the cause, so callers of the
            // RemoteException-only methods can still reach it.
            throw new RemoteException(se.getMessage(), se);
        }
    }

    public RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException {
        return (RemoteCallbackHandler) callRemote(s -> s.getChallengeCallbackHandler());
    }

    public ProfileDomain getProfileDefinition(String application) throws ServiceException, RemoteException {
        return (ProfileDomain) call(s -> s.getProfileDefinition(application));
    }

    public UserContextInterface getUser(String user) throws RemoteException {
        return (UserContextInterface) callRemote(s -> s.getUser(user));
    }

    public UserContextInterface getUser(UserContextInterface privUser, String user) throws RemoteException {
        return (UserContextInterface) callRemote(s -> s.getUser(privUser, user));
    }

    public UserContextInterface newUser(String uid, String password, String domain) throws RemoteException, ServiceException, UserInitializationException {
        return (UserContextInterface) call(s -> s.newUser(uid, password, domain));
    }

    public UserIdentityInterface newUserIdentity(Object principal, Object credential, String domain, String mechanism) throws RemoteException, ServiceException {
        return (UserIdentityInterface) call(s -> s.newUserIdentity(principal, credential, domain, mechanism));
    }

    public void setGroupLoginEnabled(boolean enabled) throws RemoteException {
        // The lambda returns null so that this void call fits Call's Object result.
        callRemote(s -> { s.setGroupLoginEnabled(enabled); return null; });
    }

    public boolean removeUser(UserContextInterface user) throws RemoteException {
        // The boolean is boxed inside the lambda because Call returns Object, and it is unboxed
        // here; the cast assumes the lambda's non-null Boolean.
        return ((Boolean) callRemote(s -> Boolean.valueOf(s.removeUser(user)))).booleanValue();
    }
}
