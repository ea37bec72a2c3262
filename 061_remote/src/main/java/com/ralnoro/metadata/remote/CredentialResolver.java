package com.ralnoro.metadata.remote;

import java.net.PasswordAuthentication;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The CredentialResolver interface allows the metadata java access layer to request user credentials
 * to communicate with a metadata repository.
 */
public interface CredentialResolver extends Remote {
	
	/**
     * requestCredentials is called by the metadata java access layer to request user credentials
     * to be used to communicate with a metadata repository.
     * @param serverUri the server URI to be accessed.
     * @param isOauth a boolean flag.
     * @param authData authentication data.
     * @return credentials to be used to access the metadata server.
     * @exception RemoteException a remote exception.
     */
    public PasswordAuthentication requestCredentials(String serverUri, boolean isOauth, String authData) throws RemoteException;

}
