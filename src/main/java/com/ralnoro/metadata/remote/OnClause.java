package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The OnClause metadata type as its clients see it: the accessors of its own attributes and
 * associations. OnClauseImpl implements it.
 */
public interface OnClause extends QueryClause {
    AssociationList getOwningJoins() throws java.rmi.RemoteException, MdException;
    Join getOwningJoin() throws java.rmi.RemoteException, MdException;
    AssociationList getOwningJoins(boolean bGotToServer) throws java.rmi.RemoteException, MdException;
    void setOwningJoins(AssociationList assocList) throws java.rmi.RemoteException;
    void setOwningJoins(AssociationList assocList, int state) throws java.rmi.RemoteException;
    void setOwningJoin(Join md) throws java.rmi.RemoteException;
}
