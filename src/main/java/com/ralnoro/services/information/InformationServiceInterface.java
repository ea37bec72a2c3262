/*
 * Declares the remote operations of the information service: keeping repository definitions,
 * connecting a user by definition, by name or automatically, searching by filter overall, in a
 * group or over a list of protocols, fetching objects by key or path, creating metadata objects,
 * and registering timer clients and change listeners. Every method declares RemoteException; seven
 * declare nothing else, and InformationServiceProxy routes exactly those through its callRemote
 * helper.
 */
package com.ralnoro.services.information;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;

/**
 * The information service: repositories, searches and metadata objects for a user.
 */
public interface InformationServiceInterface extends RemoteServiceInterface {
    void addInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException;
    /**
     * The listener is registered with a url and removed by the same pair; adding may fail with
     * ServiceException, removing cannot.
     */
    void addMetadataChangeListener(MetadataChangeListener listener, String url) throws ServiceException, RemoteException;
    boolean addRepositoryDef(RepositoryDef repositoryDef) throws RemoteException;
    List browseSearchProtocols(UserContextInterface user, List protocols, FilterInterface filter) throws ServiceException, RemoteException;
    /**
     * connect takes a RepositoryDef, connectByName a name; both return the RepositoryInterface for
     * the given user.
     */
    RepositoryInterface connect(UserContextInterface user, RepositoryDef reposDef) throws ServiceException, RemoteException;
    void connectAuto(UserContextInterface user) throws ServiceException, RemoteException;
    RepositoryInterface connectByName(UserContextInterface user, String name) throws ServiceException, RemoteException;
    MetadataInterface fetchEntityByKey(UserContextInterface user, String key) throws RemoteException, ServiceException;
    HashMap getFactoryConfig() throws RemoteException;
    MetadataInterface getObjectByPath(UserContextInterface user, PathUrl path) throws RemoteException, ServiceException;
    /**
     * getOption and setOption select the option by an int and exchange untyped Objects, so callers
     * must cast; both also declare the unchecked IllegalArgumentException.
     */
    Object getOption(int option) throws IllegalArgumentException, ServiceException, RemoteException;
    List getReposDefs() throws RemoteException;
    /**
     * Same signature as MetadataChangeListener.metadataChange, though this interface does not
     * extend it.
     */
    void metadataChange(MetadataChangeEvent event) throws RemoteException;
    /**
     * The two creation methods order their arguments differently: name before type here, type
     * before name in newMetadataInFolder.
     */
    MetadataInterface newMetadata(String reposId, String name, RepositoryInterface repos, String type) throws RemoteException, ServiceException;
    MetadataInterface newMetadataInFolder(FolderInterface folder, RepositoryInterface repos, String type, String name) throws ServiceException, RemoteException;
    void removeInformationServiceTimerClient(InformationServiceTimerClient client) throws ServiceException, RemoteException;
    void removeMetadataChangeListener(MetadataChangeListener listener, String url) throws RemoteException;
    String getRepositoryUrl(String name) throws ServiceException, RemoteException;
    boolean removeRepositoryDef(RepositoryDef repositoryDef) throws RemoteException;
    List search(UserContextInterface user, FilterInterface filter) throws ServiceException, RemoteException;
    List searchGroup(UserContextInterface user, RepositoryGroup group, FilterInterface filter) throws ServiceException, RemoteException;
    List searchProtocols(UserContextInterface user, List protocols, FilterInterface filter) throws ServiceException, RemoteException;
    void setIsolated() throws RemoteException;
    void setOption(int option, Object o) throws IllegalArgumentException, ServiceException, RemoteException;
}
