/*
 * A metadata object that lists the properties set on it, through one remote call that may also
 * throw ServiceException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A property set metadata object.
 */
public interface PropertySetInterface extends MetadataInterface {
    List getSetProperties() throws ServiceException, RemoteException;
}
