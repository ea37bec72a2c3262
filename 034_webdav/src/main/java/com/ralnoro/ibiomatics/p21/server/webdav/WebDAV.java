package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.common.exception.RecursiveServerException;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.Ace;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.Acl;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.DirectoryAce;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBObject;

import org.jdom.Document;

/**
 * Manages content files bound to entity records.
 */
public interface WebDAV extends EJBObject {
	
	/**
	 * This method will check to see if there is an ACE that corresponds to the exact user/value pair
	 */
	public boolean aceExists ( String path, String value ) throws WebDAVException, RemoteException ;
		
	/**
	 * This method performs a webdav move method operation that will move a collection to the trashcan
	 */
	public void changeTrashcan ( String path, String newPath, int recurse ) throws WebDAVException, RemoteException ;
	
	/**
	 * Checks in the entity at the specified path.
	 */
	public void checkin ( String path, String comment ) throws WebDAVException, RemoteException ;
	
	/**
	 * Checks in the entity at the specified path.
	 */
	public void checkin ( String path, boolean deleteFileAfterCheckin, String comment ) throws WebDAVException, RemoteException ;
	
	/**
	 * Checks out the entity at the specified path.
	 */
	public void checkout ( String path ) throws WebDAVException, RemoteException ;
	
    /**
     * This method performs a webdav copy operation.
     */
    public boolean copyMethod ( String xmlRequest, String pathDestination ) throws WebDAVException, RemoteException ;
    
    /**
     * This method performs a webdav copy operation.
     */
    public boolean copyMethod ( String pathSource, String pathDestination, boolean copySubChildren, Hashtable lockTokens ) throws WebDAVException, RemoteException ;
	
    /**
     * This method performs a webdav Delete operation.
     */
    public boolean deleteMethod ( String pathSource ) throws WebDAVException, RemoteException, RecursiveServerException ;
	
	/**
	 * This method performs a generic search operation.
	 */
	public Document doSearch ( String query ) throws WebDAVException, RemoteException ;
	
	/**
	 * This method performs a generic search operation before the escaping of any xml aware characters.
	 */
	public Document doSearch ( String query, int resultsStart, int resultsEnd ) throws WebDAVException, RemoteException ;
	
	/**
	 * This method performs a generic search operation before the escaping of any xml aware characters.
	 */
	public Document doSearch ( String query, int resultsStart, int resultsEnd, String sortField, String sortOrder ) throws WebDAVException, RemoteException ;	
			
	/**
	 * Determines whether an entity exists at the specified path.
	 * @return true when no exception occurs, which means that an entity exists; false otherwise
	 */
 	public boolean exists ( String path ) throws WebDAVException, RemoteException ;
	
 	/**
 	 * This method is similar to the getPaths method of the fileProcessor.
 	 * It is used during a file load operation when an attempt is made
 	 * to populate multiple, multi-valued properties for file records.
 	 */
	public Vector findPathsAndTypes(Vector vItems, String entityType ) throws WebDAVException, RemoteException ;
	
	/**
	 * Takes the same path and value pair as aceExists, but returns the Ace itself instead of a
	 * flag. Every method here declares RemoteException because the interface extends EJBObject;
	 * EJB requires it on each remote interface method, so it cannot be dropped from a signature.
	 */
	public Ace getAce ( String path, String value ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns the ACL at the specified path. If the entity's acl inherits from its parent, 
	 * no parent acl's are returned. 
	 */
	public Acl getAcl ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns the ACL at the specified path. If the includeParentAcls value is true and
	 * the entity's acl inherits from the parent entity's, these will also be returned. 
	 * If the includeParentAcls value is false, the entity's acl IS the list returned.
	 */
	 
	public Acl getAcl ( String path, boolean includeParentAcls ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns the user who has checked out the entity at the specified path. Throws an
	 * exception if the entity is not currently checked out.
	 */
	public String getCheckedOutBy ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * The result is a java.util.Set, so each child appears at most once and the Set contract
	 * promises no order. Use getChildren(path, recursive) to choose the depth explicitly.
	 */
	public Set getChildren ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns a list of relative paths (relative to the path specified as a parameter) of children of the
	 * container at the specified absolute path. If the recursive parameter is true, all sub-containers
	 * will be traversed to return all children; otherwise, only the children of the top level will
	 * be returned. 
	 */
	public Set getChildren ( String path, boolean recursive ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns a vector of children of the container at the specified absolute path. If the includeContainers 
	 * flag is true, only container children will be returned; if the includeAssets flag is true, only assets
	 * will be returned. If both flags are true, both container and assets will be returned.
	 */
	public Vector getChildren ( String path, boolean includeContainers, boolean includeAssets ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns the number of concrete objects (assets) contained (at any depth level) within a container. This will exclude any closures in the count.
	 */
	public int getConcreteObjectCount ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns a list of relative paths (relative to the path specified as a parameter) of children of the
	 * container at the specified absolute path. If the recursive parameter is true, all sub-containers
	 * will be traversed to return all children; otherwise, only the children of the top level will
	 * be returned. 
	 */
	public Set getContainerChildren ( String path, boolean recursive ) throws WebDAVException, RemoteException ;
	
	/**
	 * Gets the default versioning state for the entity at the given path and returns the value
	 */
	public boolean getDefaultVersioning ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns a hashtable of values as specified in the vector parameter. A flag is present
	 * in this method as well that dicates if -ALL- values are to be returned (as a vector)
	 */
	public Hashtable getEntityProperties(List entityPaths, String entityType, boolean isMultiple) throws WebDAVException, RemoteException;
	
	/**
	 * The three parameters are all Strings, so a swapped order still compiles. The three-argument
	 * setEntityProperty takes path last, while this method takes it first.
	 */
	public String getEntityProperty( String path, String propertyName, String propertyValue ) throws WebDAVException, RemoteException ;
	
	/**
	 * Gets the entity represented by the path and version number and copies it to the 
	 * file represented by the copyFilePath variable
	 */
	public boolean getEntityVersionToFile ( String path, String versionNumber, String copyFilePath ) throws WebDAVException, RemoteException ;
	
	/**
	 * Reads a per-entity flag and is paired with setEntityVersioningByPath. getDefaultVersioning
	 * and setDefaultVersioning are separate methods.
	 */
	public boolean getEntityVersioningByPath ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * The result is an org.jdom.Document sent through RMI, so a remote caller needs JDOM on its
	 * classpath to deserialize it.
	 */
	public Document getEntityVersionsByPath ( String path ) throws WebDAVException, RemoteException ;

	/**
	 * Returns the latest version number for the entity at the designated path
	 */
	public int getLatestVersionNumber ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Returns the path of the owner of the entity at the specified path.
	 */
	public String getOwner ( String path, boolean isUrl ) throws WebDAVException, RemoteException ;
	
   /**
    * Returns the path of the container that should be the trashcan for an entity
    */
   public String getTrashcanPath ( String path ) throws WebDAVException, RemoteException ;
	
   
	/**
	 * Returns whether or not the entity at the specified path is checked out.
	 */
	public boolean isCheckedOut ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path deleteable by the currently authenticated user?
	 */
	public boolean isDeleteable ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path deleteable by the user?
	 */
	public boolean isDeleteable ( String path, String username ) throws WebDAVException, RemoteException ;
	
	/**
	 * Checks if the currently authenticated user owns a lock. 
	 */	
	public boolean isLocked ( String path ) throws WebDAVException, RemoteException ;
	
	/** 
	 * Is the entity at the specified path manageable by the currently authenticated user? 
	 */
	public boolean isManageable ( String path ) throws WebDAVException, RemoteException ;
	
	/** 
	 * Is the entity at the specified path manageable by the user? 
	 */
	public boolean isManageable ( String path, String username ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path readable by the currently authenticated user?
	 */
	public boolean isReadable ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path readable by the user?
	 */
	public boolean isReadable ( String path, String username ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path writeable by the currently authenticated user?
	 */
	public boolean isWriteable ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Is the entity at the specified path writeable by the user?
	 */
	public boolean isWriteable ( String path, String username ) throws WebDAVException, RemoteException ;
		
	/**
	 * This method creates a lock on the resource specified
	 * by the path parameter
	 */
	public boolean lockMethod ( String path ) throws WebDAVException, RemoteException ;
	
	/* This method locks the Enity supplied by the path parameter */
	
	public boolean lockMethod ( String path, String purpose, short forDuration) throws WebDAVException, RemoteException ;
	
	/*This method creates a container for an entity, will return for testing purposes only
	 * a file path of the located container.
	 */
	public String mkcolMethod ( String path) throws WebDAVException, RemoteException ;
	
	/**
	 * Overload of mkcolMethod(path) with an extra value argument. Both forms return a String,
	 * which the one-argument form documents as the file path of the located container.
	 */
	public String mkcolMethod ( String path, String value) throws WebDAVException, RemoteException ;
	
	/**
	 * This method performs a webdav move operation
	 */
	public boolean moveMethod ( String pathSource, String pathDestination ) throws WebDAVException, RemoteException, RecursiveServerException ;
	
	/**
	 * Applies the ACL at the specified path to all of the entity's children, if any.
	 */
	public String[] propagateAcl ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Retrieves the property for the entity represented by fileUrl, and display at a specified depth.  
	 * return the entity XML object, a fault may be returned if the file cannot be read.
	 */
	public Enumeration propfindMethod ( String fileUrl, int depthIndicator ) throws WebDAVException, RemoteException ;
	
	/**
	 * This method gets properties of the specific fileUrl parameter.  A fault is returned if the file cannot be read.
	 */
	public Enumeration propfindMethod ( String fileUrl, int depthIndicator, String propKeyword, boolean isMultiple) throws WebDAVException, RemoteException ;
	
	/**
	 * This method performs a webdav proppatch operation on the file
	 */
	public String proppatchMethod ( String fileUrl, Hashtable propsAndValues ) throws WebDAVException, RemoteException ;
	
	/**
	 * Same as the two-argument form, plus the override flag. propsAndValues is a Hashtable, which
	 * throws NullPointerException on a null key or value, so the caller cannot carry a null
	 * property in it.
	 */
	public String proppatchMethod ( String fileUrl, Hashtable propsAndValues, boolean override ) throws WebDAVException, RemoteException ;
	
	/**
	 * This method will perform a webdav put operation on the file
	 */
	public String putMethod ( String packageFilePath, File contentFile ) throws WebDAVException, RemoteException ;
	
	/**
	 * Adds MDFPath to putMethod(packageFilePath, contentFile). A java.io.File serializes only its
	 * path name, not the file content, so contentFile is usable here only if that path can be
	 * reached from the side running the method.
	 */
	public String putMethod ( String packageFilePath, File contentFile, String MDFPath ) throws WebDAVException, RemoteException ;
		
	/**
	 * Identifies the entry by a commonName string rather than an Ace object, unlike setAce.
	 */
	public void removeAce ( String aceObjectPath, String commonName ) throws WebDAVException, RemoteException ;
	
	/**
	 * Here the path is the second argument, while almost every other method takes it first. userId
	 * and objectPath are both Strings, so swapping them compiles without warning. recurseFlag
	 * matches the addChildren flag of setDirectoryAce.
	 */
	public void removeDirectoryAce ( String userId, String objectPath, boolean recurseFlag ) throws WebDAVException, RemoteException ;
	
	/** 
	 * This method performs a webdav rename operation.
	 */ 
	public boolean renameMethod ( String pathSource, String pathDest ) throws WebDAVException, RemoteException ;
	
	/**
	 * Associate and Ace with the passed in object
	 */
	public void setAce ( String path, Ace ace ) throws WebDAVException, RemoteException ;
	

	/**
	 * Sets the default versioning property for an entity, or a container and its 
	 * entity children, to the value set in the isVersionable parameter. If the 
	 * container flag sent in is a 'false' for an entity path, this method will 
	 * return 'false'
	 */
	public boolean setDefaultVersioning ( String path, boolean isVersionable, boolean isContainer ) throws WebDAVException, RemoteException ;
	
	/**
	 * Sets the deleteable ACE on the entity at the specified path.
	 */
	public void setDeleteable ( String path, boolean deleteable ) throws WebDAVException, RemoteException ;
	
	/**
	 * Adds a directory level ACL to a container
	 */
	public void setDirectoryAce ( String path, DirectoryAce permissionToSet, boolean addChildren ) throws WebDAVException, RemoteException ;
	
	/**
	 * Sets a custom property name/value pair on an entity or container. Note that
	 * when operating on an entity this method can both update the entity file as
	 * well as assign a new property value, but if a container is being operated on
	 * the only allowible action is an update of the property value on the designated
	 * and not the entities in it. When an entity needs its custom property updated
	 * this method should be called with the recursive flag set to 'false'
	 */
	public void setEntityProperty ( String path, String propertyName, String propertyValue, boolean updateEntities ) throws WebDAVException, RemoteException ;
		
	/**
	 * Sets a custom property name/value pair on an entity or container.
	 */
	public void setEntityProperty ( String propertyName, String propertyValue, String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Acts on a single path. setDefaultVersioning is the form that can also apply to a container
	 * and its entity children.
	 */
	public boolean setEntityVersioningByPath ( String path, boolean isVersioned ) throws WebDAVException, RemoteException ;
	
	/**
	 * Sets the manageable ACE on the entity at the specified path.
	 */
	public void setManageable ( String path, boolean manageable ) throws WebDAVException, RemoteException ;
	
	/**
	 * Sets the owner of the entity at the specified path.
	 */
	public void setOwner ( String path, String newOwner, int objectType, boolean isCleanOwner ) throws WebDAVException, RemoteException ;
	
	/**
	 * read and deny are adjacent booleans, so swapping them at a call site compiles silently.
	 * Check the order at each call.
	 */
	public void setPermission ( String path, String permission, boolean read, boolean deny ) throws WebDAVException, RemoteException ;
	
	/**
	 * Sets the readable ACE on the entity at the specified path.
	 */
	public void setReadable ( String path, boolean readable ) throws WebDAVException, RemoteException ;
	
	/**
 	 * Sets the writable ACE on the entity at the specified path.
	 */
	public void setWriteable ( String path, boolean writeable ) throws WebDAVException, RemoteException ;
	
	/**
	 * Undoes the checkout for the entity at the specified path.
	 */
	public void undoCheckout ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Pairs with both lockMethod overloads. isLocked reports only whether the currently
	 * authenticated user owns a lock, so it says nothing about locks held by anyone else.
	 */
	public boolean unlockMethod ( String path ) throws WebDAVException, RemoteException ;
	
	/**
	 * Updates the property in the entity identified by the path, propertyName, and
	 * propertyValue arguments to the value specified in the newValue parameter. If
	 * the type passed in is of value 'pc', custom data will be updates... any other value
	 * passed in will result in an update of the system property that corresponds to the
	 * propertyName parameter. 
	 */
	public void updateEntityProperty ( String path, String type, String propertyName, String newValue ) throws WebDAVException, RemoteException ;
	
}
