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

    /** The display name of the identity, or its name when the display name is empty. */
    default String getEffectiveDisplayName() throws ServiceException, RemoteException {
        String displayName = getDisplayName();
        return displayName == null || displayName.trim().length() == 0 ? getName() : displayName;
    }
}
