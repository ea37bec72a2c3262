/*
 * Builds a search form: a reset link, the folder scope, name, type and date filter components, an
 * advanced-filters dialog with keyword, note, extended attribute and responsibility filters, and a
 * row of Advanced, Search and Save buttons. Search builds a Search through createSearch, tells
 * SearchEventListeners it started, and runs it as a cancellable operation with a progress dialog.
 * It then fires either completed, with the results, or canceled. Save either rewrites the filters
 * of the SearchFolder given to setSearchFolder and updates it, or, with no folder, opens a dialog
 * offering the user's home folder for a new search. initializePanel must run before
 * layoutComponents and configurePublicTypes, since it creates what they use.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.UserFolderType;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchCriteriaException;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchFolder;
import com.ralnoro.swing.visuals.UnderlineIcon;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.OpRequestUICancellableRunnable;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractOperation;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class DefaultSearchPanel extends BaseFilterPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Cleared at the start of each run and set only when Search.search returns. It stays null
	 * after a failed search, and completed listeners then receive that null.
	 */
	private List<PublicObjectInterface> m_searchResults;
	
	/**
	 * Decides what Save does: update this folder's search in place when set, otherwise offer a new
	 * saved search.
	 */
	private SearchFolder m_searchFolder;
	
	private JButton m_btnReset;
	private JButton m_btnSearch;
	private JButton m_btnSave;
	
	private PublicTypeFilterComponent m_cmpTypeFilter;

	@Override
	protected void initializePanel()
	{
		super.initializePanel();

		// createButtons also switches all three button display flags on, and layoutComponents
		// later reads them.
		createButtons();
		createFilterComponents();
		createAdvancedFilterDialog();
	}
	
	private void createButtons()
	{
		m_btnSearch = new JButton();
		Util
			.configureMnemonicForButton(m_btnSearch, RB.getStringResource("DefaultSearchPanel.Search.txt"));
		m_btnSearch.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onRunSearch();
			}
		});
		
		m_btnSave = new JButton();
		Util
			.configureMnemonicForButton(m_btnSave, RB.getStringResource("DefaultSearchPanel.Save.txt"));
		m_btnSave.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onSave();
			}
		});
		
		m_btnReset = new JButton();
		Util.configureMnemonicForButton(m_btnReset, RB.getStringResource("DefaultSearchPanel.ResetToDefaults.txt"));
		m_btnReset.setRolloverIcon(new UnderlineIcon(true));
		m_btnReset.setIcon(new UnderlineIcon(false));
		m_btnReset.setMargin(new Insets(0, 0, 0, 0));
		m_btnReset.setBorderPainted(false);
		m_btnReset.setContentAreaFilled(false);
		m_btnReset.setVerticalAlignment(SwingConstants.BOTTOM);
		m_btnReset.setForeground(SystemColor.blue);
		m_btnReset.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onReset();
			}
		});
		
		setDisplayResetButton(true);
		setDisplaySaveButton(true);
		setDisplaySearchButton(true);
	}
	
	private void createFilterComponents()
	{
		FolderScopeComponent cmpFolderScope = new FolderScopeComponent();
		addFilterPanel(cmpFolderScope);
		
		NameFilterComponent cmpNameFilter = new NameFilterComponent();
		addFilterPanel(cmpNameFilter);
		
		m_cmpTypeFilter = new PublicTypeFilterComponent();
		m_cmpTypeFilter.setTypeDimension(new Dimension(0, 100));
		addFilterPanel(m_cmpTypeFilter);
		
		DateFilterComponent cmpDateFilter = new DateFilterComponent(true);
		addFilterPanel(cmpDateFilter);
		
		// Lets the type filter react whenever the folder scope component fires a scopeToFolder
		// property change.
		cmpFolderScope.addPropertyChangeListener("scopeToFolder", m_cmpTypeFilter);
	}
	
	private void createAdvancedFilterDialog()
	{
		DefaultAdvancedFilterDialog advancedDialog = new DefaultAdvancedFilterDialog(
				RB.getStringResource("DefaultSearchPanel.AdvancedFiltersDialog.Title.txt"), 
				Workspace.getWorkspace());
		advancedDialog.addFilterPanel(new KeywordsFilterComponent());
		advancedDialog.addFilterPanel(new NotesFilterComponent());
		advancedDialog.addFilterPanel(new ExtendedAttributesFilterComponent());
		advancedDialog.addFilterPanel(new ResponsibilitiesFilterComponent());
		
		// Registers the dialog with the base panel; the Advanced button is laid out only when
		// isDisplayingAdvancedButton reports it.
		setAdvancedFilterDialog(advancedDialog);
	}
	
	public void layoutComponents()
	{		
		setLayout(new GridBagLayout());

		int yIndex = 0;
				
		add(m_btnReset, new GridBagConstraints(0, yIndex++, 3, 1, 0.0, 0.0, 
				GridBagConstraints.EAST, GridBagConstraints.NONE, 
				new Insets(5, 5, 5, 5), 0, 0));
		
		add(new JSeparator(), new GridBagConstraints(0, yIndex++, 3, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0), 0, 0));
		
		// layoutFilterPanels places the filter components from this row on and returns the next
		// free row for the closing separator.
		yIndex = layoutFilterPanels(yIndex);
		
		add(new JSeparator(), new GridBagConstraints(0, yIndex++, 3, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0), 0, 0));
		
		if (isDisplayingAdvancedButton())
		{
			// Advanced, Search and Save share one row, since yIndex is not advanced, in columns 0,
			// 1 and 2.
			add(_advancedButton, new GridBagConstraints(0, yIndex, 1, 1, 1.0, 0.0, 
					GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
					new Insets(10, 10, 5, 0), 0, 0));
		}
		
		if (isDisplayingSearchButton())
		{
			add(m_btnSearch, new GridBagConstraints(1, yIndex, 1, 1, 1.0, 0.0, 
					GridBagConstraints.CENTER, GridBagConstraints.NONE, 
					new Insets(10, 10, 5, 0), 0, 0));
		}
		
		if (isDisplayingSaveButton())
		{
			add(m_btnSave, new GridBagConstraints(2, yIndex, 1, 1, 1.0, 0.0, 
					GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, 
					new Insets(10, 10, 5, 5), 0, 0));
		}
	}
	
	public void configurePublicTypes(List<String> types)
	{
		m_cmpTypeFilter.configurePublicTypes(types);
	}
	
	private boolean m_bDisplayResetButton;
	
	public boolean isDisplayingResetButton()
	{
		return m_bDisplayResetButton;
	}
	
	public void setDisplayResetButton(boolean show)
	{
		m_bDisplayResetButton = show;
	}
	
	private boolean m_bDisplaySaveButton;
	
	public boolean isDisplayingSaveButton()
	{
		return m_bDisplaySaveButton;
	}
	
	public void setDisplaySaveButton(boolean show)
	{
		m_bDisplaySaveButton = show;
	}
	
	private boolean m_bDisplaySearchButton;
	
	public boolean isDisplayingSearchButton()
	{
		return m_bDisplaySearchButton;
	}
	
	public void setDisplaySearchButton(boolean show)
	{
		m_bDisplaySearchButton = show;
	}
	
	/**
	 * If the search button is being displayed, the method makes the search the
	 * default button of the hosting window.
	 * 
	 * @throws UnsupportedOperationException if the search button is not being 
	 * displayed
	 */
	public void setSearchButtonAsDefaultButton()
	{
		if (!isDisplayingSearchButton())
			throw new UnsupportedOperationException("Search button cannot be default" +
					" if it is not displayed.");
		
		JRootPane root = getRootPane();
		// No root pane exists until the panel is inside a window, so calling this earlier does
		// nothing.
		if (root == null) { return; }

		// WARootPane keeps its own default button setting, reached through setRealDefaultButton.
		if (root instanceof WARootPane)
			((WARootPane) root).setRealDefaultButton(m_btnSearch);
		else
			root.setDefaultButton(m_btnSearch);
	}
	
	/**
	 * Uses the JComponent listener list, which the fire methods read back with getListeners.
	 */
	public void addSearchListener(SearchEventListener l)
	{
		listenerList.add(SearchEventListener.class, l);
	}
	
	public void removeSearchListener(SearchEventListener l)
	{
		listenerList.remove(SearchEventListener.class, l);
	}
	
	public void setSearchFolder(SearchFolder searchFolder)
	{
		m_searchFolder = searchFolder;
		
		if (isDisplayingAdvancedButton())
		{
			try
			{		
				// Passing the folder's search also clears the dialog's validated flag. The dialog
				// is therefore refilled from this search the next time its setPreviousValues runs.
				_advancedFilterDialog.setSearch(searchFolder.getSearch());
			}
			catch (ServiceException ex)
			{
				Workspace.handleServiceException(ex);
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
	}
	
	public SearchFolder getSearchFolder()
	{
		return m_searchFolder;
	}
	
	public void setPreviousValues() throws ServiceException, RemoteException
	{
		if (m_searchFolder == null)
		{
			throw new UnsupportedOperationException("SearchFolder must be set " +
					"prior to calling setPreviousValues");
		}
		
		setPreviousValues(m_searchFolder.getSearch());
	}
	
	public List<PublicObjectInterface> getSearchResults()
	{
		return m_searchResults;
	}
	
	private void fireSearchStartedEvent()
	{
		SearchEventListener[] aListeners = getListeners(SearchEventListener.class);
		
		// Walks the array from the end, so the most recently added listener is told first; the
		// other fire methods do the same.
		for (int iListener = aListeners.length-1; iListener >= 0; iListener--)
		{
			aListeners[iListener].searchStarted();
		}
	}
	
	private void fireSearchCompletedEvent()
	{
		SearchEventListener[] aListeners = getListeners(SearchEventListener.class);
		
		for (int iListener = aListeners.length-1; iListener >= 0; iListener--)
		{
			aListeners[iListener].searchCompleted(m_searchResults);
		}
	}

	private void fireSearchCanceledEvent()
	{
		SearchEventListener[] aListeners = getListeners(SearchEventListener.class);
		
		for (int iListener = aListeners.length-1; iListener >= 0; iListener--)
		{
			aListeners[iListener].searchCanceled();
		}
	}
	
	private void onRunSearch()
	{
		try 
		{	
			// createSearch runs before the started event. If building the search throws, the
			// message is shown and no listener is notified.
			runSearch();
		} 
		catch (Exception e) 
		{
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private void onSave()
	{
		if (m_searchFolder != null)
		{
			save();
		}
		else
		{
			showSaveDialog();
		}
	}
	
	private void save()
	{                
		try
		{		
			Search search = m_searchFolder.getSearch();
			List<SearchFilter> filters = search.getFilters();
			// Emptying the stored filter list first lets updateSearch write the current component
			// values without keeping the old filters; a null list is left alone.
			if (filters != null) { filters.clear(); }
			
			updateSearch(search);

			// Persists the changed search; failures are reported through the workspace and not
			// rethrown.
			m_searchFolder.update();
		}
		catch (ServiceException ex)
		{
			Workspace.handleServiceException(ex);
		}
		catch (RemoteException ex)
		{
			Workspace.handleRemoteException(ex);
		}
	}
	
	private void showSaveDialog()
	{                
		try
		{		
			Search newSearch = createSearch();

			ServerInterface server = Workspace.getWorkspace().getConnectionManager().
				getMetadataServer();
			// Looks up the user's home folder of type MYFOLDER on the metadata server, to offer as
			// the place for the new search.
			FolderInterface myFolder = server.getHomeFolder(null, 
					UserFolderType.MYFOLDER, null);

			SaveSearchDialog dlg = new SaveSearchDialog(Workspace.getWorkspace(), 
					newSearch, myFolder);
			dlg.show();
			// Released once show returns.
			dlg.dispose();
		}
		catch (Exception e)
		{			
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}
	}
	
	private void onReset()
	{
		reset();		
		
		if (_advancedFilterDialog != null)
		{
			_advancedFilterDialog.resetAllValues();
			// Validating right after the reset sets the dialog's validated flag when the cleared
			// values pass. Its setPreviousValues then stops reloading the old search's filters
			// over them.
			_advancedFilterDialog.validateData();
		}
	}
	
	private void runSearch() throws RemoteException, ServiceException
	{
		if (m_searchResults != null) { m_searchResults = null; }

		final Search newSearch = createSearch(); 

		fireSearchStartedEvent();
		
		OpRequestUI request = new OpRequestUI(SwingUtilities.getWindowAncestor(this),
			RB.getStringResource("DefaultSearchPanel.RunSearch.Description.txt"));
		request.setTitle(RB.getStringResource("DefaultSearchPanel.Dialog.Title.txt"));
		// Sets the delay before the progress and cancel dialog appears to 800.
		request.setDelayBeforeProgressCancelDialog(800);
		OpRequestUICancellableRunnable operation = createSearchOperation(request, newSearch);
		request.executeWithCancel(operation);
		// the operation completed unless it was cancelled
		if (!(operation instanceof WsAbstractOperation) || !((WsAbstractOperation) operation).isOperationCancelled())
		{
			fireSearchCompletedEvent();
		}
		else
		{
			fireSearchCanceledEvent();
		}
	}
	
	/**
	 * Subclasses can override this to supply another operation; runSearch checks for cancellation
	 * only when it is a WsAbstractOperation.
	 */
	protected OpRequestUICancellableRunnable createSearchOperation(OpRequestUI opUI, Search newSearch)
	{
		return new SearchOperation(opUI, newSearch);
	}
	
    private class SearchOperation extends WsAbstractOperation
    {
    	private Search m_Search;
    	
        public SearchOperation(OpRequestUI opUI, Search newSearch)
        {
            super(opUI);
            m_Search = newSearch;
        }

        @Override
        public void run()
        {
            // Fills m_searchResults on the enclosing panel; errors are shown by executeSearch
            // rather than thrown out of run.
            executeSearch(m_Search);
            
            if (isOperationCancelled())
            {
                return;
            }	        
        }
        
    }
    
	private void executeSearch(Search newSearch)
	{
		try
		{
			m_searchResults = newSearch.search();
			
		}
		catch (SearchCriteriaException se)
		{
			// A criteria error shows its whole list of messages in one dialog.
			MessageUtil.displayListMessage(RB.getStringResource("DefaultSearchPanel.ErrorDialog.Msg.txt"),
					se.getMessageList(), RB.getStringResource("DefaultSearchPanel.Dialog.Title.txt"), JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception e)
		{			
			MessageUtil.displayMessage(e.getLocalizedMessage(), JOptionPane.ERROR_MESSAGE);
		}			
	}

}
