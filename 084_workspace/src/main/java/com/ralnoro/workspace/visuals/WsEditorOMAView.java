package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyTabGroup;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WorkspaceOMAView;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsAppServer;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.Icon;

/**
 * WsEditorOMAView is a view that displays code.
 */
public class WsEditorOMAView extends WorkspaceOMAView
{
	/************************************************************************************
	 * 									constants										*
	 ************************************************************************************/
	//workspace resources pertinent to this view
	private static WAdminResource bundle = WAdminResource.getBundle(com.ralnoro.workspace.visuals.WsEditorOMAView.class);

	//workspace appdefaults for this view
	private static final String SHOW_CODE_KEY = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowEditor";
	private static final String SHOW_LOG_KEY  = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowLog";
	private static final String SHOW_OUTPUT_KEY = "com.ralnoro.wadmin.visuals.WAPFDEditorOMAView.ShowOutput";


	/************************************************************************************
	 *                                  static members                                  *
	 ************************************************************************************/
	//used to help number temporary editor instances
	private static int g_nEditorInstances = 0;


	/************************************************************************************
	 *                                        fields                                    *
	 ************************************************************************************/
	//indicates presence of property tabs
	protected boolean m_bEditorPresent;
	protected boolean m_bLogPresent;
	protected boolean m_bOutputPresent;
	protected boolean m_bListeningForDefaultAppServerChanges;

	protected String m_sHostname;
	protected String m_sFileName;
	protected String m_sStatus;
	private   String m_sOldAppServerStatus;

	//property tab references
	protected WsEditorPropertyTab m_tabEditor;
	protected WsLogPropertyTab	  m_tabLog;
	protected WsLogPropertyTab	  m_tabOutput;

	//listeners
	protected PropertyChangeListener m_lsnrAppDefaults;


	/************************************************************************************
	 *                               protected inner classes                            *
	 ************************************************************************************/

	protected class cAppDefaultsListener implements PropertyChangeListener
	{
		/************************************************************************************
		 * 									public methods									*
		 ************************************************************************************/
		public void propertyChange(PropertyChangeEvent oEvent)
		{
		    // The editor tab follows its own show setting, like the log and output tabs below.
			if(oEvent.getPropertyName().equals(SHOW_CODE_KEY))
			{
				setEditorTabPresent(((Boolean)oEvent.getNewValue()).booleanValue());
			}
			if(oEvent.getPropertyName().equals(SHOW_LOG_KEY))
			{
				setLogTabPresent(((Boolean)oEvent.getNewValue()).booleanValue());
			}

			if(oEvent.getPropertyName().equals(SHOW_OUTPUT_KEY))
			{
				setOutputTabPresent(((Boolean)oEvent.getNewValue()).booleanValue());
			}

			//check to see if we are to update our title
			if(m_bListeningForDefaultAppServerChanges)
			{
				// The default-server check runs only while listening is enabled; the log and
				// output toggles above apply whatever that flag says.
				if(oEvent.getPropertyName().equals(AppServerPanel.DefaultServerId))
				{
					try
					{
						//get the default application server
						String sServerName = WsAppServer.getDefaultAppServerName();
						if( sServerName!=null && !sServerName.equals(AppServerPanel.DefaultServerId) )
						{
							m_sHostname = sServerName;
							setLastAppServerStatus( m_sStatus );
							m_sStatus = "";
							// The title is only rebuilt when the event's new value is a non-empty
							// string. Hostname and status are updated either way. A non-String new
							// value fails this cast.
							if(((String)oEvent.getNewValue()).length() > 0)
							{
								//create a frame title and put it into the frame
								String sTitle = getFrameTitle();
								getFrame().setTitle(sTitle);
							}
						}
					}
					catch(MdException oEx)
					{
						MessageUtil.displayMetadataExceptionMessage(oEx, "Accessing");
					}
					catch(RemoteException oEx)
					{
						Workspace.handleRemoteException(oEx);
					}
				}
			}
		}
	}

	/**
	 * Keeps the frame title in step with the file name reported by the editor tab.
	 */
	protected class cFileNameChangeListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent oEvent)
		{
			if(oEvent.getPropertyName().equals("FileNameProperty"))
			{
				//we might have a new file name; set the title of the frame...
				m_sFileName  = (String) oEvent.getNewValue();
				getFrame().setTitle( getFrameTitle() );
			}
		}
	}

	/************************************************************************************
	 * 									public methods									*
	 ************************************************************************************/
	/**
	 * Constructor
	 */
	public WsEditorOMAView()
	{
		//grab some of the appdefaults that will help us initialize
		WorkspaceFile oAppDefaults = Workspace.getWorkspace().getAppDefaultsFile();
		// The editor tab always starts present. Log and output presence come from appdefaults,
		// falling back to the overridable defaults.
		m_bEditorPresent = true;
		m_bLogPresent    = oAppDefaults.getPropertyBoolean(SHOW_LOG_KEY, isLogShownByDefault());
		m_bOutputPresent = oAppDefaults.getPropertyBoolean(SHOW_OUTPUT_KEY, isOutputShownByDefault());
		m_sHostname      = Workspace.getAppServerName();

		//create listener references for later use
		m_lsnrAppDefaults = createAppDefaultsListener();

		//and finally we will monitor changes to the default app server
		m_bListeningForDefaultAppServerChanges = true;
		// The same listener is added to both the appdefaults file and the workspace file, and
		// dispose must remove it from both.
		oAppDefaults.addPropertyChangeListener(m_lsnrAppDefaults);

		//also monitor changes to the workspace file
		Workspace.getWorkspace().getWorkspaceFile().addPropertyChangeListener(m_lsnrAppDefaults);


	}

	/**
	 * Create the tabs and the frame
	 */
	public WAPropertyTabGroup createView()
	{
		// The base view is created first, before any tabs.
		super.createView();
		// Tabs must exist before the group is built, because createTabGroup reads the tab fields.
		createTabs();
		return createTabGroup();
	}

	/**
	 * Dispose of components tied to this view.
	 */
	public void dispose()
	{
		//clean up the listener
		Workspace.getWorkspace().getAppDefaultsFile().removePropertyChangeListener(m_lsnrAppDefaults);
		Workspace.getWorkspace().getWorkspaceFile().removePropertyChangeListener(m_lsnrAppDefaults);
		// Cleared after removal so the listener is not reused once the view is disposed.
		m_lsnrAppDefaults = null;

		//tell the tabs that are not present to cleanup and save their settings
		if(!m_bEditorPresent)
		{
			// Only tabs absent from the frame are told to save and clean up here. Tabs still shown
			// in the frame are not called.
			m_tabEditor.saveSettingsAndCleanUp();
		}

		if(!m_bLogPresent)
		{
			m_tabLog.saveSettingsAndCleanUp();
		}

		if(!m_bOutputPresent)
		{
			m_tabOutput.saveSettingsAndCleanUp();
		}

		//null the references
		m_tabEditor = null;
		m_tabLog = null;
		m_tabOutput = null;

		// Tab references are nulled first, so the tab accessors return null from here on.
		super.dispose();
	}

	/**
	 * Get the frame title
	 * @return String
	 */
	protected String getFrameTitle()
	{
		String sTitle = bundle.formatString( "WsEditorOMAView.Frame.title.fmt", m_sHostname, m_sFileName);

		//see if we have additional status text
		if(m_sStatus != null && m_sStatus.length() > 0)
		{
		    sTitle = sTitle + ": " + m_sStatus;
		}

		return sTitle;
	}

	/**
	 * Get the icon for the view
	 * @return Icon
	 */
	protected Icon getFrameIcon()
	{
		return WsAbstractIconFactory.getInstance().getIconForAction("Common:CodeEditor");
	}

	/**
	 * Create the name of the editor tab
	 * @return String - editor file name
	 */
	protected String createEditorFileName()
	{
		String s;

		//if this is the first editor instance, give it a name without a number
		if(++g_nEditorInstances == 1)
			s = bundle.getString("Common.Untitled.txt");
		else
		{
			//name all other instances with an ordinal
			s = bundle.formatString( "Common.Untitled.fmt", new Integer(g_nEditorInstances));
		}

		return s;
	}

	/**
	 * Create the tabs that will comprise this view.
	 */
	protected void createTabs()
	{
		m_tabEditor = createEditorPropertyTab();
		m_tabLog  = createLogPropertyTab();
		m_tabOutput  = createOutputPropertyTab();

		//let the editor tab know about the log and output tabs
		m_tabEditor.setLogTab(m_tabLog);
		m_tabEditor.setOutputTab(m_tabOutput);
	}

	/**
	 * Assemble the tabs into a property tab group.
	 */
	protected WAPropertyTabGroup createTabGroup()
	{
		WAPropertyTabGroup tabstuff = new WAPropertyTabGroup();

        if( m_bEditorPresent )
        {
			tabstuff.addTab(m_tabEditor.getName(), m_tabEditor);
        }

		if( m_bLogPresent )
		{
			tabstuff.addTab(m_tabLog.getName(), m_tabLog);
		}

		if( m_bOutputPresent )
		{
			tabstuff.addTab(m_tabOutput.getName(), m_tabOutput);
		}

        return tabstuff;
	}

	/**
	 * Create an instance of the editor property tab. The tab is embedded in an
	 * WAPropertyTabGroup, which is returned by createView()
	 * @return WsEditorPropertyTab
	 */
	protected WsEditorPropertyTab createEditorPropertyTab()
	{
		WsEditorPropertyTab tabEditor = new WsEditorPropertyTab();

		//give the tab a file name
		m_sFileName = createEditorFileName();
		tabEditor.setTemporaryFileName(m_sFileName);

		//when the name of the file in the editor changes, listen so we can update the frame title
		tabEditor.addPropertyChangeListener("FileNameProperty", createFileNameChangeListener());

		//let the tab know about this view
		tabEditor.setOwningView(this);

        return tabEditor;
	}

	/**
	 * Create an instance of a property tab to show the log. The tab is embedded
	 * in an WAPropertyTabGroup, which is returned by createView()
	 * @return WsLogPropertyTab
	 */
	protected WsLogPropertyTab createLogPropertyTab()
	{
		WsLogPropertyTab tabLog = new WsLogPropertyTab(1);

		tabLog.setName( bundle.getString("WsEditorOMAView.LogTab.title.txt") );
		tabLog.setOwningView(this);
		return tabLog;
	}

	/**
	 * Create an instance of a property tab to show the output. The tab is embedded
	 * in an WAPropertyTabGroup, which is returned by createView()
	 * @return WsLogPropertyTab
	 */
	protected WsLogPropertyTab createOutputPropertyTab()
	{
		WsLogPropertyTab tabOutput = new WsLogPropertyTab(2);

		 tabOutput.setName( bundle.getString("WsEditorOMAView.OutputTab.title.txt") );
		 tabOutput.setOwningView(this);
		 return tabOutput;
	}

	public void showEditorTab()
	{
	    // The tab is made present first so that showTab has a tab in the frame to select.
	    setEditorTabPresent(true);
		getPropertyFrame().showTab(m_tabEditor);
	}

	public void setEditorTabPresent(boolean bPresent)
	{
		// A call that matches the current state does nothing, so repeated calls never add a tab
		// twice. This needs the property frame from createView.
		if(bPresent != m_bEditorPresent)
		{
            m_bEditorPresent = bPresent;
			if(m_bEditorPresent)
				getPropertyFrame().addTab(m_tabEditor.getName(), m_tabEditor);
			else
				getPropertyFrame().removeTab(m_tabEditor);
		}
	}

	/**
	 * Query the current state ...
	 * @return boolean
	 */
	public boolean isEditorTabPresent()
	{
		return m_bEditorPresent;
	}

	public void showLogTab()
	{
		// The tab is made present first so that showTab has a tab in the frame to select.
		setLogTabPresent(true);
		getPropertyFrame().showTab(m_tabLog);
	}

	public void setLogTabPresent(boolean bPresent)
	{
		if(bPresent != m_bLogPresent)
		{
			m_bLogPresent = bPresent;
			if(m_bLogPresent)
				getPropertyFrame().addTab(m_tabLog.getName(), m_tabLog);
			else
				getPropertyFrame().removeTab(m_tabLog);
		}
	}

	/**
	 * Query the current state ...
	 * @return boolean
	 */
	public boolean isLogTabPresent()
	{
		return m_bLogPresent;
	}

	public void showOutputTab()
	{
		// The tab is made present first so that showTab has a tab in the frame to select.
		setOutputTabPresent(true);
		getPropertyFrame().showTab(m_tabOutput);
	}

	public void setOutputTabPresent(boolean bPresent)
	{
		if(bPresent != m_bOutputPresent)
		{
			m_bOutputPresent = bPresent;
			if(m_bOutputPresent)
				getPropertyFrame().addTab(m_tabOutput.getName(), m_tabOutput);
			else
				getPropertyFrame().removeTab(m_tabOutput);
		}
	}

	/**
	 * Query the current state ...
	 * @return boolean
	 */
	public boolean isOutputTabPresent()
	{
		return m_bOutputPresent;
	}

	public WsEditorPropertyTab getEditorTab()
	{
	    return m_tabEditor;
	}

	protected void setLastAppServerStatus( String sStatus )
	{
		m_sOldAppServerStatus = sStatus;
	}

	public String getLastAppServerStatus( )
	{
		return m_sOldAppServerStatus;
	}

	/**
	 * Get the appdefaults prefix ...
	 * @return String
	 */
	protected String getDefaultsPrefix()
	{
		// Uses the runtime class, so each subclass gets its own prefix.
		return this.getClass().getName();
	}

	public boolean isEditorShownByDefault()
	{
		return true;
	}

	protected boolean isLogShownByDefault()
	{
		return true;
	}

	protected boolean isOutputShownByDefault()
	{
		return true;
	}

	public void setListenForDefaultAppServerChanges(boolean bListen)
	{
		m_bListeningForDefaultAppServerChanges = bListen;
	}

	public boolean isListeningForDefaultAppServerChanges()
	{
		return m_bListeningForDefaultAppServerChanges;
	}

	public void updateTitleWithDefaultAppServerChanges() throws MdException, RemoteException
	{
		//get the default application server
		String sServerName = WsAppServer.getDefaultAppServerName();
		// Same rule as the appdefaults listener, except the title is rebuilt when the server name
		// itself is non-empty rather than the event value.
		if( sServerName!=null && !sServerName.equals(AppServerPanel.DefaultServerId) )
		{
			m_sHostname = sServerName;
			// The current status is kept as the last status before being cleared.
			setLastAppServerStatus( m_sStatus );
			m_sStatus = "";
			if( sServerName.length() > 0)
			{
				//create a frame title and put it into the frame
				String sTitle = getFrameTitle();
				getFrame().setTitle(sTitle);
			}
		}
	}

	public void updateTitleWithStatusChanges(String sNewName, String sFileName, String sAppServer)
	{
		// The previous status is kept before the new one replaces it. Hostname, file name and
		// status fields all change, and the title is built directly rather than through
		// getFrameTitle.
		setLastAppServerStatus( m_sStatus );
		m_sStatus = sNewName;
		m_sHostname = sAppServer;

		m_sFileName  = sFileName;

		String sTitle = bundle.formatString( "WsEditorOMAView.Frame.title.fmt", sFileName, sAppServer);

		if(m_sStatus != null && m_sStatus.length() > 0)
		{
		    sTitle = sTitle + ": " + m_sStatus;
		}

		getFrame().setTitle( sTitle );
	}

	public void updateTitleWithStatusChanges(String sNewName, String sAppServer)
	{
		// Unlike the three-argument form, the stored file name is left unchanged and an empty
		// string fills the first format slot.
		setLastAppServerStatus( m_sStatus );
		m_sStatus = sNewName;
		m_sHostname = sAppServer;

		String sTitle = bundle.formatString( "WsEditorOMAView.Frame.title.fmt", "", sAppServer);

		if(m_sStatus != null && m_sStatus.length() > 0)
		{
		    sTitle = sTitle + ": " + m_sStatus;
		}

		getFrame().setTitle( sTitle );
	}

	/**
	 * Create an appdefaults prop change listener. This method can be overridden by subclasses
	 * that want to create their own type of listener...
	 * @return PropertyChangeListener
	 */
	protected PropertyChangeListener createAppDefaultsListener()
	{
		return new cAppDefaultsListener();
	}


	protected PropertyChangeListener createFileNameChangeListener()
	{
		return new cFileNameChangeListener();
	}




}
