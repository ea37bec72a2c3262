/*
 * Declares the remote accessors of a join: a join type string attribute and two associations, to
 * ON clauses and to owning join tables. The attribute has value, state and max length getters and
 * three setters. Each association is read as a list, as a list with a boolean, or as one object,
 * and is set the same three ways. JoinTable declares getTableJoin returning a Join, so either type
 * can be reached from the other.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Join metadata type as its clients see it: the accessors of its own attributes and
 * associations. JoinImpl implements it.
 */
public interface Join extends ClassifierMap {
    String getJoinType() throws java.rmi.RemoteException;
    /**
     * The state is an int kept beside the String value and is read separately from it.
     */
    int getJoinTypeState() throws java.rmi.RemoteException;
    int getJoinTypeMaxLength() throws java.rmi.RemoteException;
    void setJoinType(String joinType) throws java.rmi.RemoteException;
    void setJoinType(String joinType, int state) throws java.rmi.RemoteException;
    /**
     * Sets the state on its own, whereas the two-argument setJoinType passes value and state
     * together.
     */
    void setJoinTypeState(int joinTypeState) throws java.rmi.RemoteException;
    com.ralnoro.metadata.remote.AssociationList getOnForJoins() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Returns one OnClause, where getOnForJoins returns an AssociationList.
     */
    com.ralnoro.metadata.remote.OnClause getOnForJoin() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getOwningJoinTables() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Returns one JoinTable, where getOwningJoinTables returns an AssociationList.
     */
    com.ralnoro.metadata.remote.JoinTable getOwningJoinTable() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Only the association getters declare MdException; the setters below declare only
     * RemoteException.
     */
    com.ralnoro.metadata.remote.AssociationList getOnForJoins(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getOwningJoinTables(boolean reload) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setOnForJoins(com.ralnoro.metadata.remote.AssociationList onForJoins) throws java.rmi.RemoteException;
    void setOnForJoins(com.ralnoro.metadata.remote.AssociationList onForJoins, int state) throws java.rmi.RemoteException;
    void setOnForJoin(com.ralnoro.metadata.remote.OnClause onForJoin) throws java.rmi.RemoteException;
    void setOwningJoinTables(com.ralnoro.metadata.remote.AssociationList owningJoinTables) throws java.rmi.RemoteException;
    void setOwningJoinTables(com.ralnoro.metadata.remote.AssociationList owningJoinTables, int state) throws java.rmi.RemoteException;
    void setOwningJoinTable(com.ralnoro.metadata.remote.JoinTable owningJoinTable) throws java.rmi.RemoteException;
}
