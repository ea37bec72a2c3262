package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.model.ExportElementInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsAbstractAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * <p>DependenciesPanel creates a panel to display the dependent objects for
 * a specific metadata object.  It is used by the Export Wizard.</p>
 * 
 */
public class DependenciesPanel extends AbstractPromotionPanel implements TreeSelectionListener
{
	private static final String BRACKET_BEGIN  = RB.getStringResource("Common.Bracket.Begin.txt");
	private static final String BRACKET_END    = RB.getStringResource("Common.Bracket.End.txt");
	private static final String SELECT_ITEM_LABEL = RB.getStringResource("DependenciesPanel.SelectItem.txt");
	private static final String NOT_AVAILABLE_LABEL = RB.getStringResource("DependenciesPanel.NotAvailable.txt");
	private static final String LOADING_LABEL = RB.getStringResource("DependenciesPanel.Loading.txt");
	private static final String DOUBLE_SPACE = "  ";

	private static DefaultTreeModel EMPTY_MODEL     = new DefaultTreeModel(null);
	
	private Log _log;
	private ExportOperationInterface  _exportOperation;
	private DependenciesListener      _dependenciesListener;
	private CheckBoxTree              _tree;
	private JPanel                    _mainPanel;
	private JScrollPane               _scrollPane;
	private JLabel                    _statusLabel;
	private JButton                   _selectAllButton;
	private JButton                   _clearAllButton;
	private List<DependencyNode>      _checkList;
	
	private String                    _projectReposID;
	
	private List<PublicObjectNodeInterface> _duplicateObjects;
	
	private DependencyThread          _depThread;
	
	private boolean _stop = false;

	/**
	 * Constructor
	 * 
	 * @param listener DependenciesListener to fire dependent objects that 
	 *                                    are checked.
	 * @param exportOperation ExportOperationInterface requires by processors
	 *                        to add support for declaring dependencies at export time
	 */
	public DependenciesPanel(DependenciesListener listener, ExportOperationInterface exportOperation)
	{
		_exportOperation      = exportOperation;
		_dependenciesListener = listener;
		initialize();
		layoutWidgets();		
	}
	
	/**
	 * Initialize method
	 */
	private void initialize()
	{
		_log = _exportOperation.getLogger();

		// The root is hidden and every dependency is a direct child of it, so the tree shows as a
		// flat checked list.
		_tree = new CheckBoxTree();
		_tree.setModel(new DefaultTreeModel(null));
		_tree.setRootVisible(false);
		_tree.setCheckBoxShouldCheckParents(true);
		_tree.setCheckBoxShouldCheckChildren(true);
		_tree.setCellRenderer(new CheckBoxTreeCellRendererWrapper(new TreeNodeRenderer()));
		_tree.getCheckedModel().addTreeSelectionListener(this);
		_tree.setShowSelectionIcon(false);
		
		_statusLabel = new JLabel();
		Border border = BorderFactory.createEmptyBorder(8, 8, 0, 0);
		_statusLabel.setBorder(border);

		_mainPanel = new JPanel();
		// Hidden until displayTree. The status label occupies the panel until then.
		_mainPanel.setVisible(false);
		_scrollPane = new JScrollPane(_tree);
		_scrollPane.setVisible(true);
		_selectAllButton = VisualsUtil.createSelectAllButton(RB.getStringResource("DependenciesPanel.SelectAll.Mnemonic.txt"), 
				                                             new SelectAllAction());
		_clearAllButton = VisualsUtil.createClearAllButton(RB.getStringResource("DependenciesPanel.ClearAll.Mnemonic.txt"), 
				                                           new ClearAllAction());
	}

	/**
	 * Add widgets to panel
	 */
	private void layoutWidgets()
	{
		JToolBar toolBar = new JToolBar(JToolBar.VERTICAL);
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		toolBar.add(_selectAllButton);
		toolBar.addSeparator(new Dimension(0,3));
		toolBar.add(_clearAllButton);
		
		_mainPanel.setLayout(new GridBagLayout());
		_mainPanel.add(_scrollPane, new GridBagConstraints(0, 0, GridBagConstraints.RELATIVE, 1, 1.0, 1.0, 
				                                           GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				                                           new Insets(0, 0, 0, 3), 0, 0));
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the toolbar ends the row while the
		// scroll pane takes all the extra space.
		_mainPanel.add(toolBar, new GridBagConstraints(1, 0, 0, 1, 0.0, 1.0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                LayoutConstants.EMPTY_INSETS, 0, 0));
		
		setLayout(new BorderLayout());
		add(_mainPanel);
		add(_statusLabel, BorderLayout.NORTH);
	}
	
	/**
	 * Pass the uniqueID for the project repository. Used for
	 * filtering out dependencies from other product repositories
	 * and maintaining project security.
	 * 
	 * @param reposID String representing the ID of product repository
	 */
	protected void setProjectRepositoryID(String reposID)
	{
		// null turns the repository filter off. Otherwise it is compared with the first 8
		// characters of each dependency ID.
		_projectReposID = reposID;
	}
	
	/**
	 * Set the duplicate objects for a project repository. Pass null 
	 * to turn off this feature
	 * 
	 * @param duplicateObjects List of PublicObjectNodeInterface objects
	 *                         from a ProjectRepository
	 */
	protected void setDuplicateObjectMap(List<PublicObjectNodeInterface> duplicateObjects)
	{
		_duplicateObjects = duplicateObjects;		
	}

	/** 
	 * Return the label to use for building a tree.
	 */
	@Override
	public String getLabel()
	{
		return RB.getStringResource("DependenciesPanel.Label.txt");
	}

	/** 
	 * Load dependencies for the TreeNodeInterface selected in the 
	 * previous page. 
	 */
	@Override
	public void loadComponent(Object sourceData, Object targetData)
	{
		// Reset on each load so that a stop request from an earlier load does not cut this one
		// short.
		_stop = false;
		boolean itemsSelected = false;
		if (sourceData instanceof TreeNodeInterface[])
		{
			TreeNodeInterface nodes[] = (TreeNodeInterface[])sourceData;
	
			if (nodes.length > 0)
			{
				itemsSelected = true;
				List<ExportItemInterface> exportItems = new ArrayList<ExportItemInterface>();
				try
				{
					for (int i=0, length=nodes.length; i<length; i++)
					{
						TreeNodeInterface node = nodes[i];
						if (node instanceof ExportTreeNodeInterface)
						{
							PublicObjectNodeInterface poNode = ((ExportTreeNodeInterface)node).getPublicObjectNode();
							if (poNode != null)
							{
								ExportElementInterface exportElement = (ExportElementInterface)poNode.getProcessorInterface(ExportElementInterface.class.getName());
								if (exportElement != null)
								{
									ExportItemInterface exportItem = exportElement.getExportItem();
									if (exportItem != null)
									{
										exportItems.add(exportItem);
									}
								}
							}
						}
					}
				}
				catch (Exception e)
				{
					// if something goes wrong show no dependencies
				}
				// If building exportItems throws, only the items gathered before the failure are
				// searched. Retrieval runs off the event thread, and ProgressThread shows the
				// loading label only when retrieval is slow.
				_depThread = new DependencyThread(exportItems);
				_depThread.start();
				(new ProgressThread()).start();
			}
			else
			{
				// itemsSelected is still false here, so the "select an item" text is shown.
				displayLabel(itemsSelected);
			}
		}
		else
		{
			displayLabel(itemsSelected);
		}
	}
	
	/**
	 * Display a label based on whether an object has been selected in the tree.
	 * @param itemsSelected boolean indicating whether items are selected.
	 */
	protected void displayLabel(boolean itemsSelected)
	{
		// true shows NOT_AVAILABLE_LABEL (items exist but have no dependencies). false shows
		// SELECT_ITEM_LABEL.
		displayLabel(itemsSelected ? NOT_AVAILABLE_LABEL : SELECT_ITEM_LABEL);
	}
	
	/**
	 * Display a custom label on the panel
	 */
	protected void displayLabel(String text)
	{
		_mainPanel.setVisible(false);
		_statusLabel.setVisible(true);
		_statusLabel.setText(text);
		validate();
		repaint();
	}
		
	/**
	 * Return the dependency type the panel should display.
	 * 
	 * @return int RelatedObjectsInterface dependency type
	 */
	protected int getDependencyType()
	{
		// Passed unchanged to getRelatedObjects. Subclasses override this to list another kind of
		// relation.
		return 0;
	}
	
	/**
	 * Stop retrieving dependencies
	 */
	public void stopProcessing()
	{
		// DependencyThread reads the flag only between export items. The call in progress
		// finishes, and a tree is still built from what was gathered up to that point.
		_stop = true;
	}
	
	/**
	 * Display the checking tree.
	 */
	private void displayTree()
	{
		_mainPanel.setVisible(true);
		_statusLabel.setVisible(false);
		validate();
		repaint();
	}

	/**
	 * Create a dependency tree
	 * 
	 * @param dependentObjects List of dependent objects for a metadata object.
	 * @param retrievedDependencies boolean indicator if dependencies are availble
	 */
	private void createDependencyTree(List<SimpleLogicalObjectInterface> dependentObjects,
			                          boolean retrievedDependencies)
	{
		// An empty or fully filtered list gives EMPTY_MODEL. retrievedDependencies alone then
		// decides between showing an empty tree and the not-available label.
		if (dependentObjects.size() > 0)
		{
			DefaultMutableTreeNode root = new DefaultMutableTreeNode();
			try
			{
				addDependentObjectsToTree(dependentObjects, root);
			}
			catch (Exception e)
			{
				displayLabel(RB.getStringResource("DependenciesPanel.LoadingError2.txt"));
				// EMPTY_MODEL is static and shared by every panel, with a null root.
				setTreeModel(EMPTY_MODEL);
				return;
			}

			if (root.getChildCount() > 0)
			{
				setTreeModel(new DefaultTreeModel(root));
				if ((_checkList != null) && (_checkList.size() > 0))
				{
					// checkNode(TreePath) detaches the listener, so pre-checking these nodes fires
					// no DependenciesEvent. The listener already reports them as selected.
					for (int i=0; i<_checkList.size(); i++)
					{
						checkNode(_checkList.get(i), true);
					}
					// Cleared so that a later load does not re-check nodes from an older tree.
					_checkList.clear();
				}
			}
			else
			{
				setTreeModel(EMPTY_MODEL);
			}
		}
		else
		{
			setTreeModel(EMPTY_MODEL);
		}
		
		if (retrievedDependencies)
		{
			displayTree();
		}
		else
		{
			displayLabel(true);
		}
	}
	
	/**
	 * Add the dependent objects for the source item to the DefaultMutableTreeNode
	 * 
	 * @param dependentObjects List of dependent objects returned from dependencies in a mapping file
	 * @param rootNode DefaultMutableTreeNode to add dependent objects.
	 * @throws ServiceException
	 */
	private void addDependentObjectsToTree(List<SimpleLogicalObjectInterface> dependentObjects, 
			                               DefaultMutableTreeNode rootNode) throws ServiceException, RemoteException
	{
		// Sorts the caller's list in place, case-insensitively by name. Because of this, when an
		// ID appears twice, the copy that sorts first is the one kept.
		Collections.sort(dependentObjects, new DependentObjectsSorter());
		// De-duplication is per call and by exact metadata ID. Names and paths are not used
		// because they can be temporary.
		Set<String> objectCache = new HashSet<String>();

		for (SimpleLogicalObjectInterface logicalObject : dependentObjects)
		{
			TypeInterface type = logicalObject.getTypeInterface();
			if (type != null)
			{
				// a filtering out of dependencies that aren't part of the product repository
				if ((_projectReposID != null) && (!logicalObject.getID().substring(0,8).equals(_projectReposID)))
				{
					continue;
				}

				// only add objects that are supported by the export process and must be folders
				String pt            = type.getPublicType();
				String containerType = SASFoldersUtil.getContainerType(pt, _exportOperation.getServer());
				// Only types that export supports, and that live in a Folder (case-insensitive) or
				// a virtual folder, become tree nodes. All other dependencies are dropped
				// silently.
				if (_exportOperation.isTypeSupported(pt) && 
						("Folder".equalsIgnoreCase(containerType) || VirtualFolderManager.isContainedByVirtualFolder(pt))) 
				{

					// do not display the object in the dependency tree if it has already 
					// been added - cache based on the metadata ID since the display names 
					// and displayed paths for references/deferred association are temporary
					if (_log.isDebugEnabled())
					{
						_log.debug("Adding dependency to tree: " + logicalObject.getName());
					}
					String id   = logicalObject.getID();
					if (!objectCache.contains(id))
					{
						String name = logicalObject.getName();
						String displayPath = "";
						if (("Folder".equalsIgnoreCase(containerType) ||
							 VirtualFolderManager.isContainedByVirtualFolder(type.getPublicType())))
						{
							// A ServiceException only costs the friendly name and path. The node
							// is still added with the logical name and an empty path. A
							// RemoteException is not caught and aborts the whole tree build.
							try
							{
								MetadataInterface meta = PromotionUtil.getSmartObject
								                                (_exportOperation, logicalObject);
								if (meta != null)
								{
									PathUrl path = meta.getPathUrl();
									if (path != null)
									{
										displayPath = path.getDisplayPath();
									}
									DetailsProcessorInterface details = (DetailsProcessorInterface)
                                         meta.getProcessorInterface("com.ralnoro.services.information.publicobject.DetailsProcessorInterface");
                                             
									if (details != null)
									{
										name = details.getDisplayName();
									}
								}
							}
							catch (ServiceException se)
							{
								if (_log.isDebugEnabled())
								{
									_log.debug("Error fetching path and display name information for dependent object", se);
								}
							}
						}
						
						// This check runs after the path lookup so the warning can include the
						// display path. A skipped duplicate is not added to objectCache, so a
						// later entry with the same ID logs the warning again.
						if (isDuplicate(id))
						{
							String msg = Message.format(RB.getResources(),
                                    "DependenciesPanel.DuplicateObject.txt",                                    
                                    type.getDisplayType(), 
                                    displayPath, 
                                    logicalObject.getID());
							
							_log.warn(msg);
							continue;
						}

						DependencyNode node = new DependencyNode(id, name, type.getPublicType());
						node.setDisplayPath(displayPath);
						rootNode.add(node);
						objectCache.add(id);

						// Lazy load check list only if needed
						if (isExportObjectFound(id) && isExportObjectSelected(id))
						{
							if (_checkList == null)
							{
								_checkList = new ArrayList<DependencyNode>();
							}
							_checkList.add(node);
						}
					}
				}
			}
		}
	}

	/**
	 * Determine whether the exported associations with global ID
	 * found in the duplicate map.
	 * 
	 * @param id Metadata Object ID for export
	 * @return true if object is a duplicate
	 */
	private boolean isDuplicate(String id) throws ServiceException, RemoteException
	{
		// No map, then do show duplicate objects as dependencies
		if (_duplicateObjects == null)
		{
			return false;
		}
		else
		{
			Iterator<PublicObjectNodeInterface> iter = _duplicateObjects.iterator();
			while (iter.hasNext())
			{
				// Dependency is a duplicate if the node element
			    // has an id equal to the dependency.
				PublicObjectNodeInterface node = iter.next();
				// Linear scan, so checking n dependencies against m duplicates costs n×m
				// comparisons.
				if (id.equalsIgnoreCase(node.getIdentifier()))
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Update the tree model. The selection listener is removed while
	 * the model is replaced and added again afterwards.
	 *  
	 * @param model TreeModel
	 */
	private void setTreeModel(DefaultTreeModel model)
	{
		// The listener is detached so that swapping models does not turn changes in checked state
		// into DependenciesEvents.
		_tree.getCheckedModel().removeTreeSelectionListener(this);		
		_tree.setModel(model);
		_tree.getCheckedModel().addTreeSelectionListener(this);		
	}
	
	/**
	 * Return the DependencyNode with the given global ID.
	 * 
	 * @param id String global ID
	 * @return DependencyNode matching the specified id
	 */
	public DependencyNode getNode(String id)
	{
		if (id == null)
		{
			return null;
		}
		
		// Assumes a DefaultTreeModel whose root children are all DependencyNodes. This class adds
		// nothing else, so the flat cast holds.
		DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
		Object root = model.getRoot();
		if ((root != null) && (root instanceof DefaultMutableTreeNode))
		{
			DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)root;

			if (rootNode.getChildCount() > 0)
			{
				for (Enumeration<?> children=rootNode.children(); children.hasMoreElements(); )
				{
					DependencyNode node = (DependencyNode)children.nextElement();
					// IDs are matched case-insensitively, as in isDuplicate.
					if (id.equalsIgnoreCase(node.getId()))
					{
						return node;
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * Check the node for the JTree if the user checks/clears the object for a related object.
	 * 
	 * @param node DependencyNode to be checked
	 * @param check boolean indicating the checked state of the node 
	 *              - true if being checked, false otherwise
	 */
	protected void checkNode(DependencyNode node, boolean check)
	{
	    TreePath path = new TreePath(node.getPath());
	    // Only acts when the requested state differs from the current one. A clear also acts when
	    // getCheckedState reports NOT_CHECKED even though isNodeSelected is false.
	    if ((check && !VisualsUtil.isNodeSelected(_tree, path)) ||
	         (!check && VisualsUtil.isNodeSelected(_tree, path)))
	    {
       		checkNode(path, check);        
	    }
	    else if (!check && (_tree.getCheckedState(path) == CheckBoxTree.NOT_CHECKED))
	    {
       		checkNode(path, check);        	    	
	    }
	}
	
	/**
	 * Check or clear a path in the tree. The selection listener is
	 * removed while the path changes and added again afterwards.
	 * 	 
	 * @param path TreePath to select
	 * @param check boolean indicating whether setting on or off.
	 */
	private void checkNode(TreePath path, boolean check)
	{
		_tree.getCheckedModel().removeTreeSelectionListener(this);		
	    // No event reaches the listener from this change. Callers that need the listener informed
	    // must fire the DependenciesEvent themselves, as selectAllNodes does.
	    _tree.checkPath(path, check, true);
		_tree.getCheckedModel().addTreeSelectionListener(this);		
	}
	
	/**
	 * Fire a dependency change the ExportItemInterface represents one of 
	 * the items in the export tree.
	 * 
	 * @param event DependenciesEvent to fire.
	 */
	public void fireDependencyChange(DependenciesEvent event)
		throws ServiceException, RemoteException
	{
		_dependenciesListener.objectSelected(event);
	}
	
	/**
	 * Determine whether the dependent object with metadata ID
	 * is one of the export objects.
	 * 
     * @param id String dependent metadata object ID
	 */
	public boolean isExportObjectFound(String id) throws ServiceException, RemoteException
	{
		return _dependenciesListener.isObjectBeingExported(id);
	}

	/**
	 * Determine whether the exported associations for a dependent
	 * object with a global ID are selected.
	 * 
	 * @param id Metadata Object ID of the export object
	 * @return true if object is selected
	 */
	public boolean isExportObjectSelected(String id) throws ServiceException, RemoteException
	{
		return _dependenciesListener.isExportObjectSelected(id);
	}
	
	/**
	 * Fired when an object in the tree is checked or cleared. This method
	 * fires a dependency change for the affected node.
	 * 
	 * @param e TreeSelectionEvent
	 */
	public void valueChanged(TreeSelectionEvent e)
	{
		TreePath path = e.getPath();

		if (path != null)
		{
			Object obj = path.getLastPathComponent();
			if (obj instanceof DependencyNode)
			{
				try
				{
					DependencyNode node = (DependencyNode)obj;
					// isAddedPath is true when the node was checked and false when it was cleared.
					DependenciesEvent event = new DependenciesEvent(this, node.getId(), node.getPublicType(), e.isAddedPath());
					fireDependencyChange(event);
				}
				catch (Exception ex)
				{
					// A failed notification is only printed. The check box keeps its new state
					// even though the listener may not have recorded it.
					ex.printStackTrace();
				}
			}
		}
	}

	/**
	 * Check or clear all nodes in the tree.
	 */
	private void selectAllNodes(boolean select)
	{
		DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
		if (root != null)
		{
			Enumeration<?> enumer = root.children();
			try
			{
				// The first exception ends the loop silently. Nodes before it stay changed and
				// reported, and nodes after it are untouched.
				while (enumer.hasMoreElements())
				{
					TreeNode treeNode = (TreeNode)enumer.nextElement();
					if (treeNode instanceof DependencyNode)
					{
						DependencyNode node = (DependencyNode)treeNode;	
						checkNode(node, select);
						// An event fires for every node, even when its state was already the
						// requested one.
						DependenciesEvent event = new DependenciesEvent(this, node.getId(), 
							                                            node.getPublicType(), select);
						fireDependencyChange(event);
					}
				}
			} 
			catch (Exception ex) 
			{
			}
		}
	}	
	
	//-------------------------------------------------
	// Inner classes
	//-------------------------------------------------	

	/**
	 * Renderer showing the type icon, name and display path of a dependency.
	 */
	class TreeNodeRenderer extends DefaultTreeCellRenderer
	{
		/** 
		 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
													  boolean sel,  boolean expanded, boolean leaf, 
													  int row, boolean hasFocus)
		{
			// The superclass sets the default colours and text. The text is the node name, taken
			// from the user object passed in the DependencyNode constructor. If the lookups below
			// throw, that default is what remains.
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			if (value instanceof DependencyNode)
			{
				DependencyNode node = (DependencyNode)value;
				String publicType = node.getPublicType();
				if (publicType != null)
				{
					try
					{
						ServerInterface server = _exportOperation.getServer();
						TypeDescriptorInterface type = server.getTypeDescriptor(publicType);
						if (type != null)
						{
							setIcon(type.getIcon());
						}
						
						// Example: name "Sales" with path "/Shared Data" gives "Sales", two
						// spaces, BRACKET_BEGIN, "/Shared Data", BRACKET_END. An empty path gives
						// just "Sales".
						StringBuilder name = new StringBuilder();
						name.append(node.getName());
						String path = node.getDisplayPath();
						if ((path != null) && (path.length() > 0))
						{
							name.append(DOUBLE_SPACE);
							name.append(BRACKET_BEGIN);
							name.append(node.getDisplayPath());
							name.append(BRACKET_END);
						}
						setText(name.toString());
					} 
					catch (Exception e) 
					{
					}
				}
			}
			
			return this;
		}	
	}
	
	/**
	 * DependentObjectsSorter used to sort the dependent objects by name.
	 * 
	 */
	class DependentObjectsSorter implements Comparator<SimpleLogicalObjectInterface>
	{
		/** 
		 * Compare method
		 */
		public int compare(SimpleLogicalObjectInterface obj1, SimpleLogicalObjectInterface obj2)
		{
			// Null entries sort before all others. Names themselves must be non-null.
			if (obj1 == obj2)
			{
				return 0;
			}
			if (obj1 == null)
			{
				return -1;
			}
			if (obj2 == null)
			{
				return 1;
			}
			return (obj1.getName().compareToIgnoreCase(obj2.getName()));
		}		
	}

	/** 
	 * DependencyThread - retrieves the dependencies of the export items
	 * and builds the tree on the event thread.
	 */
	class DependencyThread extends Thread
	{
		boolean _finished = false;
		List<ExportItemInterface> _exportItemList;

		public DependencyThread(List<ExportItemInterface> items)
		{
			_exportItemList = items;
		}
		
		@Override
		public void run()
		{
			final List<SimpleLogicalObjectInterface> dependencies = new ArrayList<SimpleLogicalObjectInterface>();

			boolean retrievedDependencies = false;
			for (int i=0, length=_exportItemList.size(); (i<length) && !_stop; i++)
			{
				ExportItemInterface item = _exportItemList.get(i);
				// Items without related-object support are skipped. One item that does have it is
				// enough to show a tree rather than the not-available label, even if that tree is
				// empty.
				if (!(item instanceof RelatedObjectsInterface))
				{
					continue;
				}

				retrievedDependencies = true;

				if (_log.isDebugEnabled())
				{
					_log.debug("Retrieving dependencies for " + 
							        item.getTypeInterface().getDisplayType() + 
							        " named " + item.getName());
				}
				
				try
				{
					List<?> dependentObjects = ((RelatedObjectsInterface)item)
						.getRelatedObjects(getDependencyType());
				
					if ((dependentObjects != null) && (dependentObjects.size() > 0))
					{
						for (Iterator<?> iter = dependentObjects.iterator(); iter.hasNext(); )
						{
							Object obj = iter.next();
							if (obj instanceof SimpleLogicalObjectInterface)
							{
								dependencies.add((SimpleLogicalObjectInterface)obj);
							}
						}
					}
				}
				catch (Exception ex)
				{
					// Any failure abandons every item. The tree is not rebuilt, so the error label
					// stays over whatever model was set before.
					String message = null;
					message = Message.format(RB.getResources(), 
							      "DependenciesPanel.LoadingError.txt", 
							       item.getTypeInterface().getDisplayType(), 
							       item.getName());
					displayLabel(message);
					_log.warn(message, ex);
					_finished = true;
					return;
				}
			}
			_finished = true;
						
			final List<SimpleLogicalObjectInterface> objects = dependencies;
			final boolean retrieve = retrievedDependencies;
			// The tree is built on the event thread because it touches Swing components.
			SwingUtilities.invokeLater(new Runnable()
		    {
		    	public void run()
			    {
		    		// A newer load replaces _depThread, and the results of an older thread are
		    		// dropped.
		    		if (_depThread == DependencyThread.this)
		    		{
		    			createDependencyTree(objects, retrieve);
		    		}
			    }
		    });
		}
		
		/**
		 * Method used to determine if the thread is running
		 * 
		 * @return boolean true if running, false otherwise
		 */
		protected boolean isOperationCurrentlyRunning()
		{
			// _finished is set just before invokeLater. isAlive covers the short gap until run()
			// actually returns.
			return ((!_finished) || this.isAlive());
		}
	}

	/** 
	 * ProgressThread - sleeps for a period of time and then checks to 
	 * see if the dependency worker thread is still running.  If
	 * it is then display the progress label.  This thread prevents the 
	 * progress label from displaying if the worker thread is fast.
	 */
	class ProgressThread extends Thread
	{
		/**
		 * Thread run method
		 */
		@Override
		public void run()
		{
			try
			{
				// Waits one second so that fast retrievals never flash the loading label.
				sleep(1000);
				if (_depThread.isOperationCurrentlyRunning())
				{
					displayLabel(LOADING_LABEL);
				}
			}
			catch (InterruptedException ie)
			{
			}
		}
	}

	/**
	 * Select all action
	 */
	protected class SelectAllAction extends WsAbstractAction
	{
		public void actionPerformed(ActionEvent e) 
		{
			// selectAllNodes swallows its own exceptions, so the default cursor is always
			// restored.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			selectAllNodes(true);
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Clear all action
	 */
	protected class ClearAllAction extends WsAbstractAction
	{
		public void actionPerformed(ActionEvent e) 
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			selectAllNodes(false);
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * DependencyNode
	 */
	protected class DependencyNode extends DefaultMutableTreeNode
	{
		private String _id;
		private String _name;
		private String _type;
		private String _path;

		public DependencyNode(String id, String name, String type)
		{
			super(name);
			_id   = id;
			_name = name;
			_type = type;
		}
		
		public void setDisplayPath(String path)
		{
			_path = path;
		}
		
		public String getDisplayPath()
		{
			// Never returns null. An unset path reads as "" so the renderer omits the brackets.
			return _path == null ? "" : _path;
		}
		
		public String getId()
		{
			return _id;
		}
		
		public String getName()
		{
			return _name;
		}
		
		public String getPublicType()
		{
			return _type;
		}
	}
}
