/*
 * Declares the remote contract of a repository-backed metadata object: editing attributes,
 * keywords, extensions, remarks, access controls and permissions; moving, copying and locating it
 * by path; checking it in and out; and committing or rolling back work. Each method declares
 * RemoteException, as a Remote interface requires, and most also declare ServiceException. The two
 * default methods need no code in an implementing class. Both start from getRepositoryEntity and
 * read the underlying repository object directly: one counts an association by reflection, and the
 * other reads the object's state.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.information.metadata.propertybag.PropertyBagInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A metadata object held in a repository: its attributes, associations, permissions and life cycle (add, update, delete, transactions).
 */
public interface MetadataInterface extends Remote, PublicObjectInterface {
    void add() throws ServiceException, RemoteException;
    void addAccessControl(AccessControlEntryInterface accessControlEntry) throws ServiceException, RemoteException;
    void addAttribute(String name, String value) throws ServiceException, RemoteException;
    void addAttributes(Map map) throws ServiceException, RemoteException;
    void addExtension(String name, String value, String type) throws ServiceException, RemoteException;
    void addKeyword(String value) throws ServiceException, RemoteException;
    void addPermissions(List identities, List permissions) throws ServiceException, RemoteException;
    void addRemark(RemarksInterface remarks) throws ServiceException, RemoteException;
    void addResponsibleParty(Responsibility responsibleParty) throws ServiceException, RemoteException;
    void addTransactionListener(MetadataInterface metadata) throws RemoteException;
    void checkin() throws ServiceException, RemoteException;
    void checkout() throws ServiceException, RemoteException;
    void commit() throws ServiceException, RemoteException;
    MetadataInterface copyTo(FolderInterface folder, String value) throws ServiceException, RemoteException;
    /**
     * The number of objects in the named association of the repository object (for a folder
     * "SubTrees" or "Members"), read through its get&lt;association&gt; accessor.
     */
    default int countAssociatedObjects(String assocName) throws ServiceException, RemoteException {
        // The entity may be of any repository class. A null entity makes getClass on the next line
        // throw NullPointerException, which the catch below turns into a ServiceException.
        Object entity = getRepositoryEntity();
        try {
            // The accessor name is built by prefixing get to the argument, so assocName must match
            // the accessor's case: "Members" calls getMembers(). getMethod finds only public
            // methods, so a missing or non-public accessor throws and is wrapped below.
            Object associated = entity.getClass().getMethod("get" + assocName).invoke(entity);
            // A null result counts as zero. A result that is not a java.util.Collection fails the
            // cast and is also wrapped. Example: a folder whose getSubTrees() returns a list of
            // three trees gives 3.
            return associated == null ? 0 : ((java.util.Collection) associated).size();
        } catch (Exception e) {
            // Every failure surfaces as a ServiceException built from the exception and the
            // association name. This includes reflection errors and any exception the accessor
            // itself throws, which reflection delivers wrapped in InvocationTargetException.
            throw new ServiceException(e, assocName);
        }
    }
    void delete() throws ServiceException, RemoteException;
    void deleteAttribute(String value) throws ServiceException, RemoteException;
    void deleteAttributes(List list) throws ServiceException, RemoteException;
    List getAccessControls() throws ServiceException, RemoteException;
    String getAttribute(String value) throws ServiceException, RemoteException;
    Map getAttributes() throws ServiceException, RemoteException;
    Date getCreateDate() throws ServiceException, RemoteException;
    String getCreatedBy() throws ServiceException, RemoteException;
    /**
     * Like getName, getGUID, getKeywords and getReposId, this declares only RemoteException, so
     * callers need not handle ServiceException here.
     */
    String getDescription() throws RemoteException;
    /**
     * Besides the remote and service failures, this declares the unchecked IllegalStateException,
     * which callers should be ready for.
     */
    String getEntityKey() throws ServiceException, IllegalStateException, RemoteException;
    String getEntityURL() throws ServiceException, RemoteException;
    List getExtensions() throws ServiceException, RemoteException;
    /** The prompts of the object, as smart objects (empty where the repository keeps none). */
    List getPrompts() throws ServiceException, RemoteException;
    /** The documents (DocumentInterface) attached to the object (empty where the repository keeps none). */
    List getDocuments() throws ServiceException, RemoteException;
    /** Detaches the document from the object; update() stores the change. */
    void removeDocument(DocumentInterface document) throws ServiceException, RemoteException;
    String getGUID() throws RemoteException;
    List getIdentities() throws ServiceException, RemoteException;
    List getKeywords() throws RemoteException;
    Date getModifyDate() throws ServiceException, RemoteException;
    String getModifiedBy() throws ServiceException, RemoteException;
    String getName() throws RemoteException;
    FolderInterface getParent() throws ServiceException, RemoteException;
    String getParentPath(String pathType) throws ServiceException, RemoteException;
    List getParents() throws ServiceException, RemoteException;
    String getPath(String pathType) throws ServiceException, RemoteException;
    PathUrl getPathUrl() throws ServiceException, IllegalStateException, RemoteException;
    List getPaths(String pathType) throws ServiceException, RemoteException;
    PermissionInterface getPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;
    List getPermissions(IdentityInterface identity) throws ServiceException, RemoteException;
    List getPermissions(IdentityInterface identity, String[] permissionNames) throws ServiceException, RemoteException;
    List getPreviousVersionNames() throws ServiceException, RemoteException;
    List getRemarksList() throws ServiceException, RemoteException;
    String getReposId() throws RemoteException;
    /** The state of the repository object (1: new, not yet in the repository); 0 when it has none. */
    default int getState() throws RemoteException {
        // A null entity, or one of any class other than MdObjectBase, fails the instanceof test
        // and yields 0. So 0 alone does not tell a caller whether the object has an entity at all.
        Object entity = getRepositoryEntity();
        return entity instanceof com.ralnoro.metadata.remote.MdObjectBase ? ((com.ralnoro.metadata.remote.MdObjectBase) entity).getState() : 0;
    }
    String getReposKey() throws ServiceException, RemoteException;
    RepositoryInterface getRepository() throws RemoteException;
    /**
     * The object that both default methods read. It may be null: getState then returns 0, and
     * countAssociatedObjects raises a ServiceException.
     */
    Object getRepositoryEntity() throws RemoteException;
    List getResponsibleParties() throws ServiceException, RemoteException;
    int getTrackingId() throws RemoteException;
    String getType() throws RemoteException;
    MetadataInterface getVersion(String name) throws ServiceException, RemoteException;
    boolean isAuthorized(String permission) throws ServiceException, RemoteException;
    boolean isLoggingEnabled(int level, String domain) throws RemoteException;
    void logMessage(int level, String domain, String message, Throwable exception) throws RemoteException;
    /**
     * Unlike mapUrlToFilesystem, this declares no ServiceException; its only declared failures
     * besides remote ones are the unchecked IllegalArgumentException.
     */
    String mapNameToFilesystem(int objType, String objID, String attrName) throws IllegalArgumentException, RemoteException;
    String mapUrlToFilesystem(int urlType, String url, String attrName) throws ServiceException, IllegalArgumentException, RemoteException;
    void moveTo(FolderInterface folder) throws ServiceException, RemoteException;
    Object newServiceObject() throws ServiceException, RemoteException;
    void refresh() throws ServiceException, RemoteException;
    void removeAccessControl(AccessControlEntryInterface ace) throws ServiceException, RemoteException;
    void removeExtension(String name) throws ServiceException, RemoteException;
    void removeKeyword(String keyword) throws RemoteException;
    void removePermissions(List identities, List permissions) throws ServiceException, RemoteException;
    void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException;
    void rollback() throws ServiceException, RemoteException;
    void setAttribute(String name, String value) throws ServiceException, RemoteException;
    void setAttributes(Map attributes) throws ServiceException, RemoteException;
    void setDescription(String description) throws RemoteException;
    /**
     * Like setRepository, this declares the unchecked IllegalStateException even though it
     * declares no ServiceException.
     */
    void setGUID(String guid) throws IllegalStateException, RemoteException;
    void setKeywords(List keywords) throws ServiceException, RemoteException;
    void setName(String name) throws RemoteException;
    void setPermission(IdentityInterface identity, PermissionInterface permission) throws ServiceException, RemoteException;
    void setRemarksList(List remarks) throws ServiceException, RemoteException;
    void setRepository(RepositoryInterface repository) throws IllegalStateException, RemoteException;
    MetadataInterface startTransaction() throws ServiceException, RemoteException;
    void transactionEvent(MetadataInterface metadata) throws RemoteException;
    void uncheckout() throws ServiceException, RemoteException;
    void update() throws ServiceException, RemoteException;
}
