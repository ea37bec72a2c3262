/*
 * Maps repository hierarchy operations onto the directory tree under the configured ROOT. Lookups
 * require a leading "/" and resolve the path against ROOT. They return null for anything outside
 * ROOT or missing on disk, and wrap what exists as a container or a file. Creates build the entity
 * first, whose constructor rejects paths outside ROOT. They then refuse an existing target unless
 * overwriting is allowed and write through the entity. Copy and move work on the ROOT-prefixed
 * paths of the source and the target parent. Versioned access, batch loading and ID lookup are
 * refused.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceBase;
import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.InputStream;
import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

public class FileSystemHierarchyService
	extends ServiceBase
	implements HierarchyService {

	private final static String CLASS_NAME = FileSystemHierarchyService.class.getName();
	private static final Log logger = LogFactory.getLog(CLASS_NAME);


	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createContainer(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type)
	 */
	public Container createContainer(DomainToken token, String path, Type type)
		throws Exception {

		// A trailing "/" is dropped first, so "/docs/sub/" becomes "/docs/sub".
		if (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		int index = path.lastIndexOf("/");

		// A path with no "/" at all is an error, while one that has a "/" but not at the start
		// yields null.
		if (-1 == index)
			throw new Exception("Invalid path to create: " + path);
		
		if (!path.startsWith("/"))
			return null;

		FileSystemContainer newChild =
			new FileSystemContainer(
				token.getTransaction(FileSystemTransaction.ID),
				path);

		// Existence is checked before mkdir so that an existing directory is reported as such
		// rather than as a failed mkdir.
		if (newChild.exists())
			throw new Exception("Container already exists:" + path);
		else if (!newChild.create())
			throw new Exception("Could not make dir: " + path);

		return newChild;


	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.io.InputStream)
	 */
	public File createFile(
		DomainToken token,
		String path,
		Type type,
		InputStream contents)
		throws Exception {

		// Without the flag, an existing file is never overwritten.
		return createFile(token, path, type, contents, false);

	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String)
	 */
	public File createFile(
		DomainToken token,
		String path,
		Type type,
		String filepath)
		throws Exception {

		return createFile(token, path, type, filepath, false);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.io.InputStream, boolean)
	 */
	public File createFile(
		DomainToken token,
		String path,
		Type type,
		InputStream contents,
		boolean overwriteIfExists)
		throws Exception {

		// A relative path gives null rather than an exception.
		if (!path.startsWith("/"))
			return null;

		FileSystemFile newChild =
			new FileSystemFile(token.getTransaction(FileSystemTransaction.ID), path);


		// An existing file aborts before any write unless overwriting is allowed, in which case
		// save writes over it.
		if (!overwriteIfExists && newChild.exists()) {
			throw new Exception("File already exists and the overwrite flag is false:" + path);
		} else {
			newChild.save(contents);
		}

		return newChild;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, boolean)
	 */
	public File createFile(
		DomainToken token,
		String path,
		Type type,
		String filepath,
		boolean overwriteIfExists)
		throws Exception {

		if (!path.startsWith("/"))
			return null;

		FileSystemFile newChild =
			new FileSystemFile(token.getTransaction(FileSystemTransaction.ID), path);


		// Same rule as the stream variant, but the contents are copied from a local path.
		if (!overwriteIfExists && newChild.exists()) {
			throw new Exception("File already exists and the overwrite flag is false:" + path);
		} else {
			newChild.save(filepath);
		}

		return newChild;
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Entity getEntity(DomainToken token, String path)
		throws Exception {
		// ROOT is read on every call from the same configuration parameter that the entity
		// constructor uses.
		String root =
			getServiceConfig().getInitParam("ROOT");
		if (!path.startsWith("/"))
			return null;

			FileSystemEntity newEntity = null;
			java.io.File newFile = new java.io.File(root + path);
			java.io.File base = new java.io.File((null == root || root.length() == 0) ? "/" : root);
			// Unlike the entity constructor, which throws, a path outside ROOT yields null here:
			// with ROOT "/data", "/../etc" normalizes to "/etc/", which is not under "/data/".
			if (!normalizedPath(newFile).startsWith(normalizedPath(base)))
				return null;
			// A missing path also returns null, so callers cannot tell it from a path outside
			// ROOT.
			if (newFile.exists()) {
				if (newFile.isDirectory())
					newEntity =
						new FileSystemContainer(token.getTransaction(FileSystemTransaction.ID), path);
				else
					newEntity =
						new FileSystemFile(token.getTransaction(FileSystemTransaction.ID), path);			}

			return newEntity;

	}

	/**
	 * Same segment-safe form as in FileSystemEntity: the path is normalized and a trailing "/" is
	 * added.
	 */
	private static String normalizedPath(java.io.File file) {
		String p = file.getAbsoluteFile().toURI().normalize().getPath();
		return p.endsWith("/") ? p : p + "/";
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, java.lang.String)
	 */
	public Entity getEntity(DomainToken token, String path, String version)
		throws Exception {

		// Null, blank and "*" all mean the current state and fall through; any other version
		// string throws.
		if ((null != version) &&
			(0 != version.trim().length())
			&& !"*".equals(version)
			)

			throw new UnsupportedOperationException(
				"Versioning isn't supported in the FileSystem Domain. path=" +
					path +
					" version=" +
					version);

		return getEntity(token, path);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntities(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Entity[] getEntities(DomainToken token, String path)
		throws Exception {

		// A path matches at most one entity, so the result is either a one-element array or null.
		Entity entity = getEntity(token, path);
		if (entity == null) return null;
		Entity[] ret = new Entity[1];
		ret[0] = entity;

		return ret;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, java.lang.String)
	 */
	public File getFile(DomainToken token, String path, String version)
		throws Exception {
		
		Entity ret = null;

		if ((null != version) &&
			(0 != version.trim().length())
			&& !"*".equals(version))

			throw new UnsupportedOperationException(
				"versions not supported for the FileSystem. path=" +
					path +
					" version=" +
					version);
		
		ret = getEntity(token, path);

		// getEntity gives null for a missing path and a container for a directory, so both cases
		// log the warning and return null.
		if (ret instanceof File)
			return (File)ret;

		logger.warn("Asked for: " + path + " as a File, but it's not a File!!");
		return null;
	
	}	

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getRootContainers(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public List getRootContainers(DomainToken token) throws Exception {
	
		// Callers receive null, not a list.
		return null;		
	}	
	
	/**
     * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, java.util.Map)
	 */
	public File createFile(
		DomainToken token, 
		String path, 
		Type type, 
		String filepath, 
		Map properties)
		throws Exception {
			
		// The property map is not applied; only the source path is used.
		return createFile(token, path, type, filepath);
	}	
	
			
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, java.util.Map, boolean)
	 */
	public File createFile(
		DomainToken token, 
		String path, 
		Type type, 
		String filepath, 
		Map properties, 
		boolean overwriteIfExists)	
		throws Exception {

		return createFile(token, path, type, filepath, overwriteIfExists);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#copyEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, com.ralnoro.ibiomatics.ofs.core.repository.Entity, com.ralnoro.ibiomatics.ofs.core.repository.Entity)
	 */
	public Entity copyEntity(DomainToken token, Entity srcEntity, Entity targetParent) 
	throws Exception {
	
		Entity ret = null;
		// Both entities are rewrapped as FileSystemFile only to obtain ROOT-prefixed disk paths,
		// and their constructors also reject paths outside ROOT.
		Transaction tx = token.getTransaction(FileSystemTransaction.ID);

		FileSystemFile srcFileObj = new FileSystemFile(tx,srcEntity.getPath());
		FileSystemFile targetFileObj = new FileSystemFile(tx,targetParent.getPath());

		String srcPath = srcFileObj.getAbsolutePath();
		String targetPath = targetFileObj.getAbsolutePath();

		java.io.File srcFile = new java.io.File(srcPath);

		Object[] args =
			{ targetParent.getPath(), "/", srcEntity.getName() };
		// The destination display path is the target parent's path, "/", and the source name:
		// parent "/backup" with source "a.txt" gives "/backup/a.txt".
		String destFilePath = MessageFormat.format("{0}{1}{2}", args);
	
				
		if (srcFile.isDirectory()){
			FileUtils.copyFiles(srcPath, targetPath,0, false);
		}else{
			FileUtils.copyFiles(srcPath, targetPath,0, false);
		}


		// The result type follows the source on disk, which still exists after a copy.
		if (srcFile.isDirectory())
			ret = new FileSystemContainer(tx,destFilePath);
		else
			ret =
			new FileSystemFile(tx,destFilePath);

		return ret;	

	}	
	
		
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#moveEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, com.ralnoro.ibiomatics.ofs.core.repository.Entity, com.ralnoro.ibiomatics.ofs.core.repository.Entity)
	 */
	public Entity moveEntity(DomainToken token, Entity srcEntity, Entity targetParent)
	throws Exception {
	
		Transaction tx = token.getTransaction(FileSystemTransaction.ID);

		FileSystemFile srcFileObj = new FileSystemFile(tx,srcEntity.getPath());
		FileSystemFile targetFileObj = new FileSystemFile(tx,targetParent.getPath());

		String srcPath = srcFileObj.getAbsolutePath();
		String targetPath = targetFileObj.getAbsolutePath();

		java.io.File srcFile = new java.io.File(srcPath);

		Object[] args =
			{ targetParent.getPath(), "/", srcEntity.getName() };
		String destFilePath = MessageFormat.format("{0}{1}{2}", args);

		if (srcFile.isDirectory()){
			FileUtils.moveFiles(srcPath, targetPath);
		}else{
			FileUtils.moveFiles(srcPath, targetPath);
		}

		Entity ret;
		// Here the result type follows the source entity's interface rather than the disk.
		if (srcEntity instanceof Container)
			ret = new FileSystemContainer(tx,destFilePath);
		else
			ret =
			new FileSystemFile(tx,destFilePath);

		return ret;
	}		
	
	/**
     * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#loadEntityBatch(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, org.jdom.Document, java.lang.String)
	 */

	public List loadEntityBatch(DomainToken token, Document propertiesDoc, String startPath) throws Exception {
		throw new UnsupportedOperationException(
				"Batch loading of objects not supported for the FileSystem.");	
	}


	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntityById(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Entity getEntityById(DomainToken token, String id)
		throws Exception {
		throw new UnsupportedOperationException("Getting entity by ID does not apply to the FileSystem Domain and is not supported.");
	}


			
}
