package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The WhereClause metadata type as its clients see it: the accessors of its own attributes and
 * associations. WhereClauseImpl implements it.
 */
public interface WhereClause extends QueryClause {
    AssociationList getOwningSelects() throws java.rmi.RemoteException, MdException;
    Select getOwningSelect() throws java.rmi.RemoteException, MdException;
    AssociationList getOwningSelects(boolean isRefreshed) throws java.rmi.RemoteException, MdException;
    void setOwningSelects(AssociationList assocList) throws java.rmi.RemoteException;
    void setOwningSelects(AssociationList assocList, int state) throws java.rmi.RemoteException;
    void setOwningSelect(Select obj) throws java.rmi.RemoteException;
}
