/*
 * Builds navigation-tree nodes (a NavigationNode, or a ContainerNode for container types) that
 * wrap a content component filled from metadata public objects or from browse metadata, and
 * classifies folders into numeric object type ids. The by-path and by-id lookups fetch a public
 * object through the injected MetadataTemplate, return null on a miss, and otherwise hand it to
 * getNodeFromPublicObject. That method instantiates the requested component class, fills it
 * through MetadataContentUtils, and sets the parent identity from getParentId, the navigation path
 * and the type. Service and remote failures are logged and rethrown as RuntimeException. Both
 * autowired collaborators must be set before any lookup runs.
 */
package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.UsersFolderNode;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;
import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentComponent;
import com.ralnoro.svcs.content.framework.client.ContentNode;
import com.ralnoro.svcs.content.framework.client.ContentObject;
import com.ralnoro.svcs.content.framework.client.ExtendedContentNode;
import com.ralnoro.svcs.content.framework.client.ExtendedContentObject;
import com.ralnoro.svcs.content.navigation.client.ContainerNode;
import com.ralnoro.svcs.content.navigation.client.NavigationNode;
import com.ralnoro.svcs.content.objecttype.client.ObjectType;
import com.ralnoro.svcs.content.objecttype.client.ObjectTypeService;

import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * Registered as the repository bean navigationMetadataTemplate; its only state is the three
 * collaborators set through the setters below.
 */
@Repository("navigationMetadataTemplate")
public class NavigationMetadataTemplate {

	private static final Logger log = Logger.getLogger(NavigationMetadataTemplate.class);
	
	/**
	 * Lists association names per metadata type; ParentTree and Trees are also the keys that
	 * getBrowseParent reads from a BrowseMetadata.
	 */
	private static final String BROWSETEMPLATE = "<Templates><Tree><ParentTree/><SoftwareComponents/></Tree><Root><Trees/><ResponsibleParties/><Extensions/></Root><ResponsibleParty><Persons/></ResponsibleParty></Templates>";
	
	private MetadataTemplate metadataTemplate;
	/**
	 * Created here rather than injected, so this default instance is used unless
	 * setMetadataContentUtils replaces it.
	 */
	private MetadataContentUtils metadataUtils = new MetadataContentUtils();
	private ObjectTypeService typeService;
	
	
	/**
	 * Takes the MetadataTemplate bean qualified currentUserMetadataTemplate; every public-object
	 * lookup and home-folder query in this class goes through it.
	 */
	@Autowired
	public void setMetadataTemplate(@Qualifier("currentUserMetadataTemplate") MetadataTemplate metadataTemplate) {
		this.metadataTemplate = metadataTemplate;
	}
	
	public void setMetadataContentUtils(MetadataContentUtils metadataUtils) {
		this.metadataUtils = metadataUtils;
	}
	
	@Autowired
	public void setObjectTypeService(ObjectTypeService typeService) {
		this.typeService = typeService;
	}
	
	/**
	 * The ObjectType must be non-null, because its id is read for the lookup before the object is
	 * known to exist.
	 */
	public NavigationNode getNavigationNodeByPath(String path, String publicType, ObjectType objectType, Class<? extends ContentComponent> contentObjectType) {
		
		PublicObjectInterface poi = metadataTemplate.getPublicObjectByPath(path, publicType, objectType.getId());
		
		if(poi == null) {
			return null;
		}
		
		return getNodeFromPublicObject(poi, path, objectType, contentObjectType);
	}

	/**
	 * The type is resolved through typeService only after a hit, and it must be known there, since
	 * getNodeFromPublicObject calls isContainer on the result.
	 */
	public NavigationNode getNavigationNodeByPath(String path, String publicType, long objectType, Class<? extends ContentComponent> contentObjectType) {
		
		PublicObjectInterface poi = metadataTemplate.getPublicObjectByPath(path, publicType, objectType);
		
		if(poi == null) {
			return null;
		}
		
		return getNodeFromPublicObject(poi, path, typeService.getTypeById(objectType), contentObjectType);
	}	
	/**
	 * Passes a null path, so the node's navigation path comes from the display path when the
	 * object is a PublicObjectNodeInterface.
	 */
	public NavigationNode getNavigationNodeById(ObjectIdentity objectId, String publicType, ObjectType objectType, Class<? extends ContentComponent> contentObjectType) {
		
		PublicObjectInterface poi = metadataTemplate.getPublicObjectById(objectId, publicType);
		
		if(poi == null) {
			return null;
		}
		
		return getNodeFromPublicObject(poi, null, objectType, contentObjectType);
	}
	
	/**
	 * The ObjectType is looked up by the public type name, so that name must also be registered
	 * with typeService.
	 */
	public NavigationNode getNavigationNodeById(ObjectIdentity objectId, String publicType, Class<? extends ContentComponent> contentObjectType) {
		
		PublicObjectInterface poi = metadataTemplate.getPublicObjectById(objectId, publicType);
		
		if(poi == null) {
			return null;
		}
		
		return getNodeFromPublicObject(poi, null, typeService.getTypeByName(publicType), contentObjectType);
	}
	
	/**
	 * Chooses the node class from the resolved type and the content class from the path. For
	 * example, a known container type with a resolved path gives a ContainerNode wrapping an
	 * ExtendedContentNode, while no path gives an ExtendedContentObject.
	 */
	public NavigationNode getNodeFromBrowseObject(BrowseMetadata bm) {
		String typeString = metadataUtils.getBrowseType(bm);
		ObjectType objectType = typeService.getTypeByName(typeString);
		String path = metadataUtils.getPathFromBrowseMetadata(bm);
				
		// An unresolved browse type gives a plain node with type id -1.
		boolean isContainer = objectType != null && objectType.isContainer();
		Object navigationNode = isContainer ? new ContainerNode() : new NavigationNode();
		Object content;
		if (path != null) {
			content = new ExtendedContentNode();
		} else {
			content = new ExtendedContentObject();
		}

		// The type name and id are set after populating, so they are the values the component ends
		// up with; an unresolved type keeps the raw browse type string as its name.
		metadataUtils.populateContentComponentFromBrowseMetadata((ContentComponent)content, bm);
		((ContentComponent) content).setObjectTypeName(objectType != null ? objectType.getName() : typeString);
		((ContentComponent) content).setObjectType(objectType != null ? objectType.getId() : -1L);
		
		if (content instanceof ContentNode) {
			((ContentNode)content).setPath(path); // Set to null if path is null
		}
		((NavigationNode) navigationNode).setContentObject((ContentComponent) content);
		((NavigationNode) navigationNode).setParentId(getBrowseParent(bm));
		((NavigationNode) navigationNode).setNavigationPath(path);

		return (NavigationNode) navigationNode;
	}
	
	//Get first "Parent Tree" from the BM's parent tree
	private ObjectIdentity getBrowseParent(BrowseMetadata bm) {
		ObjectIdentity result = null;

		// ParentTree is read first and Trees only when it is absent. Only the first entry is used,
		// and an empty list makes get(0) throw IndexOutOfBoundsException.
		List<BrowseMetadata> parentTrees = (List<BrowseMetadata>)bm.get("ParentTree");
		if(parentTrees == null) {
			parentTrees = (List<BrowseMetadata>)bm.get("Trees");
		}

		if(parentTrees != null) {
			BrowseMetadata parent = parentTrees.get(0);
				
			String typeName = metadataUtils.getBrowseType(parent);
			ObjectType objectType = typeService.getTypeByName(typeName);
			long type;
			if (objectType!=null)
				type = objectType.getId();
			else
				type=-1;

			// The id is "reposId/nativeType" of the parent, and the type id comes from the parent's
			// type, or -1 when that name is unknown.
			result = new ObjectIdentity(type, parent.getReposId() + "/" + parent.getNativeType());
		}
		
		// Null when the browse metadata has neither ParentTree nor Trees.
		return result;
	}

	/**
	 * objectType must be non-null. The parent id is set early from the container and may be
	 * replaced later by the root identity when the path has no parent directory.
	 */
	public NavigationNode getNodeFromPublicObject(PublicObjectInterface poi, String path, ObjectType objectType, Class<? extends ContentComponent> contentObjectType) {
		boolean isContainer = objectType.isContainer();
		try {
		Object navigationNode = isContainer ? new ContainerNode() : new NavigationNode();

		//Setup ContentObject
		ContentComponent component;
		try {
			// Needs a no-argument constructor; any failure becomes a RuntimeException naming the
			// class.
			component = contentObjectType.newInstance();
		} catch (Exception e) {
			log.error("Error instantiating class: " + contentObjectType.getName(), e);
			throw new RuntimeException("Error instantiating class: " + contentObjectType.getName() + " - " + e.getMessage());
		}
		((NavigationNode) navigationNode).setParentId(getParentId(poi, path));
		((NavigationNode) navigationNode).setContentObject(component);
		// ContentNode is tested first, so a component that is both a ContentNode and a
		// ContentObject gets the node population.
		if (component instanceof ContentNode) {
			metadataUtils.populateContentNodeFromPublicObject(poi, (ContentNode) component);
		} else if (component instanceof ContentObject) {
			metadataUtils.populateContentObjectFromPublicObject(poi, (ContentObject) component);
		} else {
			metadataUtils.populateContentComponentFromPublicObject(poi, component);
		}
		
		if (path != null) {
			((NavigationNode) navigationNode).setNavigationPath(path);
			// Traced with commons-io, "/Shared/Report" gives "/Shared" and "/Report" gives "/",
			// keeping the container-derived parent, while "Report" gives "" and takes the root
			// special case below.
			String parentPath = FilenameUtils.getFullPathNoEndSeparator(path);
			//ROOT special case
			if ("".equals(parentPath)) {
				parentPath = "/";
				((NavigationNode) navigationNode).setParentId(new ObjectIdentity(29L, "ROOT_FOLDER_ID"));
			}
		} else {
			// Without a path, a plain PublicObjectInterface leaves the navigation path unset.
			if (poi instanceof PublicObjectNodeInterface) {
				((NavigationNode) navigationNode).setNavigationPath(((PublicObjectNodeInterface) poi).getDisplayPath());
			}				
		}
		
		component.setObjectType(objectType.getId());
		// An id of -1 means the type was not resolved, so the name falls back to the object's own
		// type descriptor, or to "Unknown" when it has none.
		if (-1 == objectType.getId()) {
			TypeDescriptorInterface tdi = poi.getTypeDescriptor();
			if (tdi != null) {
				component.setObjectTypeName(tdi.getTypeName());
			} else {
				component.setObjectTypeName("Unknown");
			}
		} else {
			component.setObjectTypeName(objectType.getName());
		}
		
		return (NavigationNode) navigationNode;
		
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
}

	//Folder types have their own ID types per item
	public boolean isFolderType(long objectType) {
		
		// Matches every id that getFolderTypeFromFolderNode can return, plus 77.
		return 28L == objectType
			|| 30L == objectType
			|| 76L == objectType
			|| 77L == objectType
			|| 75L == objectType
			|| 78L == objectType
			|| 85L == objectType
			|| 104L == objectType
			|| 105L == objectType
			|| 167L == objectType;
	}
	
	//Folder types have their own ID types per item
		private boolean isFolderTypeInternal(String objectTypeName) {
			
			// Exact, case-sensitive name matches; getParentId uses them to treat a container that
			// is not a FolderNodeInterface as a folder by its type name alone.
			return "Folder".equals(objectTypeName)
				|| "Folder.Virtual".equals(objectTypeName)
				|| "FavoritesFolder".equals(objectTypeName)
				|| "SearchFolder".equals(objectTypeName)
				|| "SystemFolder".equals(objectTypeName)
				|| "FavoritesGroup".equals(objectTypeName)
				|| "UserFolder".equals(objectTypeName)
				|| "HistoryFolder".equals(objectTypeName)
				|| "RepositoryRootFolder".equals(objectTypeName)
				|| "Folder.SecuredData".equals(objectTypeName);
		}


	/**
	 * The first matching test wins. isHistoryFolder requires the FavoritesFolder type, so it must
	 * precede isFavoritesFolder, or a history folder would get 76 instead of 104. Likewise a
	 * UsersFolderNode gets 85 whatever its public type. Anything unmatched gets 28.
	 */
	public long getFolderTypeFromFolderNode(FolderNodeInterface fni) {
		long objectTypeId;
		//NOTE: Check folders in order
		if (isVirtualFolder(fni)) {
			objectTypeId = 30L;
			
		} else if (isUsersFolder(fni)) {
			objectTypeId = 85L;
			
		} else if (isHistoryFolder(fni)) {
			objectTypeId = 104L;
		
		} else if(isFavoritesFolder(fni)) {
			objectTypeId = 76L;
			
		} else if (isFavoritesGroup(fni)) {
			objectTypeId = 78L;
		
		} else if(isRepositoryRoot(fni)) {
			objectTypeId = 105L;
			
		} else if (isSecuredDataFolder(fni)) {
			objectTypeId = 167L;
		
		} else if(isSystemFolder(fni)) {
			objectTypeId = 75L;
			
		} else {
			objectTypeId = 28L;
			
		}
		return objectTypeId;
	}

	/**
	 * Returns true only for a level-1 FolderNodeInterface whose container's type name is
	 * RootFolder, compared ignoring case. Both identifiers must have at least eight characters, or
	 * substring throws.
	 */
	public boolean isRepositoryRoot(PublicObjectNodeInterface poni)  {
		try {
			if(!(poni instanceof FolderNodeInterface)) {
				return false;
			}
			
			if(poni.getLevel() != 1) {
				return false;
			}
			
			// Get the container
			PublicObjectContainerInterface container = poni.getContainer();
			
			// Check if the container is "RootFolder"
			TypeDescriptorInterface containerTypeDesc = container.getTypeDescriptor();
			if(containerTypeDesc != null) {
				if(! "RootFolder".equalsIgnoreCase(containerTypeDesc.getTypeName())) {
					return false;
				}
			} else {
				return false;
			}
			
			// Check if the repository related to the container is the same as the folder
			String rootFolderRepos = container.getIdentifier().substring(0,8);
			String folderRepos = poni.getIdentifier().substring(0,8);
			return !rootFolderRepos.equalsIgnoreCase(folderRepos);
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
	}
	
	/**
	 * True only for a FavoritesFolder named exactly "History" whose grandparent container has the
	 * same absolute path as the user's APPFOLDER home folder. A missing container, path or home
	 * folder at any step returns false.
	 */
	public boolean isHistoryFolder(PublicObjectNodeInterface node){
		try {
			if(!"FavoritesFolder".equals(getPublicType(node))) {
				return false;
			}
			
			//Check name
			if( !"History".equals(node.getName())) {
				return false;
			}

			PublicObjectContainerInterface parent = node.getContainer();
			if (null == parent) {
				return false;
			}
			
			parent = parent.getContainer();
			if (null == parent) {
				return false;
			}

			String path = parent.getPathUrl().getAbsolutePath();
			if (path == null) {
				return false;
			}

			// The home folder is fetched from the server on every call; nothing is cached.
			FolderInterface appDataFolder = metadataTemplate.getServer().getHomeFolder(null, UserFolderType.APPFOLDER, null);			
			if (appDataFolder == null) {
				return false;
			}
			
			return(path.equals(appDataFolder.getPathUrl().getAbsolutePath()));
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
}
	
	/**
	 * Joins the identifier and metadata type with a slash, so "X1" with type "Tree" gives
	 * "X1/Tree". Without a type descriptor, string concatenation yields "X1/null".
	 */
	public String getContentId(PublicObjectInterface poi) {
		try {
			TypeDescriptorInterface tdi = poi.getTypeDescriptor();
			String metadataType = tdi != null ? tdi.getMetadataType() : null;
			
			return poi.getIdentifier() + "/" + metadataType;
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
	}
	
	//picks the correct objectType from the metadata's first container
	public ObjectIdentity getParentId(PublicObjectInterface poi, String path) {
		try {
			PublicObjectContainerInterface parent = poi.getContainer();
			String typeName = parent.getTypeDescriptor().getTypeName();
			long objectType;
			if("RootFolder".equals(typeName)) {
				return new ObjectIdentity(29L, "ROOT_FOLDER_ID");
			
			//Is Folder, Virtual Folder, Favorite Folder, Favorite Group, History Folder, Search Folder
			} else if (parent instanceof FolderNodeInterface || isFolderTypeInternal(typeName)) {
				if (parent instanceof FolderNodeInterface) {
					boolean isMyFolder = false;
					//if path starts with /My Folder then check if the parent is the MyFolder 
					if(path != null) {
						String parentPath = FilenameUtils.getFullPathNoEndSeparator(path);
						if(metadataTemplate.getMyFolderPath().equals(parentPath)){
							FolderInterface folder = metadataTemplate.getServer().getHomeFolder(null, UserFolderType.MYFOLDER, null);						
							if(folder.getIdentifier().equals(parent.getIdentifier())){
								isMyFolder=true;
							}
						}
					}
					
					objectType = (isMyFolder)? 85L : getFolderTypeFromFolderNode((FolderNodeInterface)parent);
				
				} else {
					// Returns -1 for folder names other than FavoritesFolder and FavoritesGroup,
					// such as "Folder" or "SearchFolder".
					objectType = getFolderTypeFromPublicObjectInternal(parent, typeName);
				}
			//Is other types
			} else {
				// A container without a type name keeps its content id but gets type -1.
				if (typeName == null) {
					return new ObjectIdentity(-1L, getContentId(parent));
				} else {
					objectType = getObjectTypeId(typeName);
				}
			}
			
			return new ObjectIdentity(objectType, getContentId(parent));
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}		
	}

	
	/**
	 * Repeats the isHistoryFolder checks but takes the type name from the caller, so it also works
	 * for containers that are not PublicObjectNodeInterface.
	 */
	private boolean isPublicObjectHistoryFolderInternal(PublicObjectInterface poi, String publicTypeName){
		try {
			if(!"FavoritesFolder".equals(publicTypeName)) {
				return false;
			}
			
			//Check name
			if( !"History".equals(poi.getName())) {
				return false;
			}

			PublicObjectContainerInterface parent = poi.getContainer();
			if (null == parent) {
				return false;
			}
			
			parent = parent.getContainer();
			if (null == parent) {
				return false;
			}

			String path = parent.getPathUrl().getAbsolutePath();
			if (path == null) {
				return false;
			}

			FolderInterface appDataFolder = metadataTemplate.getServer().getHomeFolder(null, UserFolderType.APPFOLDER, null);			
			if (appDataFolder == null) {
				return false;
			}
			
			return(path.equals(appDataFolder.getPathUrl().getAbsolutePath()));
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
}
	
	/**
	 * History is tested before plain FavoritesFolder because a history folder also carries that
	 * type name; unmatched names return -1.
	 */
	private long getFolderTypeFromPublicObjectInternal(PublicObjectInterface poi, String publicTypeName) {
		long objectTypeId = -1;
		if (isPublicObjectHistoryFolderInternal(poi, publicTypeName)) {
			objectTypeId = 104L;
		} else if("FavoritesFolder".equals(publicTypeName)) {
			objectTypeId = 76L;
		} else if ("FavoritesGroup".equals(publicTypeName)) {
			objectTypeId = 78L;
		}
		
		return objectTypeId;
	}
	
	public boolean isFavoritesGroup(PublicObjectNodeInterface node) {
		return "FavoritesGroup".equals(getPublicType(node));
	}
	
	/**
	 * Assumes a non-null type descriptor; the remote lookup runs on each call.
	 */
	public String getPublicType(PublicObjectNodeInterface node) {
		try {
			return node.getTypeDescriptor().getTypeName();
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
	}
	
	public boolean isFavoritesFolder(PublicObjectNodeInterface node){
		return "FavoritesFolder".equals(getPublicType(node));
	}
	
	/**
	 * A type check with no remote call, which is why getFolderTypeFromFolderNode can run it before
	 * the checks that query the server.
	 */
	public boolean isUsersFolder(PublicObjectNodeInterface node) {
		return node instanceof UsersFolderNode;
	}
	
	/**
	 * Only FolderNodeInterface nodes whose folder type is exactly "System" match.
	 */
	public boolean isSystemFolder(PublicObjectNodeInterface node) {
		try {
			if(!(node instanceof FolderNodeInterface)) {
				return false;
			}
			return "System".equals(((FolderNodeInterface)node).getFolderType());
		} catch (ServiceException e) {
			log.error("Service exception", e);
			throw new RuntimeException("Service exception - " + e.getMessage());
		} catch (RemoteException e) {
			log.error("Remote exception", e);
			throw new RuntimeException("Remote exception - " + e.getMessage());
		}
	}
	
	public boolean isVirtualFolder(PublicObjectNodeInterface node){
		return node instanceof VirtualFolderNodeInterface;
	}
	
	/**
	 * Compared ignoring case, unlike the exact match on the same name in isFolderTypeInternal.
	 */
	public boolean isSecuredDataFolder(PublicObjectNodeInterface node) {
		return "Folder.SecuredData".equalsIgnoreCase(getPublicType(node));
	}
	
	/**
	 * Returns -1 when typeService does not know the name.
	 */
	private long getObjectTypeId(String typeName) {
		ObjectType type = typeService.getTypeByName(typeName);
		 return type==null? -1 : type.getId();
	}
}
