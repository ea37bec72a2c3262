package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.IdentityGroup;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl;
import com.ralnoro.metadata.remote.impl.IdentityGroupImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata utility object that wraps an object in the repository.
 * 
 * @remarks A metadata object wraps a repository object.  Access to metadata
 * object properties actually access the wrapped object's properties.  A
 * metadata object can be connected to a repository
 * @methodgroups General Functions
 * @methods General Functions
 */
public class OMRIdentityGroup extends Metadata implements IdentityGroupInterface {

    /**
     * Cached Class object, filled in lazily by the public constructors. The check is not
     * synchronized, but every thread stores the same Class.
     */
    static Class omrIdentityGroupClass;




    /**
     * Constructs a new OMR Identity Group with no initial properties, Folder or Repository set.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRIdentityGroup() throws java.rmi.RemoteException {
        // The public constructors pass this class to the protected ones, so a subclass can call
        // those directly with its own Class.
        this( omrIdentityGroupClass != null ? omrIdentityGroupClass : (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) );
    }

    /**
     * Constructor to initialize properties of the external object.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRIdentityGroup(IdentityGroup metadata) throws java.rmi.RemoteException {
        this(metadata, omrIdentityGroupClass != null ? omrIdentityGroupClass : (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) );
    }

    /**
     * Constructor to initialize properties of the external object.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRIdentityGroup(IdentityGroupImpl impl) throws java.rmi.RemoteException {
        this(impl, omrIdentityGroupClass != null ? omrIdentityGroupClass : (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) );
    }

    /**
     * Constructor to initialize properties of the external object.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRIdentityGroup(IdentityGroupImpl_Stub stub) throws java.rmi.RemoteException {
        this(stub, omrIdentityGroupClass != null ? omrIdentityGroupClass : (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) );
    }

    /**
     * Constructor to initialize properties of the external object. The external metadata object is created and connected to a repository.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRIdentityGroup(RepositoryInterface repos, String name, FolderInterface parent) throws java.rmi.RemoteException {
        this( repos, name, parent, omrIdentityGroupClass != null ? omrIdentityGroupClass : (omrIdentityGroupClass = classForName("com.ralnoro.services.information.metadata.OMRIdentityGroup")) );
    }


    /**
     * Subclass entry points. The Class argument is handed straight to Metadata.
     */
    protected OMRIdentityGroup(Class theClass) throws java.rmi.RemoteException {
        super(theClass);
    }

    protected OMRIdentityGroup(IdentityGroup metadata, Class theClass) throws java.rmi.RemoteException {
        super(metadata, theClass);
    }

    protected OMRIdentityGroup(IdentityGroupImpl impl, Class theClass) throws java.rmi.RemoteException {
        super(impl, theClass);
    }

    protected OMRIdentityGroup(IdentityGroupImpl_Stub stub, Class theClass) throws java.rmi.RemoteException {
        super(stub, theClass);
    }

    /**
     * Constructor that creates a new IdentityGroup in the repository and wraps it.
     */
    protected OMRIdentityGroup(RepositoryInterface repos, String name, FolderInterface paFolder, Class theClass) throws java.rmi.RemoteException {
        super(theClass);

        // Only the repository and name are required. The folder is optional here, unlike in the
        // server wrappers.
        if (repos == null || name == null)
           throw new IllegalArgumentException();

        try {
            IdentityGroup idGroup;

            // repos must be an OMIRepositoryInterface. Any failure in this block, including a
            // wrong repository type, is logged by the outer handler and then thrown to the
            // caller as a RemoteException.
            OMIRepositoryInterface omirepository = (OMIRepositoryInterface) repos;

            // create a new Open Metadata IdentityGroup
            idGroup = (IdentityGroup) omirepository.createMetadata(name, "IdentityGroup");

            _repositoryObject = idGroup;
            _repositoryFlag = REPOSITORY_OMR;

            setRepository(repos);

            // attach to the parent folder, if any
            try {
                // A failure to attach to the folder is logged, but the created group is kept.
                if (paFolder != null)
                    paFolder.addItem(this);
            }
            catch( java.lang.Exception exe ) {
                UserContextInterface uc = _repository.getUserContext();
                if (uc != null) {
                    LoggerInterface logger = uc.getLogger();
                    if (logger != null)
                        logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
                }
            }
        } catch (Throwable thr) {
            // Logs through repos, not _repository, because the failure may happen before
            // setRepository has run.
            UserContextInterface uc = repos.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", thr);
            }
            if (thr instanceof java.rmi.RemoteException)
                throw (java.rmi.RemoteException) thr;
            throw new java.rmi.RemoteException(thr.getMessage(), thr);
        }
    }

    /**
     * Returns a list containing all of the members defined to this identity group.
     * @return List containing IdentityInterface objects
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */
    public List getMembers() throws ServiceException, java.rmi.RemoteException {
        // Each member is wrapped by Factory and given this group's repository. A failure partway
        // through returns the members gathered so far rather than an empty list.
        List results = new ArrayList();

        IdentityGroup idGroup = (IdentityGroup) _repositoryObject;

        try {

            Factory factory = new Factory();
            MetadataInterface mi;
            AssociationList members = idGroup.getMemberIdentities();

            Iterator it = members.iterator();

            while (it.hasNext()) {
                mi = factory.process(it.next());
                mi.setRepository(this._repository);
                results.add(mi);
            }

        } catch (Exception exe) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
            }
        }
        return results;
    }


    /**
     * Adds a member to this group.
     * @param identity An object of type Identity to add
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */
    public void addIdentity(IdentityInterface identity)
    throws ServiceException, java.rmi.RemoteException {
        IdentityGroup idGroup = (IdentityGroup) _repositoryObject;

        try {

            // Membership is tested by comparing each member's FQID with the identity's repository
            // ID. If it is already present, nothing is added.
            String idFQID = identity.getReposId();

            // Changes go through the group's live association list. No separate save step happens
            // here.
            AssociationList members = idGroup.getMemberIdentities();

            Iterator it = members.iterator();
            while (it.hasNext()) {
                Root root = (Root) it.next();
                if (root.getFQID().equals(idFQID)) {
                    return;
                }
            }
            // add the new member
            members.add(identity.getRepositoryEntity());
        } catch (Exception exe) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
            }
        }
    }

    /**
     * Removes a member from this group.
     * @param identity An object of type Identity to remove
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */
    public void removeIdentity(IdentityInterface identity) throws ServiceException, java.rmi.RemoteException {
        IdentityGroup idGroup = (IdentityGroup) _repositoryObject;

        try {

            identity.getReposId();

            AssociationList members = idGroup.getMemberIdentities();
            // Unlike addIdentity, no FQID comparison is made here. The entity object itself is
            // passed to remove.
            members.remove(identity.getRepositoryEntity());

        } catch (Exception exe) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
            }
        }
    }



    /**
     * Sets the list of group members. The input list should contain objects of
     * type Identity.  The current list of members will be cleared and replaced
     * with the members contained in the list parameter.
     * @param identities List containing all objects of IdentityInterface
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */
    public void setMembers(List identities) throws ServiceException, java.rmi.RemoteException {
        IdentityGroup idGroup = (IdentityGroup)_repositoryObject;

        try {
            // The group is cleared before the new members are added. If an element fails partway,
            // because it is not an IdentityInterface or its entity cannot be read, the group keeps
            // only the members added so far. Duplicates in the input are not filtered out.
            AssociationList memberList = idGroup.getMemberIdentities();

            // clear the current list
            memberList.clear();

            // add each of the new members
            Iterator memIt = identities.iterator();
            while (memIt.hasNext()) {
                IdentityInterface member = (IdentityInterface)memIt.next();
                memberList.add(member.getRepositoryEntity());
            }
        } catch (Exception exe) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
            }
        }
    }


    /**
     * Returns a list containing all of the logins defined to this identity group.
     * @return List of Login object
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */
    public List getLogins() throws ServiceException, java.rmi.RemoteException {
        // Same wrapping as getMembers. A failure returns the logins gathered so far, and the
        // method never returns null.
        List results = new ArrayList();
        IdentityGroup group = (IdentityGroup)_repositoryObject;

        try {
           Factory factory = new Factory();
           MetadataInterface mi;
           AssociationList logins = group.getLogins();
           Iterator it = logins.iterator();
           while (it.hasNext()) {
               mi = factory.process(it.next());
               mi.setRepository(this._repository);
               results.add(mi);
           }
        } catch (Exception exe) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null)
                    logger.warn(RB.getStringResource("Metadata.accessexcept.msg.txt"), "com.ralnoro.services.information.metadata.OMRPerson", exe);
            }
        }
        return results;
    }


 /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class classForName(String className) {

      // Turns a missing class into an Error so the constructors can call it inline.
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

}
