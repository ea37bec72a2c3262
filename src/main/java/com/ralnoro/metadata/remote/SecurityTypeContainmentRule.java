package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SecurityTypeContainmentRule metadata type as its clients see it: the accessors of its own attributes and
 * associations. SecurityTypeContainmentRuleImpl implements it.
 */
public interface SecurityTypeContainmentRule extends SecurityRule {
    String getTypeName() throws RemoteException;
    int getTypeNameState() throws RemoteException;
    int getTypeNameMaxLength() throws RemoteException;
    void setTypeName(String arg1) throws RemoteException;
    void setTypeName(String arg1, int state) throws RemoteException;
    void setTypeNameState(int state) throws RemoteException;
}
