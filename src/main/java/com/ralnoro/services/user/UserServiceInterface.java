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
    UserIdentityInterface newUserIdentity(Object principal, Object credential, String domain, String mechanism) throws RemoteException, ServiceException;
    boolean removeUser(UserContextInterface user) throws RemoteException;
    void setGroupLoginEnabled(boolean enabled) throws RemoteException;
}
