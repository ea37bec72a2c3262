/*
 * Maps the hierarchy service onto the SDD object model. Every method that reaches the object model
 * builds a new ObjectModelHandler from the caller's DomainToken and forwards the work to it, so
 * the service keeps no handler between calls. The create methods share one path rule: strip one
 * trailing slash, split at the last '/', look the parent part up as a Container, and let that
 * container make the child. The createFile overloads funnel into two full forms, one taking an
 * InputStream and one taking a file path with a property Map, filling in null properties and false
 * for overwriteIfExists. The only state the service holds is the tempDir value read in init, which
 * getTempDir exposes to the package.
 */
package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceBase;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig;
import com.ralnoro.ibiomatics.ofs.core.context.ServiceException;
import com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.type.Type;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;

/**
 * A hierarchy service implementation backed by the SDD object model
 *
 */
public class ObjectModelHierarchyService extends ServiceBase implements HierarchyService
{
	/**
	 * Shared by all instances; in this class it is used only for the debug message in init.
	 */
	private static Log log = LogFactory.getLog(ObjectModelHierarchyService.class.getName());
	
	// Config parameter names
	final static String TEMPDIR = "tempDir"; 
	
	// Init values
	private String tempDir = null;
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.context.ServiceBase#init(com.ralnoro.ibiomatics.ofs.core.context.ServiceConfig)
	 */
	public void init(ServiceConfig config) throws ServiceException
	{
		// Runs the base initialization first; the tempDir lookup below goes through getInitParam,
		// inherited from ServiceBase.
		super.init(config);
		
		if (log.isDebugEnabled()) log.debug("Initializing ObjectModelHierarchyService.");
		
	    // Stores the "tempDir" parameter; the field is null until init runs, and nothing in this
	    // class reads it except getTempDir.
	    tempDir = getInitParam(TEMPDIR);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createContainer(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type)
	 */
	public Container createContainer(DomainToken domainToken, String path,
			Type type) throws Exception
	{
		// remove trailing slash if present
		if (path.endsWith("/")) path = path.substring(0, path.length()-1);
						
		// get name of new container
		int index = path.lastIndexOf('/');
		// Rejects a path that has no '/' after trimming, such as "docs". "/" also fails, because
		// trimming leaves a string whose lastIndexOf is -1. Only one trailing slash is removed, so
		// "/a/b//" becomes "/a/b/" and yields parent "/a/b" with an empty child name.
		if (-1 == index) throw new Exception("Invalid path to create: " + path);		
		// Example: "/proj/data/" trims to "/proj/data", index is 5, parentpath is "/proj" and
		// childname is "data".
		String parentpath = path.substring(0, index);
		String childname = path.substring(index + 1);
		
		// The lookup result below is cast to Container. A parent path that names a non-container
		// fails with ClassCastException, and a null result makes the create call throw
		// NullPointerException.
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		//Get the parent container
		Container parent = (Container) omHandler.getEntityByPath(parentpath);
		
		// create the child container 
		return parent.createChildContainer(childname, type);
	}

	/**
	 * Passes overwriteIfExists as false to the full stream form.
	 */
	public File createFile(DomainToken domainToken, String path, Type type, InputStream contents) throws Exception
	{
		return createFile(domainToken, path, type, contents, false);
	}
	
	/**
	 * Goes through the five-argument file-path form, which adds null properties before reaching
	 * the six-argument createFile.
	 */
	public File createFile(DomainToken domainToken, String path, Type type, String filepath) throws Exception
	{
		return createFile(domainToken, path, type, filepath, false);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.io.InputStream, boolean)
	 */
	public File createFile(DomainToken domainToken, String path, Type type, InputStream contents, boolean overwriteIfExists) throws Exception
	{	
		// remove trailing slash if present
		if (path.endsWith("/")) path = path.substring(0, path.length()-1);
				
		// get name of new file
		int index = path.lastIndexOf('/');
		// Uses the same path split as createContainer; a bad path throws before any handler is
		// built.
		if (-1 == index) throw new Exception("Invalid path to create: " + path);		
		String parentpath = path.substring(0, index);
		String childname = path.substring(index + 1);
		
		// Parent lookup and cast behave as in createContainer; the stream is handed to the
		// container without being read here.
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		//Get the parent container
		Container parent = (Container) omHandler.getEntityByPath(parentpath);
		
		// create the child file
		return parent.createChildFile(childname, type, contents, overwriteIfExists);
	}
	
	/**
	 * Supplies null as the property Map.
	 */
	public File createFile(DomainToken domainToken, String path, Type type, String filepath, boolean overwriteIfExists) throws Exception
	{
		return createFile(domainToken, path, type, filepath, null, overwriteIfExists);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#createFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, com.ralnoro.ibiomatics.ofs.core.type.Type, java.lang.String, java.util.Map)
	 */
	public File createFile(DomainToken domainToken, String path, Type type, String filepath, Map properties) throws Exception
	{
		// Supplies false for overwriteIfExists, so every file-path createFile overload ends in the
		// six-argument form.
		return createFile(domainToken, path, type, filepath, properties, false);
	}
	
	/**
	 * Full file-path form: same path split and parent lookup as the other create methods, after
	 * which the container creates the child from filepath with the given properties and overwrite
	 * flag.
	 */
	public File createFile(DomainToken domainToken, String path, Type type, String filepath, Map properties, boolean overwriteIfExists) throws Exception
	{
		// remove trailing slash if present
		if (path.endsWith("/")) path = path.substring(0, path.length()-1);
						
		// get name of new file
		int index = path.lastIndexOf('/');
		if (-1 == index) throw new Exception("Invalid path to create: " + path);		
		String parentpath = path.substring(0, index);
		String childname = path.substring(index + 1);
		
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		//Get the parent container
		Container parent = (Container) omHandler.getEntityByPath(parentpath);
		
		// create the child file 
		return parent.createChildFile(childname, type, filepath, properties, overwriteIfExists); 
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Entity getEntity(DomainToken domainToken, String path) throws Exception
	{
		//Build the ObjectModelHandler
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);

		// Passes the path through untrimmed, unlike the create methods, so a trailing slash
		// reaches the handler as given.
		return omHandler.getEntityByPath(path);
	}

	public Entity getEntityById(DomainToken domainToken, String id) throws Exception
	{
		//Build the ObjectModelHandler
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);

		// Looks the entity up by id instead of by path, through a fresh handler.
		return omHandler.getEntityById(id);
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntity(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, java.lang.String)
	 */
	public Entity getEntity(DomainToken domainToken, String path, String version) throws Exception
	{
		//Build the ObjectModelHandler
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);

        // Asks the handler for the given version of the entity at path.
        ObjectModelEntity ome = omHandler.getEntityByPath(path, version);
        // Versions are served only for non-container entities; a Container result is refused with
        // an exception rather than returned.
        if (null != ome && ome instanceof Container)
            throw new Exception("Versioning for containers isn't supported in SDD: "+
            		path);
        // Null is returned when the handler returns null.
        return ome;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getEntities(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String)
	 */
	public Entity[] getEntities(DomainToken domainToken, String path) throws Exception
	{
		// Uses the unversioned getEntity, so the array built below holds at most one entity.
		Entity entity = getEntity(domainToken, path);
		
		// return null if no such entity
		if (entity == null) {
            // Null, not an empty array, signals that no entity was found.
            return null;
        }
		
		// return single entity
		Entity[] ret = new Entity[1];
        ret[0] = entity;
		
        return ret;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getFile(com.ralnoro.ibiomatics.ofs.core.context.DomainToken, java.lang.String, java.lang.String)
	 */
	public File getFile(DomainToken domainToken, String path, String version) throws Exception
	{
		// A container never reaches this cast because getEntity throws first; any other entity
		// that is not a File fails here with ClassCastException.
		return (com.ralnoro.ibiomatics.ofs.core.repository.File) this.getEntity(domainToken, path, version);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.hierarchy.HierarchyService#getRootContainers(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public List getRootContainers(DomainToken domainToken) throws Exception
	{
		return null;
	}

	/**
	 * Package-private accessor for the value stored in init; it returns null before init has run.
	 */
	String getTempDir()
	{
		return tempDir;
	}

	public Entity moveEntity(DomainToken domainToken, Entity entity, Entity target)throws Exception
	{
		
		// The target's type must list the entity's type among its allowable children, compared
		// with List.contains. For example, moving an entity of type A under a target whose type
		// allows only B throws before any handler is built.
		List allowables = target.getType().getAllowableChildTypes();
		if (!allowables.contains(entity.getType())) {
			throw new Exception("Target: " + target.getPath() + ", is type " + target.getType().getName() + ", and cannot contain " + entity.getType().getName() + " objects." );
		}
		
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		// The move itself works on paths, so the Entity objects passed in supply only their types
		// for the check and their paths.
		return omHandler.moveEntity(entity.getPath(), target.getPath());
	}
	

	public Entity copyEntity(DomainToken domainToken, Entity entity, Entity target)throws Exception
	{
		
		// Same allowable-child-type check as moveEntity.
		List allowables = target.getType().getAllowableChildTypes();
		if (!allowables.contains(entity.getType())) {
			throw new Exception("Target: " + target.getPath() + ", is type " + target.getType().getName() + ", and cannot contain " + entity.getType().getName() + " objects." );
		}
		
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		// Returns whatever the handler produces for the copy under the target's path.
		return omHandler.copyEntity(entity.getPath(), target.getPath());
	}
	
	public List loadEntityBatch(DomainToken domainToken, Document propertiesDoc, String overridePath)throws Exception
	{
		ObjectModelHandler omHandler = new ObjectModelHandler(domainToken);
		// Forwards the JDOM properties document and overridePath to the handler unchanged.
		return omHandler.loadEntityBatch(propertiesDoc, overridePath);

	}

}
