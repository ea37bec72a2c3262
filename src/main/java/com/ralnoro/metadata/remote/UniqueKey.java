/*
 * Declares what clients can do with a unique key: one int attribute, IsPrimary, and two
 * associations, foreign keys and tables. The tables association also has a singular DataTable
 * accessor and setter.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The UniqueKey metadata type as its clients see it: the accessors of its own attributes and
 * associations. UniqueKeyImpl implements it.
 */
public interface UniqueKey extends Key {
    /**
     * IsPrimary is an int with its own state code. Unlike the string attributes in the
     * neighbouring declarations, it has no maximum-length accessor.
     */
    int getIsPrimary() throws RemoteException;
    int getIsPrimaryState() throws RemoteException;
    void setIsPrimary(int attrValue) throws RemoteException;
    void setIsPrimary(int attrValue, int attrState) throws RemoteException;
    /**
     * IsPrimary can also be set from a String, beside the int setters, each with and without a
     * state. How the text becomes a number is left to the implementation.
     */
    void setIsPrimary(String attrValue) throws RemoteException;
    void setIsPrimary(String attrValue, int attrState) throws RemoteException;
    void setIsPrimaryState(int attrState) throws RemoteException;
    AssociationList getForeignKeys() throws RemoteException, MdException;
    AssociationList getTables() throws RemoteException, MdException;
    DataTable getTable() throws RemoteException, MdException;
    AssociationList getForeignKeys(boolean refresh) throws RemoteException, MdException;
    AssociationList getTables(boolean refresh) throws RemoteException, MdException;
    void setForeignKeys(AssociationList associationList) throws RemoteException;
    void setForeignKeys(AssociationList associationList, int associationListState) throws RemoteException;
    void setTables(AssociationList associationList) throws RemoteException;
    void setTables(AssociationList associationList, int associationListState) throws RemoteException;
    void setTable(DataTable dataTable) throws RemoteException;
}
