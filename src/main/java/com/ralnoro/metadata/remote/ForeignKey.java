/*
 * Declares, for remote callers, the accessors of a foreign key's three associations: key
 * associations, partner unique keys and tables. Each association has a list getter, a list getter
 * that also takes a boolean, a single-object getter, a list setter, a setter that takes the list
 * with an int, and a single-object setter. There are no attribute accessors here; the rest comes
 * from Key.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ForeignKey metadata type as its clients see it: the accessors of its own attributes and
 * associations. ForeignKeyImpl implements it.
 */
public interface ForeignKey extends Key {
    /**
     * Association getters declare MdException as well as RemoteException, while every setter below
     * declares only RemoteException, so callers handle the extra checked exception on reads alone.
     */
    com.ralnoro.metadata.remote.AssociationList getKeyAssociations() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPartnerUniqueKeys() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Returns one UniqueKey, where getPartnerUniqueKeys returns the AssociationList of partner
     * unique keys.
     */
    com.ralnoro.metadata.remote.UniqueKey getPartnerUniqueKey() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Returns one DataTable, where getTables returns an AssociationList.
     */
    com.ralnoro.metadata.remote.DataTable getTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getKeyAssociations(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPartnerUniqueKeys(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getTables(boolean flag) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setKeyAssociations(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException;
    /**
     * Like the other two-argument list setters here, it passes an int beside the list; the
     * one-argument form passes the list alone.
     */
    void setKeyAssociations(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException;
    void setPartnerUniqueKeys(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException;
    void setPartnerUniqueKeys(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException;
    void setPartnerUniqueKey(com.ralnoro.metadata.remote.UniqueKey uniquekey) throws java.rmi.RemoteException;
    void setTables(com.ralnoro.metadata.remote.AssociationList associationlist) throws java.rmi.RemoteException;
    void setTables(com.ralnoro.metadata.remote.AssociationList associationlist, int i) throws java.rmi.RemoteException;
    void setTable(com.ralnoro.metadata.remote.DataTable datatable) throws java.rmi.RemoteException;
}
