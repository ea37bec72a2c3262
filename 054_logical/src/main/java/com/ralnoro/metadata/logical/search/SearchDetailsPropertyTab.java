/*
 * Lets the user edit a saved search's criteria in a property dialog: folder scope, name, public
 * type and date filters, plus keyword, responsible-party and result settings reached through a
 * separate advanced dialog. The constructor builds the filter components and lays them out. The
 * first load-direction doDataExchange call reads the search once, records its starting filters and
 * folder, and seeds each component. validateData empties the filter list the search returns, then
 * rebuilds the filters from the components and from either the advanced dialog's filters or the
 * remembered keyword and responsible-party values. It then writes folder scope, result limit and
 * sort order back. The reset link returns every component to the values captured at that first
 * load.
 */
package com.ralnoro.metadata.logical.search;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.visuals.search.DateFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.DefaultAdvancedFilterDialog;
import com.ralnoro.metadata.logical.visuals.search.FolderScopeComponent;
import com.ralnoro.metadata.logical.visuals.search.NameFilterComponent;
import com.ralnoro.metadata.logical.visuals.search.PublicTypeFilterComponent;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.search.DateFilter;
import com.ralnoro.services.information.search.KeywordFilter;
import com.ralnoro.services.information.search.ObjectNameFilter;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.ResponsibilitiesFilter;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPropertyDialog;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSeparator;

public class SearchDetailsPropertyTab extends WAPropertyTab {
	
	private static final long serialVersionUID = 3554147465288694110L;
	private JPanel _headerPanel;
	private LabelView _headerLabel;
	private JButton _headerResetButton;
	// BEGIN NAME FILTER (Panel 1)
	private ObjectNameFilter startingNameFilter = null;
	/**
	 * Each starting* field holds the filter of that class found in the search at first load; reset
	 * restores components to these, and null means the search had none.
	 */
	private NameFilterComponent nameComponent;
	// END NAME FILTER
	// BEGIN PUBLIC TYPE FILTER (Panel 2)
	private PublicTypeFilterComponent ptfComponent;
	private PublicTypeFilter startingTypeFilter = null;
	/**
	 * Set after the first load so later load-direction exchanges do not re-read the search and
	 * overwrite the user's edits.
	 */
	private boolean _previouslyLoaded = false;
	// END PUBLIC TYPE FILTER
	// BEGIN DATE FILTER (Panel 3)
	private DateFilterComponent dateComponent;   
	private DateFilter startingDateFilter = null;
	// END DATE FILTER
	// BEGIN FOLDER SCOPE
	private FolderScopeComponent folderComponent;
	/**
	 * Resolved from _startingFolderUrl on the server; stays null when the path no longer resolves,
	 * which also keeps the type component from scoping to folders.
	 */
	private FolderInterface _startingFolder = null;
	private PathUrl _startingFolderUrl = null;
	// END FOLDER SCOPE
	// BEGIN ADVANCED FILTER DIALOG
	protected DefaultAdvancedFilterDialog _advancedFilterDialog;
	/**
	 * Null until the advanced dialog has been read; once set, its filters replace the remembered
	 * keyword and responsible-party values when the search is rebuilt.
	 */
	List<SearchFilter> _advancedFilters = null;
	/**
	 * True once the advanced dialog has been opened; from then on the remembered keywords and
	 * responsible party are no longer added on their own.
	 */
	private boolean _openAdvancedDialog = false;
	/**
	 * Captured from the search's keyword and responsibilities filters so they survive a rebuild
	 * when the advanced dialog is never opened.
	 */
	private List<String> _keywords = null;
	private String _rpName = null;
	private String _rpRole = null;
	// END ADVANCED FILTER DIALOG
	// BEGIN RESULT CONFIGURATION
	private ResultDetails.ResultLimit _resultLimit;
	/**
	 * The updated values stay null until the advanced dialog shows its results configuration; null
	 * means the limit and order read at load are written back unchanged.
	 */
	private ResultDetails.ResultLimit _updatedResultLimit = null;  
	private SortOrder[] _order;
	private SortOrder[] _updatedOrder = null;
	// END RESULT CONFIGURATION
	private SearchFolder m_searchObj;
	private Search _search;
	private List<SearchFilter> _filtersList;
	private List<SearchFilter> _updatedFiltersList;
	private boolean _recursiveSearch;
	private ChildServerInterface _server;
	private JButton _advancedButton;
	private SearchAdvancedFilterDialog _advancedDialog;
	protected boolean isEditable = true;
	
	/**
	 * initialize must run before layoutWidgets, because layout adds the components that initialize
	 * creates.
	 */
	public SearchDetailsPropertyTab(ChildServerInterface csi, SearchFolder searchObj) {
		m_searchObj = searchObj;
		_server = csi;
		initialize();
		layoutWidgets();
		// setup help
		setHelpProduct( "searchview" );
		setHelpTopic( "search_criteria" );
	}
	
	protected void initialize() {

		this.nameComponent = new NameFilterComponent();
		
		this.ptfComponent = new PublicTypeFilterComponent();
		// Gives the type list a fixed preferred size of 450 by 100 pixels.
		this.ptfComponent.setTypeDimension(new Dimension(450,100));
		
		this.dateComponent = new DateFilterComponent( true );

		// the type filter follows folder scope changes
		this.folderComponent = new FolderScopeComponent();
		// The type component receives "scopeToFolder" property changes fired by the folder
		// component, so the types it offers follow the folder scope the user chooses.
		this.folderComponent.addPropertyChangeListener("scopeToFolder", this.ptfComponent);

		// advanced filter dialog button
		_advancedButton = new JButton();
		com.ralnoro.swing.visuals.util.Util.configureMnemonicForButton(_advancedButton, RB.getStringResource("SearchDetailsTab.AdvancedButtonLabel.txt"));
		_advancedButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				onOpenAdvancedDialog();
			}
		});
	}
	
	/**
	 * Builds a single GridBag column. Rows 0 to 5 (header, separator, folder, name, type, date)
	 * span two columns and fill their cells. Row 6 holds the advanced button at its natural size,
	 * anchored top-left.
	 */
	@Override
	protected void layoutWidgets() {
		super.layoutWidgets();
		// Must run before the header panel is added below, because it creates _headerPanel.
		this.configureHeaderPanel();
		
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		
		mainPanel.add(_headerPanel, new GridBagConstraints(0,0,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(5,0,5,0), 0,0));
		JSeparator separator = new JSeparator();
		mainPanel.add(separator, new GridBagConstraints(0,1,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,LayoutConstants.EMPTY_INSETS, 0,0));
		mainPanel.add(this.folderComponent, new GridBagConstraints(0,2,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(5,0,5,0), 0,0));
		mainPanel.add(this.nameComponent, new GridBagConstraints(0,3,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(10,0,5,0), 0,0));
		mainPanel.add(this.ptfComponent, new GridBagConstraints(0,4,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(5,0,5,0), 0,0));
		mainPanel.add(this.dateComponent, new GridBagConstraints(0,5,2,1,1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,new Insets(5,0,5,0), 0,0));
		mainPanel.add(_advancedButton, new GridBagConstraints(0,6,1,1,0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(5,0,5,0), 0,0));
		this.add(mainPanel);
	}
	
	@SuppressWarnings("deprecation")
	protected void configureHeaderPanel() {
		this._headerPanel = new JPanel();
		this.add(_headerPanel);
		
		AutoSizingGridLayout headerLayout = new AutoSizingGridLayout(1, -1);
		headerLayout.setFillCell(true);
		headerLayout.setUseColumnRemainder(true);
		headerLayout.setRemainderColumn(1); // 0-based; put the remainder to the right of the label 
		this._headerPanel.setLayout(headerLayout);
		
		this._headerLabel = new LabelView();
		this._headerLabel.setText(RB.getStringResource("SearchDetailsTab.Header.txt"));
		this._headerLabel.setPreferredSpanSize(new java.awt.Dimension(-101, -1));
		this._headerPanel.add(_headerLabel);
		
		this._headerResetButton = new JButton();
		com.ralnoro.swing.visuals.util.Util.configureMnemonicForButton( this._headerResetButton, RB.getStringResource("SearchDetailsTab.ResetDefaults.txt" ) );
		this._headerResetButton.setRolloverIcon( new UnderlineIcon( true) );
		this._headerResetButton.setIcon( new UnderlineIcon( false ) );
		this._headerResetButton.setMargin( com.ralnoro.swing.visuals.util.LayoutConstants.EMPTY_INSETS );
		this._headerResetButton.setBorderPainted( false );
		this._headerResetButton.setContentAreaFilled( false );
		this._headerResetButton.setVerticalAlignment( javax.swing.AbstractButton.BOTTOM );
		this._headerResetButton.setForeground( java.awt.SystemColor.blue );
		// The link-styled reset button restores all components to their starting values through
		// resetAllValues.
		this._headerResetButton.addActionListener( new ResetAction() );
		this._headerPanel.add(_headerResetButton);
	}
	
	/**
	 * Order matters here. The search fields are read first, and getDetailsinfo then seeds the
	 * name, type and date components from the filters. The folder is resolved before the type
	 * component loads, so type scoping can follow it. If the first block fails, an error is shown
	 * and loading continues with whatever fields were set, so _search may stay null.
	 */
	private void initializeCriteriaTabData() {
		try {
			_search = m_searchObj.getSearch();
			_filtersList = _search.getFilters();
			_order = _search.getResultDetails().getSortOrder();
			_resultLimit = _search.getResultDetails().getResultLimit();
			_startingFolderUrl = _search.getFolderScope();
			_recursiveSearch = _search.isFolderSearchRecursive();
		} catch (Exception e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
		}
		
		this.getDetailsinfo();
		
		try {
			if (_startingFolderUrl != null) {
				// The stored path is looked up on the server; a null result means the folder is
				// gone. The user is told, and the folder component receives no folder but keeps
				// the recursive flag.
				_startingFolder = (FolderInterface) _server.getObjectByPath(_startingFolderUrl);
				if (_startingFolder == null) {
					MessageUtil.displayMessage(UtilMisc.getMessage(RB.getStringResource("SearchDetailsTab.BadFolderPath.Error.fmt"),_startingFolderUrl.getDisplayPath()), MessageUtil.ERROR_MESSAGE);
				}
				folderComponent.setPreviousValues(_startingFolder == null ? null : _startingFolder.getPathUrl(), _recursiveSearch);
			} else
				folderComponent.setPreviousValues(null, _recursiveSearch);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			// Type data is loaded here, after getDetailsinfo has already applied the starting type
			// filter. The filter is therefore applied again so its selection lands on the loaded
			// data.
			if (_startingFolder != null) ptfComponent.setTypeScopeToFolders(true);
			ptfComponent.loadInitialData();
			if (this.startingTypeFilter != null) ptfComponent.setPreviousValues(this.startingTypeFilter);
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		try {
			// As with the type component, the starting date filter is reapplied after the
			// component's initial data is loaded.
			this.dateComponent.loadInitialData();
			if (this.startingDateFilter != null) this.dateComponent.setPreviousValues(this.startingDateFilter);
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Walks the search's filters in order and dispatches by class. A later filter of the same
	 * class overwrites the earlier one, and classes not tested here are ignored. When a component
	 * rejects a starting filter, that component is reset, but the filter is still kept as its
	 * starting value. A null filter list leaves everything untouched.
	 */
	protected void getDetailsinfo() {
		SearchFilter[] searchFilters = null;
		if (_filtersList != null) {
			searchFilters = _filtersList.toArray( new SearchFilter[_filtersList.size()] );
		}
		if (searchFilters != null) {
			int len = searchFilters.length;
			for (int index = 0; index < len; index++) {
				SearchFilter sc = searchFilters[index];
				if (sc instanceof ObjectNameFilter) {
					this.startingNameFilter = (ObjectNameFilter) sc;
					try { 
						this.nameComponent.setPreviousValues( this.startingNameFilter ); 
					} catch (Exception e) {
						this.nameComponent.resetValues();
					}
				}
				else if ( sc instanceof PublicTypeFilter) {
					this.startingTypeFilter = (PublicTypeFilter) sc;
					try { 
						this.ptfComponent.setPreviousValues( this.startingTypeFilter ); 
					} catch (Exception e) {
						this.ptfComponent.resetValues();
					}
				}
				else if (sc instanceof DateFilter) {
					this.startingDateFilter = (DateFilter) sc;
					try { 
						this.dateComponent.setPreviousValues( this.startingDateFilter ); 
					} catch (Exception e) {
						this.dateComponent.resetValues();
					}
				}
				else if (sc instanceof ResponsibilitiesFilter) {
					ResponsibilitiesFilter rpFilter = (ResponsibilitiesFilter) sc;
					// Both parts are kept even when only one is set; the filter is re-created at
					// save time if either is non-null.
					_rpName = rpFilter.getReponsiblePartyName();
					_rpRole = rpFilter.getReponsiblePartyRole();
				}
				else if (sc instanceof KeywordFilter) {
					KeywordFilter keywordFilter = (KeywordFilter)sc;
					_keywords = keywordFilter.getKeywords();
				}
			}
		}
	}
	
	/**
	 * Only the first load-direction call does any work. The save direction is a no-op that always
	 * reports success, because the search is written in validateData.
	 */
	public boolean doDataExchange(boolean bSaveToModel) {
		if ( !bSaveToModel && !_previouslyLoaded) {
			this.initializeCriteriaTabData();
			_previouslyLoaded = true;
		}
		return true;
	}

	/**
	 * The filter list the search returns is emptied before the rebuild. Here the advanced dialog
	 * has not been opened, _keywords holds one keyword and _rpName is set. The search then gets
	 * any type, name and date filters, then a KeywordFilter, then a ResponsibilitiesFilter. If the
	 * load never produced a search, this returns false.
	 */
	public boolean validateData() {
		if (_updatedFiltersList != null)
			_updatedFiltersList.clear();
		else
			_updatedFiltersList = new ArrayList<SearchFilter>();
		List<SearchFilter> currentFiltersList = null;
		try {
			if (_search != null) currentFiltersList = _search.getFilters();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if (currentFiltersList != null)
			currentFiltersList.clear();

		boolean valid = populateSearchValues(_search, _updatedFiltersList);

		return valid;
	}
	
    /**
     * The type filter is built first because a ServiceException from it aborts the save, with a
     * message and false. A name or date filter that fails to build is only logged and left out.
     */
    private boolean populateSearchValues(Search search,
			List<SearchFilter> searchFiltersList) {
		if (search == null) {
			return false;
		}
        try {
			createTypeFilter(searchFiltersList);
		} catch (ServiceException e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
			return false;
		}
        this.createNameFilter(searchFiltersList);
        this.createDateFilter(searchFiltersList);
        // The dialog's filter list is used when it is non-null. If the dialog was opened but its
        // list is null, neither dialog filters nor remembered values are added.
        if (_advancedFilters != null) {
        	searchFiltersList.addAll(_advancedFilters);
        }else if (!_openAdvancedDialog){
        	if (_keywords != null){
        		addFilter(searchFiltersList, new KeywordFilter(_keywords));
        	}
        	if (_rpName != null || _rpRole != null){
        		addFilter(searchFiltersList, new ResponsibilitiesFilter(_rpName, _rpRole));
        	}
        }
		
		try {
			Iterator i = searchFiltersList.iterator();
			while (i.hasNext()) {
				SearchFilter sf = (SearchFilter) i.next();
				search.addFilter(sf);
			}
			// A null selected folder clears the folder scope but still records the recursive flag.
			if ( this.folderComponent.getSelectedFolder() != null )
				search.setFolderScope(folderComponent.getSelectedFolder().getPathUrl(), folderComponent.getRecursiveFlag() );
			else
				search.setFolderScope(null, folderComponent.getRecursiveFlag() );
			
			// get result limit
			if (_updatedResultLimit == null) {
				search.getResultDetails().setResultLimit(_resultLimit);		
			} else {
				search.getResultDetails().setResultLimit(_updatedResultLimit);
			}
			//get Sort Order
			if (_updatedOrder == null){
				search.getResultDetails().setSortOrder(_order);
			} else {
				search.getResultDetails().setSortOrder(_updatedOrder);
			}
		}catch (Exception e) {
			MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
			return false;
		}		
        
		// Clears a static switch on SortOrder that is shared beyond this tab; this is reached only
		// after every write above succeeded.
		SortOrder.setSortingEnabled(false);
		return true;
	}
	
    // unregister the type filter component as a scope change listener
    @Override
    public void onParentOK() {
        super.onParentOK();
        removePropertyChangeListener("scopeToFolder", ptfComponent);
    }

    @Override
    public void onParentCancel() {
        super.onParentCancel();
        removePropertyChangeListener("scopeToFolder", ptfComponent);
    }

    // responsible for creating the name filter
    private boolean createNameFilter(List<SearchFilter> filtersList) {
    	// A failure while building is printed and yields no filter; the method reports true either
    	// way. createDateFilter below behaves the same.
    	SearchFilter nameFilter = null;
    	try {
			nameFilter = nameComponent.createFilter();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    	
        if (nameFilter != null) addFilter(filtersList, nameFilter);
        return true;
    }
    
    /**
     * Unlike the name and date builders, this one rethrows ServiceException so
     * populateSearchValues can stop the save, while RemoteException is only printed.
     */
    private boolean createTypeFilter(List<SearchFilter> filtersList) throws ServiceException {
    	SearchFilter typesFilter = null;
		try {
			 typesFilter = ptfComponent.createFilter();
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    	
        if (typesFilter != null) addFilter(filtersList, typesFilter);
        return true;
    }
    
    private boolean createDateFilter(List<SearchFilter> filtersList) {
    	SearchFilter datesFilter = null;
		try {
			 datesFilter = dateComponent.createFilter();
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
    	
        if (datesFilter != null) addFilter(filtersList, datesFilter);
        return true;
    }

	private void addFilter(List<SearchFilter> filtersList, SearchFilter filter) {
		if (filtersList == null) {
			filtersList = new ArrayList<SearchFilter>();
		}
		filtersList.add(filter);
	}
	
	/**
	 * If the advanced dialog exists, it is reset, validated and re-read, so the rebuilt filters
	 * and result settings match the reset state. If it was never opened, the remembered keyword
	 * and responsible-party values stay as loaded.
	 */
	private void resetAllValues() {
		// folder component
		this.resetFolderValues();
		// name component
		this.resetNameFilter();
		// type component
		this.resetTypeFilter();
		// date component
		this.resetDateFilter();
		// advanced dialog
		if (_advancedDialog != null){
			_advancedDialog.resetAllValues();
			_advancedDialog.validateData();
			readAdvancedDialogValues();
		}
	}
	
	/**
	 * Passes the starting filter as it is, which is null when the search had no name filter; the
	 * type and date resets follow the same pattern.
	 */
	private void resetNameFilter() {
		try {
			this.nameComponent.setPreviousValues(this.startingNameFilter);
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	private void resetTypeFilter() {
		try {
			this.ptfComponent.setPreviousValues(startingTypeFilter);
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	private void resetDateFilter() {
		try {
			this.dateComponent.setPreviousValues(this.startingDateFilter);
		} catch (ServiceException e) {
			e.printStackTrace();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Restores the folder resolved at load, or no folder when it was missing, together with the
	 * original recursive flag.
	 */
	private void resetFolderValues(){
		try {
			folderComponent.setPreviousValues(_startingFolder == null ? null : _startingFolder.getPathUrl(), _recursiveSearch);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (ServiceException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The dialog is created once and reused on later opens, so its state carries over between
	 * them. Its parent is the top-level ancestor, which is cast to WAPropertyDialog, so this tab
	 * must be hosted in one. Its values are read after show returns and the dialog is disposed.
	 */
	private void onOpenAdvancedDialog() {
		if (_advancedDialog == null) {
			Container container = this.getTopLevelAncestor();
			WAPropertyDialog dialog = (WAPropertyDialog) container;
			String title = RB.getStringResource("SearchDetailsTab.AdvancedDialog.Title.txt");
			_advancedDialog = new SearchAdvancedFilterDialog(title, m_searchObj, dialog);	
		}
		
		// Copies the editability last given to setEditable, so a read-only tab opens a read-only
		// dialog.
		_advancedDialog.setSearchEditable(this.isEditable);
		_advancedDialog.show();
		_openAdvancedDialog = true;
		_advancedDialog.dispose();
		readAdvancedDialogValues();
    }

	/**
	 * Filters are always taken from the dialog. Sort order and result limit are taken only while
	 * the dialog shows its results configuration; otherwise the previously updated values, or
	 * null, remain.
	 */
	private void readAdvancedDialogValues() {
		_advancedFilters = _advancedDialog.getFilters();
		//If the user chose the config results tab and made changes
		if (_advancedDialog.isDisplayingResultsConfiguration()){
			_updatedOrder = _advancedDialog.getResultsPanel().getSortOrder();
			_updatedResultLimit = _advancedDialog.getResultsPanel().getResultLimit();
		}
	}

	class ResetAction implements ActionListener {
		public void actionPerformed( ActionEvent e){
			resetAllValues();
		}
	}
	
	/**
	 * The flag is stored for the advanced dialog, which may be created later. The reset link and
	 * the four filter components follow the flag directly.
	 */
	@Override
    public void setEditable(boolean bEditable) {
        this.isEditable = bEditable;
        super.setEditable(bEditable);
        this._headerResetButton.setEnabled(bEditable);
        this.folderComponent.setEditable(bEditable);
        this.nameComponent.setEditable(bEditable);
        this.ptfComponent.setEditable(bEditable);
        this.dateComponent.setEditable(bEditable);
    };

}
