/*
 * Declares the remote contract of a namespace object: two bounded String attributes and an int
 * flags attribute, each with a state getter, plus six associations to keys, contained names,
 * locations, parent namespaces, objects and sub-namespaces. Each association has a plain getter, a
 * getter taking a boolean flag, and a list setter with an optional int state. Only the parent
 * association also has a singular getter and setter, typed as TSNamespace, so namespaces can be
 * linked to each other through this interface. All calls can raise RemoteException, and
 * association reads can also raise MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TSNamespace metadata type as its clients see it: the accessors of its own attributes and
 * associations. TSNamespaceImpl implements it.
 */
public interface TSNamespace extends PrimaryType {
    String getNamespaceType() throws RemoteException;
    int getNamespaceTypeState() throws RemoteException;
    int getNamespaceTypeMaxLength() throws RemoteException;
    /**
     * Flags is a plain int with no maximum length; its state is reported separately.
     */
    int getFlags() throws RemoteException;
    int getFlagsState() throws RemoteException;
    String getNamespaceName() throws RemoteException;
    int getNamespaceNameState() throws RemoteException;
    int getNamespaceNameMaxLength() throws RemoteException;
    void setNamespaceType(String namespaceType) throws RemoteException;
    void setNamespaceType(String namespaceType, int state) throws RemoteException;
    void setNamespaceTypeState(int state) throws RemoteException;
    /**
     * Flags can be set from an int or from a String, with or without a state; how the String is
     * converted to an int is left to the implementation.
     */
    void setFlags(int flags) throws RemoteException;
    void setFlags(int flags, int state) throws RemoteException;
    void setFlags(String flags) throws RemoteException;
    void setFlags(String flags, int state) throws RemoteException;
    void setFlagsState(int state) throws RemoteException;
    void setNamespaceName(String namespaceName) throws RemoteException;
    void setNamespaceName(String namespaceName, int state) throws RemoteException;
    void setNamespaceNameState(int state) throws RemoteException;
    /**
     * The plain association getters take no arguments; the boolean overloads further down differ
     * only by that flag, named getObjectsFromServer.
     */
    AssociationList getTSAccessKeys() throws RemoteException, MdException;
    AssociationList getTSContainedNames() throws RemoteException, MdException;
    AssociationList getTSNamespaceLocations() throws RemoteException, MdException;
    AssociationList getTSParentNamespaces() throws RemoteException, MdException;
    /**
     * The only singular association getter here, returning one TSNamespace as the parent instead
     * of a list.
     */
    TSNamespace getTSParentNamespace() throws RemoteException, MdException;
    AssociationList getTSObjects() throws RemoteException, MdException;
    AssociationList getTSSubNamespaces() throws RemoteException, MdException;
    /**
     * The boolean argument changes the read in a way the implementation defines; the shown
     * interface fixes only the return type, AssociationList.
     */
    AssociationList getTSAccessKeys(boolean getObjectsFromServer) throws RemoteException, MdException;
    AssociationList getTSContainedNames(boolean getObjectsFromServer) throws RemoteException, MdException;
    AssociationList getTSNamespaceLocations(boolean getObjectsFromServer) throws RemoteException, MdException;
    AssociationList getTSParentNamespaces(boolean getObjectsFromServer) throws RemoteException, MdException;
    AssociationList getTSObjects(boolean getObjectsFromServer) throws RemoteException, MdException;
    AssociationList getTSSubNamespaces(boolean getObjectsFromServer) throws RemoteException, MdException;
    /**
     * Each list setter comes in two forms, with and without an int state; none declares
     * MdException.
     */
    void setTSAccessKeys(AssociationList tsAccessKeys) throws RemoteException;
    void setTSAccessKeys(AssociationList tsAccessKeys, int state) throws RemoteException;
    void setTSContainedNames(AssociationList tsContainedNames) throws RemoteException;
    void setTSContainedNames(AssociationList tsContainedNames, int state) throws RemoteException;
    void setTSNamespaceLocations(AssociationList tsNamespaceLocations) throws RemoteException;
    void setTSNamespaceLocations(AssociationList tsNamespaceLocations, int state) throws RemoteException;
    void setTSParentNamespaces(AssociationList tsParentNamespaces) throws RemoteException;
    void setTSParentNamespaces(AssociationList tsParentNamespaces, int state) throws RemoteException;
    /**
     * Sets the parent as one TSNamespace object rather than as an AssociationList.
     */
    void setTSParentNamespace(TSNamespace tsParentNamespace) throws RemoteException;
    void setTSObjects(AssociationList tsObjects) throws RemoteException;
    void setTSObjects(AssociationList tsObjects, int state) throws RemoteException;
    void setTSSubNamespaces(AssociationList tsSubNamespaces) throws RemoteException;
    void setTSSubNamespaces(AssociationList tsSubNamespaces, int state) throws RemoteException;
}
