package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.visuals.properties.AbstractPropertiesModel;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.ObjectMoveManager;
import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.swing.visuals.remotefileselector2.InformationServicesSelectorPanel;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileSelectorDialog;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Property model used when displaying target metadata. Displays
 * the target path of the object.
 */
public class DefaultImportPropertiesModel extends AbstractPropertiesModel {

	/**
	 * Must equal the number of row indexes assigned in initializePropertyIndexes (0 to 4), because
	 * it sizes _tempValues and bounds the copy loop in updatePropertyValues.
	 */
	protected static final int PROPERTY_COUNT = 5;
	
	protected ImportOperationInterface _operation;
	protected int _indexType;
	protected int _indexName;
	protected int _indexDesc;
	protected int _indexPath;
	protected int _indexOriginalPath; 
	
	protected Object[] _tempValues;
	protected PublicObjectNodeInterface _node;

	public DefaultImportPropertiesModel(ImportOperationInterface operation, PublicObjectNodeInterface node) {
		super();
		
		_operation = operation;
		_node = node;
	
		// Sized by a call to the overridable getNumberOfProperties from the constructor, so a
		// subclass override runs before that subclass's own fields are initialised.
		_tempValues = new Object[getNumberOfProperties()]; 
	}

	/**
	 * Assign numbers to each property in the list, in the order they are displayed.
	 */
	protected void initializePropertyIndexes() {
		// Each index is both a table row and a slot in _tempValues, so they must be distinct and
		// cover 0 to getNumberOfProperties() - 1.
		_indexType = 0;
		_indexName = 1;
		_indexDesc = 2;
		_indexPath = 3;
		_indexOriginalPath = 4;
	}
	
	/**
	 * Every row starts read-only with the default renderer; populate later makes only the path row
	 * editable.
	 */
	protected void initializeProperties() {
		// create the list of rows  
		setProperty(_indexType, RB.getStringResource("DefaultExportPropertiesModel.Type.txt"), null, getDefaultRenderer());
		setProperty(_indexName, RB.getStringResource("DefaultExportPropertiesModel.Name.txt"), null, getDefaultRenderer());
		setProperty(_indexDesc, RB.getStringResource("DefaultExportPropertiesModel.Description.txt"), null, getDefaultRenderer());
		setProperty(_indexPath, RB.getStringResource("DefaultExportPropertiesModel.Folder.txt"), null, getDefaultRenderer());
		setProperty(_indexOriginalPath, RB.getStringResource("DefaultImportPropertiesModel.OriginalPath.txt"), null, getDefaultRenderer());
	}

	public int getNumberOfProperties() {
		return PROPERTY_COUNT;
	}

	/**
	 * The path row becomes editable only if every check passes. Exceptions from the checks are
	 * logged and swallowed, leaving the row read-only; only a logging failure propagates, as
	 * MdException.
	 */
	public void populate() throws MdException, java.rmi.RemoteException {
		try {
			
			// If the node is not contained by a folder, do nothing
			if (!SASFoldersUtil.isContainedByFolder(_node))
				return;
			
			// If the node is not in the import items list, do nothing
			ImportElementInterface element = (ImportElementInterface) _node.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
			if (element == null)
				return;
			
	        ImportItemInterface item = element.getImportItem();
	        if (item == null || item.isOrphaned())
	        	return;
			
			// If this is the top level folder node, do nothing - can't be moved
			if (isTopLevelFolder())
				return;
			
			// If this is not a Project Repository server, make the Path value editable
			if (!_operation.isProjectRepository()) {
				// PathCellRenderer shows the browse button only for cells the model reports as
				// editable, so the renderer, editor and editable flag are set together.
				setPropertyRenderer(_indexPath, new PathCellRenderer());
				setPropertyEditor(_indexPath, new PathCellEditor());
				setPropertyValueEditable(_indexPath, true);
			}
		} catch (Exception e) {
			
			try {
				_operation.getLogger().error(Message.format(RB.getResources(), "DefaultImportPropertiesModel.PopulateError.fmt.txt", _node.getDisplayPath()));
				if (_operation.getLogger().isDebugEnabled())
					_operation.getLogger().debug("Exception", e);
			
			} catch (ServiceException se) {
				throw new MdException(se);
			}
			
		}
	}
	
	/**
	 * Returns whether the node is a folder that is either the target container
	 * itself or the only child of the target container.
	 */
	private boolean isTopLevelFolder() throws ServiceException, RemoteException {
		// Identity comparison: the node must be the very instance returned by getTargetContainer,
		// not an equal one.
		if (_node instanceof FolderNodeInterface) {
			ImportFolderModelInterface model = (ImportFolderModelInterface) _node.getFolderModel();
			if (_node == model.getTargetContainer())
				return true;
			
			// Check if the node is the only child of the target root node
			ContainerNodeInterface target = model.getTargetContainer();
			// A folder that is the only child of the target container is treated like the
			// container itself and cannot be moved.
			if (target.getChildCount() == 1)
				if (target.getChildAt(0) == _node)
					return true;
		}
		return false;
	}

	/**
	 * Fills _tempValues only; updatePropertyValues pushes them into the rows. If _node is null, or
	 * an exception occurs, the slots not yet set stay null or keep earlier values.
	 */
	public void loadPropertyValues() throws MdException, RemoteException {
	    if (_node != null) {
	        try {
	            // load the temporary values
	            _tempValues[_indexType] = _node.getTypeDescriptor().getType();
	            _tempValues[_indexPath] = _node.getDisplayPath();
	            // Defaults to the current path, so a node the move manager has no original path
	            // for shows the same value in both rows.
	            _tempValues[_indexOriginalPath] = _node.getDisplayPath();
	            ImportFolderModelInterface model = (ImportFolderModelInterface) _node.getFolderModel();
	            ImportElementInterface importElement = model.getImportElement(_node);
	            if (importElement != null) {
	                _tempValues[_indexName] = importElement.getDisplayName();
	                
	                ObjectMoveManager manager = ObjectMoveManager.getInstance(_operation);
	                PathUrl originalPath = manager.getOriginalTargetPath(_node);
	                if (originalPath != null)
	                    _tempValues[_indexOriginalPath] = originalPath.getDisplayPath();
	                
	                // Description is "" when the element has no import item, but stays unset when
	                // there is no import element.
	                _tempValues[_indexDesc] = importElement.getImportItem() == null ? "" : importElement.getImportItem().getDescription();
	            } else
	                _tempValues[_indexName] = _node.getName();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	}

	/**
	 * Row i takes _tempValues[i], which relies on the index layout from initializePropertyIndexes.
	 */
	public void updatePropertyValues() throws MdException, RemoteException {
		  // populate the property values for each row
	    for (int i = 0; i < getNumberOfProperties(); i++) {
	        setPropertyValue(i, _tempValues[i]);
	    }
	}
	
	/**
	 * The editor that is used in the path field of the table.
	 */
	class PathCellEditor extends DefaultTableCellEditor {
		
		/**
		 * Holds the cell value between getTableCellEditorComponent and getCellEditorValue; a
		 * successful browse replaces it with the new display path.
		 */
		Object m_Value;
		int m_iRow, m_iCol;
		WATextField m_lblEditor = new WATextField();

		JButton m_btnBrowse = WsUIUtilities.createBrowseButton();
		
		JPanel m_pnlEditor = new JPanel() {
			
			// Focus requests on the panel are passed to the text field.
			public void requestFocus() {
			    m_lblEditor.requestFocus();
			}

		};

		PathCellEditor() {
			
			//add the action listener to the button
			m_btnBrowse.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Non-string cell values never open the selector.
					if (m_Value != null && m_Value instanceof String)
					    openFileSelector((String)m_Value);
				}
			});
			
			// The path can be changed only through the browse dialog, never by typing.
			m_lblEditor.setEditable(false);

			// create the editor panel and add the label and button
			m_pnlEditor.setLayout(new BorderLayout());
			m_pnlEditor.add(m_lblEditor, BorderLayout.CENTER);
			m_pnlEditor.add(m_btnBrowse, BorderLayout.EAST);

			// A single click starts editing, so the browse button can be reached in one click.
			setClickCountToStart(1);
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			
			// record required values
			m_Value = value;
			m_iRow = row;
			m_iCol = column;

			// set the label text
			String sText = "";
			if (value != null && value instanceof String)
			    sText = (String)value;
			
			m_lblEditor.setText( sText );
			m_lblEditor.setToolTipText( sText );
			
			// return the editor panel
			return m_pnlEditor;
		}

		public Object getCellEditorValue() {
			return m_Value;
		}

        /**
         * Lets the user pick a new parent folder for the node and records it with
         * ObjectMoveManager. stopCellEditing runs at the end whether the dialog was cancelled,
         * rejected or completed.
         */
        private void openFileSelector(String objectPath) {

            try {
	            // Should files and folders be selectable?
	            boolean isFolder = SASFoldersUtil.isFolder(_node);

	            // Define the types of objects that can be selected in the browser
	            Map mapFileTypes = new LinkedHashMap(0);
	            ServerInterface server = _node.getFolderModel().getServer();
	            RepositoryInterface reposInterface = null;
	            
                //
                // Start the selector at the display path of the node's container,
                // unless the node is a new object, in which case no initial path is used.
                //
                String initialPath = null;
                PublicObjectContainerInterface container = _node.getContainer();
                // The initial path stays null when the container is missing or is not a
                // ContainerNodeInterface.
                if (container != null && container instanceof ContainerNodeInterface ) {
                    
                    ImportElementInterface ie = (ImportElementInterface)_node.getProcessorInterface("com.ralnoro.metadata.promotion.model.ImportElementInterface");
                    if ((ie != null) && (ie.isNewObject()))
                        initialPath = null;
                    else
                        initialPath = ((ContainerNodeInterface)container).getDisplayPath();
                }
                
		        InformationServicesSelectorPanel panel = new InformationServicesSelectorPanel(initialPath, server, reposInterface, mapFileTypes);
		        // Folder nodes see only directories and may choose the root. Other nodes see more
		        // than directories, but the selection mode still limits picks to directories.
		        panel.setShowDirectoriesOnly(isFolder);
		        panel.setSelectionMode(InformationServicesSelectorPanel.DIRECTORIES_ONLY);
		        panel.setMultiSelectionEnabled(false);
		        panel.setRootFolderSelectable(isFolder);

				RemoteFileSelectorDialog dialog = null;
				dialog = new RemoteFileSelectorDialog(Workspace.getWorkspace(), RB.getStringResource("DefaultImportPropertiesModel.SelectLocation.txt"), true, 2, panel);
				dialog.setAllowNonExistentSelections(false);
				dialog.setVisible(true);
				
				try {
					// get the user's selection
					if (!panel.isCancelled()) {
						// Only the first returned item is used; multi-selection is disabled above.
						List lReturnedItems = panel.getReturnedInformation(true);
						if (lReturnedItems != null && !lReturnedItems.isEmpty()) {
							// get the path of the selected object
							String path = lReturnedItems.get(0).toString();
							
							PathUrl pathUrl = new PathUrl(path);
							// Selections whose type is not Folder are ignored, and nothing
							// changes.
							if ("Folder".equalsIgnoreCase(pathUrl.getType())) {
							    
								// Example: a node named Sales whose type name is Table gives
								// "Sales(Table)", which is appended to the chosen folder to form
								// the object's new path.
								String extendedPath = _node.getName() + "(" + _node.getTypeDescriptor().getTypeName() + ")";
								// Create path URL for the object
								PathUrl objectPathUrl = new PathUrl(pathUrl, extendedPath);

								String displayPath = objectPathUrl.getDisplayPath();
								
								// Choosing the location the node already has (compared
								// case-insensitively) is a no-op.
								if (!displayPath.equalsIgnoreCase(objectPath)) {
								
							        //
							        // If the package version is older than 9300 and the node is a folder,
							        // throw an exception if the new target parent folder is associated
							        // with a different repository.
							        //
							        int packageVersion = _operation.getPackageFileVersion();
							        // Applies only to folder nodes from packages older than 9300.
							        // The check runs before any state changes, so a rejected move
							        // leaves the value, the event and the move manager untouched.
							        if ( (packageVersion < 9300) &&
							             (_node instanceof FolderNodeInterface) ) {
							            // If the path resolves to no object, or its repository is
							            // not an OMI repository, the move is allowed.
							            MetadataInterface mi = _operation.getServer().getObjectByPath(pathUrl);
							            if (mi != null) {
								            RepositoryInterface repos = mi.getRepository();
								            if (repos instanceof OMIRepositoryInterface) {
								                
								                String originalTargetReposID = _operation.getRepositoryID();
								                String newTargetReposID = ((OMIRepositoryInterface)repos).getDefaultRepositoryId();
								                
								                if (!originalTargetReposID.equalsIgnoreCase(newTargetReposID)) {
								                    String msg = "The folder \"" + _node.getName() + "\" cannot be moved to \"" + pathUrl.getDisplayPath() + "\".";
								                    throw new MetadataPromotionException(msg);
								                }
							            	}
							            }
							        }
								    
									// Update the path in the property model
									m_Value = displayPath;
									// The editor value and its text are updated before the change
									// event fires.
									m_lblEditor.setText(displayPath);
	
									// Update the model
									firePropertyChangeEvent(_indexPath, m_Value);
									
	                                //
	                                // Update the move manager with the new custom path. If the node's
	                                // target path has been modified, repopulate the target tree and
	                                // reselect the node.
	                                //
									ObjectMoveManager moveManager = ObjectMoveManager.getInstance(_operation);
	                                // The custom target is the chosen parent folder, not the
	                                // object path built above. The tree is rebuilt and the node
	                                // reselected only when the manager reports the target as
	                                // modified.
	                                moveManager.setCustomTargetPath(_node, pathUrl);
	                                if (moveManager.isTargetPathModified(_node.getIdentifier())) {
	                                    ImportTreeManager treeManager = ImportTreeManager.getInstance(_operation);
	                                    treeManager.repopulateTree(true);
	                                    treeManager.selectNode(_node.getIdentifier());
	                                }
								}
							}
						}
					}
				} 
		    	catch (MetadataPromotionException e) {
					// A rejected move is shown using the exception's own message; a
					// ServiceException instead gets a formatted message with the node's type and
					// path.
					VisualsUtil.displayErrorDialog(e.getLocalizedMessage());
				
					if (_operation.getLogger().isDebugEnabled())
					    _operation.getLogger().debug("Error moving object: " + e.getLocalizedMessage(), e);
		    	} 
		        catch (ServiceException e) {
	                String msg = Message.format(RB.getResources(), "DefaultImportPropertiesModel.MoveError.fmt.txt", _node.getTypeDescriptor().getType(), _node.getDisplayPath());
	                VisualsUtil.displayErrorDialog(msg);
	            
	                if (_operation.getLogger().isDebugEnabled())
	                    _operation.getLogger().debug("Error moving object: " + e.getLocalizedMessage(), e);
	            }
				finally {
					// The dialog is disposed whatever happens after it is shown.
					dialog.dispose();
				}	
	
            } catch (RemoteException ex) {
                // Reached for failures before the dialog exists or outside the inner handlers.
                Workspace.handleRemoteException(ex);
            } catch (ServiceException ex) {
                MessageUtil.displayServiceExceptionMessage(ex);
            } 
	        stopCellEditing();
        }
	}

	
	/**
	 * The renderer that is used in the path field of the table.
	 */
	class PathCellRenderer implements TableCellRenderer {
	
	    /**
	     * These components are reused for every cell this renderer paints.
	     */
	    JPanel _panel = new JPanel();
	    JLabel _editableLabel = new JLabel();
	    JLabel _nonEditableLabel = new JLabel();
	    JButton _browseButton = WsUIUtilities.createBrowseButton();
		
		PathCellRenderer() {
			// make sure that the editable label is opaque
			_editableLabel.setOpaque(true);
			_editableLabel.setBackground(SystemColor.window);
			_editableLabel.setForeground(SystemColor.windowText);
			
			// Create the panel that will be used as the editor for this row. 
			_panel.setLayout(new BorderLayout());
			_panel.add(_editableLabel, BorderLayout.CENTER);
			_panel.add(_browseButton, BorderLayout.EAST);
			
			// the non-editable label is opaque; its colours are set when rendering
			_nonEditableLabel.setOpaque(true);
		}
		
	    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
	        int iColumnModelIndex = table.convertColumnIndexToModel(column);
	        
	        // Editable cells get the label plus browse button; the column is converted to the
	        // model index before asking the model.
	        if (table.getModel().isCellEditable(row, iColumnModelIndex)) {
	        	String sLabel = "";
	        	Object myValue = table.getValueAt(row, column);
	            if (myValue != null && myValue instanceof String) 
	            	sLabel = (String)myValue;
	            
	            _editableLabel.setText(sLabel);
	            _panel.setToolTipText(sLabel);
	            return _panel;
	        }
	        
	        // make the non-editable label display the correct value, and the correct colours
	        _nonEditableLabel.setText(value.toString());
	        // Read-only rows use control colours unless selected, which sets them apart from the
	        // window-coloured editable path row.
	        _nonEditableLabel.setBackground(isSelected? table.getSelectionBackground() : SystemColor.control);
	        _nonEditableLabel.setForeground(isSelected? table.getSelectionForeground() : SystemColor.controlText);
	        return _nonEditableLabel;
	    }

	}
}
