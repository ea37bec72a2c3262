/*
 * Base class that binds a repository entity to a java.io.File under the ROOT directory named in
 * the hierarchy service's configuration. The constructor makes the display path start with "/",
 * prefixes ROOT to get the disk path, and rejects any path that normalizes to a location outside
 * ROOT. Name, type, dates and permissions are read from the file on disk. A property map is filled
 * lazily from those values, and setting the name property renames the file and updates every
 * stored path. Operations with no file-system meaning, such as IDs, ownership, versioning and
 * descriptions, throw UnsupportedOperationException.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.EntityBase;
import com.ralnoro.ibiomatics.ofs.core.repository.Property;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeService;
import com.ralnoro.ibiomatics.utils.DateUtils;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class FileSystemEntity extends EntityBase {

	/**
	 * Replaced by setProperty on a rename; subclasses read and write contents through it.
	 */
	protected File theFile = null;
	private  Transaction transaction = null;

	/**
	 * Keyed by property label; the LinkedHashMap created in the constructor keeps the labels in
	 * insertion order.
	 */
	private HashMap properties = null;
	// root + displayPath
	private String fullPath = null;
	/**
	 * Path relative to ROOT, always starting with "/"; getPath returns it, and child and parent
	 * paths are built from it.
	 */
	private String displayPath = null;
	private String root = "";
	/**
	 * Sets the fields.
	 * @param tx The Transaction.
	 * @param filePath The path to this object below the configured root.
	 */
	protected FileSystemEntity(Transaction tx, String filePath) {
		super(tx);
		// ROOT is joined as a plain string: with ROOT "/data" and filePath "docs/a.txt",
		// displayPath becomes "/docs/a.txt" and fullPath becomes "/data/docs/a.txt".
		root = 
			getServiceManager().
				getHierarchyService().
					getServiceConfig().
						getInitParam("ROOT");
		
		if (!filePath.startsWith("/"))
			displayPath = "/" + filePath;
		else
			displayPath = filePath;
			
		fullPath = root + displayPath;	
		theFile = new File(fullPath);
		// An empty ROOT is compared against "/", which every absolute path passes.
		File base = new File((null == root || root.length() == 0) ? "/" : root);
		// Both sides are normalized, so ".." segments are resolved before the test. "/data/../etc"
		// becomes "/etc/", which does not start with "/data/", so the constructor throws before
		// the file is touched.
		if (!normalizedPath(theFile).startsWith(normalizedPath(base)))
			throw new IllegalArgumentException("Invalid path: " + filePath);
		transaction = tx;
		properties = new LinkedHashMap();
	}

	/**
	 * The trailing "/" makes the prefix test match whole segments only, so "/database/x/" is not
	 * taken to lie under "/data/".
	 */
	private static String normalizedPath(File file) {
		String p = file.getAbsoluteFile().toURI().normalize().getPath();
		return p.endsWith("/") ? p : p + "/";
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getPath()
	 */
	public String getPath() {
		return displayPath;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getName()
	 */
	public String getName() {
		return theFile.getName();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getID()
	 */
	public String getID() throws Exception {
		throw new UnsupportedOperationException(
			"getID() isn't supported in the FileSystem Domain.");

	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getParent()
	 */
	public Entity getParent() throws Exception {

		String currentPath = getPath();

		
		// Backslashes become "/" first, so the last separator is found whichever kind was used.
		currentPath = currentPath.replace('\\', '/');
		
		// The top entity, whose display path is "/", has no parent.
		if ((currentPath.equals(root)) || (currentPath.equals("/"))) {
				return null;		
		}
		else {

				// The parent is the text before the last "/": "/docs/a.txt" gives "/docs", and
				// "/docs" gives "/".
				int lastSlashIndex = currentPath.lastIndexOf("/");
				String parentPath = "";
				
				if (lastSlashIndex == -1)
					return null;
				else if (lastSlashIndex == 0)
					parentPath = "/";
				else
					parentPath = currentPath.substring(0, lastSlashIndex);
	
				// The parent is built as a new FileSystemContainer that shares this entity's
				// transaction.
				return new FileSystemContainer(transaction, parentPath);
		}
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getType()
	 */
	public Type getType() throws Exception {

		TypeService typeservice = getServiceManager().getTypeService();
		// A path that does not exist is not a directory, so it is reported as a Document.
		if (theFile.isDirectory()) {
			return
				typeservice.getType(
					getDomainToken(),
					"Container");
		} else {
			return
				typeservice.getType(
					getDomainToken(),
					"Document");
		}
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getOwner()
	 */
	public String getOwner() throws Exception {
			return null;

	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#setOwner(java.lang.String)
	 */
	public void setOwner(String owner) throws Exception {
		throw new UnsupportedOperationException(
			"setOwner() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getCreatedBy()
	 */
	public String getCreatedBy() throws Exception {
		throw new UnsupportedOperationException(
			"getCreatedBy() isn't supported in the FileSystem Domain.");

	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getLastModifiedBy()
	 */
	public String getLastModifiedBy() throws Exception {
		throw new UnsupportedOperationException(
			"getLastModifiedBy() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getCreationDate()
	 */
	public Date getCreationDate() throws Exception {
		throw new UnsupportedOperationException(
			"getCreationDate() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getLastModifiedDate()
	 */
	public Date getLastModifiedDate() throws Exception {
		// File.lastModified returns 0 for a missing file, which yields the epoch date.
		long lastModified = theFile.lastModified();
		return new Date(lastModified);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getDescription()
	 */
	public String getDescription() throws Exception {
		throw new UnsupportedOperationException(
			"getDescription() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#setDescription(java.lang.String)
	 */
	public void setDescription(String description) throws Exception {
		throw new UnsupportedOperationException(
			"setDescription() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getProperties()
	 */
	public Iterator getProperties() throws Exception {

		// The defaults are added only while the map is empty, so once any property has been set
		// they are not filled in; the size entry is skipped for directories.
		if (properties.size() == 0) {
			setProperty(
				new Property(RB.getStringResource("FileSystemEntity.namePropertyLabel.txt"), getName()));
			setProperty(
				new Property(RB.getStringResource("FileSystemEntity.lastModifiedPropertyLabel.txt"), DateUtils.dateToLongString(getLastModifiedDate())));
			if (!theFile.isDirectory())
				setProperty(
					new Property(RB.getStringResource("FileSystemEntity.fileSizePropertyLabel.txt"), new Long(theFile.length()).toString()));
			setProperty(
				new Property(RB.getStringResource("FileSystemEntity.filePathPropertyLabel.txt"), getPath()));
		}

        return properties.values().iterator();
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#setProperty(com.ralnoro.ibiomatics.ofs.core.repository.Property)
	 */
	public void setProperty(Property property) throws Exception {

		String propertyName = property.getName();

		// Only the label that matches the name property has side effects; any other property is
		// just stored.
		if (propertyName.equals(RB.getStringResource("FileSystemEntity.namePropertyLabel.txt"))) {
			String newName = (String)property.getValue();
			if (null != newName) {
				String currentName = getName();
				if (!currentName.equals(newName)) {
					// Separators and ".." are refused so that the rename stays inside the current
					// directory.
					if (newName.indexOf('/') != -1 || newName.indexOf('\\') != -1 || "..".equals(newName))
						throw new Exception("Invalid name: " + newName);
					// rename within the same directory
					File renamed = new File(theFile.getParentFile(), newName);
					// If renameTo fails, an exception is raised and nothing is updated, so the
					// paths below change only after the rename on disk has succeeded.
					if (!theFile.renameTo(renamed))
						throw new Exception("Could not rename " + currentName + " to " + newName);
					theFile = renamed;
					// Cuts after the last separator and appends the new name: "/docs/a.txt"
					// renamed to "b.txt" becomes "/docs/b.txt", and fullPath is rebuilt from ROOT.
					int sep = Math.max(displayPath.lastIndexOf('/'), displayPath.lastIndexOf('\\'));
					displayPath = displayPath.substring(0, sep + 1) + newName;
					fullPath = root + displayPath;
					property.setValue(newName);
				}
			}
		}

		// Stored under its label, replacing any earlier property with the same label.
		properties.put(propertyName, property);
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#setProperties(java.util.List)
	 */
	public void setProperties(List properties) throws Exception {
		Iterator iter = properties.iterator();
		while (iter.hasNext()) {
			Property prop = (Property) iter.next();
			setProperty(prop);
		}
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getProperty(java.lang.String)
	 */
	public Property getProperty(String name) throws Exception {
		return (Property) properties.get(name);
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#delete()
	 */
	public void delete() throws Exception {

		FileUtils.deleteFile(theFile);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getVersion()
	 */
	public String getVersion() throws Exception {
		throw new UnsupportedOperationException(
			"getVersion() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#getVersions()
	 */
	public String[] getVersions() throws Exception {
		throw new UnsupportedOperationException(
			"getVersions() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#isVersioned()
	 */
	public boolean isVersioned() throws Exception {
		return false;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#enableVersioning()
	 */
	public void enableVersioning() throws Exception {
		throw new UnsupportedOperationException(
			"enableVersioning() isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#disableVersioning()
	 */
	public void disableVersioning() throws Exception {
		throw new UnsupportedOperationException(
			"disableVersioning() isn't supported in the FileSystem Domain.");
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#isHidden()
	 */
	public boolean isHidden() throws Exception {
		return theFile.isHidden();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#canDelete()
	 */
	public boolean canDelete() throws Exception {
		// Deletability is reported as write permission on this entry itself, not on its parent
		// directory.
		return theFile.canWrite();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#canRead()
	 */
	public boolean canRead() throws Exception {
		return theFile.canRead();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Entity#canWrite()
	 */
	public boolean canWrite() throws Exception {
		return theFile.canWrite();
	}
	
	protected boolean exists() {
		return theFile.exists();	
	}
		

	/**
	 * Returns ROOT joined with the display path as built, without resolving it; the hierarchy
	 * service uses it to reach the file on disk for copy and move.
	 */
	protected String getAbsolutePath() {
		return fullPath;
	}
}
