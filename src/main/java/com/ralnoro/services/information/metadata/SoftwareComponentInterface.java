package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A deployed software component: version, vendor, properties and the components it depends on.
 */
public interface SoftwareComponentInterface extends MetadataInterface {
    String getClassIdentifier() throws ServiceException, RemoteException;
}
