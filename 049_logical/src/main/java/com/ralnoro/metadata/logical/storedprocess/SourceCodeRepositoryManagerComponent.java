package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.visuals.LayoutConstants;
import com.ralnoro.metadata.logical.visuals.MetadataDialog;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.DependentConnectionMapping;
import com.ralnoro.metadata.promotion.DependentConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.SecurityUtil;
import com.ralnoro.metadata.remote.ServerContext;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * A promotion panel that shows the source code repositories associated with
 * the target stored process server and allows new ones to be added.
 */
class SourceCodeRepositoryManagerComponent extends AbstractPromotionPanel implements LayoutConstants {
	
	/** The table that displays the source code repositories. */
    private JTable _tableRepositories;
    
    /** The table model for the repository manager table. */
    protected RepositoryManagerTableModel _repositoryTableModel;
    
    /** The scroll pane that holds the repository manager table. */
    private JScrollPane _scrRepositories;
    
    /** The button that allows the user to add directory context objects. */
    private JButton _buttonAdd;
    
    /** The current promotion operation being used. */
    private ImportOperationInterface _operation;
    
    /** The dependent connection type interface object. */
    private DependentConnectionTypeInterface _connectionType;
    
    /** The parent component. */
    private SourceCodeRepositoryConnectionPanel _connectionPanel;
    
    /** A cache of the existing Directory objects found on the import server. */
    private Map _directoryCache;
    
    /**
	 * The target server associated with the source code repositories being
	 * managed.
	 */
	private ServerContext _targetServer = null;
	
	/** The source connection object. */
    private SourceConnectionInterface _source;
    
    /** A flag to indicate that the default target server was not found. */
    private boolean _defaultFound = true;
    
    /**
	 * Creates a new instance of
	 * <code>SourceCodeRepositoryManagerComponent</code>.
	 * 
	 * @param operation
	 *            the import operation being used
	 * @param connectionPanel
	 *            the connection panel in which this component resides
	 */
	public SourceCodeRepositoryManagerComponent(ImportOperationInterface operation,
			SourceCodeRepositoryConnectionPanel connectionPanel) {
        super();

        _directoryCache = new HashMap();
        _operation = operation;
        _connectionPanel = connectionPanel;
        // The panel's connection type must be a DependentConnectionTypeInterface, or this cast
        // throws ClassCastException before any widget exists.
        _connectionType = (DependentConnectionTypeInterface)connectionPanel.getConnectionType();
        
        // initialize() must run before layoutWidgets(), because the layout adds the scroll pane
        // and Add button that initialize() creates.
        initialize();
        layoutWidgets();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ralnoro.metadata.promotion.visuals.AbstractPromotionPanel#getLabel()
     */
    public String getLabel() {
        return RB.getStringResource("SCRMC.SourceCodeRepositories.txt");
    }

	/**
	 * Loads the source code repositories of the target server that corresponds
	 * to the given source connection and updates the enabled state of the
	 * buttons.
	 * 
	 * @param sourceData
	 *            the source connection
	 * @param targetData
	 *            the selected target, or <code>null</code> if no default
	 *            target was found
	 */
    public void loadComponent(Object sourceData, Object targetData) {
    	// Any failure here, including a remote lookup error, is only logged as a warning, and the
    	// table keeps whatever rows it already had.
    	try {
    		if (sourceData instanceof SourceConnectionInterface) {
                _source = (SourceConnectionInterface) sourceData;
                ConnectionTypeInterface serverType = _connectionType.getDependentType();
                DependentConnectionMapping mapping = _connectionType.getDependentConnectionMapping();
                SourceConnectionInterface sourceServer = mapping.getDependentConnection(_source);
                TargetConnectionInterface target = serverType.getTargetConnection(sourceServer);
                // When the source has no target connection, _targetServer is cleared and the
                // table is emptied, so no earlier server's repositories remain.
                if (target != null){
                    _targetServer = (ServerContext)target.getMetadataObject();
                } else {
                    _targetServer = null;
                    _repositoryTableModel.removeAll();
                    _repositoryTableModel.fireTableDataChanged();
                }
            }
        
    		// _defaultFound decides whether doAddRepository prepopulates the new directory from
    		// the source connection.
    		if (targetData == null) {
    			_defaultFound = false;
    		} else {
    			_defaultFound = true;
    		}
    		
            if (_targetServer != null) {
                // The cache is keyed by server id, so each target server's repositories are looked
                // up only once per component. Later additions are appended to the same list.
                List directories = (List)_directoryCache.get(_targetServer.getId());
                if( directories == null) {
                    directories = new ArrayList();
                    UtilMetadataSP.findAllRepositoryContextsForServerContext(2, _targetServer, directories, null);
                    _directoryCache.put(_targetServer.getId(), directories);
                }
                // The table is cleared and refilled only when a target server is known.
                _repositoryTableModel.removeAll();          
                Iterator it = directories.iterator();
                while (it.hasNext()) {
                    Directory dir = (Directory)it.next();
                    _repositoryTableModel.addRepository(new SourceCodeRepositoryElement(dir));
                }
                _repositoryTableModel.sortRepositories();
                _repositoryTableModel.fireTableDataChanged();
            }
            // This runs even without a target server, which disables the Add button in that case.
            setEnabledStateOfButtons();
        } catch (Exception e) {
            _operation.getLogger().warn(RB.getStringResource("SCRMC.LoadingError.txt"));
        }
    }
    
    /**
     * Initializes the various components of the dialog.
     */
    private void initialize() {

        _repositoryTableModel = new RepositoryManagerTableModel();
        _tableRepositories = new JTable(_repositoryTableModel);
        _tableRepositories.setShowHorizontalLines(false);
        _tableRepositories.setShowVerticalLines(false);
        // Only one row can be selected, which matches setSelection choosing a single row.
        _tableRepositories.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        _scrRepositories = new JScrollPane(_tableRepositories);

        _buttonAdd = UtilGui.createButton(RB.getStringResource("COM.Btn.Add0.txt"));
        _buttonAdd.setToolTipText(RB.getStringResource("SCRMC.AddButtonToolTip.txt"));
        
        _buttonAdd.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent event) {
                try {
                    SourceCodeRepositoryElementInterface newRepository = doAddRepository();
                    if (newRepository != null) {
                        _repositoryTableModel.addRepository(newRepository);
                        _repositoryTableModel.sortRepositories();
                        _repositoryTableModel.fireTableDataChanged();
                        // The new row is selected only after sorting, because sorting moves rows.
                        setSelection(newRepository.getDirectory());
                    }
                } catch (RemoteException e) {
                    // Only RemoteException reaches here. doAddRepository reports MdException
                    // itself and returns null.
                    UtilGui.displayRemoteException(e);
                }
            }
        });
    }
    
    /**
	 * Lays out the various components of the dialog.
	 */
    private void layoutWidgets() {
        setLayout(new GridBagLayout());

        //Layout the panel that will hold the add button
        JPanel amrParmButtonsPanel = new JPanel();

        GridLayout gridLayout = new GridLayout(1, 1);
        
        gridLayout.setVgap(5);
        amrParmButtonsPanel.setLayout(gridLayout);
        amrParmButtonsPanel.add(_buttonAdd);

        //The panel that will hold the add button will be
        //placed to the right of the directory table.
        add(_scrRepositories,
            new GridBagConstraints(
                0,
                0,
                1,
                1,
                1.0,
                1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 5),
                0,
                0));

        // Zero weights and no fill keep the button column at its preferred size, so the table in
        // column 0 takes all extra space.
        add(amrParmButtonsPanel,
            new GridBagConstraints(
                1,
                0,
                1,
                1,
                0.0,
                0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE,
                NEXT_INSETS_IN_TOP_ROW,
                0,
                0));

    }
    
 
    /**
     * Finds the row that has the source code repository property in this
     * panel. This row is shown as selected.
     *
     * @param nameToBeShownSelected the name of the source code repository to be shown selected
     */
    protected void setSelection(String nameToBeShownSelected) {
        // locateRowFor gives -1 when no row matches, and the current selection is then left
        // unchanged.
        int row = _repositoryTableModel.locateRowFor(nameToBeShownSelected);
        if (row != -1) {
            _tableRepositories.changeSelection(row, 0, false, false);
        }
        
    }
    
    /**
    * Sets the enabled state of the buttons to the appropriate value.
    */
   private void setEnabledStateOfButtons(){
       try{
           boolean editingPermitted = isAddEditDeleteEnableable();
           _buttonAdd.setEnabled(editingPermitted);
       } catch(RemoteException e){
           UtilGui.displayRemoteException(e);
       }
   }

	/**
	 * Displays a dialog to allow the user to add a new source code repository
	 * directory to be used with the selected source code component. If the new
	 * source code repository directory is added to the stored process server,
	 * then it is returned by this method.
	 *
	 * @return the new source code repository directory or <code>null</code>
	 *         if none was added
	 * @exception RemoteException
	 *                thrown if a remote error occurs
	 */
	protected SourceCodeRepositoryElementInterface doAddRepository()
			throws RemoteException {
		int retVal;
		String id;

		// The names currently in the table are collected before the dialog opens and handed to the
		// property panel.
		String[] reposNames = getExistingNames();

		if (_targetServer != null) {
			// The new ServerContext and Directory are built in this separate store. The stored
			// directory is later re-read into the operation's store.
			MdObjectStore addStore = _operation.getMetadataFactory().createObjectStore(null, "AddSourceCodeRepository Store");
            try {
            	// This is a ServerContext object in addStore that carries the target server's id,
            	// so the new directory is deployed to that server.
            	ServerContext server = (ServerContext)_operation.getMetadataFactory().createComplexMetadataObject(addStore, _targetServer.getName(),"ServerContext", _targetServer.getId());
				Directory directory = (Directory)_operation.getMetadataFactory().createComplexMetadataObject(addStore, "SP Source Directory", "Directory", server.getRepositoryID());
                directory.getDeployedComponents().add(server);
				RepositoryPropertyPanel panel = new RepositoryPropertyPanel(directory, 1, reposNames);
				MetadataDialog dialog = MetadataDialog.createInstance(this,directory, RB.getStringResource("RMP.AddSCRepos.DlgTitle.txt"), panel);

				// Prepopulation happens only when no default target was found and a source
				// connection is known. The source's display name becomes the directory name.
				if(!_defaultFound && _source != null){
					panel.setIsPrepopulatingOnAdd(true);
					directory.setDirectoryName(_source.getDisplayName());
					ConnectionPointInterface connectionPoint = _source.getConnectionPoint();
					if(connectionPoint.getDescription() != null){
						directory.setDesc(connectionPoint.getDescription());
					}
					
				}
				retVal = dialog.doModal();
                // Any dialog result other than OK counts as cancelled, and nothing is added.
                if (retVal != MetadataDialog.OK) {
                    return null;
                }

				id = dialog.getFqid();

				MdObjectStore store = _operation.getStore();

				// The directory is fetched again by the id the dialog returns. If that lookup
				// finds nothing, the add is treated as not done.
				directory = (Directory)_operation.getMetadataFactory().getOMIUtil().getMetadataAllDepths(store, "Directory",
						id, null, null, "", 8);
				if (directory == null) {
					return null;
				}
				
				//Update the connection panel to now select the newly added source
				//connection point for which this repository was added.
				if(_connectionType  instanceof AbstractConnectionType){
					// Only an AbstractConnectionType can create a target connection. For other
					// types the connection panel and the cache are not updated.
					AbstractConnectionType type = (AbstractConnectionType)_connectionType;
					TargetConnectionInterface target = type.createTargetConnection(directory, directory.getDirectoryName());
					_connectionPanel.setTargetSelectionValue(_source, target, true);
					
					// The new directory is added to the cached list so that reloading the same
					// server shows it without another query.
					List directories = (List)_directoryCache.get(_targetServer.getId());
	                if( directories != null) {
	                	directories.add(directory);
	                }
				}
				
				return new SourceCodeRepositoryElement(directory);
            } catch (MdException e) {
                UtilGui.displayMdException(e);
                return null;
            }
		} else {
			return null;
		}
	}
    
   
    /**
     * Returns whether the <em>Add</em>, <em>Edit</em> and <em>Delete</em>
     * buttons should be enabled or not, depending on whether there is a
     * target server and the user is authorized to write to it.
     *
     * @return <code>true</code> if the buttons should be enabled
     * @exception RemoteException
     *                thrown if a remote error occurs
     */
    protected boolean isAddEditDeleteEnableable() throws RemoteException {
    	boolean retVal = true;
    	// With no target server, the buttons are always disabled.
    	if(_targetServer == null){
    		return false;
    	}
		ISecurity security = Factory.getInstance().getISecurity();
		// When no security interface is available, no check is made and the result stays true.
		if (security != null) {
			try {
				retVal = SecurityUtil.isWriteAuthorized(security,
						"ServerContext", _targetServer.getId());
			} catch (Exception e) {
				retVal = true;
			}
		}
        return retVal;

    }

	/**
	 * Returns an array of string containing the names of the existing source
	 * code repository directory contexts shown in the table.
	 * 
	 * @return an array of string containing the names of the existing source
	 *         code repository directory contexts
	 */
	private String[] getExistingNames() {
		// Get all current names
		int count = _repositoryTableModel.getRowCount();
		// Column 0 holds the repository names. An empty table gives an empty array.
		String[] reposNames = new String[count];

		for (int i = 0; i < count; i++) {
			reposNames[i] = (String) _repositoryTableModel.getValueAt(i, 0);
		}
		return reposNames;
	}    
}
