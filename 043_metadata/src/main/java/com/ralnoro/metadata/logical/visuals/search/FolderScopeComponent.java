/*
 * Lets the user limit a metadata search to one folder, optionally including its subfolders, and
 * writes that choice into a Search through addToSearch rather than through a SearchFilter. A
 * folder is set in one of two ways: picked through the browse button's folder prompt, or restored
 * from a saved Search. Both ways store a PathUrl in _selectedPathUrl, show its display path in a
 * read-only text field, enable the recursive check box and fire a scopeToFolder property change
 * from 0 to 1. Clearing goes through resetValues, which fires the reverse change from 1 to 0. The
 * metadata server connection is fetched on first need and cached in _server for the browse action,
 * getSelectedFolder and the restore path.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class FolderScopeComponent extends AbstractFilterComponent
{

  
    private static final long serialVersionUID = 1L;

    protected JLabel _folderLabel;
    protected WATextField _folderTextField;
    protected JButton _folderButton;
    protected JButton _clearTextButton;
    protected JCheckBox _recursiveFolderSearchCheckBox;
    /**
     * The current scope; the text field only mirrors its display path, and null means the search
     * has no folder scope.
     */
    protected PathUrl _selectedPathUrl = null;

    /**
     * Remembered so that restoring a saved folder enables the recursive check box only when the
     * component is editable.
     */
    protected boolean m_bEditable = true;

    /**
     * Cached metadata server, fetched on first use from the workspace connection manager and
     * shared by the browse action, getSelectedFolder and setPreviousValues(PathUrl, boolean).
     */
    private ServerInterface _server;
    
    /**
     * Perform any initialization that is needed here.
     */
	@Override
    protected void initialize()
	{

      super.initialize();

    //use the plain label font for the path field
    Font plainFont = UIManager.getFont ( "Label.font" ); // NOT LOCALIZABLE
    
    _folderLabel = new JLabel();
    Util.configureMnemonicForLabel( _folderLabel, RB.getStringResource("FolderScopeComponent.FolderFieldLabel.txt") );
    
    _folderTextField = new WATextField();
    _folderTextField.setToolTipText ( RB.getStringResource("FolderScopeComponent.FolderField.tooltip.txt") );
    
    _folderLabel.setLabelFor (_folderTextField );
    
    // The path is only set through the browse button
    _folderTextField.setEditable ( false );
    // The field is for display only; addToSearch reads _selectedPathUrl, never the field's text.
    _folderTextField.setBehavior(WATextField.NEVEREDITABLE_BEHAVIOR);
    
    _folderTextField.setFont( plainFont );
    
    _recursiveFolderSearchCheckBox = new JCheckBox();
    _recursiveFolderSearchCheckBox.setSelected ( true );
    // It is enabled again by the browse action and by setPreviousValues(PathUrl, boolean), and
    // disabled again by resetValues.
    _recursiveFolderSearchCheckBox.setEnabled( false );// We won't enable this until they have a valid location
  
    Util.configureMnemonicForButton( _recursiveFolderSearchCheckBox, RB.getStringResource("FolderScopeComponent.RecursiveSearch.txt") );
    
    _recursiveFolderSearchCheckBox.setToolTipText ( RB.getStringResource("FolderScopeComponent.RecursiveSearch.Tooltip.txt") );
     

    _folderButton = new JButton();
    Util.configureMnemonicForButton( _folderButton, RB.getStringResource("FolderScopeComponent.FolderBrowse.txt") );
    _folderButton.setToolTipText ( RB.getStringResource("FolderScopeComponent.FolderBrowse.tooltip.txt") );
    _folderButton.setBorderPainted( true );
    
    _folderButton.addActionListener(new java.awt.event.ActionListener()
    {
        @Override
		public void actionPerformed(java.awt.event.ActionEvent e)
        {
           
      		 // show folder selector dialog
               
            	try {
       			
            		// Fetched here on the first click rather than in initialize, so building the
            		// panel does not query the connection manager.
            		if (_server == null){
                		_server = Workspace.getWorkspace().getConnectionManager().getMetadataServer();
                	}
            		
	       			 String startPath = null;
	       			 // The prompt opens at the root folder's display path unless a folder is
	       			 // already selected, in which case it opens at that folder.
	       			 startPath = _server.getRootFolder().getPathUrl().getDisplayPath();
	       			
	       			 if (_selectedPathUrl != null) startPath = _selectedPathUrl.getDisplayPath();
					
					Root folderTree = WsMetadataUtil.promptForFolder(startPath, true);
					// A null result leaves the current selection and check box state unchanged.
					if (folderTree != null)
					{
						// The chosen node is resolved to its folder object only to read its
						// PathUrl; the path, not the folder, is what gets stored.
						FolderInterface selectedFolder = (FolderInterface)UtilPlatformServices.getSmartObject(folderTree);
						_selectedPathUrl = selectedFolder.getPathUrl();
						_folderTextField.setText(_selectedPathUrl.getDisplayPath());
						 _recursiveFolderSearchCheckBox.setEnabled( true );
						 // Old value 0 and new value 1 differ, so listeners are told that a folder
						 // scope is now set.
						 FolderScopeComponent.this.firePropertyChange("scopeToFolder", 0, 1);
					}	
				} 
            	catch (Exception ex) 
            	{
            		// Any failure in the server lookup, the prompt or the cast is shown as an
            		// error message instead of escaping the Swing listener.
            		MessageUtil.displayMessage( ex.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
				}

        }
    });
    
    
    // The clear link sits next to the label and drops the selection through ClearTextAction.
    _clearTextButton = createClearButton( new ClearTextAction() );
    
	}
    
    /**
     * Action behind the clear link; it drops the selection and then lets resetValues restore the
     * field, the check box and the scope notification.
     */
    class ClearTextAction extends WsAbstractAction
    {
       
        private static final long serialVersionUID = 1L;

        @Override
        public void actionPerformed(ActionEvent e)
        {
            _selectedPathUrl = null;     
            
            resetValues();
            
        }      
    }
    
    /**
     * Creates a "clear" button with an action listener attached.
     * @param aAction the action listener that should respond to button click events
     * @return a clear button.
     */
    public JButton createClearButton ( WsAbstractAction aAction )
    {
        JButton clearButton = new JButton();
        Util.configureMnemonicForButton( clearButton, RB.getStringResource("Common.Clear.txt") );    
        clearButton.setRolloverIcon(new UnderlineIcon(true));
        clearButton.setIcon(new UnderlineIcon(false));
        clearButton.setMargin(new Insets(0, 0, 0, 0));
        // Styled as a link rather than a button: no border, no filled content area, blue text and
        // an underline icon that switches to its rollover form on hover.
        clearButton.setBorderPainted(false);
        clearButton.setContentAreaFilled(false);
        clearButton.setVerticalAlignment ( SwingConstants.TOP );
        clearButton.setForeground(SystemColor.blue);     
                
        clearButton.setToolTipText ( RB.getStringResource("FolderScopeComponent.Clear.Tooltip.txt") );
        clearButton.setFocusable ( true );
        
        clearButton.addActionListener(aAction);
        return clearButton;
    }
    
    @Override
    protected void layoutWidgets()
    {
        super.layoutWidgets();
        // Three rows: the label and clear link, then the path field and browse button, then the
        // recursive check box. Only the path field has a horizontal weight (1.0), so it absorbs
        // any extra width.
        setLayout(new GridBagLayout());
        add(_folderLabel,         new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
        add(_clearTextButton,     new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0, 0));
        add(_folderTextField,     new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        add(_folderButton,     new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(3, 5, 0, 5), 0, 0));
        add(_recursiveFolderSearchCheckBox, new GridBagConstraints(0, 2, 1, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }

    /**
     * Resets the values in the FilterComponent. 
     */
	@Override
    public void resetValues()
    {
		
		// Returns the panel to the state initialize leaves it in: no path, empty text, and the
		// recursive box checked but disabled.
		_selectedPathUrl = null;     
		
		_folderTextField.setText( "" );
		_recursiveFolderSearchCheckBox.setSelected( true );
		 _recursiveFolderSearchCheckBox.setEnabled( false );// Reset to disable
		 // Fires even when no folder was set, because 1 and 0 always differ; the new value 0 tells
		 // listeners there is no folder scope.
		 FolderScopeComponent.this.firePropertyChange("scopeToFolder", 1, 0);

    }
	
	public PathUrl getSelectedPathUrl(){
		
		return _selectedPathUrl;
	}
	
	/** The folder chosen, or null when none is or its path no longer resolves. */
	public FolderInterface getSelectedFolder() throws ServiceException, RemoteException {
		// No server call is made when nothing is selected.
		if (_selectedPathUrl == null)
			return null;
		if (_server == null)
			_server = Workspace.getWorkspace().getConnectionManager().getMetadataServer();
		// Looks the stored path up on every call rather than keeping the folder object from the
		// time of selection.
		return (FolderInterface) _server.getObjectByPath(_selectedPathUrl);
	}

	public boolean getRecursiveFlag(){
		
		// Read from the check box even while it is disabled; after a reset this is true.
		return _recursiveFolderSearchCheckBox.isSelected();
	}
	
    /**
     * Create a new search filter based on the data that is currently in the panel.
     * @return The search filter.
     * @see {@link FilterComponentInterface#createFilter()}
     */ 
    @Override
    public SearchFilter createFilter() throws ServiceException, RemoteException
    {
      
        // No SearchFilter is produced; the folder scope reaches the search only through
        // addToSearch.
        return null;
    }

    /**
     * Get the title or label that should be displayed for this filter 
     * @return The filter's label.
     * @see {@link FilterComponentInterface#getLabel()}
     */
    @Override
    public String getLabel()
    {
        return RB.getStringResource("FolderScopeComponent.FolderBorder.txt");
    }

    /**
     * Perform any initialization.
     * @see {@link FilterComponentInterface#loadInitialData()}
     */
    @Override
    public void loadInitialData() throws ServiceException, RemoteException
    {
        	
    }

	@Override
	public void addToSearch(Search search) throws RemoteException, ServiceException {

		// Pass in the selected location in the search object
		PathUrl searchLoc = _selectedPathUrl != null ? _selectedPathUrl : null; 
		// With no selection the scope is set to null, and the recursive flag is still passed along
		// (true after a reset).
		search.setFolderScope(searchLoc, getRecursiveFlag());
	}

	@Override
	public void setPreviousValues(SearchFilter sf) throws ServiceException, RemoteException {
		
		// Folder scope is not kept as a SearchFilter, so only the Search overload can restore it.
		throw new java.lang.UnsupportedOperationException();
	}

	
	public void setPreviousValues(PathUrl folderPathUrl ,boolean recurse) throws ServiceException, RemoteException {
		
		// Check to see if the path still exists
		  FolderInterface folder = null;
		  // A null path skips the lookup and falls through to resetValues.
		  if (folderPathUrl != null){
			  
			  if (_server == null){
			 		_server = Workspace.getWorkspace().getConnectionManager().getMetadataServer();
			 		}
			  // The saved path is accepted only if the server still returns an object for it.
			  folder = (FolderInterface)_server.getObjectByPath(folderPathUrl);
		  }
		 
		  if (folder != null){
			  
			  _selectedPathUrl = folderPathUrl;
			  _folderTextField.setText(_selectedPathUrl.getDisplayPath());
			  // Set recursive
			  _recursiveFolderSearchCheckBox.setSelected(recurse);
			  // Unlike the browse action, restoring honors an earlier setEditable(false), so the
			  // check box stays disabled on a read-only panel.
			  if (m_bEditable)
			  {
			  _recursiveFolderSearchCheckBox.setEnabled(true);
			  }
              FolderScopeComponent.this.firePropertyChange("scopeToFolder", 0, 1);
		  }
		  else{
			    
			  // A path that no longer resolves, or no path at all, clears the panel and fires the
			  // 1-to-0 scope change.
			  resetValues();
		  }
	}
	
	
	@Override
	public void setPreviousValues(Search search) throws ServiceException, RemoteException {
		
		// Search folder location
		PathUrl folderPathUrl =  search.getFolderScope();

		// Passes on the Search's saved scope and recursive flag; a Search with no folder scope
		// gives a null path and therefore a reset.
		setPreviousValues(folderPathUrl, search.isFolderSearchRecursive());

	}

	/** 
     * @see com.ralnoro.metadata.logical.visuals.search.FilterComponentInterface#setEditable(boolean)
     */
    @Override
    public void setEditable(boolean bEditable)
    {
        // Stored before any widget is touched, so a later restore follows it.
        m_bEditable = bEditable;
        // Only disabling is applied here; switching back to editable leaves the check box as it is
        // until a folder is next chosen or restored. The null checks allow calls before initialize
        // has created the widgets.
        if (!bEditable && _recursiveFolderSearchCheckBox != null)
        {
            _recursiveFolderSearchCheckBox.setEnabled(bEditable);
        }
        if (_folderLabel != null)
        {
            _folderLabel.setEnabled(bEditable);
        }
        if (_folderButton != null)
        {
            _folderButton.setEnabled(bEditable);
        }
        if (_clearTextButton != null)
        {
            _clearTextButton.setEnabled(bEditable);
        }
    }
}
