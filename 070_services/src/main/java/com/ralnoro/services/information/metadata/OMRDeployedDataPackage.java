package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.DeployedDataPackage;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl;
import com.ralnoro.metadata.remote.impl.DeployedDataPackageImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OMRDeployedDataPackage is an object representation of the
 * DeployedDataPackage metadata type
 */
public class OMRDeployedDataPackage
    extends Metadata
    implements DeployedDataPackageInterface {
    /**
     * Class of this type, looked up by name on first use and then cached for every instance. The
     * public constructors pass it so the Metadata type is this class, while subclasses pass their
     * own class through the protected constructors.
     */
    static Class omrDeployedDataPackageClass;

    /**
     * Constructor used by subclasses. The argument
     * {@code renamedObjectClass} should be used to create a
     * {@link Metadata} object whose type is the class of the object the
     * constructor is for.
     */
    protected OMRDeployedDataPackage(final Class renamedObjectClass)
        throws RemoteException {
        super(renamedObjectClass);
    }

    /**
     * Constructor to be used when the type of the object is the
     * same as the class.
     */
    public OMRDeployedDataPackage()
        throws RemoteException {
        // The first call resolves and stores the class, and later calls reuse the cached value.
        // The lookup sits inside the argument because this(...) must be the first statement.
        this((omrDeployedDataPackageClass == null)
            ? (omrDeployedDataPackageClass = classForName("com.ralnoro.services.information.metadata.OMRDeployedDataPackage"))
            : omrDeployedDataPackageClass);
    }

    /**
     * Constructor used by subclasses. The argument
     * {@code renamedObjectClass} should be used to create a
     * {@link Metadata} object whose type is the class of the object the
     * constructor is for.
     */
    protected OMRDeployedDataPackage(final DeployedDataPackage object,
                                     final Class renamedObjectClass)
        throws RemoteException {
        super(object, renamedObjectClass);
    }

    /**
     * Constructor to be used when the type of the object is the same as
     * the class.
     */
    public OMRDeployedDataPackage(final DeployedDataPackage object)
        throws RemoteException {
        this(object,
             (omrDeployedDataPackageClass == null)
                 ? (omrDeployedDataPackageClass = classForName("com.ralnoro.services.information.metadata.OMRDeployedDataPackage"))
                 : omrDeployedDataPackageClass);
    }

    /**
     * Constructor used by subclasses. The argument
     * {@code renamedObjectClass} should be used to create a
     * {@link Metadata} object whose type is the class of the object the
     * constructor is for.
     */
    protected OMRDeployedDataPackage(final DeployedDataPackageImpl object,
                                     final Class renamedObjectClass)
        throws RemoteException {
        super(object, renamedObjectClass);
    }

    /**
     * Constructor to be used when the type of the object is the same as
     * the class.
     */
    public OMRDeployedDataPackage(final DeployedDataPackageImpl object)
        throws RemoteException {
        this(object,
             (omrDeployedDataPackageClass == null)
                 ? (omrDeployedDataPackageClass = classForName("com.ralnoro.services.information.metadata.OMRDeployedDataPackage"))
                 : omrDeployedDataPackageClass);
    }

    /**
     * Constructor used by subclasses. The argument
     * {@code renamedObjectClass} should be used to create a
     * {@link Metadata} object whose type is the class of the object the
     * constructor is for.
     */
    protected OMRDeployedDataPackage(final DeployedDataPackageImpl_Stub object,
                                     final Class renamedObjectClass)
        throws RemoteException {
        super(object, renamedObjectClass);
    }

    /**
     * Constructor to be used when the type of the object is the same as
     * the class.
     */
    public OMRDeployedDataPackage(final DeployedDataPackageImpl_Stub object)
        throws RemoteException {
        this(object,
             (omrDeployedDataPackageClass == null)
                 ? (omrDeployedDataPackageClass = classForName("com.ralnoro.services.information.metadata.OMRDeployedDataPackage"))
                 : omrDeployedDataPackageClass);
    }

    /**
     * This constructor is used to create new DeployedDataPackage objects in a repository.
     *
     * @param repository : a valid RepositoryInterface object
     * @param name       : a String representing the name of the new object
     * @param parent     : an optional FolderInterface object that is to be the
     *                   parent folder of the new object
     */
    public OMRDeployedDataPackage(final RepositoryInterface repository,
                               final String name,
                               final FolderInterface parent)
        throws RemoteException {
        // The superclass is built before the arguments are checked, because super(...) has to come
        // first. That is why the class lookup is written inline here.
        super((omrDeployedDataPackageClass == null)
            ? (omrDeployedDataPackageClass = classForName("com.ralnoro.services.information.metadata.OMRDeployedDataPackage"))
            : omrDeployedDataPackageClass);
        // A null repository or name is rejected before any call to the repository.
        if ((null == repository) || (null == name)) {
            throw new IllegalArgumentException();
        }
        try {
            // The repository must be an OMIRepositoryInterface, since createMetadata is called
            // through that type.
            OMIRepositoryInterface omi = (OMIRepositoryInterface) repository;
            DeployedDataPackage obj = (DeployedDataPackage) omi.createMetadata(name,
                                                                               "DeployedDataPackage");
            // The wrapper is bound to the new repository object before setRepository and addItem
            // run, so the parent folder receives an item that already has its backing object.
            _repositoryObject = obj;
            _repositoryFlag = REPOSITORY_OMR;
            setRepository(repository);
            // The parent is optional, and with null the object is created without being placed in
            // a folder.
            if (parent != null) {
                try {
                    parent.addItem(this);
                } catch (Exception ex) {}
            }
        } catch (Throwable x) {
            logMessage(30000, 
                       RB.getStringResource("Metadata.accessexcept.msg.txt"), 
                       "com.ralnoro.services.information.metadata.OMRDeployedDataPackage", 
                       x);
            throw new RemoteException(x.getMessage(), x);
        }
    }

    /**
     * Gets the table collections
     */
    public List getTableCollections()
        throws ServiceException, RemoteException {
        List vector = new ArrayList();
        // Each raw item is wrapped by Factory.process and given this object's repository. An empty
        // association yields an empty list, not null.
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        try {
            Factory factory = new Factory();
            List list = obj.getTableCollections();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                MetadataInterface myObj = factory.process(iterator.next());
                myObj.setRepository(_repository);
                vector.add(myObj);
            }
        } catch (MdException mdex) {
            // MdException is rethrown as ServiceException, keeping both the cause and its message.
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return vector;
    }
    
    /**
     * Gets the deployed data package that this object is an alias for.
     */
    public DeployedDataPackageInterface getAliasFor()
        throws ServiceException, RemoteException {
        DeployedDataPackageInterface ddp = null;
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        try {
            Factory factory = new Factory();
            DeployedDataPackage ddp2 = obj.getAliasFor();
            // With no alias set, null is returned and the factory is never used.
            if (ddp2 == null) {
                return null;
            }
            ddp = (DeployedDataPackageInterface) factory.process(ddp2);
            ddp.setRepository(_repository);
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return ddp;
    }

    /**
     * Sets the deployed data package that this object is an alias for.
     */
    public void setAliasFor(DeployedDataPackageInterface ddpi)
        throws ServiceException, RemoteException {
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        // Passing null clears the alias.
        if (ddpi == null) {
            obj.setAliasFor(null);
        } else {
            // The argument must be backed by a DeployedDataPackage repository entity, or the cast
            // fails with ClassCastException.
            DeployedDataPackage ddp = (DeployedDataPackage) ddpi.getRepositoryEntity();
            obj.setAliasFor(ddp);
        }
    }

    /**
     * Gets the list of deployed data package using this object.
     */
    public List getUsingPackages() throws ServiceException, RemoteException {
        List vector = new ArrayList();
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        try {
            Factory factory = new Factory();
            List list = obj.getUsingPackages();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                MetadataInterface myObj = factory.process(iterator.next());
                myObj.setRepository(_repository);
                vector.add(myObj);
            }
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return vector;
    }

    /**
     * Adds a deployed data package to the list of packages using this object.
     */
    public void addUsingPackage(DeployedDataPackageInterface ddpi)
        throws ServiceException, RemoteException {
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        // ddpi must not be null, and its entity must be a DeployedDataPackage. Both are checked
        // before the try, so failures here are not wrapped in ServiceException.
        DeployedDataPackage ddp = (DeployedDataPackage) ddpi.getRepositoryEntity();
        try {
            // The change is made on the list returned by getUsingPackages, and no separate setter
            // is called.
            obj.getUsingPackages().add(ddp);
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Removes a deployed data package from the list of packages using this
     * object.
     */
    public void removeUsingPackage(DeployedDataPackageInterface ddpi)
        throws ServiceException, RemoteException {
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        // ddpi must not be null, and its entity must be a DeployedDataPackage.
        DeployedDataPackage ddp = (DeployedDataPackage) ddpi.getRepositoryEntity();
        try {
            obj.getUsingPackages().remove(ddp);
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Gets the list of deployed componenets that uses this deployed data
     * package.
     */
    public List getServers() throws ServiceException, RemoteException {
        List vector = new ArrayList();
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        try {
            Factory factory = new Factory();
            // Servers are read from the DeployedComponents association, so each result is whatever
            // Factory.process builds for a DeployedComponent.
            List list = obj.getDeployedComponents();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                MetadataInterface myObj = factory.process(iterator.next());
                myObj.setRepository(_repository);
                vector.add(myObj);
            }
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
        return vector;
    }

    /**
     * Adds a deployed componenet that can use this deployed data package.
     */
    public void addServer(ServerInterface srvri)
        throws ServiceException, RemoteException {
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        // srvri must not be null, and its repository entity must be a DeployedComponent. A failed
        // cast throws ClassCastException before the try.
        DeployedComponent dc = (DeployedComponent) srvri.getRepositoryEntity();
        try {
            // The component is added through the list returned by getDeployedComponents, the same
            // association that getServers reads.
            obj.getDeployedComponents().add(dc);
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Removes a deployed componenet from the list of componenets that can use
     * this deployed data package.
     */
    public void removeServer(ServerInterface srvri)
        throws ServiceException, RemoteException {
        DeployedDataPackage obj = (DeployedDataPackage) _repositoryObject;
        // srvri must not be null, and its entity must be a DeployedComponent, matching what
        // addServer stores.
        DeployedComponent dc = (DeployedComponent) srvri.getRepositoryEntity();
        try {
            obj.getDeployedComponents().remove(dc);
        } catch (MdException mdex) {
            throw new ServiceException(mdex, mdex.getMessage());
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the constructors can
     * call this without declaring another checked exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    } 
}
