package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Classifier metadata type as its clients see it: the accessors of its own attributes and
 * associations. ClassifierImpl implements it.
 */
public interface Classifier extends PrimaryType {
    AssociationList getTargetClassifierMaps() throws RemoteException, MdException;
    AssociationList getSourceClassifierMaps() throws RemoteException, MdException;
    AssociationList getTargetClassifierMaps(boolean executeMethodRemote) throws RemoteException, MdException;
    AssociationList getSourceClassifierMaps(boolean executeMethodRemote) throws RemoteException, MdException;
    void setTargetClassifierMaps(AssociationList assn) throws RemoteException;
    void setTargetClassifierMaps(AssociationList assn, int state) throws RemoteException;
    void setSourceClassifierMaps(AssociationList assn) throws RemoteException;
    void setSourceClassifierMaps(AssociationList assn, int state) throws RemoteException;
}
