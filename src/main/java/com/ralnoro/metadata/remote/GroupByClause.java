package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The GroupByClause metadata type as its clients see it: the accessors of its own attributes and
 * associations. GroupByClauseImpl implements it.
 */
public interface GroupByClause extends QueryClause {
    AssociationList getOwningSelects() throws RemoteException, MdException;
    Select getOwningSelect() throws RemoteException, MdException;
    AssociationList getOwningSelects(boolean boolGoToServer) throws RemoteException, MdException;
    void setOwningSelects(AssociationList srcList) throws RemoteException;
    void setOwningSelects(AssociationList srcList, int iState) throws RemoteException;
    void setOwningSelect(Select srcMetaObj) throws RemoteException;
}
