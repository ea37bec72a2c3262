/*
 * Declares what callers need from the remote authentication service: configuring it, getting its
 * authenticator and listing its domains. Only configure also declares ServiceException; every
 * method can throw RemoteException.
 */
package com.ralnoro.services.security;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The authentication service: the members its callers use.
 */
public interface AuthenticationServiceInterface extends RemoteServiceInterface {
    void configure(ServiceConfigurationInterface serviceConfiguration) throws RemoteException, ServiceException;
    AuthenticatorInterface getAuthenticator() throws RemoteException;
    List getDomains() throws RemoteException;
}
