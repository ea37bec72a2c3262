package com.ralnoro.swing.visuals.dataselectors.filters;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.dataselectors.editors.FilterValueProviderInterface;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import java.awt.Frame;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

public class AdvancedFilterSelectorPanel extends JComponent implements
		LayoutConstants, PropertyChangeListener, ComponentListener
{
	/* Static Reserved Strings */
	public static final String SELECT_VALUE_TEXT = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "selectValueDefault.txt");
	public static final String SELECT_OR_ENTER_VALUE_TEXT = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "selectOrEnterValueDefault.txt");

	protected static final String VALUE_OPTION_USER_ENTERED = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "valueOption_userEntered.txt");
	protected static final String VALUE_OPTION_PROMPT = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "valueOption_prompt.txt");
	protected static final String VALUE_OPTION_EXPRESSION = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "valueOption_expression.txt");

	protected static final String CREATE_EXPRESSION = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "createExpressionButton.txt");
	protected static final String CREATE_PROMPT = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "createPromptButton.txt");

	private static final String editPromptToolTipText = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "editPromptToolTip.txt");
	private static final String createPromptToolTipText = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "createPromptToolTip.txt");
	private static final String editExpressionToolTipText = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "editExpressionToolTip.txt");
	private static final String createExpressionToolTipText = RB.getStringResource(
			"AdvancedFilterSelectorPanel.", "createExpressionToolTip.txt");

	private FilterLogicTestNodeInterface selectionModel;
	private FilterItemInterface selectedItem;
	private List selectedValues;
	private boolean selectionComplete = false;
	private boolean filterComplete = false;
	private Map filterValueEditorListMap;
	private javax.swing.JButton value1EditButton;
	private javax.swing.JButton value2EditButton;
	private String editPromptButtonText;
	private String editExpressionButtonText;
	private JPanel value1PickerPanel;
	private JPanel value2PickerPanel;
	private List valuePickers;
	private ValueTextField value1TextField;
	private ValueTextField value2TextField;
	private javax.swing.JComboBox value1ComboBox;
	private javax.swing.JComboBox value2ComboBox;
	private AdvancedFilterCombinationPanel combinationsPanel;
	private int editedFilterValueListSize = 0;
	private javax.swing.JComboBox value1ValueSelectionTypeCombo;
	private javax.swing.JComboBox value2ValueSelectionTypeCombo;

	/* Update the class with info about the fact that combobox value has been selected */
	private void doComboBoxValueSelected(final JComboBox comboBox)
	{
		Object currentSelectedValue = comboBox.getSelectedItem();

		JComboBox valueSelectionOptionBox = comboBox == value1ComboBox ? value1ValueSelectionTypeCombo
				: value2ValueSelectionTypeCombo;
		// These tests compare by identity, so they hold only while the selection-type combo holds
		// these exact String constants and not equal copies.
		boolean isPromptingForValues = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_PROMPT;
		boolean isUserEnteredValue = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_USER_ENTERED;
		boolean isCreatingExpressionValue = valueSelectionOptionBox.getSelectedItem() == VALUE_OPTION_EXPRESSION;

		if (isPromptingForValues)
		{
			JButton button = comboBox == value1ComboBox ? value1EditButton : value2EditButton;

			if (comboBox.getSelectedIndex() != -1 && comboBox.getSelectedItem() != CREATE_PROMPT)
			{
				button.setText(editPromptButtonText);
				button.setToolTipText(editPromptToolTipText);

				value1ValueSelectionTypeCombo.invalidate();
				value2ValueSelectionTypeCombo.invalidate();
				AdvancedFilterSelectorPanel.this.revalidate();
				AdvancedFilterSelectorPanel.this.repaint();

				/* Evaluate if the user enter the same prompt expression for both operands */
				Object obj = comboBox.getSelectedItem();
				/* If user picking data for the value2 combox box, */
				if (button == value2EditButton)
				{
					/* If value1's promptExpression is also selected it shall be invalid */
					Object val1 = value1ComboBox.getSelectedItem();
					// A prompt may not serve as both operands. Picking the one already chosen for
					// value1 shows an error, clears this combo and resets the button to create.
					if (obj instanceof FilterValueInterface && obj.equals(val1))
					{
						String promptMessage = Message.format(RB
								.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptMessage.txt"),
								getFilterValueDisplayValue((FilterValueInterface) obj));
						showErrorDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptTitle.txt"),
								promptMessage, JOptionPane.ERROR_MESSAGE);

						comboBox.setSelectedIndex(-1);
						button.setText(CREATE_PROMPT);
						button.setToolTipText(createPromptToolTipText);
					}
				}
				else
				{
					/* If value2's promptExpression is also selected it shall be invalid */
					if (valuePickers.size() == 2) /*
													 * in case value2 doesn't
													 * exist
													 */
					{
						// This runs only when a second picker exists, since value2ComboBox is not
						// part of the filter otherwise.
						Object val2 = value2ComboBox.getSelectedItem();
						if (obj instanceof FilterValueInterface && obj.equals(val2))
						{
							String promptMessage = Message.format(RB
									.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptMessage.txt"),
									getFilterValueDisplayValue((FilterValueInterface) obj));
							showErrorDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidPromptTitle.txt"),
									promptMessage, JOptionPane.ERROR_MESSAGE);

							comboBox.setSelectedIndex(-1);
							button.setText(CREATE_PROMPT);
							button.setToolTipText(createPromptToolTipText);
						}
					}
				}
			}
			else if (comboBox.getSelectedItem() == CREATE_PROMPT)
			{
				// The snapshot in oldValues is taken before the slot is blanked. If the editor is
				// cancelled, the previous values can then be put back.
				List values = getChangableSelectionModel().getTestValuesList();
				List oldValues = new ArrayList();

				if (values != null)
				{
					oldValues.addAll(values);
				}

				Object oldValue = null;

				if (button == value1EditButton)
				{
					if (values.size() >= 1)
					{
						// Removing and then inserting null keeps the other operand at its index.
						// For example, [a, b] becomes [null, b] while the value1 editor is open.
						oldValue = values.remove(0);

						values.add(0, null); // Fill this slot with null
					}
				}
				else if (button == value2EditButton)
				{
					if (values.size() == 2)
					{
						oldValue = values.remove(1);

						values.add(1, null); // Fill this slot with null
					}
				}
				boolean editOK = doLaunchPromptValueEditor(button);

				if (!editOK)
				{
					// After a cancel, a slot that was empty before stays unselected. Otherwise the
					// snapshot is restored.
					if (oldValue == null)
					{
						comboBox.setSelectedIndex(-1);
					}
					else
					{
						setSelectedValues(oldValues);
					}
				}

				// The button label follows the outcome: edit when something ended up selected,
				// create when nothing did.
				if (comboBox.getSelectedIndex() > -1)
				{
					button.setText(editPromptButtonText);
					button.setToolTipText(editPromptToolTipText);
				}
				else
				{
					button.setText(CREATE_PROMPT);
					button.setToolTipText(createPromptToolTipText);
				}
				return;
			}
		}

		if (isCreatingExpressionValue)
		{
			JButton button = comboBox == value1ComboBox ? value1EditButton : value2EditButton;

			// The label check skips the relayout when the button already reads as edit.
			if (comboBox.getSelectedIndex() != -1 && comboBox.getSelectedItem() != CREATE_EXPRESSION
					&& !button.getText().equals(editExpressionButtonText))
			{
				button.setText(editExpressionButtonText);
				button.setToolTipText(editExpressionToolTipText);

				value1ValueSelectionTypeCombo.invalidate();
				value2ValueSelectionTypeCombo.invalidate();
				AdvancedFilterSelectorPanel.this.revalidate();
				AdvancedFilterSelectorPanel.this.repaint();
			}
			else if (comboBox.getSelectedItem() == CREATE_EXPRESSION)
			{
				List values = getChangableSelectionModel().getTestValuesList();
				List oldValues = new ArrayList();

				if (values != null)
				{
					oldValues.addAll(values);
				}

				Object oldValue = null;

				if (button == value1EditButton)
				{
					if (values.size() >= 1)
					{
						oldValue = values.remove(0);

						values.add(0, null); // Fill this slot with null
					}
				}
				else if (button == value2EditButton)
				{
					if (values.size() == 2)
					{
						oldValue = values.remove(1);

						values.add(1, null); // Fill this slot with null
					}
				}
				boolean editOK = doLaunchExpressionValueEditor(button);

				if (!editOK)
				{
					if (oldValue == null)
					{
						comboBox.setSelectedIndex(-1);
					}
					else
					{
						setSelectedValues(oldValues);
					}
				}

				if (comboBox.getSelectedIndex() > -1)
				{
					button.setText(editExpressionButtonText);
					button.setToolTipText(editExpressionToolTipText);
				}
				else
				{
					button.setText(CREATE_EXPRESSION);
					button.setToolTipText(createExpressionToolTipText);
				}
				return;
			}
		}

		// The picker panels are laid out now, before the value is read on the event queue.
		value2PickerPanel.invalidate();
		value1PickerPanel.invalidate();
		value2PickerPanel.validate();
		value1PickerPanel.validate();

		final JComboBox combo = comboBox;
		// The rest is deferred, so it reads the model after the combo's own event handling has
		// finished. The value captured on entry is used rather than the combo's selection at run
		// time.
		SwingUtilities.invokeLater(new Runnable() /* Put this on the event queue */
		{
			public void run()
			{
				List oldValues = getChangableSelectionModel().getTestValuesList();
				List valuesList = new ArrayList();

				if (oldValues != null)
				{
					valuesList.addAll(oldValues);
				}

				if (currentSelectedValue instanceof FilterValueProviderInterface)
				{
					// value1 maps to index 0 and value2 to index 1. This index is passed to the
					// provider and used to place its result.
					int valueIndex = 0;
					if (combo == value1ComboBox)
					{
						valueIndex = 0;
					}
					else
					{
						valueIndex = 1;
					}
					FilterValueProviderInterface provider = (FilterValueProviderInterface) currentSelectedValue;
					Frame frame = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
					provider.setValueProviderInfo(selectionModel, valueIndex);
					provider.showEditor(frame);
					if (provider.isEditOK())
					{
						List values = provider.getFilterValues();
						Object newValue = null;
						// A single value is stored unwrapped, while several are stored together as
						// one List in the slot.
						if (values.size() == 1)
						{
							newValue = values.get(0);
						}
						else
						{
							newValue = values;
						}
						if (valuesList == null)
						{
							valuesList = new ArrayList();
						}
						// The list is padded with nulls so set() stays in range. For example, an
						// empty list with index 1 becomes [null, null], and then slot 1 is set.
						while (valuesList.size() <= valueIndex)
						{
							valuesList.add(null);
						}
						valuesList.set(valueIndex, newValue);
						// This keeps a per-item history of edited values with no duplicates. When
						// editedFilterValueListSize is above 0, the oldest entries are dropped
						// first. With a limit of 3 and a fourth entry added, index 0 is removed. A
						// limit of 0 means no trimming.
						ArrayList list = (ArrayList) filterValueEditorListMap.get(selectedItem);
						if (list == null)
						{
							list = new ArrayList();
							filterValueEditorListMap.put(selectedItem, list);
						}
						if (!list.contains(newValue))
						{
							list.add(newValue);
							if (editedFilterValueListSize > 0 && list.size() > editedFilterValueListSize)
							{
								while (list.size() > editedFilterValueListSize)
								{
									list.remove(0);
								}
							}
						}
						updateValuePicker(false, false, false);
						setSelectedValues(valuesList);
					}
					else
					{
						setSelectedValues(valuesList);
					}
				}
				else
				{
					// For ordinary values, the selection is read back from all pickers instead of
					// from the combo alone.
					valuesList = getSelectedValues();
					doValuesSelected(valuesList);
				}
			}
		});
	}

	/**
	 * A null argument counts as an empty list. Comparison ignores order, so [a, b] and [b, a]
	 * count as unchanged and fire nothing. A field still awaiting user-entered input forces the
	 * update anyway.
	 */
	protected void doValuesSelected(Object newValue)
	{
		if (newValue == null)
		{
			newValue = new ArrayList();
		}
		List newValues = (List) newValue;
		if (selectedValues == null)
			selectedValues = new ArrayList();
		List oldValues = selectedValues;
		boolean usingUserDefined = (value1TextField.isVisible() && value1TextField.getValueObject() == null)
				|| (value2TextField.isVisible() && value2TextField.getValueObject() == null);/* If any value is being user defined, we want to execute the code below. */
		if (oldValues.size() != newValues.size() || !oldValues.containsAll(newValues)
				|| !newValues.containsAll(oldValues) || usingUserDefined)
		{
			selectedValues = newValues;
			firePropertyChange("selectedValues", oldValues, selectedValues);
			boolean oldComplete = selectionComplete;
			selectionComplete = isSelectionComplete();
			if (oldComplete != selectionComplete)
				firePropertyChange("selectionComplete", oldComplete, selectionComplete);
			boolean oldFilterComplete = filterComplete;
			// The filter counts as complete when the current test is complete or when the
			// combination panel already holds at least one filter.
			filterComplete = selectionComplete || (combinationsPanel.getFilterCount() > 0);
			if (oldFilterComplete != filterComplete)
				firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
			doUpdateSelectionModelValues();
			updateExpressionText();
		}
	}

	/* Get the selected values for the value pickers */
	private List getSelectedValues()
	{
		// Values are added in the order of valuePickers, so value1's entries come before value2's.
		List vals = new ArrayList();
		Iterator valuePickerIterator = valuePickers.iterator();
		while (valuePickerIterator.hasNext())
		{
			getComponentsSelectedValues(valuePickerIterator.next(), vals);
		}

		return vals;
	}

	/* get a component's selected values. Add all values to the list */
	private void getComponentsSelectedValues(Object component, List list)
	{
		// The specific panel types are tested before the general provider interface, so each is
		// read through its own getSelectedValues.
		if (component instanceof DateTimeValuePanel)
		{
			DateTimeValuePanel dateTimeValuePanel = (DateTimeValuePanel) component;
			List vals = dateTimeValuePanel.getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof RelationalRelativeTimeFilterPanel)
		{
			RelationalRelativeTimeFilterPanel relativePanel = (RelationalRelativeTimeFilterPanel) component;
			List vals = relativePanel.getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof FilterValueProviderPanelInterface)
		{
			List vals = ((FilterValueProviderPanelInterface) component).getSelectedValues();
			list.addAll(vals);
		}
		else if (component instanceof JComboBox)
		{
			JComboBox comboBox = (JComboBox) component;
			int valueNum = comboBox == value1ComboBox ? 1 : 2;
			// In prompt or expression mode, exactly one entry is always added, null when nothing
			// is selected, so value2 keeps index 1.
			if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
					|| isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum))
			{
				Object currentSelectedItem = null;
				if (comboBox.getSelectedIndex() >= 0)
					currentSelectedItem = comboBox.getSelectedItem();
				list.add(currentSelectedItem);
			}
			else
			{
				Object currentSelectedValue = null;

				// An editable combo is read from its editor, so typed text that has not been
				// committed to the selection is included.
				if (comboBox.isEditable())
				{
					currentSelectedValue = comboBox.getEditor().getItem();
				}
				else
				{
					currentSelectedValue = comboBox.getSelectedItem();
				}

				// An empty string or placeholder text becomes a null entry rather than being
				// skipped, which keeps operand positions.
				if (currentSelectedValue instanceof String)
				{
					if (((String) currentSelectedValue).length() == 0)
					{
						list.add(null);
					}
					else
					{
						if (currentSelectedValue.equals(SELECT_OR_ENTER_VALUE_TEXT)
								|| currentSelectedValue.equals(SELECT_VALUE_TEXT))
						{
							list.add(null);
						}
						else
						{
							list.add(currentSelectedValue);
						}
					}
				}
				else
				{
					list.add(currentSelectedValue);
				}
			}
		}
		else if (component instanceof ValueTextField)
		{
			ValueTextField textField = (ValueTextField) component;
			Object currentSelectedValue = textField.getValueObject();

			// Unlike the combo box, an empty string here adds nothing at all. A non-String value,
			// including null, is added as is.
			if (currentSelectedValue instanceof String)
			{
				if (((String) currentSelectedValue).length() > 0)
				{
					list.add(currentSelectedValue);
				}
			}
			else
			{
				list.add(currentSelectedValue);
			}
		}
		else if (component instanceof CheckBoxList)
		{
			JList jlist = (JList) component;
			ListModel listModel = jlist.getModel();
			// An empty model adds nothing.
			if (listModel.getSize() > 0)
			{
				Object[] selectedValues = ((JList) component).getSelectedValues();
				for (int i = 0; i < selectedValues.length; i++)
				{
					list.add(selectedValues[i]);
				}
			}
		}
		else if (component instanceof CheckBoxTree)
		{
			CheckBoxTree tree = (CheckBoxTree) component;
			Object[] selectedValues = tree.getCheckedObjects();
			for (int i = 0; i < selectedValues.length; i++)
			{
				// Tree nodes are unwrapped to their user objects, while filter values and other
				// objects are added unchanged.
				if (selectedValues[i] instanceof FilterValueInterface)
					list.add(selectedValues[i]);
				else if (selectedValues[i] instanceof DefaultMutableTreeNode)
					list.add(((DefaultMutableTreeNode) selectedValues[i]).getUserObject());
				else
					list.add(selectedValues[i]);
			}
		}
	}
}
