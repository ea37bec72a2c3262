/*
 * Declares the remote client view of a relational table type, adding to DataTable one string
 * attribute, MemberType, and four list-valued associations: XPaths, AnalyticTables,
 * AssociatedXMLMaps and ModelResults. Every method declares RemoteException, so any call can fail
 * in transport. Only the association getters add MdException, and no setter declares it, so a
 * caller needs MdException handling only around reads of associations.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The RelationalTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. RelationalTableImpl implements it.
 */
public interface RelationalTable extends DataTable {
    /**
     * MemberType is read through three separate remote calls: its value, an int state and an int
     * maximum length. A setter can write the value alone, the value with a state, or the state
     * alone.
     */
    String getMemberType() throws RemoteException;
    int getMemberTypeState() throws RemoteException;
    int getMemberTypeMaxLength() throws RemoteException;
    void setMemberType(String attrVal) throws RemoteException;
    void setMemberType(String attrVal, int attrState) throws RemoteException;
    void setMemberTypeState(int attrState) throws RemoteException;
    AssociationList getXPaths() throws RemoteException, MdException;
    AssociationList getAnalyticTables() throws RemoteException, MdException;
    AssociationList getAssociatedXMLMaps() throws RemoteException, MdException;
    /**
     * Of these four associations, only AssociatedXMLMaps also has a single-object getter and
     * setter, typed SXLEMap.
     */
    SXLEMap getAssociatedXMLMap() throws RemoteException, MdException;
    AssociationList getModelResults() throws RemoteException, MdException;
    AssociationList getXPaths(boolean storeLocally) throws RemoteException, MdException;
    AssociationList getAnalyticTables(boolean storeLocally) throws RemoteException, MdException;
    AssociationList getAssociatedXMLMaps(boolean storeLocally) throws RemoteException, MdException;
    AssociationList getModelResults(boolean storeLocally) throws RemoteException, MdException;
    void setXPaths(AssociationList l) throws RemoteException;
    void setXPaths(AssociationList l, int state) throws RemoteException;
    void setAnalyticTables(AssociationList l) throws RemoteException;
    void setAnalyticTables(AssociationList l, int state) throws RemoteException;
    void setAssociatedXMLMaps(AssociationList l) throws RemoteException;
    void setAssociatedXMLMaps(AssociationList l, int state) throws RemoteException;
    void setAssociatedXMLMap(SXLEMap obj) throws RemoteException;
    void setModelResults(AssociationList l) throws RemoteException;
    void setModelResults(AssociationList l, int state) throws RemoteException;
}
