/*
 * The contract a repository uses to handle a WebDAV entity. It covers reading and changing
 * properties locally, reporting the changes not yet written (getSetUpdates, getRemoveUpdates,
 * isUpdatePending), and the access control list, both as entries and as DAV:acl XML. In DAVEntity,
 * setters only record changes, and update hands the entity to its repository to write them.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * The DAV entity: the members its callers use.
 */
public interface DAVEntityInterface {
    void addAttribute(String name, String value);
    void addAccessControlEntry(AccessControlEntryInterface accessControlEntry) throws RemoteException, ServiceException;
    void delete() throws RemoteException, ServiceException;
    void deleteAttribute(String value) throws ServiceException;
    List getAccessControlList() throws RemoteException, ServiceException;
    String getAttribute(String value) throws RemoteException;
    Map getAttributes() throws ServiceException;
    String getCreateDate() throws RemoteException, ServiceException;
    String getDescription() throws RemoteException;
    String getGUID() throws RemoteException;
    String getModifyDate() throws RemoteException, ServiceException;
    String getName() throws RemoteException;
    String[] getRemarksKeys() throws RemoteException, ServiceException;
    String getReposId() throws RemoteException;
    RepositoryInterface getRepository() throws RemoteException;
    String getType() throws RemoteException;
    /**
     * In DAVEntity this delegates to getUrl, so both return the same value.
     */
    String getURL() throws RemoteException, ServiceException;
    String getUrl();
    boolean isCollection() throws RemoteException, ServiceException;
    void removeAccessControlEntry(AccessControlEntryInterface accessControlEntry) throws RemoteException, ServiceException;
    void setAttribute(String name, Object value);
    void setContentClass(String value);
    void setDescription(String value) throws RemoteException;
    void setGUID(String value) throws RemoteException;
    void setName(String value) throws RemoteException;
    void setRemarksKeys(String[] value) throws RemoteException, ServiceException;
    void update() throws RemoteException, ServiceException;
    /**
     * In DAVEntity, an argument that is not a DAVEntity is ignored.
     */
    void refresh(DAVEntityInterface entity);
    void setReposId(String reposId);
    /**
     * In DAVEntity this is the live map of pending values, not a copy.
     */
    Map getSetUpdates();
    /**
     * Maps each removed property name to null.
     */
    Map getRemoveUpdates();
    boolean isUpdatePending();
    String getACL();
    void setACL(String acl);
    /**
     * Null when the access control list was not changed locally.
     */
    String getUpdateableACL();
    /**
     * DAVEntity returns null here.
     */
    com.ralnoro.services.webdav.DAVResourceInterface getDAVResource();
}
