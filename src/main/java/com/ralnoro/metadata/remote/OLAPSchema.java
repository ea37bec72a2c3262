package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The OLAPSchema metadata type as its clients see it: the accessors of its own attributes and
 * associations. OLAPSchemaImpl implements it.
 */
public interface OLAPSchema extends DeployedDataPackage {
    AssociationList getCubes() throws RemoteException, MdException;
    AssociationList getLogFiles() throws RemoteException, MdException;
    File getLogFile() throws RemoteException, MdException;
    AssociationList getDimensions() throws RemoteException, MdException;
    AssociationList getCubes(boolean fromServer) throws RemoteException, MdException;
    AssociationList getLogFiles(boolean fromServer) throws RemoteException, MdException;
    AssociationList getDimensions(boolean fromServer) throws RemoteException, MdException;
    void setCubes(AssociationList assocList) throws RemoteException;
    void setCubes(AssociationList assocList, int state) throws RemoteException;
    void setLogFiles(AssociationList assocList) throws RemoteException;
    void setLogFiles(AssociationList assocList, int state) throws RemoteException;
    void setLogFile(File file) throws RemoteException;
    void setDimensions(AssociationList assocList) throws RemoteException;
    void setDimensions(AssociationList assocList, int state) throws RemoteException;
    /** Marks the object as changed, so that the next updateMetadataAll writes it. */
    void touch() throws RemoteException;
}
