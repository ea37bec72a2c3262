package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SharedDimension metadata type as its clients see it: the accessors of its own attributes and
 * associations. SharedDimensionImpl implements it.
 */
public interface SharedDimension extends Dimension {
    AssociationList getAssociatedDirectorys() throws RemoteException, MdException;
    Directory getAssociatedDirectory() throws RemoteException, MdException;
    AssociationList getAssociatedDirectorys(boolean reRetrieve) throws RemoteException, MdException;
    void setAssociatedDirectorys(AssociationList assnList) throws RemoteException;
    void setAssociatedDirectorys(AssociationList assnList, int state) throws RemoteException;
    void setAssociatedDirectory(Directory obj) throws RemoteException;
    /** Marks the object as changed, so that the next updateMetadataAll writes it. */
    void touch() throws RemoteException;
}
