/*
 * Declares the remote contract for an object with two string attributes, InterfaceName and
 * ClassIdentifier, and one association list, DeployedComponents. Every method declares
 * java.rmi.RemoteException, so a caller must catch or propagate it on each call. Reading the
 * association can also raise MdException, while writing it declares RemoteException only. The
 * string constants name the attribute and association that the accessors below read and write.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public abstract interface ServiceType extends SecondaryType {
    /**
     * Name strings match the accessor suffixes: "InterfaceName" pairs with getInterfaceName,
     * getInterfaceNameState, getInterfaceNameMaxLength and the setInterfaceName overloads.
     */
    public static final String ATTRIBUTE_INTERFACENAME_NAME =
        "InterfaceName";
    public static final String ATTRIBUTE_CLASSIDENTIFIER_NAME =
        "ClassIdentifier";
    public static final String ASSOCIATION_DEPLOYEDCOMPONENTS_NAME =
        "DeployedComponents";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public java.lang.String getInterfaceName() throws RemoteException;

    public int getInterfaceNameState() throws RemoteException;

    public int getInterfaceNameMaxLength() throws RemoteException;

    public java.lang.String getClassIdentifier() throws RemoteException;

    public int getClassIdentifierState() throws RemoteException;

    public int getClassIdentifierMaxLength() throws RemoteException;

    /**
     * DeployedComponents is read in two forms, with no argument or with fill_from_server; both add
     * MdException to RemoteException.
     */
    public AssociationList getDeployedComponents() throws RemoteException,
                                                          MdException;

    public AssociationList getDeployedComponents(boolean fill_from_server) throws RemoteException,
                                                                                  MdException;

    public void setInterfaceName(java.lang.String value) throws RemoteException;

    public void setInterfaceName(java.lang.String value, int options) throws RemoteException;

    public void setInterfaceNameState(int value) throws RemoteException;

    public void setClassIdentifier(java.lang.String value) throws RemoteException;

    public void setClassIdentifier(java.lang.String value,
                                   int options) throws RemoteException;

    public void setClassIdentifierState(int value) throws RemoteException;

    /**
     * The list setters take a whole AssociationList, with or without an int options argument, and
     * declare no MdException.
     */
    public void setDeployedComponents(AssociationList list) throws RemoteException;

    public void setDeployedComponents(AssociationList list,
                                      int options) throws RemoteException;
}
