/*
 * Declares what a WebDAV repository offers beyond RepositoryInterface: its connection facts
 * (HTTPS, ACL support, URL), listing a folder's items, fetching contents into a file, updating,
 * copying and moving entities into a folder under a new name, caching and tracking, DeltaV
 * versioning and the user's personal repository. Every method declares RemoteException; the ones
 * that fetch contents, write, copy, move, version or reach the personal repository also declare
 * ServiceException.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.webdav.SharedResourceInterface;

import java.io.File;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A repository on a WebDAV server: its entities, their versions (DeltaV), the users' personal
 * repositories and the connection it shares.
 */
public interface DAVRepositoryInterface extends RepositoryInterface {
    boolean getHttps() throws RemoteException;
    boolean supportsACL() throws RemoteException;
    String getHttpUrl() throws RemoteException;
    String getReposIdwoTypeFromUrl(String fullUrl) throws RemoteException;
    /**
     * getItems returns a raw List and declares no ServiceException, unlike fetchContents, which
     * writes into the given File.
     */
    List getItems(DAVFolderInterface folder) throws RemoteException;
    void fetchContents(String repositoryId, File file) throws ServiceException, RemoteException;
    void updateEntity(DAVEntityInterface entity) throws ServiceException, RemoteException;
    /**
     * copyTo and moveTo share one signature: the entity, the target folder and the name to use
     * there, returning a MetadataInterface.
     */
    MetadataInterface copyTo(DAVEntityInterface entity, DAVFolderInterface folder, String name) throws ServiceException, RemoteException;
    MetadataInterface moveTo(DAVEntityInterface entity, DAVFolderInterface folder, String name) throws ServiceException, RemoteException;
    void addToCache(MetadataInterface metadata) throws RemoteException;
    int trackEntity(MetadataInterface entity) throws RemoteException;
    /**
     * The versioning calls version, checkout, checkin, uncheckout, getPreviousVersionNames and
     * getVersion all take the entity as MetadataInterface rather than DAVEntityInterface and may
     * fail with ServiceException.
     */
    void version(MetadataInterface entity) throws ServiceException, RemoteException;
    void checkout(MetadataInterface entity) throws ServiceException, RemoteException;
    void checkin(MetadataInterface entity, String comment) throws ServiceException, RemoteException;
    void uncheckout(MetadataInterface entity) throws ServiceException, RemoteException;
    List getPreviousVersionNames(MetadataInterface entity) throws ServiceException, RemoteException;
    MetadataInterface getVersion(MetadataInterface entity, String versionName) throws ServiceException, RemoteException;
    PersonInterface makePersonalAnchor() throws ServiceException, RemoteException;
    PersonalRepositoryInterface getPersonalRepository() throws ServiceException, RemoteException;
    SharedResourceInterface getSharedResource() throws RemoteException;
}
