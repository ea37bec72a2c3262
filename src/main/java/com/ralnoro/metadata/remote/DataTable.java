/*
 * Declares the remote accessors of a DataTable object, extending Classifier with a TableName
 * string and a NumRows number. It also declares list associations to columns, foreign and unique
 * keys, roles, table packages and table collections. All methods declare RemoteException, and the
 * association getters also declare MdException, so each read of an association must handle both.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DataTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. DataTableImpl implements it.
 */
public interface DataTable extends Classifier {
    String getTableName() throws RemoteException;
    int getTableNameState() throws RemoteException;
    int getTableNameMaxLength() throws RemoteException;
    /**
     * NumRows is a double with a state but, unlike TableName, it has no maximum-length getter.
     */
    double getNumRows() throws RemoteException;
    int getNumRowsState() throws RemoteException;
    void setTableName(String value) throws RemoteException;
    void setTableName(String value, int state) throws RemoteException;
    void setTableNameState(int state) throws RemoteException;
    void setNumRows(double value) throws RemoteException;
    void setNumRows(double value, int state) throws RemoteException;
    /**
     * NumRows can also be set from a String, with or without a state, beside the double forms; the
     * conversion of the text is left to the implementing class.
     */
    void setNumRows(String value) throws RemoteException;
    void setNumRows(String value, int state) throws RemoteException;
    void setNumRowsState(int state) throws RemoteException;
    AssociationList getColumns() throws RemoteException, MdException;
    AssociationList getForeignKeys() throws RemoteException, MdException;
    AssociationList getTablePackages() throws RemoteException, MdException;
    /**
     * This is the only single-object getter here, and it returns a RelationalSchema;
     * setTablePackage takes one and has no state form.
     */
    RelationalSchema getTablePackage() throws RemoteException, MdException;
    AssociationList getUniqueKeys() throws RemoteException, MdException;
    AssociationList getRoles() throws RemoteException, MdException;
    AssociationList getTableCollections() throws RemoteException, MdException;
    /**
     * Each list getter is repeated with a boolean parameter whose effect is up to the implementing
     * class.
     */
    AssociationList getColumns(boolean update) throws RemoteException, MdException;
    AssociationList getForeignKeys(boolean update) throws RemoteException, MdException;
    AssociationList getTablePackages(boolean update) throws RemoteException, MdException;
    AssociationList getUniqueKeys(boolean update) throws RemoteException, MdException;
    AssociationList getRoles(boolean update) throws RemoteException, MdException;
    AssociationList getTableCollections(boolean update) throws RemoteException, MdException;
    void setColumns(AssociationList assoc) throws RemoteException;
    void setColumns(AssociationList assoc, int state) throws RemoteException;
    void setForeignKeys(AssociationList assoc) throws RemoteException;
    void setForeignKeys(AssociationList assoc, int state) throws RemoteException;
    void setTablePackages(AssociationList assoc) throws RemoteException;
    void setTablePackages(AssociationList assoc, int state) throws RemoteException;
    void setTablePackage(RelationalSchema meta) throws RemoteException;
    void setUniqueKeys(AssociationList assoc) throws RemoteException;
    void setUniqueKeys(AssociationList assoc, int state) throws RemoteException;
    void setRoles(AssociationList assoc) throws RemoteException;
    void setRoles(AssociationList assoc, int state) throws RemoteException;
    void setTableCollections(AssociationList assoc) throws RemoteException;
    void setTableCollections(AssociationList assoc, int state) throws RemoteException;
}
