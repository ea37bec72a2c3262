/*
 * Declares the remote accessors of a Device object, extending ContentLocation with a DeviceName
 * string attribute. It has one association, to device types, offered as a list, as a single
 * DeviceType and as a boolean-flag overload. Every method declares RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Device metadata type as its clients see it: the accessors of its own attributes and
 * associations. DeviceImpl implements it.
 */
public interface Device extends ContentLocation {
    String getDeviceName() throws RemoteException;
    int getDeviceNameState() throws RemoteException;
    int getDeviceNameMaxLength() throws RemoteException;
    void setDeviceName(String DeviceName) throws RemoteException;
    void setDeviceName(String DeviceName, int state) throws RemoteException;
    void setDeviceNameState(int state) throws RemoteException;
    /**
     * Only the association getters declare MdException; the setters, including the single-object
     * setAssociatedDeviceType, declare only RemoteException.
     */
    com.ralnoro.metadata.remote.AssociationList getAssociatedDeviceTypes() throws RemoteException, MdException;
    com.ralnoro.metadata.remote.DeviceType getAssociatedDeviceType() throws RemoteException, MdException;
    com.ralnoro.metadata.remote.AssociationList getAssociatedDeviceTypes(boolean getAll) throws RemoteException, MdException;
    void setAssociatedDeviceTypes(com.ralnoro.metadata.remote.AssociationList res) throws RemoteException;
    void setAssociatedDeviceTypes(com.ralnoro.metadata.remote.AssociationList assoc, int state) throws RemoteException;
    void setAssociatedDeviceType(com.ralnoro.metadata.remote.DeviceType res) throws RemoteException;
}
