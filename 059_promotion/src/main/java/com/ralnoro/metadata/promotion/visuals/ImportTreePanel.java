package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.connections.SecurityConnectionType;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

/**
 * This panel contains a tree, tool bar and details pane
 * to select and examine BI objects to import. It is based on a
 * checkbox tree thereby allowing multiple objects to be
 * selected for import.
 */
public class ImportTreePanel extends AbstractTreePanel implements WizardPanelInterface {
	/**
	 * Name of this panel
	 */
	public static final String PANEL_NAME = "TreePanel";
	
	private static final String PANEL_TITLE =
		RB.getStringResource("ImportTreePanel.Title.txt");
	
	/**
	 * Details editor for specifying options when 
	 * importing BI objects.
	 */
	protected ImportObjectOptionsPanel _optionsPanel;
	
	/**
	 * Logger for this class
	 */
	private Log _log;
	private ImportWizardInterface _wizard;
	private ImportOperationInterface _handler;

	public ImportTreePanel(ImportWizardInterface wizard) {
		super(new ImportTree());
		_wizard = wizard;
		_handler = wizard.getImportHandler();
		initialize();
		layoutWidgets();
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.WizardPanelInterface#getPanelTitle()
	 */
	public String getPanelTitle() {
		return PANEL_TITLE;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.WizardPanelInterface#getPanelName()
	 */
	public String getPanelName() {
		return PANEL_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractTreePanel#initialize()
	 */
	public void initialize() {
		_log = Log.getInstance(ImportTreePanel.class.getName());
		
		// set up help
		setHelpProduct("promotion");
		setHelpTopic("imp_impobjectswin");

		setDescription(RB.getStringResource("ImportTreePanel.Description.txt"));
		
		super.initialize();
	}
	
	/**
	 * Returns the parent wizard that contains this panel.
	 * 
	 * @return the parent wizard
	 */
	protected ImportWizardInterface getImportWizard() {
		return _wizard;
	}

	/**
	 * Returns the import tree element.
	 * 
	 * @return the import tree
	 */
	protected ImportTree getImportTree() {
		return (ImportTree)_tree;
	}
	
	/**
	 * Validates all the data in this panel before allowing the user to advance onto
	 * the next panel. If validation fails the user will be prevented from advancing
	 * to the next panel.
	 * 
	 * @return <code>true</code> if the data checks out ok, or <code>false</code> otherwise.
	 */
	public boolean validateData() {
		// Validation is refused while _canClickNext is false, before any checked objects are read
		// or included.
		if (!_canClickNext)
			return false;

		// Get all the objects that were checked
		Object[] selectedItems = _tree.getCheckedObjects();
		TreeModel treeModel = _tree.getModel();
		// Any model other than an ImportTreeModelInterface blocks advancing, because the import
		// model is only reachable through that interface.
		if (!(treeModel instanceof ImportTreeModelInterface)) {
			return false;
		}
		ImportFolderModelInterface model = ((ImportTreeModelInterface)
				treeModel).getImportModel();
		List<ImportElementInterface> importItems =
			new ArrayList<ImportElementInterface>();
		try {
			// check for duplicate object definitions
			if (validateDuplicateObjects((ImportTreeModelInterface)treeModel))
				return false;

			// Set the objects to include	
			int length = selectedItems.length;
			for (int i = 0; i < length; i++) {
				if (selectedItems[i] instanceof ImportTreeNodeInterface) {
					ImportTreeNodeInterface visualNode =
						(ImportTreeNodeInterface)selectedItems[i];
					PublicObjectNodeInterface poNode = visualNode.getPublicObjectNode();
					if (poNode != null) {
						ImportElementInterface importElement =
								model.getImportElement(poNode);
						// Checked nodes with no import element or no import item are skipped and
						// do not count towards the non-empty check below.
						if (importElement != null &&
								importElement.getImportItem() != null) {
							model.includeNode(importElement);
							importItems.add(importElement);
						}
					}
				}
			}
			if (importItems.size() == 0) {
				MessageUtil.displayMessage(
						RB.getStringResource("ImportTreePanel.SelectItems.txt"),
						RB.getStringResource("ImportWizard.Error.txt"),
						MessageUtil.ERROR_MESSAGE);
				return false;
			}
			
			// Load collection of objects to import
			((ImportHandler)_handler).loadObjectsToImport(model, importItems);
		} catch (Exception e) {
			String msg = e.getLocalizedMessage();
			VisualsUtil.displayErrorDialog(
					RB.getStringResource("ImportWizard.Error.txt"), msg);
			return false;
		}
		boolean displayWarning = displayAccessControlsWarning();
		if (displayWarning) {
			int value = VisualsUtil.displayConfirmationDialog(
					RB.getStringResource("ImportWizard.Warning.txt"),
					RB.getStringResource("ImportTreePanel.AccessControlWarning.txt"),
					JOptionPane.OK_CANCEL_OPTION);
			// A return of 1 from the confirmation dialog stops the advance; any other value
			// continues.
			if (value == 1) {
				return false;
			}
		}
		
		// save the options of the selected nodes if the options panel is showing
		Component comp = isDetailsVisible() ? 
				_detailsPane.getSelectedComponent() : null;
		
		// Option edits are saved only when the options panel is the selected tab of a visible
		// details pane.
		if (_optionsPanel != null && comp == _optionsPanel) {
			List<TreeNodeInterface> nodes = getSelectedNodes();
			_optionsPanel.saveSettings(
					nodes.toArray(new TreeNodeInterface[0]));
		}
		
		// resolve dependencies on current thread
		DependencyAnalyzer dependencyAnalyzer = new DependencyAnalyzer(_wizard);
		// Runs after the objects are loaded and the options saved, so the analysis sees both; a
		// false result keeps the user on this panel.
		boolean success = dependencyAnalyzer.analyze();
		if (!success)
			return false;
		
		// set up the connection handler
		ConnectionTransitionHandler connHandler =
			_wizard.getConnectionHandler();
		// Connection transitions are set only after every earlier check has passed.
		connHandler.setStartingPanel(this);
		connHandler.setTransitions();
		return true;
	}

	/**
	 * Moves/copies the data from the wizard model to the view. This is necessary
	 * because a wizard can be re-executed by the user. So the moment this panel
	 * is called, need to pick up the changes (if any) from the model.
	 */
	public void moveDataToView() {
		// reset the load error
		_wizard.replaceWizardData("LOAD_PACKAGE_ERROR", null);
		Object value = _wizard.getWizardData("LOAD_PACKAGE");
		// Only an explicit Boolean.FALSE skips the reload and keeps the current tree; null or any
		// other value rebuilds it.
		if (value instanceof Boolean && !(Boolean)value) {
			return;
		}
		
		// in case this is not the first time this panel is being displayed, or
		// the user went back to a previous panel and reloaded the package
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The old tree and detail panels are discarded before the rebuild, so nothing from an
		// earlier package stays visible. The detail panels are recreated against the current
		// handler.
		_tree.setModel(EMPTY_TREE_MODEL);
		removeAllDetailComponents();
		_optionsPanel = new ImportObjectOptionsPanel(
				_handler);
		addDetailsPanel(_optionsPanel);
		// add the properties panel
		addDetailsPanel(new ImportObjectPropertiesPanel(_handler));

		// Load the tree objects asynchronously
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					constructTree();
				} finally {
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}
			}
		});
	}

	/**
	 * Undoes the disable that constructTree queues when Next may not be clicked.
	 */
	public void onBack() {
		// re-enable the Next button
		_wizard.getNextButton().setEnabled(true);
	}
	
	/**
	 * Constructs the tree model.
	 */
	private void constructTree() {
		// This is thrown before the try block, so it shows no error dialog and does not set
		// LOAD_PACKAGE_ERROR.
		_folderType = _handler.getTransportableType("Folder");
		if (_folderType == null) {
			throw new IllegalStateException("Unable to load folder type");
		}
	
		try {
			PublicObjectContainerInterface targetContainer =
				_handler.getTargetContainer();
			// The root node is hidden only when the target is a folder other than the root folder.
			// Root handles and a root checkbox keep the top level usable.
			if (targetContainer != null && !PromotionUtil.isRootFolder(targetContainer)) {
				_tree.setRootVisible(false);
				// show root handles when the root node is not visible
				_tree.setShowsRootHandles(true);
				_tree.setCheckBoxOnRootNode(true);
			}

			// create and populate a new tree
			ImportTreeManager treeManager =
				ImportTreeManager.newInstance(this);
			treeManager.populateTree();
		} catch (Exception e) {
			// Flags the failure for the wizard; moveDataToView clears it each time the panel is
			// shown.
			_wizard.replaceWizardData("LOAD_PACKAGE_ERROR", Boolean.TRUE);
			this.handleTreeFailure();
			String msg = e.getLocalizedMessage();
			if (msg == null) {
				msg = RB.getStringResource("ImportTreePanel.Tree.Error.txt");
			}
			if (_log != null && _log.isErrorEnabled())
				_log.error(msg, e);
			VisualsUtil.displayErrorDialog(
					RB.getStringResource("ImportWizard.Error.txt"), msg);
			return;
		} finally {
			// Also runs after the return in the catch block.
			_tree.requestFocus();
			// change the state of the NEXT button on the
			// event dispatch thread
			if (!_canClickNext) {
				// The disable is queued rather than applied directly, so it runs after events
				// already pending on the queue.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						_wizard.getNextButton().setEnabled(false);
					}
					
				});
			}
		}
	}
	
	/**
	 * Validates object definitions of same type and name exist 
	 * within the same parent folder.
	 * 
	 * @param treeModel the import tree model to check
	 *
	 * @return <code>true</code> if selected duplicates were found and reported
	 *
	 * @throws ServiceException if an error occurs accessing the Metadata
	 * Server.
	 * @throws RemoteException if a remote call to the Metadata
	 * Server fails.
	 */
	private boolean validateDuplicateObjects(
			ImportTreeModelInterface treeModel)
		throws 	ServiceException,
				RemoteException {
		List<PublicObjectNodeInterface> duplicateNodes = getSelectedDuplicateObjects(treeModel);
		if (duplicateNodes != null && !duplicateNodes.isEmpty()) {
			String msg = RB.getStringResource(
					"ImportTreePanel.DuplicateNames.txt");
			StringBuffer sb = new StringBuffer();
			int count = 0;
			for (PublicObjectNodeInterface node : duplicateNodes) {
				if (count > 0) {
					sb.append("\n");
				}
				// Each duplicate goes on its own line, numbered from 1.
				sb.append(Message.format(
						RB.getResources(),
						"ImportTreePanel.DuplicateEntry.fmt.txt",
						count + 1,
						node.getTypeDescriptor().getType(),
						node.getDisplayPath()));
				count++;
			}
			// display details later
			VisualsUtil.showDetailsMessageDialogLater(sb.toString(),
					_wizard.getTitle(), JOptionPane.ERROR_MESSAGE, msg,
					JOptionPane.CLOSED_OPTION);
			
			// The dialog is queued, so this returns before the user sees it.
			return true;
		}
		
		return false;
	}

	/**
	 * Retrieves all the duplicate distinct object definitions for objects that have been
	 * checked and are contained in the same folder or repository.
	 * 
	 * @param treeModel the import tree model to check
	 *
	 * @return A list of all the duplicate objects.
	 * 
	 * @throws ServiceException if an error occurs accessing the Metadata
	 * Server.
	 * @throws RemoteException if a remote call to the Metadata
	 * Server fails.
	 */
	private List<PublicObjectNodeInterface> getSelectedDuplicateObjects(
			ImportTreeModelInterface treeModel) 
		throws 	ServiceException,
				RemoteException {
		ImportFolderModelInterface model =
			treeModel.getImportModel();
		// A null result means no model or no container map, and is treated as "no duplicates".
		if (model == null)
			return null;
		
		Map<ContainerNodeInterface, List<PublicObjectNodeInterface>> containerCache =
				ImportTreeManager.getDuplicateObjectsByContainer(model);
		if (containerCache == null) {
			return null;
		}
		List<PublicObjectNodeInterface> duplicateNodes = 
				new ArrayList<PublicObjectNodeInterface>(5);

		// Names are grouped per type within each container. The first selected node of a type and
		// name is recorded; each later one is reported. Example: three checked objects of one type
		// named "Sales" in one folder give two entries.
		for (ContainerNodeInterface container : containerCache.keySet()) {
			Map<String, Set<String>> typeNameCache =
					new LinkedHashMap<String, Set<String>>(5);
			List<PublicObjectNodeInterface> nodes = containerCache.get(container);
			for (PublicObjectNodeInterface node : nodes) {
				// check for the import node
				ImportTreeNodeInterface treeNode = 
						treeModel.getImportNode(node.getIdentifier());
				if (treeNode != null) {
					// only consider nodes that have been selected
					if (VisualsUtil.isNodeSelected(
									_tree,
									(DefaultMutableTreeNode)treeNode)) {
						// found a duplicate name and type for the same parent container
						// add it to the duplicate list and get the next node
						String publicType =
								node.getTypeDescriptor().getTypeName();
						if (!typeNameCache.containsKey(publicType)) {
							Set<String> names = new HashSet<String>(2);
							typeNameCache.put(publicType, names);
						}
						Set<String> names = typeNameCache.get(publicType);
						if (names.contains(node.getName())) {
							duplicateNodes.add(node);
						} else {
							// add it to the map in case there are more than two duplicates
							names.add(node.getName());
						}
					}
				}
			}
		}

		return duplicateNodes;		
	}

	/**
	 * Determines if the access controls warning should be displayed
	 * when security metadata is not included.
	 * 
	 * @return <code>true</code> if the warning should be displayed
	 * or <code>false</code> otherwise.
	 */
	private boolean displayAccessControlsWarning() {
		// Warns only when security metadata is excluded and a security connection type exists that
		// contains access control connections.
		if (!_handler.isSecurityMetadataIncluded()) {
			SecurityConnectionType type =
				((ImportHandler)_handler).getSecurityConnectionType();
			if (type != null)
				return type.containsAccessControlConnections();
		}
		
		return false;
	}

}
