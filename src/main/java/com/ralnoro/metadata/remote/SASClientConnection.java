/*
 * Declares the remote client view of a client connection, adding to Connection three string
 * attributes, ServerShortName, RemoteAddress and Service, plus an int attribute, Port. It also
 * adds two list-only associations, ScriptFiles and Libraries. Every method may throw
 * RemoteException, and the association getters also throw MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASClientConnection metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASClientConnectionImpl implements it.
 */
public interface SASClientConnection extends Connection {
    /**
     * Each string attribute is read through three calls: its value, an int state and an int
     * maximum length. It is written through a value setter, a value-with-state setter and a
     * state-only setter.
     */
    String getServerShortName() throws RemoteException;
    int getServerShortNameState() throws RemoteException;
    int getServerShortNameMaxLength() throws RemoteException;
    String getRemoteAddress() throws RemoteException;
    int getRemoteAddressState() throws RemoteException;
    int getRemoteAddressMaxLength() throws RemoteException;
    String getService() throws RemoteException;
    int getServiceState() throws RemoteException;
    int getServiceMaxLength() throws RemoteException;
    /**
     * Port is an int, so it has a state getter but no maximum-length getter.
     */
    int getPort() throws RemoteException;
    int getPortState() throws RemoteException;
    void setServerShortName(String pServerShortName) throws RemoteException;
    void setServerShortName(String pServerShortName, int pServerShortNameState) throws RemoteException;
    void setServerShortNameState(int pServerShortNameState) throws RemoteException;
    void setRemoteAddress(String pRemoteAddress) throws RemoteException;
    void setRemoteAddress(String pRemoteAddress, int pRemoteAddressState) throws RemoteException;
    void setRemoteAddressState(int pRemoteAddressState) throws RemoteException;
    void setService(String pService) throws RemoteException;
    void setService(String pService, int pServiceState) throws RemoteException;
    void setServiceState(int pServiceState) throws RemoteException;
    void setPort(int pPort) throws RemoteException;
    void setPort(int pPort, int pPortState) throws RemoteException;
    /**
     * setPort is overloaded on int and String. At compile time setPort(8080) binds to the int form
     * and setPort("8080") binds to the String form, and each form also has a two-argument variant
     * that takes an extra int.
     */
    void setPort(String portInString) throws RemoteException;
    void setPort(String portInString, int pPortState) throws RemoteException;
    void setPortState(int pPortState) throws RemoteException;
    AssociationList getScriptFiles() throws RemoteException, MdException;
    AssociationList getLibraries() throws RemoteException, MdException;
    AssociationList getScriptFiles(boolean pFlag) throws RemoteException, MdException;
    AssociationList getLibraries(boolean pFlag) throws RemoteException, MdException;
    void setScriptFiles(AssociationList pScriptFiles) throws RemoteException;
    void setScriptFiles(AssociationList pScriptFiles, int pScriptFilesState) throws RemoteException;
    void setLibraries(AssociationList pLibraries) throws RemoteException;
    void setLibraries(AssociationList pLibraries, int pLibrariesState) throws RemoteException;
}
