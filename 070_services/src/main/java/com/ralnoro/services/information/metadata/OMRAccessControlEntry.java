package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.AccessControlEntryImpl;
import com.ralnoro.metadata.remote.impl.AccessControlEntryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An OMRAccessControlEntry object represents an Access Control Entry (ACE)
 * in an OMR repository
 *
 */
public class OMRAccessControlEntry extends Metadata implements AccessControlEntryInterface {

    /**
     * Class of this object
     */
     static Class omrAccessControlEntryClass;


    /**
     * @exception java.rmi.RemoteException
     */
    public OMRAccessControlEntry() throws RemoteException {
        // The Class object is loaded on first construction and cached in the static field. If two
        // threads race here, both store the same Class object.
        super(omrAccessControlEntryClass == null ? (omrAccessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry")) : omrAccessControlEntryClass);
    }

    /**
     * Constructs a metadata object from an Entity object
     * @param aEntity   MDSVC entity object
     */
    public OMRAccessControlEntry(AccessControlEntry aEntity) throws RemoteException {
        super(aEntity, omrAccessControlEntryClass == null ? (omrAccessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry")) : omrAccessControlEntryClass);
    }

    /**
     * Constructs a metadata object from an Implementation object
     * @param aEntityImpl   MDSVC entity implementation object
     */
    public OMRAccessControlEntry(AccessControlEntryImpl aEntityImpl) throws RemoteException {
        super(aEntityImpl, omrAccessControlEntryClass == null ? (omrAccessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry")) : omrAccessControlEntryClass);
    }

    /**
     * Constructs a metadata object from an Entity stub object
     * @param aEntityStub   MDSVC entity stub object
     */
    public OMRAccessControlEntry(AccessControlEntryImpl_Stub aEntityStub) throws RemoteException {
        super(aEntityStub, omrAccessControlEntryClass == null ? (omrAccessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry")) : omrAccessControlEntryClass);
    }

    /**
     * Constructs a new access control entity in the specified repository and parent folder
     * @param aRepository   repository in which entity is constructed
     * @param aName     name of the entity
     * @param aParent   parent folder
     * @exception java.rmi.RemoteException
     */
    public OMRAccessControlEntry(RepositoryInterface aRepository, String aName, FolderInterface aParent) throws RemoteException {
        super(omrAccessControlEntryClass == null ? (omrAccessControlEntryClass = loadClass("com.ralnoro.services.information.metadata.OMRAccessControlEntry")) : omrAccessControlEntryClass);
        // Both checks run before any remote call. A null parent is allowed and only skips the
        // folder link.
        if (aRepository == null || aName == null) throw new IllegalArgumentException();
        OMIRepositoryInterface omiRepos = null;
        AccessControlEntry ace = null;

        try {
            // Only an OMIRepositoryInterface can create metadata, so any other repository is
            // rejected with a localized message.
            omiRepos = (OMIRepositoryInterface) aRepository;
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException(RB.getStringResource("Metadata.wrongrepos.ex.txt"));
        }
        try {
            // The checked ServiceException becomes an unchecked IllegalArgumentException that
            // carries only the message, not the cause.
            ace = (AccessControlEntry) omiRepos.createMetadata(aName, "AccessControlEntry");
        } catch (ServiceException sex) {
            String message = sex.getMessage();
            throw new IllegalArgumentException(message);
        }
        // The entity and repository are set before addItem, so the parent folder receives an
        // object that is already backed by the new entry.
        _repositoryObject = ace;
        _repositoryFlag = REPOSITORY_OMR;
        setRepository(aRepository);
        if (aParent != null) {
            try {
            // If linking to the folder fails, the error is dropped. The entry still exists in the
            // repository with no parent.
            aParent.addItem(this);
            } catch (Exception ex) { }
        }
    }

    /**
     * Get metadata type
     * @exception java.rmi.RemoteException
     */
    public String getType() throws RemoteException {
            // This must match the type name passed to createMetadata above.
            return new String("AccessControlEntry");
    }

    /**
     * Get a list of identities associated with this access control entry.
     * 
     * @return list of MetadataInterface objects
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public List getIdentities() throws ServiceException, RemoteException {
        // Every Throwable is logged and then passed on to the caller, so no empty or partly
        // filled list is returned in its place.
        List result = new ArrayList();
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;

            AssociationList ids = ace.getIdentities();

            Factory factory = new Factory();

            Iterator it = ids.iterator();

            while (it.hasNext()) {
                // Each associated entity is wrapped by the Factory and bound to this entry's
                // repository.
                MetadataInterface mi = factory.process(it.next());
                mi.setRepository(_repository);
                result.add(mi);
            }
        } catch(Throwable t) {   
            // The failure is logged only when both a user context and a logger exist. Either way
            // it is then passed on to the caller.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
        return result;
    }

    /**
     * Add an identity to this access control entity.
     * 
     * @param anIdentity  IdentityInterface object to add
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void addIdentity(IdentityInterface anIdentity) throws ServiceException, RemoteException {
        try {

            // Identities are compared by FQID, so adding one that is already associated does
            // nothing. A null identity fails here and the error is passed on.
            String idFQID = anIdentity.getReposId();
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
  
            AssociationList ids = ace.getIdentities();

            Iterator it = ids.iterator();

            while (it.hasNext()) {
                Root root = (Root) it.next();
                String fqid = root.getFQID();
                if (fqid.equals(idFQID)) {
                    // already associated
                    return;
                }
            }

            // Adding the repository entity to the association list is what records the link.
            ids.add(anIdentity.getRepositoryEntity());
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Removes an identity from this access control entry.
     * 
     * @param anIdentity IdentityInterface object to be removed
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void removeIdentity(IdentityInterface anIdentity) throws ServiceException, RemoteException {
        try {
            // A null identity fails here, before the list is touched.
            anIdentity.getReposId();
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
  
            AssociationList ids = ace.getIdentities();

            ids.remove(anIdentity.getRepositoryEntity());
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Set an identities for this access control entry.
     * 
     * @param identities a List of IdentityInterface objects.
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void setIdentities(List identities) throws ServiceException, RemoteException {
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
  
            AssociationList ids = ace.getIdentities();

            // The list is cleared first. A null argument leaves the entry with no identities. A
            // failure partway leaves only the identities added before it.
            ids.clear();
   
            Iterator idIt = identities.iterator();

            while (idIt.hasNext()) {
                IdentityInterface nextId = (IdentityInterface) idIt.next();
                // Each element must be an IdentityInterface whose repository entity is an
                // Identity. Any other element stops the loop at that point.
                Identity ident = (Identity) nextId.getRepositoryEntity();
                ids.add(ident);
            }
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Retrieves a list of permissions associated with this access control entry.
     *
     * @return list of permission objects
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public List getPermissions() throws ServiceException, RemoteException {
        List result = new ArrayList();
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;

            AssociationList perms = ace.getPermissions();
            Iterator it = perms.iterator();

            while (it.hasNext()) {
                Permission cperm = (Permission) it.next();
                // The repository Permission's name carries the action. Each one is copied into a
                // security Permission, with this entry passed along.
                com.ralnoro.services.security.Permission perm = new com.ralnoro.services.security.Permission(cperm.getType(), cperm.getName(), this);
                result.add(perm);
            }
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
        return result;
    }

    /**
     * Add a permission to this access control entry.
     * 
     * @param aPermission permission object to be added
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void addPermission(PermissionInterface aPermission) throws ServiceException, RemoteException {
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
            AssociationList perms = ace.getPermissions();

            Iterator it = perms.iterator();

            while (it.hasNext()) {
                Permission cperm = (Permission) it.next();
                String type = cperm.getType();
                String action = cperm.getName();
                // Type and action are matched case-insensitively, so "read" and "READ" count as
                // the same permission and nothing is added.
                if (type != null && type.equalsIgnoreCase(aPermission.getType()) && action != null && action.equalsIgnoreCase(aPermission.getAction())) {
                    // already associated
                    return;
                }
            }

            // search for an existing permission by name & type and add it as root
            Filter filter = new Filter();
            // Name and Type must both match, so an existing shared Permission object is reused
            // instead of creating a second one with the same values.
            FilterComponent fc = new FilterComponent("Name", FilterComponent.EQUALS, aPermission.getAction());
            FilterComponent fc2 = new FilterComponent("Type", FilterComponent.EQUALS, aPermission.getType());
            fc.addComponent(fc2);
            fc.setAggregation(FilterComponent.ALL_OF);
            filter.setOMRFlags(8192);
            filter.setType("Permission");
            filter.setFilterComponent(fc);
            List permList = _repository.search(filter);
            if (permList != null && permList.size() > 0) {
                // When several Permission objects match, only the first is associated.
                MetadataInterface mi = (MetadataInterface) permList.get(0);
                Root root = (Root) mi.getRepositoryEntity();
                perms.add(root);
            } else {
                // permission hasn't been added to metadata yet, so do so
                Permission cperm = (Permission)((OMIRepositoryInterface)_repository).createMetadata(aPermission.getAction(), "Permission");
                // The type is stored in upper case, for example "Read" is saved as "READ".
                cperm.setType(aPermission.getType().toUpperCase());
                perms.add(cperm);
            }
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Remove a permission from this access control entry.
     * 
     * @param aPermission permission object to be removed
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void removePermission(PermissionInterface aPermission) throws ServiceException, RemoteException {
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
            AssociationList perms = ace.getPermissions();

            Iterator it = perms.iterator();

            while (it.hasNext()) {
                Permission cperm = (Permission) it.next();
                // The match is case-insensitive, as in addPermission. Only the first match is
                // removed, and the loop stops right after the list changes. A stored permission
                // with a null type throws here, and the error is logged and passed on.
                if (cperm.getType().equalsIgnoreCase(aPermission.getType()) && cperm.getName().equalsIgnoreCase(aPermission.getAction())) {
                    perms.remove(cperm);
                    break;
                }
            }
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Set the permission list for this access control entry.
     * 
     * @param permissions a List of Permission objects.
     * @exception ServiceException(MdException)
     * @exception RemoteException
     */
    public void setPermissions(List permissions) throws ServiceException, RemoteException {
        try {
            AccessControlEntry ace = (AccessControlEntry) _repositoryObject;
            AssociationList perms = ace.getPermissions();

            // After clearing, each permission goes through addPermission. This drops repeated
            // entries and reuses existing repository Permission objects. A failure inside
            // addPermission is logged there and ends the loop. An element that is not a
            // security Permission ends the loop.
            perms.clear();

            Iterator it = permissions.iterator();

            while (it.hasNext()) {
                com.ralnoro.services.security.Permission permission = (com.ralnoro.services.security.Permission) it.next();
                addPermission(permission);
            }
        } catch(Throwable t) {   
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null){
                LoggerInterface logger = uc.getLogger();
                if (logger != null){
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRDirectory", t);
                }
            }
            rethrow(t);
        }
    }

    /**
     * Passes a caught failure on to the caller, keeping its declared type where possible.
     */
    private static void rethrow(Throwable t) throws ServiceException, RemoteException {
        if (t instanceof ServiceException) throw (ServiceException) t;
        if (t instanceof RemoteException) throw (RemoteException) t;
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        throw new ServiceException(t, RB.getStringResource("Metadata.accessexcept.msg.txt"));
    }

    /**
     * The checked ClassNotFoundException becomes an unchecked error, so this can be called inside
     * the super(...) and this(...) argument expressions, where no try block is allowed.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
