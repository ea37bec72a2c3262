package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.ExpandedFilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterElementProviderList;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.dataselectors.filters.FilterValuesInterface;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.tree.TreeModel;

public class AdvancedFilterSelectorPanel extends javax.swing.JComponent
   implements LayoutConstants, PropertyChangeListener, ComponentListener {
   
   // Value Option constants
   final protected static String VALUE_OPTION_FROM_LIST = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","valueOption_list.txt");
   final protected static String VALUE_OPTION_USER_ENTERED = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","valueOption_userEntered.txt");
   final protected static String VALUE_OPTION_PROMPT = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","valueOption_prompt.txt");
   final protected static String VALUE_OPTION_EXPRESSION = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","valueOption_expression.txt");
   final protected static String VALUE_OPTION_SYSTEM_VARIABLE = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","valueOption_system_variable.txt");
   final protected static String CREATE_EXPRESSION = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","createExpressionButton.txt");
   final protected static String CREATE_PROMPT = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","createPromptButton.txt");
   final private static String createPromptToolTipText = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","createPromptToolTip.txt");
   final private static String createExpressionToolTipText = 
      RB.getStringResource("AdvancedFilterSelectorPanel.","createExpressionToolTip.txt");

   private AdvancedFilterModelInterface model; 
   private FilterItemInterface selectedItem;
   private FilterConditionInterface selectedCondition;
   private com.ralnoro.swing.models.CollectionToListModelAdapter valuesListModel;
   private JLabel value1Label;
   private JLabel value2Label;
   private JPanel value2LabelPanel;
   private String minValueLabel;
   private String maxValueLabel;
   private String startValueLabel;
   private String endValueLabel;
   private String valueLabel;
   private JPanel itemSelectorPanel;
   private JCheckBox enableQualifiersChoice;
   private JComboBox conditionSelecter;
   private Map systemVariableValueMap;
   private JButton value1EditButton;
   private JButton value2EditButton;
   private AutoSizingGridLayout upperPanelLayout;
   private AutoSizingGridLayout value1PickerLayout;
   private AutoSizingGridLayout value2PickerLayout;
   private JPanel value1PickerPanel;
   private JPanel value2PickerPanel;
   private List valuePickers;
   private CheckBoxList checkBoxListPicker;
   private JScrollPane valuePickerScroller;
   private ValueTextField value1TextField;
   private ValueTextField value2TextField;
   private JComboBox value1ComboBox;
   private JComboBox value2ComboBox;
   private CollectionToComboBoxModelAdapter value1ComboBoxModel;
   private CollectionToComboBoxModelAdapter value2ComboBoxModel;
   private CheckBoxTree checkBoxTreePicker;
   private TreeModel valuesTreeModel;
   private DateTimeValuePanel dateTimeValue1Picker;
   private DateTimeValuePanel dateTimeValue2Picker;
   private UserDefinedValueEditorPanel userValuePanel;
   private SystemPropertyValueSelectorPanel systemPropertyValue1Picker;
   private SystemPropertyValueSelectorPanel systemPropertyValue2Picker;
   private int valuePickerPreferredHeight;
   private boolean noValuesAvailable;
   private JLabel betweenLabel;
   private boolean useExternalValueProviders;
   private AutoSizingGridLayout valuePickerOuterPanelLayout;
   private JComboBox value1ValueSelectionTypeCombo;
   private JComboBox value2ValueSelectionTypeCombo;
   private JPanel value1ComboBoxPanel;
   private JPanel value2ComboBoxPanel;
   private OLAPRelativeTimeFilterPanel olapTimeFilterPanel;
   private RelationalRelativeTimeFilterPanel relationalTimeFilterPanel;
   private Object currentValue2SelectionOption;
   
   /**
    * Rebuilds the value pickers for the current item and condition. With external value providers,
    * values go into one or two combo boxes. Otherwise each value side gets the picker its
    * selection-type combo asks for. The selection is read first and put back at the end only when
    * updateSelectedValuesList is true.
    */
   private void updateValuePicker(boolean updateSelectedValuesList, boolean updateValue1Picker, boolean updateValue2Picker ) {
      Dimension windowSize = null;
      // Read before any picker is removed from its panel, because the current selection lives in
      // the components that are about to be replaced.
      List oldSelectedValues = getSelectedValues();
      if (useExternalValueProviders) {
         // No condition gives 0. In this branch any count other than 0 gets the first combo box,
         // and only exactly 2 gets the second.
         int argumentCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;
         // Typing into the combos needs both the item and the condition to allow it; with no item
         // it is never allowed.
         boolean allowUserTyped = (selectedItem != null) ? (selectedItem.isUserValueAllowed() && (selectedCondition != null && selectedCondition.isUserValueAllowed())) : false;  
         valuePickers.clear();
         if (selectedCondition == null) {
            setUpDefaultValuePicker();
         } else {
            List modelValues = null;
            if (selectedItem instanceof ExpandedFilterItemInterface) {
               FilterElementProviderList valueProviders = ((ExpandedFilterItemInterface) selectedItem).getFilterValueProviderList();
               // Provider values seed the list only for expanded items; for other items
               // modelValues stays null until item values are merged in.
               modelValues = valueProviders.getProviderList();
            } else if (selectedItem != null) {
            }
            if (argumentCount != 0) {
               valuePickers.add(value1ComboBox);               
               List actualValues = null;
               List possibleValues = null;

               boolean valuesListAllowed = (selectedCondition != null) ? selectedCondition.isValueListAllowed() : false;
               if (valuesListAllowed && selectedItem != null) {               
                  FilterValuesInterface newActualValues = selectedItem.getActualValues();
                  FilterValuesInterface newPossibleValues = selectedItem.getPossibleValues();
                  actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
                  possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
                  // Empty lists become null so an empty actual list lets possible values be used
                  // instead.
                  if (actualValues != null && (actualValues.size() == 0)) { actualValues = null; }
                  if (possibleValues != null && (possibleValues.size() == 0)) { possibleValues = null; }
               }

               if (actualValues != null || possibleValues != null) {
                  // Actual values win over possible values; only one of the two is merged with the
                  // provider values.
                  List additionalValues = actualValues != null ? actualValues : possibleValues;
                  modelValues = combineLists(modelValues, additionalValues);
               }
               value1ComboBoxModel = getValuesComboBoxModel(modelValues);
               value1ComboBox.setModel(value1ComboBoxModel);
               value1ComboBox.setEditable(allowUserTyped);
               value1ComboBox.setVisible(true);
               value1ComboBox.setEnabled(true);               
               boolean isComboBox2Visible = (argumentCount == 2);
               betweenLabel.setVisible(isComboBox2Visible);
               value2ComboBox.setVisible(isComboBox2Visible);
               value2ComboBox.setEnabled(isComboBox2Visible);
               value2ComboBox.setEditable(allowUserTyped);                   
               if (isComboBox2Visible) {
                  if (selectedCondition != null) {
                     String[] labels = selectedCondition.getConditionArgumentLabels();
                     if (labels != null && labels.length >= 2) {
                        betweenLabel.setText(labels[1]);
                     }
                  }
                  valuePickers.add(value2ComboBox);
                  ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.333,-2,0.333,-2,0.333});
                  value2ComboBoxModel = getValuesComboBoxModel(modelValues);
                  value2ComboBox.setModel(value2ComboBoxModel);
               } else {
                  ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.5,-2,0.5 ,0,0});  
               }
            } else {
               value1ComboBox.setVisible(false);
               betweenLabel.setVisible(false);
               value2ComboBox.setVisible(false); 
               ((com.ralnoro.visuals.adapters.ProportionalSpacePartitioner) upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[] {0.5,0.5,0,0,0});
            }
            // Runs after the current event. If the condition list is still open then, it is shown
            // again so it sits against the rebuilt layout.
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  if (conditionSelecter.isPopupVisible()) {
                     conditionSelecter.showPopup();
                  }
               }
            });
         }
      } else {
         // Reset on every rebuild; set again below when no list values can be offered.
         noValuesAvailable = false;
         setValuePickersVisible(true);   
         int argumentCount = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() : 0;
         if (argumentCount != 0) {
            value1ValueSelectionTypeCombo.setVisible(true);
         }
         boolean newAllowUserTyped = (selectedItem != null) ? selectedItem.isUserValueAllowed() : false;
         long itemType = (selectedItem != null) ? selectedItem.getItemType() : -1;
         boolean valueListRequired = false;
         // Values are fetched only when either side uses the from-list option, so other options
         // never trigger retrieval.
         if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1) || isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,2)) {
            valueListRequired = true;
         }
         // get values from selected filter item
         FilterValuesInterface newActualValues = null;
         FilterValuesInterface newPossibleValues = null;
         List actualValues = null;
         List possibleValues = null;
         if (valueListRequired) {                     
            if (selectedItem != null) {
               newActualValues = selectedItem.getActualValues();
               newPossibleValues = selectedItem.getPossibleValues();
            }
            try { 
               actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
               possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
               if (actualValues != null && (actualValues.size() == 0)) { newActualValues = null; }
               if (possibleValues != null && (possibleValues.size() == 0)) { newPossibleValues = null; }
               // For OLAP date/time items possible values are dropped, leaving only actual values
               // for the pickers.
               if (isDateTimeFilterItem() && model.isOLAP()) {
                  newPossibleValues = null;
                  possibleValues = null;
               }
            } catch (com.ralnoro.dataselectors.filters.DataRetrievalError dre) {
               showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalErrorTitle.ex.txt"),RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalError.ex.txt"), dre, true);
               noValuesAvailable = true;
            }
         } 
         
         // handle null type condition selections
         if ((valueListRequired && newActualValues == null && newPossibleValues == null) || (noValuesAvailable && newAllowUserTyped)) {
            if (argumentCount == -1) {
               argumentCount = 1;
            }
            noValuesAvailable = true;
         }

         interlockValue1PickerLayout(1, true);
         // Captured before slot 0 is replaced so the two-value branch can tell whether the
         // scroller was there and undo its row-remainder setting.
         Component picker1Component = value1PickerPanel.getComponent(0);
         valuePickers.clear();
         value1Label.setEnabled(true);
         // pre determine the default number of arguments when condition allows for variable number of argument types
         if (argumentCount == -1 && (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1) ||
                                     isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1) ||
                                     isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION,1) ||
                                     (enableQualifiersChoice.isShowing() && enableQualifiersChoice.isSelected()) )) {
            argumentCount = 1;
         }
         // pre determine the default number of arguments when condition allows for date/time types
         if (isDateTimeFilterItem() && isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1) && argumentCount == -1) {
            argumentCount = 1;
         }
         // Relative time-range conditions on date/time items need a start and an end. This forces
         // two values whatever count the condition reports, unless value 1 is user-entered.
         if (isDateTimeFilterItem() && isTimeRangeConditionSelected() && !isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1)) {
            argumentCount = 2;
         }
         // A condition that takes no values hides the pickers; with no condition at all the
         // default picker is shown instead.
         if (argumentCount == 0) {
            if (selectedCondition != null) {
               value1ValueSelectionTypeCombo.setVisible(false);
               setValuePickersVisible(false);
            } else {
               setUpDefaultValuePicker();
            }
         } else if (argumentCount == -1) {
            // Variable-count list selection uses a check box tree or list inside the scroller,
            // which takes the remaining rows.
            if (isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1)) {
               value1ValueSelectionTypeCombo.setVisible(true);
               
               // set up variable number value pickers
               value1PickerLayout.setUseRowRemainder(true);
               value1PickerPanel.remove(0);   
               value1PickerPanel.add(valuePickerScroller, 0); 
               // set content of picker from list, multi-list as tree or multi-list depending on model type
               if (model.isOLAP()) {
                  try { 
                     // The values objects are used here rather than the lists because the tree is
                     // built from them; possible values win when present.
                     FilterValuesInterface modelValues = possibleValues  != null ?  newPossibleValues : newActualValues;
                     // Values that already are a TreeModel are used directly; anything else is
                     // wrapped.
                     if (modelValues instanceof TreeModel) {
                        valuesTreeModel = (TreeModel) modelValues;
                     } else {
                        valuesTreeModel = new com.ralnoro.dataselectors.filters.FilterValuesToTreeModelAdapter(modelValues, false);
                     }
                     if (valuesTreeModel != null) {
                        // When the values object is itself a FilterValueInterface, the root is
                        // hidden and parent nodes get check boxes too.
                        boolean areAllNodesChecked = modelValues instanceof FilterValueInterface;
                        checkBoxTreePicker.setRootVisible(!areAllNodesChecked);
                        checkBoxTreePicker.setCheckBoxOnParentNodes(areAllNodesChecked);
                        checkBoxTreePicker.setModel(valuesTreeModel);
                        // Starts with nothing checked; any earlier selection is reapplied by
                        // updateValuePickerSelectedValues at the end.
                        checkBoxTreePicker.getCheckedModel().clearSelection();
                        valuePickerScroller.setViewportView(checkBoxTreePicker);
                        valuePickers.add(checkBoxTreePicker);
                     }
                  } catch (com.ralnoro.dataselectors.filters.DataRetrievalError dre) {
                     showExceptionErrorMessageDialog(RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalErrorTitle.ex.txt"),RB.getStringResource("AdvancedFilterSelectorPanel.","dataRetrievalError.ex.txt"), dre, true);
                     updateSelectedValuesList = false;
                     argumentCount = 0;
                     setUpDefaultValuePicker();
                     valuesTreeModel = null;
                  }
               } else {
                  List modelValues = possibleValues != null ? possibleValues : actualValues;
                  valuesListModel = new CollectionToListModelAdapter(modelValues);
                  checkBoxListPicker.setModel(valuesListModel);                           
                  valuePickerScroller.setViewportView(checkBoxListPicker);
                  valuePickers.add(checkBoxListPicker);
               }
            } else { 
               // set  up variable number value picker
               userValuePanel.setSelectedValues(null);
               value1PickerLayout.setUseRowRemainder(true);
               value1PickerPanel.remove(0);   
               value1PickerPanel.add(userValuePanel, 0);
               valuePickers.add(userValuePanel);
               userValuePanel.requestFocusInWindow();
            }
         } else if (argumentCount == 1) {
            value1ValueSelectionTypeCombo.setVisible(true);
            value1PickerLayout.setUseRowRemainder(false);
            if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,1)) {
               if (isDateTimeFilterItem()) {
                  if (isDateOrDateTimeFilterItem()) {
                     // Relative time panels sit in the scroller and set windowSize, so
                     // resizeWindow at the end can make room for them.
                     if (model.isOLAP() && isOLAPRelativeTimeConditionSelected()) {
                        // set up OLAP time filter panel and numeric fields
                        value1PickerLayout.setUseRowRemainder(true);
                        value1PickerPanel.remove(0);   
                        value1PickerPanel.add(valuePickerScroller, 0);
                        valuePickerScroller.setViewportView(olapTimeFilterPanel);
                        valuePickers.add(olapTimeFilterPanel);
                        windowSize = getOLAPTimeFilterPanelSize();
                     } else if (isRelationalRelativeTimeFiltersSupported()) {
                        interlockValue1PickerLayout(1, false);
                        value1PickerLayout.setUseRowRemainder(true);
                        value1PickerPanel.remove(0);
                        value1PickerPanel.add(valuePickerScroller, 0);
                        valuePickerScroller.setViewportView(relationalTimeFilterPanel);
                        valuePickers.add(relationalTimeFilterPanel);
                        configureRelationalTimeFilterPanel(!updateSelectedValuesList);
                        windowSize = getRelationalTimeFilterPanelSize();
                     } else {
                        // set up date/time picker
                        value1PickerPanel.remove(0);
                        value1PickerPanel.add(dateTimeValue1Picker, 0);
                        // The end-date field shows only for conditions that take exactly two
                        // arguments, even though this is the one-value branch.
                        boolean showEndDateField = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() == 2 : false;
                        dateTimeValue1Picker.setUpDateTimeFields(showEndDateField, itemType);
                        valuePickers.add(dateTimeValue1Picker);
                     }    
                  } else {
                     value1PickerPanel.remove(0);
                     value1PickerPanel.add(dateTimeValue1Picker, 0);
                     boolean showEndDateField = (selectedCondition != null) ? selectedCondition.getConditionArgumentCount() == 2 : false;
                     dateTimeValue1Picker.setUpDateTimeFields(showEndDateField, itemType);
                     valuePickers.add(dateTimeValue1Picker);
                  }
               } else {
                  // set up text field
                  value1PickerPanel.remove(0);
                  value1PickerPanel.add(value1TextField, 0);
                  valuePickers.add(value1TextField);
               }
            } else if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1)) {
               interlockValue1PickerLayout(1, false);
               value1PickerLayout.setUseRowRemainder(true);
               // set up available system value selector
               List systemVals = (List) systemVariableValueMap.get(selectedItem);
               systemPropertyValue1Picker.setAvailableValues(systemVals);
               value1PickerPanel.remove(0);
               value1PickerPanel.add(systemPropertyValue1Picker, 0);
               valuePickers.add(systemPropertyValue1Picker);
            } else { // VALUE_OPTION_PROMPT or VALUE_OPTION_EXPRESSION or VALUE_OPTION_FROM_LIST
               if (isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT,1)) {
                  value1EditButton.setText(CREATE_PROMPT);
                  value1EditButton.setToolTipText(createPromptToolTipText);
                  List prompts = model.getPromptValueList(getChangableSelectionModel());
                  // The create-prompt entry is listed first, ahead of the model's prompts.
                  List createPromptList = new java.util.ArrayList(1);
                  createPromptList.add(CREATE_PROMPT);
                  value1ComboBoxModel = getComboBoxModel(createPromptList, prompts);
                  boolean enabled = value1ComboBoxModel.getSize()>2;
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectPromptDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(enabled);
                  value1ComboBox.setEditable(false);
               } else if(isUsingSelectionOptionForValue(VALUE_OPTION_EXPRESSION,1)) {
                  value1EditButton.setVisible(true);
                  value1EditButton.setText(CREATE_EXPRESSION);
                  value1EditButton.setToolTipText(createExpressionToolTipText);
                  // Only the create-expression entry is offered; expressions themselves are made
                  // through value1EditButton.
                  List expressions = new java.util.ArrayList();
                  expressions.add(0,CREATE_EXPRESSION);  
                  value1ComboBoxModel = getValuesComboBoxModel(expressions);
                  boolean enabled = value1ComboBoxModel.getSize()>2;
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectExpressionDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(enabled);
                  value1ComboBox.setEditable(false);
               } else if(isUsingSelectionOptionForValue(VALUE_OPTION_FROM_LIST,1)) {
                  List modelValues = possibleValues != null ? possibleValues : actualValues;                              
                  value1ComboBoxModel = getComboBoxModel(modelValues, null);
                  value1ComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt"), value1ComboBox));
                  value1ComboBox.setModel(value1ComboBoxModel);
                  value1ComboBox.setEnabled(true);
                  value1ComboBox.setEditable(false);
               }
               // set up combo box with prompts or expressions or selectable values
               value1PickerPanel.remove(0);
               value1PickerPanel.add(value1ComboBoxPanel, 0);
               valuePickers.add(value1ComboBox);
            }
         } else if (argumentCount == 2) {
            value1ValueSelectionTypeCombo.setVisible(true);
            value2ValueSelectionTypeCombo.setVisible(true);
            if (picker1Component != value1ComboBox || picker1Component != value1TextField) {
               if (picker1Component == valuePickerScroller) {
                  value1PickerLayout.setUseRowRemainder(false);
               }
               value1PickerPanel.remove(0);
               value2PickerPanel.remove(0);
            }
            // Side 1 is built on the first pass and side 2 on the second; the locals below pick
            // that side's components. The option tests use ==, so the selection-type combos must
            // hold these same constant String instances.
            for (int i = 0; i < 2; i++) {
               JComboBox valueSelectionComboBox = (i==0) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
               boolean isPromptingForValues = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_PROMPT ; 
               boolean isUserEnteredValue = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_USER_ENTERED; 
               boolean isCreatingExpressionValue = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_EXPRESSION; 
               boolean isUsingSystemVariable = valueSelectionComboBox.getSelectedItem() == VALUE_OPTION_SYSTEM_VARIABLE; 
               JButton valueEditButton = (i==0) ? value1EditButton : value2EditButton;
               JPanel valuePickerPanel = (i==0) ? value1PickerPanel : value2PickerPanel;
               JTextField valueTextField = (i==0) ? value1TextField : value2TextField;
               JComboBox valueComboBox = (i==0) ? value1ComboBox : value2ComboBox;
               JPanel valueComboBoxPanel = (i==0) ? value1ComboBoxPanel : value2ComboBoxPanel;
               CollectionToComboBoxModelAdapter valueComboBoxModel = (i==0) ? value1ComboBoxModel : value2ComboBoxModel;
               AutoSizingGridLayout valuePickerLayout = (i==0) ? value1PickerLayout : value2PickerLayout;
               
               // Typed entry is used when chosen, when qualifiers are enabled, or when no list
               // values could be obtained.
               if (isUserEnteredValue || (enableQualifiersChoice.isVisible() && enableQualifiersChoice.isSelected()) || noValuesAvailable) {
                  if (isDateTimeFilterItem()) {
                     // set up date picker
                     DateTimeValuePanel dateTimeValuePicker = (i==0) ? dateTimeValue1Picker : dateTimeValue2Picker;
                     valuePickerPanel.add(dateTimeValuePicker, 0);
                     valuePickerLayout.setUseRowRemainder(true);      
                     // Each side shows a single date field here, unlike the one-value case, which
                     // may add an end field.
                     dateTimeValuePicker.setUpDateTimeFields(false, itemType);
                     valuePickers.add(dateTimeValuePicker);
                  } else {
                     // set up text field
                     interlockValue1PickerLayout(i+1, true);
                     valuePickerLayout.setUseRowRemainder(false);   
                     valuePickerPanel.add(valueTextField, 0);
                     valuePickers.add(valueTextField);
                  }
               } else if (isUsingSystemVariable) {
                  SystemPropertyValueSelectorPanel systemVariablePicker = (i==0) ? systemPropertyValue1Picker : systemPropertyValue2Picker;
                  valuePickerPanel.add(systemVariablePicker, 0);
                  interlockValue1PickerLayout(i+1, false);   
                  valuePickerLayout.setUseRowRemainder(true);   
                  // Both sides read the same list for the selected item.
                  List systemVals = (List) systemVariableValueMap.get(selectedItem);
                  systemVariablePicker.setAvailableValues(systemVals);
                  valuePickers.add(systemVariablePicker);
               } else {
                  valuePickerLayout.setUseRowRemainder(false);   
                  // set up combo box with prompts or expressions or selectable values
                  interlockValue1PickerLayout(i+1, true);
                  valuePickerPanel.add(valueComboBoxPanel, 0);
                  if (isPromptingForValues) {
                     valueEditButton.setVisible(true);
                     valueEditButton.setText(CREATE_PROMPT);
                     valueEditButton.setToolTipText(createPromptToolTipText);
                     List prompts = model.getPromptValueList(getChangableSelectionModel());
                     List createPromptList = new java.util.ArrayList(1);
                     createPromptList.add(CREATE_PROMPT);
                     valueComboBoxModel = getComboBoxModel(createPromptList, prompts);
                     boolean enabled = valueComboBoxModel.getSize() > 2;
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectPromptDefault.txt"), valueComboBox));
                     valueComboBox.setModel(value1ComboBoxModel);
                     valueComboBox.setEnabled(enabled);
                     valueComboBox.setEditable(false);
                  } else if(isCreatingExpressionValue) {
                     valueEditButton.setVisible(true);
                     valueEditButton.setText(CREATE_EXPRESSION);
                     valueEditButton.setToolTipText(createExpressionToolTipText);
                     List expressions = new java.util.ArrayList();
                     expressions.add(0,CREATE_EXPRESSION);  
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.", "selectExpressionDefault.txt"), valueComboBox));
                     valueComboBoxModel = getValuesComboBoxModel(expressions);
                     boolean enabled = valueComboBoxModel.getSize()>2;
                     valueComboBox.setEnabled(enabled);
                     valueComboBox.setEditable(false);
                  } else {
                     List vals = possibleValues != null ? possibleValues : actualValues;
                     valueComboBox.setRenderer(new HintCellRenderer(this, RB.getStringResource("AdvancedFilterSelectorPanel.","selectValueDefault.txt"), valueComboBox));
                     valueComboBox.setEnabled(true);
                     valueComboBoxModel = getComboBoxModel(vals, null);
                     actualValues = newActualValues != null ? newActualValues.getFirstValues(0) : null;
                     possibleValues = newPossibleValues != null ? newPossibleValues.getFirstValues(0) : null;
                     valueComboBox.setEditable(false);
                  }
                  valueComboBox.setModel(valueComboBoxModel);
                  valuePickers.add(valueComboBox);
               }
            }
         }
         // With fewer than two values the second side is hidden and its remembered option cleared.
         // Value 1 gets the standard picker height, and row 2 of the outer layout takes the spare
         // space.
         if (argumentCount != 2) {
            //resize the value1pickerPanel
            currentValue2SelectionOption = null;
            value2ValueSelectionTypeCombo.setVisible(false);
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, valuePickerPreferredHeight));
            value1Label.setText(valueLabel);
            value1Label.setVisible(false);
            value2LabelPanel.setVisible(false);
            value2PickerPanel.setVisible(false);
            valuePickerOuterPanelLayout.setRemainderRow(2);
         } else {               
            //resize the value1pickerPanel
            value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, itemSelectorPanel.getPreferredSize().height));
            value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, itemSelectorPanel.getPreferredSize().height));
            value1Label.setVisible(true);
            value1Label.setText(minValueLabel);
            value2Label.setText(maxValueLabel);
            if (isDateTimeFilterItem()) {
               if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,1)) {
                  value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, dateTimeValue1Picker.getPreferredSize().height));    
                  value1Label.setText(startValueLabel);
               }
               if (isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED,2)) {
                  value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, dateTimeValue2Picker.getPreferredSize().height));            
                  value2Label.setText(endValueLabel);
               }
               // Date/time items are always labelled start/end, whichever option each side uses.
               value1Label.setText(startValueLabel);
               value2Label.setText(endValueLabel);
            }
            if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,1)) {
               value1PickerPanel.setPreferredSize(new Dimension(value1PickerPanel.getPreferredSize().width, systemPropertyValue1Picker.getPreferredSize().height));
            }
            if (isUsingSelectionOptionForValue(VALUE_OPTION_SYSTEM_VARIABLE,2)) {
               value2PickerPanel.setPreferredSize(new Dimension(value2PickerPanel.getPreferredSize().width, systemPropertyValue2Picker.getPreferredSize().height));
            }
            value2LabelPanel.setVisible(true);
            value2PickerPanel.setVisible(true);
            // Row 4 takes the spare space once the second side's rows are shown.
            valuePickerOuterPanelLayout.setRemainderRow(4);
         }
         // Pickers are enabled only when values are needed; a count of 0, including after a
         // retrieval failure, leaves them as they were set up.
         if (argumentCount != 0) {
            setValuePickerComponentsEnabled(true);
         }
      }   
      // Puts the selection read at the start back into the rebuilt pickers, limited to the sides
      // the caller asked for.
      if (updateSelectedValuesList) {
         updateValuePickerSelectedValues(oldSelectedValues, updateValue1Picker, updateValue2Picker);
      }

      // The selection-type combos may have changed visibility, so they are invalidated before the
      // whole panel is laid out again.
      value1ValueSelectionTypeCombo.invalidate();
      value2ValueSelectionTypeCombo.invalidate();
      revalidate(); 
      repaint();
      // windowSize stays null unless a relative time panel was set up above.
      resizeWindow(windowSize);
   }
}
