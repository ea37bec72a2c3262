/*
 * Lets the user pick an app server context from those the AppServer reports for the repository,
 * and edit the user name and password stored for it in the workspace defaults file.
 * doDataExchange(false) loads: the first call runs initializeData, which fills the combo and then
 * attaches the listeners, and later calls run reinitializeData, which clears cached contexts and
 * rebuilds. Picking a context in the combo points the AppServer at it and reloads the user and
 * password fields from preference keys built from that context's FQID. doDataExchange(true)
 * compares the fields with the values captured at load, confirms a password change through a
 * dialog, stores the user and the encrypted password, and may update the default-server
 * preference.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.AppServerException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAPasswordField;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsMessagesPropertyTab;
import com.ralnoro.workspace.WsStatusBarUtilities;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * A panel for containing the app server GUI items.
 * */


public class AppServerPanel extends WAPropertyTab
{
    private static final long serialVersionUID = 1L;
	/**
	 * One bundle shared by all instances supplies every label, tooltip, mnemonic and message;
	 * mnemonics use the first character of their resource string.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(AppServerPanel.class);
    protected WAPanel m_dcPanel;
    protected WAComboBox m_dcField;
    protected WATextField m_userField;
    protected WAPasswordField m_passwordField;
    protected JCheckBox m_checkBoxDefaultServer;
    protected boolean m_initializedOnce = false;
    /**
     * When false, test and validateData only record the error in m_sLastErrorMessage and show no
     * dialog.
     */
    protected boolean m_fDisplayMessages = true;
    /**
     * Holds the text of the latest error from test, validateData or setupData; a later success
     * does not reset it.
     */
    protected String m_sLastErrorMessage = null;

    protected ServerContext m_objDCInitialValue;
    /**
     * setConnectionFields sets this and the next field for the selected context; the save path
     * compares the fields against them to detect edits. The password value is the decrypted plain
     * text.
     */
    protected String m_strUserFieldInitialValue = "";
    protected String m_strPasswordFieldInitialValue = "";
    protected String m_strPortFieldInitialValue;
    protected String m_strMachineFieldInitialValue;
	/**
	 * When false, changed credentials are still written to the preferences file, but
	 * updateMetadataAll is skipped.
	 */
	protected boolean m_OKToWriteChanges = true;
    protected Workspace m_workspace;
	protected WorkspaceFile m_wsFile;
	protected AppServer m_appServer;
	/**
	 * Currently selected server context; its FQID is the suffix of the user and password
	 * preference keys. It stays null when the repository has no contexts, and the save path then
	 * does nothing.
	 */
	protected ServerContext m_dc;
	protected TCPIPConnection m_iomConn;
	protected Login m_login;
	protected String m_strInfo;
	protected boolean m_fBorder = false;
	protected JButton m_test;
	/**
	 * Read by initialize, layoutWidgets, setupListeners and setEditable, so it must be set before
	 * initialize runs.
	 */
	protected boolean m_testButton = true;
	protected ArrayList m_reposDCList;
    //Preference names
	public static String DefaultServerId = "AppServer.Default";
    /**
     * Key prefix for the stored user name; the full key is this prefix followed by the context
     * FQID, and the password key is built the same way.
     */
    public static String ServerUser = "AppServerUser.";
    public static String ServerPassword = "AppServerPassword.";
    /**
     * Set by the save path when the user name or password changed; getChangeState reports it.
     */
    protected boolean m_writeMetadata = false;
	protected ArrayList m_passwordList = new ArrayList();
	protected ArrayList m_userList = new ArrayList();
	/**
	 * True while reinitializeData rebuilds the combo, so the selection listener ignores the events
	 * that rebuilding fires.
	 */
	protected boolean fReinitializing = false;
	/**
	 * Chooses between initializeData on the first load and reinitializeData on later loads.
	 */
	protected boolean fInitialized = false;
	/**
	 * When false, a checked default box does not write the default-server preference on save.
	 */
	private boolean m_bUpdateDefault = true;
	/**
	 * Constructor for the panel with user login and password fields
	 * @param appServer
	 * @param fBorder
	 */
    public AppServerPanel(AppServer appServer, boolean fBorder)
    {
    	super();
    	m_fBorder = fBorder;
        m_workspace = Workspace.getWorkspace();
		m_wsFile = m_workspace.getAppDefaultsFile();
        m_appServer = appServer;

        this.setHelpTopic("options_sasserver_tab");

        // Widgets must exist before layoutWidgets adds them, so initialize runs first.
        initialize();
        layoutWidgets();
    }
    /**
     * Constructor for the panel with user login and password fields and optional test button
     * @param appServer
     * @param fBorder
     * @param testButton
     */
    public AppServerPanel(AppServer appServer, boolean fBorder, boolean testButton)
    {
    	super();
    	m_fBorder = fBorder;
    	// Set before initialize so the test button is created and placed.
    	m_testButton = testButton;
        m_workspace = Workspace.getWorkspace();
		m_wsFile = m_workspace.getAppDefaultsFile();
        m_appServer = appServer;

        this.setHelpTopic("options_sasserver_tab");

        initialize();
        layoutWidgets();
    }
    /**
     * Controls whether saving with the default box checked rewrites the default-server preference.
     */
    public void setUpdateDefault(boolean b)
    {
    	m_bUpdateDefault = b;
    }
    public boolean isUpdateDefault()
    {
    	return m_bUpdateDefault;
    }
    /**
     * Only swaps the AppServer reference; the fields are not reloaded until the next
     * doDataExchange(false).
     */
    public void setAppSever(AppServer appServer)
    {
        m_appServer = appServer;
    }
	public AppServer getAppServer()
	{
		return m_appServer;
	}
    protected void initialize()
    {
        m_dcPanel = new WAPanel();
        m_dcField = new WAComboBox();
        m_dcField.setToolTipText(bundle.getString("AppServerPanel.ServernameToolTip.txt"));
        // DCs
        WATextField tfTemp;
        // This sets the size of the JComboBox used for DCs
        tfTemp = new WATextField("THIS IS JUST FOR SIZING M_DCFIELD COMPONENT     ");
        m_dcField.setPreferredSize(tfTemp.getPreferredSize());

        m_userField = new WATextField(20);
        m_userField.setEditable(true);
		m_userField.setToolTipText(bundle.getString("AppServerPanel.UsernameToolTip.txt"));

        m_passwordField = new WAPasswordField(20);
        m_passwordField.setToolTipText(bundle.getString("AppServerPanel.PasswordToolTip.txt"));

        m_checkBoxDefaultServer = new JCheckBox(bundle.getString("AppServerPanel.Useasdefault.txt"));
		m_checkBoxDefaultServer.setToolTipText(bundle.getString("AppServerPanel.DefaultToolTip.txt"));
		m_checkBoxDefaultServer.setMnemonic(bundle.getString("AppServerPanel.Default.mnem").charAt(0));
		m_checkBoxDefaultServer.setSelected(false);

        // The test button exists only when m_testButton is true; later code checks m_testButton or
        // m_test before using it.
        if (m_testButton)
        {
            m_test = new JButton(bundle.getString("AppServerPanel.TestConnection.txt"));
            m_test.setToolTipText(bundle.getString("AppServerPanel.TestConnectionToolTip.txt"));
            m_test.setMnemonic(bundle.getString("AppServerPanel.TestConnection.mnem").charAt(0));
        }
  
        super.initialize();
    }
    
    public void setShowMessageBoxes(boolean fDisplayMessages)
    {
    	this.m_fDisplayMessages = fDisplayMessages;
    }
    
    public String getLastErrorMessage()
    {
    	return this.m_sLastErrorMessage;
    }

    /**
     * Shows a wait cursor on the top-level window while the AppServer tests its connection with
     * its current login. On AppServerException it moves focus to the user field, shows or records
     * the message, restores the cursor and returns false.
     */
    public boolean test()
    {
        getTopLevelAncestor().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try
        {
            m_appServer.testConnection();
        } catch (AppServerException ase)
        {
            m_userField.requestFocus();
            
            if (this.m_fDisplayMessages)
            	MessageUtil.displayMessage(ase.getMessage(), JOptionPane.ERROR_MESSAGE);
            
            m_sLastErrorMessage = ase.getMessage();
            getTopLevelAncestor().setCursor(null);
            return false;
        }
        
        getTopLevelAncestor().setCursor(null);
        return true;
    }

    /**
     * An empty combo counts as valid because there is nothing to choose; otherwise a selection is
     * required, and a missing one is reported and yields false.
     */
    public boolean validateData()
    {
		String msg = null;
		
		if (this.m_dcField.getItemCount() == 0)
			return true;

        if (m_dcField.getSelectedIndex() == -1)
        {
        	m_dcField.requestFocus();
            msg = bundle.getString("AppServerPanel.Msg.InvDC.txt");
        }

        if (msg!=null)
        {
            if (this.m_fDisplayMessages)
            	MessageUtil.displayMessage(msg, JOptionPane.ERROR_MESSAGE);
            
            m_sLastErrorMessage = msg;
            return false;
        }
        return true;
    }

    /**
     * With writeIt false it loads the widgets from the repository and preferences; with true it
     * saves edits. It returns true on every path.
     */
    public boolean doDataExchange(boolean writeIt) throws MdException, RemoteException
    {
        if (writeIt == false )
        {
	        boolean isDefaultServer = true;
            String strDefaultServerURI = m_wsFile.getPropertyString(DefaultServerId);
            
            if ( strDefaultServerURI.length() == 0 )
            	isDefaultServer = false;
            if (fInitialized == false)
            {
				initializeData();
				fInitialized = true;
			}
            else
            	reinitializeData();

	        // When a default server preference exists, the change flag is reset so selections made
	        // while loading do not count as user edits; otherwise the flag stays as loading left
	        // it.
	        if (isDefaultServer)
				setDataChanged(false);		
                
        } else
        {
        	// No context was loaded, as with an empty repository, so there is nothing to save.
        	if (this.m_dc == null)
        		return true;
            String strDCFQID = m_dc.getFQID();
			if (hasDataChanged())
            {
                m_writeMetadata = false;
                boolean fUserNameModified = false;
				boolean fPasswordModified = false;
				boolean fPwordHasChanged = false;
                // Starts as the stored password, so an untouched field keeps the old value.
                String strNewPassword = m_strPasswordFieldInitialValue;

				// user name
                String strNewUserName = m_userField.getText().trim();
                // The trimmed field is compared with the trimmed initial user name, so only
                // surrounding whitespace is ignored.
                if ( (strNewUserName.compareTo(m_strUserFieldInitialValue) != 0))
                {
					fUserNameModified = true;
				}

				// user password
				char [] passwordChars = m_passwordField.getPassword();
                String strInitialPassword = m_strPasswordFieldInitialValue;
				// Compares character by character with the initial plain text; a length mismatch
				// counts as a change at once. Example: initial "abc" and field "abd" differ at
				// index 2, so the new password is "abd".
				if (passwordChars.length == strInitialPassword.length())
				{
					for(int i = 0; i < passwordChars.length; i++)
					{
						if (passwordChars[i] != strInitialPassword.charAt(i))
						{
                            strNewPassword = String.valueOf(passwordChars);
                            fPasswordModified = true;
                            fPwordHasChanged = true;
							break;
                        }
                    }
                } else
                {
                    strNewPassword = String.valueOf(passwordChars);
                    fPasswordModified = true;
                    fPwordHasChanged = true;
                }

                //if the password has changed, want to show message dialog asking for confirmation
				if (fPwordHasChanged)
				{
					// After show returns, element 0 of objectList holds the dialog's result. The
					// branch below treats the empty literal as a cancel and reverts to the initial
					// password; otherwise the returned string becomes the new password.
					ArrayList objectList = new ArrayList();
					PasswordDialog pwordDialog = new PasswordDialog(this.m_strPasswordFieldInitialValue, strNewPassword, objectList);
					pwordDialog.show();
					
					//get the return value, make the text field show the right value
					String returnString = (String)objectList.get(0);
					
					//if cancel was pressed, set password text field back to initial password
					if (returnString == "" )
					{
						strNewPassword = this.m_strPasswordFieldInitialValue ;
						fPasswordModified = false;
					} else
					{
						strNewPassword = returnString;
					}
				}
				
                // Both keys are rewritten even if only one value changed; the password is trimmed
                // and encrypted by the metadata factory's utility before storing.
                if (fUserNameModified || fPasswordModified)
                {
					strNewPassword = strNewPassword.trim();

					// encrypt password
					String strNewEncryptedPassword =
						Workspace.getMdFactory().getUtil().encrypt( strNewPassword);

					// set preferences
					m_wsFile.setPropertyString(ServerUser + strDCFQID, strNewUserName);
					m_wsFile.setPropertyString(ServerPassword + strDCFQID, strNewEncryptedPassword);
					m_writeMetadata = true;
				}
                // The repository metadata is updated only when credentials changed and writes are
                // allowed by setWrite.
                if(m_writeMetadata && m_OKToWriteChanges)
                	m_appServer.updateMetadataAll();

				// The default server preference
                if (m_checkBoxDefaultServer.isSelected() && m_bUpdateDefault)
	                {
	                	m_wsFile.setPropertyString(DefaultServerId, strDCFQID);
	                    if (WsStatusBarUtilities.isAppserverPanelShown())
	                    	WsStatusBarUtilities.updateAppserverPanel();		
	                }
            }
        }
        return true;
    }
    /**
     * Listeners are attached only after the combo is filled, so filling fires no selection
     * handling. The selection that follows does fire the listener, which loads the connection
     * fields. With an empty combo, setSelectedIndex(0) throws and the exception is ignored.
     */
    private void initializeData()
    {
        setupData();
        
        setupListeners();  
        
		try
		{
			int index =0;
			if (m_dc != null)
				index =m_dcField.getIndexOf(m_dc);
			m_dcField.setSelectedIndex( index );
		} catch (Exception e)
		{
		}
    }

    protected void reinitializeData()
    {
    	// Blocks the combo listener while the list and the AppServer's cached contexts are cleared
    	// and rebuilt.
    	fReinitializing = true;

        //clear out the server contexts
        m_reposDCList.clear();
        m_appServer.clearReposServerContexts();
        // Clearing m_dc makes setupData resolve the context again.
        m_dc = null;
        setupData();

		fReinitializing = false;

        // The selection runs after the flag is cleared, so the listener fires and reloads the
        // fields; it is skipped when m_dc is not in the combo.
        int index = -1;
        
		if (m_dc != null)
			index = m_dcField.getIndexOf(m_dc);
		
		try
		{ 
			if (index > -1)
		    	m_dcField.setSelectedIndex( index );
            
		} catch (Exception e)
		{
			Workspace.getDefaultLogger().error("", e);
		}
    }

    /**
     * Resolves the context in order: the AppServer's current context, else the default preference
     * validated against the list by id, else the first list entry. It then fills the combo and
     * sets the default box. With no contexts it disables the test button and returns without
     * touching the combo or m_dc.
     */
    private void setupData()
    {
        m_reposDCList = m_appServer.getReposServerContexts();
        
        if (m_reposDCList.size() == 0)
        {
        	if (m_test != null)
        		m_test.setEnabled(false);
        	
        	return;
        } else if (m_test != null)
        	m_test.setEnabled(true);
        
        // Initialize preferences
        String strDCFQID = "";

		// read default server preference

		strDCFQID = m_wsFile.getPropertyString(DefaultServerId);

        // read default connection preferences
		m_dc = m_appServer.getServerContext();  // get whatever its set to currently

        if (m_dc == null)
        {
            if (strDCFQID.length() > 0 )
            {
	            try
	            {
	                // If the preferred context cannot be set, the default preference is cleared
	                // and the file is saved at once, so the same default is not retried on the
	                // next load.
	                m_dc = m_appServer.setServerContext(strDCFQID);
	            } catch (AppServerException e)
	            {
                    String strMsg = bundle.getString("AppServerPanel.Msg.NoDC.fmt.txt") + "  " + e.getMessage();
                    WsMessagesPropertyTab.getInstance().addMessage(strMsg);
                    m_sLastErrorMessage = strMsg;
                	// there's no default (or a defunct) app server context in the repository,
                	// so the default is cleared

                    m_wsFile.setPropertyString(DefaultServerId, "");
                    m_wsFile.setPropertyString("Changed", "true");
                    m_wsFile.saveExisting();

                    m_dc = null;
                }

				// validate the m_dc is in the m_reposDCList
	            if (m_dc != null)
	            {
	                // A RemoteException for one entry is handled and the loop moves on to the next
	                // entry.
	                boolean fFound = false;
	                for (int i = 0; i < m_reposDCList.size(); i++)
	                {
	                	try
	                	{
	    					if (m_dc.getId().equals(( (CMetadata)
	                        m_reposDCList.get(i)).getId()) )
	    					{
	    						fFound = true;
	                            break;
	                        }
	                	}
	                	catch (RemoteException e)
	        			{
                            Workspace.handleRemoteException(e);
	    				}
	                }
	                if (fFound == false)
	                {
	                	m_dc = null;

                        // We have a preferences default app server context, but there's no
						//  context to be found matching it in the md repos
						String strMsg = bundle.getString("AppServerPanel.Msg.NoDC.fmt.txt");
                		Workspace.getWorkspace().getMessagesWindow().addMessage(strMsg);
						m_sLastErrorMessage = strMsg;
	                }
	            }
            }

			// The fallback is the first entry of the repository list, not of the sorted combo.
			if (m_dc == null && m_reposDCList.size() > 0)
		    {
				// m_dc is still null (no default set or defunct), so we'll
			    // just take the first one in the list
			    m_dc = (ServerContext) m_reposDCList.get(0);
                try
                {
					strDCFQID = m_dc.getFQID();
                } catch (RemoteException e)
                {
                Workspace.handleRemoteException(e);
            }            
                // Points the AppServer at the fallback so its current context matches m_dc.
                m_appServer.setServerContext(strDCFQID);
            }
        }

        // populate the data combo boxes
        m_dcField.removeAllItems();
        // Items added after this call are kept in sorted order.
        m_dcField.setSorted(true);

		for (int i = 0; i < m_reposDCList.size(); i++)
        {
            ServerContext dc = (ServerContext) m_reposDCList.get(i);
            m_dcField.addItem(dc);
        }

		// Records the context chosen by this load.
		m_objDCInitialValue = m_dc;

        try
        {
			// default check box
			if ((strDCFQID.length()>0) && (m_dc != null) && strDCFQID.equals(m_dc.getFQID()) )
			{
                m_checkBoxDefaultServer.setSelected(true);
            } else
            {
                m_checkBoxDefaultServer.setSelected(false);  // could be unchecked delibrately
            }
        } catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Adds the combo selection listener and, when present, the test button listener.
     */
    private void setupListeners()
    {
        // because app server DCs are being picked by the user
        m_dcField.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
                {
					if (fReinitializing == false)
					{
						// Choosing a context points the AppServer at it, loads its stored
						// credentials, passes them to the AppServer as the login, and checks the
						// default box, so any pick is marked as default.
						m_dc = (ServerContext) m_dcField.getSelectedItem();
						if(m_dc != null)
						{
							m_appServer.setServerContext(m_dc);
							setConnectionFields();

			                // just so it updates the password to the right one for this server
							m_appServer.setLogin(m_userField.getText(),
			                new String(m_passwordField.getPassword()));
							
							m_checkBoxDefaultServer.setSelected(true);
			            }
		            }
                }
            });

		if (m_testButton)
        {
            m_test.addActionListener(
                new ActionListener()
                {
                    // The test uses the unsaved field values as the login, and the success message
                    // appears only when test returns true.
                    public void actionPerformed(ActionEvent ae)
                    {
	                    if (validateData())
	                    {
                            m_appServer.setLogin(m_userField.getText(),new String(m_passwordField.getPassword()));
							if(test())
	                            MessageUtil.displayMessage(bundle.getString("AppServerPanel.ConnectionOK.txt"), JOptionPane.INFORMATION_MESSAGE);
                        }
                    }
                });
        }
    }

    /**
     * Sets the default box from the preference, then loads the user name and decrypted password
     * stored under this context's FQID keys and captures them as the initial values for the save
     * comparison. m_dc must be non-null; the listener checks this before calling.
     */
    private void setConnectionFields()
    {
        try
        {
            String strDCFQID;
            strDCFQID = m_wsFile.getPropertyString(DefaultServerId);

            if (strDCFQID.length() > 0 && m_dc != null && strDCFQID.equals( m_dc.getFQID() ))
            	m_checkBoxDefaultServer.setSelected(true);
            else
                m_checkBoxDefaultServer.setSelected(false);

            strDCFQID = m_dc.getFQID();

            m_userField.setText(
            	m_wsFile.getPropertyString(
            		ServerUser + strDCFQID));

            m_passwordField.setText(
            	Workspace.getMdFactory().getUtil().decrypt(
            		m_wsFile.getPropertyString(
            			ServerPassword + strDCFQID)));

            m_strUserFieldInitialValue = m_userField.getText().trim();
            m_strPasswordFieldInitialValue = new String(m_passwordField.getPassword());

        } catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
    }

    /**
     * Row 0 holds the label, the combo spanning three columns and, in column 4, the test button;
     * m_dcPanel sits below and takes the spare vertical space.
     */
    protected void layoutWidgets()
    {
        this.setLayout(new GridBagLayout());
		JLabel label;

        label = new JLabel(bundle.getString("AppServerPanel.Label.Servername.txt")); 
        label.setDisplayedMnemonic(bundle.getString("AppServerPanel.Label.Servername.mnem").charAt(0));
        label.setLabelFor(m_dcField);

		this.add(label,
            new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 5), 0, 0));
        this.add(m_dcField,
            new GridBagConstraints(1, 0, 3, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 5, 0, 5), 0, 0));

		m_dcPanel.setLayout(new GridBagLayout());

		listenForDataChangesTo(m_dcField);

		this.add(m_dcPanel,
            new GridBagConstraints(0, 1, 5, 4, 0.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10,0,0,0), 0, 0));

		if (m_testButton)
        {
		    this.add(m_test,
		        new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0,
		                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		                new Insets(0, 5, 0, 0), 0, 0));
        }
    }
	/**
	 * When false, saving stores the preferences but skips the repository metadata update.
	 */
	public void setWrite(boolean doWrite )
	{
		m_OKToWriteChanges = doWrite;
	}
	/**
	 * Reports whether the last save wrote changed credentials.
	 */
	public boolean getChangeState()
	{
		return m_writeMetadata;
	}
    /**
     * After the base cleanup, the AppServer is terminated, so the panel should not be used to test
     * or save afterward.
     */
    public void saveSettingsAndCleanUp()
    {
        super.saveSettingsAndCleanUp();
        if (m_appServer != null)
        {
            m_appServer.termAppServer();
        }
    }

    /*
     * Sets whether the data fields can be modified
     */
    public void setEditable(boolean bLock)
    {
        // true enables editing. The combo, checkbox and test button are enabled or disabled, while
        // the text fields are made editable or read-only.
        super.setEditable(bLock);
        m_dcField.setEnabled(bLock);
        m_userField.setEditable(bLock);
        m_passwordField.setEditable(bLock);
        m_checkBoxDefaultServer.setEnabled(bLock);
        if (m_testButton)
        {
            m_test.setEnabled(bLock);
        }
    }
}
