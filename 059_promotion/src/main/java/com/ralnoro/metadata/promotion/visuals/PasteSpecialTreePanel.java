package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.List;

/**
 * A panel that shows a tree of the objects selected for copying. 
 * The panel allows the user to select and deselect items from this tree.
 */
public class PasteSpecialTreePanel extends AbstractExportTreePanel implements WizardPanelInterface
{
	/** The string name of this panel */
	public static final String PANEL_NAME = "TreePanel";
	
	/** The title of this panel */
	public static final String PANEL_TITLE = RB.getStringResource("PasteSpecialTreePanel.Title.txt");
	
	/**
	 * This is rebuilt on each createTreeModel call and becomes the visible root, even when nothing
	 * was exported.
	 */
	private FolderNode _rootNode;
	   	   
	/**
	 * Constructor.
	 * 
     * @param wizard the Paste Special wizard
	 */
	public PasteSpecialTreePanel(ExportWizardInterface wizard)
	{
		super(wizard);
        // initialize sets the help topic and description before the base initialization runs.
        // layoutWidgets follows once that is done.
        initialize();
        layoutWidgets();
	}
    
	/*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.metadata.promotion.visuals.WizardPanelInterface#getPanelTitle()
     */
    public String getPanelTitle()
    {
        return PANEL_TITLE;
    }

    public String getPanelName()
    {
        return PANEL_NAME;
    }
    
	/*
	 *  (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractWizardPanel#initialize()
	 */
	public void initialize() 
	{
		_log = Log.getInstance(PasteSpecialTreePanel.class.getName());
		
		setHelpProduct("promotion");
		setHelpTopic("pastespec_copyobjectswin");
		setDescription(RB.getStringResource("PasteSpecialTreePanel.Description.txt"));
		
		super.initialize();
	}
	   
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractWizardPanel#validateData()
	 */
	public boolean validateData()
	{
	    // The panel cannot be left while _canClickNext is false.
	    if (!_canClickNext)
        {
            return false;
        }
	    
	    // don't let dependency analyzer objects continue processing
        if (_depPanels != null)
        {
            // Dependency analyzers are stopped before the export starts, so they no longer work on
            // the tree during the paste.
            for (int i = 0; i < _depPanels.length; i++)
            {
                _depPanels[i].stopProcessing();
            }
        }
        
        // if the Options panel is showing, let it save its settings
        // for the selected nodes
        Component comp = (isDetailsVisible()) ? _detailsPane.getSelectedComponent() : null;
        // Options are saved for the selected nodes only while the Options tab is the visible
        // details tab.
        if (_optionsPanel != null && comp == _optionsPanel)
        {
            List<TreeNodeInterface> nodes = getSelectedNodes();
            _optionsPanel.saveSettings(nodes.toArray(new TreeNodeInterface[0]));
        }
		
		// run the export and the import analysis
		PasteSpecialProcessor ps = new PasteSpecialProcessor((PasteSpecialWizard)_wizard);
        // The export and the import analysis run here, during validation. This returns false on an
        // error or when the user declines to continue.
        boolean success = ps.startPaste((ExportTree)_tree);
		
        // give up on failure here, before setting up the connection
		// transition handler
		if (!success)
		{
			return false;
		}
		
		// set up the transitions from this panel
		ConnectionTransitionHandler connHandler = ((PasteSpecialWizard)_wizard).getConnectionHandler();
		// Transitions are set only after a successful paste, since they depend on the import that
		// was just analyzed.
		connHandler.setStartingPanel(this);
		connHandler.setTransitions();
		
		return true;
	}

	   
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractExportTreePanel#isPopulatingTree()
	 */
	protected boolean isPopulatingTree()
	{
		// include the exported objects in this tree
		return true;
	}
	
	@Override
    protected String getRootNodeName()
    {
		return RB.getStringResource("PasteSpecialTreePanel.NodeName.txt");
    }
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractExportTreePanel#createTreeModel()
	 */
	protected ExportTreeModelInterface createTreeModel() 
		throws ServiceException, RemoteException
	{
		// the root node is a folder
		_rootNode = new FolderNode(getRootNodeName());
		
		// This model is read back later through model.getExportModel() in populateModel.
		ExportFolderModelInterface exportModel = ModelFactory.createExportFolderModel(_handler);
		
		// set up the default configuration for paste special: display empty
		// folders, don't allow folders to be exported and hide unknown objects
		ExportModelConfiguration config = (ExportModelConfiguration)exportModel.getConfiguration();
		// Empty folders are displayed, folders cannot be exported themselves, and unknown objects
		// stay hidden.
		config.setDisplayEmptyFolders(true);
		config.setAllowFolderExport(false);
		config.setDisplayUnknownObjects(false);
       
		ExportTreeModelInterface model = new ExportTreeModel(exportModel);
		
        populateModel(model);

        // set the duplicate objects map property in export
        _duplicateObjects = exportModel.getDuplicateObjects();
        
		return model;
	}

	/**
	 * Populate the tree model.
	 * 
	 * @param model the ExportTreeModel being worked with
	 * 
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	private void populateModel(ExportTreeModelInterface model) throws ServiceException, RemoteException
	{
		ExportOperationInterface operation = ((PasteSpecialWizard)_wizard).getExportHandler();
		
		List<PublicObjectInterface> publicObjectList = operation.getExportedObjects();
		// With no exported objects the root node is still installed, leaving a tree with only the
		// root. The cast on setRoot holds because createTreeModel always passes an
		// ExportTreeModel.
		if (publicObjectList != null) 
		{
			ExportFolderModelInterface exportModel = model.getExportModel();
			
			PublicObjectInterface[] publicObjects = publicObjectList.toArray(new PublicObjectInterface[publicObjectList.size()]);

			// obtain the children for each of the selected items
			exportModel.populateModel(publicObjects);
			   
			List<PublicObjectNodeInterface> exportedNodes = exportModel.getExportedNodes();
			// Each exported node is wrapped as a visual node with its children and hung directly
			// under the root.
			if (exportedNodes != null && exportedNodes.size() > 0)
			{
				
				// add nodes to the root node
				for (PublicObjectNodeInterface node : exportedNodes) 
				{   
					ExportTreeNodeInterface visualNode = model.createNode(node);
					model.addChildren(visualNode, true);
					_rootNode.add(visualNode);
				}
			}
		}
		
		// set the root node 
		((ExportTreeModel)model).setRoot(_rootNode);
	}
}
