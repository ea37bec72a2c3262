/*
 * Declares the remote accessors of a DeployedComponent object, extending SoftwareComponent with an
 * IsLicensed integer, an InstallationLocation string and fourteen list associations, among them
 * machines, connections, licenses and services. Every method declares RemoteException, and each
 * association getter adds MdException. Each association has a no-argument getter, a boolean-flag
 * overload and a pair of setters with and without a state. AssociatedMachines and
 * DescriptiveComponents also have single-object forms, which return a Machine and a
 * SoftwareComponent.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DeployedComponent metadata type as its clients see it: the accessors of its own attributes and
 * associations. DeployedComponentImpl implements it.
 */
public interface DeployedComponent extends SoftwareComponent {
    /**
     * IsLicensed is an int with its own state and, unlike InstallationLocation, no maximum-length
     * getter.
     */
    int getIsLicensed() throws RemoteException;
    int getIsLicensedState() throws RemoteException;
    /**
     * InstallationLocation follows the string pattern of value, state and maximum length.
     */
    String getInstallationLocation() throws RemoteException;
    int getInstallationLocationState() throws RemoteException;
    int getInstallationLocationMaxLength() throws RemoteException;
    void setIsLicensed(int p) throws RemoteException;
    void setIsLicensed(int p, int state) throws RemoteException;
    /**
     * IsLicensed can also be set from a String, with or without a state; how the text maps to the
     * int is left to the implementing class.
     */
    void setIsLicensed(String p) throws RemoteException;
    void setIsLicensed(String p, int state) throws RemoteException;
    void setIsLicensedState(int state) throws RemoteException;
    void setInstallationLocation(String p) throws RemoteException;
    void setInstallationLocation(String p, int state) throws RemoteException;
    void setInstallationLocationState(int state) throws RemoteException;
    /**
     * Association reads declare MdException besides RemoteException, so callers must handle both.
     * The attribute getters above declare only RemoteException.
     */
    AssociationList getAssociatedMachines() throws RemoteException, MdException;
    /**
     * Returns one Machine rather than a list. setAssociatedMachine below takes one Machine and,
     * like setDescriptiveComponent, has no state form.
     */
    Machine getAssociatedMachine() throws RemoteException, MdException;
    AssociationList getDescriptiveComponents() throws RemoteException, MdException;
    /**
     * Returns a single SoftwareComponent, which is the supertype of this interface, beside the
     * list form getDescriptiveComponents.
     */
    SoftwareComponent getDescriptiveComponent() throws RemoteException, MdException;
    AssociationList getServiceTypes() throws RemoteException, MdException;
    AssociationList getSourceConnections() throws RemoteException, MdException;
    AssociationList getUsedByComponents() throws RemoteException, MdException;
    AssociationList getComputeTasks() throws RemoteException, MdException;
    AssociationList getDataPackages() throws RemoteException, MdException;
    AssociationList getInitProcesses() throws RemoteException, MdException;
    AssociationList getLicenses() throws RemoteException, MdException;
    AssociationList getNamedServices() throws RemoteException, MdException;
    AssociationList getProviderConnections() throws RemoteException, MdException;
    AssociationList getRegisteredEvents() throws RemoteException, MdException;
    AssociationList getServiceNames() throws RemoteException, MdException;
    AssociationList getUsingComponents() throws RemoteException, MdException;
    /**
     * These boolean overloads mirror the fourteen no-argument list getters one for one; what the
     * flag changes is up to the implementing class.
     */
    AssociationList getAssociatedMachines(boolean fromServer) throws RemoteException, MdException;
    AssociationList getDescriptiveComponents(boolean fromServer) throws RemoteException, MdException;
    AssociationList getServiceTypes(boolean fromServer) throws RemoteException, MdException;
    AssociationList getSourceConnections(boolean fromServer) throws RemoteException, MdException;
    AssociationList getUsedByComponents(boolean fromServer) throws RemoteException, MdException;
    AssociationList getComputeTasks(boolean fromServer) throws RemoteException, MdException;
    AssociationList getDataPackages(boolean fromServer) throws RemoteException, MdException;
    AssociationList getInitProcesses(boolean fromServer) throws RemoteException, MdException;
    AssociationList getLicenses(boolean fromServer) throws RemoteException, MdException;
    AssociationList getNamedServices(boolean fromServer) throws RemoteException, MdException;
    AssociationList getProviderConnections(boolean fromServer) throws RemoteException, MdException;
    AssociationList getRegisteredEvents(boolean fromServer) throws RemoteException, MdException;
    AssociationList getServiceNames(boolean fromServer) throws RemoteException, MdException;
    AssociationList getUsingComponents(boolean fromServer) throws RemoteException, MdException;
    /**
     * The list setters come in pairs, one of which also takes an int state; none of them declares
     * MdException.
     */
    void setAssociatedMachines(AssociationList assocList) throws RemoteException;
    void setAssociatedMachines(AssociationList assocList, int state) throws RemoteException;
    void setAssociatedMachine(Machine assocObj) throws RemoteException;
    void setDescriptiveComponents(AssociationList assocList) throws RemoteException;
    void setDescriptiveComponents(AssociationList assocList, int state) throws RemoteException;
    void setDescriptiveComponent(SoftwareComponent assocObj) throws RemoteException;
    void setServiceTypes(AssociationList assocList) throws RemoteException;
    void setServiceTypes(AssociationList assocList, int state) throws RemoteException;
    void setSourceConnections(AssociationList assocList) throws RemoteException;
    void setSourceConnections(AssociationList assocList, int state) throws RemoteException;
    void setUsedByComponents(AssociationList assocList) throws RemoteException;
    void setUsedByComponents(AssociationList assocList, int state) throws RemoteException;
    void setComputeTasks(AssociationList assocList) throws RemoteException;
    void setComputeTasks(AssociationList assocList, int state) throws RemoteException;
    void setDataPackages(AssociationList assocList) throws RemoteException;
    void setDataPackages(AssociationList assocList, int state) throws RemoteException;
    void setInitProcesses(AssociationList assocList) throws RemoteException;
    void setInitProcesses(AssociationList assocList, int state) throws RemoteException;
    void setLicenses(AssociationList assocList) throws RemoteException;
    void setLicenses(AssociationList assocList, int state) throws RemoteException;
    void setNamedServices(AssociationList assocList) throws RemoteException;
    void setNamedServices(AssociationList assocList, int state) throws RemoteException;
    void setProviderConnections(AssociationList assocList) throws RemoteException;
    void setProviderConnections(AssociationList assocList, int state) throws RemoteException;
    void setRegisteredEvents(AssociationList assocList) throws RemoteException;
    void setRegisteredEvents(AssociationList assocList, int state) throws RemoteException;
    void setServiceNames(AssociationList assocList) throws RemoteException;
    void setServiceNames(AssociationList assocList, int state) throws RemoteException;
    void setUsingComponents(AssociationList assocList) throws RemoteException;
    void setUsingComponents(AssociationList assocList, int state) throws RemoteException;
}
