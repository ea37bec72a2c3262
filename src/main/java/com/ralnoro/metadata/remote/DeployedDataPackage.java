/*
 * Declares the remote accessors of a DeployedDataPackage object on top of PrimaryType. It declares
 * no attributes of its own, only six list associations: aliases, deployed components, used-by and
 * using packages, alias-fors and table collections. Association reads declare MdException as well
 * as RemoteException, while setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DeployedDataPackage metadata type as its clients see it: the accessors of its own attributes and
 * associations. DeployedDataPackageImpl implements it.
 */
public interface DeployedDataPackage extends PrimaryType {
    AssociationList getAliases() throws RemoteException, MdException;
    AssociationList getDeployedComponents() throws RemoteException, MdException;
    AssociationList getUsedByPackages() throws RemoteException, MdException;
    AssociationList getAliasFors() throws RemoteException, MdException;
    /**
     * Returns a single DeployedDataPackage, the same type as this interface; setAliasFor takes one
     * and has no state form.
     */
    DeployedDataPackage getAliasFor() throws RemoteException, MdException;
    AssociationList getTableCollections() throws RemoteException, MdException;
    AssociationList getUsingPackages() throws RemoteException, MdException;
    /**
     * Each of the six list getters is repeated with a boolean parameter whose effect is left to
     * the implementing class.
     */
    AssociationList getAliases(boolean refresh) throws RemoteException, MdException;
    AssociationList getDeployedComponents(boolean refresh) throws RemoteException, MdException;
    AssociationList getUsedByPackages(boolean refresh) throws RemoteException, MdException;
    AssociationList getAliasFors(boolean refresh) throws RemoteException, MdException;
    AssociationList getTableCollections(boolean refresh) throws RemoteException, MdException;
    AssociationList getUsingPackages(boolean refresh) throws RemoteException, MdException;
    /**
     * Each list setter comes both with and without an int state.
     */
    void setAliases(AssociationList alist) throws RemoteException;
    void setAliases(AssociationList alist, int state) throws RemoteException;
    void setDeployedComponents(AssociationList alist) throws RemoteException;
    void setDeployedComponents(AssociationList alist, int state) throws RemoteException;
    void setUsedByPackages(AssociationList alist) throws RemoteException;
    void setUsedByPackages(AssociationList alist, int state) throws RemoteException;
    void setAliasFors(AssociationList alist) throws RemoteException;
    void setAliasFors(AssociationList alist, int state) throws RemoteException;
    void setAliasFor(DeployedDataPackage assocDeployedDataPackage) throws RemoteException;
    void setTableCollections(AssociationList alist) throws RemoteException;
    void setTableCollections(AssociationList alist, int state) throws RemoteException;
    void setUsingPackages(AssociationList alist) throws RemoteException;
    void setUsingPackages(AssociationList alist, int state) throws RemoteException;
}
