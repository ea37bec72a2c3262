/*
 * Describes a remote prototype type with a String attribute, MetadataType, and two list
 * associations, Associations and PrototypeProperties. MetadataType has value, state and
 * maximum-length getters, and setters for the value, the state, or both. Each association has a
 * list getter, a boolean-flag overload, and setters for the list alone or with an int position.
 * Every method throws RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Extends PrimaryType rather than Root, so members declared there apply as well.
 */
public interface Prototype extends PrimaryType {
    public static final String ATTRIBUTE_METADATATYPE_NAME = "MetadataType";
    public static final String ASSOCIATION_ASSOCIATIONS_NAME = "Associations";
    public static final String ASSOCIATION_PROTOTYPEPROPERTIES_NAME = "PrototypeProperties";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * MetadataType is held as a String with a length cap from getMetadataTypeMaxLength, not as a
     * typed reference.
     */
    public String getMetadataType() throws RemoteException;

    public int getMetadataTypeState() throws RemoteException;

    public int getMetadataTypeMaxLength() throws RemoteException;

    public AssociationList getAssociations() throws RemoteException, MdException;

    public AssociationList getPrototypeProperties() throws RemoteException, MdException;

    public AssociationList getAssociations(boolean useCache) throws RemoteException, MdException;

    public AssociationList getPrototypeProperties(boolean useCache) throws RemoteException, MdException;

    public void setMetadataType(String value) throws RemoteException;

    public void setMetadataType(String value, int state) throws RemoteException;

    public void setMetadataTypeState(int state) throws RemoteException;

    public void setAssociations(AssociationList value) throws RemoteException;

    public void setAssociations(AssociationList value, int pos) throws RemoteException;

    public void setPrototypeProperties(AssociationList value) throws RemoteException;

    public void setPrototypeProperties(AssociationList value, int pos) throws RemoteException;
}
