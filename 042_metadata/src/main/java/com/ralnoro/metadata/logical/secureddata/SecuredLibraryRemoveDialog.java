/*
 * Shows a dialog that removes a secured library from its folder. initializeDialog reads the
 * library's name, FQID and parent folder path from the Root and builds read-only fields for them.
 * layoutWidgets stacks those fields above the server, password and encryption panels. validateData
 * collects the name, the location and each panel's values into one SecuredLibraryDataObject, and
 * removeSecuredLibrary later reads them back, so validation has to run before the save path of
 * doDataExchange. removeSecuredLibrary generates a proc authlib remove statement and submits it
 * through SecuredLibraryAppServerUtil. It then checks the repository for the library, reports the
 * outcome and fires a delete event only when the library is no longer found.
 */
package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.secureddata.SecuredLibrary;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.visuals.SASLogDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The class that represents the Remove Secured Library dialog.
 */

public class SecuredLibraryRemoveDialog
	extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;
	/**
	 * Used only for its PathUrl, from which the parent folder location shown in the dialog is
	 * derived.
	 */
	private SecuredLibrary _securedLibrary; 
	private Root _root;
	private Config _config;
	
	/**
	 * Built from _root and given to the server panel and to the repository lookup after
	 * submission; stays null if reading the Root throws RemoteException.
	 */
	private String repositoryFQID= null;
	/**
	 * Shared record that validateData and the panels fill and removeSecuredLibrary reads; onCancel
	 * sets it to null.
	 */
	private SecuredLibraryDataObject _slDataObject;
	
	private SecuredLibraryAppServerPanel appServerPanel;
    private SecuredLibraryPasswordPanel passwordPanel;
    private SecuredLibraryEncryptionPanel encryptionPanel;
    /**
     * Library name and FQID copied from _root; the FQID is the lookup key after submission and the
     * key of the delete event.
     */
    private String _name = null;
	private String _fqid = null;
    /**
     * Display path of the library's parent folder, or a single space if it could not be derived.
     */
    private String _urlPathString = null;
    
	private JPanel libraryNameLocationPanel;
 
	private JLabel _lblLibraryName;
	private WATextField _txtLibraryName;
	private JLabel _lblLibraryLocation;
	private WATextField _txtLibraryLocation;

	/**
	 * Set by validateData from the password panel and read by removeSecuredLibrary to decide
	 * whether old passwords get a trailing slash.
	 */
	private boolean changePasswordsSelected = false;
    
	public SecuredLibraryRemoveDialog(SecuredLibrary slibrary, Root root, Config config) {
		super(Workspace.getWorkspace(), RB.getStringResource("SecuredLibraryRemoveDialog.Title.txt"), true);
		_securedLibrary = slibrary;
		_root = root;
		_config = config;
		initializeDialog();
	}
	
	/**
	 * Runs from the constructor, so the fields and panels it creates exist before layoutWidgets
	 * and doDataExchange use them.
	 */
	protected void initializeDialog() {
		this.setName(RB.getStringResource("SecuredLibraryRemoveDialog.Title.txt"));
		setHelpProduct("folderview");
		setHelpTopic("seclib_deleteunbinddialog");
		setOKButtonVisible(true);
		setCancelButtonVisible(true);
		setHelpButtonVisible(true);
		this.setResizable(true);
		
		// set the size large enough to display the panel contents
		this.setPreferredSize(new Dimension(500, 710));
		
		// Created before validation so that the panels can write their values into it.
		_slDataObject = new SecuredLibraryDataObject();
		
		// On RemoteException the trace is printed and repositoryFQID, _name and _fqid keep
		// whatever values were assigned before the failure, possibly null.
		try {
			repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_root);
			_name = _root.getName();
			_fqid = _root.getFQID();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	
        // Any exception while deriving the parent path leaves the location as a single space
        // instead of null.
        try{
        	PathUrl parentPathUrl = getParentPathUrl(_securedLibrary.getPathUrl());
			_urlPathString = parentPathUrl.getDisplayPath();
		}catch(Exception e){
			if (_urlPathString == null){ _urlPathString = " ";}
		}	
        
		appServerPanel = new SecuredLibraryAppServerPanel(_root, repositoryFQID);
		passwordPanel = new SecuredLibraryPasswordPanel();
		encryptionPanel = new SecuredLibraryEncryptionPanel(false); 
		
		_txtLibraryName = new WATextField();
        // Both text fields are display-only, limited to 256 characters and filled from values read
        // above.
        _txtLibraryName.setMaxCharacters(256);
        _txtLibraryName.setText(_name);
        _txtLibraryName.setEditable(false);
        _txtLibraryName
                .setToolTipText(RB
                        .getStringResource("SecuredLibraryRemoveDialog.LibraryName.Tooltip.txt"));
        _lblLibraryName = UtilGui
                .createLabelForComponent(
                		_txtLibraryName,
                        RB
                                .getStringResource("SecuredLibraryRemoveDialog.LibraryName.Lbl.txt"));

        _txtLibraryLocation = new WATextField();
        _txtLibraryLocation.setMaxCharacters(256);
        _txtLibraryLocation.setText(_urlPathString);
        _txtLibraryLocation.setEditable(false);
        _txtLibraryLocation
                .setToolTipText(RB
                        .getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Tooltip.txt"));
        _lblLibraryLocation = UtilGui
                .createLabelForComponent(
                        _txtLibraryLocation,
                        RB
                                .getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Lbl.txt"));
		
} // initializeDialog()
	
	/**
	 * layoutWidgets() places the library name and location panel, followed by
	 * the server, password and encryption panels, in the dialog.
	 */
	@Override
	protected void layoutWidgets() {
		
		// row increments once per stacked panel, so the library block, server, password and
		// encryption panels take rows 0 to 3 and the filler panel takes row 4.
		super.layoutWidgets();
		int row = 0;
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		
		libraryNameLocationPanel = new JPanel();
		TitledBorder infoBorder = BorderFactory
				.createTitledBorder(RB.getStringResource("SecuredLibrary.Common.Label.txt"));
		libraryNameLocationPanel.setBorder(infoBorder);
        GridBagLayout libraryNameLocationPanelLayout = new GridBagLayout();
        libraryNameLocationPanel.setLayout(libraryNameLocationPanelLayout);
        libraryNameLocationPanel.add(_lblLibraryName, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryNameLocationPanel.add(_txtLibraryName, new GridBagConstraints(
        		1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
        libraryNameLocationPanel.add(_lblLibraryLocation, new GridBagConstraints(
                0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // Only the location field has horizontal weight 1.0, so it absorbs extra dialog width
        // while the labels keep their preferred size.
        libraryNameLocationPanel.add(_txtLibraryLocation, new GridBagConstraints(
                1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
		mainPanel.add(libraryNameLocationPanel,
				new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(10, 10, 10, 10), 0, 0));
		mainPanel.add(appServerPanel,
				new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 10, 0, 10), 0, 0));
		mainPanel.add(passwordPanel,
				new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 10, 0, 10), 0, 0));
		mainPanel.add(encryptionPanel,
				new GridBagConstraints(0, row++, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(0, 10, 10, 10), 0, 0));
		// The filler panel is the only child with vertical weight 1.0, which keeps the real panels
		// packed at the top when the dialog grows taller.
		JPanel eaterPanel = new JPanel();
		mainPanel.add(eaterPanel,
				new GridBagConstraints(0, row, 2, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
						new Insets(10, 10, 10, 10), 0, 0));

		this.add(mainPanel);
	}

    /**
     * false loads the server panel's data into the dialog; true runs the whole removal. Exceptions
     * from loading are only printed, and the method returns true in every case.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        if (!bSaveToModel)
        {
            try {
				appServerPanel.loadDialogPanelData();
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (MdException e) {
				e.printStackTrace();
			}
        }
        else
        {	
			removeSecuredLibrary(_slDataObject);
        }
        return true;
    }
    
    protected boolean onCancel()
    {
    	// Dropping the data object discards any values collected during validation.
    	_slDataObject = null;
        return true;
    }

    /**
     * Checks run in a fixed order: encryption, then server, then passwords, and the first failure
     * returns false. Example: if change passwords is selected with multiple passwords and the new
     * write password is left null, the result is whatever the user answers in the remove-passwords
     * confirmation.
     */
    protected boolean validateData()
    {
    	_slDataObject.setLibraryName(_name);
    	_slDataObject.setFolderLocation(_urlPathString);
        
        if(!encryptionPanel.validateEncryptionPanel(_slDataObject))
        	return false;
        
    	if(appServerPanel.dataDialogValidate(_slDataObject) == true){

    		boolean validPasswords = passwordPanel.validatePasswordPanel(_slDataObject);
    		if(!validPasswords)
    			return false;
    		
    		// Saved in a field because removeSecuredLibrary needs it to format the password
    		// options.
    		changePasswordsSelected = passwordPanel.isChangePasswordsSelected();
    		if(changePasswordsSelected){
    			boolean multiplePasswords = passwordPanel.isMultiplePasswordsSelected();
    			if(multiplePasswords){
    				String newReadPassword = _slDataObject.getNewReadPassword();
    				String newWritePassword = _slDataObject.getNewWritePassword();
    				String newAlterPassword = _slDataObject.getNewAlterPassword();
    				if(newReadPassword == null ||
    						newWritePassword == null ||
    						newAlterPassword == null)
    				{
    					return showRemovePasswordsConfirmDialog();
    				}
    			}
    			else{
    				String newPassword = _slDataObject.getNewCommonPassword();
    				if(newPassword == null)
    				{
    					return showRemovePasswordsConfirmDialog();
    				}
        		}
        	}
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    /**
     * Returns true only when the message dialog returns YES_OPTION; any other choice keeps the
     * dialog open.
     */
    private boolean showRemovePasswordsConfirmDialog(){
    	int type=1;
		String msg=RB.getStringResource("SecuredLibraryRemoveDialog.RemovePassword.Warning.txt");
		int rc = MessageUtil.displayMessage(msg, RB.getStringResource("SecuredLibraryRemoveDialog.Title.txt"), type,
				MessageUtil.YES_NO_OPTION);
		if(rc == MessageUtil.YES_OPTION){
			return true;
		}
		else{
			return false;
		}
    }
    
    /**
     * If the URL has no name, the result is the repository's "/" folder; otherwise it keeps the
     * repository, root tree and path, drops the name and is typed as a Folder.
     */
    private PathUrl getParentPathUrl(PathUrl objPathUrl) {

		if (objPathUrl.getName() == null) {
			return new PathUrl(objPathUrl.getRepository(), null, null, "/", "Folder");
		}
		else {
			return new PathUrl(objPathUrl.getRepository(), objPathUrl.getRootTree(), objPathUrl.getPath(), null, "Folder");
		}
	}
	
	/**
	 * Copies every value out of the data object, generates the statement, submits it and then
	 * checks the repository to decide which message to show and whether to fire the delete event.
	 */
	protected void removeSecuredLibrary(SecuredLibraryDataObject slDataObject){
		
		String libraryName = null;
		String folderLocation = null;
		ServerContext serverComp = null;
		String libraryPath = null;
		String commonPassword = null;
		String newCommonPassword = null;
		String readPassword = null;
		String newReadPassword = null;
		String writePassword = null;
		String newWritePassword = null;
		String alterPassword = null;
		String newAlterPassword = null;
		String encrypt = null;
		String encryptKey = null;
		String newEncryptKey = null;
		
		libraryName = slDataObject.getLibraryName();
		folderLocation = slDataObject.getFolderLocation();
		serverComp = (ServerContext)slDataObject.getServerComponent();
		libraryPath = slDataObject.getLibraryPath();
		commonPassword = slDataObject.getCommonPassword();
		newCommonPassword = slDataObject.getNewCommonPassword();
		readPassword = slDataObject.getReadPassword();
		newReadPassword = slDataObject.getNewReadPassword();
		writePassword = slDataObject.getWritePassword();
		newWritePassword = slDataObject.getNewWritePassword();
		alterPassword = slDataObject.getAlterPassword();
		newAlterPassword = slDataObject.getNewAlterPassword();
		encrypt = slDataObject.getEncryption();
		encryptKey = slDataObject.getEncryptKey();
		newEncryptKey = slDataObject.getNewEncryptKey();
		
		SecuredLibraryAppServerUtil appServerUtil = new SecuredLibraryAppServerUtil(serverComp);
	
		StringBuffer generatedCode = new StringBuffer();
		// Assigns the libref slibref to the library path so that the proc statement can refer to
		// it.
		generatedCode.append("libname slibref \"").append(libraryPath).append("\";");
		generatedCode.append("\n");
		generatedCode.append("proc authlib lib=slibref; \n");
		
		generatedCode.append("remove securedfolder=\"").append(folderLocation).append("\"\n");	
		generatedCode.append("securedlibrary=\"").append(libraryName).append("\"\n");
		
		// A non-null common password selects the single pw= option; otherwise the separate read,
		// write and alter options are written. Example: common "a" and new "b" gives pw="a"/"b";
		// common "a" with no new value and change passwords selected gives pw="a"/.
		if(commonPassword != null){
			if(newCommonPassword == null){
				if(changePasswordsSelected){
					generatedCode.append("pw=\"").append(commonPassword).append("\"/").append("\n");
				}
				else{
					generatedCode.append("pw=\"").append(commonPassword).append("\"\n");
				}
			}
			else{
				generatedCode.append("pw=\"").append(commonPassword).append("\"/\"").append(newCommonPassword).append("\"\n");
			}
		}
		else{
			//Common password is null so multiple passwords exist
			if(newReadPassword == null){
				if(changePasswordsSelected){
					generatedCode.append("read=\"").append(readPassword).append("\"/");
				}
				else{
					generatedCode.append("read=\"").append(readPassword).append("\"");
				}
			}
			else{
				generatedCode.append("read=\"").append(readPassword).append("\"/\"").append(newReadPassword).append("\"");
			}
			
			if(newWritePassword == null){
				if(changePasswordsSelected){
					generatedCode.append(" write=\"").append(writePassword).append("\"/");
				}
				else{
					generatedCode.append(" write=\"").append(writePassword).append("\"");
				}
				
			}
			else{
				generatedCode.append(" write=\"").append(writePassword).append("\"/\"").append(newWritePassword).append("\"");
			}
			
			if(newAlterPassword == null){
				if(changePasswordsSelected){
					generatedCode.append(" alter=\"").append(alterPassword).append("\"/").append("\n");
				}
				else{
					generatedCode.append(" alter=\"").append(alterPassword).append("\"\n");
				}
			}
			else{
				generatedCode.append(" alter=\"").append(alterPassword).append("\"/\"").append(newAlterPassword).append("\"\n");
			}
		}
		
		// The encryption value is written without quotes, unlike the keys and passwords.
		if(encrypt != null)
			generatedCode.append("encrypt=").append(encrypt).append("\n");
		
		// Key options: both old and new give encryptkey="old"/"new", only old gives
		// encryptkey="old", and only new gives encryptkey=/"new".
		if(encryptKey != null){
			if(newEncryptKey != null){
				generatedCode.append("encryptkey=\"").append(encryptKey).append("\"/\"").append(newEncryptKey).append("\"\n");
			}
			else{
				generatedCode.append("encryptkey=\"").append(encryptKey).append("\"\n");
			}
		}
		else if(newEncryptKey != null){
			generatedCode.append("encryptkey=/").append("\"").append(newEncryptKey).append("\"\n");
		}

		// Closes the remove statement and then runs and ends the procedure in the same submission.
		generatedCode.append("; run; quit;");

		// The result only controls which message is shown; it does not decide whether the delete
		// event is fired.
		boolean result = appServerUtil.submitAppServerRequest(generatedCode.toString());
		boolean deleteCompleted = true;
		
		try{
			//See if this secured library has been deleted from the repository
			MdFactory factory = Workspace.getMdFactory();
			MdObjectStore store = factory.createObjectStore();
			// Searches the repository for an object with the library's FQID; finding one means the
			// remove did not take effect.
			String options = "<XMLSELECT search=\"@Id='"+_fqid+"'\" />";
			int flags = 392;
			
			List<SecuredLibrary> libraries = factory.getOMIUtil().getMetadataObjectsSubset(store, repositoryFQID, "SecuredLibrary",flags, options, false);

			if(libraries != null && libraries.size() > 0){
            	deleteCompleted = false;	
			}
		}catch(Exception e){
			
		}
		
	    LogListHolder appLog = appServerUtil.getAppServerLog();
		LogListHolder appOutputHolder = appServerUtil.getAppServerOutputHolder();
		
		showAppServerOutputDialog(appLog, appOutputHolder, result, deleteCompleted);
		
		//Send events to remove the secured lib from the UI
		if(deleteCompleted){
			try{
				MdFactory factory = Workspace.getMdFactory();
				Map libraryMap = new HashMap();
				String libraryFQID = _root.getFQID();
				libraryMap.put(libraryFQID, "SecuredLibrary");
				factory.fireMdObjectsDeleted(new MdFactoryEvent(factory, libraryMap));
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The deleteCompleted check runs last, so it overrides the submission result. Example: the
	 * submission succeeds but the library is still found, so the warning text is shown instead of
	 * the success text.
	 */
	private void showAppServerOutputDialog(LogListHolder log, LogListHolder outputHolder, boolean result, boolean deleteCompleted){
		
    	int type;
		String msg;

		if(!result){
			type = 0;
			msg = RB.getStringResource("SecuredLibraryRemoveDialog.AppServerLog.Error.txt");
		}
		else{
			type = 1;
			msg = RB.getStringResource("SecuredLibraryRemoveDialog.AppServerLog.Success.txt");
		}
		if(!deleteCompleted){
			type = 2;
			msg = RB.getStringResource("SecuredLibraryRemoveDialog.AppServerLog.Warning.txt");
		}
		
		int rc = MessageUtil.displayMessage(msg, RB.getStringResource("SecuredLibraryRemoveDialog.Title.txt"), type, MessageUtil.YES_NO_OPTION);

		// The log is shown only when the user answers YES_OPTION.
		if(rc == MessageUtil.YES_OPTION){
			displayOutputList(log, outputHolder);
		}
	}
    
	/**
	 * The viewer starts with one empty line; the server log and then the output are appended, and
	 * a null holder is skipped.
	 */
	private void displayOutputList(LogListHolder log, LogListHolder outputHolder){
    	
		String strArray[] = new String[1];
		Integer intArray[] = new Integer[1];
		strArray[0] = "";
		intArray[0] = new Integer(5);		
		LogListViewer sasLog = new LogListViewer(5, new LogListHolder(strArray, intArray), Workspace.getWorkspace().getCodeEditorDefaults());
		
		if(log != null){			
			sasLog.append(log);
		}
		if(outputHolder != null){			
			sasLog.append(outputHolder);
		}
		 SASLogDialog logDlg = new SASLogDialog(Workspace.getWorkspace(),
    			RB.getStringResource("SecuredLibraryRemoveDialog.Title.txt"), true, sasLog);
		 logDlg.setResizable(true);
		 logDlg.show();
	}
}
