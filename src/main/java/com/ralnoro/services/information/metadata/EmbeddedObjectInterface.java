/*
 * Declares an object that is both a public object and a metadata object, and that looks up a
 * metadata object embedded in it by name.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;

/**
 * A embedded object metadata object.
 */
public interface EmbeddedObjectInterface extends PublicObjectInterface, MetadataInterface {
    MetadataInterface getEmbeddedObject(String name_1) throws ServiceException, RemoteException;
}
