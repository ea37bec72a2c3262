package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl;
import com.ralnoro.metadata.remote.impl.LogicalServerImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;

/**
 * Metadata utility object that wraps an object in the repository.
 * 
 * @remarks A metadata object wraps a repository object.  Access to metadata
 * object properties actually access the wrapped object's properties.  A
 * metadata object can be connected to a repository
 * @methodgroups General Functions
 * @constructor OMRLogicalServer
 * @methods General Functions
 */
public class OMRLogicalServer extends OMRServer implements LogicalServerInterface {

   /**
    * Cached Class object. It is filled in lazily by each constructor.
    */
   static Class omrLogicalServerClass;


    /**
     * Default constructor - required for dynamic metadata object creation.
     * @remarks When constructed by this method, the metadata object is not connected to a repository.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRLogicalServer() throws java.rmi.RemoteException {
        // The lazy lookup is not synchronized. A race only repeats the lookup, because the same
        // Class is stored either way.
        super( omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = classForName("com.ralnoro.services.information.metadata.OMRLogicalServer")) );
    }

    /**
     * Constructor to initialize this metadata object with an external object supplied by the SAS Metadata Server.
     * @remarks When constructed by this method, the metadata object is not connected to a repository.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRLogicalServer(LogicalServer server) throws java.rmi.RemoteException {
        super(server, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = classForName("com.ralnoro.services.information.metadata.OMRLogicalServer")));
    }

    /**
     * Constructor to initialize this metadata object with an external object supplied by the SAS Metadata Server.
     * @remarks When constructed by this method, the metadata object is not connected to a repository.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRLogicalServer(LogicalServerImpl impl) throws java.rmi.RemoteException {
        super(impl, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = classForName("com.ralnoro.services.information.metadata.OMRLogicalServer")));
    }

    /**
     * Constructor to initialize this metadata object with an external object supplied by the SAS Metadata Server.
     * @remarks When constructed by this method, the metadata object is not connected to a repository.
     * @throws java.rmi.RemoteException
     * @methodtags General Functions
     */
    public OMRLogicalServer(LogicalServerImpl_Stub stub) throws java.rmi.RemoteException {
        super(stub, omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = classForName("com.ralnoro.services.information.metadata.OMRLogicalServer")));
    }

  /**
   * Constructor to initialize properties of the external object.
   * @remarks The external metadata object is created and connected to a repository.
   * @throws java.rmi.RemoteException
   * @methodtags General Functions
   */
  public OMRLogicalServer(RepositoryInterface repos, String dsName, FolderInterface folder) throws java.rmi.RemoteException
  {
    /*
     * create a metadata object for the logical server and init
     */
    super(omrLogicalServerClass != null ? omrLogicalServerClass : (omrLogicalServerClass = classForName("com.ralnoro.services.information.metadata.OMRLogicalServer")));

    // All three arguments are required. The check runs after the superclass constructor has
    // already run.
    if (repos == null || dsName == null || folder == null)
      throw new IllegalArgumentException();

    Root saver = ((Root) folder.getRepositoryEntity());
    MdObjectStore mdOS = (MdObjectStore)saver.getObjectStore();
    MdFactory factory = mdOS.getFactory();

    // The new LogicalServer goes into the repository that holds the folder's entity. It is created
    // through that entity's object store, not through repos.
    LogicalServer ls = (LogicalServer)factory.createComplexMetadataObject(
                    mdOS, null,       // Null for OutObject
                    dsName,       // Name of the new LogicalServer to create
                    "LogicalServer",   // Metadata type of the object to create
                    saver.getRepositoryID());

    _repositoryObject = ls;
    // Same flag value as the other constructors in this package that create a new repository
    // object.
    _repositoryFlag = REPOSITORY_OMR;

    setRepository(repos);

    /*
     * attach to the folder
     */
    try {
        // A failure to attach to the folder is ignored without logging. The server stays created
        // and wrapped.
        folder.addItem(this);
    } catch(Exception exe) {
    }

  }

   
    /**
     * Returns the string defining the type of this server object.
     * @return String of server object type.
     * @exception RemoteException Thrown when a networking exception occurs.
     *
     * @methodtags General Functions
     */    
    public String getType( ) throws java.rmi.RemoteException {
   
        // Returns a new String on every call, so callers must compare it with equals, not ==.
        return (new String( "LogicalServer" ));
    }


   
 /**
    * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
    */
   static Class classForName(String className) {

      try {
         return Class.forName(className);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }
    
}
