package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A repository server seen by one user: its repositories, root folder, home folders, searches,
 * fetches and the type descriptors of the public objects it holds.
 */
public interface ServerInterface extends Remote {
    BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter) throws ServiceException, RemoteException;
    /** The folder, with the members and subfolders that the filter's template asks for. */
    BrowseMetadataInterface browseFolder(String folderEntityKey, FilterInterface filter) throws ServiceException, RemoteException;
    List browseSearch(FilterInterface filter) throws ServiceException, RemoteException;
    void destroy() throws ServiceException, RemoteException;
    MetadataInterface factoryProcess(Object repositoryObject) throws ServiceException, RemoteException;
    MetadataInterface fetch(String entityKey) throws ServiceException, RemoteException;
    MetadataInterface fetch(String entityKey, boolean bypassCache) throws ServiceException, RemoteException;
    String getDomain() throws ServiceException, RemoteException;
    RepositoryInterface getFoundationRepository() throws ServiceException, RemoteException;
    FolderInterface getHomeFolder(String userName, UserFolderType folderType, String applicationName) throws ServiceException, RemoteException;
    FolderInterface getHomeFolder(String userName, UserFolderType folderType, String applicationName, boolean create) throws ServiceException, RemoteException;
    String getHost() throws ServiceException, RemoteException;
    MetadataInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException;
    int getPort() throws ServiceException, RemoteException;
    List getRepositories(boolean includeProjects) throws ServiceException, RemoteException;
    RepositoryInterface getRepository(String name) throws ServiceException, RemoteException;
    String getRepositoryName(String reposId) throws ServiceException, RemoteException;
    RootFolderInterface getRootFolder() throws ServiceException, RemoteException;
    TypeDescriptorInterface getTypeDescriptor(String typeName) throws ServiceException, RemoteException;
    UserContextInterface getUserContext() throws RemoteException;
    boolean isAuthorized(MetadataInterface object, String permission, String reposId) throws ServiceException, RemoteException;
    /**
     * Whether the user of the credential handle (null: the user connected to the server) has the
     * permission on the resource ("OMSOBJ:metadataType/id"), as the foundation repository answers.
     */
    default boolean isAuthorized(String credHandle, String resource, String permission) throws ServiceException, RemoteException {
        RepositoryInterface repository = getFoundationRepository();
        return repository instanceof OMIRepositoryInterface
            && ((OMIRepositoryInterface) repository).isAuthorized(credHandle == null ? "" : credHandle, resource, permission);
    }
    ChildServerInterface newChild(boolean useTransaction) throws ServiceException, RemoteException;
    void refreshAllData() throws ServiceException, RemoteException;
    /**
     * Loads the type definitions of the server; with reload, those read before are dropped and
     * read again (with the rest of the data) on their next use.
     */
    default void loadTypes(boolean reload) throws ServiceException, RemoteException {
        if (reload) {
            refreshAllData();
        }
    }
    List search(FilterInterface filter) throws ServiceException, RemoteException;
}
