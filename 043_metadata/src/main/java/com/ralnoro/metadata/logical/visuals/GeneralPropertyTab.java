/*
 * A Swing tab that shows and edits the general properties of one metadata object: name, display
 * name, type, description, context, created and modified stamps, keywords, responsible parties and
 * a hide-from-user flag. The constructor reads a Config once to decide which controls exist, then
 * initialize builds them and layoutWidgets places them in one GridBag row per shown group. Data
 * moves in a fixed cycle: smartPopulateStore reads from the server into fields, moveDataToView
 * copies fields into controls, dataValidate checks the input, and moveDataToStore writes back only
 * changed values. Keyword buttons change the object's keyword association at once, while
 * responsible-party edits go through the table model and are flushed on store; onParentOK and
 * saveSettingsAndCleanUp run optional Config callbacks.
 */
package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdResponsibilitiesUtil;
import com.ralnoro.metadata.remote.Person;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WsEnumeratedTableColumn;
import com.ralnoro.workspace.WsTable;
import com.ralnoro.workspace.visuals.ResponsiblePartyTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Tab of a property view of a Metadata object. Presents the general information that
 * applies to most (not all) Metadata objects.
 * <p>
 * Subclasses can supply type specific behavior, such as the context field and the
 * objects checked for duplicate names, through overridable hooks.
 */
public class GeneralPropertyTab extends SmartWsDescriptionWizardTab implements ListSelectionListener, LayoutConstants {
    private static final long serialVersionUID = 1L;
        
    private JLabel          _lblType;
    private JLabel          _typeValue;
    
    private JLabel          _lblName;
    private WATextField     _nameTF;
    
    private JLabel			_lblDisplayName;
    private WATextField		_displayNameTF;
    
    private JLabel          _lblDescription;
    private JScrollPane     _scrDescription;
    private WATextArea      _descriptionTA;

    private JLabel          _lblContext;
    private WATextField     _contextTF;
    
    private JLabel          _lblCreated;
    private WATextField     _createdTF;
    
    private JLabel          _lblModified;
    private WATextField     _modifiedTF;
    
    private JLabel          _lblKeywords;
    private JList           _listKeywords;
    private DefaultListModel _keywordsListModel;
    private JScrollPane     _scrKeywords;
    private JButton         _btnAddKeyword;
    private JButton         _btnEditKeyword;
    private JButton         _btnDeleteKeyword;
    /**
     * Keyword association list read from the object; doAddkeyword and the type 0 branch of
     * moveDataToView add to it directly, and smartPopulateStore and the type 1 branch of
     * moveDataToView read it again from the object.
     */
    private AssociationList _keywordAL;
    
    private JLabel          _lblResponsibleParties;
    private WsTable			_tblResponsibleParties;
    private JScrollPane     _scrResponsibleParties;
    /**
     * Table model for responsible parties; smartPopulateStore binds it to the object before
     * moveDataToModel or populateStore are called on it.
     */
    private ResponsiblePartyTableModel _mdlResponsibleParties;
    private JButton         _btnAddResponsibleParty;
    private JButton         _btnDeleteResponsibleParty;
    
    private JCheckBox 		_hideFromUserCB;
    
    // Controls on tab
	private boolean  _showContext, 
					 _showCreated,
					 _showDescription,
					 _showKeywords,
					 _showModified,
					 _showResponsibleParties,
					 _showType,
					 _showHideFromUser,
					 _showDisplayName;
	
	/**
	 * _nameEnabled sets whether the name field is enabled and also whether dataValidate checks the
	 * name at all; _displayNameEnabled only sets the display-name field's enabled state.
	 */
	private boolean	 _nameEnabled,
					 _displayNameEnabled;
	
	/**
	 * A user-controlled field is filled through Config.initializeTextComponent instead of from the
	 * object, is skipped by moveDataToStore, and is returned by getUserControlledComponent.
	 */
	private boolean 	_isNameUserControlled,
						_isDescUserControlled;

	// Informational
	private Root _root;                            // Metadata object shown by this tab
    /**
     * The values 1 and 0 choose branches in smartPopulateStore, moveDataToView and validateName;
     * any other value only gets the type, context, keyword and hide-flag handling that does not
     * test the type.
     */
    private int		_type;                         // Set by client, determines certain behaviors
    private Icon    _icon;                         // Optional, set by client
    private String	_metadataObjectDisplayType;	   // Set by client, default from metadata
    
    // Specific data
    private String	_context;
    /**
     * Name read from the object in the type 1 populate path; validateName compares against it only
     * on that same path, so it is set before it is read.
     */
    private String	_originalName;
    /**
     * Kept only in this tab and reached through getDisplayNameValue and setDisplayNameValue;
     * nothing here reads it from or writes it to the object.
     */
    private String	_displayName;
    /**
     * Created and modified texts are formatted once in smartPopulateStore and copied unchanged
     * into the read-only fields by moveDataToView.
     */
    private String	_createdDateTFValue;
    private String	_modifiedDateTFValue;
    
    /**
     * False until the first moveDataToView; the first call also fills config-driven and checkbox
     * values, later calls only refresh values backed by the object.
     */
    private boolean _dataPreviouslyMovedToView;    // Indicates how to populate controls on panel
    
    private Config	_config;					   // Optional behavior
    
    /**
     * Set by onParentOK and handed as a Boolean to the save-settings callback in
     * saveSettingsAndCleanUp.
     */
    private boolean _onOKWasSelected;              // Did most recent property view close via OK?
    
    /**
     * _hideFromUser holds the last hidden flag read or stored; _objectShouldBeMarkedModified is
     * raised by keyword, party and hide changes and consumed at the end of moveDataToStore;
     * _responsiblePartiesModified is raised by table updates and by add or delete of a row.
     */
    private boolean _hideFromUser,
    				_objectShouldBeMarkedModified,
    				_responsiblePartiesModified;

    /**
     * Index of the last grid row used by layoutWidgets, so a subclass can place further rows below
     * it.
     */
    protected int _layoutRowCount;
    
	/**
	 * Constructor.
	 * <p>
	 * The visibility of the controls is established once, from the given configuration.
	 * The optional wizard description and the help product and topic are also taken
	 * from the configuration.
	 * 
	 * @param root  Metadata object this panel is built for
	 * @param type  Type of the object in the context of this panel
	 * @param config  Determines optional behaviors
	 * @throws RemoteException  AE server exception
	 */
	public GeneralPropertyTab(Root root, int type, Config config) throws RemoteException {
        super( );
        // The tab title comes from the resource bundle; the type shown defaults to the object's
        // metadata type until setMetadataObjectDisplayType replaces it.
        setName(RB.getStringResource("COM.GPV.Tab.txt"));
        
        _root = root;
        _type = type;
        _metadataObjectDisplayType = root.getCMetadataType();
        
        // A null configuration is replaced by a default Config, so every later _config call has a
        // target.
        if ( config == null ) {
        	config = new Config( );
        }
        _config = config;
        
        // Visibility is read once here; the initialize, layout, populate, view and store steps all
        // test these flags, and a control whose flag is false is never created.
        _showContext = config.isVisible(ConfigGeneralPanel.CONTEXT);
        _showCreated = config.isVisible(ConfigGeneralPanel.CREATED);
        _showDescription = config.isVisible(ConfigGeneralPanel.DESCRIPTION);
        _showKeywords = config.isVisible(ConfigGeneralPanel.KEYWORDS);
        _showModified = config.isVisible(ConfigGeneralPanel.MODIFIED);
        _showResponsibleParties = config.isVisible(ConfigGeneralPanel.RESPONSIBILITIES);
        _showType = config.isVisible(ConfigGeneralPanel.TYPE);
        
        _isNameUserControlled = config.isUserControlled(ConfigGeneralPanel.NAME);
        _isDescUserControlled = config.isUserControlled(ConfigGeneralPanel.DESCRIPTION);
        
        // The hide checkbox needs an explicit setVisible call, a true visibility and a PrimaryType
        // object, since populate and store cast the object to PrimaryType for the hidden flag.
        _showHideFromUser = config.setVisibileInvoked(ConfigGeneralPanel.HIDEFROMUSER) && 
        					config.isVisible(ConfigGeneralPanel.HIDEFROMUSER) &&
        					( root instanceof PrimaryType );  // Safety
        
        // The display name is likewise shown only when its visibility was set explicitly and set
        // true.
        _showDisplayName = config.setVisibileInvoked(ConfigGeneralPanel.DISPLAY_NAME) && 
        					config.isVisible(ConfigGeneralPanel.DISPLAY_NAME);
        
        // Order matters: initialize needs the flags above, and layoutWidgets adds the components
        // that initialize created.
        initialize();
        layoutWidgets();
	}
	
    /**
     * Creates all subcontrols required by this tab.
     */
    protected void initialize() {
    	
    	// The wizard description and help settings are retrieved from Config
    	String description = (String) _config.getInitValue(ConfigGeneralPanel.WIZARD_DESCRIPTION, null);
    	// A wizard description is applied only when the configuration supplies one; otherwise the
    	// inherited description stays.
    	if ( description != null ) {
    		setDescription(description);
    	}
    	
    	// Help product and topic fall back to fixed defaults when the configuration has no value
    	// for them.
    	String helpProduct = (String) _config.getInitValue(ConfigGeneralPanel.HELP_PRODUCT, null);
    	if ( helpProduct == null ) {
    		helpProduct = "folderview";
    	}
    	setHelpProduct(helpProduct);

    	String helpTopic = (String) _config.getInitValue(ConfigGeneralPanel.HELP_TOPIC, null);
    	if ( helpTopic == null ) {
    		helpTopic = "generaltab";
    	}
    	setHelpTopic(helpTopic);
		
		_nameTF = new WATextField( );
		// The name field is always created, whatever the visibility flags say, and accepts at most
		// 60 characters.
		_nameTF.setMaxCharacters(60);
		_nameTF.setToolTipText(RB.getStringResource("GPT.Tooltip.Name.txt"));
		_nameEnabled = _config.isEnabled(ConfigGeneralPanel.NAME);
		_nameTF.setEnabled(_nameEnabled);
		_lblName = UtilGui.createLabelForComponent(_nameTF, RB.getStringResource("COM.Lbl.Name0.txt"));
		
		if ( _showDisplayName ) {
			_displayNameTF = new WATextField( );
			// Display names may be up to 256 characters.
			_displayNameTF.setMaxCharacters(256); 
			_displayNameTF.setToolTipText(RB.getStringResource("GPT.Tooltip.DisplayName.txt")); 
			_displayNameEnabled = _config.isEnabled(ConfigGeneralPanel.DISPLAY_NAME);
			_displayNameTF.setEnabled(_displayNameEnabled);
			_lblDisplayName = UtilGui.createLabelForComponent(_displayNameTF, RB.getStringResource("GPT.Lbl.DisplayName.txt"));
		}
		
		if ( _showType ) {
	        _lblType = new JLabel( );
	        _lblType.setText(RB.getStringResource("GPT.Lbl.Type.txt"));
	        // The value label starts empty; moveDataToView fills it with the display type and, if
	        // set, the icon.
	        _typeValue = UtilGui.createLabelForComponent(_lblType, "");  // Will set value later
	        _typeValue.setHorizontalTextPosition(SwingConstants.TRAILING);
		}
		
		if ( _showDescription ) {
			_descriptionTA = new WATextArea( );
			// Descriptions are capped at 200 characters and wrap at word boundaries inside a
			// scroll pane.
			_descriptionTA.setMaxCharacters(200);
			_descriptionTA.setLineWrap(true);
			_descriptionTA.setWrapStyleWord(true);
			_descriptionTA.setToolTipText(RB.getStringResource("GPT.Tooltip.Desc.txt"));
			_lblDescription = UtilGui.createLabelForComponent(_descriptionTA, RB.getStringResource("GPT.Lbl.Desc.txt"));
			_scrDescription = new JScrollPane(_descriptionTA);
		}
		
		// One empty border is shared by the read-only context, created and modified fields so they
		// look like plain text.
		Border emptyBorder = BorderFactory.createEmptyBorder();
		if ( _showContext ) {
	        _lblContext = new JLabel(getContextLabel());
	        _contextTF = new WATextField( );
	        // The context field is never editable; its text comes from the getContext hook through
	        // moveDataToView.
	        _contextTF.setBehavior(WATextField.NEVEREDITABLE_BEHAVIOR);
	        _contextTF.setBorder(emptyBorder);
		}
		if ( _showCreated ) {
	        _lblCreated = new JLabel(RB.getStringResource("GPT.Lbl.Created.txt"));
	        _createdTF = new WATextField( );
	        _createdTF.setBehavior(WATextField.NEVEREDITABLE_BEHAVIOR);
	        _createdTF.setBorder(emptyBorder);
		}
		if ( _showModified ) {
	        _lblModified = new JLabel(RB.getStringResource("GPT.Lbl.Modified.txt"));
	        _modifiedTF = new WATextField( );
	        _modifiedTF.setBehavior(WATextField.NEVEREDITABLE_BEHAVIOR);
	        _modifiedTF.setBorder(emptyBorder);
		}
		if ( _showKeywords ) {
	        _keywordsListModel = new DefaultListModel <> ();
	        _listKeywords = new JList(_keywordsListModel);
	        // Prevent list from trying to render html.  
	        ListCellRenderer lcr = _listKeywords.getCellRenderer();
	        if ((lcr instanceof JComponent)) {
	        	((JComponent) (lcr) ).putClientProperty("html.disable",Boolean.TRUE);
	        }
	        // Six rows are visible, one keyword can be selected at a time, and this tab's
	        // valueChanged reacts to selection changes.
	        _listKeywords.setVisibleRowCount(6);
	        _listKeywords.setToolTipText(RB.getStringResource("GPT.KeyList.Tooltip.txt"));
	        _listKeywords.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        _listKeywords.addListSelectionListener( this );
        
	        _scrKeywords = new JScrollPane(_listKeywords);
	        _lblKeywords = UtilGui.createLabelForComponent(_listKeywords, RB.getStringResource("GPT.Lbl.KeyWd.txt"));
	        _btnAddKeyword = UtilGui.createButton(RB.getStringResource("GPT.Btn.Add1.txt"));
	        // The add handler appends a list element only when doAddkeyword returns one, that is
	        // when the dialog ended with OK.
	        _btnAddKeyword.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent event) {
					int count = _keywordsListModel.size();
					try {
						ListElement le = doAddkeyword(count);
						if ( le != null ) {
							_keywordsListModel.addElement(le);
						}
					}
					catch (RemoteException e) {
						UtilGui.displayRemoteException(e);	
					}
				}
			});
	        _btnEditKeyword = UtilGui.createButton(RB.getStringResource("GPT.Btn.Edit.txt"));
	        // Edit and Delete start disabled and are enabled by
	        // setEnabledStateOfEditDeleteKeywordButtons once a row is selected and the tab is
	        // editable.
	        _btnEditKeyword.setEnabled(false);
	        _btnEditKeyword.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent event) {
					int selected = _listKeywords.getSelectedIndex( );
					if (selected != -1) {
						// The same element is set back at its index after a confirmed edit so the
						// list model reports a change and redraws the element's text.
						ListElement le = (ListElement) _keywordsListModel.get(selected);
						try {
							if ( doEditKeyword(le) ) {
								_keywordsListModel.set(selected, le);
							}
						}
						catch (RemoteException e) {
							UtilGui.displayRemoteException(e);
						}
					}
				}
			});
	        _btnDeleteKeyword = UtilGui.createButton(RB.getStringResource("GPT.Btn.Del1.txt"));
	        _btnDeleteKeyword.setEnabled(false);
	        _btnDeleteKeyword.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent event) {
					int selected = _listKeywords.getSelectedIndex( );
					if (selected != -1) {
						ListElement le = (ListElement) _keywordsListModel.get(selected);
						try {
							// The element is removed from the list only after doRemoveKeyword
							// confirmed and deleted the keyword; the buttons are then refreshed
							// because the selection is gone.
							if ( doRemoveKeyword(le)) {
								_keywordsListModel.remove(selected);
								setEnabledStateOfEditDeleteKeywordButtons( );
							}
						} catch (RemoteException e) {
							UtilGui.displayRemoteException(e);	
						}
					}
				}
			});
		}
        
        if ( _showResponsibleParties ) {
        	// The model listener counts only UPDATE events; row inserts and deletes set the
        	// modified flag in addResponsibleParty and deleteResponsibleParty instead.
        	_mdlResponsibleParties = new GeneralResponsiblePartyModel( );
        	_mdlResponsibleParties.addTableModelListener(this.createTableModelListener());
	        _tblResponsibleParties = new WsTable(_mdlResponsibleParties);
	        _lblResponsibleParties = UtilGui.createLabelForComponent(_tblResponsibleParties, RB.getStringResource("GPT.Lbl.Responsible.txt"));
	        _tblResponsibleParties.getTableHeader().setReorderingAllowed(false);
	        _tblResponsibleParties.setToolTipText(RB.getStringResource("GPT.Tooltip.Responsible.txt"));
	        _tblResponsibleParties.setRowHeaderVisible(false);
	        _tblResponsibleParties.setColumnHidingEnabled(false);
	        _tblResponsibleParties.setColumnHoldingEnabled(false);
	        _tblResponsibleParties.setAutoResizeMode(WsTable.AUTO_RESIZE_ALL_COLUMNS );
	        // The table shares the tab's undo manager, so its row inserts and deletes are
	        // undoable.
	        _tblResponsibleParties.setUndoManager(getWAUndoManager());
	        // Row selection changes re-evaluate whether the Delete button may be enabled.
	        _tblResponsibleParties.getSelectionModel().addListSelectionListener( createTableSelectionListener( ));                
	        _btnAddResponsibleParty = UtilGui.createButton(RB.getStringResource("GPT.Btn.Add2.txt"));
	        _btnAddResponsibleParty.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent event) {
					try {
						addResponsibleParty();
					} catch (RemoteException e) {
						UtilGui.displayRemoteException(e);
					}
				}
			});
	        _btnDeleteResponsibleParty = UtilGui.createButton(RB.getStringResource("GPT.Btn.Del2.txt"));
	        _btnDeleteResponsibleParty.addActionListener(new ActionListener( ) {
				public void actionPerformed(ActionEvent event) {
					deleteResponsibleParty();
				}
			});
	        _scrResponsibleParties = new JScrollPane(_tblResponsibleParties);
	        // The scroll pane repeats the table's tooltip so it also shows over the empty part of
	        // the viewport.
	        _scrResponsibleParties.setToolTipText(RB.getStringResource("GPT.Tooltip.Responsible.txt")); // copy of tooltip on table
        }
        
        if( _showHideFromUser )
        {
        	_hideFromUserCB = UtilGui.createCheckBox(RB.getStringResource("GPT.Lbl.HFU.txt"));
        }
    }
    
    private TableModelListener createTableModelListener( ) {
    	return new TableModelListener( ) {
			public void tableChanged(TableModelEvent e) {
				// Only cell updates raise the flag; INSERT and DELETE events are ignored here.
				if ( e.getType() == TableModelEvent.UPDATE ) {
					_responsiblePartiesModified = true;
				}
			}    		
    	};
    }
    
    protected Root getMetadataObject( ) {
    	return _root;
    }
    
    /**
     * Method can be overridden in subclasses.
     */
    protected String getContextLabel( ) {
    	// Default context label is empty; subclasses that show a context return their own label.
    	return "";
	}
    
    private void updateResponsiblePartiesAddDeleteButtons ( ) {
    	if ( _showResponsibleParties ) {
    		// Add follows the editable state alone; Delete also needs at least one row selected
    		// through its cells.
    		boolean editable = isEditable( );
	    	_btnAddResponsibleParty.setEnabled(editable);
	    	_btnDeleteResponsibleParty.setEnabled( editable &&
	    			( _tblResponsibleParties.getSelectedRowsFromSelectedCells().length > 0 ));
    	}
    }

    /**
     * Lays out the panel control elements.
     */
    protected void layoutWidgets() {
        setLayout(new GridBagLayout( ));
        
        int row = 0;
        // Row 0 always holds the name; each shown group below takes the next row, label in column
        // 0 and control from column 1.
        add(_lblName, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                FIRST_INSETS_IN_TOP_ROW, 0, 0));
        // A grid width of 0 is GridBagConstraints.REMAINDER, so the field stretches to the last
        // column.
        add(_nameTF, new GridBagConstraints(1, row, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                NEXT_INSETS_IN_TOP_ROW, 0, 0));
        
        if ( _showDisplayName ) {
        	row++;
            add(_lblDisplayName, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_displayNameTF, new GridBagConstraints(1, row, 0, 1, 1.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showType ) {
        	++row;
            add(_lblType, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_typeValue, new GridBagConstraints(1, row, 2, 1, 1.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showDescription ) {
            ++row;
            _scrDescription.setPreferredSize(new Dimension(200, 70));
            add(_lblDescription, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                FIRST_INSETS_IN_ROW, 0, 0));
            // Description gets vertical weight 1.0 and fills both ways, so it takes spare height
            // with the keyword and party lists.
            add(_scrDescription, new GridBagConstraints(1, row, 2, 1, 1.0,1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showContext ) {
        	++row;
            add(_lblContext, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_contextTF, new GridBagConstraints(1, row, 0, 1, 1.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showCreated ) {
        	++row;
            add(_lblCreated, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_createdTF, new GridBagConstraints(1, row, 0, 1, 1.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showModified ) {
        	++row;
            add(_lblModified, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_modifiedTF, new GridBagConstraints(1, row, 0, 1, 1.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showKeywords ) {
            ++row;
            JPanel adKeywordsButtonsPanel = new JPanel( );
            // Three equal rows with a 5-pixel gap hold Add, Edit and Delete beside the keyword
            // list.
            GridLayout gridLayout = new GridLayout(3, 1);
            gridLayout.setVgap(5);
            adKeywordsButtonsPanel.setLayout(gridLayout);
            adKeywordsButtonsPanel.add(_btnAddKeyword);
            adKeywordsButtonsPanel.add(_btnEditKeyword);
            adKeywordsButtonsPanel.add(_btnDeleteKeyword);
            
            add(_lblKeywords, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    FIRST_INSETS_IN_ROW, 0, 0));
            // RELATIVE width ends the list one column before the last, leaving column 2 for the
            // button panel.
            add(_scrKeywords, new GridBagConstraints(1, row, GridBagConstraints.RELATIVE, 1, 1.0,1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    NEXT_INSETS_IN_ROW, 0, 0));
            add(adKeywordsButtonsPanel, new GridBagConstraints(2, row, 0, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    NEXT_INSETS_IN_ROW, 0, 0));
        }
        if ( _showResponsibleParties ) {
            ++row;
            JPanel adResponsibilitiesButtonsPanel = new JPanel( );
            GridLayout gridLayout = new GridLayout(2, 1);
            gridLayout.setVgap(5);
            adResponsibilitiesButtonsPanel.setLayout(gridLayout);
            adResponsibilitiesButtonsPanel.add(_btnAddResponsibleParty);
            adResponsibilitiesButtonsPanel.add(_btnDeleteResponsibleParty);
            
            // Preferred size 200 by 80 keeps the party table small inside a scroll pane that
            // otherwise sizes to the table.
            _scrResponsibleParties.setPreferredSize(new Dimension(200, 80));
            
            // The row is advanced a second time here, so this group sits two rows below the
            // previous one; GridBagLayout gives the empty row no height.
            ++row;
            add(_lblResponsibleParties, new GridBagConstraints(0, row, 1, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    FIRST_INSETS_IN_ROW, 0, 0));
            add(_scrResponsibleParties, new GridBagConstraints(1, row, GridBagConstraints.RELATIVE, 1, 1.0,1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
                    NEXT_INSETS_IN_ROW, 0, 0));
            add(adResponsibilitiesButtonsPanel, new GridBagConstraints(2, row, 0, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    NEXT_INSETS_IN_ROW, 0, 0));
            
        }
        if( _showHideFromUser ) {
        	++row;
        	// The checkbox spans the three columns on its own row.
        	add(_hideFromUserCB, new GridBagConstraints(0, row, 3, 1, 0.0,0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                    FIRST_INSETS_IN_ROW, 0, 0));
        }
        
        // Stores the last row index used; with every optional group hidden this is 0.
        _layoutRowCount = row;
    }
              
    protected void smartPopulateStore() throws MdException, RemoteException {  
        // The party model is bound to the object for every type, before any population step below
        // uses it.
        if (_showResponsibleParties) _mdlResponsibleParties.setMetadata(_root); 
        if ( _type == 1 ) {
            // This flag value is passed unchanged to getMetadataAllDepths with the template from
            // the overridable hook.
            int _flags = 67109132;
            String template = getPopulateStoreTemplate(_root);
            Factory.getInstance().getOMIUtil().getMetadataAllDepths(_root, null, null, template, _flags);
            // Captured after the fetch so validateName can tell whether the user changed the name.
            _originalName = _root.getName();
            if ( _showCreated ) {
                String createdBy = getCreatedBy( );
                String createdDate = getDateCreatedValue( );
                // An empty creator yields the date alone; otherwise the format resource receives
                // the date as argument 0 and the creator as argument 1, for example date D and
                // user U give the format filled with D and U.
                if ( UtilMisc.isStringNullOrEmpty(createdBy)) {
                    _createdDateTFValue = createdDate;
                } else {
                	_createdDateTFValue = UtilMisc.getMessage(RB.getStringResource("GPT.Lbl.DateByName.fmt.txt"), 
                											  new Object[] {     
                														createdDate,
                														createdBy
                    										  });
                }
            }
            if ( _showModified ) {
                String modifiedBy = getModifiedBy( );
                String modifiedDate = getDateModifiedValue( );
                if ( UtilMisc.isStringNullOrEmpty(modifiedBy)) {
                    _modifiedDateTFValue = modifiedDate;
                } else {
                	_modifiedDateTFValue = UtilMisc.getMessage(RB.getStringResource("GPT.Lbl.DateByName.fmt.txt"), 
														  	   new Object[] {     
															  					modifiedDate,
																				modifiedBy
										  					   });
                }
            }
            // The party model is populated only when the object already has responsible parties.
            if (_showResponsibleParties && (_root.getResponsibleParties().size() > 0)) {
                _mdlResponsibleParties.populateStore( );
            }
        }
        if ( _showContext ) {
        	_context = getContext( ); // Note sub-class, not object
        }
        if (_showKeywords) {
            _keywordAL = _root.getKeywords();
        }
        if( _showHideFromUser ) {
        	// Any nonzero hidden value counts as hidden.
        	_hideFromUser = ((PrimaryType)_root).getIsHidden() != 0;
        }
    }
    
    
    /**
     * Returns a template describing the attributes and associations which are populated 
     * during a server navigation that gets the attributes and associations which are 
     * required for this panel.
     * 
     * @param root  The <code>Root</code> to be used in determining the type of this 
     * 				object and thus the context for building the template.
     *
	 * @return  An XML document as a <code>String</code>, typically determined by
	 * 			client CMetadata type.
	 * 			
	 * @throws RemoteException  AE server exception
     */
    protected String getPopulateStoreTemplate(Root root) throws RemoteException {
    	// For a metadata type X the result is
    	// <Templates><X><Keywords/><ResponsibleParties/></X></Templates>, asking for the keyword
    	// and responsible-party associations.
    	String type = root.getCMetadataType();
    	String template = "<Templates><" + type + ">" + "<Keywords/><ResponsibleParties/>" + "</" + type + "></Templates>";
    	return template;
    }
    
    protected String getDateCreatedValue( ) throws RemoteException {
    	// Converts the object's metadata creation stamp to display text through
    	// UtilMisc.convertDate.
    	return UtilMisc.convertDate(_root.getMetadataCreated());
    }
    
    protected String getDateModifiedValue( ) throws RemoteException {
    	return UtilMisc.convertDate(_root.getMetadataUpdated());
    }
    
    protected String getDisplayNameValue( ) {
    	// Subclasses that store the display name elsewhere can override this pair; moveDataToStore
    	// uses them to compare and save.
    	return _displayName;
    }
    
    protected void setDisplayNameValue( String displayName ) {
    	_displayName = displayName;
    }

    public void moveDataToView() throws MdException, RemoteException {
        if ( _showType ) {
        	// The type label is refreshed for every type value, with the icon only when a client
        	// set one.
        	_typeValue.setText(_metadataObjectDisplayType);
        	if (_icon != null) {
        		_typeValue.setIcon(_icon);
        	}
        }
        if ( _showContext ) {
        	_contextTF.setText(_context);
        }
        if (_type == 1) {        	
            // First call: config-driven fields are initialized once from Config, object-backed
            // ones from the object, and the hide checkbox from the stored flag.
            if ( !_dataPreviouslyMovedToView ) {
                _dataPreviouslyMovedToView = true;
                
                if ( _isNameUserControlled ) {
                	_config.initializeTextComponent(_nameTF, ConfigGeneralPanel.NAME, null);
                }
                else {
                	_nameTF.setText(_root.getName());
                }
                if ( _isDescUserControlled ) {
                	_config.initializeTextComponent(_descriptionTA, ConfigGeneralPanel.DESCRIPTION, null);
                }
                else if ( _showDescription ) {
                	_descriptionTA.setText(_root.getDesc());  
                }
                if(_showHideFromUser) {
					_hideFromUserCB.setSelected( _hideFromUser );
				}
            }
            else {
            	// Later calls refresh only the object-backed name and description, so
            	// config-driven text typed by the user is not overwritten.
            	if ( !_isNameUserControlled ) {
            		_nameTF.setText(_root.getName());
            	}
            	if ( _showDescription && !_isDescUserControlled ) {
            		_descriptionTA.setText(_root.getDesc()); 
            	}
            }
            
            if ( _showDisplayName ) {
		        // A null display name is shown as an empty field.
		        _displayNameTF.setText(_displayName == null ? "" : _displayName);  
            }
            if ( _showCreated ) {
		        _createdTF.setText(_createdDateTFValue);
            }
            if ( _showModified ) {
		        _modifiedTF.setText(_modifiedDateTFValue);
            }
            
            if (_showKeywords) {
    			// The keyword list is re-read from the object and the list model rebuilt from
    			// scratch, one element per keyword.
    			_keywordAL = _root.getKeywords();                
    			List <Keyword> keywordList = _keywordAL;
				_keywordsListModel.clear();
				Iterator <Keyword> keywordItr = keywordList.iterator( );
				while (keywordItr.hasNext( )) {
					Keyword k = keywordItr.next( );
					_keywordsListModel.addElement(new ListElement(k));
				}
            }
            
            if (_showResponsibleParties) {
            	// The party table is refreshed from the model and its buttons re-evaluated against
            	// the current editable state.
            	_mdlResponsibleParties.moveDataToModel( );
            	updateResponsiblePartiesAddDeleteButtons( );
        	}
        }
        else if ( _type == 0 ) {
        	if ( !_dataPreviouslyMovedToView ) {
	        	// For type 0 the fields are filled only from Config init values and only on the
	        	// first call.
	        	_config.initializeTextComponent(_nameTF, ConfigGeneralPanel.NAME, null);
	        	if ( _showDescription ) {
	        		_config.initializeTextComponent(_descriptionTA, ConfigGeneralPanel.DESCRIPTION, null);
	        	}      
	        	if (_showKeywords) {
	        		// A keyword init value may be a Collection or one object; for example the
	        		// single value "sales" yields one keyword named sales, and a two-item list
	        		// yields two keywords.
	        		Object o = _config.getInitValue(ConfigGeneralPanel.KEYWORDS, null);
	        		if ( o != null ) {
	        			Collection coll;
	        			if ( o instanceof Collection ) {
	        				coll = (Collection) o;
	        			}
	        			else {
	        				coll = new ArrayList <Object> ();
	        				coll.add(o);
	        			}
	        			_keywordsListModel.clear( );
	        			for (Iterator <?> it = coll.iterator( ); it.hasNext( ); ) {
	        				Object listElement = (Object) it.next( );
	        				String keywordName = listElement.toString( );
							// Each value's toString becomes the name of a new Keyword associated
							// with the object, added both to the association list and to the
							// visible list.
							Keyword keyword =  (Keyword) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_root, keywordName, "Keyword");
							_keywordAL.add(keyword);
							_keywordsListModel.addElement(new ListElement(keyword));
	        			}
	        		}
	        	}   
	            // Set after the keyword loop so the init values are applied only once.
	            _dataPreviouslyMovedToView = true;
        	}
        	if (_showResponsibleParties) {
            	updateResponsiblePartiesAddDeleteButtons( );
        	}
        }
    }
    
    /**
     * Sets the icon for the object type.
     * 
     * @param icon  Icon set by client
     */
    public void setIconForType(Icon icon) {
        _icon = icon;
    }
    
    /**
     * Sets a particular display name for the object type, overriding the
     * default taken from the metadata type.
     * 
     * @param metadataObjectDisplayType  Type name set by client
     */
    public void setMetadataObjectDisplayType(String metadataObjectDisplayType) {
        _metadataObjectDisplayType = metadataObjectDisplayType;
    }
    
    /**
     * Gets the UserID from the 'CreatedBy' associations if this CMetadata 
     * derives from PrimaryType.
     * 
     * @return UserID of person(s) who is/are associated with this object
     * 
     * @see com.ralnoro.metadata.remote.MdResponsibilitiesUtil#getCreatedByValue(PrimaryType)
     */
    protected String getCreatedBy( ) {
        // Non-PrimaryType objects and any exception while reading the creator give an empty
        // string, which smartPopulateStore shows as the date alone.
        String name = "";
        if (_root instanceof PrimaryType) {
            try {
                name = MdResponsibilitiesUtil.getCreatedByValue((PrimaryType)_root);
            } catch (Exception mde) {
                mde.printStackTrace();
            }
        }
        return name;
    }
    
    /**
     * Gets the UserID from the 'ModifiedBy' associations if this CMetadata 
     * derives from PrimaryType.
     * 
     * @return UserID of person(s) who is/are associated with this object
     * 
     * @see com.ralnoro.metadata.remote.MdResponsibilitiesUtil#getModifiedByValue(PrimaryType)
     */
    protected String getModifiedBy( ) {
        // Same rule as getCreatedBy, for the modifying user.
        String name = "";
        if (_root instanceof PrimaryType) {
            try {
                name = MdResponsibilitiesUtil.getModifiedByValue((PrimaryType)_root);
            } catch (Exception mde) {
                mde.printStackTrace();
            }
        }
        return name;
    }
    
    /**
     * Intended to be overridden.
     * 
     * @return Empty string.
     */
    protected String getContext( ) throws MdException, RemoteException {
    	// Default context is empty; moveDataToView shows whatever a subclass returns.
    	return "";
    }
        
	public void valueChanged(ListSelectionEvent e) {
		// Intermediate selection events are skipped so the buttons are updated once the selection
		// settles.
		if (e.getValueIsAdjusting()) return;
		
		setEnabledStateOfEditDeleteKeywordButtons( );
	}    
	
	public String createFinishString( ) {
		// The finish text is the format resource filled with the name and, when shown, the
		// description, else an empty string.
		String finishStr = Message.format(RB.getStringResource("GPT.FinStr.fmt.txt"), 
		                                  new Object[] {     
												_nameTF.getText(),
												_showDescription ? _descriptionTA.getText() : ""
		                                  });
		return finishStr;
	}
	
	private void setEnabledStateOfEditDeleteKeywordButtons( ) {
	    if (_showKeywords) {
	        // Edit and Delete need both a selected keyword and an editable tab; a hidden keyword
	        // group leaves them untouched.
	        boolean enable = (_listKeywords.getSelectedIndex() >= 0) && isEditable( );
	        _btnEditKeyword.setEnabled(enable);
	        _btnDeleteKeyword.setEnabled(enable);
	    }
	}
	
    private ListElement doAddkeyword(int count) throws RemoteException {
        // A new Keyword with an empty name is created in the object's context before the dialog
        // opens, so the panel edits a real object.
        Keyword keyword = (Keyword) UtilMetadata.createANewComplexObjectToBeAssociatedWithGivenObject(_root,
                "", "Keyword");
        // The panel receives the names currently in the list.
        KeywordPanel keywordPanel = new KeywordPanel(keyword, getKeywordNames(), 1);
        MetadataDialog dialog = MetadataDialog.createInstance(this, null, RB.getStringResource("GPT.AddKeywd.DlgTitle.txt"), keywordPanel);

        int retVal = dialog.doModal();
        // On OK the keyword joins the association list and the object is flagged modified.
        if (retVal == MetadataDialog.OK ) {
            _keywordAL.add(keyword);
            _objectShouldBeMarkedModified = true;
            return new ListElement(keyword);
        } else {
        	// Dialog cancelled, discard the new keyword
        	MdObjectStore store = (MdObjectStore) keyword.getObjectStore();
        	store.deleteObjectFromStore(keyword.getFQID());
            return null;
        }
    }
    
	private boolean doEditKeyword(ListElement le) throws RemoteException {
		Keyword k = le._keyword;
		// The dialog edits a copy placed in a child store; a true return only tells the caller to
		// refresh the list row.
		Keyword keyword = (Keyword)UtilMetadata.createAChildStoreAndCopyObjectIntoIt(k);
		
		KeywordPanel keywordPanel = new KeywordPanel(keyword, getKeywordNames(), 2);
		MetadataDialog dialog = MetadataDialog.createInstance(this, keyword, RB.getStringResource("GPT.EditKeywd.DlgTitle.txt"), keywordPanel);
		if (dialog.doModal() == MetadataDialog.OK) {
			_objectShouldBeMarkedModified = true;
			return true;
		}
		else {
			return false;
		}
	}
	
	private boolean doRemoveKeyword(ListElement le) throws RemoteException {
		Keyword k = le._keyword;
		
		String msg = getMessageForDeleteKeywordDialog(k);
		// Only a Yes answer deletes the keyword and flags the object modified; any other answer
		// leaves everything as is.
		if (MessageUtil.displayMessage(msg,
									RB.getStringResource("GPT.ConfDel.DlgTitle.txt"),
									MessageUtil.QUESTION_MESSAGE,
									MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION) {
			k.delete();
			_objectShouldBeMarkedModified = true;
			return true;
		}
		return false;
	}
	
	/**
	 * Method can be overridden in subclasses.
	 */
	protected String getMessageForDeleteKeywordDialog(Keyword keyword) throws RemoteException {
        // Default confirmation text is the format resource filled with the keyword's name.
        return Message.format(RB.getResources(), "GPT.ConfDel.msg.fmt.txt", new Object[]{keyword.getName()});
	}
	
    private String[] getKeywordNames() throws RemoteException {
		int size = _keywordsListModel.size();
		String[] names = new String [size];
		// Names are read in list order through getName, so a keyword with an empty name
		// contributes an empty string rather than its toString fallback.
		for (int i = 0; i < size; i++) {
			ListElement le =  (ListElement) _keywordsListModel.getElementAt(i);							
			names[i] = le.getName();
		}
		return names;
	}
    
    protected boolean dataValidate() throws RemoteException {
        // The name is checked only when the name field is enabled; a failure moves focus back to
        // it.
        if (_nameEnabled) {
            String nameToBeValidated = _nameTF.getText();
            if ( !validateName(nameToBeValidated) ) {
            	_nameTF.requestFocus();    
            	return false;
            }
        }   
        // Responsible parties are checked even when the name check was skipped.
        if ( !validateResponsibleParties( ) ) {
        	return false;
        }
        return true;
    }
    
    
    protected boolean validateName( String nameToBeValidated ) throws RemoteException {
    	
    	// Trimmed first, so a name of only spaces counts as empty and reports an error naming the
    	// display type.
    	nameToBeValidated = nameToBeValidated.trim();
        if (nameToBeValidated.length() == 0) { 
            MessageUtil.displayMessage(Message.format(RB.getStringResource("GPT.NoName.fmt.txt"),
                                                        new Object[] { _metadataObjectDisplayType }),
                                         RB.getStringResource("COM.NameErr.title.txt"),
                                         MessageUtil.ERROR_MESSAGE);  
            return false;
        }
        try {
            // Invalid characters raise LogicalTypeException, whose message is shown as an error.
            UtilMetadata.validateCharactersInNameOfItemInFolder(nameToBeValidated);
        } catch (LogicalTypeException lte) {
            MessageUtil.displayMessage(lte.getMessage(),
                                         RB.getStringResource("COM.ErrDlgTitle.txt"),
                                         MessageUtil.ERROR_MESSAGE,
                                         MessageUtil.DEFAULT_OPTION );
            return false;
        }
        boolean checkNameForDuplicates;
        // For type 1 an unchanged name skips the duplicate check; for example original "Sales" and
        // input " sales " trim to "sales", which equals it ignoring case.
        if (_type == 1) {
            checkNameForDuplicates = true;
            if (_originalName.equalsIgnoreCase(nameToBeValidated)) {
                checkNameForDuplicates = false;
            }
        } else {
            checkNameForDuplicates = true;
        }
        try {
            // True only when no check is needed or no duplicate was found; a duplicate or any
            // MdException or LogicalTypeException gives false.
            if (!checkNameForDuplicates || !checkForDuplicate(nameToBeValidated)) {
            	return true;
            }
        } catch (MdException mde) {
            UtilGui.displayMdException( mde );
        } catch (LogicalTypeException lte) {
            UtilGui.displayExceptionError(lte);
        }
        return false;
    }
    
    
	protected boolean checkForDuplicate( String nameToBeValidated ) throws RemoteException, LogicalTypeException, MdException {
		
    	// Candidates come from the getOtherObjectsInContext hook, which returns an empty list
    	// here, so by default no duplicate is ever found.
    	List <? extends Root> objectsInContext = getOtherObjectsInContext();
		int count = objectsInContext.size( );
		for (int i = 0; i < count; i++) {
			Root rootInList = (Root) objectsInContext.get(i);
			// A match needs the same name ignoring case and a different FQID, so the object itself
			// in the list does not count.
			if (  nameToBeValidated.equalsIgnoreCase(rootInList.getName()) &&
				 !_root.getFQID().equalsIgnoreCase(rootInList.getFQID())) {
				String text = Message.format(RB.getResources(),
                        "COM.Exsts.fmt.txt",  
                        new Object[]{nameToBeValidated});
                MessageUtil.displayMessage(text,
                        RB.getStringResource("COM.NameErr.title.txt"),
                        MessageUtil.ERROR_MESSAGE);	 
	            // The error is shown before returning true, so callers only need to stop.
	            return true;
			}
		}
		return false;
	}
	
	/**
	 * Method intended to be overridden by subclasses that must check other names.
	 * 
	 * @throws MdException 
	 */
	protected List <? extends Root> getOtherObjectsInContext( ) throws MdException, RemoteException {
		// Returns a new empty list; subclasses return the objects whose names must not clash.
		return new ArrayList <Root> ();
	}
	
	protected boolean validateResponsibleParties( ) {
		
		if ( _showResponsibleParties ) {
			int nResponsibleParties = _mdlResponsibleParties.getRowCount( );
			// Maps each party name, compared exactly, to the roles seen for it, stored
			// upper-cased.
			Map <String, List <String>> tableValues = new HashMap <String, List <String>> ();
			
			for(int iResponsibleParty = 0; iResponsibleParty < nResponsibleParties; ++iResponsibleParty) {
				String sName = (String) _mdlResponsibleParties.getValueAt(iResponsibleParty, 0);
				String sRole = (String) _mdlResponsibleParties.getValueAt(iResponsibleParty, 1);
				// Roles compare ignoring case: rows (X, Owner) and (X, OWNER) are rejected at the
				// second row, while (X, Owner) and (Y, Owner) pass.
				String nRole = sRole.toUpperCase();
				if( tableValues.containsKey(sName) ) {
					List <String> list = tableValues.get(sName);
					if( list.contains(nRole) ) {
						UtilGui.displayError(UtilMisc.getMessage(RB.getStringResource("GPT.DuplicateResponsibleParty.fmt.txt"), 
																 new Object[] {	     
																				sName,
																				sRole
																 })); 
						
						// Validation stops at the first duplicate after showing the name and role
						// as typed.
						return false;
					}
					list.add(nRole);
				}
				else {
					List<String>  newList = new ArrayList<String> ();
					newList.add(nRole);
					tableValues.put(sName, newList);
				}
			}
		}
		return true;
	}

    /**
     * Updates the metadata object only where values have changed.
     */
    public void moveDataToStore() throws MdException, RemoteException {
    	
        // Each field below is written to the object only when its trimmed text differs exactly
        // from the current value; user-controlled fields are left alone.
        if ( !_isNameUserControlled ) {
        	String oldString = _root.getName();
        	String newString = _nameTF.getText().trim();
	        if (!newString.equals(oldString)) {
	            _objectShouldBeMarkedModified = false;
	            _root.setName(newString);
	        }
        }
        
        if ( _showDisplayName ) {
        	String oldString = getDisplayNameValue( );
        	String newString = _displayNameTF.getText().trim();
	        if (!newString.equals(oldString)) {
	            _objectShouldBeMarkedModified = false;
	            // The display name is saved through the overridable setter, not to the object.
	            setDisplayNameValue(newString);
	        }	
        }
        
        if ( _showDescription && !_isDescUserControlled ) {
        	String oldString = _root.getDesc();
        	String newString = _descriptionTA.getText().trim();
	        if (!newString.equals(oldString)) {
	            _objectShouldBeMarkedModified = false;
	            _root.setDesc(newString);
	        }
        }
        
        if (_showResponsibleParties) {
	        // Party rows are flushed only when an edit, insert or delete was recorded, and the
	        // flag is cleared so the next store does not repeat it.
	        if (_responsiblePartiesModified) {
	            _objectShouldBeMarkedModified = true;
	            _mdlResponsibleParties.moveDataToStore( );
	            _responsiblePartiesModified = false;
	        }
        }
        
        if(_showHideFromUser ) {
        	// The hidden flag is written as 1 or 0 only when the checkbox differs from the last
        	// stored value.
        	if( _hideFromUser != _hideFromUserCB.isSelected() ) {
        		((PrimaryType)_root).setIsHidden(_hideFromUserCB.isSelected() ? 1 : 0 );
        		_hideFromUser = _hideFromUserCB.isSelected( );
        		_objectShouldBeMarkedModified = true;
        	}
        }
        
        if(_objectShouldBeMarkedModified) {
            // Re-setting the unchanged name is the same step onParentOK uses, per its comment, to
            // mark the object as modified.
            _root.setName(_root.getName());
            _objectShouldBeMarkedModified = false;
        }
    }
    
    public void setEditable(boolean editable) {
        super.setEditable(editable);
        
        // The name field follows the editable state even when it is disabled through Config.
        _nameTF.setEditable(editable);
        
        if ( _showDisplayName ) {
        	_displayNameTF.setEditable(editable);
        }
        if ( _showDescription ) {
        	_descriptionTA.setEditable(editable);
        }
        if (_showKeywords) {
            // Only Add follows the editable state directly; Edit and Delete also need a selection,
            // handled by the call below.
            _btnAddKeyword.setEnabled(editable);
        }
    	if( _showHideFromUser ) {
    		_hideFromUserCB.setEnabled(editable);
    	}
        setEnabledStateOfEditDeleteKeywordButtons( );
    }

    /**
     * Inner class that holds a Keyword element for the keywords list.
     */
    static class ListElement {
        /**
         * Wraps one Keyword so the list shows a readable label while keeping the object for edit
         * and delete.
         */
        private Keyword _keyword;
        
        ListElement(Keyword keyword) {
            _keyword =  keyword;  
        }
        String getName() throws RemoteException {
            return _keyword.getName();
        }
        public String toString() {
            // Label falls back from name to description to a missing-name resource; a remote error
            // shows its dialog and the label becomes an error resource text.
            String listName;
            try {
                listName =  _keyword.getName();  
                if (listName.length() == 0) {
                    listName = _keyword.getDesc();
                    if (listName.length() == 0) {
                        listName = RB.getStringResource("COM.MissnAttrName.txt");
                    }
                }
            } catch (RemoteException e) {
                UtilGui.displayRemoteException(e);
                listName = RB.getStringResource("COM.REOccurd.txt");
            }
            return listName;
        }
    }
    
    /**
     * Protected so a subclass can supply its own table selection listener.
     */
    protected ListSelectionListener createTableSelectionListener( ) { 
    	return new cTableSelectionListener( );
    }
    
    class cTableSelectionListener implements ListSelectionListener { 
		public void valueChanged(ListSelectionEvent e) {
			updateResponsiblePartiesAddDeleteButtons( );
		}
    }
	
    private void addResponsibleParty() throws RemoteException {
    	
    	String [] saPersons = _mdlResponsibleParties.getPersons();
	    // With no persons available an error message is shown and no row is inserted.
	    if ( saPersons.length == 0 ) {
	        MessageUtil.displayMessage(RB.getStringResource("GPT.NoPersonsError.txt"));
	    }
	    else {
	    	WsEnumeratedTableColumn colName = (WsEnumeratedTableColumn) (Object) _mdlResponsibleParties.getColumn(0);
	    	// The name column's default is chosen once: created first, then replaced by the
	    	// connected user's name when that identity is a Person listed among the possible
	    	// values.
	    	if ( colName.getDefaultValue() == null ) {
	    		colName.createDefaultValue(); 
	    		String [] persons = colName.getPossibleValues();
				if (persons != null) {
				    Identity identity = null;
				    try {
				        MdFactory mdObjectFactory = Factory.getInstance().getMdFactory();
				        MdOMRConnection mdOMRConnection = mdObjectFactory.getConnection();
				        if (mdOMRConnection != null) {
				            identity = mdOMRConnection.getIdentityOfUserConnected(_root.getObjectStore(),
				                    UtilMetadata.makeRepositoryFQIDFromRoot(_root));
				        }
				    } catch (MdException mde) {
				        identity = null;
				    }
				    if (identity instanceof Person) {
				        List <String> list = Arrays.asList(persons);
				        if ( list.contains(identity.getName()) ) {
				            colName.setDefaultValue(identity.getName());
				        }
				    }
				}
	    	}
	    	// The new row goes after the last selected row; the flag is set here because the model
	    	// listener ignores inserts.
	    	_tblResponsibleParties.undoableInsertNewRowAfterLastSelectedRow();
            _responsiblePartiesModified = true;
	    }
    }
    
	private void deleteResponsibleParty() {
		// Deletion is undoable through the table's undo manager; the flag is set here because the
		// model listener ignores deletes.
		_tblResponsibleParties.undoableDeleteSelectedRows(); 
		_responsiblePartiesModified = true;
	}
	
	protected int getType( ) {
		return _type;
	}
	
	public void saveSettingsAndCleanUp( ) {
		// Without a registered callback nothing happens; otherwise it learns whether the last
		// close came through OK.
		Config.Callback cb = _config.getCallback(ConfigGeneralPanel.SAVE_SETTINGS_AND_CLOSE);
		if ( cb != null ) {
			try {
				cb.callback( _onOKWasSelected ? Boolean.TRUE : Boolean.FALSE );
			}
			catch (RemoteException re) {
	             UtilGui.displayRemoteException(re);
			} 
			catch (LogicalTypeException e) {
				UtilGui.displayExceptionError(e);
			}
		}
	}
	
	public void onParentOK( ) {
		// Recorded first so saveSettingsAndCleanUp reports OK even if the steps below fail.
		_onOKWasSelected = true; 
		
		// Unless the configuration makes the last-updated stamp user controlled, a non-empty
		// change list in the object's store causes the object to be marked modified.
		if( !_config.isUserControlled(ConfigGeneralPanel.LASTUPDATED_UNAFFECTED_BY_CHANGELIST) ) {
			try {
				MdObjectStore store = (MdObjectStore)_root.getObjectStore();
				List <CMetadata> changeList = store.getChangeList();
				if( changeList.size() > 0 ) {
					_root.setName(_root.getName()); // Marks the object as modified
				}
			}
			catch(RemoteException e) {
				UtilGui.displayRemoteException(e);
			}
		}
		
		// The ON_PARENT_OK callback receives null; its remote or logical errors are shown and do
		// not stop the close.
		Config.Callback cb = _config.getCallback(ConfigGeneralPanel.ON_PARENT_OK);
		if ( cb != null ) {
			try {
				cb.callback(null);
			}
			catch (RemoteException re) {
	             UtilGui.displayRemoteException(re);
			} 
			catch (LogicalTypeException e) {
				UtilGui.displayExceptionError(e);
			}
		}
	}

	public JComponent getUserControlledComponent(Config.Element element) {
		// Elements are compared by identity; only NAME and DESCRIPTION marked user controlled
		// return a component, every other case returns null.
		if ( element == ConfigGeneralPanel.NAME ) {
			if ( _isNameUserControlled ) {
				return _nameTF;
			}
		}
		else if ( element == ConfigGeneralPanel.DESCRIPTION ) {
			if ( _isDescUserControlled ) {
				return _descriptionTA;
			}
		}
		return null;
	}
	
}
