/*
 * Declares what clients can do with a variable. It has two string attributes, Marker and
 * ValueType, each read as value, state and maximum length. It also has two associations,
 * associated objects and owning transformations, each with a list form and a singular form.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Variable metadata type as its clients see it: the accessors of its own attributes and
 * associations. VariableImpl implements it.
 */
public interface Variable extends SecondaryType {
    /**
     * Reading a string attribute fully takes three calls: one for the value, one for the state and
     * one for the maximum length. Through a stub, each call is a separate round trip.
     */
    String getMarker() throws RemoteException;
    int getMarkerState() throws RemoteException;
    int getMarkerMaxLength() throws RemoteException;
    String getValueType() throws RemoteException;
    int getValueTypeState() throws RemoteException;
    int getValueTypeMaxLength() throws RemoteException;
    void setMarker(String s) throws RemoteException;
    void setMarker(String s, int newMarkerState) throws RemoteException;
    void setMarkerState(int i) throws RemoteException;
    void setValueType(String s) throws RemoteException;
    void setValueType(String s, int newValueTypeState) throws RemoteException;
    void setValueTypeState(int i) throws RemoteException;
    AssociationList getAssociatedObjects() throws RemoteException, MdException;
    /**
     * The singular reader is typed Root, so a caller gets only Root's accessors from it unless it
     * casts the result to a narrower interface.
     */
    Root getAssociatedObject() throws RemoteException, MdException;
    AssociationList getOwningTransformations() throws RemoteException, MdException;
    AbstractTransformation getOwningTransformation() throws RemoteException, MdException;
    /**
     * Here the boolean is named onServer. The plain readers above take no flag.
     */
    AssociationList getAssociatedObjects(boolean onServer) throws RemoteException, MdException;
    AssociationList getOwningTransformations(boolean onServer) throws RemoteException, MdException;
    void setAssociatedObjects(AssociationList al) throws RemoteException;
    void setAssociatedObjects(AssociationList al, int newAssocState) throws RemoteException;
    void setAssociatedObject(Root mdObj) throws RemoteException;
    void setOwningTransformations(AssociationList al) throws RemoteException;
    void setOwningTransformations(AssociationList al, int newAssocState) throws RemoteException;
    void setOwningTransformation(AbstractTransformation mdObj) throws RemoteException;
}
