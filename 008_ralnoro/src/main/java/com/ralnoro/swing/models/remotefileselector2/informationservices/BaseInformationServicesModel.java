package com.ralnoro.swing.models.remotefileselector2.informationservices;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.util.ISUtility;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileServerModel;
import com.ralnoro.swing.models.remotefileselector2.RB;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * This model/controller provides the methods for manipulating the view of
 * the metadata information that is retrieved from the server. It provides the
 * ability to add ancillary data not part of the metadata and manage it.
 */
public abstract class BaseInformationServicesModel extends BaseRemoteFileServerModel {

    /**
     * Prefix for resource keys. The trailing dot is needed because RB joins prefix and key
     * directly.
     */
    public static final String RB_KEY = "RemoteFileSelector.";

    // The Report Metadata template
    protected static final String CHOOSE_REPORT_METADATA_TEMPLATE = "<Templates>\n" +
                                                                   "  <Transformation>\n" +
                                                                   "    <Keywords/>\n" +
                                                                   "    <ResponsibleParties/>\n" +
                                                                   "    <Timestamps/>\n" +
                                                                   "  </Transformation>\n" +
                                                                   "  <ClassifierMap>\n" +
                                                                   "    <Keywords/>\n" +
                                                                   "    <ResponsibleParties/>\n" +
                                                                   "  </ClassifierMap>\n" +
                                                                   "  <ResponsibleParty>\n" +
                                                                   "    <Persons/>\n" +
                                                                   "  </ResponsibleParty>\n" +
                                                                   "</Templates>";

    protected RepositoryInterface    repository;
    protected List                   filterValues;
    protected List                   reposList;
    private   UserContextInterface   user;

    protected boolean                isPathUrl;

    private List                     columnIndices;
    private Locale                   locale;    
    private Log                      log = null;

    /**
     * Create an information services model that will be used to represent information
     * from the IS Repository.  This is a
     * connection for all repositories of the given user context.
     *
     * @param user the IS user context to use as a connection for this model.  Can't be null.
     */
    public BaseInformationServicesModel(UserContextInterface user) {
    	log = Log.getInstance(BaseInformationServicesModel.class.getName());
        this.user = user;
        try {
            reposList = user.getRepositories();
        } catch (RemoteException remEx) {
            reposList = new ArrayList();
        }
        // A user with no repositories cannot back this model, so construction fails.
        if (reposList.size() < 1) {
            throw new IllegalArgumentException();  // the user is not correctly formed if the list does not exist
        }
        // A repository is picked up front only when the user has exactly one. With several, it
        // stays null until setRepository or getCurrentRepository chooses one.
        if (reposList.size() == 1) {
            repository = (RepositoryInterface) reposList.get(0);
        }
        createColumnIndices();
    }

    /**
     * Create an information services model that will be used to represent information
     * from the IS Repository.  This is a
     * connection for one repository only and will not have access to parents of that
     * repository node in the IS 'tree'.
     *
     * @param repository the IS repository to use as a connection for this model.
     *                   Can't be null.
     */
    public BaseInformationServicesModel(RepositoryInterface repository) {
        if (repository == null) {
            throw new IllegalArgumentException();
        }
    	
    	log = Log.getInstance(BaseInformationServicesModel.class.getName());
    	
        // This form pins the model to a single repository: reposList holds only this one, and user
        // stays null until createMetadataItems fetches it from the repository.
        this.repository = repository;
        reposList = new ArrayList(1);
        reposList.add(this.repository);

        createColumnIndices();
    }

    /**
     * Create the list of Metadata columns in the table.
     */
    private void createColumnIndices() {
        // The order here fixes the column numbers that getValueAt switches on (0 is name, 8 is the
        // folder flag). Adding or moving an entry must be matched there.
        columnIndices = new ArrayList();
        columnIndices.add("NAME_COLUMN");
        columnIndices.add("AUTHOR_COLUMN");
        columnIndices.add("MODIFIED_DATE_COLUMN");
        columnIndices.add("CREATED_DATE_COLUMN");
        columnIndices.add("KEYWORDS_COLUMN");
        columnIndices.add("DESCRIPTION_COLUMN");
        columnIndices.add("PATH_COLUMN");
        columnIndices.add("ENTITY_KEY_COLUMN");
        columnIndices.add("IS_A_FOLDER_COLUMN");
    }

    /**
     * getColumnIndex returns the index for the specified column.  If the column does
     * not exist, then a -1 is returned.
     *
     * @param column String name of the column whose index is to be returned.
     *
     * @return index integer index where the column's name can be found.  If the name
     * is not found in the model, then a -1 is returned.
     */
    public int getColumnIndex(String column) {
        // Lookups use internal keys such as NAME_COLUMN, not display titles. An unknown key gives
        // -1.
        return columnIndices.indexOf(column);
    }



    /**
     * Returns the number of columns in the model.
     *
     * @return int number of columns used by the InformationServicesModel.
     */
    public int getColumnCount() {
        return columnIndices.size();
    }

    /**
     * This method fetches the information necessary to fill the table cell. This
     * is the method JTable calls to fetch the actual data for the table being
     * displayed.
     *
     * Returns the value from the specific column and row requested by JTable. If
     * the column requested is outside the range of columns available, or there is
     * no data to be returned, null is returned.
     *
     * @param rowIndex The value of the row in the table for which to get the data.
     * @param columnIndex Value of the column.
     * @return Returns the object in the cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {
        Object            returnObject = null;
        InformationServicesFileMetadata item;

        // An empty or unloaded model yields null for every cell. Otherwise rowIndex must be in
        // range, because List.get throws for a bad index.
        if ((infoList == null) || (infoList.size() == 0)) {
            return returnObject;
        } else {
            item = (InformationServicesFileMetadata) infoList.get(rowIndex);
            // When only directories are shown, non-folder rows stay in the list but render as
            // empty cells.
            if (showDirectoriesOnly && !item.isFolder()) {
                // do nothing, returnObject is already null and no data.
            } else {
                switch (columnIndex) {
                case 0: // Column 0 is name
                        returnObject = item.getName();
                        break;
                case 1: // Column 1 is owner
                        returnObject = item.getOwner();
                        break;
                case 2: // Column 2 is modified
                        returnObject = item.getModifiedDate();
                        break;
                case 3: // Column 3 is created
                        returnObject = item.getCreatedDate();
                        break;
                case 4: // Column 4 is keywords
                        returnObject = item.getKeywords();
                        break;
                case 5: // Column 5 is description
                        returnObject = item.getDescription();
                        break;
                case 6: // Column 6 is path
                        returnObject = item.getLocation();
                        break;
                case 7: // Column 7 is entity key
                        returnObject = item.getISEntityKey();
                        break;
                case 8: // Column 8 is the folder flag
                        returnObject = item.isFolder() ? Boolean.TRUE : Boolean.FALSE;
                        break;
                default:// No other columns have data at this time
                        break;
                }
                // The flag is set only after a visible row is actually read. Empty models and
                // hidden rows leave it unchanged.
                readingFromCache = true;
            }
        }
        return returnObject;
    }

    /**
     * Creates a list of InformationServicesFileMetadata items from the one passed
     * in.  Each item in the list, is filtered based on the filter settings.
     * If they don't match, they aren't included in the return list.  If there
     * are filters, then only those matches are put into the list.
     * @param itemList List of folder and report metadata
     * @return List in which they are in turn a part of an InformationServicesFileMetadata
     * 				Object
     */
    protected List createMetadataItems(List itemList) {
        List returnList = new ArrayList();
        InformationServicesFileMetadata item;

        Iterator iter = itemList.iterator();

        while (iter.hasNext()) {
            BrowseMetadataInterface element = (BrowseMetadataInterface) iter.next();
            // Items rejected by filterData get neither a row nor a location.
            if (!filterData(element)) {
                continue;
            }

            // The filter didn't exclude it, add this item to the list
            item = new InformationServicesFileMetadata(element);
            returnList.add(item);
            PathUrl pathUrl = null;
            // Recursive search results can come from any folder, so their path is looked up by
            // entity key instead of being built from currentPath.
            if ((this instanceof InformationServicesSearchModel) && (((InformationServicesSearchModel)this).getRecursive())) {
                try {
                    // The user context is filled in lazily for models built from a single
                    // repository.
                    if (user == null) {
                        user = repository.getUserContext();
                    }
                    pathUrl = ISUtility.getPathFromEntityKey(user, item.getISEntityKey());
                } catch (ServiceException ex) {
                	log.error(ex);
                	
                } catch (RemoteException ex) {
                	log.error(ex);
                }
            } else {
                StringBuffer pathUrlSB = null;

                int index = currentPath.indexOf("("); //$NON-NLS-1$
                String type = element.getSmartType();
                // Generic items put their native type in the path instead of the smart type
                // "Metadata".
                if (type.equals("Metadata")) { //$NON-NLS-1$
                    type = element.getNativeType();
                }
                if (index > 0) {
                    pathUrlSB = new StringBuffer(currentPath.substring(0,index));
                    pathUrlSB.append("/");
                    pathUrlSB.append(element.getName());
                    pathUrlSB.append("(");
                    pathUrlSB.append(type);
                    pathUrlSB.append(")");
                } else {
                    String topLevelName = getTopLevelNameForRepository(repository);
                    pathUrlSB = new StringBuffer();
                    pathUrlSB.append("SBIP://");
                    pathUrlSB.append(topLevelName);
                    pathUrlSB.append("/");
                    pathUrlSB.append(element.getName());
                    pathUrlSB.append("(");
                    pathUrlSB.append(type);
                    pathUrlSB.append(")");
                }
                pathUrl = new PathUrl(pathUrlSB.toString());
            }
            if (pathUrl != null) {
                item.setLocation(pathUrl.toString());
            }
        }
        return returnList;
    }

    /**
     * Creates a list of InformationServicesFileMetadata repository nodes from the
     * list of repositories passed in.
     *
     * @param listOfRepositories List of repositories.
     *
     * @return List in which they are in turn a part of an InformationServicesFileMetadata
     * 				Object
     */
    protected List createRepositoryNodeMetadataItems(List listOfRepositories) {
        List returnList = new ArrayList();
        InformationServicesFileMetadata item;

        Iterator iter = listOfRepositories.iterator();

        while (iter.hasNext()) {
            RepositoryInterface element = (RepositoryInterface) iter.next();
            item = new InformationServicesFileMetadata(element);
            returnList.add(item);
            String topLevelName = getTopLevelNameForRepository(element);
            StringBuffer pathUrlSB = null;
            pathUrlSB = new StringBuffer();
            pathUrlSB.append("SBIP://");
            pathUrlSB.append(topLevelName);
            pathUrlSB.append("/");
            item.setLocation(pathUrlSB.toString());
        }
        return returnList;
    }

    /**
     * parseIntoFoldersAndLocations
     *
     * @param path - PathUrl for a given path that we need to be broken into
     *               the  appropriate folder names and their paths.
     * @return returns a string array of [folder][2]. Where [n][0] is the
     *         full path for that particular folder and [n][1] is the folder name.
     */
    public String[][] parseIntoFoldersAndLocations(String path) {
        int count = 0;
        String location = path, tempLocation = path;
        String[] stringArray = null;
        List locationList = new ArrayList();
        List folderList = new ArrayList();

        // if we are SEARCHING then parse it differently
        if ((this instanceof InformationServicesSearchModel) && (path != null) && !path.trim().equals("")) {
            repository = getCurrentRepository(new PathUrl(path));
        }
        // Add in each folder concatenation until you reach the top level folder
        while ((path != null) && !(path.trim().equals("")) && !path.equals(getRepositoryRootLocation())) {
            stringArray = splitPathAndFileName(path);
            // location starts as the original path, so the first entry is the full path with its
            // own name. After that, location and path stay equal.
            locationList.add(location);
            folderList.add(stringArray[0]);
            count = count + 1;
            path = stringArray[1];
            location = stringArray[1];
        }
        // Now add in the top level folder
        if (((getRepositoryList().size() == 1) && tempLocation.trim().equals("")) || !tempLocation.trim().equals("")) {
            locationList.add(getRepositoryRootLocation());
            folderList.add(getServerName());
        }
        // Next is the root space folder
        if (getRepositoryList().size() > 1) {  // if there is only one repository then skip this space
            locationList.add(" ");
            folderList.add(RB.getStringResource(RB_KEY,"infoservice.txt",getLocale())); //$NON-NLS-1$
        }
        // Add the folder and path into the return array
        String[][] returnArray = new String[locationList.size()][2];

        for (int i = 0; i < locationList.size(); i++) {
            returnArray[i][0] = (String) locationList.get(i);
            returnArray[i][1] = (String) folderList.get(i);
        }
        return returnArray;
    }

    /**
     * Separates the path into the actual folder/metadata item name and the fully qualified
     * path of that item
     *
     * @param path - pathUrl to be separated
     * @return returns a String array where 0 is the folder or metadata object name, and
     *         1 is the full qualified path where the object can be found.
     */
    public String[] splitPathAndFileName(String path) {

        String            shortName = null,
                          returnedPath = null,
                          pathPart = null;
        String[]          stringArray = new String[2];
        StringBuffer      pathUrlSB;

        // an empty path yields an array of nulls
        if (path.trim().equals("")) {
            return stringArray;
        }
        PathUrl pathUrl = new PathUrl(path);
        shortName = pathUrl.getName();
        pathPart = pathUrl.getPath();
        if (pathPart != null) { // it has a name and a path
            pathUrlSB = new StringBuffer();
            pathUrlSB.append("SBIP://");
            pathUrlSB.append(pathUrl.getRepository());
            pathUrlSB.append("/");
            pathUrlSB.append(pathUrl.getRootTree());
            pathUrlSB.append("/");
            pathUrlSB.append(pathUrl.getPath());
            pathUrlSB.append("(Folder)");
            returnedPath = pathUrlSB.toString();
        } else if (pathPart == null && shortName != null && shortName != pathUrl.getRootTree()) { // then it has only a name
            pathUrlSB = new StringBuffer();
            pathUrlSB.append("SBIP://");
            pathUrlSB.append(pathUrl.getRepository());
            pathUrlSB.append("/");
            pathUrlSB.append(pathUrl.getRootTree());
            pathUrlSB.append("(Folder)");
            returnedPath = pathUrlSB.toString();
        } else { // otherwise it is a top level folder
            // the short name is the root tree and the returned path is the repository root
            shortName = pathUrl.getRootTree();
            // A top-level folder's parent is the repository root, the same string
            // getRepositoryRootLocation returns. That match ends the walk in
            // parseIntoFoldersAndLocations.
            returnedPath = new StringBuffer("SBIP://").append(pathUrl.getRepository()).append("/").toString();
        }
        stringArray[0] = shortName;
        stringArray[1] = returnedPath;
        return stringArray;
    }

    /**
     * Combines the path and file name to come up with a fully qualified
     * pathUrl using some basic rules
     *
     * @param path - string of the path i.e. a pathUrl without the actual item
     *          name on it.
     * @param name - the folder or metadata object name to add to the path to
     *               form a full qualified pathUrl
     * @return returns a fully qualified pathUrl with a folder/metadata name on the end
     */
    public String combinePathAndFileName(String path, String name) {
        path = removeEndingSlash(path);
        String fullName = null;
        // A blank path yields the bare name, with no leading slash.
        if (path.trim().equals("")) {
            fullName = name;
        } else if (path.endsWith("/")) { //$NON-NLS-1$
            fullName = new StringBuffer().append(path).append(name).toString();
        } else {
            fullName = new StringBuffer().append(path).append("/").append(name).toString();
        }
        return fullName;
    }

    /**
     * Gets the repository as the root location of the server
     *
     * @return String of the repository root location
     */
    public String getRepositoryRootLocation() {
        String locationRootRepository;
        if (getRepository() != null) {
            locationRootRepository = null;
            try {
                locationRootRepository = new StringBuffer("SBIP://").append(getRepository().getISName()).append("/").toString();
            } catch (RemoteException ex) {
            	log.error(ex);
            }
            return locationRootRepository;
        }
        return "";
    }

    /**
     * Returns the correct repository at match the information within the given pathUrl
     *
     * @param pathUrl - pathUrl of the object we want the repository for
     * @return returns the repositoryInterface which should match the pathUrl
     */
    public RepositoryInterface getCurrentRepository(PathUrl pathUrl) {
        String reposName;
        try {
            reposName = pathUrl.getRepository();
            // The list is searched only when no repository is set or its name differs, and names
            // must match exactly. If nothing matches, or a remote call fails, the current
            // repository is returned, which may be null.
            if ((repository == null) || !repository.getISName().equals(reposName)) {
                Iterator iter = reposList.iterator();
                while (iter.hasNext()) {
                    RepositoryInterface tempRepository = (RepositoryInterface) iter.next();
                    if (tempRepository.getISName().equals(reposName)) {
                        return tempRepository;
                    }
                }
            }
        } catch (RemoteException ex) {
        	log.error(ex);
        }

        return repository; // if we reach here we failed to find the repository
    }

    /**
     * determines if we can navigate upward to the next level from the current one we are at.
     * This method determines if there is a restriction that does not make it possible to
     * navigate upward
     *
     * @return  returns true if navigating upward is restricted; otherwise false
     */
    public boolean isUpwardPathRestricted() {
        // currentPath must be set before this is called; a null path is dereferenced inside
        // splitPathAndFileName.
        String testArray[] = splitPathAndFileName(currentPath);
        // Both parts are blank only when the path itself was blank, meaning the topmost level has
        // been reached.
        if (((testArray[0] == null) || testArray[0].trim().equals(""))  // if it has no path and no name
                && ((testArray[1] == null) || testArray[1].trim().equals("")))
        {
            return true;
        }
         else if ((getRepositoryList().size() == 1) && getRepositoryRootLocation().equals(currentPath))  // if we are only on one repository and the current location is the root of it
        {
            return true;
        }
        return false;
    }

    /**
     * Gets the current server name for the root location of the repository server,
     * i.e. the repository name used in the pathUrl
     *
     * @return String containing the current server name where the repository is
     *                located
     */
    public String getServerName() {
        String name = null;
        try {
            // With no repository selected, the localized information-service label is used as the
            // name. A remote failure gives null.
            if (repository != null) {
                name = repository.getISName();
            } else {
                name = RB.getStringResource(RB_KEY,"infoservice.txt",getLocale());//$NON-NLS-1$
            }
        } catch (RemoteException re) {
        }
        return name;
    }

    /**
     * Gets the top level name for the repository i.e. the name of the repository
     * used in the pathUrl e.g., SBIP://RepositoryName/BIP/Public/httptest.path.transform.sas(Transformation)
     * where RepositoryName is the "top" name or name of the repository
     *
     * @return String containing the top level name of the repository.
     *               This is used as part of the pathUrl
     */
    private String getTopLevelNameForRepository(RepositoryInterface repository) {
        String name = null;
        try {
            if (repository != null) {
                name = repository.getISName();
            }
        } catch (RemoteException re) {
        }
        return name;
    }

    /**
     * Gets the directory or folder for this file path, i.e., strips away the filename.
     *
     * @return String containing the directory pathUrl of the directory we are referring to.
     */
    public String getDirectoryPath(String path) {

        String returnPath;
        // error check the incoming path
        if (path.trim().equals("")) {
            return path;
        }
        PathUrl pathUrl = new PathUrl(path);
        returnPath = pathUrl.getPath();
        if ((returnPath == null) || (returnPath.trim().equals(""))) {
            returnPath = pathUrl.getName();
            if (returnPath == null) {
                returnPath = pathUrl.getRootTree();
            }
        }
        return returnPath;
    }

    /**
     * removes the '/' on the end of the pathUrl input
     * @param path - path to remove slash from
     * @return returns the path with out a '/' on the end if one exists
     */
    private String removeEndingSlash(String path) {
        // Only one slash is removed: a/b// becomes a/b/.
        if (path.endsWith("/")) {
            int index = path.lastIndexOf("/");
            path = path.substring(0, index);
        }
        return path;
    }

    /**
     * Returns null when the lookup fails. The cast assumes the path names a folder and throws
     * ClassCastException for any other object.
     */
    protected FolderInterface getCurrentFolder(String path) {
        FolderInterface folder = null;
        try {
            PathUrl newPathUrl = new PathUrl(path);

            // Get the current folder and set that as the location to use
            folder = (FolderInterface) repository.getObjectByPath(newPathUrl);
        } catch (ServiceException ex) {
        	log.error(ex);
        } catch (RemoteException ex) {
        	log.error(ex);
        }
        return folder;
    }

    /**
     * Sets the filterValues list to those specified. A basic filter is to be
     * able to display any Metadata object type, e.g., Report and/or
     * Transformation only which fall within a particular category of
     * smartTypes or transform roles. Folders are always displayed.
     *
     * If null is specified, then no filtering occurs and all items are displayed.
     *
     * @param filterValues the filterValues to set
     */
    public void setFilterValues(List filterValues) {
        this.filterValues = filterValues;
    }

    /**
     * Gets the filter values used on this model.
     *
     * @return the filterValues List that is currently in use. Specifying "*"
     * means all, and everything will be shown instead of just folders.
     */
    public List getFilterValues() {
        return filterValues;
    }

    /**
     * Uses the setting in the filterValues list to determine if the object passed in
     * should be filtered out or included in the display.
     *
     * @param item - metadata object to determine if it should be filtered out or not
     * @return boolean value true if the item should be included; otherwise false.
     */
    protected boolean filterData(BrowseMetadataInterface item) {
        boolean value = false;
        if (filterValues != null) {
            // A "*" admits everything, but only the first element is checked for it.
            if (filterValues.get(0).equals("*")) { return true; }

            if (!item.isAFolder()) {
                // Transformations are matched by their TransformRole attribute and everything else
                // by smart type. Both use exact, case-sensitive equality through contains.
                if (item.getNativeType().equals("Transformation")) {
                    String type = (String) item.get("TransformRole");
                    if (filterValues.contains(type)) { // included only if its type is part of the filter values
                        value = true;
                    }
                } else {
                    String type = item.getSmartType();
                    if (filterValues.contains(type)) { // included only if its type is part of the filter values
                        value = true;
                    }
                }
            } else {
                value = true; // always allow folders
            }
        } else {
            value = true; // if there are no filters then everything is good and all will be allowed
        }
        return value;
    }

    /**
     * Sets the repository of this information service model and forces a model to be refreshed
     * @param repos - RepositoryInterface of the repository to be displayed
     */
    public void setRepository(RepositoryInterface repos) {
        // The flag is written directly rather than through setRefreshNeeded, so an override of
        // that method is not called here.
        repository = repos;
        modelNeedsRefresh = true;
    }

    /**
     * Gets the current respository of this model
     * @return The RepositoryInterface of the current repository of this model.
     */
    public RepositoryInterface getRepository() {
        return repository;
    }

    /**
     * Gets the list of repositories connected via this user context
     * @return list of all the repositories to which this model's user is connected.
     */
    public List getRepositoryList() {
        return reposList;
    }

    /**
     * Sets the user context for this model i.e., which connection or connection to IS servers
     * this model is using for its data retrieval
     * @param userContext - new user context used for this model.
     */
    public void setUserContext(UserContextInterface userContext) {
        user = userContext;
        modelNeedsRefresh = true;
    }

    /**
     * Gets the user context used by this model for IS Server connections.
     * @return UserContextInterface of the current user context used for this model
     */
    public UserContextInterface getUserContext() {
        return user;
    }
    
    /**
     * Set the locale on this model.
     */
    public void setLocale(Locale loc) {
    	locale = loc;
    }
    
    /**
     * Get the locale on this model.
     */
    public Locale getLocale() {
    	// Null until setLocale is called, and passed as-is to the RB lookups.
    	return locale;
    } 
}
