/*
 * Base for DAOs that map content components to and from metadata objects, driven by a
 * ContentMappingDefinition. Reads build a component by instantiating the mapping's content class
 * and filling it from a result map, through either a browse template or the metadata object
 * itself. Writes turn the component into an update map and apply it to the object's Root. The
 * metadata modified time, in milliseconds, is stored on each component as its internal version and
 * is checked before updates. A lazily built DAOUtil holds the mapping processors and is re-pointed
 * at the current user's server on every call.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.common.client.dao.omr.AbstractOmrDAO;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityListProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.ObjectIdentityProcessor;
import com.ralnoro.svcs.common.client.dao.omr.mapping.processors.SubObjectNameListProcessor;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ObjectExistsException;
import com.ralnoro.svcs.content.framework.client.ObjectModifiedException;
import com.ralnoro.svcs.content.framework.client.ObjectNotFoundException;
import com.ralnoro.svcs.content.framework.client.ValidationException;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

public abstract class BaseOMRMappingDAO extends AbstractOmrDAO {
  /**
   * Supplies the content class name, the attribute mappings and the metadata type used when
   * creating new objects.
   */
  protected ContentMappingDefinition mappingDefinition;
	/**
	 * Created once by getDAOUtil and registered as "ObjectIdentityProcessor"; kept non-null on
	 * later calls.
	 */
	private ObjectIdentityProcessor objectIdentityProcessor = null;
	private ObjectIdentityListProcessor objectIdentityListProcessor = null;
	/**
	 * Cache filled by getDAOUtil; subclasses should go through getDAOUtil, which also refreshes
	 * the server for the current user, instead of reading this field directly.
	 */
	protected DAOUtil daoUtil = null;

	/**
	 * Looks the object up by id and throws ObjectNotFoundException when it is absent; the checked
	 * ServiceException and RemoteException from the delete and update calls are rethrown
	 * unchecked.
	 */
	public void delete(ObjectIdentity identity) throws ObjectNotFoundException {
		MetadataInterface mi = super.getMetadataObjectById(identity.getId());
		if (mi == null) {
			throw new ObjectNotFoundException(Message.format(RB.getResources(),"BaseOMRMappingDAO.objectnotfound.fmt.txt",identity.getId()),identity.getId());
		}
		try {
		  mi.delete();
		  mi.update();
		} catch (ServiceException ex) {
		  throw new RuntimeException(ex.getMessage(),ex);
		} catch (RemoteException ex) {
		  throw new RuntimeException(ex.getMessage(),ex);
		}
	}

	/**
	 * Browse template used to read objects. If null, the metadata object is read directly.
	 */
	protected String getTemplate() {
		// Returning null makes findComponentById read the metadata object directly; a subclass
		// that returns a template name switches reads to the browse path.
		return null;
	}
	
	/**
	 * get internal version for Browse object
	 */
	protected long getInternalVersion(BrowseMetadata bm) {
		// The modify date in milliseconds is used as the optimistic version that updateComponent
		// compares against.
		Date modifyDate = bm.getModifyDateAsDate();
		return modifyDate.getTime();
	}

	protected long getInternalVersion(MetadataInterface mi) {
	  try {
	    // Asks the owning server for the object's modified date, so the version reflects the
	    // server's current state rather than a cached browse result.
	    MetadataServerInterface server = (MetadataServerInterface) mi.getRepository().getServer();
      Date modifyDate = server.getModifiedDate(mi);
      return modifyDate.getTime();
	  } catch (ServiceException ex) {
	    throw new RuntimeException(ex.getMessage(),ex);      
	  } catch (RemoteException ex) {
	    throw new RuntimeException(ex.getMessage(),ex);      
	  }
	}

	/**
	 * Returns null when the id is not found on either path, rather than throwing.
	 */
	public ContentComponent findComponentById(ObjectIdentity identity) {
     	 String template = getTemplate();
    // if we are using templates, get from browse service
     if (template!=null) {
       BrowseMetadata bm = getBrowseMetadataById(identity.getId(),template);
       if (bm==null) return null; // not found
       return makeComponentBrowse(bm);
     } else {
     	MetadataInterface mi = this.getMetadataObjectById(identity.getId());
     	if (mi==null) return null;
     	return makeComponent(mi);
     }
  }

	
  public BaseOMRMappingDAO(ContentMappingDefinition definition) {
    mappingDefinition = definition;
  }

  

  /**
   * Unlike makeComponent, the version here comes from the browse result's own modify date.
   */
  protected ContentComponent makeComponentBrowse(BrowseMetadata bmi) {
  
  	ObjectMapping mapping = mappingDefinition.getObjectMapping();
	  DAOUtil mydaoUtil = getDAOUtil();
    String className = mapping.contentClass;
    ContentComponent result = (ContentComponent)mydaoUtil.newInstance(className);
    result.setInternalVersion(getInternalVersion(bmi));
    Map<String,ResultMapEntry> resultMap = mydaoUtil.processMapBrowse(mapping, bmi);
    mydaoUtil.populateObjectFromResultMap(result, resultMap);
    return result;
  }
  
  protected ContentComponent makeComponent(MetadataInterface bmi) {
    try {
      // The repository entity is cast to Root so the main mapping can read it, then the component
      // is stamped with the server's modified time.
      ContentComponent result = makeComponent((Root)bmi.getRepositoryEntity());
      result.setInternalVersion(getInternalVersion(bmi));
      return result;
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
      
    }
  }

  /**
   * This makes the component from the main mapping.
   */
  protected ContentComponent makeComponent(Root root) {
    return makeComponent(mappingDefinition,root);
  }
  
  /**
   * This makes the component from the specified mapping.
   */
  protected ContentComponent makeComponent(ContentMappingDefinition definition,Root root) {
    ObjectMapping mapping = definition.getObjectMapping();
    String className = mapping.contentClass;
    DAOUtil daoUtil = getDAOUtil();
    ContentComponent result = (ContentComponent)daoUtil.newInstance(className);
    Map<String,ResultMapEntry> resultMap = daoUtil.processObjectMap(mapping, root);
    daoUtil.populateObjectFromResultMap(result, resultMap);
    return result;
  }
  
  /**
   * Rejects descriptors, then compares the server's version with the one the caller read; if the
   * component was read at 1000 and the server now reports 2000, ObjectModifiedException is thrown
   * and nothing is written. After writing, a freshly built component is read back from mi and
   * returned.
   */
  protected ContentComponent updateComponent(ContentComponent contentObject, MetadataInterface mi)  throws ObjectModifiedException {
    if (contentObject.isDescriptor()) {
      throw new RuntimeException(RB.getStringResource("BaseOMRMappingDAO.descriptorupdate.ex.txt"));
    }
    try {
      long version = this.getInternalVersion(mi);
      if (version!=contentObject.getInternalVersion()) {
        throw new ObjectModifiedException(Message.format(RB.getResources(),"BaseOMRMappingDAO.objectmodified.fmt.txt",contentObject.getId()),contentObject.getId());
      }
      ContentComponent result = updateComponent(contentObject,(Root)mi.getRepositoryEntity());
      result.setInternalVersion(getInternalVersion(mi));
      return makeComponent(mi);
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
    }
  }
  
  /**
   * Copies the component's mapped fields into the Root, persists them with updateMetadataAll, and
   * sets the id to the FQID, a slash and the metadata type, so an FQID of abc with type Foo gives
   * abc/Foo.
   */
  protected ContentComponent updateComponent(ContentComponent contentObject, Root metaContext) {
    ObjectMapping mapping = mappingDefinition.getObjectMapping();
    try {
      DAOUtil daoUtil = getDAOUtil();
      Map<String,ResultMapEntry> updateMap =  daoUtil.makeUpdateMap(contentObject,mapping);
      daoUtil.updateMetadataFromMap(metaContext,updateMap,mapping);
      metaContext.updateMetadataAll();
      contentObject.setId(metaContext.getFQID() + "/" + metaContext.getCMetadataType());
      return contentObject;
    } catch (MdException ex) {
      throw new RuntimeException(ex.getMessage(),ex);      
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
    }
    
  }

  /**
   * The name is validated before any server call; the parent is optional, but when given it must
   * exist and must not already hold a member with the same name and object type.
   */
  public ContentComponent create(ObjectIdentity parent,ContentComponent contentObject) throws ObjectNotFoundException,ObjectExistsException, ValidationException {
  	validateName(contentObject.getName());
    UserContextInterface user = getUserContext();
    try {
      ServerInterface isServer = user.getAuthServer();
      FolderInterface parentFolder = null;
      if (parent!=null) { 
    	  parentFolder = (FolderInterface) getMetadataObjectById(parent.getId());
	      if (parentFolder==null) {
	        throw new ObjectNotFoundException("Folder with identifier " + parent.getId() + " was not found.",parent.getId());
	      }
	      if (parentFolder.hasDuplicate(contentObject.getName(),contentObject.getObjectTypeName())) {
	        throw new ObjectExistsException("The parent folder already has a member of type " 
	                            + contentObject.getObjectTypeName() + " with name " + contentObject.getName(),parent.getId());
	      }
    	  
      }
      // get repository and add metadata, and root (cast as primary type)
      RepositoryInterface repository = isServer.getFoundationRepository();
      // The new object is created in the foundation repository with the mapping definition's
      // metadata type.
      MetadataInterface metadata = repository.newMetadata(null, contentObject.getName(), mappingDefinition.getMetadataType());
      Root root = (Root)metadata.getRepositoryEntity();
      if (root instanceof PrimaryType) {
        ((PrimaryType) root).setPublicType(contentObject.getObjectTypeName());
      }
      // Each new object gets this fixed usage version.
      root.setUsageVersion(1000000);
      // The object is saved and then refreshed so the version read next matches the server, which
      // lets the version check in updateComponent pass.
      metadata.update();
      metadata.refresh();
      contentObject.setInternalVersion(getInternalVersion(metadata));
      ContentComponent result = contentObject;
      try {
        // ObjectModifiedException is ignored here because the version was stamped from the object
        // just saved; if it did occur, the unmodified contentObject would be returned.
        result = updateComponent(contentObject,metadata);
      } catch (ObjectModifiedException ex) {
      	// should not happen, using model just created.
      }
      // add to repository
      if (parentFolder!=null) {
        // The folder link is saved with a second update, so the version is read again, since this
        // save may move the modified time.
        parentFolder.addItem(metadata);
        metadata.update();
        result.setInternalVersion(getInternalVersion(metadata));
      }
      return result;
    } catch (ServiceException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
      
    }
    
  }

  protected ContentComponent getDefault() {
    ObjectMapping mapping = mappingDefinition.getObjectMapping();
    DAOUtil daoUtil = getDAOUtil();
    return daoUtil.makeDefaultObject(mapping);
  }

  
  /**
   * Prefers the PrimaryType public type, falls back to the metadata type when the root is not a
   * PrimaryType or the public type is null or empty, and returns -1 when no type is found or the
   * type service does not know the name.
   */
  public long getObjectTypeForMetadata(MetadataInterface mi) {
    String type = null;
    try {
      PrimaryType root = (PrimaryType)mi.getRepositoryEntity();
      type = root.getPublicType();
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
    } catch (ClassCastException ex) {
      // not a primary type; fall back to the metadata type below
    }
    if (type==null || type.length()==0) {
      try {
        type = mi.getType();
      } catch (RemoteException ex) {
        throw new RuntimeException(ex.getMessage(),ex);        
      }
    }
    if (type!=null) {
       ObjectTypeService typeService = this.getObjectTypeService();
       ObjectType objectType = typeService.getTypeByName(type);
       if (objectType!=null) {
         return objectType.getId();
       }
    }
    return -1;
  }
  
  /**
   * Uses only the public type, with no fallback to the metadata type; an empty or unknown type
   * gives -1.
   */
  public long getObjectTypeForRoot(PrimaryType root) {
    try {
      String type = root.getPublicType();
      if (type!=null && type.length()>0) {
         ObjectTypeService typeService = this.getObjectTypeService();
         ObjectType objectType = typeService.getTypeByName(type);
         if (objectType==null) return -1;
         return objectType.getId();
      }
    } catch (RemoteException ex) {
      throw new RuntimeException(ex.getMessage(),ex);
    }
    return -1;
  }


	/**
	 * The DAOUtil and its three named processors are built only on the first call, but the server
	 * is reset from the current user's auth server on every call, so the cached instance follows
	 * whichever user is current.
	 */
	public DAOUtil getDAOUtil() {
		if (daoUtil==null) {
			daoUtil = new DAOUtil();
			daoUtil.setObjectTypeService(this.getObjectTypeService());
			daoUtil.addProcessor("SubObjectNameList",new SubObjectNameListProcessor());
			if (objectIdentityProcessor==null) {
				objectIdentityProcessor = new ObjectIdentityProcessor();
				objectIdentityProcessor.setObjectTypeService(this.getObjectTypeService());
			}
			if (objectIdentityListProcessor==null) {
				objectIdentityListProcessor = new ObjectIdentityListProcessor();
				objectIdentityListProcessor.setObjectTypeService(this.getObjectTypeService());
			}
			daoUtil.addProcessor("ObjectIdentityProcessor",objectIdentityProcessor);
			daoUtil.addProcessor("ObjectIdentityListProcessor",objectIdentityListProcessor);
		}
	    try {
	    	UserContextInterface user = getUserContext();
	    	daoUtil.setServer(user.getAuthServer());
	    } catch (RemoteException ex) {
	      throw new RuntimeException(ex.getMessage(),ex);
	    }
	    catch (ServiceException ex) {
	        throw new RuntimeException(ex.getMessage(),ex);
	    }
		return daoUtil;
	}



}
