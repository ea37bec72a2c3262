/*
 * Declares the operations of a remote connection to one repository. As a java.rmi.Remote type,
 * every method declares RemoteException, and most also declare ServiceException. Two connect forms
 * take a host, port, credentials and a forced base; the second adds a proxy host and a secure
 * flag. Listeners added here are called back through repositoryCallback with a RepositoryEvent
 * naming this repository and an event code.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A connection to one repository (metadata, WebDAV or LDAP server) for one user: fetch, search and change the objects it holds.
 */
public interface RepositoryInterface extends Remote {
    void addEntity(MetadataInterface input) throws ServiceException, RemoteException;
    void addListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException;
    /**
     * Returns the light BrowseMetadataInterface form, whose attributes and associations
     * BrowseMetadataUtil reads by name, rather than the MetadataInterface that fetch returns.
     */
    BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter) throws ServiceException, RemoteException;
    List browseFolder(String folderISEntityKey, FilterInterface filter) throws ServiceException, RemoteException;
    List browseFolderRecursive(String folderISEntityKey, FilterInterface filter) throws ServiceException, RemoteException;
    /**
     * Unlike browseFolder, no folder key is given, so the filter alone bounds the result.
     */
    List browseSearch(FilterInterface filter) throws ServiceException, RemoteException;
    void close() throws RemoteException;
    boolean connect(String host, int port, String id, String password, String forcedBase) throws ServiceException, RemoteException;
    boolean connectWithProxy(String host, int port, String id, String password, String forcedBase, String proxyHost, boolean isSecure) throws ServiceException, RemoteException;
    void deleteEntity(MetadataInterface input) throws ServiceException, RemoteException;
    MetadataInterface fetch(String repositoryKey) throws ServiceException, RemoteException;
    String getBase() throws RemoteException;
    String getDomain() throws RemoteException;
    String getHost() throws RemoteException;
    String getISName() throws RemoteException;
    /**
     * ServerInterface declares the same lookup by PathUrl.
     */
    MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, RemoteException;
    int getPort() throws RemoteException;
    String getPrincipal() throws RemoteException;
    ServerInterface getServer() throws ServiceException, RemoteException;
    FolderInterface getRootFolder(String name) throws ServiceException, RemoteException;
    List getRootFolders() throws ServiceException, RemoteException;
    /**
     * Keyed by an int tracking id rather than the string repositoryKey that fetch takes.
     */
    MetadataInterface getTrackedObject(int trackingId) throws RemoteException;
    String getUniqueId() throws RemoteException;
    String getUrl() throws RemoteException;
    PersonInterface getUser() throws RemoteException;
    UserContextInterface getUserContext() throws RemoteException;
    /**
     * Takes an Object like equals, but as a remote method it can throw RemoteException.
     */
    boolean isEqual(Object o) throws RemoteException;
    FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException;
    ChildRepositoryInterface newChild() throws ServiceException, RemoteException;
    MetadataInterface newMetadata(String reposId, String name, String type) throws ServiceException, RemoteException;
    /**
     * Takes a model object and a name, instead of the reposId, name and type strings that
     * newMetadata takes.
     */
    MetadataInterface newMetadataByModel(MetadataInterface model, String name) throws ServiceException, RemoteException;
    void refreshEntity(MetadataInterface mi) throws ServiceException, RemoteException;
    void removeListener(RepositoryListenerInterface listener) throws ServiceException, RemoteException;
    /**
     * Returns a plain List; PartialListResultsException in this package carries a List of gathered
     * results with its message.
     */
    List search(FilterInterface filter) throws ServiceException, RemoteException;
    FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) throws ServiceException, RemoteException;
    /**
     * Adds a levels argument to searchTreeFromBase; both return FilteredFolderInterface, the type
     * that PartialFolderResultsException carries.
     */
    FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) throws ServiceException, RemoteException;
    void setDomain(String domain) throws RemoteException;
    void setISName(String name) throws RemoteException;
    void setUserContext(UserContextInterface user) throws RemoteException;
}
