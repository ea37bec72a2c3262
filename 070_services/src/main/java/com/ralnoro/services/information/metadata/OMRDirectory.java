package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.impl.DirectoryImpl;
import com.ralnoro.metadata.remote.impl.DirectoryImpl_Stub;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata object class for remote Directory.
 */
public class OMRDirectory extends Metadata implements DirectoryInterface,
        Serializable {
    /**
     * Fixed so serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 191337324452906130L;

    /**
     * The Class object is looked up once and cached in omrDirectoryClass, and later constructions
     * reuse it. Two threads racing on the first call only repeat the lookup, because Class.forName
     * returns the same Class object each time.
     */
    public OMRDirectory() throws RemoteException {
        super(
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);
    }

    /**
     * Wraps an existing Directory. These overloads differ only in the static type of the object
     * handed to the superclass.
     */
    public OMRDirectory(Directory m) throws RemoteException {
        super(
                m,
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);
    }

    public OMRDirectory(com.ralnoro.metadata.remote.Directory m)
            throws RemoteException {
        super(
                m,
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);
    }

    public OMRDirectory(DirectoryImpl m) throws RemoteException {
        super(
                m,
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);
    }

    public OMRDirectory(DirectoryImpl_Stub m) throws RemoteException {
        super(
                m,
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);
    }

    /**
     * Constructor: Create a new physical directory metadata object. Creates a
     * new metadata object in the repository specified with the name specified
     * as a child of the folder specified.
     * 
     * @param repos  The repository in which to create the new object.
     * @param name   The name of the new object.
     * @param parent The parent object of the new object.
     * 
     * @exception RemoteException Thrown if there is a problem with a
     *                            distributed object.
     */
    public OMRDirectory(RepositoryInterface repos, String name,
            FolderInterface parent) throws RemoteException {
        super(
                (omrDirectoryClass == null) ? omrDirectoryClass = classForName("com.ralnoro.services.information.metadata.OMRDirectory")
                        : omrDirectoryClass);

        // Checked before the cast and the repository call, so a null repository or name fails with
        // IllegalArgumentException and nothing is created. A null parent is allowed; it only skips
        // the attach step.
        if (repos == null || name == null) {
            throw new IllegalArgumentException();
        }

        OMIRepositoryInterface omiRepos = null;

        // Get an instance of the OMIRepositoryInterface implementation.
        try {
            // A repository of another implementation is reported as IllegalArgumentException with
            // a localized message, not as ClassCastException.
            omiRepos = (OMIRepositoryInterface) repos;
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException(RB
                    .getStringResource("Metadata.wrongrepos.ex.txt"));
        }

        //Initialize repository object.
        com.ralnoro.metadata.remote.Directory newObject = null;

        // Create a new Directory metadata object in the repository.
        try {
            // Only the message of the ServiceException is carried over. Its cause and stack are
            // not kept in the IllegalArgumentException.
            newObject = (com.ralnoro.metadata.remote.Directory) omiRepos
                    .createMetadata(name, "Directory");
        } catch (ServiceException svcex) {
            String message = svcex.getMessage();
            throw new IllegalArgumentException(message);
        }

        // Set up the wrapper object state.
        _repositoryObject = newObject;
        // Together with _repositoryObject above, this is set before parent.addItem(this). The
        // parent is therefore handed a wrapper that already holds its repository object and
        // repository.
        _repositoryFlag = REPOSITORY_OMR;
        this.setRepository(repos);

        // Add this object to the parent, if desired.
        if (parent != null) {
            try {
                // Any failure to attach is ignored. The object then exists in the repository but
                // not under the parent, and the constructor still completes normally.
                parent.addItem(this);
            } catch (Exception ex) {
            }
        }

        return;
    }

    /**
     * Lets a subclass pass its own Class instead of the cached OMRDirectory one.
     */
    protected OMRDirectory(Class type) throws RemoteException {
        super(type);
    }

    protected OMRDirectory(Directory underlyingMetadataObject, Class type)
            throws RemoteException {
        super(underlyingMetadataObject, type);
    }

    protected OMRDirectory(
            com.ralnoro.metadata.remote.Directory underlyingMetadataObject,
            Class type) throws RemoteException {
        super(underlyingMetadataObject, type);
    }

    protected OMRDirectory(
            com.ralnoro.metadata.remote.impl.DirectoryImpl underlyingMetadataObject,
            Class type) throws RemoteException {
        super(underlyingMetadataObject, type);
    }

    protected OMRDirectory(
            com.ralnoro.metadata.remote.impl.DirectoryImpl_Stub underlyingMetadataObject,
            Class type) throws RemoteException {
        super(underlyingMetadataObject, type);
    }

    /**
     * Create the new physical directory metadata object. Creates a new
     * metadata object in the repository specified with the name specified as a
     * child of the folder specified.
     * 
     * @param repos  The repository in which to create the new object.
     * @param name   The name of the new object.
     * @param parent The parent object of the new object.
     * 
     * @exception RemoteException Thrown if there is a problem with a
     *                            distributed object.
     */
    protected OMRDirectory(RepositoryInterface repos, String name,
            FolderInterface parent, Class type) throws RemoteException {
        // Same steps and argument rules as the public creating constructor, but records the
        // caller-supplied type.
        super(type);

        if (repos == null || name == null) {
            throw new IllegalArgumentException();
        }

        OMIRepositoryInterface omiRepos = null;

        // Get an instance of the OMIRepositoryInterface implementation.
        try {
            omiRepos = (OMIRepositoryInterface) repos;
        } catch (ClassCastException cce) {
            throw new IllegalArgumentException(RB
                    .getStringResource("Metadata.wrongrepos.ex.txt"));
        }

        //Initialize repository object.
        com.ralnoro.metadata.remote.Directory newObject = null;

        // Create a new Directory metadata object in the repository.
        try {
            newObject = (com.ralnoro.metadata.remote.Directory) omiRepos
                    .createMetadata(name, "Directory");
        } catch (ServiceException svcex) {
            String message = svcex.getMessage();
            throw new IllegalArgumentException(message);
        }

        // Set up the wrapper object state.
        _repositoryObject = newObject;
        _repositoryFlag = REPOSITORY_OMR;
        this.setRepository(repos);

        // Add this object to the parent, if desired.
        if (parent != null) {
            try {
                // As in the public constructor, an attach failure is ignored and the constructor
                // returns normally.
                parent.addItem(this);
            } catch (Exception ex) {
            }
        }

        return;
    }

    /**
     * Matches the type name passed to createMetadata when a new object is created.
     */
    public String getType() throws RemoteException {
        return new String("Directory");
    }

    // DIRECTORYINTERFACE Implementation

    /**
     * Returns the path to the filesystem directory.
     * 
     * @return The path, or <code>null</code> if there is no path set or
     *         the method has failed.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public String getFilePath() throws ServiceException, RemoteException {
        try {
            // Every accessor below catches Throwable. A cast failure, a null reference or a remote
            // error all end in the same warning and fallback value. _repository must be set, or
            // the handler itself throws NullPointerException.
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            return dirObj.getDirectoryName();
        } catch (Throwable t) {
            // Logging is skipped silently when there is no user context or logger. The fallback is
            // returned either way.
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
            // null means either no path is set or the read failed; callers cannot tell which.
            return null;
        }
    }

    /**
     * Sets the path on the file system to which this directory maps.
     * 
     * @param path The file system path to which this directory maps.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void setPath(String path) throws ServiceException, RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            // Failures are logged and never rethrown, so a caller cannot tell whether the path was
            // stored.
            dirObj.setDirectoryName(path);
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Returns the filesystem files contained by this directory.
     * 
     * @return The files, or <code>null</code> if the method has failed.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public List getFiles() throws ServiceException, RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList list = dirObj.getFiles();
            // Returns a fresh ArrayList, so changes made by the caller do not alter the
            // association list. An empty association gives an empty list, not null.
            return new ArrayList(list);
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
            return null;
        }
    }

    /**
     * Adds a physical file to the directory.
     * 
     * @param file A <code>MetadataInterface</code> that holds the file to add
     *             to the directory.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void addFile(MetadataInterface file) throws ServiceException,
            RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getFiles();
            // The file must be non-null. A NullPointerException here is caught and only logged,
            // like any other failure.
            array.add(file.getRepositoryEntity());
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Removes the specified file from the directory.
     * 
     * @param file - A <code>MetadataInterface</code> that holds the file to
     *             remove from the directory.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void removeFile(MetadataInterface file) throws ServiceException,
            RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getFiles();
            // A null file is caught and logged, as in addFile, and nothing is removed.
            array.remove(file.getRepositoryEntity());
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Returns the servers deployed in this directory.
     * 
     * @return The servers, or <code>null</code> if the method has failed.
     * 
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public List getServers() throws RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getDeployedComponents();
            // Each deployed component is wrapped by the Factory and given this object's
            // repository, so the returned wrappers share that repository.
            Factory fact = new Factory();
            List result = new ArrayList();
            Iterator itr = array.iterator();
            while (itr.hasNext()) {
                // A single failing element discards the whole result. The catch returns null
                // rather than a partial list.
                MetadataInterface mo = fact.process(itr.next());
                mo.setRepository(_repository);
                result.add(mo);
            }
            return result;
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
            return null;
        }
    }

    /**
     * Adds a metadata server to the list of servers registered in the
     * directory.
     * 
     * @param server A <code>MetadataInterface</code> that holds the server to
     *               add to the directory.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void addServer(MetadataInterface server) throws ServiceException,
            RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getDeployedComponents();
            array.add(server.getRepositoryEntity());
            // The updated list is written back with setDeployedComponents after the add.
            dirObj.setDeployedComponents(array);
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Removes the specified server from this directory.
     * 
     * @param server A <code>MetadataInterface</code> that holds the server to
     *               remove from the directory.
     * 
     * @throws ServiceException Thrown when the OMI Service has a problem.
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void removeServer(MetadataInterface server)
            throws ServiceException, RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getDeployedComponents();
            array.remove(server.getRepositoryEntity());
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Returns whether the path of this directory is an HTTP Server Base path.
     * 
     * @return True if it is a base path, false if it is not.
     * 
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public boolean isBasePath() throws RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getProperties();
            Iterator itr = array.iterator();
            while (itr.hasNext()) {
                Property prop = (Property) itr.next();
                // The property is found by either its display name or its property name, both
                // compared ignoring case, and the first match wins. setIsBasePath writes both
                // names, so either test finds a property it created.
                if (prop.getName().equalsIgnoreCase("Http Server Base Path")
                        || prop.getPropertyName().equalsIgnoreCase(
                                "HttpServerBasePath")) {
                    // Boolean.valueOf yields true only for "true" in any case. "1", "yes" or a
                    // null value give false, and unlike isDavEnabled no 1/0 mapping is done.
                    return Boolean.valueOf(prop.getDefaultValue())
                            .booleanValue();
                }
            }
            // A missing property counts as false, as does any failure below, so false does not
            // show that the property was found.
            return false;
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
            return false;
        }
    }

    /**
     * Sets whether the path of this directory is an HTTP Server Base path.
     * 
     * @param value <code>true</code> to set this directory as a base path, or
     *              <code>false</code> if not.
     * 
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void setIsBasePath(boolean value) throws RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getProperties();
            Iterator itr = array.iterator();
            while (itr.hasNext()) {
                Property prop = (Property) itr.next();
                if (prop.getName().equalsIgnoreCase("Http Server Base Path")
                        || prop.getPropertyName().equalsIgnoreCase(
                                "HttpServerBasePath")) {
                    // Only the first matching property is updated. The value is stored as "true"
                    // or "false", which isBasePath reads back.
                    prop.setDefaultValue(String.valueOf(value));
                    return;
                }
            }
            // Otherwise create the property
            MdObjectStore store = (MdObjectStore) dirObj.getObjectStore();
            // Reached only when no property matched. The new Property gets both names that
            // isBasePath looks for, plus a Boolean PropertyType with SQL type BIT. It is fully set
            // up before it is added to the properties list.
            MdFactory fact = store.getFactory();
            Property myProp = (Property) fact.createComplexMetadataObject(
                    store, null, "Http Server Base Path", "Property", dirObj
                            .getRepositoryID());
            myProp.setName("Http Server Base Path");
            myProp.setPropertyName("HttpServerBasePath");
            myProp.setDefaultValue(String.valueOf(value));
            PropertyType pType = (PropertyType) fact
                    .createComplexMetadataObject(store, null, "Boolean",
                            "PropertyType", dirObj.getRepositoryID());
            pType.setSQLType(java.sql.Types.BIT);
            myProp.setOwningType(pType);
            // If any creation step above fails, the catch logs it and this add is not reached.
            array.add(myProp);
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Returns whether the files contained in this directory can be
     * manipulated through WebDAV.
     * 
     * @return <code>true</code> if the server containing these files supports
     *         WebDAV manipulation, and <code>false</code> if it does not.
     * 
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public boolean isDavEnabled() throws RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getProperties();
            Iterator itr = array.iterator();
            while (itr.hasNext()) {
                Property prop = (Property) itr.next();
                if (prop.getName().equalsIgnoreCase("Supports WebDAV")
                        || prop.getPropertyName().equalsIgnoreCase(
                                "SupportsWebDAV")) {
                    // The stored value may be "1"/"0" or "true"/"false". For example, "1" gives
                    // true, "TRUE" gives true, and "0" or "no" give false. A null value makes
                    // equals throw, which the catch turns into false.
                    String value = prop.getDefaultValue();
                    if (value.equals("1")) {
                        value = "true";
                    } else if (value.equals("0")) {
                        value = "false";
                    }
                    return Boolean.valueOf(value).booleanValue();
                }
            }
            // A missing property means WebDAV is reported as not enabled.
            return false;
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
            return false;
        }
    }

    /**
     * Specifies that the files contained in this directory can be manipulated
     * through WebDAV.
     * 
     * @param value <code>true</code> if the server containing these files
     *              supports WebDAV manipulation, and <code>false</code> if
     *              it does not.
     * 
     * @throws RemoteException  Thrown if there is a problem with a distributed
     *                          object.
     */
    public void setIsDavEnabled(boolean value) throws RemoteException {
        try {
            com.ralnoro.metadata.remote.Directory dirObj = (com.ralnoro.metadata.remote.Directory) _repositoryObject;
            AssociationList array = dirObj.getProperties();
            Iterator itr = array.iterator();
            while (itr.hasNext()) {
                Property prop = (Property) itr.next();
                if (prop.getName().equalsIgnoreCase("Supports WebDAV")
                        || prop.getPropertyName().equalsIgnoreCase(
                                "SupportsWebDAV")) {
                    // Always writes "true" or "false", never "1" or "0"; isDavEnabled accepts both
                    // forms.
                    prop.setDefaultValue(String.valueOf(value));
                    return;
                }
            }
            // Otherwise create the property
            MdObjectStore store = (MdObjectStore) dirObj.getObjectStore();
            // Same creation steps as setIsBasePath, using the WebDAV names that isDavEnabled
            // matches.
            MdFactory fact = store.getFactory();
            Property myProp = (Property) fact.createComplexMetadataObject(
                    store, null, "Supports WebDAV", "Property", dirObj
                            .getRepositoryID());
            myProp.setName("Supports WebDAV");
            myProp.setPropertyName("SupportsWebDAV");
            myProp.setDefaultValue(String.valueOf(value));
            PropertyType pType = (PropertyType) fact
                    .createComplexMetadataObject(store, null, "Boolean",
                            "PropertyType", dirObj.getRepositoryID());
            pType.setSQLType(java.sql.Types.BIT);
            myProp.setOwningType(pType);
            array.add(myProp);
        } catch (Throwable t) {
            UserContextInterface uc = _repository.getUserContext();
            if (uc != null) {
                LoggerInterface logger = uc.getLogger();
                if (logger != null) {
                    logger
                            .warn(
                                    RB
                                            .getStringResource("Metadata.accessexcept.msg.txt"),
                                    "com.ralnoro.services.information.metadata.OMRDirectory",
                                    t);
                }
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error. This lets it
     * be called inside the super(...) arguments of constructors that declare only RemoteException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Cache for the OMRDirectory Class; null until the first constructor that uses it runs.
     */
    static Class omrDirectoryClass;
}
