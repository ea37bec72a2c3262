/*
 * Extends PrototypeProperty with three string attributes (MetadataType, AssociationName,
 * PartnerName), two int attributes (Minimum, Maximum) and a list of associated prototypes. Each
 * string attribute exposes its value, an int state and an int maximum length. The int attributes
 * expose only value and state, with no maximum length. Every call can throw RemoteException, and
 * the association getters add MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AssociationProperty metadata type as its clients see it: the accessors of its own attributes and
 * associations. AssociationPropertyImpl implements it.
 */
public interface AssociationProperty extends PrototypeProperty {
    String getMetadataType() throws RemoteException;
    int getMetadataTypeState() throws RemoteException;
    int getMetadataTypeMaxLength() throws RemoteException;
    String getAssociationName() throws RemoteException;
    int getAssociationNameState() throws RemoteException;
    int getAssociationNameMaxLength() throws RemoteException;
    String getPartnerName() throws RemoteException;
    int getPartnerNameState() throws RemoteException;
    int getPartnerNameMaxLength() throws RemoteException;
    /**
     * Minimum and Maximum are declared independently, and nothing in this interface relates one to
     * the other.
     */
    int getMinimum() throws RemoteException;
    int getMinimumState() throws RemoteException;
    int getMaximum() throws RemoteException;
    int getMaximumState() throws RemoteException;
    void setMetadataType(String strMetadataType) throws RemoteException;
    void setMetadataType(String strMetadataType, int state) throws RemoteException;
    void setMetadataTypeState(int state) throws RemoteException;
    void setAssociationName(String strAssociationName) throws RemoteException;
    void setAssociationName(String strAssociationName, int state) throws RemoteException;
    void setAssociationNameState(int state) throws RemoteException;
    void setPartnerName(String strPartnerName) throws RemoteException;
    void setPartnerName(String strPartnerName, int state) throws RemoteException;
    void setPartnerNameState(int state) throws RemoteException;
    /**
     * Each int attribute takes its value as an int or as a String, and each form has a variant
     * that also sets the int state. That gives Minimum four value setters plus a state-only
     * setter, and Maximum follows the same shape. The interface fixes no rule for turning the
     * String into an int.
     */
    void setMinimum(int iMinimum) throws RemoteException;
    void setMinimum(int iMinimum, int state) throws RemoteException;
    void setMinimum(String strMinimum) throws RemoteException;
    void setMinimum(String strMinimum, int state) throws RemoteException;
    void setMinimumState(int state) throws RemoteException;
    void setMaximum(int iMaximum) throws RemoteException;
    void setMaximum(int iMaximum, int state) throws RemoteException;
    void setMaximum(String strMaximum) throws RemoteException;
    void setMaximum(String strMaximum, int state) throws RemoteException;
    void setMaximumState(int state) throws RemoteException;
    /**
     * The list of associated prototypes has only AssociationList forms. Its setters take a list,
     * with or without an int state.
     */
    AssociationList getAssociatedPrototypes() throws RemoteException, MdException;
    AssociationList getAssociatedPrototypes(boolean reloadAssoc) throws RemoteException, MdException;
    void setAssociatedPrototypes(AssociationList associatedPrototypes) throws RemoteException;
    void setAssociatedPrototypes(AssociationList associatedPrototypes, int state) throws RemoteException;
}
