package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.ObjectConverter;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Panel for displaying a tree structure.
 */

public class ExportTreePanel extends AbstractExportTreePanel
{
	/**
	 * Used by the wizard both as the tab name and in its transition table, so the two always refer
	 * to the same panel.
	 */
	public final static String PANEL_NAME = "TreePanel";
	public final static String PANEL_TITLE = RB.getStringResource("ExportTreePanel.Title.txt");

	private SimpleLogicalObjectInterface[] _logicalObjects;
	private Tree _parentFolder;
	private SoftwareComponent _bipService;
	private boolean _isOldStylePromotion = false;
	private String _treeName;
	/**
	 * Set only when the exported container is a folder. Read by validateData to decide whether to
	 * show the empty-folder warning.
	 */
	private boolean _emptyFolderExists = false;

	/**
	 * @param wizard The <code>ExportWizardInterface</code>.
	 */
	public ExportTreePanel(ExportWizardInterface wizard)
	{
		super(wizard);
		initialize();
		layoutWidgets();
	}

	/**
	 * @param wizard The <code>ExportWizardInterface</code>.
	 * @param logicalObjects The <code>SimpleLogicalObjectInterface</code>s to be stored in the tree.
	 */
	public ExportTreePanel(ExportWizardInterface wizard, SimpleLogicalObjectInterface[] logicalObjects)
	{
		// initialize() and layoutWidgets() have already run by this point, so neither can rely on
		// the fields set below.
		this(wizard);
		_isOldStylePromotion = true;
		_logicalObjects = logicalObjects;
	}

	/**
	 * @param wizard The <code>ExportWizardInterface</code>.
	 * @param parentFolder The parent <code>Tree</code> (or null).
	 */
	public ExportTreePanel(ExportWizardInterface wizard, Tree parentFolder)
	{
		this(wizard);
		_isOldStylePromotion = true;
		_parentFolder = parentFolder;
	}

	/**
	 * @param wizard The <code>ExportWizardInterface</code>.
	 * @param bipService The <code>SoftwareComponent</code> (or null).
	 */
	public ExportTreePanel(ExportWizardInterface wizard, SoftwareComponent bipService)
	{
		this(wizard);
		_isOldStylePromotion = true;
		_bipService = bipService;
	}

	/**
	 * @param wizard The <code>ExportWizardInterface</code>.
	 * @param logicalObjects The <code>SimpleLogicalObjectInterface</code>s to be stored in the tree.
	 * @param projectReposID The project repository's ID.
	 * @param treeName The name of the root tree node.
	 */
	public ExportTreePanel(ExportWizardInterface wizard, SimpleLogicalObjectInterface[] logicalObjects, String projectReposID, String treeName)
	{
		this(wizard, logicalObjects);
		_isOldStylePromotion = true;
		_treeName = treeName;
		// Change management is switched on only for a non-empty repository ID. A null or empty ID
		// leaves the inherited settings as they were.
		if (projectReposID != null && projectReposID.length() > 0)
		{
			_usedForChangeManagement = true;
			_projectReposID = projectReposID;
		}
	}

	/**
	 * @see AbstractExportTreePanel#initialize()
	 */
	public void initialize()
	{
		_log = Log.getInstance(ExportTreePanel.class.getName());
		setHelpProduct("promotion");
		setHelpTopic("exp_expobjectswin");
		setDescription(RB.getStringResource("ExportTreePanel.Description.txt"));
		super.initialize();
	}

	/**
	 * @see com.ralnoro.workspace.WAPanel#validateData()
	 */
	public boolean validateData()
	{
		// Returning false keeps the wizard on this panel.
		if (!_canClickNext)
			return false;

		if (_depPanels != null)
		{
			// Dependency panels are stopped before the tree is analyzed.
			for (int i = 0; i < _depPanels.length; i++)
			{
				_depPanels[i].stopProcessing();
			}
		}

		ExportAnalyzer analyzer = new ExportAnalyzer(_wizard);
		analyzer.setUsedForChangeManagement(_usedForChangeManagement);
		boolean success = analyzer.analyze((ExportTree)_tree);
		if (!success)
			return false;

		// The warning is only shown outside change management. A dialog result of 1 keeps the user
		// on this panel; any other result lets the wizard continue.
		if (!_usedForChangeManagement && _emptyFolderExists)
		{
			int value = VisualsUtil.displayConfirmationDialog(RB.getStringResource("ExportWizard.Warning.txt"),
															  RB.getStringResource("ExportTreePanel.EmptyFolder.txt"),
															  2);
			if (value == 1)
				return false;
		}

		return true;
	}

	/**
	 * @return The name for the root node.
	 */
	protected String getRootNodeName()
	{
		// Change management names the root after the tree name passed to the constructor;
		// otherwise the root takes the export file's name.
		return (_usedForChangeManagement ? _treeName : _handler.getExportFile().getName());
	}

	/**
	 * @return The <code>ExportTreeModelInterface</code> for the tree.
	 * @throws ServiceException If a Java exception occurs.
	 * @throws RemoteException If a RMI exception has occurred.
	 */
	protected ExportTreeModelInterface createTreeModel()
	throws ServiceException, RemoteException
	{
		ExportFolderModelInterface exportModel = ModelFactory.createExportFolderModel(_handler);
		ExportModelConfiguration config = (ExportModelConfiguration)exportModel.getConfiguration();
		// Change management always shows empty folders and searches only the project repository.
		// Otherwise the INCLUDE_EMPTY_FOLDERS wizard data decides, and a missing value means
		// false.
		if (_usedForChangeManagement)
		{
			config.setDisplayEmptyFolders(true);
			config.setSearchProjectReposOnly(true);
		}
		else
		{
			Boolean include = (Boolean)_wizard.getWizardData(ExportWizardInterface.INCLUDE_EMPTY_FOLDERS);
			if (include != null)
				config.setDisplayEmptyFolders(include.booleanValue());
			else
				config.setDisplayEmptyFolders(false);				
		}

		config.setIncludeDependencies(_handler.isIncludingDependencies());
		
		List filterList = (List)_wizard.getWizardData(ExportWizardInterface.FILTERS);
		// Without a FILTERS entry, the model keeps its own search filters.
		if (filterList != null)
			exportModel.setSearchFilters(filterList);

		ExportTreeModelInterface visualTreeModel = populateTree(exportModel);
		return visualTreeModel;
	}

	/**
	 * @param exportModel The model holding the objects to export.
	 * @return The <code>ExportTreeModelInterface</code> for the tree.
	 * @throws ServiceException If a Java exception occurs.
	 * @throws RemoteException If a RMI exception has occurred.
	 */
	private ExportTreeModelInterface populateTree(ExportFolderModelInterface exportModel) throws ServiceException, RemoteException
	{
		ExportTreeModelInterface visualTreeModel = new ExportTreeModel(exportModel);
		DefaultMutableTreeNode rootNode = null;
		PublicObjectContainerInterface exportedContainer = null;
		PublicObjectInterface[] exportedObjects = null;

		// New-style promotion takes the handler's container first and falls back to its object
		// list only when there is no container. Old-style promotion uses the first non-null
		// source, in this order: logical objects, parent folder, BIP service.
		if (!_isOldStylePromotion)
		{
			exportedContainer = _handler.getExportedContainer();
			if (exportedContainer == null)
			{
				List<PublicObjectInterface> publicObjects = _handler.getExportedObjects();
				if (publicObjects != null)
					exportedObjects = publicObjects.toArray(new PublicObjectInterface[publicObjects.size()]);
			}
		}
		else
		{
			if (_logicalObjects != null)
			{
				ObjectConverter converter = ObjectConverter.getInstance();
				exportedObjects = converter.convertToPublicObjects(_logicalObjects, _handler.getServer());
			}
			else if (_parentFolder != null)
			{
				exportedContainer = (PublicObjectContainerInterface)exportModel.getObject(_parentFolder.getId(), _parentFolder.getPublicType());
			}
			else if (_bipService != null)
			{
				// The BIP service value itself is not used; its presence only selects the server's
				// root folder.
				exportedContainer = exportModel.getRootFolder();
			}
		}

		if (exportedContainer != null)
		{
			// A container node gets its whole subtree populated. Any other node is populated as a
			// single object.
			PublicObjectNodeInterface node = exportModel.getObject(exportedContainer);
			if (node instanceof ContainerNodeInterface)
			{
				exportModel.populateModel((ContainerNodeInterface)node);

				// Assign first level folders to the root node, not "RootFolder."
				if ("RootFolder".equalsIgnoreCase(node.getTypeDescriptor().getTypeName()))
				{
					rootNode = createRootNode();
					List<PublicObjectNodeInterface> children = ((ContainerNodeInterface)node).getChildren();
					Iterator<PublicObjectNodeInterface> it = children.iterator();
					while (it.hasNext())
					{
						PublicObjectNodeInterface childNode = it.next();
						ExportTreeNodeInterface visualNode = visualTreeModel.createNode(childNode);
						visualTreeModel.addChildren(visualNode, true);
						rootNode.add(visualNode);
					}
				}
				else
				{
					rootNode = createRootNode();
					ExportTreeNodeInterface visualNode = visualTreeModel.createNode(node);
					visualTreeModel.addChildren(visualNode, true);
					rootNode.add(visualNode);
				}
			}
			else
			{
				// Only the first exported node is shown. If nothing was exported, rootNode stays
				// null.
				exportModel.populateModel(new PublicObjectInterface[]{node});
				List<PublicObjectNodeInterface> exportedNodes = exportModel.getExportedNodes();
				if (exportedNodes != null && exportedNodes.size() > 0)
				{
					PublicObjectNodeInterface thisNode = exportedNodes.get(0);
					rootNode = createRootNode();
					ExportTreeNodeInterface visualNode = visualTreeModel.createNode(thisNode);
					visualTreeModel.addChildren(visualNode, true);
					rootNode.add(visualNode);
				}
			}
		}
		else
		{
			// Having neither a container nor an object list is an error. An empty array is
			// accepted and produces a root with no children.
			if (exportedObjects == null)
			{
				throw new IllegalStateException("There are no objects to export");
			}

			exportModel.populateModel(exportedObjects);

			rootNode = createRootNode();
			List<PublicObjectNodeInterface> exportedNodes = exportModel.getExportedNodes();
			if (exportedNodes != null && exportedNodes.size() > 0)
			{
				Iterator<PublicObjectNodeInterface> it = exportedNodes.iterator();
				while (it.hasNext())
				{
					PublicObjectNodeInterface node = it.next();
					ExportTreeNodeInterface visualNode = visualTreeModel.createNode(node);
					visualTreeModel.addChildren(visualNode, true);
					rootNode.add(visualNode);
				}
			}
		}

		((ExportTreeModel)visualTreeModel).setRoot(rootNode);
		// Dependency nodes are created only after the root is in place.
		visualTreeModel.createDependencyNodes(exportModel.getExternalDependentObjects());

		// Only folder containers are checked for emptiness.
		if (exportedContainer != null && "Folder".equalsIgnoreCase(exportedContainer.getTypeDescriptor().getTypeName()))
		{
			_emptyFolderExists = containsEmptyFolders(exportModel);
		}
		
		return visualTreeModel;
	}
	
	/**
	 * @param exportModel The model holding the exported nodes.
	 * @return true if every exported node is a folder without children and empty folders are not displayed.
	 * @throws ServiceException If a Java exception occurs.
	 * @throws RemoteException If a RMI exception has occurred.
	 */
	private boolean containsEmptyFolders(ExportFolderModelInterface exportModel)
	throws ServiceException, RemoteException
	{
		// If we are displaying empty folders, return false.
		// Otherwise, report empty folders only if every exported node is a folder without children.
		ExportModelConfiguration config = (ExportModelConfiguration)exportModel.getConfiguration();
		if (config.isDisplayingEmptyFolders())
			return false;
		
		// An empty exported list passes the loop, so the method returns true.
		List<PublicObjectNodeInterface> exportedNodes = exportModel.getExportedNodes();
		Iterator<PublicObjectNodeInterface> it = exportedNodes.iterator();
		while (it.hasNext())
		{
			PublicObjectNodeInterface exportedNode = it.next();
			if (exportedNode instanceof FolderNodeInterface)
			{
				if (exportModel.getChildCount((FolderNodeInterface)exportedNode) > 0)
					return false;
			}
			else
			{
				return false;
			}
		}
		return true;
	}

	
	/**
	 * @return The root node.
	 */
	private FolderNode createRootNode()
	{
		String name = getRootNodeName();
		// The change-management root is built without the root flag. The normal export root is
		// flagged as a root.
		return (_usedForChangeManagement ? new FolderNode(name) : new FolderNode(name, true));
	}
}
