/*
 * Declares the local, same-JVM client view of an enterprise bean that offers WebDAV-style
 * operations on resources named by path or URI. These cover creating collections and files,
 * patching and reading properties, copy, move, rename and delete, locks, check-in and check-out
 * versioning, searches that return JDOM documents, and per-path access control lists. Because it
 * extends EJBLocalObject, arguments and results pass by reference rather than being serialized, so
 * caller and bean share the File, Hashtable, Acl and collection objects passed between them. Every
 * method can throw WebDAVException, which callers must handle.
 */
package com.ralnoro.ibiomatics.p21.server.webdav;

import com.ralnoro.ibiomatics.common.exception.RecursiveServerException;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.Ace;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.Acl;
import com.ralnoro.ibiomatics.p21.server.webdav.permissions.DirectoryAce;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBLocalObject;

import org.jdom.Document;

public interface WebDAVLocal extends EJBLocalObject {
	public String mkcolMethod(String path) throws WebDAVException;
	
	/**
	 * Same as the one-argument form, with a typename argument passed along for the new collection.
	 */
	public String mkcolMethod(String path, String typename) throws WebDAVException;
	
	public String putMethod(String path, File file) throws WebDAVException;

	public String proppatchMethod(String uri, Hashtable properties)
			throws WebDAVException;

	/**
	 * Adds a forceVersioning flag to the two-argument form. The Hashtable's key and value types
	 * are not fixed by the signature, so caller and implementation must agree on them.
	 */
	public String proppatchMethod(String uri, Hashtable properties, boolean forceVersioning) throws WebDAVException;
	
	public boolean copyMethod(String source, String destination)
			throws WebDAVException;

	/**
	 * One signature covers both copy and move through the move flag, and it takes a Hashtable of
	 * properties alongside the source and destination.
	 */
	public boolean copyMethod(String source, String destination, boolean move,
			Hashtable properties) throws WebDAVException;

	/**
	 * Unlike copyMethod, moving and deleting also declare RecursiveServerException, a checked
	 * exception, so callers of these two must catch or declare it as well.
	 */
	public boolean moveMethod(String source, String destination)
			throws WebDAVException, 
			RecursiveServerException;

	public boolean deleteMethod(String path) throws WebDAVException,  RecursiveServerException;

	public boolean unlockMethod(String token) throws WebDAVException;

	public boolean lockMethod(String uri) throws WebDAVException;

	/**
	 * The timeout is a short, so it can only carry values from -32768 to 32767, and no unit is
	 * fixed here.
	 */
	public boolean lockMethod(String uri, String owner, short timeout)
			throws WebDAVException;

	public void checkin(String path, String comment) throws WebDAVException;
	
	/**
	 * Adds a keepCheckedOut flag to the two-argument checkin.
	 */
	public void checkin(String path, boolean keepCheckedOut, String comment) throws WebDAVException;

	public void checkout(String path) throws WebDAVException;

	public void undoCheckout(String path) throws WebDAVException;

	public boolean isCheckedOut(String uri) throws WebDAVException;

	public String getCheckedOutBy(String uri) throws WebDAVException;

	public boolean exists(String uri) throws WebDAVException;

	public boolean renameMethod(String uri, String name) throws WebDAVException; 

	public Document doSearch(String query) throws WebDAVException;
	/**
	 * These paging overloads take a path instead of a query string, and pageNum and pageSize are
	 * plain ints. The last form adds a sort column and a sort order, both passed as strings.
	 */
	public Document doSearch(String path, int pageNum, int pageSize) throws WebDAVException;
	public Document doSearch(String path, int pageNum, int pageSize, String sortColumn, String sortOrder) throws WebDAVException;
	public boolean isLocked(String uri) throws WebDAVException;

	/**
	 * This method retrieves the specific properties of the name space
	 * requested.
	 */
	public Enumeration propfindMethod(String uri, int depth, String namespace,
			boolean allProps) throws WebDAVException;

	public int getConcreteObjectCount(String path) throws WebDAVException;

	/**
	 * Takes a List of paths rather than one path and returns an untyped Hashtable; inherit is a
	 * flag passed through to the implementation.
	 */
	public Hashtable getEntityProperties(List path, String columns, boolean inherit)
			throws WebDAVException;

	public String getEntityProperty(String path, String name,
			String columns) throws WebDAVException;

	public void setEntityProperty(String path, String columns,
			String value) throws WebDAVException;

	/**
	 * Overload with an appendPath flag added to the three-argument form.
	 */
	public void setEntityProperty(String path, String columns,
			String value, boolean appendPath) throws WebDAVException;

	public void updateEntityProperty(String path, String name,
			String columns, String value) throws WebDAVException;

	public boolean setDefaultVersioning(String path, boolean enabled,
			boolean overrideFlag) throws WebDAVException;

	public boolean getDefaultVersioning(String path) throws WebDAVException;

	public boolean setEntityVersioningByPath(String path, boolean enabled)
			throws WebDAVException;

	public boolean getEntityVersioningByPath(String path)
			throws WebDAVException;

	public Document getEntityVersionsByPath(String path) throws WebDAVException;

	/**
	 * Version numbers are given here as separate major and minor strings, while
	 * getLatestVersionNumber returns a single int.
	 */
	public boolean getEntityVersionToFile(String path, String major, String minor)
			throws WebDAVException;

	public int getLatestVersionNumber(String path) throws WebDAVException;

	public Ace getAce(String path, String userOrGroupId) throws WebDAVException;

	public Acl getAcl(String path) throws WebDAVException;
	
	public Acl getAcl(String uri, boolean inherited) throws WebDAVException;
	
	public void setAce(String rdnString, Ace ace) throws WebDAVException;
	
	public void setDirectoryAce (String path, DirectoryAce ace, boolean enabled) throws WebDAVException;

	public void removeDirectoryAce (String path, String userId, boolean enabled) throws WebDAVException;
	
	public boolean aceExists(String path, String userOrGroupId)
			throws WebDAVException;

	/**
	 * keepACL is an int rather than a boolean, so its allowed values are set by the
	 * implementation.
	 */
	public void setOwner(String path, String owner, int keepACL,
			boolean forceVersioning) throws WebDAVException;

	public String getOwner(String path, boolean checkin) throws WebDAVException;

	public void setPermission(String path, String userId, boolean grant, boolean isforceVersioning) throws WebDAVException;

	public void setAcl(String path, Acl acl) throws WebDAVException;

	public void removeAce(String path, String target) throws WebDAVException;

	public void copyAcl(String path, String target) throws WebDAVException;

	/**
	 * Returns a Vector, which keeps order and can hold repeats; the Set overloads below hold no
	 * duplicates under the Set contract.
	 */
	public Vector getChildren(String path, boolean deep, boolean includeContainers) throws WebDAVException;

	public Set getChildren(String path) throws WebDAVException;
	
	public Set getChildren(String path, boolean deep) throws WebDAVException;
	
	public Set getContainerChildren(String path, boolean deep) throws WebDAVException;
	
	public Vector findPathsAndTypes(Vector paths, String selectedTypeDefName) throws WebDAVException;

	public void setWriteable(String path, boolean enabled) throws WebDAVException;

	public void setReadable(String path, boolean enabled) throws WebDAVException;

	public void setDeleteable(String path, boolean enabled) throws WebDAVException;
	
	public boolean isModified(String path, Hashtable properties) throws WebDAVException;
	
	/**
	 * Shorter propfind that takes only path and depth, without the namespace and allProps
	 * arguments of the earlier form.
	 */
	public Enumeration propfindMethod(String path, int depth) throws WebDAVException;

	public boolean isDeleteable(String path) throws WebDAVException;
	
	/**
	 * Each permission check has an overload with an explicit principal argument; the one-argument
	 * form names none.
	 */
	public boolean isDeleteable(String path, String principal) throws WebDAVException;

	public boolean isReadable(String path) throws WebDAVException;
	
	public boolean isReadable(String path, String principal) throws WebDAVException;

	public boolean isWriteable(String path) throws WebDAVException; 
	
	public boolean isWriteable(String path, String principal) throws WebDAVException;

	public void setManageable(String path, boolean enabled) throws WebDAVException;
	
	public boolean isManageable(String path) throws WebDAVException;
	
	public boolean isManageable(String path, String principal) throws WebDAVException;
	
	public String getTrashcanPath(String path) throws WebDAVException;
	
	/**
	 * deleteable is an int here, while setDeleteable takes a boolean.
	 */
	public void changeTrashcan(String path, String trashcanPath, int deleteable) throws WebDAVException;
	
	public String putMethod(String path, File file, String comment) throws WebDAVException;
	
	/**
	 * Returns a String array rather than a collection.
	 */
	public String[] propagateAcl(String path) throws WebDAVException;
}
