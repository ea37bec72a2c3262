/*
 * Declares the remote client view of a catalog entry, adding to Text two string attributes,
 * CatalogEntryType and CatalogEntryName, an int attribute, IsNameFullyQualified, and one
 * association, AssociatedSASCatalogs. That association can be read as a list or as one SASCatalog.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASCatalogEntry metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASCatalogEntryImpl implements it.
 */
public interface SASCatalogEntry extends Text {
    String getCatalogEntryType() throws RemoteException;
    int getCatalogEntryTypeState() throws RemoteException;
    int getCatalogEntryTypeMaxLength() throws RemoteException;
    String getCatalogEntryName() throws RemoteException;
    int getCatalogEntryNameState() throws RemoteException;
    int getCatalogEntryNameMaxLength() throws RemoteException;
    /**
     * IsNameFullyQualified is an int attribute, so unlike the two strings above it has no
     * maximum-length getter, only a value getter and a state getter.
     */
    int getIsNameFullyQualified() throws RemoteException;
    int getIsNameFullyQualifiedState() throws RemoteException;
    void setCatalogEntryType(String CatalogEntryType) throws RemoteException;
    void setCatalogEntryType(String CatalogEntryType, int state) throws RemoteException;
    void setCatalogEntryTypeState(int state) throws RemoteException;
    void setCatalogEntryName(String CatalogEntryName) throws RemoteException;
    void setCatalogEntryName(String CatalogEntryName, int state) throws RemoteException;
    void setCatalogEntryNameState(int state) throws RemoteException;
    /**
     * The int and String setter overloads are chosen at compile time by argument type.
     * setIsNameFullyQualified(1) selects the int form, setIsNameFullyQualified("1") selects the
     * String form, and a null argument can only match the String form.
     */
    void setIsNameFullyQualified(int IsNameFullyQualified) throws RemoteException;
    void setIsNameFullyQualified(int IsNameFullyQualified, int state) throws RemoteException;
    void setIsNameFullyQualified(String IsNameFullyQualified) throws RemoteException;
    void setIsNameFullyQualified(String IsNameFullyQualified, int state) throws RemoteException;
    void setIsNameFullyQualifiedState(int state) throws RemoteException;
    /**
     * Association reads declare MdException; association writes do not.
     */
    AssociationList getAssociatedSASCatalogs() throws RemoteException, MdException;
    SASCatalog getAssociatedSASCatalog() throws RemoteException, MdException;
    AssociationList getAssociatedSASCatalogs(boolean refresh) throws RemoteException, MdException;
    void setAssociatedSASCatalogs(AssociationList assocItems) throws RemoteException;
    void setAssociatedSASCatalogs(AssociationList assocItems, int assocItemsState) throws RemoteException;
    void setAssociatedSASCatalog(SASCatalog assocAssociableClassObject) throws RemoteException;
}
