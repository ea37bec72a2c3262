/*
 * Declares an access control entry as a metadata object that collects identities and permissions,
 * one at a time, through its two add methods.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;

/**
 * A access control entry metadata object.
 */
public interface AccessControlEntryInterface extends MetadataInterface {
    void addIdentity(IdentityInterface anIdentity) throws ServiceException, RemoteException;
    void addPermission(PermissionInterface aPermission) throws ServiceException, RemoteException;
}
