/*
 * Declares the remote accessors of a CustomAssociation object on top of SecondaryType: a
 * PartnerName string attribute, an isOwned integer attribute, and list associations to associated
 * and owning objects. Every method declares java.rmi.RemoteException, and the association getters
 * also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The CustomAssociation metadata type as its clients see it: the accessors of its own attributes and
 * associations. CustomAssociationImpl implements it.
 */
public interface CustomAssociation extends SecondaryType {
    String getPartnerName() throws java.rmi.RemoteException;
    int getPartnerNameState() throws java.rmi.RemoteException;
    int getPartnerNameMaxLength() throws java.rmi.RemoteException;
    /**
     * isOwned is an int with its own state but, unlike the string PartnerName, it has no
     * maximum-length getter.
     */
    int getisOwned() throws java.rmi.RemoteException;
    int getisOwnedState() throws java.rmi.RemoteException;
    void setPartnerName(String aPartnerName) throws java.rmi.RemoteException;
    void setPartnerName(String aPartnerName, int aPartnerNameState) throws java.rmi.RemoteException;
    void setPartnerNameState(int aStateVal) throws java.rmi.RemoteException;
    void setisOwned(int aisOwned) throws java.rmi.RemoteException;
    void setisOwned(int aisOwned, int aisOwnedState) throws java.rmi.RemoteException;
    /**
     * isOwned can also be set from a String, with or without a state, beside the int forms; how
     * the text becomes the int is left to the implementing class.
     */
    void setisOwned(String aisOwned) throws java.rmi.RemoteException;
    void setisOwned(String aisOwned, int aisOwnedState) throws java.rmi.RemoteException;
    void setisOwnedState(int aStateVal) throws java.rmi.RemoteException;
    AssociationList getAssociatedObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getOwningObjects() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Returns a single Root rather than a list; setOwningObject below takes one Root and has no
     * state form.
     */
    Root getOwningObject() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getAssociatedObjects(boolean GetFromServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getOwningObjects(boolean GetFromServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setAssociatedObjects(AssociationList AssociatedObjects) throws java.rmi.RemoteException;
    void setAssociatedObjects(AssociationList AssociatedObjects, int AssociatedObjectsState) throws java.rmi.RemoteException;
    void setOwningObjects(AssociationList OwningObjects) throws java.rmi.RemoteException;
    void setOwningObjects(AssociationList OwningObjects, int OwningObjectsState) throws java.rmi.RemoteException;
    void setOwningObject(Root anObj) throws java.rmi.RemoteException;
}
