package com.ralnoro.swing.visuals.dataselectors.filters;
import com.ralnoro.dataselectors.filters.DefaultAdvancedFilterCondition;
import com.ralnoro.dataselectors.filters.DefaultFilterCondition;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterConditionListInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierListInterface;
import com.ralnoro.dataselectors.filters.timebased.TimeCondition;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener, ComponentListener
{

    /**
     * Labels of the value selection options. Each value's option combo is matched against these by
     * isUsingSelectionOptionForValue.
     */
    protected static final String VALUE_OPTION_FROM_LIST =
	RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_list.txt");

    protected static final String VALUE_OPTION_USER_ENTERED = RB.getStringResource("AdvancedFilterSelectorPanel.",
	    "valueOption_userEntered.txt");

    protected static final String VALUE_OPTION_PROMPT =
	RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_prompt.txt");

    protected static final String VALUE_OPTION_EXPRESSION = RB.getStringResource("AdvancedFilterSelectorPanel.",
	    "valueOption_expression.txt");

    protected static final String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource("AdvancedFilterSelectorPanel.",
	    "valueOption_system_variable.txt");

    private FilterItemInterface selectedItem;
    private FilterItemInterface oldSelectedItem;
    private FilterQualifierInterface selectedQualifier;
    private FilterConditionInterface selectedCondition;

    private List selectedQualifiers;
    private List selectedValues;

    private boolean selectionComplete;
    private boolean filterComplete;

    private CollectionToComboBoxModelAdapter listOfQualifiersCBoxModel;
    private CollectionToComboBoxModelAdapter listOfConditionsCBoxModel;

    private JCheckBox enableQualifiersChoice;

    private JComboBox qualifierSelecter;

    private JComboBox conditionSelecter;
    private JLabel conditionLabel;

    private Map filterQualifierEditorMap;

    private JButton qualifierEditButton;

    private ValueTextField value1TextField;
    private ValueTextField value2TextField;

    private AdvancedFilterCombinationPanel combinationsPanel;

    private boolean settingSelectionModel;

    private JComboBox value1ValueSelectionTypeCombo;

    private Object currentValue1SelectionOption;
    private Object currentValue2SelectionOption;

    private void setupConditions(FilterItemInterface usingItem)
    {
	// remember the old condition so we can fire prop change
	FilterConditionInterface oldCondition = selectedCondition;

	FilterConditionListInterface newConditionModel = (usingItem != null) ? usingItem.getConditionList() : null;

	List newConditions = (newConditionModel != null) ? newConditionModel.getConditionList() : new ArrayList();

	// blow away model -- create new model with the items
	listOfConditionsCBoxModel = new CollectionToComboBoxModelAdapter();
	listOfConditionsCBoxModel.setModel(newConditions);

	conditionSelecter.setModel(listOfConditionsCBoxModel);

	// If the old condition is still offered, it stays selected and no property change fires.
	// Values are kept only when the item type is unchanged.
	if (newConditions.contains(selectedCondition))
	    {
		listOfConditionsCBoxModel.setSelectedItem(selectedCondition);

		// repopulate the value pickers, keeping the values if the item type is unchanged
		boolean retainCurrentSelectedValues = false;
		if ((oldSelectedItem != null) && (usingItem != null) && (oldSelectedItem.getItemType() == usingItem.getItemType()))
		    {
			retainCurrentSelectedValues = true;
		    }
		// While settingSelectionModel is true the pickers are not refreshed.
		if (!settingSelectionModel)
		    updateValuePicker(retainCurrentSelectedValues, retainCurrentSelectedValues, retainCurrentSelectedValues);
	    }
	else
	    {
		// we have to handle a couple of special cases here
		// user may select between this and that option
		// and then they change the item. we need to preserve this selection
		boolean needToSelectItem = true;
		if (oldCondition != null && oldCondition.getCondition() != null)
		    {
			String isBetweenLabel = DefaultFilterCondition.IS_BETWEEN.getConditionLabel();
			FilterConditionInterface isBetweenCondition = getConditionFromListViaLabel(isBetweenLabel, newConditions);

			FilterConditionInterface isBetweenTimeCondition =
			    getConditionFromListViaLabel(DefaultAdvancedFilterCondition.IS_BETWEEN_TIME.getConditionLabel(), newConditions);

			// A time range condition maps to the plain "between" condition, and a plain "between"
			// maps to the time-based one, so a range survives an item change. The value selection
			// options are reset because their meaning differs between the two.
			if (oldCondition.getCondition() == TimeCondition.CONDITION_RANGE && isBetweenCondition != null)
			    {
				currentValue1SelectionOption = null;
				currentValue2SelectionOption = null;
				selectedCondition = isBetweenCondition;
				listOfConditionsCBoxModel.setSelectedItem(selectedCondition);
				needToSelectItem = false;
			    }
			else if (oldCondition.getConditionLabel().equals(isBetweenLabel) && isBetweenTimeCondition != null)
			    {
				currentValue1SelectionOption = null;
				currentValue2SelectionOption = null;
				selectedCondition = isBetweenTimeCondition;
				listOfConditionsCBoxModel.setSelectedItem(selectedCondition);
				needToSelectItem = false;
			    }
		    }

		// we didnt handle specially -- do default
		if (needToSelectItem)
		    {
			// By default the first condition is selected, or null when the list is empty.
			FilterConditionInterface newCondition =
			    (listOfConditionsCBoxModel.getSize() > 0) ? (FilterConditionInterface) listOfConditionsCBoxModel.getElementAt(0)
							       : null;

			conditionSelecter.setSelectedItem(newCondition);
			selectedCondition = newCondition;
		    }

		firePropertyChange("selectedCondition", oldCondition, selectedCondition);
	    }
	// The selector and label are disabled when the item offers no conditions.
	conditionSelecter.setEnabled(newConditions.size() > 0);
	conditionLabel.setEnabled(newConditions.size() > 0);
    }

    /**
     * Returns the first FilterConditionInterface whose label equals conditionLabel. Other entries
     * are skipped. A null or empty list gives null.
     */
    private FilterConditionInterface getConditionFromListViaLabel(String conditionLabel, List conditionList)
    {
	if (conditionList != null && conditionList.size() != 0)
	    {
		for (int i = 0; i < conditionList.size(); i++)
		    {
			Object o = conditionList.get(i);
			if (o instanceof FilterConditionInterface)
			    {
				FilterConditionInterface fci = (FilterConditionInterface) o;
				if (fci.getConditionLabel().equals(conditionLabel))
				    {
					return fci;
				    }
			    }
		    }
		return null;
	    }
	return null;
    }

    /**
     * UPDATE THE QUALIFIER COMBO
     * 
     */
    private void setupQualifiers(FilterItemInterface usingItem)
    {
	FilterQualifierListInterface newQualifierModel = (usingItem != null) ? usingItem.getQualifierList() : null;

	List newQualifiers = (newQualifierModel != null) ? newQualifierModel.getFilterQualifierList() : new ArrayList();

	if (listOfQualifiersCBoxModel == null)
	    {
		listOfQualifiersCBoxModel = new CollectionToComboBoxModelAdapter();
	    }

	// The combo offers the item's own qualifiers plus any added for this item through
	// setSelectedQualifiers.
	List filterQualifiers = (List) filterQualifierEditorMap.get(usingItem);
	listOfQualifiersCBoxModel = getComboBoxModel(newQualifiers, filterQualifiers);
	qualifierSelecter.setModel(listOfQualifiersCBoxModel);

	// Only the item's own list is checked, not the qualifiers added through the editor map.
	if (newQualifiers.contains(selectedQualifier))
	    {
		listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);
	    }
	else
	    {
		selectedQualifier = null;
		listOfQualifiersCBoxModel.setSelectedItem(selectedQualifier);

		List oldQualifierList = selectedQualifiers;
		selectedQualifiers = new ArrayList();
		selectedQualifiers.add(selectedQualifier);

		firePropertyChange("selectedQualifiers", oldQualifierList, selectedQualifiers);
	    }
	// The checkbox is enabled only when the item has qualifiers. It stays checked only if a
	// qualifier is still selected.
	boolean isEnabled = (newQualifiers.size() > 0);

	enableQualifiersChoice.setEnabled(isEnabled);
	enableQualifiersChoice.setSelected(selectedQualifier != null);

	qualifierSelecter.setEnabled(enableQualifiersChoice.isSelected());

	qualifierEditButton.setEnabled(qualifierSelecter.getSelectedItem() != null);
    }

    private void doQualifierSelectionEnabled(boolean enable)
    {
	if (enable)
	    {
		qualifierSelecter.setEnabled(true);

		qualifierEditButton.setEnabled(true);

		// Enabling selects the first qualifier when there is one. Disabling clears the qualifiers.
		// The selected values are cleared either way.
		if (qualifierSelecter.getItemCount() > 0)
		    {
			qualifierSelecter.setSelectedIndex(0);
		    }
	    }
	else
	    {
		setSelectedQualifiers(null);
	    }

	setSelectedValues(null);
    }

    protected boolean isQualifierSelectionEnabled()
    {
	return enableQualifiersChoice.isSelected();
    }

    private void doQualifierSelected(Object newValue)
    {
	FilterQualifierInterface oldQualifier = selectedQualifier;

	if (newValue != selectedQualifier)
	    {
		selectedQualifier = (FilterQualifierInterface) newValue;
	    }

	FilterQualifierInterface newQualifier = (FilterQualifierInterface) newValue;

	Object oldValue = selectedQualifiers;

	// selectedQualifiers is a one-element list, or null when no qualifier is chosen.
	if (newQualifier != null)
	    {
		selectedQualifiers = new ArrayList();

		selectedQualifiers.add(newQualifier);
	    }
	else
	    selectedQualifiers = null;

	firePropertyChange("selectedQualifiers", oldValue, selectedQualifiers);

	// Conditions are rebuilt only when going from no qualifier to one. With the checkbox checked
	// they come from the qualified item.
	if ((oldQualifier == null) && (selectedItem != null))
	    {
		FilterItemInterface usingItem = selectedItem;

		if (selectedItem != null && enableQualifiersChoice.isSelected())
		    {
			usingItem = selectedItem.getQualifiedItem(selectedQualifiers);
		    }

		setupConditions(usingItem);
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	// The filter counts as complete if this selection is complete or the combination panel already
	// holds at least one filter.
	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }
	doUpdateSelectionModelQualifiers();

	updateExpressionText();
    }

    public void setSelectedQualifiers(List qualifiers)
    {
	FilterQualifierInterface newItem = null;

	// Only the first qualifier in the list is used. A null or empty list clears the selection.
	if (qualifiers != null && qualifiers.size() > 0)
	    {
		newItem = (FilterQualifierInterface) qualifiers.get(0);
	    }

	qualifierSelecter.setSelectedItem(newItem);

	int selectedIndex = qualifierSelecter.getSelectedIndex();

	// A qualifier missing from the combo is added to the per-item list. The model is then rebuilt
	// so the qualifier can be selected.
	if (newItem != null && selectedIndex == -1)
	    {
		// we have a new qualifier list
		// (that isn't part of set)
		List filterItemQualifiers = addToQualifierList(selectedItem, newItem);

		FilterQualifierListInterface newQualifierModel = (selectedItem != null) ? selectedItem.getQualifierList() : null;

		List qualifierList = (newQualifierModel != null) ? newQualifierModel.getFilterQualifierList() : new ArrayList();

		listOfQualifiersCBoxModel = getComboBoxModel(qualifierList, filterItemQualifiers);
		qualifierSelecter.setModel(listOfQualifiersCBoxModel);
		qualifierSelecter.setSelectedItem(newItem);
	    }

	boolean isEnabled = (newItem != null);

	// This only enables the checkbox. It never disables it.
	if (isEnabled)
	    {
		enableQualifiersChoice.setEnabled(isEnabled);
	    }

	enableQualifiersChoice.setSelected(isEnabled);

	qualifierSelecter.setEnabled(isEnabled);

	qualifierEditButton.setEnabled(isEnabled);

	// Runs even if the qualifier is unchanged, so completeness and dependent state are recomputed.
	doQualifierSelected(newItem);
    }

    private List addToQualifierList(FilterItemInterface item, FilterQualifierInterface qualifier)
    {
	List qualifiers = null;

	// Returns null when the item or qualifier is null. The per-item list is created on first use
	// and holds no duplicates.
	if (item != null)
	    {
		if (qualifier != null)
		    {
			qualifiers = (List) filterQualifierEditorMap.get(item);

			if (qualifiers == null)
			    {
				qualifiers = new ArrayList();

				filterQualifierEditorMap.put(item, qualifiers);
			    }

			if (!qualifiers.contains(qualifier))
			    qualifiers.add(qualifier);
		    }
	    }
	return qualifiers;
    }

    protected void doConditionSelected(Object newValue)
    {
	FilterConditionInterface newCondition = (FilterConditionInterface) newValue;

	Object oldValue = selectedCondition;

	int argCount = -1;

	// The cleanup below runs only when the condition actually changes.
	if (selectedCondition != newCondition)
	    {
		selectedCondition = newCondition;

		setupValueSelectionOptions(selectedItem);

		doUpdateSelectionModelCondition();

		argCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;

		// Prompt state is read before any clearing below, so it reflects the values as they were.
		boolean isPromptingForValue1 = isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1);
		boolean isPromptingForValue2 = isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 2);
		// 1. condition switched -- nullify value if no longer
		// appropriate
		if ((selectedCondition == null) || (argCount == 0))
		    {
			clearFilterEditorExpressions(true, true);
		    }
		// 2. do automated cleanup on switch to/from 'between'
		// case (handled by case below)
		if (oldValue instanceof FilterConditionInterface)
		    {
			int oldArgCount = ((FilterConditionInterface) oldValue).getConditionArgumentCount();

			// Leaving a two-argument condition drops the second expression and the second selected
			// value, leaving one.
			if (oldArgCount == 2 && (argCount != 2))
			    {
				if (selectedValues != null && selectedValues.size() == 2)
				    {
					clearFilterEditorExpressions(false, true);
				    }
				if (selectedValues != null && selectedValues.size() == 2)
				    {
					// ok remove second item from list
					selectedValues.remove(1);
				    }
			    }

		    }
		else if (!selectedCondition.isPromptValueAllowed())
		    {
			if (isPromptingForValue1 && isPromptingForValue2)
			    {
				clearFilterEditorExpressions(true, true);
			    }
			else if (isPromptingForValue1)
			    {
				clearFilterEditorExpressions(true, false);
			    }
			else
			    {
				clearFilterEditorExpressions(false, true);
			    }
		    }

		// refresh the value pickers
		if (!settingSelectionModel)
		    {
			updateValuePicker(true, true, true);
		    }

		updateExpressionText();

		firePropertyChange("selectedCondition", oldValue, selectedCondition);
	    }
	else
	    {
		setupValueSelectionOptions(selectedItem);
		// argCount is still -1 on this path, so the second value's option is always cleared here.
		if (argCount != 2)
		    currentValue2SelectionOption = null;
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }

    }

    private boolean isSelectionOptionChanged(JComboBox combo)
    {
	// used to detect if the selection option of the combo differs
	// from the one last recorded for that value
	int valueNum = (combo == value1ValueSelectionTypeCombo) ? 1 : 2;

	Object currentSelection = combo.getSelectedItem();

	if ((valueNum == 1 && currentSelection == currentValue1SelectionOption)
		|| (valueNum == 2 && currentSelection == currentValue2SelectionOption))
	    {
		return false;
	    }
	else
	    {
		return true;
	    }
    }

    private void doSelectionTypeComboBoxValueSelected(JComboBox combo)
    {
	if (!isSelectionOptionChanged(combo))
	    return; // selection didnt really change

	int valueNum = (combo == value1ValueSelectionTypeCombo) ? 1 : 2;

	if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
		|| isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			// prompt or expression chosen -- set the value to null
			ValueTextField textField = (combo == value1ValueSelectionTypeCombo) ? value1TextField : value2TextField;
			textField.setValueObject(null);
			// The flags are false for the value being changed. For example, value 1 gives (true,
			// false, true).
			updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
		    }
		List values = getSelectedValues();
		doValuesSelected(values);
	    }
	else if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			ValueTextField textField = (combo == value1ValueSelectionTypeCombo) ? value1TextField : value2TextField;
			textField.setValueObject(null);
			// A busy cursor is shown while the list of values is loaded.
			setCursorState(true);
			updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
			setCursorState(false);
		    }
		List values = getSelectedValues();

		doValuesSelected(values);
	    }
	else if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, valueNum)
		|| isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE, valueNum))
	    {
		if (!settingSelectionModel)
		    {
			if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE, valueNum))
			    {
				// A system variable refreshes all pickers, not just the other value.
				updateValuePicker(true, true, true);
			    }
			else
			    {
				updateValuePicker(true, !(valueNum == 1), !(valueNum == 2));
			    }
		    }
		List values = getSelectedValues();
		doValuesSelected(values);
	    }

	boolean oldComplete = selectionComplete;

	selectionComplete = isSelectionComplete();

	if (oldComplete != selectionComplete)
	    {
		firePropertyChange("selectionComplete", oldComplete, selectionComplete);
	    }

	boolean oldFilterComplete = filterComplete;

	filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;

	if (oldFilterComplete != filterComplete)
	    {
		firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
	    }

	// The option is recorded only after handling, so a repeated event with the same selection
	// returns early above.
	if (valueNum == 1)
	    currentValue1SelectionOption = combo.getSelectedItem();
	else if (valueNum == 2)
	    currentValue2SelectionOption = combo.getSelectedItem();
    }

    protected FilterConditionInterface getSelectedCondition()
    {
	return selectedCondition;
    }

    public void setSelectedCondition(FilterConditionInterface operation)
    {
	conditionSelecter.setSelectedItem(operation);
	// doConditionSelected runs only if the field still differs after the combo is updated. This
	// keeps it from running twice for the same condition.
	if (selectedCondition != operation)
	    {
		doConditionSelected(operation);
	    }
    }

}
