/*
 * Static helpers that find metadata folders and objects by folder path, rebuild paths from folder
 * trees, and format and compare slash-separated path strings. A path array names a root folder
 * first. The root is resolved to an ID from the folders under the BIP Service software component
 * through loadRootFolders. buildXMLSelectForFolder or buildXMLSelectForObject then chain name
 * conditions up to that ID, and the getFolder, getMapOfParentFolder and searchFor methods send the
 * select with a template through the factory's OMI utility and return the first match. The
 * parent-path methods walk parent links back into root-first name lists, getObjectPathFromServer
 * queries the server when the loaded links stop short, and getParentFolderList parses names back
 * out of a generated select.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.util.Strings;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class BIPTreeUtil {
    /**
     * Name required by the lookups in loadRootFolders and getBIPService, together with
     * BIP_SERVICE_CLASSID as the ClassIdentifier, to find the service component.
     */
    public static final String OMR_NAME_BIP_SERVICE ="BIP Service";
    public final static String BIP_SERVICE_CLASSID = "E5F27790-2149-11D6-8828-AA0004006D06";
    public static final String BIPTREE_TYPE = "BIP Folder";
    public static final String BIPTREE = "BIPTree";
    /**
     * Public type that marks folders; getTopLevelFolderID compares it case-sensitively while
     * isFolder ignores case.
     */
    public final static String FOLDER = "Folder";
    /**
     * Separator for display paths; pathToString, getFolderPathAsList, isChildFolder's prefix test
     * and the level sort all rely on it.
     */
    public static final char TREEPATH_SEPARATOR = '/';
    
    public static String buildPublicTypeXMLSelect(String publicType) {
        if (publicType == null) return "";

        StringBuilder sb = new StringBuilder(55);
        int index = publicType.indexOf('.');
        if (index > -1) {
            sb.append("@PublicType=:'")
              .append(publicType.substring(0, index))
              .append("'");
        } else {
            sb
            .append("(@PublicType='")
            .append(publicType)
            .append("' OR @PublicType=:'")
            .append(publicType)
            .append(".')");
        }
        
        return sb.toString();
    }
    
    /**
     * Returns the root folder that the specified folder belongs to.
     * 
     * @param   childFolder
     *          the sub-folder
     *          
     * @return  the root folder of the specified folder
     * 
     * @exception com.ralnoro.metadata.remote.MdException
     * @exception java.rmi.RemoteException
     * 
     * @see     com.ralnoro.metadata.remote.Tree
     */
    static public Tree getRootFolder(Tree childFolder) throws MdException, RemoteException {
        Tree parent = childFolder;
        // Stops at the first tree whose getParentTree returns null, so a folder without a parent
        // is returned itself.
        while (parent.getParentTree() != null) {
            parent = parent.getParentTree();
        }
        
        return parent;
    }
    
    /**
     * Collects names from the given tree upward through getParentTree, then reverses them, so the
     * result is root first and ends with the tree's own name. For example, C under B under A gives
     * [A, B, C]; a null tree gives an empty list.
     */
    static public List<String> getParentTreePath(Tree tree) throws MdException, RemoteException {
        List<String> path = new ArrayList<String>();
        while (tree != null) {
            path.add(tree.getName());
            tree = tree.getParentTree();
        }
        Collections.reverse(path);
        return path;
    }
    
    //This one works when server is down
    static public List<String> getParentTreePathNoServer(Tree tree) throws MdException, RemoteException {
        // Uses only getParentTrees(false) and follows the first parent at each level; the names
        // are reversed at the end so the root comes first.
        List<String> path = new ArrayList<String>();
        while (tree != null) {
            path.add(tree.getName());
            AssociationList trees = tree.getParentTrees(false);
            // A tree without a parent counts as a root only if it has software components;
            // otherwise the chain is incomplete and null is returned, which
            // getObjectPathFromServer takes as its cue to query the server.
            if (trees == null || trees.size() == 0) {
                if (tree.getSoftwareComponents(false).size() > 0) break;
                else return null; //cannot find root path
            }
            else {
                tree = (Tree)trees.get(0);
            }
        }
        Collections.reverse(path);
        return path;
    }
    
    /**
     * Same walk as getParentTreePath but started at the parent, so the tree's own name is left
     * out: C under B under A gives [A, B].
     */
    static public List<String> getParentOnlyTreePath(Tree tree) throws MdException, RemoteException {
        List<String> path = new ArrayList<String>();
        tree = tree.getParentTree();
        while (tree != null) {
            path.add(tree.getName());
            tree = tree.getParentTree();
        }
        Collections.reverse(path);
        return path;
    }

    /**
     * Puts a separator before every name, e.g. [A, B, C] gives "/A/B/C"; if walking the parents
     * throws MdException, only the tree's own name is returned.
     */
    static public String getTreePathToDisplay(Tree tree) throws RemoteException {
        try {
            List<String> path = getParentTreePath(tree);
            
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < path.size(); i++) {
                sb.append(TREEPATH_SEPARATOR);
                sb.append(path.get(i));
            }
            return sb.toString();
        } catch (MdException e) {
            return tree.getName();
        }
    }
    
    /**
     * Resolves path[0] to a root folder ID by loading the root folders under the BIP Service and
     * comparing names ignoring case; the first matching "SoftwareTrees" entry wins. Returns an
     * empty string for a null or empty path, a missing list or an unknown root name; otherwise
     * returns the select from the overload that takes the ID.
     */
    static public String buildXMLSelectForFolder(MdFactory mdFactory, String[] path) throws MdException, RemoteException {
        if (path == null || path.length == 0) return "";

        Map rootFoldersMap = loadRootFolders(mdFactory);
        List rootFolders = (List)rootFoldersMap.get("SoftwareTrees");
        if (rootFolders == null) return "";
        
        String rootFolderName = path[0];
        String rootFolderID = null;
        Iterator iter = rootFolders.iterator();
        while (iter.hasNext()) {
            Map rootFolder = (Map)iter.next();
            String name = (String)rootFolder.get("Name");
            if (rootFolderName.equalsIgnoreCase(name)) {
                rootFolderID = (String)rootFolder.get("Id");
                break;
            }
        }
        if (rootFolderID != null) {
            return buildXMLSelectForFolder(path, rootFolderID);
        } else {
            return "";
        }
    }
    
    /**
     * Both bracket conditions must hold: the escaped name with PublicType Folder, and the given
     * software component as a parent.
     */
    static public String buildXMLSelectForRootFolder(String rootFolderName, String bipServiceID)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("<XMLSelect search=\"*[@Name='");
        sb.append(XMLUtil.cleanStringForXML(rootFolderName));
        sb.append("' and @PublicType='Folder']["); // Condition 1 (must have) Root Folder
        sb.append("SoftwareComponents/SoftwareComponent[@Id='" + bipServiceID + "']]");    // Condition 2 (must have): parent BIP Service
        sb.append("\"/>");

        return sb.toString();
    }

    static public String buildXMLSelectForFolder(String[] path, String rootFolderID) {
        if (path == null || path.length == 0 || rootFolderID == null) return "";

        StringBuffer sb = new StringBuffer();

        int length = path.length;

        // A single-element path selects the root folder directly by its ID.
        if (length == 1) { // just a root folder
            sb.append("<XMLSelect search=\"*[@Id='");
            sb.append(rootFolderID);
            sb.append("']\"/>");
        } else {
            String folderName = path[length-1]; // the last folder name
            sb.append("<XMLSelect search=\"*[@Name='");
            sb.append(XMLUtil.cleanStringForXML(folderName));
            sb.append("' and @PublicType='Folder'][");
            if (length > 1) {
                // Runs from the folder's direct parent down to index 1. A separator goes before
                // every step but the first, and one follows index 1 to join the closing root-ID
                // step.
                for (int i = length-2; i > 0; i--) {
                    if (i != length-2) sb.append("/");
                    String name = path[i];
                    sb.append("ParentTree/Tree[@Name='");
                    sb.append(XMLUtil.cleanStringForXML(name));
                    sb.append("' and @PublicType='Folder']");
                    if (i == 1) sb.append("/");
                }
            }
            sb.append("ParentTree/Tree[@Id='" + rootFolderID + "']]");
            sb.append("\"/>");
        }

        return sb.toString();
    }
    
    static public String buildXMLSelectForObject(String[] path, String publicType, String rootFolderID) {
        if (path == null || path.length == 0) return "";

        StringBuffer sb = new StringBuffer();

        int length = path.length;

        // A one-element path would put the object where the root folder is, so it is rejected with
        // IllegalArgumentException.
        if (length == 1) { // The object is under  root folder
            throw new IllegalArgumentException("Invalid object path: " + pathToString(path));
        } else {
            String folderName = path[length-1]; // the last folder name
            sb.append("<XMLSelect search=\"*[@Name='");
            sb.append(XMLUtil.cleanStringForXML(folderName));
            sb.append("' and ");
            sb.append(buildPublicTypeXMLSelect(publicType));
            sb.append("][");
            if (length == 2) {
                sb.append("Trees/Tree[@Id='" + rootFolderID + "']]");
            } else {
                // The first step up from the object uses the Trees association; each higher folder
                // uses ParentTree, with a leading separator.
                for (int i = length-2; i > 0; i--) {
                    String name = path[i];
                    if (i != length-2)
                        sb.append("/ParentTree/Tree[@Name='");
                    else
                        sb.append("Trees/Tree[@Name='");

                    sb.append(XMLUtil.cleanStringForXML(name));
                    sb.append("' and @PublicType='Folder']");
                    if (i == 0) sb.append("/");
                }
                sb.append("/ParentTree/Tree[@Id='" + rootFolderID + "']]");
            }
            sb.append("\"/>");
        }

        return sb.toString();
    }
    
    /**
     * Requests the folder named by path with its Name and PublicType, and optionally its Members
     * and its Folder subtrees. The repository defaults to the foundation repository, and the
     * method returns the first matching map or null. The root is resolved by name through
     * buildXMLSelectForFolder, which costs an extra request for the root folders.
     */
    static public Map getMapOfParentFolder(MdFactory mdFactory, String reposID, String[] path, boolean includeMembers, boolean includeSubtrees)
                                                throws MdException, RemoteException {
    	if (reposID == null)
    		reposID = mdFactory.getOMIUtil().getFoundationReposID();
    	StringBuffer sb = new StringBuffer();
    	sb.append("<Templates><Tree Name=\"\" PublicType=\"\">");
    	if (includeMembers)
    		sb.append("<Members/>");
    	if (includeSubtrees)
    		sb.append("<Subtrees search=\"@PublicType='Folder'\"/>");
    	sb.append("</Tree><Root Name=\"\" PublicType=\"\" /></Templates>");
    	// The XMLSelect is appended after the templates, in the same request string.
    	sb.append(BIPTreeUtil.buildXMLSelectForFolder(mdFactory, path));
    	
    	int flags = 404;

    	List items = mdFactory.getOMIUtil().getMetadataObjectsNoCache("Tree", reposID, sb.toString(), flags);
    	
    	if (items != null && items.size() > 0) {
    		Map folder = (Map) items.get(0);
            return folder;
    	}
    	
    	return null;
    }

    /**
     * Same request as the other overload, but the root folder is given by ID, so no root-folder
     * lookup is needed.
     */
    static public Map getMapOfParentFolder(MdFactory mdFactory, String reposID, String rootFolderID, String[] path, boolean includeMembers, boolean includeSubtrees)
            throws MdException, RemoteException {
    	if (reposID == null) {
    		// The repository is formed from the fixed prefix and the first eight characters of
    		// rootFolderID, so the ID must have at least eight characters or substring throws.
    		// Without a root ID, the foundation repository is used.
    		if (rootFolderID != null && rootFolderID.length() > 0) {
    			reposID = "A0000001." + rootFolderID.substring(0, 8);
    		} else {
    			reposID = mdFactory.getOMIUtil().getFoundationReposID();
    		}
    		
    	}
    	StringBuffer sb = new StringBuffer();
    	sb.append("<Templates><Tree Name=\"\" PublicType=\"\">");
    	if (includeMembers)
    		sb.append("<Members/>");
    	if (includeSubtrees)
    		sb.append("<Subtrees search=\"@PublicType='Folder'\"/>");
    	sb.append("</Tree><Root Name=\"\" PublicType=\"\" /></Templates>");
    	sb.append(BIPTreeUtil.buildXMLSelectForFolder(path, rootFolderID));
    	
        int flags = 404;

        List items = mdFactory.getOMIUtil().getMetadataObjectsNoCache("Tree", reposID, sb.toString(), flags);

        if (items != null && items.size() > 0) {
    		Map folder = (Map) items.get(0);
            return folder;
    	}

        return null;
    }
    
    static public Map loadObjectsUnderFolder(MdFactory mdFactory, String folderID, TypeInterface[] supportedTypes)
        throws MdException, RemoteException
    {
        // Recursive by default: Folder subtrees are included.
        return loadObjectsUnderFolder(mdFactory, folderID, supportedTypes, true);
    }
    
    static public Map loadObjectsUnderFolder(MdFactory mdFactory, String folderID, TypeInterface[] supportedTypes, boolean recursive)
        throws MdException, RemoteException
    {
        // Delegates with no extra flags, so the base flags are used as they are.
        return loadObjectsUnderFolder(mdFactory, folderID, supportedTypes, recursive, 0);
    }

    /**
     * Works like loadObjectsUnderFolder, but subtrees and members are further limited by comparing
     * their Id with =: against the first eight characters of folderID. folderID must have that
     * many characters or substring throws.
     */
    static public Map loadObjectsUnderFolderProjectOnly(MdFactory mdFactory, String folderID, TypeInterface[] supportedTypes, boolean recursive)
        throws MdException, RemoteException
    {
    	String reposID = folderID.substring(0, 8);
        StringBuffer templateBuffer = new StringBuffer();
        templateBuffer.append("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" >");
        if (recursive)        
            templateBuffer.append("<SubTrees search=\"@Id=:'" + reposID + "' and @PublicType='Folder'\"/>");
        
        if (supportedTypes == null || supportedTypes.length == 0) {
            templateBuffer.append("<Members search=\"@Id=:'" + reposID + "'\"/>");
        }
        else {
            templateBuffer.append("<Members search=\"");
            
            // The OR-ed type list sits in parentheses so the Id condition applies to it as a
            // whole.
            templateBuffer.append("@Id=:'" + reposID + "' and (");

            int length = supportedTypes.length;
            for (int i = 0; i < length; i++) {
                String publicType = supportedTypes[i].getPublicType();
                templateBuffer.append(buildPublicTypeXMLSelect(publicType));
                if (i != length -1) {
                    templateBuffer.append(" OR ");
                }
            }
            
            templateBuffer.append(")\"/>");
        }
        
        templateBuffer.append("</Tree>");

        templateBuffer.append("<Root Name=\"\" PublicType=\"\" />");
        templateBuffer.append("</Templates>");
        
        int flags = 404;
        Map treeMap = mdFactory.getOMIUtil().getMetadataNoCache("Tree", folderID, templateBuffer.toString(), flags);

        return treeMap;
    }
    
    static public Map loadObjectsUnderFolder(MdFactory mdFactory, String folderID, TypeInterface[] supportedTypes, boolean recursive, int additionalFlags)
        throws MdException, RemoteException
    {
        StringBuffer templateBuffer = new StringBuffer();
        templateBuffer.append("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" >");
        if (recursive)        
            templateBuffer.append("<SubTrees search=\"@PublicType='Folder'\"/>");
        
        if (supportedTypes == null || supportedTypes.length == 0) {
            templateBuffer.append("<Members/>");
        }
        else {
            templateBuffer.append("<Members search=\"");

            int length = supportedTypes.length;
            for (int i = 0; i < length; i++) {
                String publicType = supportedTypes[i].getPublicType();
                templateBuffer.append(buildPublicTypeXMLSelect(publicType));
                if (i != length -1) {
                    templateBuffer.append(" OR ");
                }
            }
            
            templateBuffer.append("\"/>");
        }
        
        templateBuffer.append("</Tree>");

        templateBuffer.append("<Root Name=\"\" PublicType=\"\" />");
        templateBuffer.append("</Templates>");
        
        int flags = 404;
        // Extra flags are OR-ed onto the base value only when positive; zero or a negative value
        // leaves the base flags.
        if (additionalFlags > 0)
            flags |= additionalFlags;
        Map treeMap = mdFactory.getOMIUtil().getMetadataNoCache("Tree", folderID, templateBuffer.toString(), flags);

        return treeMap;
    }

    /**
     * Always includes Folder subtrees. Each non-empty filter string is wrapped in parentheses and
     * joined with AND, e.g. filters x and y give (x) AND (y). Null or empty strings are skipped,
     * and the counter puts AND only between filters actually applied.
     */
    static public Map loadObjectsUnderFolder(MdFactory mdFactory, String folderID, MetadataFilterInterface[] filters)
    throws MdException, RemoteException
    {
        StringBuffer templateBuffer = new StringBuffer();
        templateBuffer.append("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" ><SubTrees search=\"@PublicType='Folder'\"/>");

        if (filters == null || filters.length == 0) {
            templateBuffer.append("<Members/>");
        }
        else {
            int numFiltersApplied = 0;
            templateBuffer.append("<Members search=\"");

            int length = filters.length;
            for (int i = 0; i < length; i++) {
                MetadataFilterInterface filter = filters[i];
                String filterString = filter.getFilterString();
                if (filterString != null && filterString.length() > 0) {
                    if (numFiltersApplied > 0) {
                        templateBuffer.append(" AND ");
                    }
                    templateBuffer.append("(");
                    templateBuffer.append(filterString);
                    templateBuffer.append(")");
                    numFiltersApplied++;
                }
            }

            templateBuffer.append("\"/>");
        }

        templateBuffer.append("</Tree>");

        templateBuffer.append("<Root Name=\"\" PublicType=\"\" />");
        templateBuffer.append("</Templates>");

        int flags = 404;
        Map treeMap = mdFactory.getOMIUtil().getMetadataNoCache("Tree", folderID, templateBuffer.toString(), flags);

        return treeMap;
    }

    static public Map searchForFolder(MdFactory mdFactory, String xmlSelect, String reposID, boolean includeMembers, TypeInterface[] supportedTypes, boolean recursive)
        throws MdException, RemoteException
    {
        // Delegates to the five-argument overload with isProjectRepos false.
        return searchForFolder(mdFactory,xmlSelect, reposID, supportedTypes, false);
    }

    /**
     * Sends the caller's XMLSelect ahead of a Tree template whose members are limited to the given
     * types, built as in loadObjectsUnderFolder, and returns the first matching folder map or
     * null. isProjectRepos adds 0x2000 to the flags.
     */
    static public Map searchForFolder(MdFactory mdFactory, String xmlSelect, String reposID, TypeInterface[] supportedTypes, boolean isProjectRepos)
        throws MdException, RemoteException
    {
        StringBuffer templateBuffer = new StringBuffer();
        templateBuffer.append(xmlSelect);
        
        templateBuffer.append("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" >");
        
        if (supportedTypes == null || supportedTypes.length == 0) {
            templateBuffer.append("<Members/>");
        }
        else {
            templateBuffer.append("<Members search=\"");

            int length = supportedTypes.length;
            for (int i = 0; i < length; i++) {
                String publicType = supportedTypes[i].getPublicType();
                templateBuffer.append(buildPublicTypeXMLSelect(publicType));
                if (i != length -1) {
                    templateBuffer.append(" OR ");
                }
            }
            
            templateBuffer.append("\"/>");
        }
        
        templateBuffer.append("</Tree>");

        templateBuffer.append("<Root Name=\"\" PublicType=\"\" />");
        templateBuffer.append("</Templates>");
        
        int flags = 404;
        if (isProjectRepos)
        	flags |= 0x2000;
        List folderList = mdFactory.getOMIUtil().getMetadataObjectsNoCache("Tree", reposID, templateBuffer.toString(), flags);

        Map folder = null;
        if (folderList != null && folderList.size() > 0) {
            folder = (Map)folderList.get(0);
        }

        return folder;
    }

    static public Map searchForObject(MdFactory mdFactory, String xmlSelect, String reposID, String metadataType)
        throws MdException, RemoteException
    {
        return searchForObject(mdFactory, xmlSelect, reposID, metadataType, false);
    }

    /**
     * Asks only for Name and PublicType of objects of metadataType that match xmlSelect, and
     * returns the first map or null; isProjectRepos adds 0x2000 to the flags.
     */
    static public Map searchForObject(MdFactory mdFactory, String xmlSelect, String reposID, String metadataType, boolean isProjectRepos)
        throws MdException, RemoteException
    {
        StringBuffer templateBuffer = new StringBuffer();
        templateBuffer.append(xmlSelect);
        
        templateBuffer.append("<Templates><Root Name=\"\" PublicType=\"\" /></Templates>");
        
        int flags = 404;
        if (isProjectRepos)
            flags |= 0x2000;
        List objectList = mdFactory.getOMIUtil().getMetadataObjectsNoCache(metadataType, reposID, templateBuffer.toString(), flags);

        Map object = null;
        if (objectList != null && objectList.size() > 0) {
        	object = (Map)objectList.get(0);
        }

        return object;
    }

    /**
     * Loads the root (top level) folders under the BIP Service with the given ID.
     */
    static public Map loadRootFolders(MdFactory mdFactory, String bipServiceID)
        throws MdException, RemoteException
    {
        // The template asks the component for its SoftwareTrees with PublicType Folder, and each
        // Tree for its Name, TreeType and PublicType. Callers read the resulting "SoftwareTrees"
        // list of maps through their "Id" and "Name" keys.
        String template = "<Templates><SoftwareComponent><SoftwareTrees search=\"@PublicType='Folder'\"/></SoftwareComponent><Tree Name=\"\" TreeType=\"\" PublicType=\"\" /></Templates>";
        int flags = 260;

        Map treeMap = mdFactory.getOMIUtil().getMetadataNoCache("SoftwareComponent", bipServiceID, template, flags);
        return treeMap;
    }
    
    /**
     * Finds the BIP Service component by name and class identifier in the foundation repository,
     * takes the first match's Id and loads its root folders. Throws MdException when no such
     * component exists.
     */
    static public Map loadRootFolders(MdFactory mdFactory)
    throws MdException, RemoteException
    {
        int flags = 384;
        
        //Build XMLSelect to get software component ID
        StringBuffer sb = new StringBuffer();
        sb.append("<XMLSelect search=\"*[@Name='").append(OMR_NAME_BIP_SERVICE);
        sb.append("' and @ClassIdentifier='").append(BIP_SERVICE_CLASSID);
        sb.append("']\"/>");
        
        String reposID = mdFactory.getOMIUtil().getFoundationReposID();
        List objects = mdFactory.getOMIUtil().getMetadataObjectsNoCache("SoftwareComponent", reposID, sb.toString(), flags);
        if (objects.size() == 0)
            throw new MdException("Software Component does not exist in target repository");
        
        Map sc = (Map)objects.get(0);
        String bipServiceID = (String)sc.get("Id");
        return loadRootFolders(mdFactory, bipServiceID);
    }
    
    /**
     * Turns the loaded root folders into a map from folder ID to name, e.g. {R1=A, R2=B}. Returns
     * null when nothing was loaded or the "SoftwareTrees" list is absent; a repeated ID keeps the
     * last name.
     */
    static public Map getMapOfRootFolders(MdFactory mdFactory) throws MdException, RemoteException {
        Map map = loadRootFolders(mdFactory);
        if (map != null) {
            List softwareTrees = (List)map.get("SoftwareTrees");
            if (softwareTrees != null) {
                Map rootFolderMap = new HashMap(softwareTrees.size());
                Iterator iter = softwareTrees.iterator();
                while (iter.hasNext()) {
                    Map folder = (Map)iter.next();
                    String id = (String)folder.get("Id");
                    String name = (String)folder.get("Name");
                    rootFolderMap.put(id, name);
                }
                
                return rootFolderMap;
            }
        }
        
        return null;
    }
    
    private static List<String> getTreeList(String search, int startPos)
    {
        List<String> trees = new ArrayList<String>();
        int index = -1;
        if(startPos > -1) {
            String s = search.substring(startPos == 0?0:startPos+7);
            startPos = 0;
            while((index = s.indexOf("@Name", startPos)) > -1) {
                int end = (s.indexOf("' and ", index + 7));
                if(end == -1 ) {
                    end = s.indexOf("']", index + 7);
                }
                if(end == -1) {
                    continue;
                }
                String treeName = s.substring(index + 7, end);
                trees.add(treeName);
                startPos = end;
            }
            Collections.reverse(trees);
        }
        return trees;
    }

    public static List<String> getParentFolderList(String search, boolean isFolder)
    {
        // Reads back the intermediate folder names from a buildXMLSelectForFolder select (isFolder
        // true, from [ParentTree/) or a buildXMLSelectForObject select (false, from [Trees/). The
        // target's own name precedes that marker and the root appears only by @Id, so neither is
        // returned: the folder path {A, B, C, D} gives [B, C].
        int startIndex = isFolder?search.indexOf("[ParentTree/"):search.indexOf("[Trees/");
        return getTreeList(search,startIndex);
    }

    
    //Default behavior - the software trees are not included
    static public SoftwareComponent getBIPService(MdFactory mdFactory, MdObjectStore mdStore, String reposID) 
        throws MdException, RemoteException 
    {
        // Delegates with includeFolders false, so the software trees are not requested.
        return getBIPService(mdFactory, mdStore, reposID, false);
    }

    static public SoftwareComponent getBIPService(MdFactory mdFactory, MdObjectStore mdStore, String reposID, boolean includeFolders)
        throws MdException, RemoteException
    {
        // Looks up the BIP Service by name and class identifier in the given store and repository.
        // With includeFolders, the template also asks for its Folder software trees and flag 4 is
        // added. Throws MdException when nothing matches; otherwise returns the first result.
        int flags = 392;
        
        //Build XMLSelect to get software component ID
        StringBuffer sb = new StringBuffer();
        sb.append("<XMLSelect search=\"*[@Name='").append(OMR_NAME_BIP_SERVICE);
        sb.append("' and @ClassIdentifier='").append(BIP_SERVICE_CLASSID);
        sb.append("']\"/>");
        
        if (includeFolders) {
            sb.append("<Templates><SoftwareComponent><SoftwareTrees search=\"@PublicType='Folder'\"/></SoftwareComponent></Templates>");
            flags |= 4;
        }
        
        List objects = mdFactory.getOMIUtil().getMetadataObjectsSubset(mdStore, reposID, "SoftwareComponent", flags, sb.toString(), false);
        if (objects.size() == 0)
            throw new MdException("Software Component does not exist in target repository");
        
        return (SoftwareComponent)objects.get(0);
    }
    
    static public Tree getFolder(MdFactory mdFactory, MdObjectStore mdStore, String folderID)
        throws MdException, RemoteException
    {
        // Fetches one folder by ID into the store, with an empty template.
        int flags = 264;
        Tree tree = (Tree)mdFactory.getOMIUtil().getMetadataAllDepths(mdStore, "Tree", folderID, null, null, "", flags);
        return tree;
    }

    static public Tree getFolder(MdFactory mdFactory, MdObjectStore mdStore, String reposID, String[] path) throws MdException, RemoteException {
    	// Passes no root ID, so the root is resolved by name from path[0].
    	return getFolder(mdFactory, mdStore, reposID, null, path);
    }

    static public Tree getFolder(MdFactory mdFactory, MdObjectStore mdStore, String reposID, String rootFolderID, String[] path) throws MdException, RemoteException {
    	// With no root ID, the root is resolved by name from path[0]; otherwise the ID is used
    	// directly. An empty select, from an unknown root or an empty path, returns null without a
    	// folder request; otherwise the first Tree found in the store, or null, is returned.
    	String xmlSelect = null;
    	if (rootFolderID == null) {
    		xmlSelect = buildXMLSelectForFolder(mdFactory, path);
    	} else {
    		xmlSelect = buildXMLSelectForFolder(path, rootFolderID);
    	}
    	
    	if (xmlSelect == null || xmlSelect.length() == 0) {
    		return null;
    	}
    	
		StringBuffer templateBuffer = new StringBuffer();
		templateBuffer.append("<Templates><Tree Name=\"\" TreeType=\"\" PublicType=\"\" ></Tree></Templates>");
		templateBuffer.append(xmlSelect);

		int flags = 404;
		List folderList = mdFactory.getOMIUtil().getMetadataObjectsSubset(mdStore, reposID, "Tree", flags, templateBuffer.toString());

		if (folderList != null && folderList.size() > 0) {
			return (Tree)folderList.get(0);
		}

		return null;
    }

    /**
     * Retrieve ID of the top-level folder in software components
     * 
     * @param sc a BIP service
     * @param topLevelFolderName name of the top-level folder
     * @return ID of the top-level folder if found, null if not found
     */
    static public String getTopLevelFolderID(SoftwareComponent sc, String topLevelFolderName)
        throws RemoteException, MdException
    {
        List folders = sc.getSoftwareTrees();
        Iterator iter = folders.iterator();
        while (iter.hasNext()) {
            Tree meta = (Tree)iter.next();
            // The public type must equal Folder exactly while the name is compared ignoring case;
            // the first match's ID is returned.
            if ((FOLDER.equals(meta.getPublicType())) && (meta.getName().equalsIgnoreCase(topLevelFolderName)))
                return meta.getId();
        }

        return null;
    }

    static public List<String> pathToList(String[] path) {
        // Copies the array into a new list in the same order; a null path throws
        // NullPointerException.
        List<String> list = new ArrayList<String>(path.length);
        for (int i = 0; i < path.length; i++) {
            list.add(path[i]);
        }
        
        return list;
    }
    
	static public String pathToString(List<String> path) {
        // Joins with the separator and no leading one: [A, B] gives "A/B", and an empty list gives
        // "".
        StringBuffer sb = new StringBuffer();
        int len = path.size();
        for (int i = 0; i < len; i++) {
            if (i > 0) sb.append(TREEPATH_SEPARATOR);
            sb.append(path.get(i));
        }
        
        return sb.toString();
	}
	
	/**
	 * This function use delimiter tree path separator defined in this class
	 */
	static public String pathToString(String[] path)
	{
	    // A null or empty path gives "/".
	    return pathToString(path, null, null);
	}
	
	/**
	 * This method uses delimiter defined in this class
	 * 
	 */
	static public String pathToString(String[] path, String objectName)
	{
	    return pathToString(path, objectName, null);
	}
	
	/**
	 * Unlike the list overload, every element gets a leading separator: {A, B} gives "/A/B". The
	 * object name follows one separator, and the public type, cut at its first dot, goes in
	 * parentheses: {A, B}, T1, Table.X give "/A/B/T1(Table)", and an empty path gives
	 * "/T1(Table)". publicType is ignored when objectName is null.
	 */
	static public String pathToString(String[] path, String objectName, String publicType) {
        StringBuffer sb = new StringBuffer();

        int length = path == null ? 0 : path.length;
        if (length == 0) {
            sb.append(TREEPATH_SEPARATOR);
        } else {
            for (int i = 0; i < length; i++) {
                sb.append(TREEPATH_SEPARATOR);
                sb.append(path[i]);
            }
        }

        // name of the object
        if (objectName != null) {
            // The buffer already ends with the separator only in the empty-path case, so the
            // separator is not doubled there.
            if (sb.charAt(sb.length() - 1) != TREEPATH_SEPARATOR) {
                sb.append(TREEPATH_SEPARATOR);
            }
            sb.append(objectName);
            
            if (publicType != null) {
                int index = publicType.indexOf('.');
                if (index > -1) {
                    publicType = publicType.substring(0, index);
                }
                
                sb.append("(");
                sb.append(publicType);
                sb.append(")");
            }
        }

        return sb.toString();
	}

    /**
     * Returns the names of the folders that contain the object, root first. It first walks the
     * object already in the store with getParentTreePathNoServer: a Tree's first parent tree, or
     * any other object's first tree. When that gives no path, it fetches the object with a
     * template covering its trees and their parents. An object with no containing tree gives an
     * empty array.
     */
    static public String[] getObjectPathFromServer(MdObjectStore oMDStore, String objectID, String typeString)
        throws MdException, RemoteException
    {
        Root meta = (Root)oMDStore.getObject(objectID, true);
        if (meta != null) {
            // A Tree finds its container through ParentTrees; any other object through Trees.
            AssociationList trees = (meta.getCMetadataType().equalsIgnoreCase("Tree") ? ((Tree)meta).getParentTrees(false) : meta.getTrees(false));
            if (trees != null && trees.size() > 0) {
                Tree parentTree = (Tree)trees.get(0);
                List<String> path = getParentTreePathNoServer(parentTree);
                if (path != null) {
                    return path.toArray(new String[0]);
                }
            }
        }

        StringBuffer sb = new StringBuffer();
        // For a Tree, only the parent link is requested; other types request their Trees and, on
        // each Tree, its parent and software components.
        if (typeString.equalsIgnoreCase("Tree")) {
            sb.append("<Templates><Tree Name=\"\"><ParentTree/></Tree></Templates>");
        } else {
            sb.append("<Templates><");
            sb.append(typeString);
            sb.append("><Trees/></");
            sb.append(typeString);
            sb.append("><Tree Name=\"\"><ParentTree/><SoftwareComponents/></Tree>");
            sb.append("</Templates>");
        }

        int flags = 260;
        MdFactory mdFactory = oMDStore.getFactory();
        meta = (Root)mdFactory.getOMIUtil().getMetadataAllDepths(oMDStore, typeString, objectID, null, null, sb.toString(), flags);
        if (meta instanceof Tree) {
            Tree tree = (Tree)meta;
            // The folder's own name is left out, matching the first branch, which starts from its
            // parent.
            List<String> path = getParentOnlyTreePath(tree);
            return path.toArray(new String[0]);
        } else {
            AssociationList list = meta.getTrees();
            if (list.size() > 0) {
                // For other objects the containing folder's own name is included: an object in C
                // under B under A gives {A, B, C}.
                List<String> path = getParentTreePath((Tree)list.get(0));
                return path.toArray(new String[0]);
            }
        }

        // root folder -- return empty array
        return new String[0];
    }

    static public Tree getFolderObject(FolderInterface parentFolder, MdObjectStore mdObjectStore) throws RemoteException {
        MdFactory mdFactory = mdObjectStore.getFactory();
        // Creates a Tree in the store from the logical folder's name and ID through
        // createComplexMetadataObject.
        Tree tree = (Tree)mdFactory.createComplexMetadataObject(mdObjectStore, parentFolder.getName(), "Tree", parentFolder.getID());
        return tree;
    }

    static public SoftwareComponent getBIPServiceObject(FolderInterface rootFolder, MdObjectStore mdObjectStore) throws RemoteException {
        // The root logical folder carries the BIP Service component's ID, so a SoftwareComponent
        // is created with that ID; any other folder is rejected.
        if (!rootFolder.isRoot()) throw new IllegalArgumentException("The folder argument is not the root folder.");
        
        MdFactory mdFactory = mdObjectStore.getFactory();
        SoftwareComponent sc= (SoftwareComponent)mdFactory.createComplexMetadataObject(mdObjectStore, rootFolder.getName(), "SoftwareComponent", rootFolder.getID());
        return sc;
    }
    
    static public FolderInterface getRootFolder(MdObjectStore mdObjectStore) throws MdException, LogicalTypeException, RemoteException {
        MdFactory mdFactory = mdObjectStore.getFactory();
        // Looks up the BIP Service in the foundation repository and converts it to a logical
        // folder through the logical Factory, so the root folder is the software component itself.
        String reposID = mdFactory.getOMIUtil().getFoundationReposID();
        
        SoftwareComponent sc= getBIPService(mdObjectStore.getFactory(), mdObjectStore, reposID);
        return (FolderInterface)Factory.getInstance().getObject(sc);
    }
    
    static public boolean isFolder(PromotionItemInterface item) {
        // Compares the item's public type with Folder ignoring case.
        String publicType = item.getTypeInterface().getPublicType();
        return FOLDER.equalsIgnoreCase(publicType);
    }

    /**
     * Return a new path that appends folderName to the parentPath
     */
    static public String[] getFolderPathWithName(String folderName, String[] parentPath) {
        // Copies parentPath and appends folderName: {A, B} and C give {A, B, C}, and an empty
        // parent gives {C}; a null parentPath throws.
        int newLength =  parentPath.length + 1;
        String newPath[] = new String[newLength];
        System.arraycopy(parentPath, 0, newPath, 0, parentPath.length);
        newPath[newLength - 1] = folderName;
        
        return newPath;
    }
    
    static public String getFolderPath(MdObjectStore mdObjectStore, SimpleLogicalObjectInterface folder) throws MdException, RemoteException {
        // Joins the server-side parent path with the folder's own name: parents {A, B} and name C
        // give "/A/B/C".
        String[] path = getObjectPathFromServer(mdObjectStore, folder.getID(), "Tree");
        return pathToString(path, folder.getName());
    }

	static public List<String> getFolderPathAsList(String folder) {
        // StringTokenizer drops empty tokens, so leading, trailing and doubled separators vanish:
        // "/A//B/" gives [A, B].
        StringTokenizer st = new StringTokenizer(folder, String.valueOf(TREEPATH_SEPARATOR));
        List<String> pathList = new ArrayList<String>(st.countTokens());
        while (st.hasMoreTokens()) {
            String token = st.nextToken();
            pathList.add(token);
        }

        return pathList;		
	}

	/**
	 * Find the unique parent folders
	 */
	public static List getUniqueParentFolders(List folderPaths) {
	    // Null and lists of zero or one path are returned as given. Otherwise the caller's list is
	    // sorted in place by level, and a path is kept only if it is not under a path already
	    // kept. Example: ["/A/B", "/A", "/C/D"] becomes ["/A", "/C/D"] once "/A" sorts first. An
	    // exact duplicate is kept again, since "/A" does not start with "/A/".
	    if(folderPaths != null && folderPaths.size() > 1) {
	        sortFolderPathsByLevel(folderPaths);
	        
	        List parentFolders = new ArrayList();
	        Iterator iter = folderPaths.iterator();
	        while (iter.hasNext()) {
	            String path = (String)iter.next();
	            if (!isChildFolder(path, parentFolders)) {
	                parentFolders.add(path);
	            }
	        }
	        
	        return parentFolders; 
	    }
	    else {
	        return folderPaths;
	    }
	}
	
	private static boolean isChildFolder(String folderPath, List paths) {
        if (paths.size() > 0) {
            Iterator iter = paths.iterator();
            while (iter.hasNext()) {
                String parentPath = (String)iter.next();
                // The separator is added before the prefix test so that "/AB" is not taken as
                // lying under "/A".
                if (parentPath.charAt(parentPath.length() - 1) != '/') {
                    parentPath += '/';
                }

                if (folderPath.startsWith(parentPath)) {
                    return true;
                }
            }
        }
        
        return false;
	}
	

    public static void sortFolderPathsByLevel(List folderPaths) {
        // Nulls and non-strings sort before strings, and two references to the same object compare
        // equal.
        Comparator levelSorter = new Comparator() {
            public int compare(Object obj1, Object obj2) {
                if (obj1 == obj2) return 0;
                if (obj1 == null || !(obj1 instanceof String))
                    return -1;

                if (obj2 == null || !(obj2 instanceof String))
                    return 1;

                return runCompare((String)obj1, (String)obj2);
            }

            private int runCompare(String path1, String path2) {
                // Paths are ordered by the value Strings.count gives for the separator over each
                // one. Collections.sort is stable, so paths with equal counts keep their input
                // order.
                int numLevels1 = Strings.count(path1, 0, path1.length() - 1, BIPTreeUtil.TREEPATH_SEPARATOR);
                int numLevels2 = Strings.count(path2, 0, path2.length() - 1, BIPTreeUtil.TREEPATH_SEPARATOR);

                if (numLevels1 == numLevels2)
                    return 0;
                else {
                    if (numLevels1 < numLevels2) {
                        return -1;
                    }
                    else {
                        return 1;
                    }
                }
            }
        };

        Collections.sort(folderPaths, levelSorter);
    }

}
