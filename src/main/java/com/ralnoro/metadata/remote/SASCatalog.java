/*
 * Declares the remote client view of a catalog type, adding to DeployedDataPackage one string
 * attribute, SASCatalogName, and two list-only associations, Libraries and SASCatalogEntries.
 * Neither association has a single-object accessor.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASCatalog metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASCatalogImpl implements it.
 */
public interface SASCatalog extends DeployedDataPackage {
    /**
     * The fully qualified java.rmi.RemoteException used throughout names the same type as the
     * imported RemoteException, so implementations may declare either form.
     */
    String getSASCatalogName() throws java.rmi.RemoteException;
    int getSASCatalogNameState() throws java.rmi.RemoteException;
    int getSASCatalogNameMaxLength() throws java.rmi.RemoteException;
    void setSASCatalogName(String value) throws java.rmi.RemoteException;
    void setSASCatalogName(String value, int state) throws java.rmi.RemoteException;
    void setSASCatalogNameState(int state) throws java.rmi.RemoteException;
    com.ralnoro.metadata.remote.AssociationList getLibraries() throws java.rmi.RemoteException, MdException;
    com.ralnoro.metadata.remote.AssociationList getSASCatalogEntries() throws java.rmi.RemoteException, MdException;
    /**
     * Each association has a no-argument getter and a boolean overload, and both declare
     * MdException. The setters that replace a list declare only RemoteException.
     */
    com.ralnoro.metadata.remote.AssociationList getLibraries(boolean nopurge) throws java.rmi.RemoteException, MdException;
    com.ralnoro.metadata.remote.AssociationList getSASCatalogEntries(boolean nopurge) throws java.rmi.RemoteException, MdException;
    void setLibraries(com.ralnoro.metadata.remote.AssociationList newlist) throws java.rmi.RemoteException;
    void setLibraries(com.ralnoro.metadata.remote.AssociationList newlist, int state) throws java.rmi.RemoteException;
    void setSASCatalogEntries(com.ralnoro.metadata.remote.AssociationList newlist) throws java.rmi.RemoteException;
    void setSASCatalogEntries(com.ralnoro.metadata.remote.AssociationList newlist, int state) throws java.rmi.RemoteException;
}
