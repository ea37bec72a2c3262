/*
 * Modal dialog that changes an existing secured library by generating an authlib modify program,
 * submitting it to an application server and reporting the result. initializeDialog builds the
 * widgets and fills the read-only name and location fields from the root object and the parent
 * folder path, and layoutWidgets stacks them with the app server, purge, password and encryption
 * panels. validateData copies the name, location and purge flag into the shared data object, runs
 * each panel's validation and then the encryption checks. doDataExchange with save set passes that
 * same object to modifySecuredLibrary, so the object must be filled by validation before it is
 * read there. On success, modifySecuredLibrary fires a metadata-modified event for the library.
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
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASPassword;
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class SecuredLibraryModifyDialog extends WAStandardDialog
{
	private static final long serialVersionUID = 1L;
	/**
	 * Only its path URL is used, to derive the parent folder shown as the location.
	 */
	private SecuredLibrary _securedLibrary;
	/**
	 * Remote metadata object of the library; it supplies the name and FQID and, after a cast to
	 * the remote secured library type, the current encryption setting and default passwords.
	 */
	private Root _root;
	private Config _config;
	/**
	 * Shared by validateData, the panel validators and modifySecuredLibrary; onCancel sets it to
	 * null.
	 */
	private SecuredLibraryDataObject _slDataObject;
	private SecuredLibraryAppServerPanel appServerPanel;
	private SecuredLibraryPasswordPanel passwordPanel; 
	private SecuredLibraryEncryptionPanel encryptionPanel;
	private String _name = null;
	/**
	 * Display path of the parent folder; it becomes the securedfolder value of the generated
	 * program.
	 */
	private String _urlPathString = null;
	private JPanel libraryNameLocationPanel;
	private JLabel _lblLibraryName;
	private WATextField _txtLibraryName;
	private JLabel _lblLibraryLocation;
	private WATextField _txtLibraryLocation;
	private JCheckBox purgeCredentials;
	
	public SecuredLibraryModifyDialog(SecuredLibrary slibrary, Root root, Config config)
	{
        // The third argument makes the dialog modal over the workspace window.
        super(Workspace.getWorkspace(), RB.getStringResource("SecuredLibraryModifyDialog.Title.txt"), true);
        this._securedLibrary = slibrary;
        this._root = root;
        this._config = config;    
        // layoutWidgets adds the fields created here, so they must exist before layout runs.
        initializeDialog();
	}
	
	/**
     * Initialize dialog widgets.
     */
	
	protected void initializeDialog()
	{	
        setName(RB.getStringResource("SecuredLibraryModifyDialog.Title.txt"));
        setHelpProduct("folderview");
        setHelpTopic("seclib_modifydialog");
        setOKButtonVisible(true);
        setCancelButtonVisible(true);
        setHelpButtonVisible(true);
        setResizable(true);
        setPreferredSize(new Dimension(500, 740));
        
        this._slDataObject = new SecuredLibraryDataObject();
        
        // Stays null if the remote call fails, and is then passed as null to the app server panel.
        String repositoryFQID = null;
        try
        {
            // Get the repository FQID.
            repositoryFQID = UtilMetadata.makeRepositoryFQIDFromRoot(_root);
            // Read after the FQID call, so a RemoteException from that call also leaves the name
            // null and the name field blank.
            this._name = _root.getName();  
        } catch (RemoteException e) 
        {
            e.printStackTrace();  
        }
        
        try
        {
            // Get URL location;
            PathUrl parentPathUrl = this.getParentPathUrl(_securedLibrary.getPathUrl());
            
            this._urlPathString = parentPathUrl.getDisplayPath();
        } catch (Exception e)
        {
            // Fall back to a blank location.
            _urlPathString = (this._urlPathString==null) ? " " : this._urlPathString;
        }
        
        this.appServerPanel = new SecuredLibraryAppServerPanel(this._root, repositoryFQID);
        this.passwordPanel = new SecuredLibraryPasswordPanel();
        this.encryptionPanel = new SecuredLibraryEncryptionPanel(true);
        
        this._txtLibraryName = new WATextField();
        // Both text fields are read-only: the modify program can change passwords and encryption,
        // not the name or folder.
        this._txtLibraryName.setMaxCharacters(256);
        this._txtLibraryName.setText(_name);
        this._txtLibraryName.setEditable(false);
        this._txtLibraryName.setToolTipText(RB.getStringResource("SecuredLibraryRemoveDialog.LibraryName.Tooltip.txt"));
        this._lblLibraryName = UtilGui.createLabelForComponent(_txtLibraryName, RB.getStringResource("SecuredLibraryRemoveDialog.LibraryName.Lbl.txt"));
        
        this._txtLibraryLocation = new WATextField();
        this._txtLibraryLocation.setMaxCharacters(256);
        this._txtLibraryLocation.setText(this._urlPathString);
        this._txtLibraryLocation.setEditable(false);
        this._txtLibraryLocation.setToolTipText(RB.getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Tooltip.txt"));
        this._lblLibraryLocation = UtilGui.createLabelForComponent(_txtLibraryLocation, RB.getStringResource("SecuredLibraryRemoveDialog.LibraryLocation.Lbl.txt"));
        
        this.purgeCredentials = UtilGui.createCheckBox(RB.getStringResource("SecuredLibraryModifyDialog.PurgeCredentials.Lbl.txt"));
        this.purgeCredentials.setToolTipText(RB.getStringResource("SecuredLibraryModifyDialog.PurgeCredentials.Tooltip.txt"));
        // Checked by default; only when the user clears it does the generated program add
        // PURGE=NO.
        this.purgeCredentials.setSelected(true);
	}
	
	protected void layoutWidgets()
	{
		super.layoutWidgets();
		// Incremented once per stacked panel so each gets its own grid row; the filler panel below
		// takes the final value.
		int row = 0;
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		
		libraryNameLocationPanel = new JPanel();
		TitledBorder infoBorder = BorderFactory.createTitledBorder(RB.getStringResource("SecuredLibrary.Common.Label.txt"));
		libraryNameLocationPanel.setBorder(infoBorder);
		
		GridBagLayout libraryNameLocationPanelLayout = new GridBagLayout();
		libraryNameLocationPanel.setLayout(libraryNameLocationPanelLayout);
		libraryNameLocationPanel.add(_lblLibraryName,      new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        libraryNameLocationPanel.add(_txtLibraryName,  new GridBagConstraints(1, 0, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
        libraryNameLocationPanel.add(_lblLibraryLocation, new GridBagConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        // Only this field has a horizontal weight, so it alone widens when the dialog is resized.
        libraryNameLocationPanel.add(_txtLibraryLocation,  new GridBagConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
			
		mainPanel.add(libraryNameLocationPanel, new GridBagConstraints(0, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
		mainPanel.add(appServerPanel, new GridBagConstraints(0, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		mainPanel.add(purgeCredentials, new GridBagConstraints(0, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
		mainPanel.add(passwordPanel, new GridBagConstraints(0, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		mainPanel.add(encryptionPanel, new GridBagConstraints(0, row++, 2, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10), 0, 0));
		
	    JPanel eaterPanel = new JPanel();
		// A vertical weight of 1 makes this empty panel absorb spare height, keeping the real
		// panels packed at the top.
		mainPanel.add(eaterPanel, new GridBagConstraints(0, row, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10), 0, 0));
		
		this.add(mainPanel);
	}
	
	/**
     *  Do data exchange.
     */
    public boolean doDataExchange(boolean bSaveToModel)
    {
        //  Get values from views.
        if( !bSaveToModel )
        {
            // Loading fills the app server panel from the root; failures are only printed and the
            // method still returns true.
            try
            {
                // Set dialog panel field values from root object.
                this.appServerPanel.loadDialogPanelData();
            } catch (RemoteException e) 
            {
                e.printStackTrace();
            } catch (MdException e)
            {
                e.printStackTrace();
            }
        }
        else
        {
        	// The result of the server request is not reflected in the return value; failure is
        	// reported through the message dialog instead.
        	this.modifySecuredLibrary(this._slDataObject);
        }

        return true;
    }
    
    /**
     * Discards the pending data object on cancel.
     */
    protected boolean onCancel()
    {
        // Drops every value collected for the pending modify and always allows the cancel.
        this._slDataObject = null;
    	return true;
    }
       
    /**
     * Validates the data entered in the dialog.
     * @return True if data passes all tests.
     */
    protected boolean validateData( )
    {
    	//  Place values in the data object
    	this._slDataObject.setLibraryName(this._name);
    	// These three values come from the dialog itself; the remaining fields are filled by the
    	// panel validators below.
    	this._slDataObject.setFolderLocation(this._urlPathString);
    	this._slDataObject.setPurgeCredentials(this.purgeCredentials.isSelected());
    	// The chain stops at the first failing check, so later panels are not validated; the
    	// encryption check runs last because it reads the require-encryption and encryption values
    	// the panels stored.
    	if (this.appServerPanel.dataDialogValidate(_slDataObject)) {
    		if (this.passwordPanel.validatePasswordPanel(this._slDataObject)) {
    			if (this.encryptionPanel.validateEncryptionPanel(this._slDataObject)) {
    				if (this.encryptionValidationModifyChecks()) {
    				 return true;
    				} else {
    		    		return false;	
    				}
    			} else {
    				return false;
    			}
    		} else {
    			return false;
    		}
    	} else {
    		return false;
    	}
    }
    
    /**
     * Retrieves the parent URL of the logical object.
     * @param objPathUrl
     * @return PathUrl of the parent logical folder.
     */
    
    private PathUrl getParentPathUrl(PathUrl objPathUrl)
    {
        // A path with no name is treated as being at the top, giving folder "/" with no root tree;
        // otherwise the parent is rebuilt from the same repository, root tree and path with the
        // name removed.
        if (objPathUrl.getName() == null) {
            return new PathUrl(objPathUrl.getRepository(), null, null, "/", "Folder");
        } else {
            return new PathUrl(objPathUrl.getRepository(), objPathUrl.getRootTree(), objPathUrl.getPath(), null, "Folder");
        }
    }
    
    /**
     * Method to check "Encryption" field entered for Modify Dialog
     * @return True if "Encryption" field passes check and False if it fails. 
     */
    private boolean encryptionValidationModifyChecks()
    {
    	// Both values may be null when the user left them unset.
    	String requireEncryption = this._slDataObject.getRequireEncryption();
    	String encrypt = this._slDataObject.getEncryption();
    	
    	// Case one: encryption is required but no encryption type was chosen in the dialog.
    	if (requireEncryption != null && requireEncryption.equals("YES"))
		{
			if (encrypt == null)
			{
				try { 
					// Accept when the library encryption type is already "R".
					if (((com.ralnoro.metadata.remote.SecuredLibrary)this._root).getEncrypt().equals("R")){
						return true;
					} else {
					// Otherwise accept only when a metadata-bound library key is among the default passwords.
					List libraryPasswords = ((com.ralnoro.metadata.remote.SecuredLibrary)this._root).getDefaultPasswords();
	        		
					// An empty list skips the search and goes straight to the error message.
					if (!libraryPasswords.isEmpty()) {
						String MetadataBoundLibraryKeyType = "MBL_K";
						// Returns on the first entry whose type is "MBL_K"; entries that are not
						// SASPassword objects are skipped, so a list of only such entries fails.
						for(int i=0; i<libraryPasswords.size() ; i++){
	        				
							Object obj = libraryPasswords.get(i);
							if (obj instanceof SASPassword){
								SASPassword password = (SASPassword)obj;
								if (password.getType().equals(MetadataBoundLibraryKeyType)){
									return true;
								}
							}
	        			} 
	        		} 
	        		
					MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryConnectionDataTabPanel.RequireEncryption.EncryptionType.Required.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
	        		return false; 
 					}				
				} catch (Exception e) {
					e.printStackTrace();
					// Any failure while reading the library shows the same message as a failed
					// check and rejects the input.
					MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryConnectionDataTabPanel.RequireEncryption.EncryptionType.Required.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
					return false;
				}		
			} else {
				// An explicit encryption choice satisfies the requirement with no further checks.
				return true;
			}
		} else {
			try {
			// Case two: only an unset requirement is checked further; any other requirement value,
			// such as "NO", passes.
			if(requireEncryption == null)
			{
				if (((com.ralnoro.metadata.remote.SecuredLibrary)this._root).getEncrypt().equals("R"))
				{
					// For example, requirement unset, library encrypt "R" and dialog encryption
					// "NO" is rejected; the same library with encryption unset passes.
					if (encrypt != null && encrypt.equals("NO"))
					{
						MessageUtil.displayMessage(RB.getStringResource("SecuredLibraryConnectionDataTabPanel.RequireEncryption.EncryptionType.NOInvalid.Error.txt"), RB.getStringResource("Common.ErrorTitle.txt"), JOptionPane.ERROR_MESSAGE);
						return false;
					} else {
						return true;
					}
				} else {
					return true;
				}
			} else {
				return true;
			}
			} catch (RemoteException e) {
				// Unlike the first case, a remote failure here is only printed, with no message to
				// the user, and the check fails.
				e.printStackTrace();
				return false;
			}
		}
    }
    
   /**
    *  Submits the modify request to the application server and,
    *  if it succeeds, fires a metadata modified event.
    */
	protected void modifySecuredLibrary(SecuredLibraryDataObject slDataObject)
	{
		// Initialize temporary fields.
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
        String requireEncryption = null;
        String encrypt = null;
        String encryptKey = null;
        String newEncryptKey = null;
        
		//  Load temporary fields.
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
		requireEncryption = slDataObject.getRequireEncryption();
		encrypt = slDataObject.getEncryption();
		encryptKey = slDataObject.getEncryptKey();
		newEncryptKey = slDataObject.getNewEncryptKey();
		// All values come from the data object filled during validation; the dialog widgets are
		// not read again here.
		boolean purgeCredentials = slDataObject.isPurgeCredentials();
		
		SecuredLibraryAppServerUtil appServerUtil = new SecuredLibraryAppServerUtil(serverComp);
		StringBuffer generatedCode = new StringBuffer();
		// The library is assigned to the fixed libref slibref, which the authlib statement on the
		// next lines then names.
		generatedCode.append("libname slibref " + sasQuote(libraryPath) + ";");
		generatedCode.append("\n");
		generatedCode.append("proc authlib lib=slibref; \n");
        generatedCode.append("modify securedfolder=" + sasQuote(folderLocation) + "\n");
        generatedCode.append("securedlibrary=" + sasQuote(libraryName) + "\n");
		
		// A common password replaces the separate read, write and alter options; when a new value
		// exists the option takes the form old/new, for example pw='a'/'b'.
		if (commonPassword != null) {
			if (newCommonPassword != null) {
				generatedCode.append("pw=" + sasQuote(commonPassword) + "/" + sasQuote(newCommonPassword) + "\n");
			} else {
        		generatedCode.append("pw=" + sasQuote(commonPassword) + "\n");
			}
		} else {
			// Without a common password all three of read, write and alter are always written,
			// each with its own optional new value.
			if (newReadPassword != null) {
				generatedCode.append("read=" + sasQuote(readPassword) + "/" + sasQuote(newReadPassword));
			} else {
				generatedCode.append("read=" + sasQuote(readPassword));
			}
			if (newWritePassword != null) {
				generatedCode.append(" write=" + sasQuote(writePassword) + "/" + sasQuote(newWritePassword));
			} else {
				generatedCode.append(" write=" + sasQuote(writePassword));
			}
			if (newAlterPassword != null) {
				generatedCode.append(" alter=" + sasQuote(alterPassword) + "/" + sasQuote(newAlterPassword) + "\n");
			} else {
				generatedCode.append(" alter=" + sasQuote(alterPassword) + "\n");
			}
		}
		
		if (requireEncryption != null) {
			// The require-encryption and encryption values are inserted without quotes, unlike the
			// passwords and keys.
			generatedCode.append("require_encryption=" + requireEncryption + "\n");
		}
		
		if (encrypt != null) {
			generatedCode.append("encrypt=" + encrypt + "\n");
		}

		// Three key forms: old/new, old alone, or "/new" when only a new key was given; nothing is
		// written when both are null.
		if (encryptKey != null) {
			if (newEncryptKey != null) {
				generatedCode.append("encryptkey=" + sasQuote(encryptKey) + "/" + sasQuote(newEncryptKey) + "\n");
			} else {
				generatedCode.append("encryptkey=" + sasQuote(encryptKey) + "\n");
			}
		} else {
			if (newEncryptKey != null) {
				generatedCode.append("encryptkey=/" + sasQuote(newEncryptKey) + "\n");
			}
		}
		
		if (!purgeCredentials) {
			// Leaving the purge box checked writes nothing, so the default purge behavior applies.
			generatedCode.append("PURGE=NO \n");
		}
		
		// The leading semicolon ends the modify statement begun by securedfolder, then run and
		// quit close the procedure.
		generatedCode.append("; run; quit;");
		
		// The returned flag both picks the message shown below and decides whether the modified
		// event fires.
		boolean result = appServerUtil.submitAppServerRequest(generatedCode.toString());
		
		// Write to the log panel
		LogListHolder appLog = appServerUtil.getAppServerLog();
		LogListHolder appOutputHolder = appServerUtil.getAppServerOutputHolder();
		// The outcome is shown whether or not the request succeeded.
		showAppServerOutputDialog(appLog, appOutputHolder, result);
			
		//  Only fire metadata updated event if app server request was successful.
		if (result == true) {
			try
			{	
				MdFactory factory = Workspace.getMdFactory();
				Map<String, String> libraryMap = new HashMap<String, String>();
				// The event map is keyed by the library FQID with the type "SecuredLibrary"; if
				// the FQID cannot be read, the error is printed and no event fires.
				String libraryFQID = _root.getFQID();
				libraryMap.put(libraryFQID, "SecuredLibrary");
			
				factory.fireMdObjectsModified(new MdFactoryEvent(factory, libraryMap));
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}		
	/**
	 * Returns the value as a single-quoted SAS string literal,
	 * doubling any embedded single quotes.
	 */
	private static String sasQuote(String value)
	{
		// For example, it's becomes 'it''s'; a null value becomes the text null in quotes because
		// of String.valueOf.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Displays a dialog indicating success or failure of 
	 * application server code submission.
	 */
	private void showAppServerOutputDialog(LogListHolder log, LogListHolder outputHolder, boolean result)
	{
		// Display the output to the user
		int type;
		// Success uses an information icon and error text, failure an error icon, both under the
		// dialog's title.
		String msg;
		if(result)
		{
			type = JOptionPane.INFORMATION_MESSAGE;
			msg = RB.getStringResource("SecuredLibraryModifyDialog.AppServerLog.Success.txt");
		} 
		else 
		{
			type = JOptionPane.ERROR_MESSAGE;
			msg = RB.getStringResource("SecuredLibraryModifyDialog.AppServerLog.Error.txt");
		}
		int rc = MessageUtil.displayMessage(msg,
				RB.getStringResource("SecuredLibraryModifyDialog.Title.txt"),
				type,
				MessageUtil.YES_NO_OPTION);
		// The log viewer opens only when the message call returns YES_OPTION.
		if(rc==MessageUtil.YES_OPTION)
			displayOutputList(log, outputHolder);
	}
	
	/**
	 * Method for populating and displaying LogListViewer 
	 * and SASLogDialog objects.
	 */
	private void displayOutputList(LogListHolder log, LogListHolder outputHolder)
	{
		// The viewer starts from a holder with one empty string, then the log and output are
		// appended in that order, so log text comes before output.
		String[] strArray = new String[1];
		Integer[] intArray = new Integer[1];
		strArray[0] = "";
	    intArray[0] = new Integer(5);
	    LogListViewer sasLog = new LogListViewer(
	            			5,
							new LogListHolder(strArray, intArray),
							Workspace.getWorkspace().getCodeEditorDefaults());
		if (log != null) 
			sasLog.append(log);
		if (outputHolder != null)
			sasLog.append(outputHolder);
		SASLogDialog logDlg =
	    	new SASLogDialog(Workspace.getWorkspace(), 
	    			RB.getStringResource("SecuredLibraryModifyDialog.Title.txt"), 
					true, sasLog);
		logDlg.setResizable(true);
		// The log dialog is modal, so control returns only after the user closes it.
		logDlg.show();
	}
}
