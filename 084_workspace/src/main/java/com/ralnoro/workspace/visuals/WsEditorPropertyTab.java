/*
 * Provides a SAS code editor tab that submits its text, or only the selected text, to an
 * application server through one WsServerRequest, and opens and saves files either locally or on
 * the remote server. The constructor registers listeners on the workspace file and on the request.
 * Job status changes from the request update the view title, and the finishing statuses run
 * submitFinished on the Swing event thread. LOG and OUTPUT events from the server are appended to
 * the log and output tabs the same way. m_lastFileLocation records whether the last open or save
 * was local or remote, and save() uses it to choose a route. m_bSubmitActive switches the enabled
 * actions between Submit and Terminate/Kill.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.CodeEditor;
import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.SASCodeGeneration;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerEvent;
import com.ralnoro.workspace.WsAppServerEventListener;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsExternalDataPropertyTabInterface;
import com.ralnoro.workspace.WsServerRequest;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Holds a single WsServerRequest for the life of the tab; saveSettingsAndCleanUp and the DISPOSED
 * notification both set it and m_WsAppServer to null.
 */
public class WsEditorPropertyTab extends WsAbstractEditorPropertyTab implements WsExternalDataPropertyTabInterface
{
	//================================================================
	// Fields
	//================================================================
	/** Default serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** Static int that indicates opening a remote file */
	public final static int REMOTE_FILE_OPEN = 0;
	
	/** Static int that indicates saving a remote file */
	public final static int REMOTE_FILE_SAVE = 1;

	public static final String DEFAULT_SERVER_ID = "AppServer.Default";

	/** Resource bundle */
	private static WAdminResource bundle = WAdminResource.getBundle(WsEditorPropertyTab.class);

	/** Maximum length in characters for a line of code to be submitted. */
	private static final int MAX_LINE_LENGTH = 255;

	/** Constant for the property value name representing the most recently used remote file name. */
	private static final String RemoteFileNameKey = "WsEditorPropertyTab.LastRemoteFileName"; //$NON-NLS-1$

	/** Constant for the property value name representing the most recently used remote directory name. */
	private static final String RemoteDirectoryNameKey = "WsEditorPropertyTab.LastRemoteDirectoryName"; //$NON-NLS-1$

	/** Constant for the property value name representing the app server of the most recently saved remote file. */
	private static final String RemoteAppServerIdKey = "WsEditorPropertyTab.LastRemoteAppServerId"; //$NON-NLS-1$
	
	/**
	 * Values for m_lastFileLocation; NONE makes save() fall back to Save As, LOCAL routes to the
	 * base class save, and REMOTE routes to saveRemoteFile.
	 */
	private static final int FILE_LOCATION_NONE = 0;
	private static final int FILE_LOCATION_LOCAL = 1;
	private static final int FILE_LOCATION_REMOTE = 2;
	
	/**
	 * Either tab may be null; every append below also requires the view to report that tab as
	 * present.
	 */
	protected WsLogPropertyTab m_tabLog;
	protected WsLogPropertyTab m_tabOutput;
	/**
	 * Gates activation of the submit-related actions in updateWorkspaceUIComponents and the submit
	 * action's own handler.
	 */
	protected boolean m_bSubmitVisible;
	/**
	 * True while no job is running; submitCodeToAppServer clears it and submitFinished sets it
	 * again, and updateActions reads it to enable either Submit or Terminate/Kill.
	 */
	private boolean m_bSubmitActive;
	/**
	 * Set to true by refreshAppServer and the defaults listener; only the public setter can clear
	 * it.
	 */
	private boolean m_bAppServerRefreshed;
    /**
     * Read by cAppDefaultsListener; the first submitCode turns it off, so after that a changed
     * default server is handled by a prompt in submitCode rather than by an automatic refresh.
     */
    protected boolean m_bListeningForDefaultAppServerChanges;
	/**
	 * Becomes LOCAL after a successful open or Save As, and REMOTE after a successful remote open
	 * or remote save; a failed attempt leaves it unchanged.
	 */
	private int m_lastFileLocation;
	
	// Actions to be shared by menu items and toolbar buttons
	protected WsAbstractAction m_actEditorMenu;
	protected WsAbstractAction m_actSubmit;
	protected WsAbstractAction m_actTerminate;
	protected WsAbstractAction m_actKill;
	protected WsAbstractAction m_actSaveRemote;
	protected WsAbstractAction m_actOpenRemote;
	
	/**
	 * Taken from the request on the first submit and used afterwards for its server context and
	 * its killed state.
	 */
	protected WsAppServer m_WsAppServer;
	protected WsServerRequest m_WsServerRequest;
	/**
	 * Created on first use in submitCode; submitCodeToAppServer dereferences it without a null
	 * check, so that method must only run after submitCode has set it.
	 */
	protected SASCodeGeneration m_SASCodeGeneration;
	
	/**
	 * Listener references are kept so saveSettingsAndCleanUp can remove the defaults listener from
	 * the workspace file.
	 */
	protected PropertyChangeListener m_lsnrAppDefaults = null;
	protected PropertyChangeListener m_lstnrServerRequest;
	protected WsAppServerEventListener m_lstnrWsAppServerEvent;
		
	//================================================================
	// Constructors
	//================================================================
	/**
	 * Constructor for the workspace editor tab.
	 */
	public WsEditorPropertyTab()
	{
		super(0);
		
		setName(bundle.getString("WsEditorPropertyTab.title.txt"));
		
		// Registers for workspace-file property changes; the listener reacts only to the default
		// server id and only while m_bListeningForDefaultAppServerChanges is true.
		WorkspaceFile pWorkspaceFile = Workspace.getWorkspace().getWorkspaceFile();
		m_lsnrAppDefaults = new cAppDefaultsListener();
		pWorkspaceFile.addPropertyChangeListener(m_lsnrAppDefaults);

		m_WsServerRequest = new WsServerRequest(null);
		// Both listeners come from public factory methods, so a subclass can override how status
		// changes and server events are handled.
		m_lstnrServerRequest = createServerRequestDataChangedListener();
		m_WsServerRequest.addPropertyChangeListener(m_lstnrServerRequest);

		m_lstnrWsAppServerEvent = createWsAppServerEventListener();
		m_WsServerRequest.addcWsAppServerEventListener(m_lstnrWsAppServerEvent);
		
		// New tabs start idle, with no file location and with automatic refresh on default-server
		// changes.
		m_bListeningForDefaultAppServerChanges = true;
		m_bSubmitActive = true;
		m_lastFileLocation = FILE_LOCATION_NONE;
	}

	public void setEditable(boolean bEnabled)
	{
		// Besides the editor pane, only actions that load or insert text (open, open remote, cut,
		// paste) follow the editable flag; copy and the save actions are left as they are.
		super.setEditable(bEnabled);
		m_cmpEditor.getEditorPane().setEditable(bEnabled);
		
		m_actOpen.setEnabled(bEnabled);
		m_actOpenRemote.setEnabled(bEnabled);
		m_actCut.setEnabled(bEnabled);
		m_actPaste.setEnabled(bEnabled);
	}
	
	protected void initialize()
	{
		super.initialize();
		
		// Submit actions are visible by default; a subclass or caller can hide them with
		// setSubmitActionVisible(false).
		setSubmitActionVisible(true);
		listenForDataChangesTo(m_txtEditor);
		
		// Code editor help is disabled
		m_cmpEditor.enableHelp(false);
		setHelpTopic(m_cmpEditor.getHelpTopic());
		setHelpProduct(m_cmpEditor.getHelpProduct());
	}
	
	public void updateWorkspaceUIComponents(boolean bActive)
	{
		super.updateWorkspaceUIComponents(bActive);
		
		m_actOpen.setActive(bActive);
		m_actOpenRemote.setActive(bActive);
		m_actSave.setActive(bActive);
		m_actSaveAs.setActive(bActive);
		m_actSaveRemote.setActive(bActive);
		m_actPrint.setActive(bActive);
		m_actPageSetup.setActive(bActive);
		
		m_actUndo.setActive(bActive);
		m_actRedo.setActive(bActive);
		m_actCut.setActive(bActive);
		m_actCopy.setActive(bActive);
		m_actPaste.setActive(bActive);
		m_actSelectAll.setActive(bActive);
		m_actClear.setActive(bActive);
		m_actFindReplace.setActive(bActive);
		
		if (isSubmitActionVisible())
		{
			m_actEditorMenu.setActive(bActive);
			m_actSubmit.setActive(bActive);
			SubmitType.getInstance().setActive(bActive);
			m_actTerminate.setActive(bActive);
			m_actKill.setActive(bActive);
			
			// An enabled Submit means no job is running, so Terminate and Kill are switched back
			// off right after being made active.
			if (m_actSubmit.isEnabled())
			{
				m_actTerminate.setEnabled(false);
				m_actKill.setEnabled(false);
			}
		}
	}
	
	public void saveSettingsAndCleanUp()
	{
		// Ends the request and drops both references; because they are nulled, a repeated call
		// skips this block.
		if (m_WsServerRequest != null)
        {
            m_WsServerRequest.termWsServerRequest();
            m_WsServerRequest = null;
            m_WsAppServer = null;
        }
		if (m_lsnrAppDefaults != null)
		{
			Workspace.getWorkspace().getWorkspaceFile().removePropertyChangeListener(m_lsnrAppDefaults);
			m_lsnrAppDefaults = null;
		}
		// Key bindings are removed before the editor component is cleaned up and released.
		removeActionsFromKeymap();
		if (m_cmpEditor != null)
		{
			m_cmpEditor.cleanup();
			m_cmpEditor = null;
		}
	}

	public void setLogTab(WsLogPropertyTab tabLog)
	{
		m_tabLog = tabLog;
	}

	public WsLogPropertyTab getLogTab()
	{
		return m_tabLog;
	}

	public void setOutputTab(WsLogPropertyTab tabOutput)
	{
		m_tabOutput = tabOutput;
	}

	public void setAppServerRefreshed(boolean bAppServerRefreshed)
	{
		m_bAppServerRefreshed = bAppServerRefreshed;
	}
	
	public boolean getAppServerRefreshed()
	{
		return m_bAppServerRefreshed;
	}

	public WsLogPropertyTab getOutputTab()
	{
		return m_tabOutput;
	}

	public void setSubmitActionVisible(boolean bVisible)
	{
		m_bSubmitVisible = bVisible;
	}

	public boolean isSubmitActionVisible()
	{
        return m_bSubmitVisible;
	}

	public void setSubmitActionActive(boolean bActive)
	{
		m_bSubmitActive = bActive;
	}
	
	public boolean isSubmitActionActive()
	{
		return m_bSubmitActive;
	}
	
    public void setListenForDefaultAppServerChanges(boolean bListening)
    {
    	m_bListeningForDefaultAppServerChanges = bListening;
    }
    
    public boolean isListeningForDefaultAppServerChanges()
    {
    	return m_bListeningForDefaultAppServerChanges;
    }
    
	/** 
	 * Submit the SAS code to the currently chosen app server. 
	 */
	public void submitCode()
	{	
		// Invalid text aborts the submit before any listener flag or request state changes.
		if (!validateData())
		{
			return;
		}
		
		String defaultWsAppServerId = null;

		// Stop listening for changes to the default application server from  
		// application defaults 
		m_view.setListenForDefaultAppServerChanges(false);
		setListenForDefaultAppServerChanges(false);
		defaultWsAppServerId = m_WsServerRequest.getDefaultWsAppServerId(); 
		// The submit type comes from the shared SubmitType singleton, so it reflects the selection
		// in the toolbar control common to the tabs.
		String selectedSubmitType = SubmitType.getInstance().getSelectedSubmitType();
		
		//  Setting server requests submit type
		try
		{
			//  If server request does not have a valid submit type
			if (m_WsServerRequest.getSubmitType() == null ||

					//  Or the job status is empty
					m_WsServerRequest.getPropertyString("jobstatus").length() == 0
					
					//  Or the default server id (AppServer.Default's value) is the same as the current serverId
					|| ((m_WsServerRequest.getPropertyString("jobstatus").length() > 0) && 
							(defaultWsAppServerId.equals(m_WsAppServer.getServerContext().getId()))))
			{
				// The selected type replaces the request's type only when none is set, no job
				// status exists yet, or the request's server is already the default; otherwise the
				// earlier type is kept.
				m_WsServerRequest.setSubmitType(selectedSubmitType);
			}
		}
		catch (RemoteException wsexc)
		{
			Workspace.handleRemoteException(wsexc);
		}
		
		// The first submit takes the server from the request; on later submits the current server
		// is compared against the default id.
		if (m_WsAppServer == null)
		{
			m_WsAppServer = m_WsServerRequest.getAppServer();
		}
		else
		{
            try
            {
            	//  If default server is not blank and the configured serverId does not match the current serverId
    			if ((!defaultWsAppServerId.equals("")
    				&& !defaultWsAppServerId.equals(m_WsAppServer.getServerContext().getId())))
			    {
		        	// On YES the title, request server and submit type switch to the new default;
		        	// on any other answer the job runs on the current server unchanged.
		        	int nResponse = MessageUtil.displayMessage(
					bundle.getString("WsEditorPropertyTab.ChangeAppServerMessage.txt"),
					bundle.getString("WsEditorPropertyTab.ChangeAppServerTitle.txt"), //$NON-NLS-1$
							MessageUtil.INFORMATION_MESSAGE, MessageUtil.YES_NO_OPTION);
		        	
		        	 if (nResponse == MessageUtil.YES_OPTION)
		        	 {
		        		// Update the title immediately if the user chooses yes 
		        		try
		        		{
		        			m_view.updateTitleWithDefaultAppServerChanges();
		        		}
		        		catch (MdException mdExc)
		        		{
		        			MessageUtil.displayMetadataExceptionMessage(mdExc, "Accessing");
		        		}
		        		catch (RemoteException remExc)
		        		{
		        			remExc.printStackTrace();
		        		}
		        		
		        		// And refresh the editable local app server instance
		        		refreshAppServer();
		                
		                // Set the submit type 
		                if (!m_WsServerRequest.getSubmitType().equalsIgnoreCase(selectedSubmitType))
		                {
		                	m_WsServerRequest.setSubmitType(selectedSubmitType);
		                }
		        	 }	
			    }
            }
			catch (RemoteException wsexc)
			{
				Workspace.handleRemoteException(wsexc);
			}
		}
		
		// If the request supplied no server the submit ends here without a message.
		if (m_WsAppServer == null)
		{
			return;
		}
		
		// check to see if we should clear the log before a submit action
		if (Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("Workspace.ClearLogBeforeSubmit", false))
		{
			if (m_tabLog != null && m_view.isLogTabPresent())
			{
				m_tabLog.clear();	
			}
			if (m_tabOutput != null && m_view.isOutputTabPresent())
			{
				m_tabOutput.clear();
			}
		}
		
		if (m_SASCodeGeneration == null)
		{
			m_SASCodeGeneration = new SASCodeGeneration();
		}
		
		String strCode = getSASCode();
		submitCodeToAppServer(strCode);
	}
	
	/**
	 * Returns the user selected text to submit, or the editor's text if no text is selected. 
	 * 
	 * @return String containing the code text to be submitted
	 */
	protected String getSASCode()
	{
		// No selection (null or empty) falls back to the whole buffer, so selecting one step
		// submits only that step.
		String strCode  = m_cmpEditor.getSelectedText();
		
		if (strCode == null || strCode.length() == 0)
		{
			strCode = m_cmpEditor.getText();
		}
		
		return strCode;
	}

	/**
	 * Builds the final code, logs it, switches the actions to the running state and starts the
	 * job; it returns true on every path, since prefix errors are only reported and the code is
	 * then sent without a prefix.
	 */
	protected boolean submitCodeToAppServer(String   pcCode)
	{
		//  Send message to log via the default logger ...
		Workspace.getDefaultLogger().info("----- Submitting -----");

		String strSubmitType = m_WsServerRequest.getSubmitType();
		
		StringBuffer sbCode = new StringBuffer();
		StringBuffer sbTemp = null;

		//  Get the grid prefix code, if any
		try
		{
			// get the header code needed to submit to a grid server
			sbTemp =  
			m_SASCodeGeneration.getSubmitToGridPrefix(m_WsAppServer.getServerContext(), 
					m_WsAppServer.getServerContext(), strSubmitType);
			if (sbTemp != null)
			{
				sbCode.append(sbTemp);
			}
		}
		catch (MdException mdExc)
		{
			MessageUtil.displayMetadataExceptionMessage(mdExc, "Accessing");
		}
		catch (RemoteException remExc)
		{
			remExc.printStackTrace();
		}
		
		// If a grid prefix was generated, wrap the code with it and the matching suffix
		// based on the value of strSubmitType
		if (sbCode.length() > 0)
		{
			// For example a prefix P and code C give "P\nC\n" followed by the suffix for the same
			// submit type.
			sbCode.append("\n").append(pcCode).append("\n");
			sbCode.append(m_SASCodeGeneration.getSubmitToGridSuffix(m_WsAppServer.getServerContext(), strSubmitType));

			Workspace.getDefaultLogger().info(sbCode.toString());
	        Workspace.getDefaultLogger().info("----------------------");
			m_WsServerRequest.setCodeToSubmit(sbCode.toString());
		}
		else
		{
	        Workspace.getDefaultLogger().info(pcCode);
	        Workspace.getDefaultLogger().info("----------------------");
			m_WsServerRequest.setCodeToSubmit(pcCode);
		}
		
		// Marking the tab inactive before starting keeps updateActions showing Submit off and
		// Terminate/Kill on until submitFinished restores them.
		m_actSubmit.setEnabled(false);
		SubmitType.getInstance().setEnabled(false);
		setSubmitActionActive(false);
		
		// enable the terminate and kill actions
		m_actTerminate.setEnabled(true);
		m_actKill.setEnabled(true);
		
		//start job
		m_WsServerRequest.startCodeSubmit();

		return true;
	}
	
    public PropertyChangeListener createServerRequestDataChangedListener()
    {
        return new cServerRequestDataChangedListener();
    }

    public WsAppServerEventListener createWsAppServerEventListener()
    {
        return new cWsAppServerEventListener();
    }

	/**
	 * Handle a finished submit.  Essentially just update the UI elements.  This is here
     * as a separate method so it can be called via a Runnable object with invokeLater
	 * so that it can run on the AWT thread.
	 */
	protected void submitFinished(String jobStatus)
	{
       // Runs on the event thread via cSubmitFinishRunnable, queued by the job-status listener for
       // each finishing status.
       Workspace pWorkspace = Workspace.getWorkspace();
		  
       // Toggle the buttons back on after the job has finished
       setSubmitActionActive(true);
       // Restores the idle state that submitCodeToAppServer switched off, regardless of how the
       // job ended.
       m_actSubmit.setEnabled(true);
       SubmitType.getInstance().setEnabled(true);
       m_actTerminate.setEnabled(false);
       m_actKill.setEnabled(false);

       //  If the status was not 0 (the job ran okay) then print out a UI dialog
       //  Do not display a messagebox if the job was cancelled.
       if (!jobStatus.equals(WsServerRequest.JOBCANCELLED) && m_WsServerRequest.getPropertyInt("status") != 0)
       {
          String strMessage = bundle.getString("WsEditorPropertyTab.Msg.SubFail.txt") + " " +
							  m_WsServerRequest.getMessage();

           Workspace.getDefaultLogger().error(strMessage);
           pWorkspace.setStatusText(strMessage);
           pWorkspace.getMessagesWindow().addMessage(strMessage);

           MessageUtil.displayMessage(strMessage,bundle.getString("Common.Error.txt"), MessageUtil.ERROR_MESSAGE); 
       }
		      
       // Collects any remaining log and output text from the request; a WsAppServerFailException
       // is shown only when the server was not killed.
       try
       {
       	   if (m_tabLog != null && m_view.isLogTabPresent())
       	   {
           	   LogListHolder logText = m_WsServerRequest.getLogText();
           	   if (logText != null)
           	   {
           		   m_tabLog.appendText(logText);
           	   }
       	   }
           if (m_tabOutput != null && m_view.isOutputTabPresent())
           {
               LogListHolder outputText = m_WsServerRequest.getOutputText();
               if (outputText != null)
               {
            	   m_tabOutput.appendText(outputText);
               }
           }
       }
       catch (WsAppServerFailException e)
       {
           if (!m_WsAppServer.isKilled())
           {
           		MessageUtil.displayMessage(e.getMessage(), MessageUtil.ERROR_MESSAGE);
           }
       }

       // need to clear the StatusBar of the Workspaces window
       pWorkspace.clearStatusText();
       
	}
	
	/**
	 * Opens a local file; a later plain Save writes it locally.
	 */
	public boolean open()
	{
		boolean bResult = super.open();
		if (bResult)
		{
			// Only a successful local open marks the text as local; a cancelled open keeps the
			// previous location.
			m_lastFileLocation = FILE_LOCATION_LOCAL;
		}
		return bResult;
	}

	/**
	 * Implementation of the "Open remote file..." menu item. 
	 */
	public boolean openRemoteFile()
	{
		WsAppServer pAppServer = null;
		
		try
		{
		
			if (hasDataChanged())
			{
				// A prompt result of CANCEL_OPTION aborts the open, leaving the unsaved text in place.
				if (promptedSave() == JOptionPane.CANCEL_OPTION)
				{
					return false;
				}
			}
			
			// The wait cursor is restored in the finally block on every exit path, including the
			// early returns.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Uses a fresh default server for each call, separate from the submit server, and
			// disposes it in the finally block.
			pAppServer = WsAppServer.createDefaultAppServer();
			if (pAppServer == null)
			{
				MessageUtil.displayMessage(bundle.getString("WsEditorPropertyTab.Error.Message.txt"),
	  					MessageUtil.ERROR_MESSAGE);
				return false;
			}
			pAppServer.open();
			
			// LinkedHashMap keeps insertion order, so the SAS filter is listed before the
			// all-files filter.
			LinkedHashMap mapFileFilters = new LinkedHashMap();
	        
	        mapFileFilters.put(bundle.getString("WsEditorPropertyTab.SASFileTypes.txt"), "SAS");
	        mapFileFilters.put(bundle.getString("WsEditorPropertyTab.AllFileTypes.txt"), "*"); 
	        
	    	String fileName = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");
	    	// The remembered name is offered only if its parent directory exists on this server;
	    	// otherwise the dialog starts empty.
	    	if (fileName.length() == 0 || !pAppServer.doesFileExist(pAppServer.getParentDirectory(fileName)))
			{
	    		fileName = "";
			}
	    	
	    	fileName = pAppServer.promptForFilename(
					bundle.getString("WsEditorPropertyTab.RemoteFileSelector.Open.Title.txt"),
					fileName, 
	        		mapFileFilters);

			// A null name means the user cancelled the dialog.
			if (fileName == null)
			{
	            return false;
			}

	        String fileContents = pAppServer.readFile(fileName);
	        // A null read leaves the editor as it was and the method still returns true.
	        if (fileContents != null)
	        {
		        m_txtEditor.setText(fileContents);
		        m_txtEditor.getCodeEditorDocument().setFilename(fileName);
		        setFileName(fileName);
		        // Storing the server id lets saveRemoteFile later detect that the default server
		        // has changed since this file was opened.
		        Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(RemoteFileNameKey, fileName);
		        Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(RemoteAppServerIdKey, pAppServer.getServerFQID());
		        m_lastFileLocation = FILE_LOCATION_REMOTE;
	        	// The loaded text now matches the file, so it is not dirty and the actions are
	        	// recomputed.
	        	setDataChanged(false);
	        	updateActions();
	        }
	        
        }
		catch (WsAppServerFailException exWAS)
		{
			MessageUtil.displayMessage(
					exWAS.getLocalizedMessage(),
					getName(), MessageUtil.ERROR_MESSAGE);
			Workspace.getDefaultLogger().error("", exWAS);
			return false;
		}
		catch (GenericError exGE)
		{
			MessageUtil.displayMessage(
					exGE.getLocalizedMessage(),
					MessageUtil.ERROR_MESSAGE);
			return false;
		}
		finally
		{
			if (pAppServer != null)
			{
				pAppServer.dispose();
			}
			
			setCursor(Cursor.getDefaultCursor());
		}
	
		return true;       
	}
	
	/**
	 * Save the file.  If it does not have a file name get one.
	 *
	 * @return true if successful.
	 */
	public boolean save()
	{
		if (!validateData())
		{
			return false;
		}

		boolean bSavedFile = false;
		
		// With a real file name the last location picks the route: LOCAL uses the base save,
		// REMOTE saves without the silent flag (prompting on a server change and reusing the
		// remembered name), and NONE asks for a name via saveAs.
		if (m_bRealFileName == true)
		{
			if (m_lastFileLocation == FILE_LOCATION_LOCAL)
			{
				bSavedFile = super.save();
			}
			else if (m_lastFileLocation == FILE_LOCATION_REMOTE)
			{
				bSavedFile = saveRemoteFile(false);
				
				if (bSavedFile)
			    {
			    	// The remote route clears the dirty flag here, since saveRemoteFile itself
			    	// does not.
			    	setDataChanged(false);
			    	updateActions();
			    }
			}
			else
			{
				bSavedFile = saveAs();
			}
		}
		else
		{
			bSavedFile = saveAs();
		}

		return bSavedFile;
	}
	
	/**
	 * Save the file on the remote machine.
	 *
	 * @return true after the successful save.
	 */
	public boolean saveRemoteFile(boolean bSilent)
	{
		if (!validateData())
		{
			return false;
		}

		WsAppServer pAppServer  = null;
		String fileName = null;
		boolean bChangingServers = false;
	    String remoteFileName = "";
	    String remoteServerId = "";
		
		try
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
		    remoteFileName = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");
		    remoteServerId = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(RemoteAppServerIdKey, "");
			// For example, a file last saved on server A while the default is now B drops the
			// remembered name and marks a server change; for a local or new file no change is
			// detected.
			if (m_lastFileLocation == FILE_LOCATION_REMOTE)
			{
				if (!remoteServerId.equals(WsAppServer.getDefaultAppServerFQID()))
				{
					remoteFileName = "";
					bChangingServers = true;
				}
			}
		
			// When bSilent is true the server change goes ahead without asking. Otherwise any
			// answer but OK cancels the save before any server is opened.
			if (bChangingServers && !bSilent)
			{
			    //Need to show change app server dialog
			    int response = MessageUtil.displayMessage(
		            bundle.getString("WsEditorPropertyTab.SaveRemote.ChangeAppServerMessage.txt"), 
		            bundle.getString("WsEditorPropertyTab.SaveRemote.ChangeAppServerTitle.txt"), 
		            MessageUtil.WARNING_MESSAGE, MessageUtil.OK_CANCEL_OPTION);
			 
			    if (response == MessageUtil.OK_OPTION)
			    {
	        		// Update the title immediately if the user chooses yes 
	        		try
	        		{
	        			m_view.updateTitleWithDefaultAppServerChanges();
	        		}
	        		catch (MdException mdExc)
	        		{
	        			MessageUtil.displayMetadataExceptionMessage(mdExc, "Accessing");
	        		}
	        		catch (RemoteException remExc)
	        		{
	        			remExc.printStackTrace();
	        		}
	
	        		// And refresh the editable local app server instance
	        		refreshAppServer();
			    }
			    else
			    {
			      	return false;
			    }
			}

			pAppServer = WsAppServer.createDefaultAppServer();
			if (pAppServer == null)
			{
				MessageUtil.displayMessage(bundle.getString("WsEditorPropertyTab.Error.Message.txt"),
	  					MessageUtil.ERROR_MESSAGE);
				return false;
			}
			pAppServer.open();
			
			// A server without file browsing ends the save quietly with false.
			if (!pAppServer.isFileBrowseEnabled())
			{
				return false;
			}
	        
			// A non-silent save of a remote file on the same server writes straight to the
			// remembered name without showing the dialog.
			if (m_bRealFileName == true && m_lastFileLocation == FILE_LOCATION_REMOTE && remoteFileName.length() != 0 && !bSilent)
			{
	            fileName = Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(RemoteFileNameKey, "");
			}
			else
			{
		    	// The remembered name is offered in the dialog only if its parent directory still
		    	// exists on this server.
		    	if (remoteFileName.length() == 0 || !pAppServer.doesFileExist(pAppServer.getParentDirectory(remoteFileName)))
				{
		    		remoteFileName = "";
				}
				
				LinkedHashMap mapFileFilters = new LinkedHashMap();
		        mapFileFilters.put(bundle.getString("WsEditorPropertyTab.SASFileTypes.txt"), "SAS");
		        mapFileFilters.put(bundle.getString("WsEditorPropertyTab.AllFileTypes.txt"), "*"); 
		        
		        fileName = pAppServer.promptForFilename(
						bundle.getString("WsEditorPropertyTab.RemoteFileSelector.Save.Title.txt"), 
		        		remoteFileName, 
		        		mapFileFilters);
			}

			if (fileName == null || fileName.length() == 0)
			{
	            return false;
			}
			
			// The case-sensitive check means "job" becomes "job.sas" and "job.SAS" becomes
			// "job.SAS.sas".
			if (!fileName.matches(".*[.]sas$")) //$NON-NLS-1$
			{
				fileName += ".sas"; //$NON-NLS-1$
			}
			
	        // The file is written before any name or location is updated, so a failed write leaves
	        // the editor's file state unchanged.
	        pAppServer.writeFile(m_txtEditor.getText(), fileName);
	        
	        m_txtEditor.getCodeEditorDocument().setFilename(fileName);
	        setFileName(fileName);

            Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(RemoteFileNameKey, fileName);

		    String remoteDir = pAppServer.getParentDirectory(m_txtEditor.getCodeEditorDocument().getFilename());
		    if (remoteDir != null)
		    {
                Workspace.getWorkspace().getAppDefaultsFile().
			    	setPropertyString(RemoteDirectoryNameKey, remoteDir);
		    }
		    // Records the server this file now lives on, which the next call compares with the
		    // default server id.
		    Workspace.getWorkspace().getAppDefaultsFile().setPropertyString(RemoteAppServerIdKey, pAppServer.getServerFQID());
		    m_lastFileLocation = FILE_LOCATION_REMOTE;
	        
		}
		catch (WsAppServerFailException exWAS)
		{
			MessageUtil.displayMessage(
					exWAS.getLocalizedMessage(),
					getName(), MessageUtil.ERROR_MESSAGE);
			Workspace.getDefaultLogger().error("", exWAS);
			return false;
		}
		catch (GenericError exGE)
		{
			MessageUtil.displayMessage(
					exGE.getLocalizedMessage(),
					MessageUtil.ERROR_MESSAGE);
			return false;
		}
		finally
		{
			if (pAppServer != null)
			{
				pAppServer.dispose();
			}
			
			setCursor(Cursor.getDefaultCursor());
		}
	
		return true;       
	}

	public boolean saveAs()
	{	
		if (!validateData())
		{
			return false;
		}
		boolean didIt = false;
		String oldFilename = m_cmpEditor.getFilename();
		try
		{
			// A remote path usually has no local counterpart; if neither the file nor its parent
			// exists locally the name is cleared before the local dialog opens.
			if (m_lastFileLocation == FILE_LOCATION_REMOTE)
			{
				File localFile = new File(oldFilename);
				if (!localFile.exists() && !localFile.getParentFile().exists())
				{
					m_cmpEditor.setFilename("");
				}
			}
			
			didIt = super.saveAs();
			if (didIt)
			{
				m_lastFileLocation = FILE_LOCATION_LOCAL;
			}
		}
		finally
		{
			// On failure or cancel the previous name, possibly a remote one, is put back, so the
			// tab still refers to its original file.
			if (!didIt)
			{
				m_cmpEditor.setFilename(oldFilename);
			}
		}
		return didIt;
	}
	
	/**
	 * Check for data valid for submitting.
	 */
	public boolean validateData()
	{
		// call base class validation first
		if (!super.validateData())
		{
			return false;
		}
		
        // validateLineLengths returns null when every line fits, and otherwise an index that the
        // message below shows one-based.
        Integer iLineNumber = m_txtEditor.getCodeEditorDocument().validateLineLengths(MAX_LINE_LENGTH); 
        
        // Found a line that is too long.  Warn the user and move to that spot on the editor.
        if (iLineNumber != null)
        {
            MessageUtil.displayMessage(
                    bundle.formatString("WsEditorPropertyTab.LineTooLong.txt", 
                            new Object[] {Integer.valueOf(iLineNumber.intValue()+1), Integer.valueOf(MAX_LINE_LENGTH)}), 
                    bundle.getString("WsEditorPropertyTab.LineTooLong.title.txt")
                    ); 
	            
	        // A negative offset leaves the caret where it is.
	        int iOffset = m_txtEditor.getCodeEditorDocument().getStartOffsetForLine(iLineNumber);
	        if (iOffset >= 0)
	        {
	    		m_txtEditor.setCaretPosition(iOffset); 
	    		requestFocus();
	        }
        }
        
        return true;
	}
	
	/**
	 * Refresh the AppServer instance which may have been changed from application defaults
	 */
	protected void refreshAppServer()
	{
		// Refresh the WsServerRequest object 
		m_WsServerRequest.refreshWsAppServer();
		// The flag is only ever set here; clearing it is left to setAppServerRefreshed.
		m_bAppServerRefreshed = true; 
	}

	//================================================================
	// Protected methods
	//================================================================
	protected CodeEditor createEditor()
	{
		Workspace pWorkspace = Workspace.getWorkspace();
		return new CodeEditor(pWorkspace, pWorkspace.getCodeEditorDefaults());
	}
	
	protected void createActions()
	{
		// Every action must exist before setEditable, updateActions or updateWorkspaceUIComponents
		// run, since those use them without null checks.
		m_actOpen = createOpenAction();
		m_actOpenRemote = createOpenRemoteAction();
		m_actSave = createSaveAction();
		m_actSaveAs = createSaveAsAction();
		m_actSaveRemote = createSaveRemoteAction();
		m_actPrint = createPrintAction();
		m_actPageSetup = createPageSetupAction();
		
		m_actUndo = createUndoAction();
		m_actRedo = createRedoAction();
		m_actCut = createCutAction();
		m_actCopy = createCopyAction();
		m_actPaste = createPasteAction();
		m_actSelectAll = createSelectAllAction();
		m_actClear = createClearAction();
		m_actFindReplace = createFindReplaceAction();
		
		m_actEditorMenu = createEditorMenuAction();
		m_actSubmit = createSubmitAction();
		m_actPopupMenu = createPopupMenuAction();
		
		m_actTerminate = createTerminateAction();
		m_actKill = createKillAction();
	}
	
	
	protected void updateActions()
	{
		m_actUndo.setEnabled(m_cmpEditor.canUndo());
		m_actRedo.setEnabled(m_cmpEditor.canRedo());
		m_actCut.setEnabled(m_cmpEditor.canCut());
		m_actCopy.setEnabled(m_cmpEditor.canCopy());
		m_actPaste.setEnabled(m_cmpEditor.canPaste());
		m_actSelectAll.setEnabled(m_cmpEditor.canSelectAll());
		m_actClear.setEnabled(m_cmpEditor.canClearAll());
		
		// With an empty document all four are off; with text, Submit and the submit type are on
		// while idle, and Terminate and Kill are on while a job runs.
		m_actSubmit.setEnabled(m_txtEditor.getDocument().getLength() > 0 && m_bSubmitActive);
		SubmitType.getInstance().setEnabled(m_txtEditor.getDocument().getLength() > 0 && m_bSubmitActive);
		m_actTerminate.setEnabled(m_txtEditor.getDocument().getLength() > 0 && !m_bSubmitActive);
		m_actKill.setEnabled(m_txtEditor.getDocument().getLength() > 0 && !m_bSubmitActive);
	}

	protected void addActionsToKeymap()
	{
		super.addActionsToKeymap();
		
		// F8 submits; Ctrl+Z and Ctrl+Y are bound to the text component's own undo and redo
		// actions from its ActionMap.
		m_txtEditor.getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0), m_actSubmit);
		m_txtEditor.getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK), m_txtEditor.getActionMap().get("undo")); //$NON-NLS-1$
		m_txtEditor.getKeymap().addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK), m_txtEditor.getActionMap().get("redo")); //$NON-NLS-1$
	}

	protected void removeActionsFromKeymap()
	{
		super.removeActionsFromKeymap();
		
		// The same three keystrokes added in addActionsToKeymap are removed, so both lists must be
		// kept in step.
		m_txtEditor.getKeymap().removeKeyStrokeBinding(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
		m_txtEditor.getKeymap().removeKeyStrokeBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK));
		m_txtEditor.getKeymap().removeKeyStrokeBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK));
	}

	protected WsAbstractAction createEditorMenuAction()
	{
		return new cEditorMenuAction();
	}

	protected WsAbstractAction createSubmitAction()
	{
		return new cSubmitAction();
	}
	
	protected WsAbstractAction createKillAction()
	{
		return new cKillAction();
	}

	
    protected WsAbstractAction createOpenRemoteAction()
	{
		return new cOpenRemoteAction();
	}
    
    protected WsAbstractAction createTerminateAction()
    {
        return new cTerminateAction();
    }
    
    protected WsAbstractAction createSaveRemoteAction()
	{
		return new cSaveRemoteAction();
	}
	
	protected WsAbstractAction getOpenRemoteAction()
	{
		return m_actOpenRemote;
	}
	
	protected WsAbstractAction getSaveRemoteAction()
	{
		return m_actSaveRemote;
	}

	public boolean noSaveSaysDontWrite()
	{
		return false;
	}

	public String getTabTypeName()
	{
		return m_sFileName;
	}
	
	//================================================================
	// Inner classes
	//================================================================
    protected class cSaveRemoteAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

		public cSaveRemoteAction()
        {
            setMenuSupportId("saveremote");
        }

        public void actionPerformed(ActionEvent e)
        {
        	// The menu path passes true, so it never asks about a server change and always shows
        	// the file dialog; on success the text is marked clean.
        	boolean bSavedFile = WsEditorPropertyTab.this.saveRemoteFile(true);
        	
        	if (bSavedFile)
            {
            	WsEditorPropertyTab.this.setDataChanged(false);
            	WsEditorPropertyTab.this.updateActions();
            }
        }
	}

	protected class cOpenRemoteAction extends WsAbstractAction
	{
		private static final long serialVersionUID = 1L;

		public cOpenRemoteAction()
		{
			setMenuSupportId("openremote");
		}

		public void actionPerformed(ActionEvent e)
		{
			WsEditorPropertyTab.this.openRemoteFile();
		}
	}

    protected class cTerminateAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cTerminateAction()
        {
            super(bundle, "WsEditorPropertyTab.Terminate", true);
            setMenuSupportId("terminatejob");
            setHidable(true);
        }

        public void actionPerformed(ActionEvent e)
        {
            // Terminate asks the request to stop the running code, while Kill below kills the
            // server itself; submitFinished hides server errors only after a kill.
            m_WsServerRequest.terminateRunningSasCode();
        }
    }

    protected class cKillAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cKillAction()
        {
            super(bundle, "WsEditorPropertyTab.Kill", true);
            setMenuSupportId("killjob");
            setHidable(true);
        }

        public void actionPerformed(ActionEvent e)
        {
            m_WsServerRequest.killWsAppServer();
        }
    }

	protected class cSubmitAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cSubmitAction()
        {
            setMenuSupportId("submit");
            setHidable(true);
        }

        public void actionPerformed(ActionEvent e)
        {
			// When submit is hidden the F8 binding and menu item do nothing.
			if (isSubmitActionVisible())
			{
				WsEditorPropertyTab.this.submitCode();
			}
        }
    }

    protected class cEditorMenuAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cEditorMenuAction()
        {
            setMenuSupportId("editormenu");
            setHidable(true);
        }

        public void actionPerformed(ActionEvent e)
        {
        }
    }

	protected class cAppDefaultsListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent e)
		{
	        // Refreshes only while listening and only for the default-server property; after the
	        // first submit this listener no longer refreshes.
	        if (m_bListeningForDefaultAppServerChanges && e.getPropertyName().equals(AppServerPanel.DefaultServerId))
	        {
	            // Default app server has changed - recreate the AppServer used by 
	            // the WsServerRequest instance.
	            	refreshAppServer();
	            	setAppServerRefreshed(true);
	        }
		}
	}
	
	protected class cSubmitFinishRunnable implements Runnable
	{
		private String m_sJobStatus;
		
		/**
		 * Carries the finishing status to submitFinished so that method can run later on the event
		 * thread.
		 */
		public cSubmitFinishRunnable(String statusMsg)
		{
		    m_sJobStatus = statusMsg;
		}
		
		public void run()
		{
			submitFinished(m_sJobStatus);
		}
	}
	
    protected class cServerRequestDataChangedListener implements PropertyChangeListener
    {
		public void propertyChange(PropertyChangeEvent e)
		{
		    // DISPOSED drops both references so no later call uses the released request.
		    if (e.getPropertyName().equalsIgnoreCase(WsServerRequest.DISPOSED))
		    {
		        m_WsServerRequest = null;
		        m_WsAppServer = null;
		    }
		    else if (e.getPropertyName().equalsIgnoreCase("jobstatus"))
		    {
		        
		    	try
		    	{
		    		String appServerLabel = null;
		    		if (m_WsServerRequest != null)
		    		{
		    			appServerLabel = m_WsServerRequest.getWsAppServerName();
		    		}
		    		// The title gets an empty server label when the request is gone or has no
		    		// server name.
		    		if (appServerLabel == null)
		    		{
		    			appServerLabel = "";
		    		}
		    		
		    		m_view.updateTitleWithStatusChanges(e.getNewValue().toString(),
		    			m_txtEditor.getFilename(),
		    			appServerLabel); 
		    		
		    		// Only these six finishing statuses schedule submitFinished; any other status
		    		// just updates the title.
		    		if (e.getNewValue().equals(WsServerRequest.JOBABORTED) ||
		    				e.getNewValue().equals(WsServerRequest.JOBERRORED) ||
		    				e.getNewValue().equals(WsServerRequest.JOBKILLED) ||
		    				e.getNewValue().equals(WsServerRequest.JOBTERMINATED) ||
		    				e.getNewValue().equals(WsServerRequest.JOBSUCCESSFUL) ||
		    				e.getNewValue().equals(WsServerRequest.JOBCANCELLED))
		    		{
		    				SwingUtilities.invokeLater(new cSubmitFinishRunnable((String)e.getNewValue()));
		    		}
		    		
		    	}
		    	catch (MdException mdExc)
		    	{
		    		MessageUtil.displayMetadataExceptionMessage(mdExc, "Accessing");
		    	}
		    	catch(RemoteException remExc)
		    	{
		    		remExc.printStackTrace();
		    	}
		    }
		}
	}
	
    protected class cGetLogRunnable implements Runnable
    {
        private LogListHolder m_llhLog;
        
        public cGetLogRunnable(LogListHolder llhLog)
        {
            m_llhLog = llhLog;
        }
        
        public void run()
        {
            // The tab's presence is checked again when the runnable runs on the event thread, not
            // when it was queued.
            if (m_tabLog != null && m_view.isLogTabPresent())
            {
                if (m_llhLog != null)
                {
                    m_tabLog.appendText(m_llhLog);
                }
            }
        }
    }
    
    protected class cGetOutputRunnable implements Runnable
    {
        private LogListHolder m_llhOut;
        
        public cGetOutputRunnable(LogListHolder llhOut)
        {
            m_llhOut = llhOut;
        }
        
        public void run()
        {
            // As with the log, the output tab's presence is checked again when the runnable runs,
            // and null text is skipped.
            if (m_tabOutput != null && m_view.isOutputTabPresent())
            {
                if (m_llhOut != null)
                {
                    m_tabOutput.appendText(m_llhOut);
                }
            }
        }
    }
    
    protected class cWsAppServerEventListener implements WsAppServerEventListener
    {
        /**
         * LOG and OUTPUT are handled separately and any other event id is ignored; each append is
         * queued on the event thread.
         */
        public void eventHappened(WsAppServerEvent evt)
        {
            // If the event is from the App Server's LOG, then go and actually append
            // the text to the LOG panel.
            if (evt.getEventId() == WsAppServerEvent.LOG)
            {
                SwingUtilities.invokeLater(new cGetLogRunnable(evt.getListText()));
            }

            // If the event is from the App Server's OUTPUT, then go and actually append
            // the text to the OUTPUT panel.
            if (evt.getEventId() == WsAppServerEvent.OUTPUT)
            {
                SwingUtilities.invokeLater(new cGetOutputRunnable(evt.getListText()));
            }
        }
    }
}
