package com.ralnoro.services.user;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.RemoteCallbackHandler;

import java.rmi.RemoteException;

/**
 * The user service: creates and looks up user contexts.
 */
public interface UserServiceInterface extends RemoteServiceInterface {
    void destroy() throws ServiceException, RemoteException;
    RemoteCallbackHandler getChallengeCallbackHandler() throws RemoteException;
    ProfileDomain getProfileDefinition(String application) throws ServiceException, RemoteException;
    UserContextInterface getUser(String user) throws RemoteException;
    UserContextInterface getUser(UserContextInterface privUser, String user) throws RemoteException;
    UserContextInterface newUser(String uid, String password, String domain) throws RemoteException, ServiceException, UserInitializationException;
    /** A new user in the service's default authentication domain. */
    default UserContextInterface newUser(String uid, String password) throws RemoteException, ServiceException, UserInitializationException {
        return newUser(uid, password, null);
    }
    /** A new user for the named application, signed in through the privileged user when one is given. */
    default UserContextInterface newUser(String uid, String password, String domain, UserContextInterface privUser, String applicationName) throws RemoteException, ServiceException, UserInitializationException {
        return newUser(uid, password, domain);
    }
    UserIdentityInterface newUserIdentity(Object principal, Object credential, String domain, String mechanism) throws RemoteException, ServiceException;
    boolean removeUser(UserContextInterface user) throws RemoteException;
    void setGroupLoginEnabled(boolean enabled) throws RemoteException;
}
