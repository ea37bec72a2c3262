/*
 * Declares the remote accessors of a FeatureMap object on top of AbstractTransformation. It adds
 * no attributes, only list associations to feature sources, feature targets and classifier maps.
 * Association reads declare MdException beside RemoteException, and each list getter has a
 * boolean-flag overload.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The FeatureMap metadata type as its clients see it: the accessors of its own attributes and
 * associations. FeatureMapImpl implements it.
 */
public interface FeatureMap extends AbstractTransformation {
    AssociationList getFeatureSources() throws RemoteException, MdException;
    AssociationList getAssociatedClassifierMaps() throws RemoteException, MdException;
    /**
     * Returns one ClassifierMap instead of a list; its setter takes one and has no state form.
     */
    ClassifierMap getAssociatedClassifierMap() throws RemoteException, MdException;
    AssociationList getFeatureTargets() throws RemoteException, MdException;
    AssociationList getFeatureSources(boolean reload) throws RemoteException, MdException;
    AssociationList getAssociatedClassifierMaps(boolean reload) throws RemoteException, MdException;
    AssociationList getFeatureTargets(boolean reload) throws RemoteException, MdException;
    void setFeatureSources(AssociationList value) throws RemoteException;
    void setFeatureSources(AssociationList value, int state) throws RemoteException;
    void setAssociatedClassifierMaps(AssociationList value) throws RemoteException;
    void setAssociatedClassifierMaps(AssociationList value, int state) throws RemoteException;
    void setAssociatedClassifierMap(ClassifierMap value) throws RemoteException;
    void setFeatureTargets(AssociationList value) throws RemoteException;
    void setFeatureTargets(AssociationList value, int state) throws RemoteException;
}
