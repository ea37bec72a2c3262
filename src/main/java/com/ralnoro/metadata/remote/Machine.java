package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Machine metadata type as its clients see it: the accessors of its own attributes and
 * associations. MachineImpl implements it.
 */
public interface Machine extends PrimaryType {
    AssociationList getDeployedComponents() throws RemoteException, MdException;
    AssociationList getDeployedComponents(boolean create) throws RemoteException, MdException;
    void setDeployedComponents(AssociationList assn) throws RemoteException;
    void setDeployedComponents(AssociationList assn, int state) throws RemoteException;
}
