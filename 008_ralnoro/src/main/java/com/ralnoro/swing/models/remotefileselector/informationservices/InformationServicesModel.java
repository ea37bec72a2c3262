/*
 * Lists remote folders and items from one or more metadata repositories as
 * InformationServicesFileMetadata rows for a remote file selector, and converts between selector
 * paths and repository paths. getFiles turns a slash path into folders: an empty path gives the
 * root folders, and a deeper path is walked from its root folder down before
 * getFolderInterfaceFiles lists it. getFolderInterfaceFiles can first run a filtered search, and
 * buildMetadata then turns the shared fields (allFileList, filteredFolder, startFolder,
 * currentPath) into rows that pass filterData. The repository field is set only while one
 * repository's folder is listed, because getFilePath and the filter setup read it.
 */
package com.ralnoro.swing.models.remotefileselector.informationservices;

import com.ralnoro.actionprovider.BaseActionProvider;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.impl.PersonImpl;
import com.ralnoro.metadata.remote.impl.ResponsiblePartyImpl;
import com.ralnoro.metadata.remote.impl.RootImpl;
import com.ralnoro.metadata.remote.impl.TransformationImpl;
import com.ralnoro.metadata.remote.impl.TreeImpl;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.FilterInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.PartialFolderResultsException;
import com.ralnoro.services.information.PartialListResultsException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServiceModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;
import com.ralnoro.util.Log;

import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import javax.swing.event.SwingPropertyChangeSupport;

/**
 * The methods pass data to each other through fields rather than parameters, so a listing depends
 * on which call last wrote them.
 */
public class InformationServicesModel implements RemoteFileServiceModelInterface {

	private Log log = null;
	public final static String RB_KEY = "RemoteFileSelector.";	// message keys to resource bundle
	public final static TimeZone GMT = TimeZone.getTimeZone("GMT");
    public static final String REPORTS = "Report";
    public static final String INFOMAP = "InformationMap";
    public static final String STPROC = "StoredProcess";
     
    /**
     * The repository being listed. getFiles sets it for each folder listing and resets it to null
     * afterwards. The single-repository constructor and getTopLevelName can leave it set.
     */
    protected RepositoryInterface repository;
    /**
     * When filterValues is null, role filtering is off, and a first entry of "*" accepts
     * everything. allFileList is the working list that buildMetadata turns into rows; getFiles
     * fills it with root folders, or buildMetadata fills it with subfolders and items.
     */
    protected List filterValues, allFileList;  
    /**
     * A non-null filter switches getFiles, getFolderInterfaceFiles, buildMetadata and filterData
     * to search behaviour.
     */
    protected FilterInterface searchFilter; 
    /**
     * The result of the last search from getFolderInterfaceFiles. When it is set, buildMetadata
     * reads it in preference to startFolder's items.
     */
    protected FilteredFolderInterface filteredFolder;
    protected FilterComponent filterComp;     
    /**
     * The folder being listed. getFiles also uses it as the cursor while walking a path and leaves
     * it null when a piece is missing.
     */
    protected FolderInterface startFolder;
    /**
     * An empty string means top level to buildMetadata. getFilePath gives a relative form ending
     * in a slash.
     */
    protected String currentPath;    
    protected RemoteFileServerModelInterface remoteFileServerModel;
    protected BaseActionProvider actionProvider;
    /**
     * The search date window. filterData applies it only when both ends and searchFilter are set.
     */
    protected Date startDate, endDate;
    private SwingPropertyChangeSupport propertyChangeSupport;
    /**
     * Both constructors leave this list with at least one entry.
     */
    private List reposList;
 
	/**
	 * The field and the list both hold r, so getTopLevelName and getFullyQualifiedPath can name
	 * the repository before any listing.
	 */
	public InformationServicesModel(RepositoryInterface r) {
		super();
		log = Log.getInstance(InformationServicesModel.class.getName());
		repository = r;
		reposList = new ArrayList(1);
		reposList.add(repository);
		propertyChangeSupport = new SwingPropertyChangeSupport(this);
		currentPath = null;
	}
	
	/**
	 * Takes the user's repositories and leaves the repository field null. A RemoteException counts
	 * as an empty list, so it also ends in IllegalArgumentException.
	 */
	public InformationServicesModel(UserContextInterface user) {
		super();
		log = Log.getInstance(InformationServicesModel.class.getName());
		try {
			reposList = user.getRepositories();
		} catch (RemoteException e) {
			reposList = new ArrayList();
		}
		if (reposList.size() < 1) {		// no repositories, dead end
			throw new IllegalArgumentException();
		}
		propertyChangeSupport = new SwingPropertyChangeSupport(this);
		currentPath = null;
	}
			
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}
	
	/**
	 * Gets a list of the files at a certain location, 
	 * depending on that location.
	 * @param path What level you wish to get files from 
	 * @return List of InformationServicesFileMetadata files
	 */		     
	public List getFiles(String path) {
		List returnList = new ArrayList();
		List piecesList = new ArrayList();
		
		if (path == null)
			path = "";
		
		// Drops one trailing slash, so "A/B/" (the form getFilePath gives) and "A/B" resolve
		// alike.
		if (path.endsWith("/")) {
			int index = path.lastIndexOf("/");
			path = path.substring(0, index);
		}
		
		// The results of every repository are concatenated. Each pass overwrites the shared
		// fields, so afterwards they describe the last repository handled.
		Iterator iter = reposList.iterator();
		while(iter.hasNext()) {		// for each repository in the list
			RepositoryInterface repository = (RepositoryInterface) iter.next();
			currentPath = path;
			if (path.equals("")) {
				if (searchFilter == null) {	// NOT a search filter	
					try {		// starting directory
						allFileList = repository.getRootFolders();
						int numberOfAllTopFiles = allFileList.size();
						// Walks backwards so that removing index i does not shift entries still to
						// be checked. A root folder whose name is already among the returned rows
						// is dropped, so a name shared by two repositories appears once, from the
						// first.
						for (int i = numberOfAllTopFiles - 1; i >= 0; i--) {
							FolderInterface addFolder = (FolderInterface) allFileList.get(i);
							Iterator iterator = returnList.iterator();
							while(iterator.hasNext()) {		// drop root folders already returned by an earlier repository
								InformationServicesFileMetadata returnFolder = (InformationServicesFileMetadata)iterator.next();
								if(addFolder.getName().equals(returnFolder.getName())){
									allFileList.remove(i);
								}
							}
						}
						// With currentPath empty, buildMetadata lists allFileList as it stands,
						// which is the remaining root folders.
						returnList.addAll(buildMetadata(currentPath));
					} catch (ServiceException se) { 

					} catch (RemoteException re) { 

					}
				} else {	// is a search filter applied to top level
					((InformationServicesSearchModel)this).setRecursive(true);
					// In a top-level search, recursion is switched on so each root folder is
					// searched to full depth. The cast above requires this to be an
					// InformationServicesSearchModel.
					try {
						List rootFolders = repository.getRootFolders();
						int size = rootFolders.size();
						for (int i = 0; i < size; i++) { // For each rooted folder...
							// getFolderInterfaceFiles, getFilePath and the filter setup read the
							// repository field, so it points at this repository for just this
							// call.
							this.repository = repository;
							FolderInterface rootFolder = (FolderInterface)rootFolders.get(i);

							returnList.addAll(getFolderInterfaceFiles(rootFolder));
							this.repository = null;
						}
					} catch (ServiceException se) {
						
					} catch (RemoteException re) {
						
					}
				}
			} else if (!path.equals("")) {	// non-toplevel topic
				FolderInterface folder = null;
				startFolder = null;
				// Splits the path from the end, so "A/B/C" gives the pieces C, B, A. An empty last
				// piece, from a doubled slash, makes the whole remaining prefix one piece and ends
				// the split, so "X//Y" gives Y, X.
				String tempPath = path;
				piecesList.clear();
				String fileName = null;
				while (tempPath != null && ! tempPath.equals("")) {
					String[] stringArray = splitDirectoryPathAndFileName(tempPath);
					tempPath = stringArray[1];
					fileName = stringArray[0];
					if (fileName.equals("")) {
						if (! tempPath.equals("")) {
							piecesList.add(tempPath);
						}
						tempPath = null;
					}
					else {
						piecesList.add(fileName);
					}
				}
				// Walk the pieces list backwards, from the root folder down to the last folder
				int size = piecesList.size() - 1;
				for (int i = size; i >= 0; i--) {
					// If we have a rooted path...
					if (i == size) {
						// The last piece names a root folder. A failed lookup leaves folder null,
						// which counts as not found.
						try {
							folder = repository.getRootFolder((String)piecesList.get(size));
						} catch (ServiceException se) {
							
						} catch (RemoteException re) {
							
						}
					} else {
						// Once a piece is missing, startFolder stays null, so every deeper piece
						// is skipped and the whole path counts as unresolved.
						folder = null;
						try {
							if (startFolder != null) {
								folder = startFolder.getSubfolder((String)piecesList.get(i));
							}
						} catch (ServiceException se) {
							
						} catch (RemoteException re) {
							
						}
					}
					if (folder != null) {
						startFolder = folder;
					} else {
						startFolder = null;
					}

				}
				// Only a fully resolved path is listed. It is listed from each repository that
				// holds it, so matches from several repositories are concatenated.
				if (startFolder != null) {
					this.repository = repository;
					returnList.addAll(getFolderInterfaceFiles(startFolder));
					this.repository = null;
				} else {
					if(reposList.size() == 1) {
						try {
							allFileList =  repository.getRootFolders();
							returnList.addAll(buildMetadata(currentPath));
						} catch (ServiceException se) { 

						} catch (RemoteException re) { 

						}
					}
				}
			}
		}
		return returnList;
	}

	/**
	 * Recursively goes through the file tree of one location
	 * and returns the files that are deeper in the tree
	 */
	public List getFolderInterfaceFiles(FolderInterface folder) {
		// A null folder is rejected before any shared field is touched.
		if (folder == null)
			throw new IllegalArgumentException();

		FolderInterface folderInt = folder;
		startFolder = folderInt;
		// Starts empty. In search mode buildMetadata adds only the items found to this list. If
		// getFilePath returns "", buildMetadata treats the call as top level and returns no rows.
		allFileList = new ArrayList();
		FilterInterface itemFilter = null;

		// Calculate the file path for the passed in folder
		currentPath = getFilePath(folderInt);	

		// Apply the special repository filter to the searchfilter
		if (searchFilter != null) {
			// The shared searchFilter is reused and changed in place, so its repository name and
			// flags follow the repository being searched. Without a search, the new Filter is not
			// used further.
			itemFilter = searchFilter;
		} else {
			itemFilter = new Filter();
		}			

		if (searchFilter != null) {
			itemFilter.setOMRRepository(getTopLevelNameForRepository(repository));
			itemFilter.setOMRFlags(16);
		}
		
		// Issues the tree request for this folder ahead of the search and of buildMetadata, which
		// read entities of the same folder.
		prepopulateOMRCache(folderInt);
		
		/* Apply the filter up to the folder
		 * Example:
		 * Public Folders -> Samples -> Reports -> Shared -> Sales Reporting -> 2001 Sales
		 * Filter is applied up to the '2001 Sales' folder if it is the starting folder.
		 */
		if (searchFilter != null) {
			try {
				// The search depth is 0, except for a search model with recursion on, which gets
				// 99 levels.
				int searchLevels = 0;
				if (this instanceof InformationServicesSearchModel) {
					boolean isRecursive = ((InformationServicesSearchModel)this).getRecursive();
					if (isRecursive) {
						searchLevels = 99;
					}
				}

				// Cleared first so a failed search leaves no result from an earlier call. A
				// PartialFolderResultsException still supplies whatever folder tree came back.
				filteredFolder = null;
				filteredFolder = repository.searchTreeFromBaseWithScope(folderInt, itemFilter, searchLevels);
			} catch (ServiceException se) {
				if ((Object)se instanceof PartialFolderResultsException) {
					filteredFolder = (FilteredFolderInterface)((PartialFolderResultsException)(Object)se).getResults();
				}
			} catch (RemoteException re) {

			}
		}
		return buildMetadata(currentPath);
	}

	private void prepopulateOMRCache(FolderInterface folder){
		// Only for OMI repositories: searches for the Tree whose ID is the folder's repository id.
		// The template asks for transformation keywords, owner parties and timestamps, persons and
		// tree members. The result is not kept, and failures are ignored.
		if (repository instanceof OMIRepositoryInterface) {
			try {
				String reposID = folder.getReposId();
				FilterInterface tempFilter = new Filter("ID", 0, reposID);
				tempFilter.setOMRRepository(getTopLevelNameForRepository(repository)); // Get OMRRepos name for filter
				tempFilter.setOMRTemplate("<TEMPLATES><Transformation><Keywords/><ResponsibleParties search=\"@Role='owner'\"/><Timestamps/></Transformation><ResponsibleParty Role=\"\"><Persons/></ResponsibleParty><TimeStamp DateandTime=\"\"  TimeStampRole=\"\"/><Person Id=\"\" Name=\"\"/><Tree><Members/></Tree></TEMPLATES>");
				tempFilter.setType("Tree");
				repository.search(tempFilter); // Get the Tree data
			}catch (ServiceException e) {
			}catch (RemoteException ex) {
			}
		}
	}
	/**
	 * Gets the full repository name of the file
	 */
	private String getFilePath(FolderInterface folderInt) {
		// Turns the folder's PathUrl into a path relative to the repository. A folder with no
		// PathUrl, or a failing getPathUrl or getType, gives "".
		PathUrl pathUrl = null;
		String filePath = "";
		try {
			pathUrl = folderInt.getPathUrl();
			if(pathUrl != null) {
				String type = pathUrl.getType(); 
				type = "(" + type + ")";
				String pathString = pathUrl.toString();
				int index = pathString.indexOf(type);
				filePath = pathString.substring(0, index);		
				index = filePath.indexOf("//");
				if (index >= 0) {
					filePath = filePath.substring(index + 1);
					String name = getTopLevelName(repository);
					index = filePath.indexOf(name);
					if (index >= 0) {
						filePath = filePath.substring(index + name.length() + 1);
					}
				}
				filePath = filePath + "/";

			} else {
				filePath = "";
			}
		} catch (RemoteException re ) {
			log.error(re);
		} catch (ServiceException se ) {
			log.error(se);
		}
		return filePath;
	}

	/**
	 * Returns an array list of all the items recursively
	 * found in a folder and its subfolders.
	 * 
	 * @param folder FolderInterface
	 * @return ArrayList of filtered files
	 */
	private List traverseFilteredResults(FolderInterface folder) {
		// Depth first: items of every subfolder come before the folder's own items, and folders
		// themselves are never added. A failing call returns what has been gathered so far.
		List fileList = new ArrayList();
		List folderFileList;

		try {
			List folderList = folder.getSubfolders();
			int folderListSize = folderList.size();
			if (folderListSize > 0) {
				for (int i = 0; i < folderListSize; i++) {
					folderFileList = traverseFilteredResults((FolderInterface)folderList.get(i));
					fileList.addAll(folderFileList);
				}	
				fileList.addAll(folder.getItems());
			} else {
				fileList = folder.getItems();
			}
		} catch (ServiceException se) {

		} catch (RemoteException re) {

		}
		return fileList;
	}

	/**
	 * Builds all the files at a certain location
	 * and places them in an arraylist noting name, path, type etc. 
	 * 
	 * @param metadataPath String
	 * 
	 * @return ArrayList
	 */
	private List buildMetadata(String metadataPath) {
		String name = null;
		FolderInterface realFolder = null;
		List folderFileList = null, itemsFileList = null;

		List returnList = new ArrayList();
		
		// Icon resources come from the bundle under RB_KEY. Folders get the first icon and items
		// the second.
		String folderImage = (String) RB.getStringResource(RB_KEY, "folderImage.image");
		String fileImage = (String) RB.getStringResource(RB_KEY, "fileImage.image");

		// if we are not at the top level
		if (!metadataPath.equals("")) {
			// Below top level, the rows come from the search result when there is one. They are
			// flattened through every subfolder when searching, otherwise they are its direct
			// items, with a partial list accepted.
			if (filteredFolder != null) {
				itemsFileList = new ArrayList();
				if (searchFilter != null) {
					itemsFileList = traverseFilteredResults(filteredFolder);
				} else {
					try {
						itemsFileList = filteredFolder.getItems();
					}catch (ServiceException se) {
						if ((Object)se instanceof PartialListResultsException) {
							itemsFileList = ((PartialListResultsException)(Object)se).getResults();
						}
					}catch (RemoteException re) {
					}
				}
			} else {
				// With no search result, a browsing model lists startFolder's own items. A search
				// model has nothing to add here.
				if (! (this instanceof InformationServicesSearchModel)) {
					try {
						 itemsFileList = startFolder.getItems();
					}catch (ServiceException se) {
						if ((Object)se instanceof PartialListResultsException) {
							itemsFileList = ((PartialListResultsException)(Object)se).getResults();
						}
					}catch (RemoteException re) {
					}
				}
			}
			// For browsing models the subfolders replace allFileList and the items are appended
			// after them, so folders come first. A search model keeps the list that
			// getFolderInterfaceFiles emptied and gains only items.
			if (! (this instanceof InformationServicesSearchModel)) {
				try {
					folderFileList = startFolder.getSubfolders();
				}catch (ServiceException se) {
					if ((Object)se instanceof PartialListResultsException) {
						folderFileList = ((PartialListResultsException)(Object)se).getResults();
					}
				}catch (RemoteException re) {
				}				
				if (folderFileList != null) {
					allFileList = folderFileList;
				} else {
					allFileList = new ArrayList();
				}
			}
			if (itemsFileList != null) {
				allFileList.addAll(itemsFileList);
			}
		}
		// At top level, allFileList is used as the caller left it; getFiles fills it with root
		// folders.
		int numberOfFiles = allFileList.size();

		List keywords = new ArrayList();

		// Add all elements and their properties to the return list
		for (int i = 0; i < numberOfFiles; i++) {
			String author = "";
			String description = "";
			java.util.Date modifiedDateTime = null;
			java.util.Date createdDateTime = null;
			Object serviceObject = null;
			MetadataInterface item = (MetadataInterface)allFileList.get(i);

			boolean fileOK = false;
			if (filterData(item)) {
				fileOK = true;
			}

			if (fileOK) {
				try {
					name = item.getName();
				} catch (RemoteException e) { log.error(e); }
				
				java.lang.String icon;
				boolean drillable;

				// Set some properties to say if it is a folder or file
				// and set if it should have a drill arrow attached
				if (item instanceof FolderInterface) {
					icon = folderImage;
					drillable = true;
				} else {
					icon = fileImage;
					drillable = false;
				}

				// A failure here keeps the defaults reached so far: empty author and description,
				// and null dates.
				try {
					description = item.getDescription();	
					modifiedDateTime = item.getModifyDate();		// Properties exposed to user
					createdDateTime = item.getCreateDate();
					
					serviceObject = item.getRepositoryEntity();	// get the correct repository entity, ie Root, Tree, Transformation, etc
					
					if (!(item instanceof FolderInterface)) {
						// Build the keywords. Save away the object to keep track of what the entity is
						keywords = item.getKeywords();
						if (serviceObject instanceof RootImpl) {
							try {
								AssociationList list = ((RootImpl)serviceObject).getResponsibleParties();
								// author is reset for each responsible party, so it ends up
								// holding the comma-joined persons of the last party: persons P1
								// and P2 give "P1, P2".
								for (int j = 0; j < list.size(); j++) {
									ResponsiblePartyImpl listItem = (ResponsiblePartyImpl)list.get(j); // Get the roles
									author = "";
									AssociationList persons = listItem.getPersons();
									for (int k = 0; k < persons.size(); k++) {
										PersonImpl personItem = (PersonImpl)persons.get(k);
										if (author.equals("")) {		// get the persons that each have that role
											author = personItem.toString();
										} else {
											author = author + ", " + personItem.toString();
										}
									}
								}
							} catch (MdException me ) {
								log.error(me);
							}
						}	
					} 
				} catch (RemoteException re ) {
					
				} catch (ServiceException se ) {
					
				}

				// The row's path is the item's parent path relative to its PathUrl's root tree. An
				// item without a PathUrl, or with a null parent path, gets no row.
				String filePath = "";
				try {
					PathUrl pathUrl = item.getPathUrl();
					if(pathUrl != null) {
						// Get root tree name
						String rootFolderName = pathUrl.getRootTree();						
						filePath = item.getParentPath(rootFolderName);
					} else {
						filePath = null;
					}
					if (filePath != null) {
						InformationServicesFileMetadata metadataNode = new InformationServicesFileMetadata(
								name, icon, drillable, author, modifiedDateTime, createdDateTime, keywords,
								description, filePath, item, pathUrl);
						returnList.add(metadataNode);
					}
				} catch (RemoteException re) {
					log.error(re);
				} catch (ServiceException se) {
					log.error(se);
				}
			}
		}
		return returnList;
	}

	/**
	 * Works in two stages: role filtering, then an optional date window that overrides the first
	 * result. With filterValues null everything passes, and a first value of "*" also passes
	 * everything. A transformation passes when its role equals any value, a tree always passes,
	 * and other entities fail. If a repository call fails, the value reached so far is returned.
	 */
	protected boolean filterData(MetadataInterface item ) {
		boolean value = false;

		try {
			Object entity = item.getRepositoryEntity();
			if (filterValues != null) {	// Make sure there is a filter
				if (filterValues.get(0).equals("*")) {		// it has a wild card
					value = true;
				} else if (entity instanceof TransformationImpl) {
					int size = filterValues.size();
					String role = ((TransformationImpl)entity).getTransformRole();
					for (int i = 0; i < size; i++) {
						if (role.equals(filterValues.get(i))) {
							value = true;
						}
					}
				} else if (entity instanceof TreeImpl){		// must build directory tree, so don't filter folders
						value = true;
				}
			} else {		
				value = true;		// not applying filter, so display item
			}

			// Dates must lie strictly inside the window, so an item stamped exactly at startDate
			// or endDate is rejected. The cast requires a search model, whose date search type 0
			// picks the modified date and any other value picks the created date.
			if (startDate != null && endDate != null && searchFilter != null) {
				Date dateTime = null;
				if ((((InformationServicesSearchModel)this).getDateSearchType()) == 0) {	// search by modified date
					dateTime = item.getModifyDate();
				} else {		// search by created date
					dateTime = item.getCreateDate();
				}				
				if (startDate.before(dateTime) && endDate.after(dateTime)) {
					value = true;
				} else {
					value = false;
				}
			}
		} catch (RemoteException re) {
			
		} catch (ServiceException se) {
			
		}
		return value;
	}

	/**
	 * Splits at the last slash into {name, parent}. "A/B/C" gives {"C","A/B"}, "C" gives {"C",""},
	 * and "A/" gives {"","A"}, which the path walkers read as the end of the split.
	 */
	public String[] splitDirectoryPathAndFileName(String path) {
		String shortName = null;
		String returnedPath = null;
		String[] stringArray = new String[2];
		int index = path.lastIndexOf("/");
		if (index != -1) {
			shortName = path.substring(index + 1);
			returnedPath = path.substring(0, index);
		} else {
			shortName = path;
			returnedPath = "";
		}
		stringArray[0] = shortName;
		stringArray[1] = returnedPath; 
		return stringArray;
	}

	/**
	 * Strips one trailing slash, then joins with a slash unless the path is empty or still ends in
	 * one. ("A/B/","x") gives "A/B/x", ("","x") gives "x", and ("A//","x") gives "A/x".
	 */
	public String combineDirectoryPathAndFileName(String path, String name) {
		if (path.endsWith("/")) {
			int index = path.lastIndexOf("/");
			path = path.substring(0, index);
		}
		String fullName = null;
		if (path.equals("")) {
			fullName = name;
		} else if (path.endsWith("/")) {
			fullName = path + name;
		} else {
			fullName = path + "/" + name;
		}
		return fullName;
	}

	/**
	 * Uses the repository field when it is set. With exactly one repository, it stores that
	 * repository in the field first. With several, it returns the bundle's generic label. A
	 * RemoteException gives null.
	 */
	public String getTopLevelName() {
		String name = null;
		try {
			if (repository != null) {
				name = repository.getISName();
			} else if(reposList.size() == 1){
				if(repository == null){
					repository = (RepositoryInterface) reposList.get(0);
				}
				repository = (RepositoryInterface) reposList.get(0);
				name = repository.getISName();
			} else {			
				name = (String)RB.getStringResource(RB_KEY, "infoservice.txt");
			}
		} catch (RemoteException re) {

		}
		return name;
	}

	/**
	 * A null repository or a failing call gives null.
	 */
	private String getTopLevelName(RepositoryInterface repository) {
		String name = null;
		try {
			if (repository != null) {
				name = repository.getISName();
			}
		} catch (RemoteException re) {

		}
		return name;
	}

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
	
	public String getFullyQualifiedPath(String currentPath, String fileName) {
		// The repository field is null after getFiles and with several repositories, so the name is
		// that of the single repository, or else of the first one holding the path's root folder,
		// as getDirectoryPath looks it up.
		RepositoryInterface pathRepository = repository;
		// Only the first segment of the joined path is looked up as a root folder, so
		// ("Shared/Reports","Q") looks up "Shared".
		String rootFolderName = combineDirectoryPathAndFileName(currentPath, fileName).split("/", 2)[0];
		Iterator iter = reposList.iterator();
		while (pathRepository == null && iter.hasNext()) {
			RepositoryInterface nextRepository = (RepositoryInterface) iter.next();
			try {
				// With one repository, it is taken without a lookup. A failing lookup moves on to
				// the next repository.
				if (reposList.size() == 1 || nextRepository.getRootFolder(rootFolderName) != null) {
					pathRepository = nextRepository;
				}
			} catch (ServiceException se) {
			} catch (RemoteException re) {
			}
		}
		String SBIPPath = "SBIP://" + getTopLevelNameForRepository(pathRepository) + "/" + currentPath;
		String fullName = combineDirectoryPathAndFileName(SBIPPath, fileName);
		return fullName;
	}
	
	/**
	 * Returns the longest leading run of path segments that exist as folders, so a path that ends
	 * in an item name yields its folder.
	 */
	public String getDirectoryPath(String path) {
		FolderInterface folder = null, lastFolder = null;
		String tempPath = null;
		String[] stringArray;
		List piecesList = new ArrayList();
		String folderName, fileName;
		String returnPath = path;
		int index = path.indexOf("//");
		if (index >= 0) {
			returnPath = path.substring(index + 1);
			String name = null;
			Iterator iter = reposList.iterator();
			while(iter.hasNext()) {		// for each repository in the list
				RepositoryInterface repository = (RepositoryInterface) iter.next();
				name = getTopLevelName(repository);
				index = returnPath.indexOf(name);
				if (index >= 0) {
					returnPath = returnPath.substring(index + name.length() + 1);
				}				
			}
		}
		folderName = null;
		fileName = null;
		tempPath = returnPath;

		returnPath = "";
		// Uses the same split as getFiles, with the pieces stored from last to first.
		while (tempPath != null && ! tempPath.equals("")) {
			stringArray = splitDirectoryPathAndFileName(tempPath);
			tempPath = stringArray[1];
			fileName = stringArray[0];
			if (fileName.equals("")) {
				if (! tempPath.equals("")) {
					piecesList.add(tempPath);
				}
				tempPath = null;
			} else {
				piecesList.add(fileName);
			}
		}
		int size = piecesList.size() - 1;
		for (int i = size; i >= 0; i--) {
			// The root piece is looked up in each repository until one has it. Later pieces are
			// looked up only in the folder found above, because a null folder ends the loop first.
			if (i == size) {
				try {
					folderName = (String)piecesList.get(size);
					Iterator iter = reposList.iterator();
					while(iter.hasNext()) {		// for each repository in the list
						RepositoryInterface repository = (RepositoryInterface) iter.next();
						folder = repository.getRootFolder(folderName);
						if(folder != null){
							break;
						}
					}
				} catch (ServiceException se) {

				} catch (RemoteException re) {

				}
			} else {
				try {
					folderName = (String)piecesList.get(i);
					folder = lastFolder.getSubfolder(folderName);
				} catch (ServiceException se) {

				} catch (RemoteException re) {

				}
			}
			if (folder == null) {
				break;
			} else {
				lastFolder = folder;
				// returnPath grows by one existing folder at a time, for example "A" then "A/B".
				returnPath = combineDirectoryPathAndFileName(returnPath, folderName);
			}
		}

		return returnPath;
	}

	/* Setters and Getters */
	public void setFilterValues(List filterValues) {
		// Stored as given. filterData reads its first entry as a wildcard test and matches its
		// values against roles.
		this.filterValues = filterValues;		
	}
	
	public  List getFilterValues() {				
		return filterValues;
	}
	
	public void setRepository(RepositoryInterface r) {
		this.repository = r;
	}
	
	public RepositoryInterface getRepository() {
		return this.repository;
	}

	public List getRepositoryList() {
		// A read-only view over the live list, not a copy.
		return Collections.unmodifiableList(reposList);
	}
}
