package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The JoinTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. JoinTableImpl implements it.
 */
public interface JoinTable extends QueryTable {
    com.ralnoro.metadata.remote.AssociationList getTableJoins() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.Join getTableJoin() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getTableJoins(boolean reload) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    void setTableJoins(com.ralnoro.metadata.remote.AssociationList val) throws RemoteException;
    void setTableJoins(com.ralnoro.metadata.remote.AssociationList val, int state) throws RemoteException;
    void setTableJoin(com.ralnoro.metadata.remote.Join val) throws RemoteException;
}
