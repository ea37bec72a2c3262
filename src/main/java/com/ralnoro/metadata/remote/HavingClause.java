package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The HavingClause metadata type as its clients see it: the accessors of its own attributes and
 * associations. HavingClauseImpl implements it.
 */
public interface HavingClause extends QueryClause {
    AssociationList getOwningSelects() throws RemoteException, MdException;
    Select getOwningSelect() throws RemoteException, MdException;
    AssociationList getOwningSelects(boolean fromServer) throws RemoteException, MdException;
    void setOwningSelects(AssociationList list) throws RemoteException;
    void setOwningSelects(AssociationList list, int state) throws RemoteException;
    void setOwningSelect(Select select) throws RemoteException;
}
