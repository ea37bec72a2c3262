package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.ExpandedFilterSelectorModelInterface;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterElementProviderList;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterItemListInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemEditorInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * Edits a single filter test node: the item, condition, optional qualifiers and up to two values,
 * plus the filter's name and description. It receives property changes from its child panels and
 * its own component events.
 */
public class AdvancedFilterSelectorPanel 
    extends JComponent 
    implements 
        LayoutConstants,
        PropertyChangeListener,
        ComponentListener {

    /**
     * When true, setSelectionModel prints the node's item, qualifiers, condition and values to
     * standard output.
     */
    private static boolean  debug = false;
    
    /** the filter model supplying items, conditions and values. */
    private AdvancedFilterModelInterface   model;
    
    /**
     * The test node being edited, or null when there is none.
     */
    private FilterLogicTestNodeInterface         selectionModel;
    
    /** the currently selected filter item. */
    private FilterItemInterface    selectedItem;
    /**
     * The previous item, used as the old value in the selectedItem change event.
     */
    private FilterItemInterface    oldSelectedItem;
    
    private FilterConditionInterface       selectedCondition;
    
    /** whether the current selection is complete; kept so that changes can be reported. */
    private boolean     selectionComplete;
    
    private CollectionToComboBoxModelAdapter        listOfItemsCBoxModel;

    private javax.swing.JLabel                      nameLabel;
    private javax.swing.JLabel                      descriptionLabel;
    
    private javax.swing.JLabel                      itemLabel;

    /** container for the item selection feature (combo box or label). */
    private javax.swing.JPanel                      itemSelectorPanel;

    /** container for the condition selection feature. */
    private javax.swing.JPanel                      conditionSelectorPanel;

    /** container for the qualifier selection feature. */
    private javax.swing.JPanel                      qualifierSelectorPanel;

    /** check box enabling the qualifiers. */
    private JCheckBox                               enableQualifiersChoice;
    private JComboBox                               qualifierSelecter;
    /**
     * Read only in setModel.
     */
    private boolean                                 isQualifiersVisible;

    private javax.swing.JLabel                      conditionLabel;
    private JComboBox                               conditionSelecter;
    
    private JComboBox                               itemSelecter;
    private javax.swing.JLabel                      filterItemLabel;
    /**
     * Controls whether slot 0 of the item selector panel shows the combo box or the label.
     */
    private boolean                                 isItemSelectable;

    /**
     * Stored and returned here only.
     */
    private boolean isPromptEditingAllowed;

    /** cache of value editors; cleared when the model changes. */
    private Map                                     filterValueEditorListMap;

    /** cache of item editors; cleared when the model changes. */
    protected List                        filterItemEditorList;

    /** cache of qualifier editors; cleared when the model changes. */
    private Map                                     filterQualifierEditorMap;

    protected LimitedTextField                      nameTextField;
    protected LimitedTextField                      descriptionTextField;
    
    private JButton                                 qualifierEditButton;
    private JButton                                 itemEditButton;
    private JButton                                 value1EditButton;
    private JButton                                 value2EditButton;
    
    private AutoSizingGridLayout                    value1PickerLayout;
    private AutoSizingGridLayout                    value2PickerLayout;

    private JPanel                                  value1SelectionPanel;
    private JPanel          value2SelectionPanel;
    
    // all possible ways of picking, etc for this value   
    private JPanel                                  value1PickerPanel;
    private JPanel                                  value2PickerPanel;
    
    /** list component used for the data selection lists. */
    private CheckBoxList                            checkBoxListPicker;
    
    /** textField allowing user to enter operator value(s). */
    private ValueTextField                          value1TextField;
    private ValueTextField                          value2TextField;

    private JComboBox                               value1ComboBox;
    private JComboBox                               value2ComboBox;
    
    /** tree allowing user to select hierarchical levels as operator values. */
    private CheckBoxTree                     checkBoxTreePicker;
    
    /** special panel for chosing a date/datetime. */
    private DateTimeValuePanel                      dateTimeValue1Picker;
    private DateTimeValuePanel                      dateTimeValue2Picker;
    private UserDefinedValueEditorPanel             userValuePanel;
    private SystemPropertyValueSelectorPanel        systemPropertyValue1Picker;
    private SystemPropertyValueSelectorPanel        systemPropertyValue2Picker;
    
    private AdvancedFilterCombinationPanel          combinationsPanel;
    /**
     * May be null; the combinations panel is then shown or hidden through its visibility.
     */
    private JSplitPane                          upperSplitPane;
    private JSplitPane                              lowerSplitPane;

    /**
     * State flag which is true while this selector is having its
     * selection model set.
     */
    private boolean settingSelectionModel;


    private JButton expressionTextAreaButton;

    private JPanel groupMessagePanel;

    /**
     * State flag which is set when filter items are being provided
     * from an external source (i.e. not the model).
     */
    private boolean useExternalValueProviders;

    private AutoSizingGridLayout value1SelectionPanelLayout;
    private AutoSizingGridLayout value2SelectionPanelLayout;

    private javax.swing.JComboBox               value1ValueSelectionTypeCombo;
    private javax.swing.JComboBox               value2ValueSelectionTypeCombo;

    private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;

    /**
     * The last list installed by setItemsList; it is never null after that call.
     */
    private List listOfItems;

    private JScrollPane upperScrollPane;

    /**
     * A panel showing the read-only definition of the current selection model.
     */
    private JPanel readOnlyFilterPanel;

    /**
     * A text area for displaying the current selection model (when not in edit mode).
     */
    private JTextArea readOnlyFilterTextArea;

    /**
     * A button used for editing the current read-only filter.
     */
    private JButton readOnlyEditExpressionButton;

    private JPanel filterDefinitionPanel;
    
    private class InnerFocusListener
        implements FocusListener { 

        public void focusGained(FocusEvent focusEvent) {
            processFocusEvent(true, focusEvent);
        }
        
        public void focusLost(FocusEvent focusEvent) {
            processFocusEvent(false, focusEvent);
        }
    }
    
    /**
     * ListSelectionListener listens for changes to the check box list.
     */
    private class InnerListSelectionListener
        implements ListSelectionListener {
        /**
         * Forwards selection changes of the check box list picker.
         */
        public void valueChanged(ListSelectionEvent event) {
            Object  obj = event.getSource();
            
            // Only events from the check box list picker are forwarded.
            if (obj == checkBoxListPicker) {
                processListSelectionChangedEvent(event);
            }
        }
    }
    
    private class InnerActionListener
        implements ActionListener {
        public InnerActionListener() {
        }
        
        public void actionPerformed(ActionEvent event) {
            processActionListenerEvent(event);
        }
    }

    /**
     * Listens for check changes on the check box tree.
     */
    private class InnerTreeSelectionListener
        implements 
            TreeSelectionListener {

        public void valueChanged(TreeSelectionEvent e) {
            // The event content is ignored, and the full current set of checked values is read
            // instead.
            List values = getSelectedValues();
            
            doValuesSelected(values);
        }
    }

    /**
     * Links the column widths of the given value's picker and selection layouts
     * with the other selector panels, or unlinks them.
     */
    protected void interlockValue1PickerLayout(int valueNumber, boolean interlock) {
        // Any valueNumber other than 2 selects the value 1 layouts when unlinking. Callers should
        // pass 1 or 2.
        AutoSizingGridLayout valuePickerLayout = (valueNumber == 2 ? value2PickerLayout : value1PickerLayout);
        AutoSizingGridLayout valueSelectionPanelLayout = (valueNumber == 2 ? value2SelectionPanelLayout : value1SelectionPanelLayout);
        
        // Each layout is linked to the other panels but not to its own container, so the columns
        // line up across the item, condition and both value rows.
        if (interlock) {
            if (valueNumber == 1) {
                value1PickerLayout.setInterlockedColumnContainers(new Container[] {value1SelectionPanel,
                    itemSelectorPanel, value2SelectionPanel, value2PickerPanel, conditionSelectorPanel});
                value1SelectionPanelLayout.setInterlockedColumnContainers(new Container[] {itemSelectorPanel,
                    value2SelectionPanel, value1PickerPanel, value2PickerPanel, conditionSelectorPanel});
            }
            else {
                value2PickerLayout.setInterlockedColumnContainers(new Container[] {value2SelectionPanel,
                    itemSelectorPanel, value1SelectionPanel, value1PickerPanel, conditionSelectorPanel});
                value2SelectionPanelLayout.setInterlockedColumnContainers(new Container[] {value1SelectionPanel,
                    itemSelectorPanel, value1PickerPanel, value2PickerPanel, conditionSelectorPanel});
            }
        }
        else {
            valuePickerLayout.setInterlockedColumnContainers(null);
            valueSelectionPanelLayout.setInterlockedColumnContainers(null);
        }
    }
        
    public void setFilterItemLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, itemLabel);
    }
    
    public void setConditionLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, conditionLabel);
    }
    
    public void setDescriptionLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, descriptionLabel);
    }
    
    public void setNameLabel(String filterTxt) {
        setComponentMnemonics(filterTxt, nameLabel);
    }

    protected void setCombinationsVisible(boolean isVisible) {
        // Passing null to setBottomComponent removes the combinations panel from the split pane.
        // This path assumes lowerSplitPane exists whenever upperSplitPane does.
        Component comp = (isVisible ? combinationsPanel : null);
        
        if (upperSplitPane != null) {
            upperSplitPane.setBottomComponent(comp);
            lowerSplitPane.resetToPreferredSizes();
        }
        else {
            combinationsPanel.setVisible(isVisible);
        }
    }
    
    /**
     * This registers listeners on every child component, so it must run once, after all of them
     * are created. A second call would deliver each event twice.
     */
    protected void addListeners() {
        combinationsPanel.addPropertyChangeListener(this);
        dateTimeValue1Picker.addPropertyChangeListener(this);
        dateTimeValue2Picker.addPropertyChangeListener(this);
        olapTimeFilterPanel.addPropertyChangeListener(this);

        // we share a single listener for all ui components to keep object overhead to a minimum
        InnerActionListener       myActionListener = new InnerActionListener();

        // listener for the check box list
        InnerListSelectionListener   myListSelectionListener = new InnerListSelectionListener();

        // focus listener for the name and description fields
        InnerFocusListener       myFocusListener = new InnerFocusListener();
        
        // listener for text edits
        InnerDocumentListener        myDocumentListener = new InnerDocumentListener();

        InnerTreeSelectionListener   myTreeSelectioListener = new InnerTreeSelectionListener();
        
        // listener for the combo box popups
        InnerPopupMenuListener     myPopupMenuListener = new InnerPopupMenuListener();
        
        
        // add listeners to the combo boxes
        itemSelecter.addActionListener(myActionListener);
        itemSelecter.addPopupMenuListener(myPopupMenuListener);

        conditionSelecter.addActionListener(myActionListener);
        conditionSelecter.addPopupMenuListener(myPopupMenuListener);

        qualifierSelecter.addActionListener(myActionListener);
        enableQualifiersChoice.addActionListener(myActionListener);
        
        value1ValueSelectionTypeCombo.addActionListener(myActionListener);
        value1ValueSelectionTypeCombo.addPopupMenuListener(myPopupMenuListener);
        
        value2ValueSelectionTypeCombo.addActionListener(myActionListener);
        value2ValueSelectionTypeCombo.addPopupMenuListener(myPopupMenuListener); 
        
        readOnlyEditExpressionButton.addActionListener(myActionListener);
                
        nameTextField.addFocusListener(myFocusListener);
        nameTextField.getDocument().addDocumentListener(myDocumentListener);
        descriptionTextField.addFocusListener(myFocusListener);
        descriptionTextField.getDocument().addDocumentListener(myDocumentListener);
        
        // add listener to the check box list picker for selection
        checkBoxListPicker.addListSelectionListener(myListSelectionListener);

        value1ComboBox.addActionListener(myActionListener);
        value1ComboBox.addPopupMenuListener(myPopupMenuListener);
        // we also care when user edits the entry field; listen for editor actions
        value1ComboBox.getEditor().addActionListener(myActionListener);
        // for the text field editor, listen to the document's changes
        JTextField value1ComboBoxEditor = (JTextField)value1ComboBox.getEditor().getEditorComponent();
        value1ComboBoxEditor.getDocument().addDocumentListener(myDocumentListener);

        value2ComboBox.addActionListener(myActionListener);
        value2ComboBox.addPopupMenuListener(myPopupMenuListener);
        // we also care when user edits the entry field; listen for editor actions
        value2ComboBox.getEditor().addActionListener(myActionListener);
        // for the text field editor, listen to the document's changes
        JTextField value2ComboBoxEditor = (JTextField)value2ComboBox.getEditor().getEditorComponent();
        value2ComboBoxEditor.getDocument().addDocumentListener(myDocumentListener);

        // we care when user hits return, too
        value1TextField.addActionListener(myActionListener);
        value1TextField.getDocument().addDocumentListener(myDocumentListener);

        // we care when user hits return, too
        value2TextField.addActionListener(myActionListener);
        value2TextField.getDocument().addDocumentListener(myDocumentListener);

        qualifierEditButton.addActionListener(myActionListener);
        itemEditButton.addActionListener(myActionListener);
        value1EditButton.addActionListener(myActionListener);
        value2EditButton.addActionListener(myActionListener);
        
        expressionTextAreaButton.addActionListener(myActionListener);
        
        // It listens to the checked model, so check changes trigger an update, not plain
        // highlighting.
        checkBoxTreePicker.getCheckedModel().addTreeSelectionListener(myTreeSelectioListener);

        userValuePanel.addPropertyChangeListener(this);
        systemPropertyValue1Picker.addPropertyChangeListener(this);
        systemPropertyValue2Picker.addPropertyChangeListener(this);
        
        // This panel also receives its own resize, move, show and hide events.
        addComponentListener(this);
    }
    
    public AdvancedFilterCombinationPanel getCombinationsPanel() {
        return combinationsPanel;
    }
    
    public void setPromptEditingAllowed(boolean isAllowed) {
        isPromptEditingAllowed = isAllowed;
    }

    public boolean isPromptEditingAllowed() {
        return isPromptEditingAllowed;
    }

    public void setQualifiersVisible(boolean visible) {
        isQualifiersVisible = visible;
    }

    public boolean isQualifiersVisible() {
        return isQualifiersVisible;
    }
    
    /**
     * Sets the AdvancedFilterModelInterface used by the selector; other model types are ignored.
     * Previous component states are discarded.
     */
    public void setModel(Object model) {
        // Only an AdvancedFilterModelInterface or null is accepted, and setting the same model
        // again does nothing. The editor caches are cleared before the item list is rebuilt, so
        // the new lists are not built from the old model's editors. A null model skips the cache
        // clearing and only empties the item list and the selection.
        if (this.model != model && ((model instanceof AdvancedFilterModelInterface) || 
            (model == null))) {
            Object old = this.model;
            this.model = (AdvancedFilterModelInterface)model;
            
            if (model instanceof AdvancedFilterModelInterface) {
                // discard old states
                filterValueEditorListMap.clear();
                filterItemEditorList.clear();
                filterQualifierEditorMap.clear();
                
                setItemListModel();
                
                boolean isOLAP = ((AdvancedFilterModelInterface)model).isOLAP();
                // Qualifiers show only when setQualifiersVisible(true) was called before this
                // model was set and the model is OLAP. Changing the flag later has no effect until
                // the next model change.
                boolean showQualifiers = isQualifiersVisible && isOLAP;
                
                enableQualifiersChoice.setVisible(showQualifiers);
                qualifierSelecter.setVisible(showQualifiers);
                qualifierEditButton.setVisible(showQualifiers);
                qualifierSelectorPanel.setVisible(showQualifiers);
                
                // For OLAP models the combination buttons are hidden unless qualifiers are shown.
                combinationsPanel.getCombinationsButtonPanel().setVisible(!isOLAP || showQualifiers);

                boolean isItemEditorAvailable = this.model.getFilterItemEditor() != null;

                itemEditButton.setEnabled(!isOLAP && isItemEditorAvailable);
                itemEditButton.setVisible(!isOLAP && isItemEditorAvailable);

                // Qualifier controls start disabled for every new model, even when they are
                // visible.
                enableQualifiersChoice.setEnabled(false);
                qualifierSelecter.setEnabled(false);
                qualifierEditButton.setEnabled(false);

                groupMessagePanel.setVisible(!isOLAP);

                combinationsPanel.setModel(this.model);
                
                String name = (this.model != null ? this.model.getFilterLabel() : null);
                String description = (this.model != null ? this.model.getFilterDescription() : null);
                
                setSelectedName(name);
                setSelectedDesc(description);
            }
            else {
                setItemListModel();
                setSelectionModel(null);
            }
            
            // Fired last, so listeners see the fully rebuilt components.
            firePropertyChange("model", old, this.model);            
        }
    }
    
    public Object getModel() {
        return model;
    }
    
    /**
     * Sets the filter test node shown by this selector.  A node whose condition is the
     * filter item editor is shown in the read-only filter view.
     * 
     * @param testNode FilterLogicTestNodeInterface
     */
    public void setSelectionModel(FilterLogicTestNodeInterface testNode) {
        // Listeners can check this flag to tell events from this programmatic update apart from
        // user edits. It is cleared again at the end of the method on both paths.
        settingSelectionModel = true;

        // The old item is cleared first, so state tied to it is not carried over to the new node.
        setSelectedItem(null);
        
        FilterLogicTestNodeInterface oldSelectionModel = selectionModel;
        selectionModel = testNode;
        if (testNode != oldSelectionModel) {
            firePropertyChange("selectionModel", oldSelectionModel, testNode);
        }

        FilterItemInterface    item = (testNode != null ? testNode.getFilterItem() : null);
        FilterConditionInterface   operator = (testNode != null ? testNode.getCondition() : null);
        List   qualifierList = (testNode != null ? testNode.getFilterItemQualifiers() : null);
        List   values = testNode != null ? testNode.getTestValuesList() : null;
        // The values are copied into a new list, so setSelectedValues never works on the node's
        // own list.
        values = (values != null ? new ArrayList(values) : null);

        if (debug) {
            System.out.println("\n\nFilterDefinitionPanel.setSelectionModel(): selection model set with the following info:");
            System.out.println(" item="+item);
            System.out.println(" qualifiers="+qualifierList);
            System.out.println(" condition="+operator);
            System.out.println(" values="+values);
        }

        // a condition holding the filter item editor type is shown in the read-only filter view
        if (operator != null && operator.getCondition() == FilterItemEditorInterface.class
            && !useExternalValueProviders) {
            selectedItem = item;
            selectedCondition = operator;

            upperScrollPane.setViewportView(readOnlyFilterPanel);
            readOnlyFilterTextArea.setText(testNode.toString());

            boolean oldComplete = selectionComplete;
            selectionComplete = isSelectionComplete();

            if (oldComplete != selectionComplete) {
                firePropertyChange("selectionComplete", oldComplete, selectionComplete);
            }
        }
        else {
            // With external value providers the viewport is left as it is.
            if (!useExternalValueProviders && upperScrollPane.getViewport().getView() != filterDefinitionPanel) {
                upperScrollPane.setViewportView(filterDefinitionPanel);
            }

            // The order is item, condition, qualifiers, then values, with the values applied last
            // once the rest of the selection is in place.
            setSelectedItem(item);

            setSelectedCondition(operator);

            setSelectedQualifiers(qualifierList);

            // The cursor state is turned on only around the values step. Line 540 turns it off on
            // both paths.
            setCursorState(true);

            setSelectedValues(values);
        }
        
        setCursorState(false);

        settingSelectionModel = false;
    }
    
    /**
     * Rebuilds the items from the current model and resets qualifiers and conditions to no
     * selection.
     */
    protected void setItemListModel() {
        List    items = getItemList(model);
        
        setItemsList(items);

        setupQualifiers(null);
    
        setupConditions(null);
    }
    
    /**
     * Prefers the last installed item list over rereading the model, and adds the cached item
     * editors to the combo box model.
     */
    protected void refreshItemListModel() {
        
        List itemList; 
        
        if (listOfItems != null) 
            itemList = listOfItems;
        else 
            itemList = getItemList(model);
        
        listOfItemsCBoxModel = getComboBoxModel(itemList, filterItemEditorList);
        itemSelecter.setModel(listOfItemsCBoxModel);
    }
    
    /**
     * Returns null when there is no model or neither source has items. Data source items come
     * first, then provider entries. For example, 3 data source items and 2 providers give 5
     * entries with the 3 items first. The result is a new list, so adding to it leaves the model's
     * lists unchanged.
     */
    protected List getItemList(AdvancedFilterModelInterface afModel) {
        
        List itemList = null;
        
        if (afModel != null) {
            FilterItemListInterface dataSource = afModel.getDataSource();
            if (dataSource != null && dataSource.getFilterItemList() != null) {
                itemList = new ArrayList();
                itemList.addAll(dataSource.getFilterItemList());
            }
            
            if (afModel instanceof ExpandedFilterSelectorModelInterface) {
                FilterElementProviderList providerList = ((ExpandedFilterSelectorModelInterface)afModel).getFilterItemProviderList();
                if (providerList != null && providerList.getProviderList() != null) {
                    if (itemList == null)
                        itemList = new ArrayList();
                    itemList.addAll(providerList.getProviderList());
                }
            }
        }
        
        return itemList;
        
    }
    
    public void setItemSelectable(boolean isSelectable) {
        
        isItemSelectable = isSelectable;
        
        // Slot 0 of the item selector panel holds the item control: the combo box when selectable,
        // the label otherwise.
        if (!isItemSelectable) {
            itemSelectorPanel.remove(0);
            itemSelectorPanel.add(filterItemLabel, 0);
        }
        else {
            itemSelectorPanel.add(itemSelecter, 0);
        }
    }
    
    public boolean isItemSelectable() {
        return isItemSelectable;
    }
        
    /** replaces the list of filter items and clears the current item selection. */
    private void setItemsList(List items) {
        if (items == null) {
            items = new ArrayList();
        }
        
        if (listOfItemsCBoxModel == null) {
            listOfItemsCBoxModel = new CollectionToComboBoxModelAdapter();
        }

        // clear the selection before installing the new list
        oldSelectedItem = selectedItem;
        selectedItem = null;
        listOfItemsCBoxModel.setSelectedItem(null);
        // The event only reaches listeners when an item was selected before, because null to null
        // does not fire.
        firePropertyChange("selectedItem", oldSelectedItem, selectedItem);

        listOfItems = items;
        listOfItemsCBoxModel.setModel(items);
        itemSelecter.getModel();
        // Setting the model again makes the combo box show the new contents.
        itemSelecter.setModel(listOfItemsCBoxModel);
    }
    
    protected FilterItemInterface getSelectedItem() {
        return selectedItem;
    }
    
    /**
     * Sets the text and mnemonic of a button or label from a label string.
     */
    protected void setComponentMnemonics(String item, JComponent comp) {
        // The Util helpers strip the mnemonic marker from the text. An index of -1 means there is
        // no mnemonic, and then only the text is set. Components that are neither buttons nor
        // labels are left unchanged.
        String displayText = Util.getLabelWithoutMnemonic(item);
        int      index = Util.getDisplayedMnemonicIndex(item);
        int      mnemonic;
        
        if (comp instanceof AbstractButton) {
            ((AbstractButton)comp).setText(displayText);
            
            if (index > -1) {
                mnemonic = Util.getDisplayedMnemonic(item);
                
                ((AbstractButton)comp).setMnemonic(mnemonic);
                ((AbstractButton)comp).setDisplayedMnemonicIndex(index);
            }
        }
        else if (comp instanceof JLabel) {
            ((JLabel)comp).setText(displayText);
            
            if (index > -1) {
                mnemonic = Util.getDisplayedMnemonic(item);
                
                ((JLabel)comp).setDisplayedMnemonic(mnemonic);
                ((JLabel)comp).setDisplayedMnemonicIndex(index);
            }
        }
    }
}
