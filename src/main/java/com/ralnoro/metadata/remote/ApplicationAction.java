/*
 * Declares accessors for two string attributes, action identifier and action type. Each has value,
 * state and max-length getters and value, value-with-state and state-only setters. Every method
 * declares java.rmi.RemoteException, none declares MdException, and there are no association
 * accessors.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ApplicationAction metadata type as its clients see it: the accessors of its own attributes and
 * associations. ApplicationActionImpl implements it.
 */
public interface ApplicationAction extends PrimaryType {
    String getActionIdentifier() throws java.rmi.RemoteException;
    int getActionIdentifierState() throws java.rmi.RemoteException;
    int getActionIdentifierMaxLength() throws java.rmi.RemoteException;
    String getActionType() throws java.rmi.RemoteException;
    int getActionTypeState() throws java.rmi.RemoteException;
    int getActionTypeMaxLength() throws java.rmi.RemoteException;
    /**
     * The setter parameter is named object although it takes a String.
     */
    void setActionIdentifier(String object) throws java.rmi.RemoteException;
    void setActionIdentifier(String object, int state) throws java.rmi.RemoteException;
    void setActionIdentifierState(int state) throws java.rmi.RemoteException;
    void setActionType(String object) throws java.rmi.RemoteException;
    void setActionType(String object, int state) throws java.rmi.RemoteException;
    void setActionTypeState(int state) throws java.rmi.RemoteException;
}
