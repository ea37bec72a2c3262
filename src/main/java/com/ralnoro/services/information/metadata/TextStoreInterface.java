/*
 * Declares the remote calls for the text of a text store metadata object and its role and type.
 * Each is read and set separately, and any call may raise a ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A text store metadata object.
 */
public interface TextStoreInterface extends MetadataInterface {
    String getText() throws ServiceException, RemoteException;
    String getTextRole() throws ServiceException, RemoteException;
    String getTextType() throws ServiceException, RemoteException;
    void setText(String text) throws ServiceException, RemoteException;
    void setTextRole(String role) throws ServiceException, RemoteException;
    void setTextType(String type) throws ServiceException, RemoteException;
}
