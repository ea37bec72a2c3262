/*
 * Declares accessors for three attributes (unique identifier, action type and instance version)
 * and for the condition-action-sets association. Each string attribute pairs a value getter with a
 * state getter and a max-length getter; the int instance version has no max-length getter. Only
 * the association getters declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Action metadata type as its clients see it: the accessors of its own attributes and
 * associations. ActionImpl implements it.
 */
public interface Action extends PrimaryType {
    String getUniqueIdentifier() throws RemoteException;
    int getUniqueIdentifierState() throws RemoteException;
    int getUniqueIdentifierMaxLength() throws RemoteException;
    String getActionType() throws RemoteException;
    int getActionTypeState() throws RemoteException;
    int getActionTypeMaxLength() throws RemoteException;
    int getInstanceVersion() throws RemoteException;
    int getInstanceVersionState() throws RemoteException;
    void setUniqueIdentifier(String ss) throws RemoteException;
    void setUniqueIdentifier(String ss, int state) throws RemoteException;
    /**
     * Each attribute also has a setter that takes only an int state.
     */
    void setUniqueIdentifierState(int ii) throws RemoteException;
    void setActionType(String ss) throws RemoteException;
    void setActionType(String ss, int state) throws RemoteException;
    void setActionTypeState(int ii) throws RemoteException;
    /**
     * Instance version can be set from an int or from a String, each with or without a state.
     */
    void setInstanceVersion(int ii) throws RemoteException;
    void setInstanceVersion(int ii, int state) throws RemoteException;
    void setInstanceVersion(String ss) throws RemoteException;
    void setInstanceVersion(String ss, int state) throws RemoteException;
    void setInstanceVersionState(int ii) throws RemoteException;
    AssociationList getConditionActionSets() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * The boolean parameter is named needToReadFromServer.
     */
    AssociationList getConditionActionSets(boolean needToReadFromServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    void setConditionActionSets(AssociationList md) throws RemoteException;
    void setConditionActionSets(AssociationList md, int state) throws RemoteException;
}
