package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.MdException;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.visuals.WizardFinishTab;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.LinkedHashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

/**
 * Wizard dialog for importing metadata components (tables, cubes, jobs etc.)
 * from a solution folder into a repository.
 */
public class ImportWizardFile extends WAWizardDialog
{

	/**
	 * This class displays the welcome tab of the import wizard, which
	 * describes the wizard and the conditions required for importing.
	 */
	protected static class cConversionFileTab extends WsDescriptionWizardTab
	{
		/**
		 * It initializes the variables.
		 */
	    protected void _initialize()
	    {
	        welComeTextArea = new JTextArea();
	        m_fBorder = false;
	    }

	    /**
	     * This method layout the components in Wizard.
	     */
	    protected void _layoutWidgets()
	    {
	        GridBagLayout gridBagLayout1 = new GridBagLayout();
	        GridBagConstraints gbc1 = new GridBagConstraints();
	        WAPanel myPanel = new WAPanel();
	        myPanel.setLayout(gridBagLayout1);
	        myPanel.setBorder(new EtchedBorder(1));
	        String welcome2 = "This wizard will guide you through the steps\n" +
	                          "necessary to import metadata component. Using the utility\n" +
	                          "you can import various compnents like TABLES, CUBES, JOBS etc.\n\n";
	        String welcome3 = "Following are the necessary conditions: \n";
	        String welcome4 = "  . To import Table: Library and Group of that Table must be present\n";
	        String welcome5 = "  . To import Job:   its Group, Tables and Mining Result, if any, \n" +
	        		          "                     must be present\n"  +
	                          "  . To import Cube:  Physical Datasets must be present\n";
	        String welcome6 = "\n";
	        String welcome7 = "Developed by Example Works\n";
	        String welcome9 = "\n---------------------------------------------";
	        
	        welComeTextArea.append(welcome2);
	        welComeTextArea.append(welcome3);
	        welComeTextArea.append(welcome4);
	        welComeTextArea.append(welcome5);
	        welComeTextArea.append(welcome6);
	        welComeTextArea.append(welcome6);
	        welComeTextArea.append(welcome6);
	        welComeTextArea.append( welcome9);

	        welComeTextArea.append(welcome6);
	        welComeTextArea.append(welcome7);
	        welComeTextArea.append("\nVersion: 1.6");
	        // Color.getColor reads the system property GRAY and yields null when that property is
	        // not set.
	        welComeTextArea.setBackground(Color.getColor("GRAY"));
	        welComeTextArea.setEditable(false);
	        gbc1.gridx = 0;
	        gbc1.gridy = 0;
	        // Here gridwidth -1 is RELATIVE, anchor 17 is WEST and fill 2 is HORIZONTAL, so the
	        // text sits at the left with a 5-pixel inset and spans the panel width.
	        gbc1.gridwidth = -1;
	        gbc1.gridheight = 1;
	        gbc1.weightx = 1.0D;
	        gbc1.weighty = 1.0D;
	        gbc1.anchor = 17;
	        gbc1.fill = 2;
	        gbc1.insets = new Insets(0, 5, 0, 0);
	        gridBagLayout1.setConstraints(welComeTextArea, gbc1);
	        myPanel.add(welComeTextArea);
	        GridBagLayout gridBagLayout = new GridBagLayout();
	        GridBagConstraints gbc = new GridBagConstraints();
		    setLayout(gridBagLayout);
		    gbc.gridx = 0;
		    gbc.gridy = 0;
		    gbc.gridwidth = -1;
		    gbc.gridheight = 1;
		    gbc.weightx = 1.0D;
		    gbc.weighty = 1.0D;
		    // Anchor 18 is NORTHWEST, so the bordered panel sits at the top of the tab and
		    // stretches horizontally only.
		    gbc.anchor = 18;
		    gbc.fill = 2;
		    gbc.insets = new Insets(0, 0, 0, 0);
		    gridBagLayout.setConstraints(myPanel, gbc);
		    add(myPanel);
	    }

		/**
		 * Looks up the parent wizard dialog on first use; this tab has no data
		 * to exchange.
		 */
	    public boolean doDataExchange(boolean bSaveToModel) throws MdException
	    {
	    	// getTopLevelAncestor is null until the tab is inside a window, so the parent dialog
	    	// is looked up on the first exchange instead of in the constructor.
	    	if (this.m_parent == null) {
	    		this.m_parent = ((WAWizardDialog) getTopLevelAncestor());
	    	}
	    	return true;
	    }

	    public boolean validateData()
	    {
	        return true;
	    }

	    public String createFinishString()
	    {
	        return "";
	    }

	    /**
	     * This constructor initialize components and calls the layoutWidgets() 
	     * method for initializing  the components.
	     * 
	     * @param newWizard
	     */
	    public cConversionFileTab(ImportWizardFile newWizard)
	    {
	        super(ImportWizardFile.bundle.getString("cConversionFile.Top.txt"));
	        wizard = newWizard;
	        welComeTextArea = new JTextArea();
	        m_parent = null;
	        // _initialize must run before _layoutWidgets, because it sets the text area that
	        // _layoutWidgets fills with the welcome text and adds to the panel.
	        _initialize();
	        _layoutWidgets();
	    }

	    final ImportWizardFile wizard;
	    protected JTextArea welComeTextArea;
	    protected boolean m_fBorder;
	    private WAWizardDialog m_parent;
	    private WATextField m_tfFileInput;
	    private WATextField m_tfFileOutput;
	    private JLabel m_lblFileInput;
	    private WATextField m_tfCurrentWorkingDirectory;
	    private JLabel m_lblCurrentWorkingDirectory;
	    private JLabel m_lblFileOutput;
	    JCheckBox m_cbFileOutput;
	    JCheckBox m_cbSaveToServer;
	    JCheckBox m_cbViewLog;
	    protected JButton m_btnWorkDirBrowse;
	    protected JButton m_btnXMLOutBrowse;
	    protected LinkedHashMap fileTypes;
	}

	/**
	 * This contructor creates the wizard and 5 tabs. Icons are also created here.
	 * 
	 * @param m_bundle ResourceBundle file.
	 */
	public ImportWizardFile(WAdminResource m_bundle)
	{
		super(Workspace.getWorkspace(), m_bundle.getString("ImportWizard.title.txt"), true);
		
		// This must be set before any tab is built, because the welcome tab's constructor and the
		// comparison tab read this static bundle. Since it is static, each new wizard replaces it
		// for every instance.
		bundle = m_bundle;
		
		//Setting up the image icon on the left side of the wizard.
		ImageIcon image = bundle.getImageIcon("wa_source_connectInfo.image");

		m_conversionFileTab = new cConversionFileTab(this);
		// Adds the first Tab to Wizard dialog. This tab shows the welcome text.
		addTab("Welcome to Import Wizard",
				"ConversionWizardtab2", m_conversionFileTab,
				"warehouse_w1.gif", image, false);
		
		//Setting the icon image to the second tab.
		image = bundle.getImageIcon("gen_source_location.image");

		//Adds the second tab to the Wizard Dialog, where the solution folder is chosen.
		addTab("Solution Folder Choice Page ", "ConversionWizardtab3",
				new Tab1(), "gen_source_location.gif",
				image, false);
		
		//Setting the icon image to the third tab.
		image = bundle.getImageIcon("gen_target_location.image");
		
		//Adds the third tab to the Wizard Dialog, where the components to import are chosen.
		addTab("Component Choice Page", "ConversionWizardtab4", new ObjChooseTab(),
				"gen_target_location.image", image, false);
		// The fourth tab compares the environments and receives the same bundle through getBundle.
		addTab("Comparison Between Environment", "ConversionWizardtab5", new CompareTab(getBundle()), "wa_reviewCols.image", bundle.getImageIcon("wa_reviewCols.image"), false);
		//Setting the icon image to the fifth tab.
		image = bundle.getImageIcon("wa_cwmimport_appserver.image");
		
		addTab(bundle.getString("FinishTab.Title.txt"), "ConversionWizardtab6", new WizardFinishTab(),
			    "wa_cwmimport_appserver.gif", image, false);
	}

	protected static WAdminResource getBundle() {
		return bundle;
	}

	/**
	 * This method destroyes the wizard.
	 */
	public void dispose() {
		super.dispose();
	}
	
	/**
	 * This method is responsible for updating the navigation buttons
	 * which are supposed to be enabled or disabled depending upon the result
	 * of validation done for a particular pane.
	 */
	protected void updateNavigationButtons()
	{
		super.m_btnBack.setEnabled(super.m_WizardModel.hasPrev());
		super.m_btnNext.setEnabled(super.m_WizardModel.hasNext());
		super.m_btnFinish.setEnabled(super.m_WizardModel.canBeFinish());

		// Enter activates Next while there are further tabs, and Finish otherwise.
		if( !super.m_btnNext.isEnabled())
		{
		    ((WARootPane)getRootPane()).setRealDefaultButton(super.m_btnFinish); 
		}
		else
		{
		    ((WARootPane)getRootPane()).setRealDefaultButton(super.m_btnNext);
		}

		// The first update after construction only arms the flag, so focus is first requested on
		// the second update. Calling setDefaultFocus(false) skips the next request and re-arms it.
		if( m_setDefaultFocus )
		{
			Component cmp = getDefaultFocusComponent();
			if( cmp != null )
			{
				cmp.requestFocus();
			}
		}
		else
		{
			m_setDefaultFocus = true;
		}
	}

	/**
	 * This method performs whether the default focus is to be given or not.
	 * 
	 * @param f boolean for marking the focus.
	 */
	protected void setDefaultFocus(boolean f)
	{
		m_setDefaultFocus = f;
	}

	/**
	 * This method returns the extension of the file passed as a parameter.
	 * 
	 * @param f of type File
	 * @return ext of type String
	 */
	public String getExtension(File f) 
	{
		// Returns the lower-cased text after the last dot. It returns null when there is no dot,
		// when the only dot starts the name, or when the name ends with a dot. For example,
		// "Sales.XML" gives "xml", "a.b.c" gives "c", and both ".profile" and "data." give null.
		String ext = null;
	    String s = f.getName();
	    int i = s.lastIndexOf('.');
	    
	    if (i > 0 &&  i < s.length() - 1) 
	    {
	    	ext = s.substring(i+1).toLowerCase();
	    }
	    return ext;
	}
	
	/**
	 * Shared by every instance, assigned in the constructor and read through getBundle.
	 */
	private static WAdminResource bundle=null;
	
	// Variables used in this class:

	/** This is an instance of cConversionFileTab.*/
	protected cConversionFileTab m_conversionFileTab;
	
	/** This variable represents whether to set the default focus.*/
	private boolean m_setDefaultFocus;
}
