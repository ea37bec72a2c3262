/*
 * Declares what a repository on a metadata server offers beyond RepositoryInterface: creating and
 * deleting metadata objects, credentials, authorization checks, create and modified dates of
 * objects, refresh intervals, the IOMI and ISecurity handles, and whether an object is in the
 * child or in the parent.
 */
package com.ralnoro.services.information;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * A repository held on a metadata server.
 */
public interface OMIRepositoryInterface extends RepositoryInterface {
    Root createMetadata(String name, String type) throws RemoteException, ServiceException;
    void deleteEntity(CMetadata metadata) throws ServiceException, RemoteException;
    /**
     * deleteEntities takes a raw List, while deleteEntity takes a single CMetadata.
     */
    void deleteEntities(List metadataObjects) throws ServiceException, RemoteException;
    void freeCredentials(String credential) throws ServiceException, RemoteException;
    Date getCreateDate(MetadataInterface mi) throws ServiceException, RemoteException;
    /**
     * getCredentials returns a String, the type that freeCredentials and isAuthorized take as
     * their credential.
     */
    String getCredentials(String subject) throws ServiceException, RemoteException;
    String getDefaultRepositoryId() throws RemoteException;
    String getDefaultRepositoryName() throws RemoteException;
    long getFolderItemRefreshInterval() throws RemoteException;
    long getFolderSubfolderRefreshInterval() throws RemoteException;
    /**
     * getIOMI and getISecurity declare the unchecked IllegalStateException, so callers are not
     * forced to handle it.
     */
    IOMI getIOMI() throws IllegalStateException, RemoteException;
    ISecurity getISecurity() throws IllegalStateException, RemoteException;
    Date getModifiedDate(MetadataInterface mi) throws ServiceException, RemoteException;
    long getParentRefreshInterval() throws RemoteException;
    List getRepositories() throws ServiceException, RemoteException;
    String getRepositoryType() throws RemoteException;
    boolean isAuthorized(String credential, String resource, String permission) throws ServiceException, RemoteException;
    boolean isUserAuthorizedInRepository(String permission) throws ServiceException, RemoteException;
    boolean isInChild(MetadataInterface metadata) throws RemoteException;
    boolean isInParent(MetadataInterface metadata) throws RemoteException;
    /**
     * Same signature as DAVRepositoryInterface.trackEntity: it takes a MetadataInterface and
     * returns an int.
     */
    int trackEntity(MetadataInterface entity) throws RemoteException;
}
