package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The OrderByClause metadata type as its clients see it: the accessors of its own attributes and
 * associations. OrderByClauseImpl implements it.
 */
public interface OrderByClause extends QueryClause {
    AssociationList getOwningSelects() throws RemoteException, MdException;
    Select getOwningSelect() throws RemoteException, MdException;
    AssociationList getOwningSelects(boolean refresh) throws RemoteException, MdException;
    void setOwningSelects(AssociationList origList) throws RemoteException;
    void setOwningSelects(AssociationList origList, int assnState) throws RemoteException;
    void setOwningSelect(Select select) throws RemoteException;
}
