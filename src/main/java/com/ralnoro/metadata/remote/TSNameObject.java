/*
 * Declares the remote contract of a named object held in a namespace: one bounded String name with
 * its state, and a containing-namespace association. The association can be read as an
 * AssociationList or as one TSNamespace, and written as either, with list setters optionally
 * taking an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TSNameObject metadata type as its clients see it: the accessors of its own attributes and
 * associations. TSNameObjectImpl implements it.
 */
public interface TSNameObject extends PrimaryType {
    String getNameObjectName() throws RemoteException;
    int getNameObjectNameState() throws RemoteException;
    int getNameObjectNameMaxLength() throws RemoteException;
    void setNameObjectName(String NameObjectName) throws RemoteException;
    void setNameObjectName(String NameObjectName, int state) throws RemoteException;
    void setNameObjectNameState(int state) throws RemoteException;
    /**
     * Reads can raise MdException as well as RemoteException, while the matching setters declare
     * only RemoteException.
     */
    AssociationList getTSContainingNamespaces() throws RemoteException, MdException;
    TSNamespace getTSContainingNamespace() throws RemoteException, MdException;
    AssociationList getTSContainingNamespaces(boolean getChildrenFromMetadataServer) throws RemoteException, MdException;
    void setTSContainingNamespaces(AssociationList TSContainingNamespaces) throws RemoteException;
    void setTSContainingNamespaces(AssociationList TSContainingNamespaces, int state) throws RemoteException;
    void setTSContainingNamespace(TSNamespace TSContainingNamespace) throws RemoteException;
}
