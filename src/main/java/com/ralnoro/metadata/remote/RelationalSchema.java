package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The RelationalSchema metadata type as its clients see it: the accessors of its own attributes and
 * associations. RelationalSchemaImpl implements it.
 */
public interface RelationalSchema extends DeployedDataPackage {
    AssociationList getSchemaPackages() throws RemoteException, MdException;
    DatabaseCatalog getSchemaPackage() throws RemoteException, MdException;
    AssociationList getTables() throws RemoteException, MdException;
    AssociationList getSchemaPackages(boolean fetch) throws RemoteException, MdException;
    AssociationList getTables(boolean fetch) throws RemoteException, MdException;
    void setSchemaPackages(AssociationList list) throws RemoteException;
    void setSchemaPackages(AssociationList list, int state) throws RemoteException;
    void setSchemaPackage(DatabaseCatalog catalog) throws RemoteException;
    void setTables(AssociationList list) throws RemoteException;
    void setTables(AssociationList list, int state) throws RemoteException;
}
