/*
 * Declares remote, read-only accessors of a login: domain, user id, password, and the integers
 * from getMinAvail and getMinSize.
 */
package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * A login metadata object.
 */
public interface LoginInterface extends MetadataInterface {
    String getDomain() throws RemoteException;
    int getMinAvail() throws RemoteException;
    int getMinSize() throws RemoteException;
    String getPassword() throws RemoteException;
    String getUserId() throws RemoteException;
}
