package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 *  A base class for export tree panels
 */
public abstract class AbstractExportTreePanel extends AbstractTreePanel implements DependenciesListener 
{
	/**
 	 *  Constructor
 	 *
 	 *  @param wizard The export wizard that is used to store options in the
 	 *         wizard's data container
 	 */
	public AbstractExportTreePanel(ExportWizardInterface wizard)
	{
		super(new ExportTree());
	
		_wizard = wizard;
		_handler = wizard.getExportHandler();
	}

	/**
	 *  Create the ExportTreeModel that will be used to display the tree.  This
	 *  method must be defined by subclasses.
	 *  
	 *  @return the ExportTreeModel that has been created.
	 */
	protected abstract ExportTreeModelInterface createTreeModel() throws ServiceException, RemoteException;

	/**
	 * Initialize the export tree panel
	 */
	public void initialize()
	{
		// This registers before super.initialize so that check changes made during setup reach
		// this panel.
		_tree.getCheckedModel().addTreeSelectionListener(this);
		
		super.initialize();
	}

	/**
	 *  This method is called by subclasses to identify duplicate objects that
	 *  have been found in the export package.
	 *  
	 *  @param exportMap The map containing the export items for the object type
	 *  @param exportItem export item that represents the object
	 *  @return true if another object with the same name but a different id
	 *          is found before the exportItem itself in the list. This method
	 *          will return false if the exportItem is the only copy.
	 */
	protected boolean isExportItemUnique(Map<String, List<ExportItemInterface>> exportMap, ExportItemInterface exportItem)
	{
		String publicType = exportItem.getTypeInterface().getPublicType();
		List<ExportItemInterface> items = exportMap.get(publicType);
		
		if (items == null)
		{
			return false;
		}

		// The result depends on list order, and names and IDs are compared ignoring case. For
		// example, with [A(id1,"Sales"), B(id2,"sales")], asking about B gives true and asking
		// about A gives false, because the loop stops at the first entry that is the item itself
		// or shares its ID.
		for (ExportItemInterface item : items)
		{
			if (item != exportItem && !item.getID().equalsIgnoreCase(exportItem.getID()))
			{
				if (item.getName().equalsIgnoreCase(exportItem.getName()))
				{
					return true;
				}
			}
			else
			{
				return false;
			}
		}

		return false;
	}

	/**
	 *  Checks to see if the tree should be populated.
	 *  Tree should be populated if it has not been already populated
	 *  or if the wizard's data container indicates that the tree should
	 *  be populated.
	 *  
	 *  @return true if the tree should be populated
	 */
	protected boolean isPopulatingTree()
	{
		// Under change management the tree is always rebuilt, and before a successful load it is
		// also rebuilt. Otherwise only an explicit FALSE in the wizard data skips the rebuild; a
		// missing value rebuilds.
		if (_usedForChangeManagement)
		{
			return true;
		}
		if (!_canClickNext)
		{
			return true;
		}

		Boolean populate = (Boolean)_wizard.getWizardData("POPULATE_TREE_MODEL");

		if (populate != null && !populate)
		{
			return false;
		}
		return true;
	}
	
	protected abstract String getRootNodeName();
	
	/**
	 *  Update the visual representation of the model. This method is not called explicitly
	 *  by subclasses, but is used by the wizard to prepare the view of the model 
	 *  for display on the panel.
	 */
	public void moveDataToView()
	{
		if (isPopulatingTree())
		{
			removeAllDetailComponents();
	
			// The empty model clears the previous tree at once, because the real model is loaded
			// later on the event thread.
			_tree.setModel(EMPTY_TREE_MODEL);
			_tree.scrollRowToVisible(0);
	
			_folderType = _handler.getTransportableType("Folder");
	
			if (_folderType == null)
			{
				// The tree cannot be built without the Folder type, so this fails before any
				// panels are created.
				throw new IllegalStateException(RB.getStringResource("AbstractTreePanel.FolderType.txt"));
			}
	
			DependenciesPanel depPanel = new DependenciesPanel(this, _handler);
			UsedByPanel usedByPanel = new UsedByPanel(this, _handler);
	
			_depPanels = new DependenciesPanel[] { depPanel, usedByPanel };
	
			if (_usedForChangeManagement == true)
			{
				depPanel.setProjectRepositoryID(_projectReposID);
				usedByPanel.setProjectRepositoryID(_projectReposID);
			}
	
	
			// Add the panels to the wizard for later use
			addDetailsPanel(depPanel);
			addDetailsPanel(usedByPanel);
		
			_optionsPanel = new ExportObjectOptionsPanel(_handler);
			
			// The options panel is always created and kept in _optionsPanel, but it is shown only
			// outside change management.
			if (!_usedForChangeManagement)
			{
				addDetailsPanel(_optionsPanel);
			}

			addDetailsPanel(new ExportObjectPropertiesPanel(_handler));
	
			// Loading is queued so the cleared tree and the new detail panels appear first; the
			// finally block restores the cursor even if loading throws.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					try
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	
						populateTree();
					}
					finally
					{
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
				}
			});
		}
		else
		{
			TreeModel model = _tree.getModel();
		
			if (model != null)
			{
				Object root = model.getRoot();
			
				if (root instanceof FolderNode && ((FolderNode)root).isRoot())
				{
					String currentName = ((FolderNode)root).getName();
					String name = getRootNodeName();
					
					// The root is renamed only when its name differs, and the model is notified so
					// the view repaints the label.
					if (currentName != null && !currentName.equals(name))
					{
						((FolderNode)root).setName(name);
						
						if (model instanceof ExportTreeModel)
						{
							((ExportTreeModel)model).nodeChanged(((FolderNode)root));
						}
					}
				}
			}
		}
	}

	/**
	 *  Populate the tree.
	 */
	private void populateTree()
	{
		try
		{
			TreeLoader loader = new TreeLoader(_wizard);
		
			loader.createTree();

			VisualsUtil.expandTreeNodes(_tree);

			if (_duplicateObjects != null && _depPanels != null)
			{
				for (int i = 0; i < _depPanels.length; i++)
				{
					// Each panel gets its own copy of the duplicate list, so changes made by one
					// panel do not reach the others.
					_depPanels[i].setDuplicateObjectMap(new ArrayList(_duplicateObjects));
				}
			}

			// This is set only after a complete load, so a failure leaves Next in the state
			// checked in the finally block.
			_canClickNext = true;
		}
		catch (Exception e)
		{
			handleTreeFailure();

			String msg = (e.getMessage() != null) ? e.getMessage() : RB.getStringResource("AbstractTreePanel.Tree.Error.txt");

			if (_log != null && _log.isErrorEnabled())
			{
				_log.error(msg, e);
			}

			VisualsUtil.displayErrorDialog(msg);
		}
		finally
		{
			_tree.requestFocus();

			if (!_canClickNext)	
			{
				// Disabling is queued so it runs after other pending wizard updates that could
				// re-enable the button.
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						_wizard.getNextButton().setEnabled(false);
					}
				});
			}
		}
	}	

	/**
	 *  Checks to see if the specified object id is currently present in the
	 *  model.
	 * 
	 *  @param id the object id to check
	 *  @return true if the model contains a ExportTreeNodeInterface that 
	 *               represents the given object id 
	 */
	public boolean isObjectBeingExported(String id) throws ServiceException, RemoteException
	{
		return _model.containsExportNode(id);
	}

	/**
	 *  This method is called to check if the ID given is a selected export
	 *  object.
	 *  @param id the object id to check
	 *  @return true if the ID represents a selected export object
	 */
	public boolean isExportObjectSelected(String id) throws ServiceException, RemoteException
	{
		if (id != null)
		{
			Object selectedItems[] = _tree.getCheckedObjects();
	
			int len = selectedItems.length;

			for (int i = 0; i < len; i++)
			{
				Object obj = selectedItems[i];

				if (obj instanceof ExportTreeNodeInterface)
				{
					ExportTreeNodeInterface exportNode = (ExportTreeNodeInterface)obj;

					PublicObjectNodeInterface poNode = exportNode.getPublicObjectNode();

					if (poNode != null)
					{
						// IDs are matched ignoring case, the same as in isExportItemUnique.
						if (id.equalsIgnoreCase(poNode.getIdentifier()))
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 *  Callback method for when an object is selected in the dependency panel
	 */
	public void objectSelected(DependenciesEvent event) throws ServiceException, RemoteException
	{
		if (event.isSelected())
		{
			// Add the item to the tree.
			addDependentObjectToTree(event.getObjectID(), event.getPublicType());
		}
		else
		{
			// remove the item from the tree
			removeDependentObjectFromTree(event.getObjectID(), event.getPublicType());
		}
	}

	/**
	 *  Adds the given object ID to the tree. This is invoked when an object is
	 *  selected in the 'Dependencies' or 'Used By' panels.
	 */
	protected void addDependentObjectToTree(String objectID, String publicType) throws ServiceException, RemoteException
	{
		// An object already in the tree is only checked; otherwise a dependency node is created
		// and its parent is expanded so the new node is visible.
		if (isObjectBeingExported(objectID))
		{
			ExportTreeNodeInterface node = _model.getExportNode(objectID);
			
			if (node instanceof ExportTreeNode)
			{
				TreePath path = new TreePath(((ExportTreeNode)node).getPath());

				// Only check the path if it is not already selected.
				
				if (!VisualsUtil.isNodeSelected(_tree, path))
				{
					checkObjectNode(node, true);
				}
			}
			
		}
		else
		{
			ExportTreeNodeInterface node = _model.createDependencyNode(objectID, publicType);

			if (node != null)
			{
				TreeNode parent = node.getParent();

				if (parent instanceof DefaultMutableTreeNode)
				{
					_tree.expandPath(new TreePath(((DefaultMutableTreeNode)parent).getPath()));
				}

				checkObjectNode(node, true);
			}
		}
	}

	/**
	 *  Removes the given object ID from the tree. This is invoked when an object 
	 * is deselected in the 'Dependencies' or 'Used By' panels.
	 */
	protected void removeDependentObjectFromTree(String objectID, String publicType) throws ServiceException, RemoteException
	{
		if (isObjectBeingExported(objectID))
		{
			ExportTreeNodeInterface node = _model.getExportNode(objectID);

			if (node != null)
			{
				checkObjectNode(node, false);
			}
		}
	}

	/**
	 *  Checks the tree node.
	 */
	protected void checkObjectNode(ExportTreeNodeInterface node, boolean check)
	{
		if (node instanceof ExportTreeNode)
		{
			// The listener is detached during this programmatic check so that the change does not
			// fire this panel's selection handling again; it is reattached right after.
			_tree.getCheckedModel().removeTreeSelectionListener(this);
			_tree.checkPath(new TreePath(((ExportTreeNode)node).getPath()), check, true);
			_tree.getCheckedModel().addTreeSelectionListener(this);
		}
	}
	
	/**
	 *   A class for loading the models with appropriate data using
	 *   threads. This is done to avoid hanging the UI and provides for a 
	 *   progress bar.
	 */
	protected class TreeLoader extends ProgressBarLauncher
	{
		/**
		 *  Create the tree loader
		 */
		public TreeLoader(ExportWizardInterface wizard)
		{
			super(wizard, wizard.getExportHandler());
		}

		/**
		 *  Get the message to display on the progress bar panel
		 */
		public String getMessage()
		{
			if (AbstractExportTreePanel.this._usedForChangeManagement == true)
			{
				return RB.getStringResource("ExportTreePanel.ProgressMessage.CM.txt");
			}
			return RB.getStringResource("ExportTreePanel.ProgressMessage.txt");
		}
		
		/**
		 *  The title of the progress bar panel
		 */
		public String getTitle()
		{
			return RB.getStringResource("ExportTreePanel.ProgressTitle.txt");
		}

		/**
		 *  The main logic for loading the tree. The underlying model is created 
		 *  through createTreeModel. If any errors occur while loading the tree, the 
		 *  condition is handled and the appropriate error information is thrown.
		 *
		 */
		public void createTree() throws ServiceException
		{
			setWaitTime(1000);

			launch(new TreeRunnable());

			ProgressReturnCode code = getReturnCode();
			int rc = code.getReturnCode();

			// Any code other than 0 becomes a ServiceException carrying the message stored by
			// TreeRunnable.
			switch (rc)
			{
				case 0:
					break;
				default:
					throw new ServiceException(code.getErrorMessage());
			}
		}

		/**
		 *  The runnable class that creates the tree and sets values in the models
		 */
		class TreeRunnable implements Runnable
		{
			/**
			 *  Constructor
			 */
			public TreeRunnable()
			{
			}
		
			/**
			 *  Creates the underlying export model and creates the tree 
			 */
			public void run()
			{
				ProgressReturnCode rc = getReturnCode();

				try
				{
					ExportTreeModelInterface model = createTreeModel();

					// A null model leaves the previous tree and _model in place and still reports
					// success, since the return code is not changed.
					if (model != null)
					{
						_model = model;

						_tree.setRootVisible(true);
						_tree.setModel(model);
						
						((ExportHandler)_handler).setExportModel(model.getExportModel());

						TreePath path = new TreePath(model.getRoot());

						// The root and all of its descendants start checked, so everything is
						// selected for export by default.
						_tree.checkPath(path, true, true);
						_tree.checkChildren(path, true, true);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();

					// A return code of 8 marks failure; createTree turns any nonzero code into an
					// exception.
					rc.setReturnCode(8);
					rc.setErrorMessage(e.getMessage());
				}
			}
		}
	}

	/**
	 *  The export wizard panel
	 */
	protected ExportWizardInterface _wizard = null;

	/**
	 *  A flag to indicate if the tree has been created yet or not 
	 */
	protected boolean _treeCreated = false;

	/**
	 *  The export handler that is underneath the wizard
	 */
	protected ExportOperationInterface _handler = null;

	/**
	 *  The logging facility
	 */
	protected Log _log = null;

	/**
	 *  The underlying export model that represents the tree.
	 */
	protected ExportTreeModelInterface _model = null;

	/**
	 *  The dependency panels that are displayed in the wizard
	 */
	protected DependenciesPanel[] _depPanels = null;

	/**
	 *  The options panel that is currently being displayed in the wizard.
	 */
	protected AbstractObjectOptionsPanel _optionsPanel = null;

	/**
	 *  A list of objects that are duplicate and have been found as possible
	 *  duplications in previous tree creations.
	 */
	protected List<PublicObjectNodeInterface> _duplicateObjects = null;

	/**
	 *  The repository id to use for performing a lookup in change management
	 */
	protected String _projectReposID = null;

	/**
	 *  Flag to indicate if this panel is used for change management
	 */
	protected boolean _usedForChangeManagement = false;
}
