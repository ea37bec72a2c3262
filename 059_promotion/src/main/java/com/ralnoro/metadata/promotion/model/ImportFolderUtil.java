package com.ralnoro.metadata.promotion.model;

import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A static class to assist creating paths for folder search.
 */
public class ImportFolderUtil {

	/**
	 * Returns false for null, since instanceof never matches null.
	 */
	public static boolean isVirtualFolder(ContainerNodeInterface container) {
		return container instanceof VirtualFolderNodeInterface;
	}
	
	/**
	 * Checks if "childPath" is a direct descendant of the "parentPath"
	 * 
	 * @param childPath The path to check if it's a descendant.
	 * @param parentPath The parent path to compare.
	 * 
	 * @return true if "childPath" descends immediately from "parentPath".
	 */
	public static boolean isDirectChildOf(String[] childPath, String[] parentPath) {
        if ((childPath == null) || (parentPath == null)) {
        	return false;
        } else {
        	int length = parentPath.length;
        	
        	// An empty parent path counts as the parent of any non-null child path, whatever its
        	// length.
        	if (length == 0) {
        		return true;
        	} else if (length > childPath.length) {
        		return false;
        	} else if (childPath.length != (length + 1)) {    // Only direct descendants
        		return false;
        	}
        	
        	for (int i = 0; i < length; i++) {
        		// This comparison is case-sensitive, unlike the original-name lookup below.
        		if (!(parentPath[i].equals(childPath[i]))) {
        			return false;
        		}
        	}
        	
        	return true;
        }
    }
	
	/**
	 * Each name gets a leading slash and the type suffix closes the path: ["Shared
	 * Data","Reports"] gives "/Shared Data/Reports(Folder)". An empty list gives just "(Folder)".
	 */
	public static PathUrl constructFolderPathUrl(ServerInterface server, List<String> sourcePath) throws ServiceException, RemoteException {
		StringBuilder sb = new StringBuilder();
		
		for (String folderName : sourcePath) {
			sb.append("/").append(folderName);
		}
		
		sb.append("(").append("Folder").append(")");
		return PathUrl.newPathUrlFromAbsolutePath(server, sb.toString());
	}
	
	/**
	 * Returns the root tree followed by each path segment. A null URL or a rejected URL gives an
	 * immutable empty list.
	 */
	public static List<String> parseFolderPath(PathUrl pathUrl) {
    	if (pathUrl == null) {
    		return Collections.emptyList();
    	}
    	
        List<String> pathList = new ArrayList<String>();

        String rootTree = pathUrl.getRootTree();
        if (rootTree != null) {
            String objectName = pathUrl.getName();
            if (objectName == null) {
				// An unnamed URL of type exactly "Folder" yields no path.
				if ("Folder".equals(pathUrl.getType())) {
	            	return Collections.emptyList();
	            }
			}
            if (objectName == null) {
				// This check ignores case while the one above does not, so an unnamed "folder" URL
				// with no path passes both and yields only the root tree.
				if ((pathUrl.getPath() == null) && (!"Folder".equalsIgnoreCase(pathUrl.getType()))) {
	                return Collections.emptyList();
	            }
	        }
            
            pathList.add(rootTree);
            
            String path = pathUrl.getPath();
            if (path != null) {
                // StringTokenizer drops empty tokens, so "/A//B/" gives just "A" and "B".
                StringTokenizer st = new StringTokenizer(path, String.valueOf("/"));
                while (st.hasMoreTokens()) {
                    String token = st.nextToken();
                    pathList.add(token);
                }
            }
        }
        
        // With no root tree the list is empty but still mutable.
        return pathList;
    }
	
	/**
	 * Paths of nodes at some level can be the same. However, to be able to match them for
	 * sequence processing, need to find them via the UI-based names.
	 * 
	 * @param path The node path to find;
	 * @param rootNode The node to start the search from.
	 * 
	 * @return The matching node, if any.
	 */
	public static PublicObjectInterface findNodeByOriginalPath(String[] path, PublicObjectContainerInterface rootNode) throws ServiceException, RemoteException {
		// Descends one level per path element. An empty path returns rootNode itself.
		PublicObjectInterface node = rootNode;
		int length = path.length;
		
		for (int i = 0; i < length; i++) {
			String nodeName = path[i];
			PublicObjectInterface childNode = findOriginalChildNode(node, nodeName);
			
			// Any level with no match ends the walk with null.
			if (childNode == null) {
				return null;
			} else {
				node = childNode;
			}
		}
		
		return node;
	}
	
	/**
	 * Finds a node in the model that has the originalName equal to the name provided. This really
	 * finds the first matching node, which may not be a problem in Folder selection contexts 
	 * (within which this is used) since nodes in the UI cannot have the same name.
	 * 
	 * @param parentNode The possible parent of the node wanted.
	 * @param nodeName The ORIGINAL name (as stored in source metadata) of the node wanted.
	 * @return The matching node (if one is found).
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private static PublicObjectInterface findOriginalChildNode(PublicObjectInterface parentNode, String nodeName) throws ServiceException, RemoteException {
		// A null name or a non-container parent always yields null.
		if ((nodeName != null) && (parentNode instanceof ContainerNodeInterface)) {
			List<PublicObjectNodeInterface> children = ((ContainerNodeInterface)parentNode).getChildren();
			
			for (PublicObjectNodeInterface child : children) {
				// Nodes without an import processor fall back to their displayed name.
				ImportElementInterface importNode = (ImportElementInterface)child.getProcessorInterface(ImportElementInterface.class.getName());
				String originalName = (importNode == null)? (child.getName()) : (importNode.getOriginalName()); 
				
				// Matching ignores case and the first matching child wins.
				if (nodeName.equalsIgnoreCase(originalName)) {
					return child;
				}
			}
		}
		
		return null;
	}
	
	public static FolderInterface searchForFolder(ImportOperationInterface operation, String[] folderPath) throws ServiceException, RemoteException {
		FilterInterface filter = createFolderSearchFilter(operation, folderPath);
		
		if (filter != null) {
			ServerInterface server = operation.getServer();
			// Only the first result is used, and it must be a FolderInterface or the cast fails.
			List results = server.search(filter);
            
            if ((results != null) && (!results.isEmpty())) {
                return (FolderInterface)results.get(0);
            }
		}
		
		return null;
	}
	
	/**
	 * Builds the search filter that locates the folder at the given path.
	 * 
	 * @param operation The import operation providing the server and repository.
	 * @param folderPath The folder path tokens, starting with the top-level folder.
	 * 
	 * @return The search filter, or null if no search can be built.
	 */
	private static FilterInterface createFolderSearchFilter(ImportOperationInterface operation, String[] folderPath) throws ServiceException, RemoteException {
        if ((folderPath == null) || (folderPath.length == 0)) {
            return null;
        }
        
        ServerInterface server = operation.getServer();
        // Null when no top-level folder has this name. The single-name search below still runs
        // without it.
        String topLevelFolderID = getTopLevelFolderID(server, folderPath[0]);
        String reposID = null;
        StringBuilder sb = new StringBuilder(150);
        
        // A one-name path is found by name alone, limited to folders under the root folder's
        // software component.
        if (folderPath.length == 1) {
            sb.append("<XMLSelect search=\"*[@Name='");
            sb.append(XMLUtil.cleanStringForXML(folderPath[0]));
            sb.append("' and @PublicType='Folder']");
            sb.append("[");
            
		    // Get the ID of the SAS Folder so we can exclude entries that match in the folder name but
		    // are not actually SAS Folders.
		    FolderInterface rootFolder = server.getRootFolder();
		    sb.append("SoftwareComponents/SoftwareComponent[@Id='" + rootFolder.getIdentifier() + "']");
            
            sb.append("]");
            sb.append("\"/>");
            // With a null top-level ID this falls back to the foundation repository, unless the
            // operation is a project repository.
            reposID = getRepositoryToSearchWithin(operation, topLevelFolderID);
        } else {
            // If a top-level SAS Folder [e.g. Shared Data] cannot be found, can just forget it.
            if (topLevelFolderID != null) {
                reposID = getRepositoryToSearchWithin(operation, topLevelFolderID);
                int length = folderPath.length;
                // The search targets the last name, with its ancestors as constraints.
                String folderName = folderPath[length - 1];
                
                // If there is only 1 path token other than the root, the base folder name itself must be the XMLSearch match.
                if (length > 1) {
                    sb.append("<XMLSelect search=\"*[@Name='");
                    sb.append(XMLUtil.cleanStringForXML(folderName));
                    sb.append("' and @PublicType='Folder']");
                    sb.append("[");
                    
                    // For reverse iteration down to the (but not including the level) immediately after the header folder.
                    for (int i = (length - 2); i > 0; i--) {
                        if (i != (length - 2)) {
                            sb.append("/");
                        }
                        
                        String name = folderPath[i];
                        sb.append("ParentTree/Tree[@Name='");
                        sb.append(XMLUtil.cleanStringForXML(name));
                        sb.append("' and @PublicType='Folder']");
                        
                        if (i == 1) {
                            sb.append("/");
                        }
                    }
                    
                    sb.append("ParentTree/Tree[@Id='" + topLevelFolderID + "']");
                    sb.append("]");
                    sb.append("\"/>");
                }
            }
        }
        
        // If nothing was appended because the top-level folder was not found, createFilter returns
        // null.
        return createFilter(operation, "Tree", reposID, sb.toString());
	}
	
    private static FilterInterface createFilter(ImportOperationInterface operation, String metadataType, String reposID, String xmlSelect) throws ServiceException, RemoteException {
    	if ((xmlSelect == null) || (xmlSelect.length() == 0)) {
    		return null;
    	}
    	
    	Filter filter = new Filter();
		int flags = -2147483260;
		// Without a repository ID the filter's repository is left unset.
		if (reposID != null) {
			filter.setOMRRepository(reposID);
		}
		if (operation.isProjectRepository()) {
			// Project repositories add one more flag bit to the base flags.
			flags |= 8192;
		}
		filter.setOMRFlags(flags);
		filter.setType(metadataType);
		filter.setExplicitSearchString("omi", xmlSelect);
		// The template requests the Name, TreeType and PublicType attributes of each matched Tree.
		filter.setOMRTemplate("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" ></Tree></Templates>");
		return filter;
    }
    
	private static String getTopLevelFolderID(ServerInterface server, String topLevelFolderName) throws ServiceException, RemoteException {
        RootFolderInterface rootFolder = server.getRootFolder();
        FolderInterface topLevelFolder = rootFolder.getSubfolder(topLevelFolderName);
        // Null when the root folder has no subfolder of that name.
        return (topLevelFolder == null)? (null) : (topLevelFolder.getIdentifier());
	}
		
    /**
     * Determines the repository in which a folder search should run.
     */
    protected static String getRepositoryToSearchWithin(ImportOperationInterface operation, String topLevelFolderID) throws ServiceException, RemoteException {
        try {
            // Precedence: a project repository wins. Otherwise a missing folder ID uses the
            // foundation repository. Otherwise the folder ID's first 8 characters are appended, so
            // "A5XYZ123.B0000001" gives "A0000001.A5XYZ123". The ID must be at least 8 characters
            // long.
            return (operation.isProjectRepository()) ? operation.getRepositoryID() :
                    (topLevelFolderID == null) ? operation.getFoundationRepositoryID() :
                        "A0000001." + topLevelFolderID.substring(0, 8);
        } catch (MdException e) {
            // Wrapped so callers only deal with ServiceException and RemoteException.
            throw new ServiceException(e);
        }
    }
}
