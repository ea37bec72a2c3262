package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Wizard tab for choosing the components to import from the solution
 * folder provided in the previous tab.
 */

public class ObjChooseTab extends WsDescriptionWizardTab 
{
	/**
	 * This is the Constructer
	 *
	 */
	public ObjChooseTab() 
	{
		// m_bundle is already set here, because the static initializer below runs before any
		// constructor.
		super(m_bundle.getString("ObjChooseTab.Top.txt"));
		m_parent = null;
		setHelpTopic("tgtdesign_table_source_cols");
		this.FinishString = "";
		_initialize();
	}

	/**
	 * This Method is used to clean up any Resources used in the Tab
	 */
	public void saveSettingsAndCleanUp() 
	{
	    // After this call m_columnsPanel is null, so no other method of this tab may run
	    // afterwards.
	    m_columnsPanel.saveSettingsAndCleanUp();
		m_parent = null;
	    m_columnsPanel = null;
		FinishString = null;
		reposid = null;
		
	}

	/**
	 * This Method perform the data exchange and the loading of pane used in this tab
	 */
	public boolean doDataExchange( boolean flag ) throws MdException 
	{
	    
	    boolean flag1 = false;
        if(m_parent == null)
            m_parent = (WAWizardDialog)getTopLevelAncestor();
        // Only the load direction (flag false) does any work. The result is true only when the
        // panel loaded; otherwise an error is shown and false is returned.
        if(flag)
        {
        }
        else
        {
        // The solution path and repository id are read from the wizard data under these keys.
        m_path = (String) m_parent.getWizardData("SOLUTIONPATH");
        reposid = (String) m_parent.getWizardData("fullreposid");
        if(m_columnsPanel.doDataExchange(false))
        {
        	m_columnsPanel.setVariables(m_path,reposid);
        	flag1 = true;
        }
        else
        {
        	MessageUtil.displayMessage(m_bundle.getString("TDColumnsTab.Error.CreatingTree.txt"), 0);
        }
        }
        return flag1;
    }
    
	/** 
	 * This Method is used to validate the information displayed on the pane
	 */
	public boolean validateData() 
	{
		boolean flag = false;
	    flag = m_columnsPanel.validateData();
	    //The below lines save the user input done in this pane to the wizard data
	    m_parent.addWizardData("treestoimport", m_columnsPanel.getSelTrees());
	    m_parent.addWizardData("libstoimport", m_columnsPanel.getSelLibs());
	    m_parent.addWizardData("tablestoimport", m_columnsPanel.getSelTables());
	    m_parent.addWizardData("cubestoimport", m_columnsPanel.getSelCubes());
	    m_parent.addWizardData("prototypestoimport", m_columnsPanel.getSelPrototypes());
	    m_parent.addWizardData("mapstoimport", m_columnsPanel.getSelMaps());
	    m_parent.addWizardData("portlettoimport", m_columnsPanel.getSelPortlets());
	    m_parent.addWizardData("processestoimport", m_columnsPanel.getSelProcesses());
	    m_parent.addWizardData("modelstoimport", m_columnsPanel.getSelModels());
	    m_parent.addWizardData("jobstoimport", m_columnsPanel.getSelJobs());
	    m_parent.addWizardData("externaltablestoimport", m_columnsPanel.getSelExternalTables());
	    
			return flag;
	}
    
	/**
	 * Returns the text for the finish tab; this tab contributes none.
	 */
	public String createFinishString()
    {
        return "";
    }

	public void onNext()
    {
		super.onNext();
    }

	public void onBack()
	{
		super.onBack();
        // Cursor 3 is WAIT_CURSOR, shown while the wizard data and the selected list are cleared;
        // null restores the default cursor.
        m_parent.setCursor(Cursor.getPredefinedCursor(3));
        // clear all the variable
        m_parent.removeWizardData("treestoimport");
	    m_parent.removeWizardData("libstoimport");
	    m_parent.removeWizardData("tablestoimport");
	    m_parent.removeWizardData("cubestoimport");
	    m_parent.removeWizardData("jobstoimport");
	    m_parent.removeWizardData("prototypestoimport");
	    m_parent.removeWizardData("mapstoimport");
	    m_parent.removeWizardData("portlettoimport");
	    m_parent.removeWizardData("modelstoimport");
	    m_parent.removeWizardData("processestoimport");
	    m_parent.removeWizardData("externaltablestoimport");
        m_columnsPanel.m_oSelectedListModel.clear();
        m_parent.setCursor(null);
	}

	/**
	 * Initializes Class Variables and sets up the Tab
	 */
	private void _initialize()
	{
	    m_columnsPanel = new ColumnsPanel();
		setLayout(new GridBagLayout());
		// Anchor 18 is NORTHWEST and fill 1 is BOTH, so the panel fills the whole tab.
		add(m_columnsPanel, new GridBagConstraints(0, 0, 3, 3, 1.0D, 1.0D, 18, 1, new Insets(0, 0, 0, 0), 0, 0));
	}

	/**
	 * The Variable for WAWizardDialog 
	 */
	private WAWizardDialog m_parent;
	/**
	 * The variable for WAWorkSpace
	 */
	private Workspace m_workspace = Workspace.getWorkspace();
	/**
	 * The panel for choosing the components
	 */
	private ColumnsPanel m_columnsPanel;
	
	// Variables used in this class:
	
	/** This is a String variable for creating the Finish string. */
	protected String FinishString;
	/** This is a String variable for the path where the Component are imported from. */
	protected String m_path;
	/** This is a String variable for repository ID. */
	protected String reposid;
	private static WAdminResource m_bundle;
	static Class bundleClass;
	
	static 
	{
		Class class1 = bundleClass;
		if (class1 == null)
			try 
			{
				// Resolves and caches this class. A lookup failure becomes NoClassDefFoundError,
				// so class initialization fails instead of leaving m_bundle null.
				class1 = bundleClass = Class.forName("com.ralnoro.metadata.imp.ObjChooseTab");
			}   
			catch (ClassNotFoundException classnotfoundexception) 
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		m_bundle = new WAdminResource(class1);
	}
}
