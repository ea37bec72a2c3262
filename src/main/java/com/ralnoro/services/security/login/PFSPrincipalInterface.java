package com.ralnoro.services.security.login;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The PFS principal: the members its callers use.
 */
public interface PFSPrincipalInterface {
    boolean isProcessed() throws RemoteException, ServiceException;
    void setProcessed() throws RemoteException, ServiceException;
}
