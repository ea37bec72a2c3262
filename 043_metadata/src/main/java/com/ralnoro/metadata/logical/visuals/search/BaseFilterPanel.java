package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFactory;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SortOrder;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.Workspace;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This panel allows you to view several <code>FilterComponentInterface</code>
 * objects which are then used to define <code>SearchFilters</code> that are
 * sent to the OMR. This panel is typically nested in some type of container
 * such as a JDialog. It can also contain a button that allows the user to open
 * up a advanced search UI (typically represented by a AbstractFilterDialog
 * object).
 * <p>
 * 
 * @see AbstractFilterDialog
 * @sassdk.book metaapu
 * @sassdk.title BaseFilterPanel
 */
public class BaseFilterPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Stores all of the filter components in the order that they are added.
	 */
	protected Map<FilterComponentInterface, SearchFilter> _filterPanels = new LinkedHashMap<FilterComponentInterface, SearchFilter>(6);

	/**
	 * A temporary variable to store the list of search filters defined by the
	 * sub panels
	 */
	protected List<SearchFilter> _filterList;

	/**
	 * The advanced filter dialog opened by the "Advanced" button
	 */
	protected DefaultAdvancedFilterDialog _advancedFilterDialog;

	/**
	 * Advanced button.
	 */
	protected JButton _advancedButton;

	/**
	 * Flag to enable advanced button
	 */
	protected boolean _displayAdvancedFilters = false;
	
	/**
	 * Sort search results flag
	 */
	protected boolean m_bSortSearchResults = true;

	/**
	 * Constructs the base filter panel. This is a generic (non-modal) version
	 * of the {@link com.ralnoro.metadata.logical.visuals.search.AbstractFilterDialog}
	 * ui.
	 * 
	 * @sassdk.desc Constructs the BaseFilterPanel.
	 * @sassdk.param No parameters.
	 * @sassdk.gentestcode
	 */
	public BaseFilterPanel()
	{
		// The constructor does not call layoutWidgets; the owner adds the filter panels and then
		// lays them out.
		initializePanel();
	}

	/**
	 * Called to initialize our panel.
	 * 
	 * @sassdk.desc Initializes the BaseFilterPanel.
	 * @sassdk.param No parameters.
	 */
	protected void initializePanel()
	{
		_advancedButton = new JButton();
		Util.configureMnemonicForButton(_advancedButton, RB.getStringResource("BaseFilterPanel.Advanced.Button.txt"));
		_advancedButton.addActionListener(new ActionListener()
		{
			public void
					actionPerformed(ActionEvent e)
			{
				onOpenAdvancedFilterDialog();
			}
		});
	}

	/**
	 * Implemented to lay out our widgets.
	 * 
	 * @sassdk.desc Lays out the widgets in the BaseFilterPanel.
	 * @sassdk.param No parameters.
	 */
	public void layoutWidgets()
	{
		setLayout(new GridBagLayout());
		int yIndex = 0;

		// layout filter panels
		yIndex = layoutFilterPanels(yIndex);

		if (isDisplayingAdvancedButton())
		{
			// add advanced button
			add(_advancedButton, new GridBagConstraints(
					0, yIndex++, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 0), 0, 0));
		}
	}

	/**
	 * Called to layout all of this dialog's filter panels.
	 * 
	 * @param yIndex
	 *        the first zero-based grid bag y-index that we can use
	 * @return the next most free y-index to use for a panel that comes
	 *         directly after this method is finished.
	 * 
	 * @sassdk.desc Allows you to layout filter panels and derive classes can
	 *              override.
	 * @sassdk.return_value the next most free y-index to use for a panel that
	 *                      comes directly after this method is finished.
	 * 
	 * @sassdk.param yIndex the first zero-based grid bag y-index that we can use
	 */
	protected int layoutFilterPanels(int yIndex)
	{
		JPanel pnlFilters = new JPanel(new GridBagLayout());
		int yPanelIndex = 0;
		// The map is a LinkedHashMap, so rows appear in the order the panels were added.
		for (FilterComponentInterface panel : _filterPanels.keySet())
		{
			// be sure this is a widget
			if (panel instanceof Component)
			{
				// GridBag shares extra height by weight. With one resizable panel and the advanced
				// button hidden, that panel and the filler row each get half.
				double yWeight = (panel.isVerticallyResizable()) ? 1 : 0;
				int fill = (panel.isVerticallyResizable()) ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
				pnlFilters.add((Component) panel, new GridBagConstraints(0, yPanelIndex++, GridBagConstraints.REMAINDER, 1, 1.0, yWeight, GridBagConstraints.NORTHWEST, fill, new Insets(5, 5, 5, 5), 0, 0));
			}
		}

		// when the advanced button is shown, the filler panel gets no extra
		// height so that the filter panels do not expand to take up space
		double yWeight = 1;// need this to squeeze while expanding
		// With the advanced button shown, the filler gets weight 0, leaving extra height to
		// resizable panels.
		if (isDisplayingAdvancedButton())
			yWeight = 0;

		// The filler is always the last row, below every filter panel.
		pnlFilters.add(new JPanel(), new GridBagConstraints(0, yPanelIndex++, GridBagConstraints.REMAINDER, 1, 0.0, yWeight, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		// The scroll pane lets many filter panels scroll instead of growing the panel.
		JScrollPane scr = new JScrollPane(pnlFilters);
		scr.setBorder(null);

		// yIndex++ hands the caller the next free row; layoutWidgets puts the advanced button
		// there.
		add(scr, new GridBagConstraints(0, yIndex++, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

		return yIndex;
	}

	/**
	 * A map of all sub panels and the search filter(s) that they manage. The key
	 * is the sub panel and the value is the search filter.
	 * 
	 * @return a map of sub panels (filters)
	 * 
	 * @sassdk.desc Gets a map of sub panels (filters).
	 * @sassdk.return_value map of sub panels (filters).
	 * @sassdk.param No parameters.
	 */
	public Map<FilterComponentInterface, SearchFilter> getFilterPanelMap() {
		// This is the live map, not a copy. Changes made through it alter this panel's state.
		return _filterPanels;
	}

	/**
	 * Returns only the sub filter panels that have been added after this dialog
	 * has been created.
	 * 
	 * @return a list of filter panels
	 * 
	 * @sassdk.desc Gets only the sub filter panels that have been added after
	 *              this dialog has been created.
	 * @sassdk.return_value the list of filter panels
	 * @sassdk.param No parameters.
	 */
	public List<FilterComponentInterface> getFilterPanels()
	{
		// This is a snapshot of the keys; later additions do not appear in the returned list.
		return new ArrayList<FilterComponentInterface>(_filterPanels.keySet());
	}

	/**
	 * Returns the filters defined by the UI
	 * 
	 * @return the filters defined by the UI.
	 * 
	 * @sassdk.desc Returns the filters defined by the UI.
	 * @sassdk.return_value the filters defined by the UI.
	 * @sassdk.param No parameters.
	 */
	public List<SearchFilter> getFilters()
	{
		List<SearchFilter> filters = new ArrayList<SearchFilter>();

		for (FilterComponentInterface panel : _filterPanels.keySet())
		{
			SearchFilter filter = _filterPanels.get(panel);
			// Panels with no stored filter contribute nothing. Before createFilters runs, every
			// panel added without a previous filter is skipped.
			if (filter != null)
				filters.add(filter);
		}

		if (isDisplayingAdvancedButton())
		{
			// This relies on setAdvancedFilterDialog keeping the flag and the dialog in step, so
			// the dialog is non-null here. Advanced filters follow the panel filters.
			filters.addAll(_advancedFilterDialog.getFilters());
		}

		return filters;
	}

	/**
	 * Adds a filter panel to this dialog's filter panel. The filter panel must
	 * not be null.
	 * 
	 * @param panel
	 *        the filter panel
	 * 
	 * @sassdk.desc Adds a filter panel to this dialog's filter panel.
	 * @sassdk.return_value No return value.
	 * 
	 * @sassdk.param panel the filter panel
	 */
	public void addFilterPanel(FilterComponentInterface panel)
	{
		// A duplicate add is ignored and keeps the filter already stored.
		if (!_filterPanels.containsKey(panel))
			_filterPanels.put(panel, null);
	}

	/**
	 * Loads the initial filter values for this dialog's filter panel.
	 * 
	 * @throws ServiceException
	 *         if one occurs
	 * @throws RemoteException
	 *         if one occurs
	 * 
	 * @sassdk.desc Loads the initial filter values for this dialog's filter
	 *              panel.
	 * @sassdk.param No parameters.
	 * @sassdk.return_value No return value.
	 * 
	 */
	public void loadInitialData() throws ServiceException,
															RemoteException
	{
		// load the current data into the filter panels
		Collection<FilterComponentInterface> panels = _filterPanels.keySet();
		// An exception from one panel stops loading for the panels after it.
		for (FilterComponentInterface panel : panels)
		{
			panel.loadInitialData();
		}
	}

	/**
	 * Called to add a new filter panel by specifying the panel and the filter
	 * that this panel is keeping state information for. The filter panel must
	 * not be null. If the filter is null then no state information will be set
	 * for the filter.
	 * 
	 * @param panel
	 *        the filter panel
	 * @param previousFilter
	 *        the previous filter definition
	 * 
	 * @sassdk.desc Called to add a new filter panel.
	 * @sassdk.return_value No return value.
	 * 
	 * @sassdk.param panel the filter panel
	 * @sassdk.param previousFilter the previous filter definition
	 */
	public void addFilterPanel(FilterComponentInterface panel, SearchFilter previousFilter)
	{
		// Re-adding an existing panel does not replace its stored filter, even when previousFilter
		// differs.
		if (!_filterPanels.containsKey(panel))
			_filterPanels.put(panel, previousFilter);
	}

	/**
	 * Returns whether this dialog is displaying the "Advanced" button. The
	 * default value is <CODE>false</CODE>.
	 * 
	 * @return if we are displaying the advanced button
	 * 
	 * @sassdk.desc Returns if the advanced filter button is displayed.
	 * @sassdk.return_value <CODE>false</CODE> if we are not displaying the
	 *                      advanced button.
	 * @sassdk.return_value <CODE>true</CODE> if we are displaying the advanced
	 *                      button.
	 */
	public boolean isDisplayingAdvancedButton()
	{
		return _displayAdvancedFilters;
	}

	/**
	 * Called to set the advanced filter dialog that is opened to provide more
	 * details when the user attempts to specify an advanced filter.
	 * 
	 * @param advancedDialog
	 *        the dialog to be used as the advanced filter
	 * 
	 * @sassdk.desc Sets the advanced filter.
	 * @sassdk.param advancedDialog the dialog to be used as the advanced
	 *                filter.
	 */
	public void setAdvancedFilterDialog(DefaultAdvancedFilterDialog advancedDialog)
	{
		// Whether the button is shown follows only from the dialog being non-null. The button is
		// placed only by layoutWidgets, so changing this after layout does not add or remove it.
		_displayAdvancedFilters = (advancedDialog != null);
		_advancedFilterDialog = advancedDialog;

	}
	/**
	 * Returns the advanced filter dialog associated with this panel. Returns
	 * null if one has no dialog or one has not been created.
	 * 
	 * @return the advanced filter dialog associated with this panel
	 * 
	 * @sassdk.desc Returns the advanced filter dialog associated with this
	 *              panel.
	 * @sassdk.return_value the advanced filter dialog associated with this
	 *                      panel.
	 * @sassdk.return_value null if one has no dialog or one has not been
	 *                      created.
	 */
	public AbstractFilterDialog getAdvancedFilterDialog()
	{
		return _advancedFilterDialog;
	}

	/**
	 * Called to open up the Advanced Filter ui when the user presses the
	 * "Advanced" button.
	 */
	private void onOpenAdvancedFilterDialog()
	{
		if (_advancedFilterDialog != null)
		{
			// The dialog is an AbstractFilterDialog and therefore modal, so show() blocks until it
			// is closed. dispose releases its window resources, while getFilters can still read
			// its stored filters later.
			_advancedFilterDialog.show();
			_advancedFilterDialog.dispose();
		}
	}

	/**
	 * Creates a <code>Search</code> on the metadata server, configured with the
	 * filters defined by our sub panels.
	 * 
	 * @return the created search
	 * @throws RemoteException
	 *         if one occurs
	 * @throws ServiceException
	 *         if one occurs
	 */
	protected Search createSearch() throws RemoteException, ServiceException
	{
		Search newSearch = SearchFactory.createSearch(Workspace.getWorkspace().getConnectionManager().getMetadataServer());
		updateSearch(newSearch);
		return newSearch;
	}

	protected void updateSearch(Search search) throws RemoteException, ServiceException
	{

		// configure the specified search instance with the filters defined in
		// this dialog
		for (FilterComponentInterface panel : _filterPanels.keySet())
		{
			// For AbstractFilterComponent subclasses, addToSearch builds a fresh filter from the
			// current UI, not the one stored in _filterPanels.
			panel.addToSearch(search);
		}

		if (isDisplayingAdvancedButton())
		{
			List<SearchFilter> dialogFilters = _advancedFilterDialog.getFilters();

			for (SearchFilter filter : dialogFilters)
			{
				search.addFilter(filter);
			}
		}

		// This checks for a dialog, not the display flag. Sort order and result limit are applied
		// only when the dialog shows its results configuration.
		if (_advancedFilterDialog != null && _advancedFilterDialog.isDisplayingResultsConfiguration())
		{
			search.getResultDetails().setSortOrder(_advancedFilterDialog.getResultsPanel().getSortOrder());
			search.getResultDetails().setResultLimit(_advancedFilterDialog.getResultsPanel().getResultLimit());
		}
	}

	/**
	 * This method resets the filter panels in the advanced tab. Subclasses can
	 * override this behavior and define their own reset operations.
	 * 
	 * @sassdk.desc Resets the filter panels in the advanced tab.
	 * @sassdk.param No parameters.
	 * @sassdk.return_value No return value.
	 */
	protected void reset()
	{
		Map<FilterComponentInterface, SearchFilter> filterPanels = getFilterPanelMap();
		for (FilterComponentInterface panel : filterPanels.keySet())
		{
			// Only the panels' UI is reset. Stored filters and the advanced dialog are untouched.
			panel.resetValues();
		}
	}

	/**
	 * Called by the caller to update each filter panel with the previous search
	 * data.
	 * 
	 * @param search
	 *        the previous search
	 * 
	 * @throws ServiceException
	 *         if one occurs
	 * @throws RemoteException
	 *         if one occurs
	 * 
	 * @sassdk.desc Updates each filter panel with the previous search data.
	 * @sassdk.return_value No return value.
	 * 
	 * @sassdk.param search the previous search
	 */
	public void setPreviousValues(Search search) throws ServiceException,
																							RemoteException
	{
		// This iterates a snapshot, so panels added during the loop are not updated.
		List<FilterComponentInterface> filterPanels = getFilterPanels();

		for (FilterComponentInterface panel : filterPanels)
		{
			panel.setPreviousValues(search);
		}
	}

	/**
	 * This method is called to create our search filters. It simply asks each
	 * sub panel to create their filter. Note that it is important to call this
	 * method instead of {@link com.ralnoro.metadata.logical.visuals.search.FilterComponentInterface#createFilter()}
	 * because we keep the state in the filter map.
	 * 
	 * @see FilterComponentInterface#createFilter()
	 * 
	 * @throws ServiceException
	 *         if one occurs
	 * @throws RemoteException
	 *         if one occurs
	 * 
	 * @sassdk.desc Creates this panel's filters.
	 * @sassdk.param No parameters.
	 * @sassdk.return_value No return value.
	 */
	public void createFilters() throws ServiceException,
														RemoteException
	{
		for (FilterComponentInterface panel : _filterPanels.keySet())
		{
			SearchFilter filter = panel.createFilter();
			// Replacing the value of an existing key is not a structural change, so this put is
			// allowed during keySet iteration and keeps the insertion order.
			_filterPanels.put(panel, filter);
		}
	}

	/**
	 * Returns if we are sorting results from the OMR. The default is set to be
	 * <CODE>true</CODE>
	 * 
	 * @return if we are sorting results
	 * 
	 */
	public boolean
			isSortingSearchResults()
	{
		return m_bSortSearchResults;
	}

	/**
	 * Called to enable sorting of the results from the OMR. The default is set
	 * to be true.
	 * 
	 * @param sort
	 *        the sort search results flag
	 * 
	 */
	public void
			setSortSearchResults(
													boolean sort)
	{
		m_bSortSearchResults = sort;
		// The static SortOrder setting is changed along with this panel's flag, so it is not tied
		// to this instance.
		SortOrder.setSortingEnabled(sort);
	}

}
