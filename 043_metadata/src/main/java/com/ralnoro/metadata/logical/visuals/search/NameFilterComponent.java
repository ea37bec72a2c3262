/*
 * Lets the user search metadata objects by name, with a choice of match operator and an option to
 * also match descriptions. createFilter turns the trimmed name text, the check box and the
 * operator into an ObjectNameFilter, or returns null when the text is blank.
 * setPreviousValues(Search) finds the first ObjectNameFilter in a saved search and restores all
 * three widgets from it; passing any other filter to the SearchFilter overload resets them
 * instead. The operator combo box lists SearchOperator.values(), and fixed index constants turn
 * its selection back into an operator.
 */
package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.search.ObjectNameFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SearchOperator;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.WAComboBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * Provides a widget for allowing the user to enter in a name to search for metadata objects.
 * 
 */

public class NameFilterComponent extends AbstractFilterComponent {

	private static final long serialVersionUID = 1L;
	protected JTextField _nameTextField;
	protected WAComboBox _operatorsComboBox;
	/**
	 * Combo box indices that _getSearchOperator maps to operators; CONTAINS_SEARCH is also the
	 * index selected on reset.
	 */
	private final int CONTAINS_SEARCH = 0;
	private final int EQUALS_SEARCH = 1;
	private final int STARTSWITH_SEARCH = 2;

	protected JCheckBox _descriptionCheckBox;

	/**
	 * Perform any initialization that is needed here.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		_nameTextField = new JTextField();
		_nameTextField.requestFocus();
		// The items are the SearchOperator constants themselves, which lets getOperatorIndex find
		// one by equality.
		_operatorsComboBox = new WAComboBox(SearchOperator.values());

		_descriptionCheckBox = new JCheckBox();
		Util.configureMnemonicForButton(_descriptionCheckBox,
		      RB.getStringResource("NameFilterComponent.IncludeDesc.txt"));

		_descriptionCheckBox.setToolTipText(RB
		      .getStringResource("NameFilterComponent.IncludeDesc.Tooltip.txt"));
	}

	@Override
	protected void layoutWidgets() {
		super.layoutWidgets();
		setLayout(new GridBagLayout());
		// Row 0 holds the name field, which takes all extra width, and the operator box; row 1
		// holds the description check box.
		add(_nameTextField, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
		      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		      new Insets(5, 5, 0, 0), 0, 0));
		add(_operatorsComboBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
		      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(
		            5, 5, 0, 5), 0, 0));
		add(_descriptionCheckBox, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
		      GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
		      new Insets(5, 5, 5, 5), 0, 0));
	}

	/**
	 * Get the title or label that should be displayed for this filter
	 * 
	 * @return The filter's label.
	 * @see {@link FilterComponentInterface#getLabel()}
	 */
	@Override
	public String getLabel() {
		return RB.getStringResource("NameFilterComponent.Label.txt");
	}

	/**
	 * Perform any initialization.
	 * 
	 * @see {@link FilterComponentInterface#loadInitialData()}
	 */
	@Override
	public void loadInitialData() throws ServiceException, RemoteException {
	}

	/**
	 * Sets the fields of the FilterComponent from a previous search filter.
	 * 
	 * @see {@link FilterComponentInterface#setPreviousValues(SearchFilter)}
	 */
	@Override
	public void setPreviousValues(SearchFilter filter) throws ServiceException,
	      RemoteException {

		if (filter instanceof ObjectNameFilter) {
			_nameTextField.setText(((ObjectNameFilter) filter).getName());

			_descriptionCheckBox.setSelected(((ObjectNameFilter) filter)
			      .isIncludingDescription());

			// If the filter's operator is not in the model, getOperatorIndex returns -1, and the
			// combo box is left with no selection.
			_operatorsComboBox.setSelectedIndex(getOperatorIndex(
			      _operatorsComboBox.getModel(),
			      ((ObjectNameFilter) filter).getSearchOperator()));
		} else {
			// Any filter that is not a name filter, including null, clears the name, unchecks the
			// description box and selects index 0.
			resetValues();
		}
	}

	/**
	 * Resets the values in the FilterComponent.
	 */
	@Override
	public void resetValues() {

		_nameTextField.setText("");
		_descriptionCheckBox.setSelected(false);
		_operatorsComboBox.setSelectedIndex(CONTAINS_SEARCH);
	}

	/**
	 * Create a new search filter based on the data that is currently in the
	 * panel.
	 * 
	 * @return The search filter.
	 * @see {@link FilterComponentInterface#createFilter()}
	 */
	@Override
	public SearchFilter createFilter() throws ServiceException, RemoteException {

		SearchFilter filter = null;
		// Trimmed so that input of only whitespace counts as empty: "  orders " becomes "orders",
		// while "   " gives a null filter.
		String nameValue = _nameTextField.getText().trim();

		if (nameValue.length() > 0) {
			boolean includeDescription = _descriptionCheckBox.isSelected();
			// The combo box index, not its selected item, decides the operator.
			filter = new ObjectNameFilter(nameValue, includeDescription,
			      _getSearchOperator(_operatorsComboBox.getSelectedIndex()));

		}

		return filter;
	}

	/**
	 * Called to set the fields of the FilterComponent.
	 * 
	 * @see {@link FilterComponentInterface#setPreviousValues(Search)}
	 */
	@Override
	public void setPreviousValues(Search search) throws ServiceException,
	      RemoteException {

		List<SearchFilter> filters = search.getFilters();

		// With no filter list the widgets keep their current values; they are not reset.
		if (filters == null) {
			return;
		}

		for (SearchFilter filter : filters) {
			if (filter instanceof ObjectNameFilter) {

				// Only the first ObjectNameFilter is used and later ones are ignored; if there is
				// none, nothing changes.
				setPreviousValues(filter);
				break;
			}
		}
	}

	protected SearchOperator _getSearchOperator(int nSearchOperator) {

		SearchOperator operator;

		// Index 0 gives CONTAINS, 1 gives EQUALS and 2 gives STARTSWITH; any other value, such as
		// -1 when nothing is selected, falls back to CONTAINS.
		switch (nSearchOperator) {

			case EQUALS_SEARCH:
				operator = SearchOperator.EQUALS;
				break;
			case CONTAINS_SEARCH:
				operator = SearchOperator.CONTAINS;
				break;
			case STARTSWITH_SEARCH:
				operator = SearchOperator.STARTSWITH;
				break;

			default:
				operator = SearchOperator.CONTAINS;
				break;

		}

		return operator;
	}

	/**
	 * Searches the model in order using equals and returns the first matching index, or -1 when
	 * the operator is null or absent.
	 */
	private int getOperatorIndex(ComboBoxModel dataModel,
	      SearchOperator operator) {
		Object sObject = operator;

		int c = dataModel.getSize();
		for (int i = 0; i < c; ++i) {
			Object obj = dataModel.getElementAt(i);
			if (obj != null && obj.equals(sObject)) {
				return i;
			}

		}
		return -1;
	}

	/**
	 * @see com.ralnoro.metadata.logical.visuals.search.FilterComponentInterface#setEditable(boolean)
	 */

	@Override
	public void setEditable(boolean bEditable) {
		// The name field is made read-only rather than disabled, while the check box and combo box
		// are disabled; the null checks cover calls before initialize.
		if (_nameTextField != null) {
			_nameTextField.setEditable(bEditable);
		}
		if (_descriptionCheckBox != null) {
			_descriptionCheckBox.setEnabled(bEditable);
		}
		if (_operatorsComboBox != null) {
			_operatorsComboBox.setEnabled(bEditable);
		}
	}

}
