/*
 * Represents a directory under the configured ROOT as a repository container. Listing builds one
 * child entity per entry on disk, using FileSystemContainer for subdirectories and FileSystemFile
 * for everything else, and caches that list in this instance. Each create method checks the
 * requested type and joins the child name onto this container's display path. It then hands that
 * path to the domain's hierarchy service, which builds the entity, rejects paths outside ROOT and
 * writes to disk. The overloads that take a property map drop the map and delegate to the matching
 * overload without one.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.type.Type;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Directory in the FileSystem Domain.
 */

public class FileSystemContainer extends FileSystemEntity implements Container {

	// children are loaded lazily on the first call to getChildren()
	private List children = null;
	/**
	 * Read from the domain's service manager in the constructor; every create method goes through
	 * it.
	 */
	private HierarchyService hierarchyService = null;
	/**
	 * Java runs this initializer after super(tx, path) returns and before the constructor body, so
	 * the token is set when the body reads the hierarchy service from it.
	 */
	private DomainToken domainToken = getDomainToken();

	/**
	 * protected constructor which must be only created from the hierarchy
	 *
	 */
	protected FileSystemContainer(Transaction tx, String path) {
		super(tx, path);
		hierarchyService =
			domainToken.getDomain().getServiceManager().getHierarchyService();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#getChildren()
	 */
	public Iterator getChildren() throws Exception {

		// The list is built only once per instance, so children created or deleted later,
		// including through this object's create methods, do not show up in it.
		if (null == children) {
			List ret = new ArrayList();

			File[] kids = theFile.listFiles();
			for (int i = 0; i < kids.length; i++) {
				File tmpFile = kids[i];
				FileSystemEntity newEntity = null;
				// A container at "/docs" with a child named "a.txt" yields "/docs/a.txt"; the
				// leading-slash step keeps that form.
				String path = getPath();
				if (!path.startsWith("/"))
					path = "/" + path;
				path = path + "/" + tmpFile.getName();

				// Each child gets the domain's file-system transaction, and its constructor
				// applies the ROOT check again.
				if (tmpFile.isDirectory())
					newEntity =
						new FileSystemContainer(domainToken.getTransaction(FileSystemTransaction.ID),path);
				else
					newEntity = new FileSystemFile(domainToken.getTransaction(FileSystemTransaction.ID),path);

				ret.add(newEntity);

			}

			children = ret;
		}

		return children.iterator();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildContainer(java.lang.String,
	 *      com.ralnoro.ibiomatics.ofs.core.type.Type)
	 */
	public Container createChildContainer(String name, Type type)
		throws Exception {

		// Only container types are accepted here, and createChildFile applies the reverse rule.
		if (!type.isContainer())
			throw new Exception(
				"Type is not a container type: " + type.toString());

		// The name is appended to this container's path below ROOT without checks; the hierarchy
		// service prefixes ROOT and rejects a path that resolves outside it.
		String newName = getPath() + "/" + name;

		return hierarchyService.createContainer(domainToken, newName, type);
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String,
	 *      com.ralnoro.ibiomatics.ofs.core.type.Type,
	 *      java.io.InputStream)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(
		String name,
		Type type,
		InputStream contents)
		throws Exception {

		if (type.isContainer())
			throw new Exception(
				"Type is a container type: " + type.toString());

		String newName = getPath() + "/" + name;

		return hierarchyService.createFile(
			domainToken,
			newName,
			type,
			contents);
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String,
	 *      com.ralnoro.ibiomatics.ofs.core.type.Type,
	 *      java.lang.String)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(String name, Type type, String filepath)
		throws Exception {
		if (type.isContainer())
			throw new Exception(
				"Type is a container type: " + type.toString());
		
		String newName = getPath() + "/" + name;

		return hierarchyService.createFile(domainToken, newName, type, filepath);

	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String,
	 *      com.ralnoro.ibiomatics.ofs.core.type.Type,
	 * java.io.InputStream,
	 * boolean)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(
		String name,
		Type type,
		InputStream contents,
		boolean overwriteIfExisting)
		throws Exception {
		if (type.isContainer())
			throw new Exception(
				"Type is a container type: " + type.toString());

		String newName = getPath() + "/" + name;

		return hierarchyService.createFile(
			domainToken,
			newName,
			type,
			contents,
			overwriteIfExisting);
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String,
	 *      com.ralnoro.ibiomatics.ofs.core.type.Type,
	 *      java.lang.String, boolean)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(
		String name,
		Type type,
		String filepath,
		boolean overwriteIfExisting)
		throws Exception {
		if (type.isContainer())
			throw new Exception(
				"Type is a container type: " + type.toString());
	
		String newName = getPath() + "/" + name;

		return hierarchyService.createFile(domainToken, newName, type, filepath, overwriteIfExisting);

	}

	/**
	 * File.mkdir creates only the last directory, so this returns false when the directory already
	 * exists or its parent is missing; createContainer turns false into an exception.
	 */
	protected boolean create() {
		return theFile.mkdir();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, java.util.Map)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(
			String name, 
			Type type, 
			String filepath, 
			Map properties)
	throws Exception {
		// The property map is ignored, so only the name, type and source path reach the hierarchy
		// service.
		return createChildFile(name, type, filepath);		
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.Container#createChildFile(java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, java.util.Map, boolean)
	 */
	public com.ralnoro.ibiomatics.ofs.core.repository.File createChildFile(
			String name, 
			Type type, 
			String filepath,
			Map properties, 
			boolean overwriteIfExisting)	
			throws Exception {
		
		// As with the overload above, the properties are dropped and only the overwrite flag is
		// passed on.
		return createChildFile(name, type, filepath, overwriteIfExisting);
		
	}

}
