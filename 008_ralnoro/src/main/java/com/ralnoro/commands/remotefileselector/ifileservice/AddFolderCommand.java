package com.ralnoro.commands.remotefileselector.ifileservice;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileMetadataInterface;
import com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface;
import com.ralnoro.swing.visuals.remotefileselector.RB;

import java.util.HashMap;

/**
 * Works in two passes. The first execute makes a folder with a unique default name. The next
 * execute, with renameFlag set, renames that folder to newName and then clears the flag.
 */
public class AddFolderCommand
    extends BaseCommand
    implements ContentsChangedInterface
{
  public static final String	RB_KEY = "AddFolderCommand.";

    private String
        path;
    private com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel
	serviceModel;
	private com.ralnoro.swing.models.remotefileselector.RemoteFileServerModelInterface
	remoteModel;
    private String
	newFolder;
	private String
	actionClass;
	private boolean
	contentsChanged;
	private java.util.HashMap
	eventInfo;
	private Object
	eventSource;
	private boolean
	renameFlag;
	private String
	newName;
	private String
	newFolderName;
	private String
	returnedFolderName;

    public AddFolderCommand()
        {}

    public AddFolderCommand( String name )
        { super(name); }
	
	/**
	 * execute writes into eventInfo, which only this constructor creates, so a command that will
	 * execute must be built here.
	 */
	public AddFolderCommand( String name, String actionClass )
	{
		this(name);
		this.actionClass = actionClass;
		this.eventInfo = new java.util.HashMap(2);
		renameFlag = false;
	}

    /**
     * serviceModel, path and the remote model must be set before this runs. A duplicate newName
     * throws IllegalArgumentException.
     */
    public void execute( Object parameters )
        throws IllegalArgumentException
    {
	com.ralnoro.iom.SAS.IFileService fileservice;
	fileservice = serviceModel.getWorkspace().FileService();
	// count supplies both the fileref name ("a1", "a2", ...) and the number appended to a taken
	// folder name.
	int count = 1;
	boolean inSystem = true;

	setEventSource(serviceModel);

	if ( !renameFlag ) {
		org.omg.CORBA.StringHolder
		    assignedname = new org.omg.CORBA.StringHolder();

		// Get the default name for a new folder from the resources
		newFolderName = RB.getStringResource(RB_KEY, "newFolder.txt");
		// While a folder already exists with this name
		while (inSystem) {
			// Combine the current path and the temporary filename
			String tempPath = serviceModel.combineDirectoryPathAndFileName(path, newFolderName);
			try {
				// Assign a fileref to the temporary path
				com.ralnoro.iom.SAS.IFileref ref = fileservice.AssignFileref("a" + new Integer(count).toString(),
					"DISK", tempPath, "", assignedname);
				com.ralnoro.iom.SAS.IFileInfo fileinfo = com.ralnoro.iom.SAS.IFileInfoHelper.narrow(ref);
				// A status of 0 means something already exists at that location,
				// so try the next numbered name
				if ( fileinfo.StatusValue() == 0 ) {
					// Strips the previous " (n)" before adding the next one. With a default of
					// "Name", a clash on "Name (2)" becomes "Name", count goes to 3, and the
					// result is "Name (3)".
					int index = newFolderName.indexOf(" (" + new Integer(count).toString() + ")");
					if ( index > 0 )
						newFolderName = newFolderName.substring(0, index);
					count++;
					// Append a count to ensure that we have a unique name
					newFolderName += " (" + new Integer(count).toString() + ")";
				} else {
					inSystem = false;
				}
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError ge ) {
				// A server error is treated as meaning the name is free, which ends the search.
				inSystem = false;
			}
			try {
				// The fileref is released on every pass. A failure here is ignored so the search
				// loop can carry on.
				fileservice.DeassignFileref(assignedname.value);
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError ge ) {}
		}
		// If MakeDirectory fails, the error is swallowed. renameFlag stays false and no node is
		// added.
		try {
			// Now, actually use the IFileService to create the folder
			returnedFolderName = fileservice.MakeDirectory(path, newFolderName);
			// Get the name of the folder image off of the resources list
			String imageName = RB.getStringResource(RB_KEY, "folderImage.image");
			// Now, add the appropriate node to the tree
			RemoteFileMetadataInterface node = new com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceFileMetadata(newFolderName,
						imageName, true, "", com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory.TypeCategoryDirectory,
					0, new java.util.Date(), "");
				// The tree node is labelled with newFolderName, not the name the server returned.
				javax.swing.tree.DefaultMutableTreeNode newNode = new javax.swing.tree.DefaultMutableTreeNode(node);
				javax.swing.tree.DefaultMutableTreeNode parentNode = remoteModel.getCacheModel().
						findCurrentCacheNode(path);
			// Appends the node after the existing children of the cached node for path.
			remoteModel.getCacheModel().insertNodeInto(newNode, parentNode, parentNode.getChildCount());
			
			// The next execution renames the new folder
			renameFlag = true;
			
			// Report the changed path to listeners
			contentsChanged = true;
			eventInfo.put("path", path);
		} catch ( com.ralnoro.iom.SASIOMDefs.GenericError ge ) {
		}
	} else {
		// With no new name, or one equal to the default, nothing is renamed, and the next execute
		// creates another folder.
		if ( newName != null && !newName.equals(newFolderName) ) {
			org.omg.CORBA.StringHolder assignedname = new org.omg.CORBA.StringHolder();
			String[] pathParts = remoteModel.splitDirectoryPathAndFileName(returnedFolderName);
			// Parent directory of the new folder
			String parentLocation = pathParts[1];
			String newLocation = remoteModel.combineDirectoryPathAndFileName(parentLocation, newName);
			String oldLocation = remoteModel.combineDirectoryPathAndFileName(parentLocation, newFolderName);
			inSystem = true;
			count = 1;
			// Only one fileref name, "a1", is tried here; there is no loop.
			try {
				// Try to perform an AssignFileref to see if a
				// file already exists at the new filename
				com.ralnoro.iom.SAS.IFileref ref = fileservice.AssignFileref("a" + new Integer(count).toString(), "DISK",
					newLocation, "", assignedname);
				com.ralnoro.iom.SAS.IFileInfo fileinfo = com.ralnoro.iom.SAS.IFileInfoHelper.narrow(ref);
				// Status 0 means something already exists at the new name. The flags are reset
				// before the throw so that the next execute starts a fresh add. The GenericError
				// catch below does not catch the IllegalArgumentException.
				if ( fileinfo.StatusValue() == 0 ) {
					// Found a duplicate file here, reset the renameFlag and contentsChanged
				renameFlag = false;
				contentsChanged = false;
				// clean up file reference
				fileservice.DeassignFileref(assignedname.value);
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "sameName.txt"));
			} else {
				inSystem = false;
				// Release the fileref for the checked location
				fileservice.DeassignFileref(assignedname.value);
			}
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError ge ) {
				// If the existence check fails, the rename is still attempted.
				inSystem = false;
			}
			// Try to rename the file
			if ( !inSystem ) {
			try {
				fileservice.RenameFile(oldLocation, newLocation);
					// After the rename is done, then we will set renameFlag to false
					contentsChanged = true;
					eventInfo.put("path", parentLocation);
					renameFlag = false;
			} catch ( com.ralnoro.iom.SASIOMDefs.GenericError ge ) {
				// A failed rename is silent. The flag is reset and contentsChanged keeps its
				// earlier value.
				renameFlag = false;
			}
			}
			} else {
			renameFlag = false;
		}
	}
    }
	/**
	 * Returns true if the last execution added or renamed a folder,
	 * otherwise false
	 */
    public boolean
	isContentsChanged()
	{ return contentsChanged; }
	
	/**
	 * Returns the event info holding the changed path,
	 * or null if the contents did not change
	 */
	public HashMap getEventInfo()
	{
		// The map is handed out only after a successful add or rename. The same map instance is reused on
		// every execute.
		if ( contentsChanged ) {
		    return eventInfo;
		}
		return null;
	}
	
	/**
	 * Get the source object that fired this event
	 */
	public Object getEventSource()
	{
		return eventSource;
	}
	
	/**
	 * Set the source object that fired this event
	 */
	public void setEventSource(Object source)
	{
		eventSource = source;
	}

    /**
     * Always supports this action.
     *
     * @param   actionFilter    the user supplied action filter data used for
     *                          support processing.
     * @return true if this action supports the filter data.
     */
    public boolean isSupported ( ActionSupportFilter actionFilter )
        { return true; }

	public void setServiceModel( com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel model ) 
	    { serviceModel = model; }

	public com.ralnoro.swing.models.remotefileselector.ifileservice.IFileServiceModel
	    getServiceModel()
            { return serviceModel; }

    public void setPath( String path )
        { this.path = path; }

    public String getPath()
        { return this.path; }
	
	public void setNewName( String newName )
        { this.newName = newName; }

    public String getNewName()
        { return this.newName; }
	
	/**
	 * Before performing the AddFolder action, set the remote file model beforehand.
	 */
	public void setModel( RemoteFileServerModelInterface model )
	{
		remoteModel = model;
	}
	
	public RemoteFileServerModelInterface getModel()
	{
		return remoteModel;
	}
	
	/**
	 * Set the rename flag to true or false at any given time.
	 */
	public void setRenameFlag( boolean trueOrFalse )
	{
		renameFlag = trueOrFalse;
	}
}
