package com.ralnoro.metadata.promotion;

import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The UserFolderManager is responsible for managing user folders within an
 * import/export operation.  This is done through a singleton for each import
 * operation.  This is done primarily for caching user folder information.
 */
public class UserFolderManager {

    /** The property name for metadata policies on the server. */
    private static final String PROPERTY_METADATA_SETTINGS =
        "Metadata Repository Policies";
    /** The property name for the "path to user folders root" */
    private static final String PROPERTY_USER_FOLDERS_PATH =
        "Path to Users Root Folder";

    /** The folder type for a user home folder */
    public static final String FOLDERTYPE_HOME = "Home Folder";
    /** The folder type for a user's my folder */
    public static final String FOLDERTYPE_MYFOLDER = "My Folder";
    /** The folder type for a user's application data folder */
    public static final String FOLDERTYPE_APPDATA = "Application Data";

    /**
     * Enum constant indicating the state of an import location.
     */
    public enum ImportLocationState {
        /** The import location is a root folder object. */
        ROOT_FOLDER,
        /** The import location is under the User Folders root. */
        USER_FOLDERS_ROOT,
        /** The import location is under a user home folder. */
        USER_HOME_FOLDER,
        DEFAULT
    }

    /** The instance cache.  Static to contain a singleton for each operation. */
    private static Map<ImportOperationInterface, UserFolderManager> _instanceCache =
        new HashMap<ImportOperationInterface, UserFolderManager>(5);

    /** The import operation. */
    private ImportOperationInterface _operation;

    /** The cache containing the userFolder information. */
    private Map<String, UserFolderInfo> _userFolderCache;

    /** The path for the User Folders root folder. */
    private String _userFoldersPath = null;


    /**
     * Private constructor to facilitate singleton behavior.
     */
    private UserFolderManager(ImportOperationInterface operation) {
        // Both caches start empty. The folder map is created by cacheUserFolderInfo and the root
        // path by getUserFoldersPath, so every reader must handle null.
        _operation = operation;
    }


    /**
     * Returns true if there is an instance for the operation.
     *
     * @return true if there is an instance for the operation
     */
    public static boolean instanceCreated(ImportOperationInterface operation)
            throws ServiceException, RemoteException {

        // A null operation is rejected rather than reported as having no instance.
        if (operation == null) {
            throw new IllegalArgumentException("Invalid import operation");
        }

        // True only between getInstance or getNewInstance and dispose for this operation. Lookup
        // relies on the operation's equals and hashCode, as for any HashMap key.
        return _instanceCache.containsKey(operation);
    }


    /**
     * Returns the class instance for the operation.
     *
     * @return       the class instance
     */
    public static synchronized UserFolderManager getInstance(
            ImportOperationInterface operation) {

        if (operation == null) {
            throw new IllegalArgumentException("Invalid operation");
        }

        // An existing instance is returned, so every caller for the same operation shares one
        // folder cache and one root path.
        if (_instanceCache.containsKey(operation)) {
            return _instanceCache.get(operation);
        }

        // Creation and insertion run under the class lock, so concurrent callers for the same
        // operation get the same instance.
        UserFolderManager instance = new UserFolderManager(operation);
        _instanceCache.put(operation, instance);
        return instance;
    }


    /**
     * Returns a new class instance for the operation.  This method will
     * create a new instance and cache it.
     *
     * @return       the class instance
     */
    public static synchronized UserFolderManager getNewInstance(
            ImportOperationInterface operation) {

        if (operation == null) {
            throw new IllegalArgumentException("Invalid operation");
        }

        // This replaces any instance already mapped to the operation. Holders of the earlier
        // instance keep it, but getInstance no longer returns it, and its dispose leaves this
        // new mapping in place.
        UserFolderManager instance = new UserFolderManager(operation);
        _instanceCache.put(operation, instance);
        return instance;
    }


    /**
     * Removes the instance from cache.
     */
    public void dispose() {
        // Removes the mapping only while it is still this instance. Clearing both caches makes later
        // calls on this object start with no folder info and look up the root path again.
        if (_instanceCache.get(_operation) == this) {
            _instanceCache.remove(_operation);
        }
        _userFolderCache = null;
        _userFoldersPath = null;
    }


    /**
     * Returns if the user folder exists on the server.
     *
     * @param  folderType             the user folder type
     * @param  identityName           the user name
     *
     * @return  true if the user folder exists
     */
    public boolean doesUserFolderExistOnServer(String folderType,
            String identityName) throws ServiceException, RemoteException {

        // Get the folder from the server.  If it exists, return true
        return (getUserFolderOnServer(folderType, identityName) != null);
    }


    /**
     * Returns if the identity exists on the server.
     *
     * @param  identityName           the user name
     *
     * @return  true if the identity exists
     */
    public boolean doesIdentityExistOnServer(String identityName)
            throws ServiceException, RemoteException {

        // Set up the server/filter
        ServerInterface server = _operation.getServer();
        FilterInterface filter = new Filter();
        filter.setType("Person");
        // Escape the name so it cannot alter the search expression
        String escapedName = XMLUtil.cleanStringForXML(identityName);
        // The name is matched exactly inside the XMLSelect expression. Quotes, ampersands and
        // angle brackets arrive as numeric references, e.g. a"b becomes a&#34;b.
        filter.setExplicitSearchString("omi",
            "<XMLSelect search=\"*[@Name='" + escapedName + "']\"/>");

        List<BrowseMetadataInterface> identities = server.browseSearch(filter);
        // A null result from browseSearch counts as no match.
        return (identities == null) ? false : !identities.isEmpty();
    }


    /**
     * Returns the user folder corresponding to the user folder type.
     *
     * @param  folderType             the user folder type
     * @param  identityName           the user name
     *
     * @return  the user folder, or null if it does not exist
     */
    public FolderInterface getUserFolderOnServer(String folderType,
            String identityName) throws ServiceException, RemoteException {

        // Passes create as false, so this lookup never creates a folder.
        return getUserFolderOnServer(folderType, identityName, false);
    }


    /**
     * This method will return the set of all user names contained in Person
     * objects on the server.
     *
     * @return the set of person names present on this server
     */
    public Set<String> getIdentityNamesOnServer()
            throws ServiceException, RemoteException {

        // Set up the server/filter
        ServerInterface server = _operation.getServer();
        FilterInterface filter = new Filter();
        filter.setType("Person");
        // The template asks only for Name, which is the only attribute read below.
        filter.setOMRTemplate("<Templates><Person Name=\"\"/></Templates>");
        // Limits the result to Person objects whose PublicType is User.
        filter.setExplicitSearchString("omi",
                                       "<XMLSelect search=\"*[@PublicType='User']\"/>");

        List<BrowseMetadataInterface> identities = server.browseSearch(filter);

        if (identities == null || identities.isEmpty()) {
            // The empty set is immutable, while the non-empty result is a mutable HashSet, so
            // callers must not add to the result.
            return Collections.emptySet();
        }

        // Duplicate names across Person objects collapse into one entry.
        Set<String> names = new HashSet<String>(identities.size());
        for (BrowseMetadataInterface browse : identities) {
            names.add(browse.getName());
        }

        return names;
    }


    /**
     * Returns the user folder corresponding to the user folder type and if
     * desired, will create the folder.
     *
     * @param  folderType             the user folder type
     * @param  identityName           the user name
     * @param  create                 true if the folder should be created
     *
     * @return  the user folder, or null if it does not exist
     */
    private FolderInterface getUserFolderOnServer(String folderType,
            String identityName, boolean create)
            throws ServiceException, RemoteException {

        ServerInterface server = _operation.getServer();

        // Determine type
        UserFolderType type = null;
        // Matching against the three FOLDERTYPE constants ignores case. Any other value, including
        // null, throws before the server is asked.
        if (FOLDERTYPE_HOME.equalsIgnoreCase(folderType)) {
            type = UserFolderType.HOMEFOLDER;

        } else if (FOLDERTYPE_MYFOLDER.equalsIgnoreCase(folderType)) {
            type = UserFolderType.MYFOLDER;

        } else if (FOLDERTYPE_APPDATA.equalsIgnoreCase(folderType)) {
            type = UserFolderType.APPFOLDER;

        } else {
            throw new IllegalArgumentException("Invalid folder type");
        }

        // Get the folder from the server, creating it if requested
        FolderInterface folder =
            server.getHomeFolder(identityName, type, null, create);

        return folder;
    }


    /**
     * Returns the name of the user folder object on the server.
     *
     * @param  folderType             the user folder type
     * @param  identityName           the user name
     *
     * @return  the name of the user folder
     */
    public String getUserFolderNameOnServer(String folderType,
            String identityName) throws ServiceException, RemoteException {

        // Get the folder name from the server
        MdFactory factory = _operation.getMetadataFactory();
        // Unlike getUserFolderOnServer, folderType is passed on without being checked against the
        // FOLDERTYPE constants.
        return factory.getOMIUtil().getUserHomeFolderName(identityName,
            folderType);
    }


    /**
     * Returns true if the given folder is the root user folders folder.
     *
     * @param  folder                  the import location folder
     *
     * @return true if the given folder is the root user folders folder
     */
    public boolean isUserFoldersRoot(PublicObjectInterface folder)
            throws ServiceException, RemoteException {

        // If the folder is null or not a folder, return
        if (folder == null ||
                !"Folder".equalsIgnoreCase(folder.getTypeDescriptor().getTypeName())) {
            // A null or non-folder object is answered with false, not an exception.
            return false;
        }

        // Determine the user folders root folder path
        String userFoldersPath = getUserFoldersPath();

        // Determine the folder path of the import location
        String [] folderPath = SASFoldersUtil.getObjectPath(folder, true);

        // Convert the userFoldersPath into a List
        List<String> pathList =
            SASFoldersUtil.parseFolderPath(userFoldersPath);

        // Return if the two paths are equal
        return SASFoldersUtil.areFolderPathsEqual(Arrays.asList(folderPath),
            pathList);
    }


    /**
     * Returns true if the given folder is a user home folder.  A folder is
     * a user home folder if the folder has an associated identity.
     *
     * @param  folder                  the import location folder
     *
     * @return true if the given folder is a user home folder
     */
    public boolean isUserHomeFolder(PublicObjectInterface folder)
            throws ServiceException, RemoteException {

        // If the folder is null or not a folder, return
        if (folder == null ||
                !"Folder".equalsIgnoreCase(folder.getTypeDescriptor().getTypeName())) {
            return false;
        }

        try {
            // Set up a template for getting the tree's associated identity
            String template =
                "<Templates><Tree><AssociatedIdentity/></Tree></Templates>";

            // Get the tree with its associated identity
            MdFactory factory = _operation.getMetadataFactory();
            // The template makes the returned Tree carry its AssociatedIdentity, which is the only
            // thing checked below.
            Tree tree = (Tree)factory.getOMIUtil().getMetadataAllDepths(
                _operation.getStore(), "Tree", folder.getIdentifier(), null,
                null, template, 4);

            // No Tree for the identifier means the object is not treated as a home folder.
            if (tree == null) {
                return false;
            }

            // Return if there is an associated identity
            Identity identity = tree.getAssociatedIdentity();
            if (identity == null) {
                return false;
            }

            // Any associated identity qualifies; which identity it is is not checked.
            return true;

        } catch (MdException e) {
            // Wraps MdException so callers only handle the declared exception types.
            throw new ServiceException(e);
        }
    }


    /**
     * Create any new user folders that needed to be created.
     *
     * @return   the return code
     */
    public int createUserFoldersOnServer()
            throws ServiceException, RemoteException {

        // 0 means every flagged folder was created or skipped. Bit 4 is set when at least one
        // creation returned no folder.
        int rc = 0;

        // With nothing cached, the server is never contacted.
        if (_userFolderCache == null || _userFolderCache.isEmpty()) {
            // None to create
            return rc;
        }

        if (_operation.getLogger().isDebugEnabled()) {
               _operation.getLogger().debug("Creating user folders (if necessary)");
        }

        // For each user folder id, if it flagged to be created, create it
        for (String folderID : _userFolderCache.keySet()) {

            // Get the folder information
            UserFolderInfo info = _userFolderCache.get(folderID);

            // If it is flagged to be created, create it
            if (info.isCreateDuringImport()) {

                // Get the target promotion item (if it exists in the package)
                ImportItemInterface importItem = (ImportItemInterface)
                    _operation.getPromotionItem(folderID);

                // Skips folders not in the package and items whose import state is already
                // STATE_OFF. That state is what marks an item as handled after creation.
                if (importItem == null ||
                        importItem.getImportState() == ImportItemInterface.STATE_OFF) {
                    // Ignore it
                    continue;
                }

                // Create the folder
                FolderInterface folder = getUserFolderOnServer(info.getType(),
                    info.getIdentityName(), true);

                // Log any errors
                if (folder == null) {
                    // The loop continues, so one failed folder does not stop the others; the
                    // failure is only reflected in the return code.
                    rc |= 4;
                    _operation.getLogger().info(Message.format(RB.getResources(),
                        "UserFolderManager.CreateFolderError.fmt.txt",
                        info.getType(), info.getIdentityName()));
                    continue;
                }

                // Log the folder creation
                _operation.getLogger().info(Message.format(RB.getResources(),
                    "UserFolderManager.CreateFolder.fmt.txt", info.getType(),
                    info.getIdentityName()));

                // Set the target object's ID in the promotion item and update
                // the state of the item
                importItem.setTargetID(folder.getIdentifier());
                // The target ID is set before the state changes to STATE_OFF, so an item never reads
                // as handled without a target ID. A repeat call skips it at the check above.
                importItem.setImportState(ImportItemInterface.STATE_OFF);
            }
        }

        return rc;
    }


    /**
     * Flags the given ID as a user folder item and flags the item to be
     * created.
     *
     * @param  id           the metadata object ID to flag as a user folder
     */
    public void addUserFolder(String id)
            throws ServiceException, RemoteException {

        // Only IDs already cached through cacheUserFolderInfo can be flagged. Unknown IDs are
        // ignored without error, so cacheUserFolderInfo must run first.
        if (_userFolderCache != null && _userFolderCache.containsKey(id)) {
            UserFolderInfo info = _userFolderCache.get(id);
            info.setCreateDuringImport(true);
        }
    }


    /**
     * Caches the information for a user folder.
     *
     * @param   id                     the user folder ID
     * @param   userFolderType         the user folder type
     * @param   identity               the identity name
     */
    public void cacheUserFolderInfo(String id, String userFolderType,
                                    String identity) {

        if (_userFolderCache == null) {
            // Insertion order is kept, so folders are created in the order they were cached.
            _userFolderCache = new LinkedHashMap<String, UserFolderInfo>();
        }

        // Cache the given user folder info
        UserFolderInfo info =
            new UserFolderInfo(userFolderType, identity);

        // Caching an ID again replaces its info and resets its create flag to false.
        _userFolderCache.put(id, info);
    }


    /**
     * Returns true if the import location is a user folder.
     *
     * @param   id                     the user folder ID
     *
     * @return true if the import location is a user folder
     */
    public boolean isUserFolder(String id) {

        // False both before anything is cached and for unknown IDs.
        return (_userFolderCache == null) ? false : (_userFolderCache.containsKey(id));
    }


    /**
     * Returns the user folder type.
     *
     * @param   id                     the user folder ID
     *
     * @return the user folder type.
     */
    public String getUserFolderType(String id) {

        // Null before anything is cached or for an unknown ID.
        return (_userFolderCache == null) ? null :
               (_userFolderCache.containsKey(id)) ? _userFolderCache.get(id).getType() : null;
    }


    /**
     * Returns the identity name.
     *
     * @param   id                     the user folder ID
     *
     * @return the identity name.
     */
    public String getUserFolderIdentity(String id) {

        // Null before anything is cached or for an unknown ID.
        return (_userFolderCache == null) ? null :
               (_userFolderCache.containsKey(id)) ? _userFolderCache.get(id).getIdentityName() : null;
    }


    /**
     * Returns the user folders path from the Metadata Policies properties.
     *
     * @return the path to the User Folders root folder
     */
    public String getUserFoldersPath()
            throws ServiceException, RemoteException {

        // If the folders path is already defined, return it
        if (_userFoldersPath != null) {
            // Only a non-null path is kept. A lookup that found nothing is repeated on the next
            // call.
            return _userFoldersPath;
        }

        // Get the path from the Metadata Policies property set
        MdFactory factory = _operation.getMetadataFactory();
        try {
            String pathValue = null;

            // First, get the ID for the Foundation repository
            String repos = factory.getOMIUtil().getFoundationReposID();

            // Set up a template for retrieving the property set info
            String template =
                "<Templates><PropertySet Name=\"\" PropertySetName=\"\"><SetProperties/>" +
                "</PropertySet><Property PropertyName=\"\" DefaultValue=\"\"/></Templates>";

            // Now get the Metadata Policies properties
            String search = "<XMLSelect search=\"*[@PropertySetName='" +
                PROPERTY_METADATA_SETTINGS + "']\"/>";
            List propertySets = factory.getOMIUtil().getMetadataObjectsNoCache(
                "PropertySet", repos, (search + template),
                388);


            if (propertySets != null && !propertySets.isEmpty()) {
                // Only the first matching property set is read.
                Map propSet = (Map)propertySets.get(0);

                // The property set's member properties, each a map with PropertyName and
                // DefaultValue.
                List properties = (List)propSet.get("SetProperties");

                Iterator iter = properties.iterator();
                while (iter.hasNext()) {
                    Map property = (Map)iter.next();

                    // Get the property value if it is the one we want
                    Object name = property.get("PropertyName");
                    // If several properties carry this name, the last one read wins.
                    if (PROPERTY_USER_FOLDERS_PATH.equals(name)) {
                        pathValue = (String)property.get("DefaultValue");
                    }
                }
            }

            // Log if there was a missing value (this should not happen)
            if (pathValue == null || pathValue.length() == 0) {
                // A missing value only logs a warning. An empty string is cached and returned,
                // while null is returned and looked up again next time.
                _operation.getLogger().warn(
                    RB.getStringResource("UserFolderManager.MissingPath.txt"));
            }

            // Set and return the user folders root folder path
            _userFoldersPath = pathValue;
            return _userFoldersPath;

        } catch (MdException e) {
            throw new ServiceException(e);
        }
    }


    /**
     * The class which contains information about a user folder, including the
     * folder type, identity, and whether the folder will be created during
     * the import.
     */
    protected class UserFolderInfo {

        private String _type;
        private String _identityName;
        /**
         * False until addUserFolder flags the folder for creation.
         */
        private boolean _create = false;


        public UserFolderInfo(String userFolderType, String identityName) {
            _type = userFolderType;
            _identityName = identityName;
        }

        public String getType() {
            return _type;
        }

        public String getIdentityName() {
            return _identityName;
        }

        public void setCreateDuringImport(boolean create) {
            _create = create;
        }

        public boolean isCreateDuringImport() {
            return _create;
        }
    } // class UserFolderInfo
}
