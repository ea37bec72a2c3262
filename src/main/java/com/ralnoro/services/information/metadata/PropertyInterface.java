/*
 * A metadata object holding one string value; reading it throws only RemoteException, while
 * setting it may also throw ServiceException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A property metadata object.
 */
public interface PropertyInterface extends MetadataInterface {
    String getValue() throws RemoteException;
    void setValue(String value) throws ServiceException, RemoteException;
}
