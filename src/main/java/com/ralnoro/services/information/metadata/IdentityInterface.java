package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A user or group that permissions are granted to.
 */
public interface IdentityInterface extends MetadataInterface {
    List getLogins() throws ServiceException, RemoteException;
}
