/*
 * Builds an export wizard. It loads every plugin that implements the exporter interface, lists
 * them in a tree on the first tab, and hands control to the tabs of the plugin the user picks.
 * Each constructor that does not delegate does three things: it reports plugins whose classes
 * failed to load, fills the tree from multiple-node plugin names (or, if there are none, from
 * single-node plugins by category), and wires the first tab's NEXT transition and a Show Details
 * popup. The tree model must exist before the select tab is added, because cSelectTab builds the
 * shared m_tree from it. On a valid selection, cSelectTab.validateData points NEXT at the chosen
 * plugin's initial tab and stores the plugin and node index as wizard data.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.AbstractDesigner;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.Repository;
import com.ralnoro.workspace.WATransitionWizardModel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.plugins.MetadataExporterInterface;
import com.ralnoro.workspace.plugins.MultipleNodeInterface;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreePath;

public class MetadataExporter extends AbstractDesigner
{
	private static final long		serialVersionUID	= 1L;
	/**
	 * Set to true when a constructor returns before building the wizard because no plugins, or no
	 * exportable names, were found; otherwise it stays false.
	 */
	public boolean					m_noTypes		= false;
	/**
	 * One resource bundle, loaded with the class, supplies every label, message and icon used here
	 * and in the inner classes.
	 */
	private static WAdminResource		bundle			= WAdminResource
															.getBundle(MetadataImporter.class);
	/**
	 * Non-null only when the wizard is built from a Repository; validateData then passes that
	 * repository's OMI connection to each plugin it initialises.
	 */
	protected Repository			m_repos			= null;

	/**
	 * Delegates with no metadata root; the four-argument constructor turns the repository into the
	 * export root.
	 */
	public MetadataExporter(Workspace workspace,
							String stringTitle, 
							Repository repos)
	{
		this(workspace, stringTitle, repos, null);
	}
	
	/**
	 * Delegates with no repository, so metaRoot itself becomes the REPOSITORY wizard data.
	 */
	public MetadataExporter(Workspace workspace,
							String stringTitle, 
							CMetadata metaRoot)
	{
		this(workspace, stringTitle, null, metaRoot);
	}
	
	public MetadataExporter(Workspace workspace, 
							CMetadata metaRoot)
	{
		// Same as above, but the title is read from the bundle.
		this(workspace, bundle.getString("MetadataExporter.Title.txt"), null, metaRoot);
	}

	/**
	 * Adds each plugin that is not a MultipleNodeInterface under its category. Dots in the plugin
	 * name become colons in the name list, e.g. "a.b.c" becomes "a:b:c". Multiple-node names are
	 * added unchanged.
	 */
	private void addPluginsByCategory(ArrayList validPlugins, ArrayList manList, cAbstractDesignerTreeNode rootNode)
	{
	    for(int i = 0; i < validPlugins.size(); i++)
	    {
			MetadataExporterInterface m = (MetadataExporterInterface) validPlugins.get(i);
			if (!(m instanceof MultipleNodeInterface))
			{
				manList.add(m.getName().replace('.',':'));
				// The tree places each single-node plugin under its category, while the name list
				// keeps only the colon form of its name.
				buildTree(m_treeModel,m.getCategory(), rootNode, m, false, false);
			}
	    }
	}

	/**
	 * Builds the wizard under a plain frame, using the global Workspace's plugin loader. It stores
	 * no REPOSITORY data, and unlike the four-argument constructor it also stops when both listing
	 * passes find no names.
	 */
	public MetadataExporter(Frame parent, String stringTitle)
	{
		super(parent,stringTitle);
		
		//Load exporter plugins
	  	PluginLoader pl = Workspace.getWorkspace().getPluginLoader();
	  	pl.setParamTypes(null);
	  	// Plugins are looked up by the fully qualified interface name; the loader then splits the
	  	// detailed list into valid and invalid entries.
	  	ArrayList managerList = pl.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataExporterInterface");	
	  	ArrayList validPlugins = pl.getValidPlugins(managerList);
    	
	  	// Handle plugins that failed with missing class definitions; the MIMB (CWMImport)
	  	// exporter gets its own warning dialog instead of the generic message.
	  	ArrayList invalidPlugins = pl.getInvalidPlugins(managerList);
	  	for (Iterator it = invalidPlugins.iterator(); it.hasNext();)
	  	{
	  		PluginLoader.PluginDetails pd = (PluginLoader.PluginDetails) it.next();
	  		Throwable ex = pd.getException();	  		
	  		// Only NoClassDefFoundError failures produce a message; invalid plugins that failed
	  		// with any other exception are skipped silently.
	  		if (ex instanceof NoClassDefFoundError)
	  		{
	  			String name = pd.getPluginName();
	  			if (name.equals("com.ralnoro.CWMImport.MIExporter"))
	  			{
	  				//Only display this message if user does not have pref set to false
	  				if (Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("MIMB.ShowWarning", true))
	  				{
	  					MetadataMIMBCheckBoxDialog mimbCheck = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
		  				mimbCheck.doShow(false);
	  				}
	  			} else {
	  				///Alert user class failed to load...
	    			MessageUtil.displayMessage(bundle.formatString("MetadataCommon.PluginNotFound.txt", pd.getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"), JOptionPane.WARNING_MESSAGE);
	  			}
	  		}
	  	}
	  	
    	// A null or empty valid list takes the else branch, which returns before any wizard model,
    	// tree model or tab is created.
    	if (validPlugins != null && validPlugins.size() > 0)
        {
			//add wizard data that is needed
			addWizardData("FINISHINFO", "");
			addWizardData("PARENT", this);
	
			m_wizardModel = new WATransitionWizardModel();
			setWizardModel(m_wizardModel);
	
			cAbstractDesignerRootNode rootNode = new cAbstractDesignerRootNode(bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"),bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"));
			// This must run before addTab below, because the cSelectTab constructor creates m_tree
			// from m_treeModel.
			m_treeModel = new cAbstractDesignerTreeModel(rootNode);
			
			ImageIcon icon = bundle.getImageIcon("MetadataExporter.SelectTab.image");		
		    // "MetadataExporterSelectTab" is the tab id that the transitions and validateData
		    // refer to.
		    addTab(bundle.getString("MetadataExporter.Title.txt"),
				   "MetadataExporterSelectTab",
				   new cSelectTab(
						   bundle.getString("MetadataExporter.SelectTab.Title.txt"),
						   "MetadataImporterSelectTab"),
					"wa_cwmexport_format.gif",
					icon,
					false); 
		    
		    ArrayList manList = new ArrayList();
		    for(int i = 0; i < validPlugins.size(); i++)
		    {
				MetadataExporterInterface m = (MetadataExporterInterface) validPlugins.get(i);  
				// The repository panel is switched off on every valid plugin before any of them is
				// listed.
				m.setUseRepositoryPanel(false);
				// A multiple-node plugin gets one tree node per name, and each node carries its
				// index j in the sorted list.
				if (m instanceof MultipleNodeInterface)
				{
					MultipleNodeInterface mn = (MultipleNodeInterface) m;
					ArrayList names = new ArrayList();
					names = mn.getNames();
					// Collator order follows the default locale rather than raw character codes.
					// For example, "apple" sorts before "Banana", whereas String order puts
					// "Banana" first because 'B' is 66 and 'a' is 97. Sorting happens before the
					// names reach manList and the tree, so both share this order.
					Collections.sort(names, java.text.Collator.getInstance());
					
					manList.addAll(names);
					for(int j = 0; j < names.size(); j++)
					{						
						buildTree(m_treeModel,(String)names.get(j), rootNode, m, false,true,j);
					}
				}
		    } 
		    
		    //Only list the single-node plugins when no multiple-node names were found above.
		    if (manList.size()==0)
		    {
		    	addPluginsByCategory(validPlugins, manList, rootNode);
		    }
		    
		    //No exportable types found: warn the user and stop
		    if (manList.size()==0)
		    {
		    	// A second empty check: valid plugins existed but yielded no names.
		    	JOptionPane.showMessageDialog(Workspace.getWorkspace(),
		    			bundle.getString("MetadataExporter.NoTypesAvailable.txt"),
		    			bundle.getString("MetadataExporter.NoTypesAvailable.Title.txt"),
		    			JOptionPane.WARNING_MESSAGE);
		    	m_noTypes = true;
		    	return;
		    }
	    	
		    // Holds either the sorted multiple-node names or the colon-form single-node names,
		    // never both.
		    addWizardData("PLUGIN_NAMELIST", manList);
		    	    
		    // m_tree exists by now because addTab ran above; expanding the root shows the first
		    // level of choices.
		    m_tree.expandPath(new TreePath(rootNode.getPath()));
	    
		    // NEXT from the select tab points at "temptab2" until validateData removes that
		    // transition and adds one to the chosen plugin's initial tab.
		    String[][] plugTransArray = new String[][]
		            { 	  
		    	   			{"MetadataExporterSelectTab",
				     		"NEXT",
				     		"temptab2"} 	     		 	
		            }; 
	
		    m_wizardModel.addTransitions(plugTransArray);  
		    
		    m_tree.addMouseListener(new MouseAdapter ()
			{
				public void mouseReleased(MouseEvent evt)
				{
				// The popup is checked for only on mouse release, and a new popup and menu item
				// are built on every trigger.
				if(evt.isPopupTrigger())
				  {
					   JPopupMenu popup = new JPopupMenu();	
					   JMenuItem item = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));		
					   item.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));		
					   item.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));	
					   item.addMouseListener(new MouseAdapter()					   
			  		      {			  		    	  
			  		    	  // Details open when the mouse is released over the item, since the
			  		    	  // item has a mouse listener rather than an action listener.
			  		    	  public void mouseReleased(MouseEvent itemEvt)
			  		    	  {
			  		    		  // This code does not select the right-clicked row, so details
			  		    		  // are shown for the node that was last selected.
			  		    		  Object selectedNode = m_tree.getLastSelectedPathComponent();	
							      String details = "";
						      		// A null selection also falls through to the no-detail message
						      		// here, unlike the Show Details button, which reports it
						      		// separately.
						      		if(selectedNode instanceof cAbstractDesignerPluginNode)
						      		{
						      			cAbstractDesignerPluginNode pNode = (cAbstractDesignerPluginNode)selectedNode;
						      			MetadataExporterInterface plugin = (MetadataExporterInterface)pNode.getPlugin();
						      			String name = pNode.getNodeName();				      			
										details = plugin.getInformation(name);
										cGetInfoDialog info = new cGetInfoDialog(details,name);
					      				info.setVisible(true);
						      		}
						      		else
						      		{						      			
						      			 MessageUtil.displayMessage (bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),bundle.getString("MetadataExporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
						      		}			  		  		 			 
			  					}
			  				});
					   popup.add(item);
					   // The popup is added to the tree that raised the event and shown at the
					   // click position inside it.
					   JComponent comp = (JComponent)evt.getSource();
					   comp.add(popup);
					   popup.show(comp, evt.getX(), evt.getY());			
				  }	
				}			
			});
		    
        }
        else
        {	
        	// Shown when the loader returned no valid plugins at all.
        	MessageUtil.displayMessage(bundle.getString("MetadataExporter.NoTypesFound.txt"),bundle.getString("MetadataExporter.NoTypesFound.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
		    m_noTypes = true;
		    return;
        }	
	}

    
	public MetadataExporter(Workspace workspace,
			String stringTitle, 
			Repository repos,
			CMetadata metaRoot)
	{
		// Same steps as the Frame constructor, except that the export root becomes REPOSITORY data
		// and an empty name list does not stop construction.
		super(workspace, stringTitle);

    	CMetadata cmd = null;
    	// A repository is wrapped as a new "Environment" metadata object built from its name and
    	// FQID, with its description copied over.
    	if (repos != null)
    	{
    		try
			{
				cmd = Workspace.getMdFactory().createSimpleMetadataObject(
						repos.getName(),
						"Environment",
						repos.getFQID());
				
				cmd.setDesc(repos.getDesc());
				
			}
			catch (RemoteException e)
			{
				// After a failure cmd is either null (creation failed) or an object without a
				// description (setDesc failed); m_repos is set either way.
				Workspace.handleRemoteException(e);
			}
			    		
    		m_repos = repos;
    	}    	
    	else
    	{
    		// With no repository, the given root is used as is and may be null.
    		cmd = metaRoot;
    	}
		
    	//Load exporter plugins
	  	PluginLoader pl = workspace.getPluginLoader();
	  	pl.setParamTypes(null);
	  	ArrayList managerList = pl.getPluginsDetailed("com.ralnoro.workspace.plugins.MetadataExporterInterface");	
	  	ArrayList validPlugins = pl.getValidPlugins(managerList);
    	
	  	// Handle plugins that failed with missing class definitions; the MIMB (CWMImport)
	  	// exporter gets its own warning dialog instead of the generic message.
	  	ArrayList invalidPlugins = pl.getInvalidPlugins(managerList);
	  	// Missing-class reporting is the same as in the Frame constructor.
	  	for (Iterator it = invalidPlugins.iterator(); it.hasNext();)
	  	{
	  		PluginLoader.PluginDetails pd = (PluginLoader.PluginDetails) it.next();
	  		Throwable ex = pd.getException();	  		
	  		if (ex instanceof NoClassDefFoundError)
	  		{
	  			String name = pd.getPluginName();
	  			if (name.equals("com.ralnoro.CWMImport.MIExporter"))
	  			{
	  				//Only display this message if user does not have pref set to false
	  				if (Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean("MIMB.ShowWarning", true))
	  				{
	  					MetadataMIMBCheckBoxDialog mimbCheck = new MetadataMIMBCheckBoxDialog(Workspace.getWorkspace());
		  				mimbCheck.doShow(false);
	  				}
	  			} else {
	  				///Alert user class failed to load...
	    			MessageUtil.displayMessage(bundle.formatString("MetadataCommon.PluginNotFound.txt", pd.getPluginName()), bundle.getString("MetadataCommon.NoClassDef.Title.txt"), JOptionPane.WARNING_MESSAGE);
	  			}
	  		}
	  	}
    	    		
        if (validPlugins != null && validPlugins.size() > 0)
        {
			//add wizard data that is needed
			addWizardData("REPOSITORY",cmd);
			addWizardData("FINISHINFO", "");
			addWizardData("PARENT", this);
	
			m_wizardModel = new WATransitionWizardModel();
			setWizardModel(m_wizardModel);
	
			cAbstractDesignerRootNode rootNode = new cAbstractDesignerRootNode(bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"),bundle.getString("MetadataExporter.TreeTypes.RootNode.txt"));
			m_treeModel = new cAbstractDesignerTreeModel(rootNode);
			
			ImageIcon icon = bundle.getImageIcon("MetadataExporter.SelectTab.image");		
		    addTab(bundle.getString("MetadataExporter.Title.txt"),
				   "MetadataExporterSelectTab",
				   new cSelectTab(
						   bundle.getString("MetadataExporter.SelectTab.Title.txt"),
						   "MetadataImporterSelectTab"),
					"wa_cwmexport_format.gif",
					icon,
					false); 
		    
		    ArrayList manList = new ArrayList();
		    for(int i = 0; i < validPlugins.size(); i++)
		    {
				MetadataExporterInterface m = (MetadataExporterInterface) validPlugins.get(i);  
				m.setUseRepositoryPanel(false);
				if (m instanceof MultipleNodeInterface)
				{
					MultipleNodeInterface mn = (MultipleNodeInterface) m;
					ArrayList names = new ArrayList();
					names = mn.getNames();
					Collections.sort(names, java.text.Collator.getInstance());
					
					manList.addAll(names);
					for(int j = 0; j < names.size(); j++)
					{						
						buildTree(m_treeModel,(String)names.get(j), rootNode, m, false,true,j);
					}
				}
		    } 
		    
		    //Only list the single-node plugins when no multiple-node names were found above.
		    if (manList.size()==0)
		    {
		    	addPluginsByCategory(validPlugins, manList, rootNode);
		    }
	    	
		    // No empty check comes first here, so an empty list is stored and the wizard is still
		    // built.
		    addWizardData("PLUGIN_NAMELIST", manList);
		    	    
		    m_tree.expandPath(new TreePath(rootNode.getPath()));
	    
		    String[][] plugTransArray = new String[][]
		            { 	  
		    	   			{"MetadataExporterSelectTab",
				     		"NEXT",
				     		"temptab2"} 	     		 	
		            }; 
	
		    m_wizardModel.addTransitions(plugTransArray);  
		    
		    m_tree.addMouseListener(new MouseAdapter ()
			{
				public void mouseReleased(MouseEvent evt)
				{
				if(evt.isPopupTrigger())
				  {
					   JPopupMenu popup = new JPopupMenu();	
					   JMenuItem item = new JMenuItem(bundle.getString("Common.ShowDetail.txt"));		
					   item.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));		
					   item.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));	
					   item.addMouseListener(new MouseAdapter()					   
			  		      {			  		    	  
			  		    	  public void mouseReleased(MouseEvent itemEvt)
			  		    	  {
			  		    		  Object selectedNode = m_tree.getLastSelectedPathComponent();	
							      String details = "";
						      		if(selectedNode instanceof cAbstractDesignerPluginNode)
						      		{
						      			cAbstractDesignerPluginNode pNode = (cAbstractDesignerPluginNode)selectedNode;
						      			MetadataExporterInterface plugin = (MetadataExporterInterface)pNode.getPlugin();
						      			String name = pNode.getNodeName();				      			
										details = plugin.getInformation(name);
										cGetInfoDialog info = new cGetInfoDialog(details,name);
					      				info.setVisible(true);
						      		}
						      		else
						      		{						      			
						      			 MessageUtil.displayMessage (bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),bundle.getString("MetadataExporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
						      		}			  		  		 			 
			  					}
			  				});
					   popup.add(item);
					   JComponent comp = (JComponent)evt.getSource();
					   comp.add(popup);
					   popup.show(comp, evt.getX(), evt.getY());			
				  }	
				}			
			});
		    
        }
        else
        {	
        	MessageUtil.displayMessage(bundle.getString("MetadataExporter.NoTypesFound.txt"),bundle.getString("MetadataExporter.NoTypesFound.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
		    m_noTypes = true;
		    return;
        }
	}

	/**
	 * Sizes the designer's main panel rather than this component itself.
	 */
	public void setPreferredSize(Dimension d)
	{
		this.getMainPanel().setPreferredSize(d);
	}
	
	/**
	 * The wizard's first tab: it shows the plugin tree and, in validateData, commits the selection
	 * to the wizard model.
	 */
	protected class cSelectTab extends WsDescriptionWizardTab
	{
		private static final long	serialVersionUID	= 1L;
		protected String			m_initialTab;

		/**
		 * _initialize reads the enclosing m_treeModel, so that model must be set before this
		 * constructor runs.
		 */
		public cSelectTab(String stringTitle,String initialTab)
		{
			super(stringTitle);
			m_initialTab = initialTab;
			_initialize();
		}

		/**
		 * The tab has no fields of its own to exchange, so it always reports success.
		 */
		public boolean doDataExchange(boolean direction) throws MdException,RemoteException
		{	
			return true;
		}

		public void _initialize()
		{
			this.setHelpProduct("export");
			this.setHelpTopic("exportwiz_1");		
			
			// Assigns the enclosing designer's m_tree, which the outer constructor and
			// validateData use afterwards.
			m_tree = new cAbstractDesignerTree(m_treeModel);   			
			m_tree.setToolTipText(bundle.getString("MetadataExporter.SelectType.ToolTip.txt"));
    	    JScrollPane scrollpane = new JScrollPane(m_tree);
									 		  
			// Create the layout manager
			GridBagLayout gblPanel = new GridBagLayout ();
			this.setLayout(gblPanel);

			// Constraints for the tree's scroll pane
			GridBagConstraints gbc = new GridBagConstraints();

			gbc.gridx = 0;
			gbc.gridy = 0;
			// The scroll pane spans the whole first row and takes all extra vertical weight; it is
			// filled horizontally only.
			gbc.gridwidth = GridBagConstraints.REMAINDER;
			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.anchor = GridBagConstraints.NORTHEAST;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.insets = new Insets(0,0,0,0);
			gblPanel.setConstraints(scrollpane,gbc);
			this.add(scrollpane);	 
			
			JButton showDetails = new JButton(bundle.getString("Common.ShowDetail.txt"));
			showDetails.setMnemonic(bundle.getString("Common.ShowDetail.mnem").charAt(0));
			showDetails.setToolTipText(bundle.getString("Common.ShowDetail.ToolTip.txt"));
			showDetails.addActionListener(new ActionListener	()
			{
				public void actionPerformed(ActionEvent evt)
				{
		      		Object selectedNode = m_tree.getLastSelectedPathComponent();
		      		String name = "";
		      		// Three cases: a plugin node opens its information, no selection asks the user
		      		// to choose, and any other node, such as a category, has no detail.
		      		if(selectedNode instanceof cAbstractDesignerPluginNode)
		      		{
		      			cAbstractDesignerPluginNode pNode = (cAbstractDesignerPluginNode)selectedNode;
		      			MetadataExporterInterface plugin = (MetadataExporterInterface)pNode.getPlugin();
		      			name = pNode.getNodeName();
						String details = plugin.getInformation(name);
						cGetInfoDialog info = new cGetInfoDialog(details,name);
	      				info.setVisible(true);
		      		}
		      		else if(selectedNode == null)
		      		{
		      			MessageUtil.displayMessage(bundle.getString("MetadataImporter.ShowDetails.NotSelected.txt"), bundle.getString("MetadataExporter.Title.txt"),JOptionPane.INFORMATION_MESSAGE);
		      		}
		      		else
		      		{
		      			 MessageUtil.displayMessage (bundle.getString("MetadataCommon.ShowDetails.NoDetail.txt"),bundle.getString("MetadataExporter.Title.txt"), JOptionPane.INFORMATION_MESSAGE);
		      		}
				}
			});

			GridBagConstraints temp1 = new GridBagConstraints();
			// The button sits on the row below the tree, anchored to the bottom-right of its cell.
			temp1.gridx = 2;
			temp1.gridy = 1;
			temp1.gridwidth = 1;
			temp1.gridheight = 1;
			temp1.weightx = 0.0;
			temp1.anchor = GridBagConstraints.SOUTHEAST;
			temp1.insets = new Insets(5,5,0,0);
			gblPanel.setConstraints(showDetails,temp1);
			this.add(showDetails);	
		}

		public boolean validateData()
		{
			// Returning false keeps the wizard on this tab; only plugin nodes are accepted.
			Object selectedNode = m_tree.getLastSelectedPathComponent();
			if(selectedNode instanceof cAbstractDesignerPluginNode)
			{
				cAbstractDesignerPluginNode pNode = (cAbstractDesignerPluginNode)selectedNode;
				MetadataExporterInterface plugin = (MetadataExporterInterface)pNode.getPlugin();
				
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// Removes whatever NEXT currently points to, either "temptab2" or a previously
				// chosen plugin's tab, before the new target is added.
				m_wizardModel.removeTransition("MetadataExporterSelectTab","NEXT");
				
				// A plugin's tabs are set up only the first time, so going back and choosing the
				// same plugin again does not add them twice.
				if(!m_wizardModel.isTransitionAlreadyAdded(plugin.getInitialTabName()))
				{
					plugin.initializeWizard(MetadataExporter.this, m_wizardModel);					
					if(m_repos!=null)
						plugin.setCMRHandle(m_repos.getOMIConnection());
				}
							
				MetadataExporter.this.replaceWizardData("PLUGIN", plugin);
				MetadataExporter.this.m_wizardModel.addTransition("MetadataExporterSelectTab", "NEXT", plugin.getInitialTabName());
				// The node's position among its parent's children; for example, the third child
				// gives 2.
				int pos = pNode.getParent().getIndex(pNode);
				MetadataExporter.this.replaceWizardData("NODEINDEX", new Integer(pos));
				setCursor(null);
				return true;
			} else{
				MessageUtil.displayMessage(bundle.getString("MetadataExporter.Error.txt"),JOptionPane.ERROR_MESSAGE);
				return false;
			}
		}
	}
	
	/**
	 * A modal dialog owned by the workspace that shows one plugin's information text. The given
	 * title labels the text border, while the window title is fixed.
	 */
	protected class cGetInfoDialog extends JDialog implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		protected JPanel m_panel;
		protected JScrollPane m_scrollPane;
		protected JButton m_bOK;
		protected String m_info;
		protected String m_title;

		public cGetInfoDialog(String info,String title)
		{
			super(Workspace.getWorkspace(), bundle.getString("MetadataExporter.Title.txt"), true);
			setResizable(true);
			setDefaultCloseOperation(DISPOSE_ON_CLOSE);
			m_info = info;
			m_title = title;
			// initialize must run before layoutWidgets, which adds the components it creates; pack
			// then fixes the size that center uses.
			initialize();
			layoutWidgets();
			pack();
			center();
		}
		protected void initialize()
		{
			m_panel = new JPanel();
			m_panel.setPreferredSize(new Dimension(300,375));

			m_bOK = new JButton(bundle.getString("Common.OK.txt"));
			m_bOK.addActionListener(this);

			m_scrollPane = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			m_scrollPane.setBackground(SystemColor.control);
			m_scrollPane.getViewport().setBackground(SystemColor.control);
			// The plugin node name passed in becomes the border title of the text area.
			m_scrollPane.setBorder(BorderFactory.createTitledBorder(null,m_title,TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,null));
			m_scrollPane.setPreferredSize(new Dimension(290,200));
			JTextArea infoArea = new JTextArea(m_info);
			infoArea.setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
			infoArea.setEditable(false);
			m_scrollPane.getViewport().add(infoArea);
		}
		protected void layoutWidgets()
		{
			m_panel.setLayout(new GridBagLayout());
			// Rows 1 and 6 are used; GridBagLayout gives the empty rows between them no height, so
			// the OK button sits directly under the text.
			m_panel.add(m_scrollPane,new GridBagConstraints(0,1,1,1,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0));
			m_panel.add(m_bOK,new GridBagConstraints(0,6,1,1,0.0,0.0,GridBagConstraints.EAST,GridBagConstraints.NONE,new Insets(10,10,10,10),0,0));
			this.setContentPane(m_panel);
		}
		/**
		 * Centres the dialog over its owner, then clamps it to the screen.
		 */
		private void center()
		{
			Dimension d = this.getPreferredSize();
			Dimension parentComponentSize = this.getParent().getSize();
			Dimension dScreen = this.getToolkit().getScreenSize();
			Point parentLocation = this.getParent().getLocation();
			// Example: an owner at (100,50) of size 800x600 and a dialog of 300x375 give x = 100 +
			// 250 = 350 and y = 50 + 112 = 162.
			int x = parentLocation.x + (parentComponentSize.width - d.width) / 2;
			int y = parentLocation.y + (parentComponentSize.height - d.height) / 2;
			// Keeps the dialog on screen: with a screen 1024 wide, x is capped at 1024 - 300 = 724
			// and never goes below 0.
			this.setLocation(Math.max(0,Math.min(x,dScreen.width - d.width)),Math.max(0,Math.min(y,dScreen.height - d.height)));
		}
		public void actionPerformed(ActionEvent evt)
		{
			// Only the OK button is registered, so this check is the only way the listener closes
			// the dialog.
			if(evt.getSource() == m_bOK)
			{
				this.dispose();
			}
		}
	}
}
