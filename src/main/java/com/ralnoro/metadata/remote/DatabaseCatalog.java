package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The DatabaseCatalog metadata type as its clients see it: the accessors of its own attributes and
 * associations. DatabaseCatalogImpl implements it.
 */
public interface DatabaseCatalog extends DeployedDataPackage {
    com.ralnoro.metadata.remote.AssociationList getSchemas() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getSchemas(boolean goToServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setSchemas(com.ralnoro.metadata.remote.AssociationList associationObj) throws java.rmi.RemoteException;
    void setSchemas(com.ralnoro.metadata.remote.AssociationList associationObj, int state) throws java.rmi.RemoteException;
}
