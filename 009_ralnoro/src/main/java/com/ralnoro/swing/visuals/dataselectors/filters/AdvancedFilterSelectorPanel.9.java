package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.dataselectors.filters.OLAPMemberTreePathFactoryInterface;
import com.ralnoro.dataselectors.filters.SystemVariableProviderInterface;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.SASDateTimeFormat;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Filter-building panel. It also listens for property changes and component events, so it must be
 * registered as that kind of listener wherever it is used.
 */
public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener,
        ComponentListener {
    protected static final String VALUE_OPTION_FROM_LIST = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_list.txt");
    protected static final String VALUE_OPTION_USER_ENTERED = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_userEntered.txt");
    protected static final String VALUE_OPTION_PROMPT = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_prompt.txt");
    protected static final String VALUE_OPTION_EXPRESSION = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_expression.txt");
    protected static final String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_system_variable.txt");
    private AdvancedFilterModelInterface model;
    private FilterItemInterface selectedItem;
    private FilterConditionInterface selectedCondition;
    private List selectedValues;
    private boolean selectionComplete;
    private boolean filterComplete;
    /**
     * Keyed by filter item. Each entry holds the edited expression values that were added for that
     * item.
     */
    private Map filterValueEditorListMap;
    private List valuePickers;
    private ValueTextField value1TextField;
    private ValueTextField value2TextField;
    private JComboBox value1ComboBox;
    private JComboBox value2ComboBox;
    private DateTimeValuePanel dateTimeValue1Picker;
    private SystemPropertyValueSelectorPanel systemPropertyValue1Picker;
    private AdvancedFilterCombinationPanel combinationsPanel;
    private JComboBox value1ValueSelectionTypeCombo;
    private JComboBox value2ValueSelectionTypeCombo;
    private Object currentValue1SelectionOption;
    private Object currentValue2SelectionOption;

    // Pushes the given values into a value picker component (panel, combo box, text field, list or tree).
    private void setComponentsSelectedValues(Object component, List list) {
        // Null and empty lists are treated alike, so every branch below can call list.size()
        // safely.
        if (list == null || list.size() == 0)
            list = new ArrayList();

        if (component instanceof DateTimeValuePanel) {
            DateTimeValuePanel dateTimeValuePanel = (DateTimeValuePanel) component;
            // Any date-time panel other than the first picker reads index 1. With fewer values it
            // gets an empty list.
            int valueIndex = component == dateTimeValue1Picker ? 0 : 1;
            List values = new ArrayList(1);
            if (list.size() > valueIndex) {
                values.add(list.get(valueIndex));
            }
            dateTimeValuePanel.setSelectedValues(values);
        } else if (component instanceof RelationalRelativeTimeFilterPanel) {
            RelationalRelativeTimeFilterPanel relativePanel = (RelationalRelativeTimeFilterPanel) component;
            List values = new ArrayList(list.size());
            for (int i = 0; i < list.size(); i++) {
                Object value = list.get(i);
                // Elements that are not FilterValueInterface are dropped. Double values are turned
                // into Dates only while an item is selected.
                if (value instanceof FilterValueInterface) {
                    Object relativeTimeValue = ((FilterValueInterface) value).getUnformattedValue();
                    if (relativeTimeValue instanceof Double && selectedItem != null) {
                        Date date = new Date();
                        double doubleValue = ((Double) relativeTimeValue).doubleValue();
                        SASDateTimeFormat formatter = (SASDateTimeFormat) SASDateTimeFormat.getInstance("DATETIME20",
                                Locale.getDefault());
                        if (formatter != null) {
                            TimeZone oldZone = formatter.getTimeZone();
                            // The formatter's time zone is switched to GMT while holding a lock on
                            // the SASDateTimeFormat class, and the old zone is restored
                            // afterwards.
                            synchronized (SASDateTimeFormat.class) {
                                formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                                long type = selectedItem.getItemType();
                                long javaValue;
                                // Type 4 values are converted as SAS dates and type 6 values as
                                // SAS datetimes. For any other type the date keeps the current
                                // time.
                                if (type == 4L) {
                                    javaValue = SASDateTimeFormat.SASDateToJavaDate(doubleValue);
                                    date.setTime(javaValue);
                                } else if (type == 6L) {
                                    javaValue = SASDateTimeFormat.SASDateTimeToJavaDate(doubleValue);
                                    date.setTime(javaValue);
                                }
                                formatter.format(date);
                            }
                            formatter.setTimeZone(oldZone);
                        }
                        relativeTimeValue = date;
                    }
                    values.add(relativeTimeValue);
                }
            }
            configureRelationalTimeFilterPanel(values);
            // The resize is posted to the event queue, so it runs only after the current event has
            // finished and the panel has been configured.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    resizeWindow(getRelationalTimeFilterPanelSize());
                }
            });
        } else if (component instanceof FilterValueProviderPanelInterface) {
            // For type 3 items, quoted values are passed on as SQL-quoted trimmed text. Unquoted
            // values stay as filter values, and values with a null unformatted value are passed
            // unchanged.
            if (component instanceof UserDefinedValueEditorPanel && selectedItem != null
                    && selectedItem.getItemType() == 3L) {
                if (list != null && list.size() > 0) {
                    List valueList = new ArrayList(list.size());
                    Iterator iter = list.iterator();
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        Object listValue = obj;
                        if (obj instanceof FilterValueInterface) {
                            FilterValueInterface filterValue = (FilterValueInterface) obj;
                            Object unformattedValue = filterValue.getUnformattedValue();
                            if (unformattedValue != null) {
                                if (model != null && model.isQuotedValue(filterValue)) {
                                    String text = unformattedValue.toString().trim();
                                    listValue = quoteSQLString(text);
                                } else {
                                    listValue = filterValue;
                                }
                            }
                        }
                        valueList.add(listValue);
                    }
                    list = valueList;
                }
                ((FilterValueProviderPanelInterface) component).setSelectedValues(list);
            } else if (component instanceof SystemPropertyValueSelectorPanel) {
                // The first system-property picker takes the first value. The second takes the
                // second value, or an empty list when only one value is given.
                int valueNum = component == systemPropertyValue1Picker ? 1 : 2;
                List systemProps = new ArrayList(1);
                if (list != null && list.size() > 0) {
                    if (valueNum == 1) {
                        systemProps.add(list.get(0));
                    } else if (list.size() >= 2) {
                        systemProps.add(list.get(1));
                    }
                    list = systemProps;
                }
            }
            ((FilterValueProviderPanelInterface) component).setSelectedValues(list);
        } else if (component instanceof JComboBox) {
            Object object = null;
            JComboBox comboBox = (JComboBox) component;
            int valueNum = comboBox == value1ComboBox ? 1 : 2;

            int size = list.size();
            // An empty list clears the combo's selection and returns.
            if (size == 0) {
                comboBox.setSelectedIndex(-1);
                return;
            }

            if (comboBox == value1ComboBox) {
                object = list.get(0);
            } else if (comboBox == value2ComboBox && list.size() >= 2) {
                // The second combo takes the last value, and only when at least two are given.
                // Example: for [a, b, c] it shows c.
                object = list.get(list.size() - 1);
            }
            // For prompts a null value clears the combo, so no stale prompt stays selected.
            if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)) {
                comboBox.setSelectedItem(object);
                if (object == null && comboBox.getSelectedIndex() != -1)
                    comboBox.setSelectedIndex(-1);
            } else {
                comboBox.setSelectedItem(object);
                int selectedIndex = comboBox.getSelectedIndex();
                // An edited expression that is not yet in the combo is recorded under the selected
                // item in filterValueEditorListMap, the pickers are rebuilt, and the expression is
                // then selected again.
                if (object != null && selectedIndex == -1 && model.isEditedExpressionValue(object)) {
                    ArrayList editlist = (ArrayList) filterValueEditorListMap.get(selectedItem);
                    if (editlist == null) {
                        editlist = new ArrayList();
                        filterValueEditorListMap.put(selectedItem, editlist);
                    }
                    editlist.add(object);
                    Object value1ComboCurrentSelectedItem = value1ComboBox.getSelectedItem();
                    updateValuePicker(false, false, false);
                    comboBox.setSelectedItem(object);
                    // Rebuilding the pickers can change value1's selection, so when value2 is
                    // being set, value1's earlier selection is put back, but only if
                    // value1ComboBox is still among the current pickers.
                    if (comboBox != value1ComboBox && valuePickers.contains(value1ComboBox)) {
                        value1ComboBox.setSelectedItem(value1ComboCurrentSelectedItem);
                    }
                }
                if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum)
                        || isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum)) {
                    // For prompts and expressions the combo is enabled only when it holds more
                    // than two entries.
                    boolean enabled = comboBox.getModel().getSize() > 2;
                    comboBox.setEnabled(enabled);
                }
                // The editor is set as well, so an editable combo shows the value even when it is
                // not among the entries.
                comboBox.getEditor().setItem(object);
            }
        } else if (component instanceof ValueTextField) {
            Object obj = null;
            ValueTextField textField = (ValueTextField) component;
            if (list.size() != 0) {
                if (textField == value1TextField)
                    obj = list.get(0);
                else if (textField == value2TextField && list.size() == 2)
                    obj = list.get(1);
            }
            textField.setValueObject(obj);
        } else {
            boolean match;
            if (component instanceof CheckBoxList) {
                JList jlist = (JList) component;
                jlist.clearSelection();
                ListModel listModel = jlist.getModel();
                int size = listModel.getSize();
                ArrayList selectedIndices = new ArrayList();
                boolean foundValues = false;
                match = false;
                Iterator iter = list.iterator();
                // The body always ends in a return, so this loop runs only once.
                while (true) {
                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        if (obj instanceof FilterValueInterface) {
                            FilterValueInterface val = (FilterValueInterface) obj;

                            for (int i = 0; i < size; i++) {
                                Object val2 = listModel.getElementAt(i);
                                if (val2 == null && val == null) {
                                    match = true;
                                } else if (val != null && val2 instanceof FilterValueInterface) {
                                    Object selectedValueObject = val.getUnformattedValue();
                                    Object val2Object = ((FilterValueInterface) val2).getUnformattedValue();
                                    if (selectedValueObject == null && val2Object == null) {
                                        match = true;
                                    } else if (selectedValueObject != null && val2Object != null) {
                                        String valString = selectedValueObject.toString();
                                        String val2String = val2Object.toString();
                                        if (valString == null && val2String == null) {
                                            match = true;
                                        } else if (valString != null && val2String != null) {
                                            // List rows match on the trimmed text of their
                                            // unformatted values. Each requested value selects
                                            // only the first matching row.
                                            match = valString.trim().equals(val2String.trim());
                                        }
                                    }
                                } else if (val != null && val2 != null) {
                                    String valString = val.toString();
                                    String val2String = val2.toString();
                                    if (valString == null && val2String == null) {
                                        match = true;
                                    } else if (valString != null && val2String != null) {
                                        match = valString.trim().equals(val2String.trim());
                                    }
                                }

                                if (match) {
                                    foundValues = true;
                                    match = false;
                                    selectedIndices.add(new Integer(i));
                                    break;
                                }
                            }
                        }
                    }

                    if (foundValues) {
                        int foundCount = selectedIndices.size();
                        int[] newSelectedIndices = new int[foundCount];
                        for (int i = 0; i < foundCount; i++) {
                            newSelectedIndices[i] = ((Integer) selectedIndices.get(i)).intValue();
                        }
                        jlist.setSelectedIndices(newSelectedIndices);
                        return;
                    }

                    // No value matched any row while some were asked for. The selection is reset
                    // to empty and completeness is recomputed. The filter still counts as complete
                    // when the combination panel holds any filters.
                    if (list != null && list.size() > 0) {
                        selectedValues = new ArrayList();
                        firePropertyChange("selectedValues", null, selectedValues);
                        selectionComplete = isSelectionComplete();
                        // The old value passed is always the negation of the new one, so this
                        // event fires on every call.
                        firePropertyChange("selectionComplete", !selectionComplete, selectionComplete);
                        boolean oldFilterComplete = filterComplete;
                        filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                        if (oldFilterComplete != filterComplete) {
                            firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
                        }
                        doUpdateSelectionModelValues();
                        updateExpressionText();
                    }
                    return;
                }
            }

            if (component instanceof CheckBoxTree) {
                CheckBoxTree tree = (CheckBoxTree) component;
                tree.getCheckedModel().clearSelection();
                TreeModel treeModel = tree.getModel();
                // For OLAP member trees the member is the last node of the path the factory builds
                // for the value.
                if (treeModel instanceof OLAPMemberTreePathFactoryInterface) {
                    OLAPMemberTreePathFactoryInterface pathFactory = (OLAPMemberTreePathFactoryInterface) treeModel;
                    Iterator iter = list.iterator();

                    while (iter.hasNext()) {
                        Object obj = iter.next();
                        if (obj instanceof FilterValueInterface) {
                            try {
                                List pathList = pathFactory.getTreePathNodeList((FilterValueInterface) obj);
                                DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) pathList
                                        .get(pathList.size() - 1);
                                TreePath path = new TreePath(currentNode.getPath());
                                tree.checkPath(path, true, true);
                            } catch (FilterException fe) {
                                // values without a tree path are left unchecked
                            }
                        }
                    }

                    return;
                }

                Object root = tree.getModel().getRoot();
                Iterator iter = list.iterator();
                // Other trees are searched breadth-first from the root. A value with no matching
                // node is skipped.
                l2: while (iter.hasNext()) {
                    Object obj = iter.next();
                    if (obj instanceof FilterValueInterface && root instanceof DefaultMutableTreeNode) {
                        Enumeration e = ((DefaultMutableTreeNode) root).breadthFirstEnumeration();
                        FilterValueInterface val = (FilterValueInterface) obj;
                        boolean found = false;

                        DefaultMutableTreeNode currentNode;
                        do {
                            if (!e.hasMoreElements()) {
                                continue l2;
                            }
                            currentNode = (DefaultMutableTreeNode) e.nextElement();
                            Object val2 = currentNode;
                            // A node may itself be the filter value, or it may carry one as its
                            // user object.
                            if (!(val2 instanceof FilterValueInterface)) {
                                val2 = currentNode.getUserObject();
                            }

                            if (val2 instanceof FilterValueInterface) {
                                Object valObject = val.getUnformattedValue();
                                Object val2Object = ((FilterValueInterface) val2).getUnformattedValue();
                                ((FilterValueInterface) val2).getFormattedValue();
                                if (valObject == null && val2Object == null) {
                                    found = true;
                                } else if (valObject != null && val2Object != null) {
                                    String valString = valObject.toString();
                                    String val2String = val2Object.toString();
                                    // Unlike the list match, tree matching compares the text
                                    // without trimming.
                                    found = valString.equals(val2String);
                                }
                            } else if (val2 != null) {
                                String valString = val.toString();
                                String val2String = val2.toString();
                                found = valString.equals(val2String);
                            }
                        } while (!found);

                        TreePath path = new TreePath(currentNode.getPath());
                        tree.checkPath(path, true, true);
                    }
                }
            }
        }
    }

    private void setSelectedValues(List values) {
        boolean valuePickerUpdated = false;
        // A null list is treated as no values.
        if (values == null) {
            values = new ArrayList();
        }
        int size = values.size();

        int argCount = selectedCondition != null ? selectedCondition.getConditionArgumentCount() : 0;
        // A date-time range condition given exactly two values is handled as two arguments,
        // whatever count the condition reports.
        if (isDateTimeFilterItem() && isTimeRangeConditionSelected() && size == 2)
            argCount = 2;

        // With no values, each option combo that has nothing selected falls back to its first
        // entry.
        if (size == 0) {
            if (value1ValueSelectionTypeCombo.getModel().getSize() > 0) {
                if (value1ValueSelectionTypeCombo.getSelectedIndex() == -1)
                    value1ValueSelectionTypeCombo.setSelectedIndex(0);
                if (value2ValueSelectionTypeCombo.getSelectedIndex() == -1)
                    value2ValueSelectionTypeCombo.setSelectedIndex(0);
            }

            values = new ArrayList();
        } else {
            Object value1 = values.get(0);
            // Only lists of exactly two values supply a second value. Any items beyond that are
            // ignored here.
            Object value2 = size == 2 ? values.get(1) : null;

            // With an argument count of 1 or -1, only the first value's option is chosen. A count
            // of 2 chooses both. Any other count clears both option combos.
            if (argCount != 1 && argCount != -1) {
                if (argCount == 2) {
                    setSelectedOptionForValue(value1, value1ValueSelectionTypeCombo);
                    setSelectedOptionForValue(value2, value2ValueSelectionTypeCombo);
                } else {
                    value1ValueSelectionTypeCombo.setSelectedIndex(-1);
                    value2ValueSelectionTypeCombo.setSelectedIndex(-1);
                }
            } else {
                setSelectedOptionForValue(value1, value1ValueSelectionTypeCombo);
                value2ValueSelectionTypeCombo.setSelectedIndex(-1);
            }
        }

        // Order matters here. The option combos are set first, then the pickers are rebuilt to
        // match those options, and only then are values pushed into them.
        updateValuePicker(false, false, false);
        updateValuePickerSelectedValues(values, true, true);
        doValuesSelected(getSelectedValues());
    }

    // Selects the value option in the combo that matches the kind of the given value.
    private void setSelectedOptionForValue(Object value, JComboBox combo) {
        // Checks run in a fixed order: system variable (only if the model supports it), then
        // prompt, expression, user-entered, and finally list. The first kind that fits wins. Past
        // the first check the model must be non-null.
        if (model instanceof SystemVariableProviderInterface
                && ((SystemVariableProviderInterface) model).isSystemVariableValue(value)) {
            // Options are compared by reference with the shared constants. Selection is skipped
            // when that option is already chosen.
            if (combo.getSelectedItem() != VALUE_OPTION_SYSTEM_VARIABLE) {
                combo.setSelectedItem(VALUE_OPTION_SYSTEM_VARIABLE);
            }
        } else if (model.isPromptedValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_PROMPT) {
                combo.setSelectedItem(VALUE_OPTION_PROMPT);
            }
        } else if (model.isEditedExpressionValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_EXPRESSION) {
                combo.setSelectedItem(VALUE_OPTION_EXPRESSION);
            }
        } else if (model.isUserCreatedValue(value)) {
            if (combo.getSelectedItem() != VALUE_OPTION_USER_ENTERED) {
                combo.setSelectedItem(VALUE_OPTION_USER_ENTERED);
            }
        } else if (value != null) {
            if (combo.getSelectedItem() != VALUE_OPTION_FROM_LIST) {
                combo.setSelectedItem(VALUE_OPTION_FROM_LIST);
            }
            // A value the list model does not hold leaves FROM_LIST unselected, so the value falls
            // back to the user-entered option instead.
            if (combo.getSelectedItem() != VALUE_OPTION_FROM_LIST) {
                combo.setSelectedItem(VALUE_OPTION_USER_ENTERED);
            }
        } else {
            // For a null value the combo goes back to the option last remembered for it. If that
            // option is absent or unset, the first entry is used. Nothing changes when the first
            // entry is already selected or the combo is empty.
            Object currentOption = combo == value1ValueSelectionTypeCombo ? currentValue1SelectionOption
                    : currentValue2SelectionOption;
            if (combo.getModel().getSize() > 0 && combo.getSelectedIndex() != 0) {
                if (currentOption != null) {
                    combo.setSelectedItem(currentOption);
                    if (combo.getSelectedIndex() == -1)
                        combo.setSelectedIndex(0);
                } else {
                    combo.setSelectedIndex(0);
                }
            }
        }
    }
}
