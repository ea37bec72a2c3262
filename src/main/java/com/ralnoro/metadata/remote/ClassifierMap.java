/*
 * Extends Transformation with four list associations of a classifier map: row selectors,
 * classifier sources, feature maps and classifier targets. Each list has a no-argument getter and
 * a boolean overload, both declaring MdException, plus setters with and without an int state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ClassifierMap metadata type as its clients see it: the accessors of its own attributes and
 * associations. ClassifierMapImpl implements it.
 */
public interface ClassifierMap extends Transformation {
    AssociationList getAssociatedRowSelectors() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Row selectors are the only association here with a single-object getter and setter, typed
     * RowSelector. The other three are reachable only as AssociationList.
     */
    RowSelector getAssociatedRowSelector() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Classifier declares getSourceClassifierMaps and getTargetClassifierMaps returning lists,
     * while this type names its own ends getClassifierSources and getClassifierTargets.
     */
    AssociationList getClassifierSources() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getFeatureMaps() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getClassifierTargets() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getAssociatedRowSelectors(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getClassifierSources(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getFeatureMaps(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getClassifierTargets(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    void setAssociatedRowSelectors(AssociationList assns) throws RemoteException;
    void setAssociatedRowSelectors(AssociationList assns, int state) throws RemoteException;
    void setAssociatedRowSelector(RowSelector assn) throws RemoteException;
    void setClassifierSources(AssociationList assns) throws RemoteException;
    void setClassifierSources(AssociationList assns, int state) throws RemoteException;
    void setFeatureMaps(AssociationList assns) throws RemoteException;
    void setFeatureMaps(AssociationList assns, int state) throws RemoteException;
    void setClassifierTargets(AssociationList assns) throws RemoteException;
    void setClassifierTargets(AssociationList assns, int state) throws RemoteException;
}
