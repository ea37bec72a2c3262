package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A user or group that permissions are granted to.
 */
public interface IdentityInterface extends MetadataInterface {
    List getLogins() throws ServiceException, RemoteException;

    /**
     * The name to show for the identity; an identity with no display name of its own shows its name.
     */
    default String getDisplayName() throws ServiceException, RemoteException {
        return getName();
    }
}
