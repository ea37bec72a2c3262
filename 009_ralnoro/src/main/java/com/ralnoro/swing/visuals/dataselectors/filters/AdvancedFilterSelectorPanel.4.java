package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DataRetrievalError;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicBaseNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.dataselectors.filters.SimpleFilterLogicTreeInterface;
import com.ralnoro.dataselectors.filters.SystemVariableProviderInterface;
import com.ralnoro.dataselectors.filters.timebased.olap.OLAPTimeBasedFilterAdapterInterface;
import com.ralnoro.dataselectors.filters.tree.FilterReferenceNodeInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemProviderInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.visuals.util.ChangeCursorCommand;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener,
        ComponentListener {

    protected final static String VALUE_OPTION_FROM_LIST = RB
                                                                .getStringResource("AdvancedFilterSelectorPanel.",
                                                                        "valueOption_list.txt");

    protected final static String VALUE_OPTION_USER_ENTERED = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_userEntered.txt");

    protected final static String VALUE_OPTION_PROMPT = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_prompt.txt");

    protected final static String VALUE_OPTION_EXPRESSION = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_expression.txt");

    protected final static String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource("AdvancedFilterSelectorPanel.",
            "valueOption_system_variable.txt");

    private AdvancedFilterModelInterface model;

    private FilterItemInterface selectedItem;

    private FilterItemInterface oldSelectedItem;

    private FilterQualifierInterface selectedQualifier;

    private FilterConditionInterface selectedCondition;

    private boolean selectionComplete;

    private boolean filterComplete;

    private CollectionToComboBoxModelAdapter listOfItemsCBoxModel;

    private JLabel value1Label;

    private JCheckBox enableQualifiersChoice;

    private JComboBox qualifierSelecter;

    private JLabel conditionLabel;

    private JComboBox conditionSelecter;

    private JComboBox itemSelecter;

    private JLabel filterItemLabel;

    private JTextArea expressionTextArea;

    private boolean isPromptEditingAllowed;

    private boolean ignoreValueSelectionOptionTypeEvents;

    protected List filterItemEditorList;

    private Map systemVariableValueMap;

    private JButton qualifierEditButton;

    private JButton value1EditButton;

    private JButton value2EditButton;

    private JScrollPane valuePickerScroller;

    private AdvancedFilterCombinationPanel combinationsPanel;

    ChangeCursorCommand changeCursorCommand;
    private Timer timer;
    private TimerTask changeCursorTask;
    boolean timerActive;

    private int editedFilterItemListSize;

    private JComboBox value1ValueSelectionTypeCombo;

    private JComboBox value2ValueSelectionTypeCombo;

    private JLabel valuesTitleBorderLabel;

    private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;

    private Object currentValue1SelectionOption;
    private Object currentValue2SelectionOption;

    /**
     * Sets the currently selected filter item.
     * 
     * @param item
     *            the FilterItemInterface to set as selected
     */
    public void setSelectedItem(FilterItemInterface item) {

        // doItemSelected overwrites oldSelectedItem itself, so the previous item is captured here
        // first for the property change fired below.
        oldSelectedItem = this.selectedItem;

        boolean oldComplete = this.selectionComplete;

        // This is an identity check. Passing the same item again skips the item-specific updates,
        // but the two completeness flags below are still recomputed and fired on change.
        if (item != oldSelectedItem) {
            String filterItemText = (item != null) ? item.toString() : "null";
            filterItemLabel.setText(filterItemText);
            if (item == null) {
                // Index -1 clears the combo selection.
                itemSelecter.setSelectedIndex(-1);
            } else {
                listOfItemsCBoxModel.setSelectedItem(item);
            }

            doItemSelected(item);

            doUpdateSelectionModelItem();

            firePropertyChange("selectedItem", oldSelectedItem, this.selectedItem); //$NON-NLS-1$
        }

        // set to current value
        selectionComplete = this.isSelectionComplete();

        if (oldComplete != selectionComplete) {
            firePropertyChange("selectionComplete", oldComplete, selectionComplete); //$NON-NLS-1$
        }

        boolean oldFilterComplete = this.filterComplete;
        // The filter counts as complete when the current selection is complete or the combinations
        // panel already holds at least one filter.
        this.filterComplete = selectionComplete || (combinationsPanel.getFilterCount() > 0);
        if (oldFilterComplete != filterComplete) {
            firePropertyChange("filterComplete", oldFilterComplete, filterComplete); //$NON-NLS-1$
        }

    }

    /**
     * Switches to the busy cursor after a short delay, or cancels the pending switch and restores the cursor.
     * 
     * @param state
     *            true for the busy cursor
     */
    protected void setCursorState(boolean state) {
        // When the panel is not inside a window, nothing happens: no task is scheduled and no
        // pending task is cancelled.
        final Container c = this.getTopLevelAncestor();

        if (c != null) {
            if (state) {
                createTimer(c);
                // With the 250 ms delay, work that finishes sooner cancels the task and the busy
                // cursor never appears.
                timer.schedule(changeCursorTask, 250L);
            } else {
                if (changeCursorTask != null) {
                    changeCursorTask.cancel();
                    changeCursorTask = null;
                }
                // The cursor is restored only if the delayed task actually ran.
                if (timerActive) {
                    timerActive = false;
                    changeCursorCommand.undoAll();
                }
            }
        }
    }

    /**
     * A TimerTask can be scheduled only once, so each busy request builds a new task on the one
     * shared Timer. A task that already ran and changed the cursor is cancelled and its cursor
     * change undone before the new delay starts.
     */
    private void createTimer(final Container c) {

        final Container container = c;

        if (timer == null) {
            timer = new Timer();
        }
        // In case the task has already executed
        // call cancel to allow for new task & delay.
        if (changeCursorTask != null) {
            changeCursorTask.cancel();
            if (timerActive) {
                timerActive = false;
                changeCursorCommand.undoAll();
            }
        }

        changeCursorTask = new TimerTask() {

            // This runs on the Timer's own thread after the delay. Setting timerActive tells
            // setCursorState(false) that there is a cursor change to undo.
            public void run() {

                timerActive = true;
                changeCursorCommand.apply(container);
            }

        };
    }

    /**
     * Handles a newly selected object. A filter item provider gets its editor shown and its result added; a filter
     * item becomes the selected item and the qualifiers, conditions and value selection options are set up for it.
     * 
     * @param newValue
     *            the selected object
     */
    private void doItemSelected(Object newValue) {
        // When called from setSelectedItem, selectedItem is not yet changed, so this reads the
        // same previous item.
        this.oldSelectedItem = getSelectedItem();

        if (newValue instanceof FilterItemProviderInterface) {
            FilterItemProviderInterface provider = (FilterItemProviderInterface) newValue;
            provider.setFilterItem(this.oldSelectedItem);
            Frame frame = Util.getParentAWTFrame(this);
            provider.showEditor(frame);

            if (provider.isEditOK()) {
                try {
                    FilterItemInterface newFilterItem = provider.getFilterItem();

                    if (newFilterItem != null) {
                        Object itemObject = newFilterItem.getItem();

                        // Node results from the editor are not list items. Reference nodes are
                        // ignored. A test node is copied into a new selection model. Any other
                        // node is added to the selection tree as a combination, and editing
                        // restarts with an empty test node and no selected field.
                        if (itemObject instanceof FilterLogicBaseNodeInterface) {
                            // need to handle base / test model differently

                            if (itemObject instanceof FilterReferenceNodeInterface) {
                                // this is not supported
                            } else if (itemObject instanceof FilterLogicTestNodeInterface) {
                                DefaultFilterLogicTestNode testNode = new DefaultFilterLogicTestNode(
                                        (FilterLogicTestNodeInterface) itemObject);

                                setSelectionModel(testNode);

                            } else {
                                model.getSelectionTree().add((FilterLogicBaseNodeInterface) itemObject);
                                combinationsPanel.cancelEditing();
                                combinationsPanel.refreshCombinations();
                                combinationsPanel.enableButtons();

                                // set the new selected filter item
                                setSelectionModel(new DefaultFilterLogicTestNode());
                                // now set the selected field
                                itemSelecter.setSelectedIndex(-1);

                                updateExpressionText();
                            }
                        } else {
                            // alter the item list model and the new set item
                            // only add if it isnt in yet
                            if (!this.filterItemEditorList.contains(newFilterItem)) {
                                this.filterItemEditorList.add(newFilterItem);

                                if (editedFilterItemListSize > 0
                                        && this.filterItemEditorList.size() > this.editedFilterItemListSize) {
                                    while (this.filterItemEditorList.size() > this.editedFilterItemListSize) {
                                        this.filterItemEditorList.remove(0);
                                    }
                                }

                                refreshItemListModel();
                            }
                            itemSelecter.setSelectedItem(newFilterItem);
                        }
                    }
                } catch (DataRetrievalError dre) {
                    showExceptionErrorMessageDialog(
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"), RB //$NON-NLS-1$
                                    .getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"),
                            dre, true);
                }
            } else {
                // If the edit was cancelled, the combo goes back to the previous item so the
                // provider entry does not stay selected.
                itemSelecter.setSelectedItem(this.oldSelectedItem);
            }

        }

        // Only null or a filter item replaces selectedItem. Any other selected object leaves the
        // current item in place.
        if ((newValue == null) || newValue instanceof FilterItemInterface) {
            this.selectedItem = (FilterItemInterface) newValue;

            if (oldSelectedItem != selectedItem) {
                doUpdateSelectionModelItem();

                // if selected item is a datetime item set up olap time filter
                // panel
                if (model.isOLAP() && this.isDateTimeFilterItem()) {
                    if (this.olapTimeFilterPanel.getModel() == null) {
                        FilterValuesInterface filterValues = this.selectedItem.getPossibleValues();
                        if (filterValues != null) {
                            List possibleValuesList = filterValues.getFirstValues(0L);
                            Object adapter = possibleValuesList.get(0);
                            if (adapter instanceof OLAPTimeBasedFilterAdapterInterface) {
                                this.olapTimeFilterPanel.setModel(adapter);
                            }
                        }
                    }
                    this.olapTimeFilterPanel.setDataItem(this.selectedItem.getItem());
                }

                setupQualifiers(this.selectedItem);
                // clear the expression values only if there is no selected item
                // or
                // the old selected item is for a different column
                if ((this.selectedItem == null)
                        || ((this.oldSelectedItem != null) && (this.oldSelectedItem.getItemType() != this.selectedItem
                                .getItemType()))) {
                    clearFilterEditorExpressions(true, true);
                }

                Object curCondition = this.selectedCondition;

                // only reinit conditions if there is no qual selected, or we
                // are not using olap
                if ((!this.model.isOLAP() || (this.selectedQualifier == null))) {
                    setupConditions(this.selectedItem);
                }

                // The remembered selection option is reapplied. If none is remembered, or nothing
                // ends up selected, the first option is taken.
                if (this.value1ValueSelectionTypeCombo.getModel().getSize() > 0) {
                    if (this.currentValue1SelectionOption != null) {
                        this.value1ValueSelectionTypeCombo.setSelectedItem(this.currentValue1SelectionOption);
                    }
                    if ((this.value1ValueSelectionTypeCombo.getSelectedIndex() == -1)
                            || (this.currentValue1SelectionOption == null)) {
                        this.value1ValueSelectionTypeCombo.setSelectedIndex(0);
                    }
                }
                if (this.value2ValueSelectionTypeCombo.getModel().getSize() > 0) {
                    if (this.currentValue2SelectionOption != null) {
                        this.value2ValueSelectionTypeCombo.setSelectedItem(this.currentValue2SelectionOption);
                    }
                    if ((this.value2ValueSelectionTypeCombo.getSelectedIndex() == -1)
                            || (this.currentValue2SelectionOption == null)) {
                        this.value2ValueSelectionTypeCombo.setSelectedIndex(0);
                    }
                }

                updateExpressionText();

                firePropertyChange("selectedItem", oldSelectedItem, this.selectedItem); //$NON-NLS-1$
            }
        }

    }

    private void updateExpressionText() {
        if (this.model != null) {
            // With no combinations, or in OLAP, only the current selection model is shown.
            // Otherwise the whole selection tree is formatted, and nothing changes if the tree is
            // null.
            if ((this.combinationsPanel.getFilterCount() == 0) || this.model.isOLAP()) {
                String text = getChangableSelectionModel().toString();
                expressionTextArea.setText(text);
            } else {
                SimpleFilterLogicTreeInterface tree = this.model.getSelectionTree();
                if (tree != null) {
                    String expText = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(tree,
                            getLocale(), 1, -1, -1);
                    updateExpressionText(expText);
                }
            }
        }
    }

    /**
     * A null or empty list, or a null formatter result, gives empty text.
     */
    public void updateExpressionText(List expressionList, int minRow, int maxRow) {
        String text = ""; //$NON-NLS-1$
        if ((expressionList != null) && (expressionList.size() > 0)) {
            text = com.ralnoro.dataselectors.filters.Util.getFormattedExpressionString(expressionList,
                    1, minRow, maxRow);
        }
        if (text == null) {
            text = ""; //$NON-NLS-1$
        }
        expressionTextArea.setText(text);
    }

    public void updateExpressionText(String text) {
        expressionTextArea.setText((text == null) ? "" : text); //$NON-NLS-1$
    }

    private void setValuePickerComponentsEnabled(boolean enabled) {
        value1Label.setEnabled(enabled);
        valuesTitleBorderLabel.setEnabled(enabled);

        valuePickerScroller.getHorizontalScrollBar().setEnabled(enabled);
        valuePickerScroller.getVerticalScrollBar().setEnabled(enabled);
        Component view = valuePickerScroller.getViewport().getView();
        if (view != null) {
            view.setEnabled(enabled);
        }
        // Edit buttons are shown only while enabled with a condition chosen, and are hidden in
        // every other case.
        if (enabled && (this.selectedCondition != null)) {
            this.value1EditButton.setVisible(isValueEditButtonEnabled(1));
            this.value2EditButton.setVisible(isValueEditButtonEnabled(2));
        } else {
            this.value1EditButton.setVisible(false);
            this.value2EditButton.setVisible(false);
        }

        this.value1ValueSelectionTypeCombo.setEnabled(enabled);
        this.value2ValueSelectionTypeCombo.setEnabled(enabled);
    }

    /**
     * Disabling clears the condition selection and resets the value picker. Enabling selects the
     * first condition. The qualifier combo always follows the checkbox state, whatever isEnabled
     * is.
     */
    protected void setOLAPFieldsEnabled(boolean isEnabled) {
        int selectedIndex = isEnabled ? 0 : -1;
        conditionSelecter.setSelectedIndex(selectedIndex);
        conditionSelecter.setEnabled(isEnabled);
        conditionLabel.setEnabled(isEnabled);
        enableQualifiersChoice.setEnabled(isEnabled);
        // always sets from current value
        qualifierSelecter.setEnabled(enableQualifiersChoice.isSelected());
        qualifierEditButton.setEnabled(qualifierSelecter.getSelectedItem() != null);
        if (!isEnabled) {
            setUpDefaultValuePicker();
        }
        setValuePickerComponentsEnabled(isEnabled);
    }

    private boolean isPromptingAllowed(Object item) {
        boolean isPromptingAllowed = true;
        return isPromptingAllowed;
    }

    /**
     * In OLAP the edit buttons never show. Otherwise they show only for a prompt or expression
     * value option.
     */
    private boolean isValueEditButtonEnabled(int valueNum) {
        boolean isEnabled = false;
        if (this.model.isOLAP()) {
            return false;
        }
        if (this.selectedCondition != null) {
            isEnabled = isPromptingForValue(valueNum) || isUsingExpressionForValue(valueNum);
        }
        return isEnabled;
    }

    /**
     * Sets up the valueSelectionOptions based on the item and the selectedCondition, and also the currently selected
     * option for any condition that supports these options.
     * <p>
     * If the previously selected option is no longer applicable then the first one in the list of applicable value
     * selection options gets selected.
     * 
     * @param item
     *            the FilterItemInterface to setup
     */
    private void setupValueSelectionOptions(FilterItemInterface item) {
        // The old selections are read before the combo models are replaced below.
        Object oldValue1SelectedOption = this.value1ValueSelectionTypeCombo.getSelectedItem();
        Object oldValue2SelectedOption = this.value2ValueSelectionTypeCombo.getSelectedItem();

        List value1SelectionOptions = new ArrayList(4);
        List value2SelectionOptions = new ArrayList(4);
        if (item != null) {
            boolean olapRelativeTimeConditionSelected = isOLAPRelativeTimeConditionSelected();
            boolean isOLAP = this.model.isOLAP();

            // User entry is offered in OLAP only for a relative time condition, and elsewhere only
            // when the item allows user values. The second value loses it for a date or datetime
            // item under a time range condition.
            boolean userValueAllowed = (this.selectedItem != null) ? this.selectedItem.isUserValueAllowed() : false;
            // add to allow user entered option
            if (olapRelativeTimeConditionSelected || (userValueAllowed && (!isOLAP))) {
                value1SelectionOptions.add(VALUE_OPTION_USER_ENTERED);
                if (!isDateOrDateTimeFilterItem() || !isTimeRangeConditionSelected()) {
                    value2SelectionOptions.add(VALUE_OPTION_USER_ENTERED);
                }
            }

            boolean valuesListAllowed = (this.selectedCondition != null) ? this.selectedCondition.isValueListAllowed()
                    : false;
            // add to allow from list option
            if (!olapRelativeTimeConditionSelected && valuesListAllowed
                    && ((item.getActualValues() != null) || (item.getPossibleValues() != null))
                    && (!this.enableQualifiersChoice.isVisible() || !this.enableQualifiersChoice.isSelected())) {
                value1SelectionOptions.add(VALUE_OPTION_FROM_LIST);
                value2SelectionOptions.add(VALUE_OPTION_FROM_LIST);
            }

            boolean promptEditorAvailable = ((this.model != null) && (this.model.getPromptValueEditor() != null));
            boolean promptsAllowedForCondition = (this.selectedCondition != null) ? this.selectedCondition
                    .isPromptValueAllowed() : false;

            // add to allow expression option (prompt)
            if (isPromptEditingAllowed() && isPromptingAllowed(item) && promptEditorAvailable
                    && promptsAllowedForCondition) {
                value1SelectionOptions.add(VALUE_OPTION_PROMPT);
                value2SelectionOptions.add(VALUE_OPTION_PROMPT);
            }

            boolean expressionEditorAvailable = ((this.model != null) && (this.model.getExpressionValueEditor() != null));
            // This reduces to: the condition allows expression values, or its argument count is
            // -1.
            boolean expressionAllowed = (this.selectedCondition != null) ? (this.selectedCondition
                    .isExpressionValueAllowed() || (!this.selectedCondition.isExpressionValueAllowed()
                    && (this.selectedCondition.getConditionArgumentCount() == -1))) : false;

            // add to allow expression option (expression)
            if (!isOLAP && userValueAllowed && expressionEditorAvailable && expressionAllowed
                    && isExpressionValueAllowedForTimeCondition()) {
                value1SelectionOptions.add(VALUE_OPTION_EXPRESSION);
                value2SelectionOptions.add(VALUE_OPTION_EXPRESSION);
            }

            // The system variable list is fetched once per selected item and cached in
            // systemVariableValueMap. A failed fetch caches null, so containsKey stays true: that
            // item is not asked again, the error dialog shows once, and the item gets no system
            // variable option.
            if (this.model instanceof SystemVariableProviderInterface) {
                try {
                    if (!systemVariableValueMap.containsKey(this.selectedItem)) {
                        List valueList = ((SystemVariableProviderInterface) this.model)
                                .getSystemVariableValueList(getChangableSelectionModel());
                        systemVariableValueMap.put(this.selectedItem, valueList);
                    }

                    List systemVals = (List) systemVariableValueMap.get(this.selectedItem);
                    if ((systemVals != null) && (systemVals.size() > 0)) {
                        value1SelectionOptions.add(VALUE_OPTION_SYSTEM_VARIABLE);
                        value2SelectionOptions.add(VALUE_OPTION_SYSTEM_VARIABLE);
                    }
                } catch (FilterException fe) {
                    systemVariableValueMap.put(this.selectedItem, null);
                    String message = RB.getStringResource("AdvancedFilterSelectorPanel.",
                            "errorRetrievingSystemProperties.ex.txt"); //$NON-NLS-1$
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.",
                            "dataRetrievalErrorTitle.ex.txt"), message, fe, false);
                }
            }
        }

        CollectionToComboBoxModelAdapter listOfValue1SelectionOptionsCBoxModel = new CollectionToComboBoxModelAdapter();
        CollectionToComboBoxModelAdapter listOfValue2SelectionOptionsCBoxModel = new CollectionToComboBoxModelAdapter();

        listOfValue1SelectionOptionsCBoxModel.setModel(value1SelectionOptions);
        this.value1ValueSelectionTypeCombo.setModel(listOfValue1SelectionOptionsCBoxModel);

        listOfValue2SelectionOptionsCBoxModel.setModel(value2SelectionOptions);
        this.value2ValueSelectionTypeCombo.setModel(listOfValue2SelectionOptionsCBoxModel);

        // ignoreValueSelectionOptionTypeEvents is true only while the previous option is restored.
        // The fallback to the first option runs with it false.
        if (value1SelectionOptions.contains(oldValue1SelectedOption)) {
            ignoreValueSelectionOptionTypeEvents = true;
            this.value1ValueSelectionTypeCombo.setSelectedItem(oldValue1SelectedOption);
            ignoreValueSelectionOptionTypeEvents = false;
        } else if (listOfValue1SelectionOptionsCBoxModel.getSize() > 0) {
            listOfValue1SelectionOptionsCBoxModel.setSelectedItem(listOfValue1SelectionOptionsCBoxModel.getElementAt(0));
        }

        if (value2SelectionOptions.contains(oldValue2SelectedOption)) {
            ignoreValueSelectionOptionTypeEvents = true;
            this.value2ValueSelectionTypeCombo.setSelectedItem(oldValue2SelectedOption);
            ignoreValueSelectionOptionTypeEvents = false;
        } else if (listOfValue2SelectionOptionsCBoxModel.getSize() > 0) {
            this.value2ValueSelectionTypeCombo.setSelectedIndex(0);
        }
    }

}
