package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The NumericExtension metadata type as its clients see it: the accessors of its own attributes and
 * associations. NumericExtensionImpl implements it.
 */
public interface NumericExtension extends AbstractExtension {
    double getNumericValue() throws RemoteException;
    int getNumericValueState() throws RemoteException;
    void setNumericValue(double newValue) throws RemoteException;
    void setNumericValue(double newValue, int stateFlag) throws RemoteException;
    void setNumericValue(String newValue) throws RemoteException;
    void setNumericValue(String newValue, int stateFlag) throws RemoteException;
    void setNumericValueState(int state) throws RemoteException;
}
