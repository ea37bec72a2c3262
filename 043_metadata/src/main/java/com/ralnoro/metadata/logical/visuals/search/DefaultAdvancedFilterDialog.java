/*
 * Extends the common filter dialog with the advanced search criteria: a header, the shared base
 * panel of filter components and an optional results configuration panel, stacked in a grid. A
 * Search handed in through setSearch seeds the filter panels and the results panel when
 * setPreviousValues runs, but only until validateData succeeds. After that, or when no search is
 * set, the superclass behavior is used instead. Reset clears every registered filter panel, and
 * show refreshes each panel's data before a repeat display.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.workspace.Workspace;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JSeparator;

public class DefaultAdvancedFilterDialog extends AbstractFilterDialog
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Set only through setDisplayResultsConfigurationPanel and null otherwise, so each use is
	 * guarded by isDisplayingResultsConfiguration.
	 */
	protected ResultsConfigurationComponent _resultsPanel = null;
	protected boolean _displayResultsConfiguration = false;
	
	/**
	 * Constructor
	 * @param title the title
	 * @param dlgOwner the parent Dialog
	 */
	public DefaultAdvancedFilterDialog(String title, Dialog dlgOwner)
	{
		super(title, dlgOwner);
		initializeDialog();
	}

	/**
	 * Constructor
	 * @param title the title
	 * @param frameOwner the parent Frame
	 */
	public DefaultAdvancedFilterDialog(String title, Frame frameOwner)
	{
		super(title, frameOwner);
		initializeDialog();
	}

	/**
	 * Performs the initialization of this dialog.
	 */
	@Override
    protected void initializeDialog()
	{
		super.initializeDialog();
		
		setHelpProduct("searchview");
		setHelpTopic("advanced_criteria");
	}

	/**
	 * Performs the layout of this dialog.
	 */
	@Override
    protected void layoutWidgets()
	{
		super.layoutWidgets();
		
		// Rows 0 and 2 hold the header and the separator, so the base panel goes in row 3 and the
		// optional results panel in row 4.
		int yIndex = 3;
		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new GridBagLayout());
		mainPanel.add(_headerPanel, new GridBagConstraints(0, 0, 2, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(5, 5, 5, 5), 0, 0));
		mainPanel.add(new JSeparator(), new GridBagConstraints(0, 2, 2, 1, 1.0, 0.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 
				new Insets(0, 0, 0, 0), 0, 0));

		_basePanel.layoutWidgets();
		mainPanel.add(_basePanel, new GridBagConstraints(0, yIndex++, 2, 1, 1.0, 1.0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
				new Insets(5, 5, 0, 5), 0, 0));
		
		if (isDisplayingResultsConfiguration())
		{
			// A gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER, so the results
			// panel fills the rest of its row and column.
			mainPanel.add(_resultsPanel,
					new GridBagConstraints(0, yIndex++, 0, 0, 1.0, 1.0, 
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 
						new Insets(5, 15, 5, 10), 0, 0));
		}
		add(mainPanel);
	}
	
	/**
	 * Returns whether the results configuration panel is being displayed
	 * @return true if the results configuration panel is being displayed
	 */
	public boolean isDisplayingResultsConfiguration()
	{
		return _displayResultsConfiguration;
	}
	
	/**
	 * Displays the results configuration panel.
	 */
	public void setDisplayResultsConfigurationPanel(ResultsConfigurationComponent panel)
	{
		// Only this call turns the flag on, and it must happen before layoutWidgets runs for the
		// panel to be laid out.
		_displayResultsConfiguration = true;
		_resultsPanel = panel;
	}
	
	/**
	 * Returns the results configuration panel, if being displayed.
	 * @return a ResultsConfigurationComponent
	 */
	public ResultsConfigurationComponent getResultsPanel()
	{
		return _resultsPanel;
	}
	
	@Override
    protected ActionListener getResetAction()
	{
		return new ResetAction();
	}
	
	/**
	 * reset action
	 */
	private class ResetAction implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			resetAllValues();
		}
	}
	
	/**
	 * Uses only the keys of the base panel's map. Called by the reset action and by the search
	 * panel's reset.
	 */
	protected void resetAllValues()
	{						
		Map<FilterComponentInterface, SearchFilter> filterPanels = 
			_basePanel.getFilterPanelMap();
		for (FilterComponentInterface panel : filterPanels.keySet())
		{
			panel.resetValues();
		}
		
		if (isDisplayingResultsConfiguration())
			_resultsPanel.resetValues();
	}
	
	private Search m_search;
	
	/**
	 * True after the last validateData passed; a new setSearch clears it so that the new search is
	 * read again.
	 */
	private boolean m_bDataValidated;

	public void setSearch(Search search)
	{
		m_search = search;
		m_bDataValidated = false;
	}
	
	public Search getSearch()
	{
		return m_search;
	}
	
	/**
	 * Sets the values for the dialog components to that of the current search,
	 * unless the dialog data has already been validated.
	 */
	@Override
    public void setPreviousValues()
	{	
		// Example: after setSearch(s), the first call copies the filters of s and its result limit
		// and sort order into the panels. Once validateData returns true, later calls go to the
		// superclass until setSearch is called again.
		if (m_search == null || m_bDataValidated)
		{
			super.setPreviousValues();
		}
		else
		{
			try
			{
				List<FilterComponentInterface> dialogFilters = getFilterPanels();
				for (FilterComponentInterface panel : dialogFilters)
				{
					panel.setPreviousValues(m_search);
				}
				
				if (isDisplayingResultsConfiguration())
				{
					getResultsPanel().setPreviousValues(m_search.getResultDetails().getResultLimit(), 
							m_search.getResultDetails().getSortOrder());
				}
			}
			catch (ServiceException ex)
			{
				// Errors are reported through the workspace and may leave the panels partly
				// filled; they are not rethrown.
				Workspace.handleServiceException(ex);
			}
			catch (RemoteException ex)
			{
				Workspace.handleRemoteException(ex);
			}
		}
	}	
	
	@Override
    public boolean validateData()
	{
		// Keeping the outcome means a failed validation keeps reloading from the search.
		m_bDataValidated = super.validateData();
		
		return m_bDataValidated;
	}

	@Override
    public void show()
	{
		// Panels are refreshed only on a repeat showing; a failure is reported and the dialog is
		// still shown.
		if (_previouslyLoaded)
		{
			try
			{
				Map<FilterComponentInterface, SearchFilter> filterPanels =
					_basePanel.getFilterPanelMap();
				for (FilterComponentInterface panel : filterPanels.keySet())
				{
					panel.refreshData();
				}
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
		
		super.show();
	}	
	
}
