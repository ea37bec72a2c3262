/*
 * Declares a remote, nested store of string attributes: a profile holds attributes keyed by
 * application and key, child profiles per application, and an optional parent. The root metadata,
 * user, repository and profile domain it works on are passed to create, load or setLoadParameters,
 * and persist, refresh and destroy manage its lifetime.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Set;

/**
 * The profile: the members its callers use.
 */
public interface ProfileInterface extends Remote {
    void addAttribute(String application, String key, String value) throws RemoteException, ServiceException;
    /**
     * The force flag is passed with the child profile; this signature does not fix what it
     * changes.
     */
    void addProfile(String application, ProfileInterface profile, boolean force) throws RemoteException, ServiceException;
    void create(MetadataInterface root, UserContextInterface user, RepositoryInterface repos, ProfileDomain pd) throws RemoteException, ServiceException;
    void destroy() throws RemoteException;
    String getApplication() throws RemoteException;
    String getAttribute(String application, String key) throws RemoteException, ServiceException;
    /**
     * Returns a List, whereas getAttribute returns one String, so one application and key may
     * carry several values.
     */
    List getAttributes(String application, String key) throws RemoteException, ServiceException;
    ProfileInterface getParentProfile() throws ServiceException, RemoteException;
    ProfileInterface getProfile(String application) throws RemoteException, ServiceException;
    boolean isLoaded() throws RemoteException;
    Set keySet() throws RemoteException;
    void load(MetadataInterface root, UserContextInterface user, RepositoryInterface repos, ProfileDomain pd) throws ServiceException, RemoteException;
    void persist(String application, boolean recursive) throws RemoteException, ServiceException;
    void refresh() throws ServiceException, RemoteException;
    /**
     * Reports its outcome as a boolean rather than only through an exception.
     */
    boolean removeProfile(String application) throws RemoteException, ServiceException;
    void setAttribute(String application, String key, String value) throws RemoteException, ServiceException;
    void setLoadParameters(MetadataInterface root, UserContextInterface user, RepositoryInterface repos, ProfileDomain pd) throws RemoteException, ServiceException;
    void setParentProfile(ProfileInterface parent) throws ServiceException, RemoteException;
    /**
     * The interval is given in milliseconds, as the parameter name says.
     */
    void setRefreshCycle(long refreshInMillis) throws RemoteException;
}
