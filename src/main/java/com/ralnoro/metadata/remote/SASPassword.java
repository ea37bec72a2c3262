/*
 * Declares the remote client view of a password type, adding to SecondaryType two string
 * attributes, Password and Type. It also adds four associations: ProtectedConnections,
 * ProtectedPassthrus, ProtectedTables and TSAssociatedNamespaces. The last two can also be read
 * and written as a single PhysicalTable or TSNamespace.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASPassword metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASPasswordImpl implements it.
 */
public interface SASPassword extends SecondaryType {
    /**
     * Both string attributes expose value, state and maximum length as separate calls. Each has
     * setters for the value, the value with a state, and the state alone.
     */
    String getPassword() throws RemoteException;
    int getPasswordState() throws RemoteException;
    int getPasswordMaxLength() throws RemoteException;
    /**
     * SecurityRule declares the same getType signature, and both interfaces extend SecondaryType.
     * One class implementing both would serve both through a single method.
     */
    String getType() throws RemoteException;
    int getTypeState() throws RemoteException;
    int getTypeMaxLength() throws RemoteException;
    void setPassword(String s) throws RemoteException;
    void setPassword(String s, int i) throws RemoteException;
    void setPasswordState(int i) throws RemoteException;
    void setType(String s) throws RemoteException;
    void setType(String s, int i) throws RemoteException;
    void setTypeState(int i) throws RemoteException;
    /**
     * ProtectedConnections and ProtectedPassthrus are list-only, and every association getter
     * declares MdException.
     */
    AssociationList getProtectedConnections() throws RemoteException, MdException;
    AssociationList getProtectedPassthrus() throws RemoteException, MdException;
    AssociationList getProtectedTables() throws RemoteException, MdException;
    PhysicalTable getProtectedTable() throws RemoteException, MdException;
    AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException;
    TSNamespace getTSAssociatedNamespace() throws RemoteException, MdException;
    /**
     * Each boolean overload returns an AssociationList. This holds for ProtectedTables and
     * TSAssociatedNamespaces too, which also have single-object getters.
     */
    AssociationList getProtectedConnections(boolean flag) throws RemoteException, MdException;
    AssociationList getProtectedPassthrus(boolean flag) throws RemoteException, MdException;
    AssociationList getProtectedTables(boolean flag) throws RemoteException, MdException;
    AssociationList getTSAssociatedNamespaces(boolean flag) throws RemoteException, MdException;
    void setProtectedConnections(AssociationList associationlist) throws RemoteException;
    void setProtectedConnections(AssociationList associationlist, int i) throws RemoteException;
    void setProtectedPassthrus(AssociationList associationlist) throws RemoteException;
    void setProtectedPassthrus(AssociationList associationlist, int i) throws RemoteException;
    void setProtectedTables(AssociationList associationlist) throws RemoteException;
    void setProtectedTables(AssociationList associationlist, int i) throws RemoteException;
    /**
     * The single-object setters take one PhysicalTable or TSNamespace and declare only
     * RemoteException.
     */
    void setProtectedTable(PhysicalTable physicaltable) throws RemoteException;
    void setTSAssociatedNamespaces(AssociationList associationlist) throws RemoteException;
    void setTSAssociatedNamespaces(AssociationList associationlist, int i) throws RemoteException;
    void setTSAssociatedNamespace(TSNamespace tsnamespace) throws RemoteException;
}
