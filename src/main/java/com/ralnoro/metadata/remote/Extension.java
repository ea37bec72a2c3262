package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Extension metadata type as its clients see it: the accessors of its own attributes and
 * associations. ExtensionImpl implements it.
 */
public interface Extension extends AbstractExtension {
    String getValue() throws RemoteException;
    int getValueState() throws RemoteException;
    int getValueMaxLength() throws RemoteException;
    void setValue(String newValue) throws RemoteException;
    void setValue(String newValue, int newValueState) throws RemoteException;
    void setValueState(int newValueState) throws RemoteException;
}
