/*
 * Declares the read-only accessors of a server principal: its name, description and domain, and
 * the protocol, host, port and base that locate the server, each of which may fail remotely or
 * with a service error.
 */
package com.ralnoro.services.security.login;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The server principal: the members its callers use.
 */
public interface ServerPrincipalInterface {
    String getBase() throws RemoteException, ServiceException;
    String getDescription() throws RemoteException, ServiceException;
    String getDomain() throws RemoteException, ServiceException;
    String getHost() throws RemoteException, ServiceException;
    String getName() throws RemoteException, ServiceException;
    /**
     * The port is typed as Object, not as a number, so callers check its runtime type before using
     * it.
     */
    Object getPort() throws RemoteException, ServiceException;
    String getProtocol() throws RemoteException, ServiceException;
}
