package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DataRetrievalError;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierInterface;
import com.ralnoro.dataselectors.filters.FilterQualifierListInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.dataselectors.editors.EditorInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.dataselectors.editors.QualifiersEditorInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;

public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener, ComponentListener
{
    /**
     * One shared separator instance marks the divider row in the qualifier combo box; the action
     * handler compares selections against it by identity.
     */
    private static final JSeparator divider = new JSeparator();
    
    protected static final String VALUE_OPTION_PROMPT = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_prompt.txt");
    protected static final String VALUE_OPTION_EXPRESSION = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_expression.txt");
    protected static final String CREATE_PROMPT = RB.getStringResource("AdvancedFilterSelectorPanel.", "createPromptButton.txt");
    private static final String editPromptToolTipText = RB.getStringResource("AdvancedFilterSelectorPanel.", "editPromptToolTip.txt");
    private static final String createPromptToolTipText = RB.getStringResource("AdvancedFilterSelectorPanel.", "createPromptToolTip.txt");
    
    // our data model
    private AdvancedFilterModelInterface model;
    private FilterLogicTestNodeInterface selectionModel;
    
    private FilterItemInterface selectedItem;
    private FilterQualifierInterface selectedQualifier;
    private List selectedQualifiers;
    private FilterConditionInterface selectedCondition;
    private java.util.List selectedValues;
    
    private boolean selectionComplete;
    private boolean filterComplete;
    
    // user interface
    private CollectionToComboBoxModelAdapter listOfQualifiersCBoxModel;
    private JCheckBox enableQualifiersChoice;
    private JComboBox qualifierSelecter;
    private JComboBox conditionSelecter;
    private JComboBox itemSelecter;
    
    protected java.util.List filterItemEditorList;
    
    protected LimitedTextField nameTextField;
    
    private JButton qualifierEditButton;
    private JButton itemEditButton;
    private JButton value1EditButton;
    private JButton value2EditButton;
    private String editPromptButtonText;
    
    private java.util.List valuePickers;
    private JComboBox value1ComboBox;
    private JComboBox value2ComboBox;
    
    private AdvancedFilterCombinationPanel combinationsPanel;
    private javax.swing.JSplitPane lowerSplitPane;

    private String validationErrorMessage;

    private JButton expressionTextAreaButton;
    
    private Icon collapseIcon;
    private Icon expandIcon;

    private JPanel expressionPanel;
    private JPanel lowerExpressionPanel;
    
    private JComboBox value1ValueSelectionTypeCombo;
    private JComboBox value2ValueSelectionTypeCombo;
    
    private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;
    
    private JTextArea readOnlyFilterTextArea;
    private JButton readOnlyEditExpressionButton;
    
    /**
     * Checks run in a fixed order: item, subitem, then either qualifier or condition and values.
     * The first failure stores its message in validationErrorMessage and returns false, so only
     * one message is kept at a time.
     */
    public boolean isSelectionComplete()
    {
        if ( getSelectedItem() == null )
        {
            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidItem.txt");
            return false;
        }
        else if ( getSelectedItem().isSubitemRequired() )
        {
            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "subitemRequired.txt");
            return false;
        }
        
        // An item that requires a qualifier is complete once a qualifier is chosen; its condition
        // and values are not checked at all.
        if ( getSelectedItem().isQualifierRequired() )
        {
            if ( selectedQualifier == null )
            {
                validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidQualifier.txt");
                return false;
            }
        }
        else
        {
            // a condition must be selected
            if ( getSelectedCondition() == null )
            {
                validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidCondition.txt");
                return false;
            }
            else if ( getSelectedCondition().getConditionArgumentCount() != 0 &&
                 getSelectedCondition().getCondition() != FilterItemEditorInterface.class )
            {
                // if values are required but the value pickers list is not set up yet, the user
                // did not specify any values
                if ( valuePickers.size() < 1 )
                {
                    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                    return false;
                }
                else if ( valuePickers.size() == 1 )
                {
                    // no values, or a single null value, means this item is incomplete
                    int valuesCount = selectedValues == null ? 0 : selectedValues.size();
                    if ( valuesCount == 0 ||
                         ( valuesCount == 1 && selectedValues.get(0) == null ) )
                    {
                        validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                        return false;
                    }
                    
                    // A date-time item can take both arguments of a two-argument condition from a
                    // single picker. Both values must then be present and non-null. When that
                    // picker is the OLAP relative time panel, that panel must also report itself
                    // complete.
                    if ( isDateTimeFilterItem() )
                    {
                        int argCount = selectedCondition.getConditionArgumentCount();
                        if ( valuePickers.get(0) == olapTimeFilterPanel &&
                             ! olapTimeFilterPanel.isSelectionComplete() )
                        {
                            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                            return false;
                        }
                        else if ( argCount == 2 &&
                                  ( valuesCount != 2 ||
                                    ( valuesCount == 2 &&
                                      ( selectedValues.get(0) == null ||
                                        selectedValues.get(1) == null ) ) ) )
                        {
                            validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                            return false;
                        }
                    }
                }
                else if ( valuePickers.size() == 2 )
                {
                    // filter expects two values; if the size of the selectedValues is not equal to two, then it is incomplete
                    boolean isValid = true;
                    if ( selectedValues.size() == 2 )
                    {
                        Iterator it = selectedValues.iterator();
                        for ( ; it.hasNext(); )
                        {
                            // if any value is null, assume this is incomplete
                            if ( it.next() == null )
                            {
                                isValid = false;
                                break;
                            }
                        }
                    }
                    else
                    {
                        isValid = false;
                    }
                    
                    if ( ! isValid )
                    {
                        validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                        return false;
                    }
                }
                else if ( valuePickers.size() == 1 &&
                          ( selectedValues == null || selectedValues.size() < 1 ) )
                {
                    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValues.txt");
                    return false;
                }
            }
        }
        
        return true;
    }
    
    /**
     * Any combined filter in the combinations panel makes the whole filter complete, even when the
     * current selection is not.
     */
    public boolean isFilterComplete()
    {
        if ( combinationsPanel.getFilterCount() > 0 )
        {
            return true;
        }
        else
        {
            return isSelectionComplete();
        }
    }
    
    /**
     * Follows the same order as isSelectionComplete, with the filter name checked first, so focus
     * lands on the first incomplete field. When the item requires a qualifier and one is already
     * chosen, focus does not move.
     */
    protected void setFocusToIncompleteSelection()
    {
        if ( nameTextField.isVisible() &&
             isFilterNameRequired() &&
             ( nameTextField.getText() == null || nameTextField.getText().length() == 0 ) )
        {
            nameTextField.requestFocus();
        }
        else if ( getSelectedItem() == null )
        {
            itemSelecter.requestFocus();
        }
        else if ( getSelectedItem().isSubitemRequired() )
        {
            itemSelecter.requestFocus();
        }
        else if ( getSelectedItem().isQualifierRequired() )
        {
            if ( selectedQualifier == null )
            {
                qualifierSelecter.requestFocus();
            }
        }
        else if ( selectedCondition == null )
        {
            conditionSelecter.requestFocus();
        }
        else
        {
            int valuePickerCount = valuePickers.size();
            if ( valuePickerCount == 1 )
            {
                if ( selectedValues == null || selectedValues.size() < 1 )
                {
                    ((JComponent)valuePickers.get(0)).requestFocus();
                }
            }
            else if ( valuePickerCount == 2 )
            {
                if ( selectedValues == null || selectedValues.size() < 1 )
                {
                    ((JComponent)valuePickers.get(0)).requestFocus();
                }
                else if ( selectedValues.size() < 2 )
                {
                    ((JComponent)valuePickers.get(1)).requestFocus();
                }
            }
        }
    }
    
    /**
     * When selectionModel is null or not editable, this builds a new node on every call and does
     * not store it in selectionModel. Callers that edit the result change selectionModel only when
     * selectionModel is already editable.
     */
    public FilterLogicEditableTestNodeInterface getChangableSelectionModel()
    {
        FilterLogicEditableTestNodeInterface changableSelection = null;
        if ( selectionModel == null )
        {
            changableSelection = new DefaultFilterLogicTestNode();
        }
        else if ( selectionModel instanceof FilterLogicEditableTestNodeInterface )
        {
            changableSelection = (FilterLogicEditableTestNodeInterface) selectionModel;
        }
        else
        {
            changableSelection = new DefaultFilterLogicTestNode(selectionModel);
        }
        return changableSelection;
    }
    
    /**
     * A selection is added to the model only when it is complete and there are no combined
     * filters.
     */
    public void updateSelectionModel()
    {
        if ( isSelectionComplete() && combinationsPanel.getFilterCount() == 0 )
        {
            model.addSelection(getChangableSelectionModel());
        }
    }

    private void doUpdateSelectionModelItem()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setFilterItem(selectedItem);
    }
    
    private void doUpdateSelectionModelQualifiers()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setFilterItemQualifiers(selectedQualifiers);
    }
    
    private void doUpdateSelectionModelCondition()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setCondition(selectedCondition);
    }
    
    private void doUpdateSelectionModelValues()
    {
        FilterLogicEditableTestNodeInterface changedSelection = getChangableSelectionModel();
        changedSelection.setTestValuesList(selectedValues);
    }
    
    /**
     * Dispatches an action event to the handler for the component that fired it.
     */
    void processActionListenerEvent(java.awt.event.ActionEvent event)
    {
        Object source = event.getSource();
            
        // Sources are compared by identity, and the first match wins.
        if (source == enableQualifiersChoice) 
        {
            doQualifierSelectionEnabled(((JCheckBox)source).isSelected());
        } 
        else if ((source == value1ComboBox) || (source == value2ComboBox)) 
        {
            // Combo box events are ignored while the popup list is showing.
            if (!((JComboBox)source).isPopupVisible()) 
            {
                JComboBox combo = (JComboBox) source;
                doComboBoxValueSelected(combo);
            }
        } 
        else if (source == itemSelecter) 
        {
            if (!itemSelecter.isPopupVisible()) 
            {
                doItemSelected(((JComboBox)source).getSelectedItem());
            }
        } 
        else if (source == qualifierSelecter) 
        {
            // The qualifier combo box is gated on being enabled rather than on its popup, so it
            // reacts to every change while enabled.
            if (qualifierSelecter.isEnabled()) 
            { 
                // The divider row cannot be chosen: the selection snaps back to the first entry
                // and the event is dropped.
                if (qualifierSelecter.getSelectedItem() == divider)
                {
                    qualifierSelecter.setSelectedIndex(0);
                    return;
                }
                else
                {
                    doQualifierSelected(((JComboBox)source).getSelectedItem());
                }    
            }
        } 
        else if (source == conditionSelecter) 
        {
            if (! conditionSelecter.isPopupVisible() ) 
            {
                doConditionSelected(((JComboBox)source).getSelectedItem());
            }
        } 
        else if ( source == value1ValueSelectionTypeCombo ||
                  source == value2ValueSelectionTypeCombo )
        {
            if (! ((JComboBox) source).isPopupVisible())
            {
                JComboBox combo = (JComboBox) source;
                doSelectionTypeComboBoxValueSelected(combo);
            }
        }
        else if (source == qualifierEditButton) 
        {
            doLaunchQualifierEditor();
        } 
        else if (source == itemEditButton)
        {
            doLaunchFilterItemEditor();
        }
        else if ( source == value1EditButton ||
                  source == value2EditButton )
        {
            // Edit button 1 maps to value 1 and any other button to value 2. When the value uses
            // neither the prompt option nor the expression option, the click does nothing.
            int valueNum = source == value1EditButton ? 1 : 2;
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, valueNum) )
            {
                doLaunchPromptValueEditor((JButton)source);
            }
            else if ( isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION, valueNum) )
            {
                doLaunchExpressionValueEditor((JButton)source);
            }
        }
        else if ( source == readOnlyEditExpressionButton )
        {
            doLaunchFilterItemEditor();
        }
        else if ( source == value1ComboBox.getEditor() ||
                  source == value2ComboBox.getEditor() )
        {
            // value has been entered
            List values = getSelectedValues();
            doValuesSelected(values);
        }
        else if ( source == expressionTextAreaButton )
        {
            // show or hide expression text area
            AbstractButton button = (AbstractButton) source;
            Icon icon = button.getIcon();
            // The current icon is the only record of whether the lower expression panel is shown,
            // so the icons must stay distinct instances.
            if ( icon == expandIcon )
            {
                // The lower panel is inserted at index 1, and the collapse branch removes index 1.
                // Adding other children before it would make collapse remove the wrong component.
                expressionPanel.add(lowerExpressionPanel,1);
                button.setIcon(collapseIcon);
                // Expanded, the expression panel keeps at least 80 pixels of height; collapsed, it
                // keeps 21. The split pane is then reset so the new minimum takes effect.
                expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width, 80));
                lowerSplitPane.resetToPreferredSizes();
                revalidate();
                repaint();
            }
            else if ( icon == collapseIcon )
            {
                expressionPanel.remove(1);
                button.setIcon(expandIcon);
                expressionPanel.setMinimumSize(new Dimension(expressionPanel.getPreferredSize().width,
                                                             21));
                lowerSplitPane.resetToPreferredSizes();
                revalidate();
                repaint();
            }
        }
    }
    
    private void doLaunchFilterItemProvider()
    {
        FilterItemEditorInterface editor = (FilterItemEditorInterface) itemSelecter.getSelectedItem();
        if (editor != null)
        {
            // The editor is given the current selection before it opens, and its changes are
            // applied only after the user confirms.
            model.setFilterItemEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                try
                {
                    FilterItemInterface newFilterItem = model.applyFilterItemEditorChanges(getChangableSelectionModel());
                    if (newFilterItem != null)
                    {
                        // contains() stops the same filter item from being added to the list
                        // twice.
                        if (!filterItemEditorList.contains(newFilterItem)) 
                        {
                            filterItemEditorList.add(newFilterItem);
                        }
                        // select item
                        itemSelecter.setSelectedItem(newFilterItem);
                    }
                }
                catch (DataRetrievalError dre)
                {
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"),
                        RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"), dre, true);
                }
                
            }
        }
    }
    
    private void doLaunchFilterItemEditor()
    {
        // The editor is taken from the model. Nothing happens when the model has none.
        FilterItemEditorInterface editor = model.getFilterItemEditor();
        if (editor != null)
        {
            model.setFilterItemEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                try
                {
                    FilterItemInterface newFilterItem = model.applyFilterItemEditorChanges(getChangableSelectionModel());
                    if (newFilterItem != null)
                    {
                        // When the condition is the filter item editor class, the result is shown
                        // as read-only text instead of being added to the item list.
                        if (selectedCondition != null &&
                            selectedCondition.getCondition() == FilterItemEditorInterface.class)
                        {
                            readOnlyFilterTextArea.setText(getChangableSelectionModel().toString());
                        }
                        else
                        {
                            // The item list model is refreshed only when a new item is added; an
                            // existing item is simply selected again.
                            if (!filterItemEditorList.contains(newFilterItem)) 
                            {
                                filterItemEditorList.add(newFilterItem);
                                refreshItemListModel();
                            }
                        }
                        // select item
                        itemSelecter.setSelectedItem(newFilterItem);
                    }
                }
                catch (DataRetrievalError dre)
                {
                    showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalErrorTitle.ex.txt"),
                        RB.getStringResource("AdvancedFilterSelectorPanel.", "dataRetrievalError.ex.txt"), dre, true);
                }
                
            }
        }
    }
    
    private void doLaunchQualifierEditor()
    {
        QualifiersEditorInterface editor = model.getFilterQualifierEditor();
        if (editor != null)
        {
            model.setFilterQualifierEditorInfo(getChangableSelectionModel());
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                FilterQualifierInterface  newFilterQualifier = 
                    model.applyFilterQualifierEditorChanges(getChangableSelectionModel());
                if (newFilterQualifier != null)
                {
                    // After a qualifier is created, the combo box gets a new model built from the
                    // selected item's qualifier list. An empty list is used when no item is
                    // selected or the item has no qualifier list. The new qualifier is then
                    // selected.
                    java.util.List filterItemQualifiers = addToQualifierList(selectedItem, newFilterQualifier);
                    
                    FilterQualifierListInterface newQualifierModel =
                        selectedItem != null ? selectedItem.getQualifierList() : null;
                    
                    java.util.List qualifierList = newQualifierModel != null ?
                        newQualifierModel.getFilterQualifierList() : new ArrayList();
                    
                    listOfQualifiersCBoxModel = getComboBoxModel(qualifierList, filterItemQualifiers);
                    qualifierSelecter.setModel(listOfQualifiersCBoxModel);
                    
                    qualifierSelecter.setSelectedItem(newFilterQualifier);
                }
            }
        }
    }
    
    /**
     * Returns true only when the user confirms the editor, even if the model then returns no
     * prompt value.
     */
    private boolean doLaunchPromptValueEditor(JButton source)
    {
        boolean returnCode = false;
        EditorInterface editor = model.getPromptValueEditor();
        if (editor != null)
        {
            // The old flags are saved so that property change events fire only for values that
            // really change.
            boolean oldComplete = selectionComplete;
            boolean oldFilterComplete = filterComplete;
            
            Frame f = Util.getParentAWTFrame(AdvancedFilterSelectorPanel.this);
            FilterLogicTestNodeInterface testNode = getChangableSelectionModel();
            // Button 1 edits list index 0, and button 2 edits list index 1.
            int listIndex = source == value1EditButton ? 0 : 1;
                
            model.setPromptValueEditorInfo(testNode, listIndex);

            editor.showEditor(f);
            if (editor.isEditOK()) 
            {
                returnCode = true;
                
                Object newValue = null;
                
                FilterValueInterface filterValue = model.applyPromptValueEditorChanges(testNode, listIndex);
                
                List valuesList = testNode != null ? testNode.getTestValuesList() : null;
                // The test values are copied into a new list before being passed to
                // setSelectedValues.
                List newValues = valuesList != null ? new ArrayList(valuesList) : null;
                
                if (filterValue != null)
                {
                    // The value picker is updated before the new values are set, and the
                    // expression text is updated after them.
                    updateValuePicker(false, false, false);
                    setSelectedValues(newValues);
                    source.setText(editPromptButtonText);
                    source.setToolTipText(editPromptToolTipText);
                    updateExpressionText();
                }

                selectionComplete = isSelectionComplete();
                if ( oldComplete != selectionComplete )
                {
                    firePropertyChange("selectionComplete", oldComplete, selectionComplete);
                }
                
                // This computes the same result as isFilterComplete, using the selection state
                // just worked out.
                filterComplete = selectionComplete || combinationsPanel.getFilterCount() > 0;
                if ( oldFilterComplete != filterComplete )
                {
                    firePropertyChange("filterComplete", oldFilterComplete, filterComplete);
                }
            }
            else
            {
                // On cancel, a combo box still showing the create-prompt entry is cleared to no
                // selection (index -1), and its button goes back to the create text and tooltip.
                JComboBox combo = source == value1EditButton ? value1ComboBox : value2ComboBox;
                if ( combo.getSelectedItem() == CREATE_PROMPT )
                {
                    combo.setSelectedIndex(-1);
                    source.setText(CREATE_PROMPT);
                    source.setToolTipText(createPromptToolTipText);
                }
            }
        }
        return returnCode;
    }
}
