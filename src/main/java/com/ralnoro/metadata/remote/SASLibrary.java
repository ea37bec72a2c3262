/*
 * Declares the remote client view of a library that extends RelationalSchema, so it inherits
 * Tables and SchemaPackages. It adds int attributes IsDBMSLibname and IsPreassigned, string
 * attributes Engine and Libref, and the associations DefaultLogins, LibraryConnections and
 * SASCatalogs. DefaultLogins and LibraryConnections can also be read and written as one Login or
 * one SASClientConnection, while SASCatalogs is list-only.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASLibrary metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASLibraryImpl implements it.
 */
public interface SASLibrary extends RelationalSchema {
    /**
     * The int attributes expose a value and a state only; the string attributes Engine and Libref
     * add a maximum-length getter.
     */
    int getIsDBMSLibname() throws RemoteException;
    int getIsDBMSLibnameState() throws RemoteException;
    String getEngine() throws RemoteException;
    int getEngineState() throws RemoteException;
    int getEngineMaxLength() throws RemoteException;
    String getLibref() throws RemoteException;
    int getLibrefState() throws RemoteException;
    int getLibrefMaxLength() throws RemoteException;
    int getIsPreassigned() throws RemoteException;
    int getIsPreassignedState() throws RemoteException;
    /**
     * Each int attribute accepts int or String values, and overload resolution picks the form by
     * static type. setIsDBMSLibname(0) uses the int form and setIsDBMSLibname("0") uses the String
     * form.
     */
    void setIsDBMSLibname(int inIsDBMSLibname) throws RemoteException;
    void setIsDBMSLibname(int inIsDBMSLibname, int state) throws RemoteException;
    void setIsDBMSLibname(String inIsDBMSLibname) throws RemoteException;
    void setIsDBMSLibname(String inIsDBMSLibname, int state) throws RemoteException;
    void setIsDBMSLibnameState(int newState) throws RemoteException;
    void setEngine(String inEngine) throws RemoteException;
    void setEngine(String inEngine, int state) throws RemoteException;
    void setEngineState(int newState) throws RemoteException;
    void setLibref(String inLibref) throws RemoteException;
    void setLibref(String inLibref, int state) throws RemoteException;
    void setLibrefState(int newState) throws RemoteException;
    void setIsPreassigned(int inIsPreassigned) throws RemoteException;
    void setIsPreassigned(int inIsPreassigned, int state) throws RemoteException;
    void setIsPreassigned(String inIsPreassigned) throws RemoteException;
    void setIsPreassigned(String inIsPreassigned, int state) throws RemoteException;
    void setIsPreassignedState(int newState) throws RemoteException;
    /**
     * Each association getter declares MdException on top of RemoteException, and this includes
     * the single-object getters.
     */
    AssociationList getDefaultLogins() throws RemoteException, MdException;
    Login getDefaultLogin() throws RemoteException, MdException;
    AssociationList getLibraryConnections() throws RemoteException, MdException;
    SASClientConnection getLibraryConnection() throws RemoteException, MdException;
    AssociationList getSASCatalogs() throws RemoteException, MdException;
    /**
     * Each of the three associations has its own boolean overload, which returns an
     * AssociationList like the no-argument form.
     */
    AssociationList getDefaultLogins(boolean forceFlush) throws RemoteException, MdException;
    AssociationList getLibraryConnections(boolean forceFlush) throws RemoteException, MdException;
    AssociationList getSASCatalogs(boolean forceFlush) throws RemoteException, MdException;
    /**
     * No setter in this interface declares MdException, so replacing an association list needs
     * only RemoteException handling.
     */
    void setDefaultLogins(AssociationList al) throws RemoteException;
    void setDefaultLogins(AssociationList al, int state) throws RemoteException;
    void setDefaultLogin(Login logIn) throws RemoteException;
    void setLibraryConnections(AssociationList al) throws RemoteException;
    void setLibraryConnections(AssociationList al, int state) throws RemoteException;
    void setLibraryConnection(SASClientConnection cnct) throws RemoteException;
    void setSASCatalogs(AssociationList al) throws RemoteException;
    void setSASCatalogs(AssociationList al, int state) throws RemoteException;
}
