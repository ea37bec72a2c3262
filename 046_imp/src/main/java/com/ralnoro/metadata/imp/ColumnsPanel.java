package com.ralnoro.metadata.imp;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.MdException;
import com.ralnoro.metadata.MdObjectStore;
import com.ralnoro.plugins.PluginResourceBundle;
import com.ralnoro.swing.visuals.dualselector.DualSelectorInterface;
import com.ralnoro.swing.visuals.dualselector.JTreeDualSelectorAdapter;
import com.ralnoro.swing.visuals.dualselector.TreeListSelector;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAComboBox;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/*!
* Wizard panel that lets the user pick objects of each type from the
* type subdirectories of a directory.
*/
public class ColumnsPanel extends WAPanel
{
	private String path; //directory whose type subdirectories are listed
	static WAdminResource m_bundle = null;
    static Class bundleClass; //Class used to load the resource bundles
	static 
	{
		// The bundle class is resolved once per class load. m_bundle is shared by all instances,
		// and the nested selector uses it for its message.
		Class<?> cls = bundleClass;
		if (cls == null) 
		{
			try 
			{
				cls = Class.forName("com.ralnoro.metadata.imp.ColumnsPanel");
			} 
			catch (ClassNotFoundException e) 
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			bundleClass = cls;
		}
		m_bundle = new WAdminResource(cls);
	}

	private Workspace m_workspace;

	// Icons for each object type.
	private final ImageIcon m_PhysicalTableIcon;
	private final ImageIcon m_JobIcon;
	private final ImageIcon m_PrototypeIcon;
	private final ImageIcon m_CubeIcon;
	private final ImageIcon m_LibIcon;
	private final ImageIcon m_GrpIcon;
	private final ImageIcon m_EnvironmentIcon;
	private final ImageIcon m_MapIcon;
	private final ImageIcon m_ObjectIcon;
	private final ImageIcon m_ReportIcon;
	private final ImageIcon m_ProcessIcon;
	private final ImageIcon m_ExternalTableIcon;
	private final ImageIcon m_MinerIcon;
	
    private static PluginResourceBundle bundle;

    /*Vectors to save the names of the objects selected on the panels so that
   * changes made can be saved and later retrieved. */
  private Vector selectedJobs, selectedPrototypes, selectedCubes, 
                 selectedTables, selectedTrees,selectedMaps, selectedPortlets, selectedProcesses;
  private Vector selectedExternalTables, selectedModels, selectedLibs; 
  
  int iCube = 0;
  int iJob = 0;
  int iPT = 0;
  int iUWC = 0;
  int iLib = 0;
  int iMap = 0;
  int iPortlets = 0;
  int iProc = 0;
  int iModels = 0;
  int iExternalTables = 0;
  int iGrp = 0;
  
  
    /**
     * Constructor. Assign a value to the columns vector so that it can be
     * accessed in the accessor method "getColumns()".
     */
    public ColumnsPanel()
    {
        super();
        m_workspace = Workspace.getWorkspace();
        Class<?> cls = bundleClass;
	    if (cls == null) 
	    {
	        try 
	        {
	            cls = Class.forName("com.ralnoro.metadata.imp.ColumnsPanel");
	        } 
	        catch (ClassNotFoundException e) 
	        {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	        bundleClass = cls;
	    }
        // The static bundle is replaced by each new panel. It must be set before the icons below
        // are read.
        bundle = new PluginResourceBundle(cls);
        m_parent = null;
        m_store = null;
        m_repos = null;
        m_reposId = null;
        m_columns = new Vector(0);
        m_sourceTables = new Vector(0);
        /* Initialize the vectors used to save selection state for each of the tabs */
        selectedJobs = new Vector();
        selectedPrototypes = new Vector();
        selectedCubes = new Vector();
        selectedMaps = new Vector(); 
        selectedPortlets = new Vector();
        selectedProcesses = new Vector();
        selectedExternalTables = new Vector(); 
        selectedModels = new Vector();
        selectedTables = new Vector();
        selectedTrees = new Vector();
        selectedLibs = new Vector();

        
        //Icons to display
        this.m_CubeIcon = bundle.getImageIcon("Common.Cube.image");
        this.m_LibIcon = bundle.getImageIcon("Common.Lib.image");
        this.m_GrpIcon = bundle.getImageIcon("Common.Grp.image");
        this.m_JobIcon = bundle.getImageIcon("Common.Job.image");
        this.m_PrototypeIcon = bundle.getImageIcon("UserCode.image");
        this.m_ObjectIcon = bundle.getImageIcon("ObjectIcon.image");; 
        this.m_MapIcon = bundle.getImageIcon("Common.Map.image");
        this.m_ReportIcon = bundle.getImageIcon("Common.Report.image");
        this.m_ProcessIcon = bundle.getImageIcon("Common.Process.image");
        this.m_ExternalTableIcon = bundle.getImageIcon("Common.ExternalProcess.image");
        this.m_MinerIcon = bundle.getImageIcon("Common.Model.image");
        this.m_PhysicalTableIcon = bundle.getImageIcon("Common.PhysicalTable.image");
        this.m_EnvironmentIcon = bundle.getImageIcon("Common.Environment.image");
        
        // Construct and initialize the UI.  
	      _initialize();
    }
    
    /**
     * Perform cleanup.
     */
    public void saveSettingsAndCleanUp()
    {
  	    // Remove all of the custom drawing.
  	    m_columnsSelector.removeAll();
  	    // Release references.
  	    m_workspace = null;
  	    // The selection vectors are kept, so the getSel accessors still work after cleanup. UI
  	    // calls made after this find the selector and models null.
  	    m_parent = null;
  	    m_store = null;
  	    m_repos = null;
  	    m_reposId = null;       
  	    m_sourceTables = null;
  	    m_columnsSelector = null;
  	    m_oAvailableTreeModel = null;
  	    m_oSelectedListModel = null;
    }

    /**
     * Set the repository object.
     */
    public void setRepository(CMetadata repos)
    {
        m_repos = repos;
    }
    
    /**
     * Set the store object.
     */
    public void setStore(MdObjectStore store)
    {
        m_store = store;
    }
        
    /**
     * Reads the wizard data and, when not saving, fills the available tree
     * with one node per object type under an "Objects" root. Always returns true.
     */
	public boolean doDataExchange(boolean save) throws MdException
	{
        // Get data from wizard
        boolean retVal = true;
       
        
        // Runs before the tree is built so the wizard's store and repository are picked up on the
        // first call.
        _setWizardDataVars();
       
        // Each load replaces the whole tree, dropping any objects already read, so every type node
        // is filled again on demand. With save true, only the wizard data is read.
        if (save == false) 
        {
        	//Create a root node to display the objects on the UI
        	this.m_oAvailableTreeModel.setRoot(new DefaultMutableTreeNode("Objects"));
        	
            DefaultMutableTreeNode m_oAvailableTreeRoot = (DefaultMutableTreeNode)this.m_oAvailableTreeModel.getRoot();
            m_oAvailableTreeRoot.setAllowsChildren(true);
            List objType = new Vector(0);
            objType = ObjTypesImport();
         
            //Create a TreeSet. This will sort the objects in ascending order.
            TreeSet physicalTableSet = new TreeSet(new cPhysicalTableComparator());
            //Add the object types to the TreeSet
            physicalTableSet.addAll(objType);
            //Iterator used to store the sorted values of the TreeSet into a node used in the column panel.
            Iterator physicalTableIt = physicalTableSet.iterator();
            
            // The types come out in case-insensitive order: Cubes, ExternalTables, Groups,
            // InfoMaps, Jobs, Libraries, MiningModels, Prototypes, StoredProcesses, Tables.
            while(physicalTableIt.hasNext())
            {
              String Objects = (String) physicalTableIt.next();
              // Add a node for each object type
              DefaultMutableTreeNode m_oTabsCol = new DefaultMutableTreeNode(Objects);
              // Type nodes start with no children and must allow them, so they render as
              // expandable folders.
              m_oTabsCol.setAllowsChildren(true);
              this.m_oAvailableTreeModel.insertNodeInto(m_oTabsCol, m_oAvailableTreeRoot, m_oAvailableTreeRoot.getChildCount());
            }
            
            // Reload the model to display the new root node and the tabs.
        	this.m_oAvailableTreeModel.reload();
        }
        else
        	retVal = true;
       
        return retVal;
	}
	
	/**
	 * These names are the tree's type nodes and the subdirectory names looked up on disk. They
	 * must stay in step with the checks in the listeners, the renderers, transferItems and
	 * validateData.
	 */
	private List ObjTypesImport()
	{
		
		String strObjTypes[] = {"Cubes", "Jobs", "Tables","Libraries", "Groups", "Prototypes", "InfoMaps", 
      				                "StoredProcesses", "MiningModels", "ExternalTables"};

		List Obj = new Vector(0);
		for(int t=0;t<strObjTypes.length;t++)
		{
			Obj.add(strObjTypes[t]);
		}
	    
	return Obj;
	}  
  
  /** Get the replacement columns vector */
	public Vector getColumns()
	{
		return m_columns;
	}
	
    /** Get the source tables vector */
    public Vector getSourceTables()
    {
        return m_sourceTables;
    }
    
  /** 
   * Get the selected tables. Returns all target tables when the first combo box
   * entry is chosen, otherwise a list holding only the chosen table.
   */
  public List getSelectedTables() 
  {
      // Was either the empty string chosen or a single table?
      int nItemSelected = m_cmbTargetTables.getSelectedIndex();
      // 0 is the empty string
      if (nItemSelected == 0) 
      {
          // The empty entry means "all", so the shared target list itself is returned rather than
          // a copy.
          return m_lTargetTables;                 
      }
      else 
      {
          // Get a new list that only contains the selected item.
          List lRetVal = new ArrayList(1);
          // Index 0 of the combo box is the empty entry, so combo index n maps to list index n-1.
          // For example, choosing entry 3 returns a one-element list holding m_lTargetTables
          // element 2.
          lRetVal.add(m_lTargetTables.get(nItemSelected-1));
          return lRetVal;
      }
  }
  
    /**
     * Sorts the selected objects into the per-type lists by the name of their
     * parent node. Always returns true.
     */
	public boolean validateData()
	{
		String column, type; 
	    TreePath tp;
	    TreeNode TNParent = null;
	    
	    		    // The lists are rebuilt from the current target list on every call, so earlier
	    		    // selections do not pile up.
	    		    selectedCubes.removeAllElements();
                    selectedJobs.removeAllElements();
                    selectedPrototypes.removeAllElements();
                    selectedTables.removeAllElements();
                    selectedMaps.removeAllElements();
                    selectedPortlets.removeAllElements();
                    selectedProcesses.removeAllElements();
                    selectedExternalTables.removeAllElements();
                    selectedModels.removeAllElements();
                    selectedTrees.removeAllElements();
                    selectedLibs.removeAllElements();
	    
        //Save the selected values from the tree 
		for(int k=0; k < this.m_oSelectedListModel.size(); k++)
		{
			tp = (TreePath)this.m_oSelectedListModel.elementAt(k);
			column = (String)((DefaultMutableTreeNode)tp.getLastPathComponent()).getUserObject();
			TNParent = ((DefaultMutableTreeNode)tp.getLastPathComponent()).getParent();
			// The type comes from the parent node's name. So only objects directly under a type
			// node are sorted into a list, and the match ignores case.
			type = TNParent.toString();
			// Entries are stored as "Type#file". Everything up to and including the first '#' is
			// cut off, so "Jobs#load.xml" becomes "load.xml". A name with no '#' is kept whole,
			// because indexOf returns -1.
			column = (String) column.substring(column.indexOf("#") + 1);
            column = (String) cUtilityClass.UnresolveName(column);
            
            //Insert all the selected objects in the appropriate list variables 
            if (type.equalsIgnoreCase("Cubes"))
              selectedCubes.add(column);
            if (type.equalsIgnoreCase("Jobs"))
              selectedJobs.add(column);    
            if (type.equalsIgnoreCase("Prototypes"))
              selectedPrototypes.add(column);
            if (type.equalsIgnoreCase("Tables"))
              selectedTables.add(column);  
            if (type.equalsIgnoreCase("InfoMaps"))
              selectedMaps.add(column);
            if (type.equalsIgnoreCase("Portlets"))
              selectedPortlets.add(column);
            if (type.equalsIgnoreCase("StoredProcesses"))
              selectedProcesses.add(column);
            if (type.equalsIgnoreCase("ExternalTables"))
              selectedExternalTables.add(column);
            if (type.equalsIgnoreCase("MiningModels"))
              selectedModels.add(column);
            if (type.equalsIgnoreCase("Libraries"))
              selectedLibs.add(column);
            // Group selections are kept in selectedTrees and returned by getSelTrees.
            if (type.equalsIgnoreCase("Groups"))
              selectedTrees.add(column);
		}
		
	    
		return true;
	}
  
    //Accessors for the variables containing the objects selected on each tab for export
    public List getSelCubes()
    { return selectedCubes; }
    
    public List getSelJobs()
    { return selectedJobs; }
    
    public List getSelMaps()
    { return selectedMaps; }
    
    public List getSelPortlets()
    { return selectedPortlets; }
    
    public List getSelProcesses()
    { return selectedProcesses; }
    
    public List getSelExternalTables()
    { return selectedExternalTables; }
    
    public List getSelModels()
    { return selectedModels; }
    

    public List getSelPrototypes()
    { return selectedPrototypes; }
    
    public List getSelTables()
    { return selectedTables; }
    
    public List getSelLibs()
    { return selectedLibs; }
    
    
    public List getSelTrees()
    { return selectedTrees; }
  
    	
  /**
   * Initializes the UI with all components.
   */
    private void _initialize()
    {
    	// Create the custom list selector.
        this.m_columnsSelector = new cTreeListSelector(this);
        
        // Create tree model for the list.  This is where the source (available) objects go.
        this.m_oAvailableTreeModel = new DefaultTreeModel(new DefaultMutableTreeNode());
        // With this setting, leaf status follows allowsChildren instead of child count. That is
        // why an empty type node still shows as expandable and can be filled on first expansion.
        this.m_oAvailableTreeModel.setAsksAllowsChildren(true);

        // Create list model for the list.  This is where the chosen objects go.
        this.m_oSelectedListModel = new DefaultListModel();
    	
        // Set the list models.
    	this.m_columnsSelector.setModel(this.m_oAvailableTreeModel);

        // The mnemonic is the first character of the bundle string, so that string must not be
        // empty.
        this.m_columnsSelector.setSourceLabel("Available Objects");
        ((JLabel)this.m_columnsSelector.getSourceLabelComponent()).
            setDisplayedMnemonic(m_bundle.getString("ColumnsPanel.AvailableColumns.mnem").charAt(0));
        this.m_columnsSelector.setSourceCellRenderer(new SourceTreeCellRenderer(this));
    	
        this.m_columnsSelector.setTargetModel(this.m_oSelectedListModel);
        this.m_columnsSelector.setTargetLabel("Selected Objects");
        ((JLabel)this.m_columnsSelector.getTargetLabelComponent()).
            setDisplayedMnemonic(m_bundle.getString("ColumnsPanel.SelectedColumns.mnem").charAt(0));
        this.m_columnsSelector.setTargetCellRenderer(new TargetListCellRenderer());
        
        // Hide the "add all" and "remove all" buttons.
        this.m_columnsSelector.setTransferAllControlsVisible( false );
        this.m_columnsSelector.setDragAndDropEnabled( false );
        this.m_columnsSelector.setTargetControlsVisible( true );
        
        // Set copy mode on so that items stay in the source tree; no duplicates in the target.
        this.m_columnsSelector.setCopyModeEnabled(true);
        // Copy mode keeps items in the source tree. Refusing duplicates makes transferItems run
        // its filtering.
        this.m_columnsSelector.setCopyModeDuplicatesAllowed(false);
        // Parent nodes cannot be moved.
        this.m_columnsSelector.setParentNodesMoveable( false );
        
        // Listen to the source tree to load the objects of a type on demand.
        JTree jTreeDualSelector = (JTree)this.m_columnsSelector.getSourceComponent();
        // Objects are loaded on demand. Expanding or selecting an empty type node triggers the
        // load.
        jTreeDualSelector.addTreeExpansionListener(new cExpansionListener());
        jTreeDualSelector.addTreeSelectionListener(new cSelectionListener());
        
        
        setLayout(new GridBagLayout());
        if (m_bMultiTables) {
                add(m_lblTargetTables, new GridBagConstraints(0, 0, 1,  
                     1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                     new Insets(0, 0, 0, 0), 0, 0));
                add(m_cmbTargetTables, new GridBagConstraints(1, 0, 1,  
                     1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
                     new Insets(0, 10, 0, 0), 0, 0));
                add(m_columnsSelector, new GridBagConstraints(0, 1, 2,  
                         1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                         new Insets(10, 0, 0, 0), 0, 0));
            } else {                
                add(m_columnsSelector, new GridBagConstraints(0, 0, 1,  
                     1, 1.0, 1.0, GridBagConstraints.NORTHWEST, 
                     GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            }
    }

	/**
	 * Loads a class by name, rethrowing a failure as NoClassDefFoundError.
	 *
	 * @param   s
	 * @return  Class
	 */
	static Class classForName(String s) 
	{
       // Turns a missing class into an error, in the same way as the static initializer.
       try 
       {
           return Class.forName(s);
           
       } catch (ClassNotFoundException classnotfoundexception) 
       {
           throw new NoClassDefFoundError(classnotfoundexception.getMessage());
       }
	}

	
    /**
     * Set vars that get data from the wizard.  Sets the parent window, the store,
     * and the repository.
     */
    private void _setWizardDataVars()
    {
        // The wizard values are read once. If the top-level ancestor is not a WAWizardDialog, the
        // values from setStore and setRepository stay in place.
        if (m_parent == null)
        {
            // Get data from wizard
            Container parent = getTopLevelAncestor();
            if (parent instanceof WAWizardDialog)
            {
                m_parent = (WAWizardDialog)getTopLevelAncestor();
                m_store  = (MdObjectStore)m_parent.getWizardData("OBJECTSTORE");
                m_repos  = (CMetadata)m_parent.getWizardData("REPOSITORY");
            }
        }
    }

	/**
	 * UI variables.
	 */
    protected TreeListSelector m_columnsSelector;           // Object selector.
    protected DefaultTreeModel m_oAvailableTreeModel;       // Tree model to hold available objects.
    protected DefaultListModel m_oSelectedListModel;        // List model to hold selected objects.
	
    /**
	 * Inputted variable from wizard.
	 */
	private WAWizardDialog m_parent;    // Reference to parent wizard
    private MdObjectStore m_store;      // Reference to object store
    private CMetadata m_repos;           // Reference to metadata repository
    private String m_reposId;           // Id of the metadata repository
    protected boolean m_bMultiTables;
    protected List m_lTargetTables;
    protected JLabel m_lblTargetTables;
    protected WAComboBox m_cmbTargetTables;

	/**
	 * Output variables.
	 */
    private Vector m_columns;
    private Vector m_sourceTables;
    
    /** Sets the directory to list and the repository id. */
    protected void setVariables(String p_path, String p_reposid)
    {
  	this.path = p_path;
  	this.m_reposId = p_reposid;
    }


    /*!
     * Helper class used by TreeSet to compare string objects.
     */
    private class cPhysicalTableComparator implements Comparator
    {
        public int compare(Object obj, Object obj1)
        {
            /* Case-insensitive ordering of the names. */
            String physicaltable = (String) obj;
            String physicaltable1 = (String) obj1;
            // Names equal ignoring case compare as 0, so a TreeSet using this comparator keeps
            // only the first one added.
            return physicaltable.compareToIgnoreCase(physicaltable1);
        }
    }

    /**
     * Tree/list selector with a custom transfer implementation.
     */
    static class cTreeListSelector extends TreeListSelector
    {
        /**
         * Specialized transfer implementation that keeps type nodes and
         * duplicate objects out of the target.
         */
        public synchronized void transferItems( 
            DualSelectorInterface sourceDualSelectorAdapter, 
            DualSelectorInterface targetDualSelectorAdapter )
        {
            int sourceSelectedCount; 
            int targetCount;
            // -1 means no limit. Only transfers out of the source tree read the target maximum, so
            // moving items back to the tree is never limited.
            int targetMaxCount = -1;
            List selectedObjects;
            int sourceLastSelectedIndex;
            int sourceUpperLimit;
            Vector duplicateNames = new Vector();
            /* Only a transfer from the source is limited by the target maximum. */
            if (sourceDualSelectorAdapter == sourceAdapter) 
            {
                targetMaxCount = getTargetMaximumCount();
            }
            /* Get the number of selected items in the source. */
            sourceSelectedCount = sourceDualSelectorAdapter.getSelectedCount();
            /* Get the last selected index of the source, we'll reuse it later. */
            sourceLastSelectedIndex = sourceDualSelectorAdapter.getLastSelectedIndex();
            /* Now collect all the selected items from the source. */
            if ( sourceSelectedCount > 0 )
                selectedObjects = sourceDualSelectorAdapter.getSelectedItems();
            else
                selectedObjects = null;
            if (selectedObjects != null) 
            {
                synchronized(sourceDualSelectorAdapter) 
                {
                    synchronized(targetDualSelectorAdapter) 
                    {
                        /* Verify that after the items are added, we haven't
                         * gone over the target's limit. A limit of -1
                         * turns off the check. */
                        targetCount = selectedObjects.size() + 
                            targetDualSelectorAdapter.getCount();
                        // Nothing is transferred, and nothing is removed from the source, if the
                        // whole selection would push the target past its maximum. There is no
                        // partial transfer.
                        if (targetMaxCount != -1 && targetCount > targetMaxCount) 
                            return;
                        /* For a copy operation the source list service needs
                         * to not have its objects removed. */
                        if (!copyModeEnabled || (copyModeEnabled && (sourceDualSelectorAdapter == targetAdapter)))
                            sourceDualSelectorAdapter.removeItems(selectedObjects);
                        // Remove duplicates
                        if (!copyModeDuplicatesAllowed) 
                        {
                            // By this point the source has already given up the whole selection,
                            // and the limit check above counted it. The filtering below only
                            // changes what reaches the target.
                            int nCount = 0;
                            DefaultMutableTreeNode packageTreeNode;
                            /* list of existing items from target model */
                            List oExistingTargetItemsList = null;
                            String strPackageTreeNodeName;
                            DefaultMutableTreeNode existingPackageTreeNode;
                            String strExistingPackageTreeNodeName;
                            // Every removal here is written remove(nCount--) so the loop looks at
                            // the same index again after the list shifts down. Without the
                            // decrement, the entry after each removed one would be skipped.
                            for (nCount = 0; nCount < selectedObjects.size(); nCount++) 
                            {
                                packageTreeNode = (DefaultMutableTreeNode)((TreePath)selectedObjects.get(nCount)).getLastPathComponent();
                                // Drop names selected twice and the type nodes themselves
                                if (packageTreeNode.getUserObject() instanceof String)
                                {
                                         String val;
                                         String strPackageTreeNodeName1;
                                    val = (String) packageTreeNode.getUserObject();
                                    strPackageTreeNodeName1 = val;
                                    // Only later positions are searched. So when a name appears
                                    // more than once, the earlier copies are dropped and the last
                                    // one stays. For example, names [a, B, A] become [B, A],
                                    // because "a" matches "A" ignoring case.
                                    if (_DupFoundInSelectedItems(selectedObjects, strPackageTreeNodeName1, nCount)){
                                        selectedObjects.remove(nCount--);
                                    }else{
                                        // Type nodes can only be selected, never transferred. The
                                        // names here must match the type names used by
                                        // ObjTypesImport and the listeners.
                                        if(val.equalsIgnoreCase("Cubes") || val.equalsIgnoreCase("Groups") || val.equalsIgnoreCase("Jobs") || val.equalsIgnoreCase("Libraries") || val.equalsIgnoreCase("Prototypes") || val.equalsIgnoreCase("Tables") || val.equalsIgnoreCase("InfoMaps") || val.equalsIgnoreCase("ExternalTables") || val.equalsIgnoreCase("Portlets") || val.equalsIgnoreCase("StoredProcesses")|| val.equalsIgnoreCase("MiningModels") ){
                                               selectedObjects.remove(nCount--);
                                        }
                                        
                                    }
                                } 
                                else 
                                {
                                    /* Nodes without a string name are
                                     * never transferred. */
                                    selectedObjects.remove(nCount--);
                                } 
                            } // END FOR
                            oExistingTargetItemsList = targetDualSelectorAdapter.getAllItems();
                            int nTargetCount = oExistingTargetItemsList.size();
                            
                            int nCount2;
                            // we need to walk the selectedObjects backwards (bottom up)
                            // so we don't have to worry about removing one of the objects
                            // out of the scope of the for loop when it has become unnecessary.
                            for (nCount2 = selectedObjects.size()-1; nCount2 >= 0; nCount2--)
                            {
                            // Entries whose user object is not a String were removed in the first
                            // pass, so this cast holds for everything left.
                            packageTreeNode = (DefaultMutableTreeNode)((TreePath)selectedObjects.get(nCount2)).getLastPathComponent();
                            
                            String val1 = (String) packageTreeNode.getUserObject();                            
                            strPackageTreeNodeName = val1;
                            for (nCount=0; nCount <=nTargetCount-1; nCount++)
                            {
                               // An identical TreePath already in the target is dropped without
                               // being reported. Only the name match below is collected for the
                               // message.
                               if (selectedObjects.get(nCount2).equals(oExistingTargetItemsList.get(nCount)))
                               {
                                  selectedObjects.remove(nCount2);
                                  break;
                               }
                               else if( targetDualSelectorAdapter.getComponent() instanceof JList){
                                    existingPackageTreeNode = (DefaultMutableTreeNode)((TreePath)oExistingTargetItemsList.get(nCount)).getLastPathComponent();
                                    if (existingPackageTreeNode.getUserObject() instanceof String)
                                    {
                                        String val2 = (String) existingPackageTreeNode.getUserObject();
                                        strExistingPackageTreeNodeName = val2;
                                  if (strPackageTreeNodeName.equalsIgnoreCase(strExistingPackageTreeNodeName))
                                  {
                                      duplicateNames.addElement(strPackageTreeNodeName);
                                      selectedObjects.remove(nCount2);
                                      break;
                                  }
                               }
                            }
                            
                         }
                      }
                        }//end duplicate
                        // The message appears only for transfers out of the tree. The vector is
                        // cleared afterwards so a later transfer starts with an empty report.
                        if(duplicateNames.size() > 0){
                                if(sourceDualSelectorAdapter instanceof JTreeDualSelectorAdapter)
                                {      
                                        String str = m_bundle.getString("ColumnsPanel.DuplicateColumns.Removed.Header.txt");

                                        /* Display an informative message with the list for use. */
                                        MessageUtil.displayListMessage(str, duplicateNames);
                                    }
                                duplicateNames.clear();
                            }
                        // In copy mode, items move into the target only when the transfer comes
                        // from the source tree. Moving back from the target just removes them
                        // there, since they never left the tree.
                        if (selectedObjects.size() > 0) 
                        {
                            // Only add items if we are doing a copy from
                            // the source or if it is not copy mode.
                            if (!copyModeEnabled || (copyModeEnabled && (sourceDualSelectorAdapter == sourceAdapter)))
                                targetDualSelectorAdapter.addItems(selectedObjects);
                        }
                        /* Set the selection on the source to one index up from
                        * the items just deleted. */
                        if (!copyModeEnabled) 
                            sourceLastSelectedIndex -= sourceSelectedCount - 1;
                        // After removals, the index moves back by the number of removed items
                        // minus one. For example, last index 7 with 3 selected gives 5. It is then
                        // clamped to the last remaining entry, which is -1 when the source is
                        // empty.
                        sourceUpperLimit = sourceDualSelectorAdapter.getCount();
                        if (sourceLastSelectedIndex >= sourceUpperLimit)
                            sourceLastSelectedIndex = sourceUpperLimit - 1;
                        sourceDualSelectorAdapter.setSelectedIndex(sourceLastSelectedIndex);
                    }
                }
            }     
        }
        
        /**
            * This method should verify whether a string exists in the
            * selected items list.
            */
            private boolean _DupFoundInSelectedItems(List selectedObjects, String val, int nCount) 
            {
                    // Whitespace-only names never count as duplicates.
                    boolean bRetVal = false;
                    
                    // empty values are never considered duplicates
                    if (val.trim().length() == 0) {
                       bRetVal = false;
                    }
                    else{
                            String strPackageTreeNodeName1 = val;
                         DefaultMutableTreeNode packageTreeNode;
                         String strPackageTreeNodeCaption;
                        /* Loop through all the selected items and verify
                            * that none of them match the value. */
                        for (int nCount2 = nCount; nCount2 < selectedObjects.size(); nCount2++) 
                        {
                                // Nodes whose user object is not a String are skipped. They can
                                // neither match nor be matched.
                                packageTreeNode = (DefaultMutableTreeNode)((TreePath)selectedObjects.get(nCount2)).getLastPathComponent();
                                if (packageTreeNode.getUserObject() instanceof String){
                                        String val1 = (String) packageTreeNode.getUserObject();
                                        strPackageTreeNodeCaption = val1;
                                    // A match at the value's own position is not a duplicate.
                                    if (strPackageTreeNodeCaption.compareToIgnoreCase(strPackageTreeNodeName1) == 0
                                                 && nCount2 != nCount) 
                                    {   
                                        // The match ignores case and must be at a position other
                                        // than nCount itself.
                                        bRetVal = true;
                                        break;
                                    }
                            }
                        } 
                        
                    }
                    
                    return(bRetVal);
            }
        
        /**
         * Overridden constructor.
         */
        cTreeListSelector(ColumnsPanel oPanelOwner) 
        { 
            super(); 
            m_dialog = null;
            // Remember the owner.
            columnsPanel = oPanelOwner; 
        }
        
        /**
         * Member variable definition.
         */
        JDialog m_dialog;
        final ColumnsPanel columnsPanel;
    }

    
  /* Expansion listener that loads the objects of a type node the first time it is expanded.*/  
    public class cExpansionListener implements TreeExpansionListener
    {   
  	/**
  	 * Type names here are compared case-sensitively. Node names that are not type names are
  	 * ignored.
  	 */
  	public void treeExpanded(TreeExpansionEvent event)
  	{
  		  /* Get the latest node expanded. */
  		  DefaultMutableTreeNode oNode = 
  			       (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
              String selectedTab;
              
  		  /* Get the selected tab from the node just expanded.*/
  		  selectedTab = (String)oNode.getUserObject();
 
          if (selectedTab.compareTo("Tables") == 0 || selectedTab.compareTo("Cubes") == 0  || selectedTab.compareTo("Libraries") == 0 || selectedTab.compareTo("Groups") == 0 || selectedTab.compareTo("Prototypes") == 0 || selectedTab.compareTo("InfoMaps") == 0 || selectedTab.compareTo("Portlets") == 0|| selectedTab.compareTo("StoredProcesses") == 0 || selectedTab.compareTo("ExternalTables") == 0 || selectedTab.compareTo("MiningModels") == 0 || selectedTab.compareTo("Jobs") == 0)
  		  if (selectedTab != null && selectedTab instanceof String)
          {
              // Only the first expansion loads objects. Once the node has children, expanding it
              // again does nothing.
              if (oNode.getChildCount() <= 0)
              {
                  String message = m_bundle.getString(
                      "ColumnsPanel.BuildColumnInfoProgressIndicator.Message.txt");
                  String title = m_bundle.getString(
                      "ColumnsPanel.BuildColumnInfoProgressIndicator.Title.txt");
                  String description = m_bundle.getString(
                      "ColumnsPanel.BuildColumnInfoProgressIndicator.Description.txt");
        			
                  OpRequestUI ui = new OpRequestUI(m_workspace, message, title,
                      description);
                  ui.setDelayBeforeProgressCancelDialog(200);
                  // Loads the objects through cRunnable. The same loading path is used by the
                  // selection listener.
                  ui.execute(new cRunnable(selectedTab, oNode));
              }
          }
  	}
    
  	public void treeCollapsed(TreeExpansionEvent event){ }
    }
  
    /*!
     * Tree selection listener that loads the objects of a type node and keeps
     * type nodes out of a mixed selection.
     */
    public class cSelectionListener implements TreeSelectionListener 
    {
  
        /**
         ** Method invoked when a tree node is selected; populates a type node
   * with its objects.
   **/
        public void valueChanged(TreeSelectionEvent event) 
        {
            DefaultMutableTreeNode oNode =     (DefaultMutableTreeNode)event.getPath().getLastPathComponent();
            String selectedTab = (String)oNode.getUserObject();
            
            String message;
            String title;
            String description;
            
            if(selectedTab != null)
            {
            	// Nodes below the type nodes
			if (!(selectedTab.compareTo("Tables") == 0 || selectedTab.compareTo("Cubes") == 0  || selectedTab.compareTo("Jobs") == 0 || selectedTab.compareTo("Groups") == 0 
              || selectedTab.compareTo("InfoMaps") == 0 || selectedTab.compareTo("Portlets") == 0|| selectedTab.compareTo("StoredProcesses") == 0 || selectedTab.compareTo("MiningModels") == 0 
              || selectedTab.compareTo("Prototypes") == 0 || selectedTab.compareTo("ExternalTables") == 0 || selectedTab.compareTo("Libraries") == 0))
			{
				// Object nodes, and the "Objects" root, go here. The name tests are case-sensitive
				// and must match the type node names exactly. A type node that is already loaded
				// and is selected with other nodes falls through to _removeTableNode further
				// below.
				if (!m_ResetSelection)
					_removeTableNode(event);
			}
			// If the type node has no child nodes then populate a list of objects under it
			else if (oNode.getChildCount() <= 0)
            	{
            		// A type node is filled only while it has no children, so selecting it again
            		// after loading does not add its objects twice.
            		message = m_bundle.getString(
            				"ColumnsPanel.BuildColumnInfoProgressIndicator.Message.txt");
            		title = m_bundle.getString(
            				"ColumnsPanel.BuildColumnInfoProgressIndicator.Title.txt");
            		description = m_bundle.getString(
            				"ColumnsPanel.BuildColumnInfoProgressIndicator.Description.txt");

            		OpRequestUI ui = new OpRequestUI(m_workspace, message, title,
            				description);
            		ui.setDelayBeforeProgressCancelDialog(200);
            		ui.execute(new cRunnable(selectedTab, oNode));
            	}
			else if(event.getPaths().length>1)
				_removeTableNode(event);
            }
        }

	    private void _removeTableNode(TreeSelectionEvent theEvent)
	    {
		    // When type nodes are selected together with other nodes,
		    // drop the type nodes from the selection
		    TreePath[] removeTreePaths = theEvent.getPaths();
		    // getPaths holds every path whose selection changed in this event, both added and
		    // removed.
		    int nRemovalCount = removeTreePaths.length;
		    TreePath[] removedNodes = new TreePath[nRemovalCount];
		    int nRemovedCount = 0;
		    boolean bRemoveExists = false;
		    
		    for (int nCount=0; nCount < nRemovalCount; nCount++)
		    {
			    DefaultMutableTreeNode oNode = 
				       (DefaultMutableTreeNode)removeTreePaths[nCount].getLastPathComponent();
	              String selectedTab = (String)oNode.getUserObject();
			 	boolean bValid =  selectedTab.compareTo("Tables") == 0 || selectedTab.compareTo("Cubes") == 0 || selectedTab.compareTo("Jobs") == 0 || selectedTab.compareTo("Groups") == 0 || selectedTab.compareTo("InfoMaps") == 0 || selectedTab.compareTo("Portlets") == 0|| selectedTab.compareTo("StoredProcesses") == 0 || selectedTab.compareTo("MiningModels") == 0 || selectedTab.compareTo("Prototypes") == 0 || selectedTab.compareTo("ExternalTables") == 0 || selectedTab.compareTo("Libraries") == 0;
			 	if (bValid)
			 	{
			 		removedNodes[nRemovedCount++] = removeTreePaths[nCount];
			 	}
			 	else
			 	{
			 		bRemoveExists = true;
			 	}
		     }
		    
		    // The selection is rewritten only when type nodes and other nodes changed together. A
		    // selection of type nodes alone, or of objects alone, is left as it is.
		    if (nRemovedCount > 0 && bRemoveExists)
		    {
			    JTree treeDualSelector = (JTree)theEvent.getSource();
			    TreePath nodesToKeep[];
			    TreePath[] selectedPaths = treeDualSelector.getSelectionPaths();
			    int nSelectedCount = selectedPaths.length;
			    int nNodeCount = 0;
			    nodesToKeep = new TreePath[nSelectedCount];
			    // Loop through all the selected paths searching for
			    // ones that should be kept.
			    for (int nSelectedIdx = 0; nSelectedIdx < nSelectedCount; nSelectedIdx++)
			    {
				    // track whether the current selected path is a type node to drop
				    boolean bKeep = false;
				    // bKeep is true when the selected path is one of the type nodes, and such a
				    // path is left out of nodesToKeep.
				    for (int nRemoveIdx=0; nRemoveIdx < nRemovedCount; nRemoveIdx++)
				    {
				    	if (removedNodes[nRemoveIdx].     
				    			equals(selectedPaths[nSelectedIdx]))
				    		bKeep = true;
				    }
				    if (!bKeep)
				    {
				    	nodesToKeep[nNodeCount++] = selectedPaths[nSelectedIdx];
				    }
			    }
			    // setSelectionPaths fires valueChanged again. The flag stops that nested call from
			    // running _removeTableNode a second time while the selection is being rewritten.
			    m_ResetSelection = true;
			    treeDualSelector.setSelectionPaths(nodesToKeep);
			    m_ResetSelection = false;
              }
	    }
	    /**
	     * Set only while _removeTableNode rewrites the selection, and cleared right afterwards.
	     */
	    boolean m_ResetSelection = false;
    }
    
    /*!
     * File name filter accepting names that contain the given text or ".sas".
     */
    class DirFilter implements FilenameFilter 
    {
  	String afn;
  
  	DirFilter(String afn)
  	{ 
  	    this.afn = afn; 
  	}
  
  	public boolean accept(File dir, String name)
  	{ 
  	    // Strip path information, search for afn as a keyword
  	    String f = new File(name).getName();
  	    // getName drops any directory part before the search.
  	    if((f.indexOf(afn) != -1) || (f.indexOf(".sas") != -1))  
  		return true;
  	    else
  		return false;
  	}
    }  
    
  /*Helper method that lists the files in the subdirectory named after the given
   *object type, as "Type#file" entries.
   */
    private List getDirObjList(String tableTrial, String path)
    {
  	File SolutionDir = new File(path);
  	List finalObjects = new Vector();
  	
  	String [] SolutionSubDir = SolutionDir.list();
  	
  	for(int i = 0; i < SolutionSubDir.length; i++)
  	{
  	    File typeDir = new 
  		File(path + File.separator + SolutionSubDir[i] );

  	    if(typeDir.isDirectory())
  	    {
  		String [] finalObjectsList;
  		// Only the subdirectory whose name equals the type, ignoring case, is read. Entries use
  		// the directory's own spelling as the prefix, for example "Jobs#load.xml".
  		if (tableTrial.equalsIgnoreCase(SolutionSubDir[i]))
  		{		
  		    // The filter tests for "contains", not "ends with". So "a.xml.bak" and any name
  		    // containing ".sas" are accepted too.
  		    finalObjectsList = typeDir.list(new DirFilter(".xml"));
  		    for(int k = 0; k<finalObjectsList.length; k++)
  		    {
  			finalObjects .add(SolutionSubDir[i] + "#" +  finalObjectsList[k]);
  		    }
  		}
  	    }
  	}
  	// Set iCube, iGrp, iJob, etc.
  	setLength(tableTrial, finalObjects.size());
  	
  	return finalObjects;
    }
    
    public class TargetListCellRenderer implements ListCellRenderer 
    {
  	public Component getListCellRendererComponent(JList list, Object str, 
  						      int index, boolean isSelected, boolean cellHasFocus) 
  	{
  		String str1 ;
  	    
  	    JLabel renderer = new JLabel();
  	    // Values that are not TreePaths get an empty label with no icon.
  	    if(str instanceof TreePath)
  	    {
  	    	TreePath sval = (TreePath)str;
  	    	str1 = (String)((DefaultMutableTreeNode)sval.getLastPathComponent()).getUserObject();
  	    	TreeNode TNParent = ((DefaultMutableTreeNode)sval.getLastPathComponent()).getParent();
  	    	// Shows only the part after the first '#'. The icon is picked by the parent type name,
  	    	// compared case-sensitively.
  	    	str1 = (String) str1.substring(str1.indexOf("#") + 1);
  	    	renderer.setText(str1);
  	    	
  	    	String type = TNParent.toString();
  	    	if (type.compareTo("Cubes") == 0)
  	    		renderer.setIcon(m_CubeIcon);
  	    	else if (type.compareTo("Tables") == 0)
  	    		renderer.setIcon(m_PhysicalTableIcon);
  	    	else if (type.compareTo("Jobs") == 0)
  	    		renderer.setIcon(m_JobIcon);
  	    	else if (type.compareTo("Prototypes") == 0)
  	    		renderer.setIcon(m_PrototypeIcon);
  	    	else if (type.compareTo("Libraries") == 0)
  	    		renderer.setIcon(m_LibIcon);
  	    	else if (type.compareTo("Groups") == 0)
  	    		renderer.setIcon(m_GrpIcon);
  	    	else if (type.compareTo("InfoMaps") == 0)
  	    		renderer.setIcon(m_MapIcon);
  	    	else if (type.compareTo("Portlets") == 0)
  	    		renderer.setIcon(m_ReportIcon);
  	    	else if (type.compareTo("StoredProcesses") == 0)
  	    		renderer.setIcon(m_ProcessIcon);
  	      	else if (type.compareTo("ExternalTables") == 0)
          		renderer.setIcon(m_ExternalTableIcon);
          	else if (type.compareTo("MiningModels") == 0)
          		renderer.setIcon(m_MinerIcon);
  	    		
  	    }
  	    
  	    // The label must be opaque, or the highlight background set below would not be painted.
  	    renderer.setOpaque(true);
  	  	if (isSelected) {
  	  		renderer.setBackground(SystemColor.textHighlight);
  	  		renderer.setForeground(SystemColor.textHighlightText);
  	  	} else {
  	  		renderer.setBackground(SystemColor.window);
  	  		renderer.setForeground(SystemColor.textText);
  	  	}
  		return renderer;
  	}
    }

    // Renderer class for the Source.  This displays the object name
    // with an icon. 
    public static class SourceTreeCellRenderer extends DefaultTreeCellRenderer 
    {
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean selected, boolean expanded, boolean leaf, int row,
				boolean hasFocus) 
        {
			JLabel renderer = new JLabel();
  	    
			if(value instanceof DefaultMutableTreeNode)
  	    {
  	    	DefaultMutableTreeNode sval = (DefaultMutableTreeNode)value;
  	    	String str1 = (String)sval.getUserObject();
                if(str1 != null)
                {
  	                // For object nodes the displayed text drops the "Type#" prefix. Type nodes
  	                // contain no '#' and show unchanged.
  	                String type = (String) str1.substring(str1.indexOf("#") + 1);                
  	                renderer.setText(type);
  	    	
  		  	    if (type.compareTo("Cubes") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_CubeIcon);
  		  	    	else if (type.compareTo("Tables") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_PhysicalTableIcon);
  		  	    	else if (type.compareTo("Jobs") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_JobIcon);
  		  	    	else if (type.compareTo("Prototypes") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_PrototypeIcon);
  		  	    	else if (type.compareTo("Libraries") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_LibIcon);
  		  	    	else if (type.compareTo("InfoMaps") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_MapIcon);
  		  	    	else if (type.compareTo("Portlets") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_ReportIcon);
  		  	    	else if (type.compareTo("StoredProcesses") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_ProcessIcon);
  		  	    	else if (type.compareTo("ExternalTables") == 0)
  			          	renderer.setIcon(columnsPanel.m_ExternalTableIcon);
  		  	    	else if (type.compareTo("Objects") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_ObjectIcon);
  		  	      	else if (type.compareTo("MiningModels") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_MinerIcon);
  		  	    	else if (type.compareTo("Groups") == 0)
  		  	    		renderer.setIcon(columnsPanel.m_GrpIcon);
  		  	    	else
  		  	    	{
  		  	    		// A node that is not a type name itself takes the icon of its parent type.
  		  	    		TreeNode TNParent = ((DefaultMutableTreeNode)sval).getParent();
  		  	    		if (TNParent != null)
  		  	    		{	
                                                type = TNParent.toString();
    		  		  	    	if (type.compareTo("Cubes") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_CubeIcon);
    		  		  	    	else if (type.compareTo("Tables") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_PhysicalTableIcon);
    		  		  	    	else if (type.compareTo("Jobs") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_JobIcon);
    		  		  	    	else if (type.compareTo("Prototypes") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_PrototypeIcon);
    		  		  	    	else if (type.compareTo("Objects") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_ObjectIcon);
    		  		  	    	else if (type.compareTo("Libraries") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_LibIcon);
    		  		  	    	else if (type.compareTo("InfoMaps") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_MapIcon);
    		  		  	    	else if (type.compareTo("Portlets") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_ReportIcon);
    		  		  	    	else if (type.compareTo("StoredProcesses") == 0)
    		  		  	    		renderer.setIcon(columnsPanel.m_ProcessIcon);
    		  		  	    	else if (type.compareTo("ExternalTables") == 0)
    		  			          	renderer.setIcon(columnsPanel.m_ExternalTableIcon);
    		  		  	    	else if (type.compareTo("MiningModels") == 0)
    		  				    		renderer.setIcon(columnsPanel.m_MinerIcon);
    		  		  	    	else if (type.compareTo("Groups") == 0)
    		  				    		renderer.setIcon(columnsPanel.m_GrpIcon);
  		  	    	}
  		  	    	}
  	    	
               }
                else {
                    // A node with a null user object, such as the blank initial root, gets the
                    // environment icon.
                    renderer.setText(sval.toString());
                    renderer.setIcon(columnsPanel.m_EnvironmentIcon);   
                }
            }
  	    
  	    renderer.setOpaque(true);
  		this.setOpenIcon(columnsPanel.m_EnvironmentIcon); //show the environment icon when a node is expanded
  	  	if (selected) 
            {
  	  		renderer.setBackground(SystemColor.textHighlight);
  	  		renderer.setForeground(SystemColor.textHighlightText);
  	  	} 
            else 
            {
  	  	    renderer.setBackground(SystemColor.window);
  	  	    renderer.setForeground(SystemColor.textText);
  	  	}
  	  	
  		return renderer;
  	}
        /**
         * The owner supplies the icons, so it must have finished setting them before any cell is
         * drawn.
         */
        public SourceTreeCellRenderer(ColumnsPanel oPanelOwner)
        { 
            super(); 
            columnsPanel = oPanelOwner; 
        }
        
        final ColumnsPanel columnsPanel;
       }

  
  /* Method to set the iCube, iGrp, iJob, etc. counts of the objects returned
   * from getDirObjList.*/
    private void setLength(String Name, int count)
    {
  	if("Cubes".equalsIgnoreCase(Name))
  		iCube = count;
  	else if("Groups".equalsIgnoreCase(Name))
  		iGrp = count;
  	else if("Jobs".equalsIgnoreCase(Name))
  		iJob = count;
  	else if("Libraries".equalsIgnoreCase(Name))
  		iLib = count;
  	else if("Prototypes".equalsIgnoreCase(Name))
  		iUWC = count;
  	else if("Tables".equalsIgnoreCase(Name))
  		iPT = count;
  	else if("InfoMaps".equalsIgnoreCase(Name))
  		iMap = count;
  	else if("Portlets".equalsIgnoreCase(Name))
  		iPortlets = count;
  	else if("StoredProcesses".equalsIgnoreCase(Name))
  		iProc = count;
  	else if("MiningModels".equalsIgnoreCase(Name))
  		iModels = count;
  	else if("ExternalTables".equalsIgnoreCase(Name))
  		iExternalTables = count;
    }
    
    /**
     * Fills one type node with the files of that type, read from the directory set through
     * setVariables.
     */
    protected class cRunnable implements Runnable
    {
	String m_physicalTableTrial;
	DefaultMutableTreeNode m_treeNode;
	CMetadata m_physicalTable;
	
	cRunnable(String physicalTableTrial, DefaultMutableTreeNode oTreeNode)
	{
            m_physicalTableTrial = physicalTableTrial;
            m_treeNode = oTreeNode;
	}
	
	public void run()
	{
	    // The wait cursor is set on the selector, and the default cursor is restored only after
	    // the run finishes.
	    m_columnsSelector.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    
            // Get a list of the files of this object type
            List finalAssociations = getDirObjList(
                this.m_physicalTableTrial, path);
            // Create a TreeSet. This will sort the entries in ascending order.
            TreeSet physicalTableSet = new TreeSet(new cPhysicalTableComparator());
            // Add the entries to the TreeSet.
            physicalTableSet.addAll(finalAssociations);
            // Iterator used to store the sorted values of the TreeSet into a node used in the column panel.
            Iterator physicalTableIt = physicalTableSet.iterator();

            // The TreeSet uses the case-insensitive comparator, so file names that differ only in
            // case leave one node. For example, "Jobs#A.xml" and "Jobs#a.xml" give a single entry.
            if(finalAssociations.size() > 0)
            {
                while(physicalTableIt.hasNext())
                {
                    String Objects = (String) physicalTableIt.next();

                		Objects = cUtilityClass.resolveName(Objects);
                        // Adds a leaf node for each object under the type node.
                        DefaultMutableTreeNode m_oTabsCol = new DefaultMutableTreeNode(Objects);
                        m_oAvailableTreeModel.insertNodeInto(m_oTabsCol, m_treeNode, m_treeNode.getChildCount());
                        // The model asks allowsChildren to decide leaf status, so object nodes
                        // must refuse children in order to show as leaves.
                        m_oTabsCol.setAllowsChildren(false);
                }
            }
            
            // Only the expanded type node's subtree is refreshed. The rest of the tree keeps its
            // expansion state.
            m_oAvailableTreeModel.reload(m_treeNode);
            m_columnsSelector.setCursor(Cursor.getDefaultCursor());
	}
    }
}
