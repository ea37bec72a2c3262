package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TableCollection metadata type as its clients see it: the accessors of its own attributes and
 * associations. TableCollectionImpl implements it.
 */
public interface TableCollection extends DataTable {
    AssociationList getCollectionLocations() throws java.rmi.RemoteException, MdException;
    AssociationList getTables() throws java.rmi.RemoteException, MdException;
    AssociationList getCollectionLocations(boolean goToServer) throws java.rmi.RemoteException, MdException;
    AssociationList getTables(boolean goToServer) throws java.rmi.RemoteException, MdException;
    void setCollectionLocations(AssociationList value) throws java.rmi.RemoteException;
    void setCollectionLocations(AssociationList value, int assnBitmap) throws java.rmi.RemoteException;
    void setTables(AssociationList value) throws java.rmi.RemoteException;
    void setTables(AssociationList value, int assnBitmap) throws java.rmi.RemoteException;
}
