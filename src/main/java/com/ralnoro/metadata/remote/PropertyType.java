/*
 * Declares accessors for one int attribute, SQLType, and eight associations. SQLType has value and
 * state getters and setters that take an int or a String, with or without a state. Each
 * association has a list getter, an overload taking forceretrieve, and two list setters.
 * ElementTypes and StoredConfigurations also have single-object forms, typed PropertyType and
 * Text.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PropertyType metadata type as its clients see it: the accessors of its own attributes and
 * associations. PropertyTypeImpl implements it.
 */
public interface PropertyType extends LocalizedType {
    /**
     * SQLType is an int, so it has no maximum-length getter; attribute accessors declare only
     * RemoteException.
     */
    int getSQLType() throws RemoteException;
    int getSQLTypeState() throws RemoteException;
    void setSQLType(int value) throws RemoteException;
    void setSQLType(int value, int state) throws RemoteException;
    /**
     * The String overloads take the value as text; turning it into an int is left to the
     * implementation.
     */
    void setSQLType(String value) throws RemoteException;
    void setSQLType(String value, int state) throws RemoteException;
    void setSQLTypeState(int state) throws RemoteException;
    /**
     * Association getters also declare MdException, unlike the SQLType accessors.
     */
    AssociationList getArrayTypes() throws RemoteException, MdException;
    AssociationList getCustomizers() throws RemoteException, MdException;
    AssociationList getEditors() throws RemoteException, MdException;
    AssociationList getElementTypes() throws RemoteException, MdException;
    /**
     * Typed as PropertyType, the same type as this interface, so an element type is itself a
     * PropertyType.
     */
    PropertyType getElementType() throws RemoteException, MdException;
    AssociationList getStoredConfigurations() throws RemoteException, MdException;
    /**
     * The single-object form of StoredConfigurations is typed Text.
     */
    Text getStoredConfiguration() throws RemoteException, MdException;
    AssociationList getTypedAttProperties() throws RemoteException, MdException;
    AssociationList getTypedProperties() throws RemoteException, MdException;
    AssociationList getValidators() throws RemoteException, MdException;
    /**
     * Each association getter has this overload with a forceretrieve flag beside its no-argument
     * form.
     */
    AssociationList getArrayTypes(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getCustomizers(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getEditors(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getElementTypes(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getStoredConfigurations(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getTypedAttProperties(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getTypedProperties(boolean forceretrieve) throws RemoteException, MdException;
    AssociationList getValidators(boolean forceretrieve) throws RemoteException, MdException;
    /**
     * Each association has two list setters, one taking just the list and one also taking a state.
     */
    void setArrayTypes(AssociationList objectlist) throws RemoteException;
    void setArrayTypes(AssociationList objectlist, int state) throws RemoteException;
    void setCustomizers(AssociationList objectlist) throws RemoteException;
    void setCustomizers(AssociationList objectlist, int state) throws RemoteException;
    void setEditors(AssociationList objectlist) throws RemoteException;
    void setEditors(AssociationList objectlist, int state) throws RemoteException;
    void setElementTypes(AssociationList objectlist) throws RemoteException;
    void setElementTypes(AssociationList objectlist, int state) throws RemoteException;
    /**
     * Takes a PropertyType, matching getElementType.
     */
    void setElementType(PropertyType prop) throws RemoteException;
    void setStoredConfigurations(AssociationList objectlist) throws RemoteException;
    void setStoredConfigurations(AssociationList objectlist, int state) throws RemoteException;
    /**
     * Takes a Text, matching getStoredConfiguration.
     */
    void setStoredConfiguration(Text prop) throws RemoteException;
    void setTypedAttProperties(AssociationList objectlist) throws RemoteException;
    void setTypedAttProperties(AssociationList objectlist, int state) throws RemoteException;
    void setTypedProperties(AssociationList objectlist) throws RemoteException;
    void setTypedProperties(AssociationList objectlist, int state) throws RemoteException;
    void setValidators(AssociationList objectlist) throws RemoteException;
    void setValidators(AssociationList objectlist, int state) throws RemoteException;
}
