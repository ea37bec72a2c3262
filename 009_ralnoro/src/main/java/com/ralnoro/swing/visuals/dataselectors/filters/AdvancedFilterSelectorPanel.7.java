package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DefaultFilterCondition;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicEditableTestNodeInterface;
import com.ralnoro.dataselectors.filters.timebased.RelativeTimeFilterData;
import com.ralnoro.dataselectors.filters.timebased.TimeCondition;
import com.ralnoro.dataselectors.filters.timebased.TimePeriod;
import com.ralnoro.dataselectors.filters.timebased.TimePeriodType;
import com.ralnoro.swing.models.CollectionToComboBoxModelAdapter;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.adapters.ProportionalSpacePartitioner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentListener;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener, ComponentListener{

	/**
	 * A single static separator is shared by every panel and acts as a marker inside the value
	 * lists. The contains(divider) checks rely on it being this same instance.
	 */
	private static final JSeparator divider=new JSeparator();
	/**
	 * The tooltip text is loaded once, when the class is initialised, and shared by both edit
	 * buttons.
	 */
	private static final String editValueToolTipText=RB.getStringResource("AdvancedFilterSelectorPanel.", "editValueToolTip.txt");
	
	
	// internal object pointing to our combination areas rule model
	private AdvancedFilterModelInterface model;
	// currently selected item
	private FilterItemInterface selectedItem;
	// currently selected filterCondition(string and real condition object)
	private FilterConditionInterface selectedCondition;
	
	private CollectionToListModelAdapter valuesListModel;
	private JLabel value1Label;
	private JPanel value2LabelPanel;
	private JPanel value1LabelPanel;	
	private Map filterValueEditorListMap;
	private JButton value1EditButton;
	private JButton value2EditButton;
	private AutoSizingGridLayout upperPanelLayout;
	
	private AutoSizingGridLayout value1PickerLayout;
	private JPanel value1PickerPanel;
	private JPanel value2PickerPanel;
	
	private List valuePickers;
	private CheckBoxList checkBoxListPicker;
	private JScrollPane valuePickerScroller;

	private JComboBox value1ComboBox;
	private JComboBox value2ComboBox;
	
	private AdvancedFilterCombinationPanel combinationsPanel;
	private Dimension parentWindowInitialSize;
	private boolean isExpressionAreaVisible;
	
	private JPanel expressionPanel;
	private JLabel betweenLabel;
	private boolean useExternalValueProviders;
	
	private JComboBox value2ValueSelectionTypeCombo;
	
	private JLabel valuesTitleBorderLabel; 
	
	// Used for Relational and Relative Time Filters
	private RelationalRelativeTimeFilterPanel relationalTimeFilterPanel;
		
	/**
	 * Configures the relational time filter panel.
	 * 
	 * @param useTestNodeValues true to take the values from the current test node,
	 * false to use the default values of the selected condition
	 */
	protected void configureRelationalTimeFilterPanel(boolean useTestNodeValues)
	{
		Object conditionObject = selectedCondition.getCondition();
		
		List valuesList = null;
		
		if(useTestNodeValues)
		{
			// get the saved test nodes (if not null)
			FilterLogicEditableTestNodeInterface testNode = getChangableSelectionModel();
			if (testNode!=null){
				// If the test node has no values, valuesList stays null and the panel is
				// configured without values.
				if(testNode.getTestValuesList().size()>0)
				{
					valuesList=testNode.getTestValuesList();
				}
			}
		} else {			
			if(conditionObject instanceof TimeCondition)
			{
				// load the default values for that time condition
				valuesList = ((TimeCondition)conditionObject).getDefaultValueData();				
			} else {
				// Without a TimeCondition the default is a single current Date. It is converted
				// into GMT because values are held in GMT, matching the conversion back from GMT
				// in the other overload.
				valuesList = new ArrayList(1);
				valuesList.add(new Date());
				valuesList = convertDatesToTimeZone(valuesList, null, TimeZone.getTimeZone("GMT"));
			}
		}
		
		configureRelationalTimeFilterPanel(valuesList);
		
	}
	
	/**
	 * Determines whether or not relational or relative time filters are
	 * supported.
	 * 
	 * @return True if relational/relative time date filters are
	 * suported, false otherwise.
	 */
	private boolean isRelationalRelativeTimeFiltersSupported()
	{
		// must be true
		// 1) not an olap model 
		// 2) selected model is a business model
		   
		boolean isSupported = false;
		
		// This is an exact class-name match, so subclasses of that adapter are not treated as
		// supported.
		if((model!=null) && (!model.isOLAP())
				&& "com.ralnoro.dataselectors.filters.BusinessModelToAdvancedFilterModelAdapter".equals(model.getClass().getName()))
		{								
			isSupported = true;
		}
		
		return isSupported;
	}
	
	
	/**
	 * Configure the relational time filter panel from the passed in valuesList.
	 * 
	 * @param valuesList List of values (and type data) to configure the relational/relative
	 * time panel with.
	 */
	protected void configureRelationalTimeFilterPanel(List valuesList)
	{
		
		// ShowNPeriodsPanel data
		int nPeriodsPanelType                  = -1;  // which radio button is selected
		TimePeriodType nPeriodsType            = null; // combo box (MONTHS, DAYS, etc)
		int nPeriodsValue                      = -1; // combo box: (last 3 Months, next 1 days, etc)
		
				
		boolean enableDate1Panel=true;
		boolean enableDate2Panel=true;
		boolean enableSingleDayResult = false;
		int daySelectedStarting=1;
		int daySelectedEnding=2;
		
		// selectedCondition must be non-null here and in the boolean overload.
		Object conditionObject = selectedCondition.getCondition();
		
		// Conditions are matched by label text, not by identity with the DefaultFilterCondition
		// constants.
		if(selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_EQUALS.getConditionLabel()) ||
		   selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_NOT_EQUALS.getConditionLabel())){

			// equality conditions give a single day result
			enableSingleDayResult=true;
		} else if(selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_AFTER.getConditionLabel()) || 
				  selectedCondition.getConditionLabel().equals(DefaultFilterCondition.IS_BEFORE_OR_EQUAL.getConditionLabel()) ){
			daySelectedStarting=2;
		}
		
		
		// Year-to-date resets the second value's period to the current datetime. This edits the
		// RelativeTimeFilterData object inside the passed list, which may be the test node's own
		// list. It happens only for time items with at least two values.
		if(conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE)
		{
			
			// disable the second panel
			enableDate2Panel=false;
			daySelectedEnding = 0;
			
			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);				
				}
			}			
			
		} else if(conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE)
		{

			// disable the second panel
			enableDate2Panel=false;
			daySelectedEnding = 0;

			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);					
				}
			}			
						
		} else if(conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS)	{	
			
			// 0 = last n periods, 1 = next n periods
			nPeriodsPanelType = 0;

			// Set the n-periods type combo (MONTHS, DAYS, etc) and the value (3 months, 1 days, etc)
			if(valuesList!=null && valuesList.size()>0)
			{
				Object value = valuesList.get(0);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					nPeriodsType = data.getPeriodType();
					nPeriodsValue = data.getMultiplier();
				}
			}
			
			// disable both date panels
			enableDate1Panel=false;
			enableDate2Panel=false;
			// set the Ending day
			daySelectedEnding = 0;
			
			// Set the 2nd parameter to current datetime			
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>1)
			{
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);				
				}
			}			
						
		} else if(conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS)	{	
						
			// 0 = last n periods, 1 = next n periods
			nPeriodsPanelType = 1;

			// Set the n-periods type combo (MONTHS, DAYS, etc) and the value (3 months, 1 days, etc)
			if(valuesList!=null && valuesList.size()>1)
			{
				// Reading index 1 needs at least two values. With fewer, the n-periods combos keep
				// their current settings.
				Object value = valuesList.get(1);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					nPeriodsType = data.getPeriodType();
					nPeriodsValue = data.getMultiplier();
				}
			}
			
			// disable both date panels
			enableDate1Panel=false;
			enableDate2Panel=false;
			// set the Starting day
			daySelectedStarting = 0;

			// Set the 1st parameter to current datetime
			if(isTimeFilterItem() && valuesList!=null && valuesList.size()>0)
			{
				Object value = valuesList.get(0);
				if(value instanceof RelativeTimeFilterData)
				{
					RelativeTimeFilterData data = (RelativeTimeFilterData)value;
					data.setPeriod(TimePeriod.PERIOD_CURRENT_DATETIME);
				}
			}			

		}
		
		
		
		// show or hide the n-periods panel
		relationalTimeFilterPanel.showNPeriodsPanel(nPeriodsPanelType!=-1);
		
		// -1 marks "not an n-periods condition". A -1 multiplier or a null type leaves that combo
		// unchanged.
		if(nPeriodsPanelType!=-1)
		{
			// set the selected radio button (last n or next n)
			relationalTimeFilterPanel.setShowNPeriodsType(nPeriodsPanelType);			
							
			// set the period type (days, weeks, months, quarters, etc)
			if(nPeriodsType!=null) relationalTimeFilterPanel.setShowLastNPeriodsType(nPeriodsType);
			// set the period value for the period type (3 days, 5 weeks, etc)
			if(nPeriodsValue!=-1) relationalTimeFilterPanel.setShowLastNPeriodsValue(nPeriodsValue);
			
		}
		
		relationalTimeFilterPanel.setTimeBased(isTimeFilterItem());
		relationalTimeFilterPanel.setSingleDayResult(enableSingleDayResult);		
		relationalTimeFilterPanel.setDaySelectedInStartTimePeriod(daySelectedStarting);
		relationalTimeFilterPanel.setDaySelectedInEndTimePeriod(daySelectedEnding);
		
		// values are held in GMT; convert them from GMT before showing them
		relationalTimeFilterPanel.setSelectedValues(convertDatesToTimeZone(valuesList, TimeZone.getTimeZone("GMT"), null));
		// enable or disable the start/end panel
		relationalTimeFilterPanel.getDate1Panel().setEnabled(enableDate1Panel);
		relationalTimeFilterPanel.getDate2Panel().setEnabled(enableDate2Panel);
					
	}		
	
	/**
	 * Returns the Dimensions that should be used for displaying the Relational and Relative time panel,
	 * based on the initial size of the parent window.
	 * 
	 * @return the size, or null if the initial window size is not known
	 */
	protected Dimension getRelationalTimeFilterPanelSize()
	{		
		// For example, with an initial 400x300 window, a range condition on a time item and both
		// extra areas hidden, the result is 440x365 (300 + 30 + 35).
		if(parentWindowInitialSize==null) return null;
		// initial size at start of dialog
		
		int width = parentWindowInitialSize.width + (isTimeStartEndConditionSelected()?40:0);
		int height = parentWindowInitialSize.height + (isNPeriodsConditionSelected()?50:30);
		
		if(isTimeFilterItem()) height+=35;
		
		// The compound += narrows the double heights to int, dropping any fraction.
		if(combinationsPanel.isCombinationsAreaVisible()) height +=  combinationsPanel.getSize().getHeight();						
		if(isExpressionAreaVisible) 	height += expressionPanel.getSize().getHeight();
		
		return new Dimension(width,height);
	}
	
	/**
	 * Resize for the OLAP Time Filters panel.
	 * 
	 * @return the size, or null if the initial window size is not known
	 */
	protected Dimension getOLAPTimeFilterPanelSize()
	{		
		// With an initial 400x300 window and both extra areas hidden, the result is 400x330.
		if(parentWindowInitialSize==null) return null;
		// initial size at start of dialog
				
		int width = parentWindowInitialSize.width;
		int height = parentWindowInitialSize.height + 30;
		
		if(combinationsPanel.isCombinationsAreaVisible()) height +=  combinationsPanel.getSize().getHeight();						
		if(isExpressionAreaVisible) 	height += expressionPanel.getSize().getHeight();
		
		return new Dimension(width,height);
	}
		
	
	/**
	 * Determines whether the selected condition is CONDITION_RANGE
	 * 
	 * @return true if the range condition is selected
	 */
	protected boolean isTimeRangeConditionSelected(){
		
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
		
			return (conditionObject==TimeCondition.CONDITION_RANGE);			
		}
		return false;
	}
	
	/**
	 * Determines whether the selected condition requires a start/end date combination.
	 */
	protected boolean isTimeStartEndConditionSelected(){
		
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
			
			return (conditionObject==TimeCondition.CONDITION_RANGE
						|| conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
						|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS);
			
		}
		return false;
	}

	
	/**
	 * Determines whether the last n/next n condition is currently selected
	 * @return true if a last n or next n condition is selected
	 */
	protected boolean isNPeriodsConditionSelected()
	{
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
			
			return conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
				|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS;			
		}
		return false;
	}
	
	/**
	 * Determines whether the current condition allows entering an expression value. 
	 * 
	 * @return true if an expression value is allowed
	 */
	protected boolean isExpressionValueAllowedForTimeCondition() {
		
		if(selectedCondition!=null){
		
			Object conditionObject = selectedCondition.getCondition();
			
			return !(conditionObject==TimeCondition.CONDITION_YEAR_TO_DATE
						|| conditionObject==TimeCondition.CONDITION_MONTH_TO_DATE						
						|| conditionObject==TimeCondition.CONDITION_LAST_N_PERIODS
						|| conditionObject==TimeCondition.CONDITION_NEXT_N_PERIODS);
		}
		// Unlike the other checks, a null condition counts as allowing an expression. A range
		// condition also allows one.
		return true;
	}
	
	
	protected void setUpDefaultValuePicker(){
		// Set up a default picker, a check box list.
		if(useExternalValueProviders) {
			// for useExternalValueProviders, use a drop down, disabled until it has values in it.
			value1ComboBox.setVisible(true);
			value1ComboBox.setModel(new DefaultComboBoxModel());
			value1ComboBox.setSelectedItem("");
			value1ComboBox.setEnabled(false);
			value2ComboBox.setVisible(false);
			betweenLabel.setVisible(false);

			((ProportionalSpacePartitioner)upperPanelLayout.getColumnSpacePartitioner()).setPercentages(new double[]{0.5, -2, 0.5, 0, 0});

		} else {
			// value1PickerPanel must already hold a child at index 0, or this throws.
			Component picker1Component = value1PickerPanel.getComponent(0);


			setValuePickerComponentsEnabled(false);
			value2ValueSelectionTypeCombo.setVisible(false);
		
			// Need to reset the button names back to the original name.
			setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value1edit.txt"), value1EditButton);
			setComponentMnemonics(RB.getStringResource("AdvancedFilterSelectorPanel.", "value2edit.txt"), value2EditButton);
			// And reset the tip text
			value1EditButton.setToolTipText(editValueToolTipText);
			value2EditButton.setToolTipText(editValueToolTipText);
		
			// The scroller is put back only when another picker has replaced it, so it is never
			// added twice.
			if(picker1Component!=valuePickerScroller){
				// add the original scroller
				value1PickerLayout.setUseRowRemainder(true);
				// Remove the old picker panel
				value1PickerPanel.remove(0);
				// Replace with the picker scroller
				value1PickerPanel.add(valuePickerScroller,0);			
			}
		
			// keep the same picker, set the model
			if(valuePickerScroller.getViewport().getView()!=checkBoxListPicker){
				valuePickerScroller.setViewportView(checkBoxListPicker);
			}
			valuePickers.add(checkBoxListPicker);
		
			// A fresh empty model discards whatever values the previous model held.
			valuesListModel = new CollectionToListModelAdapter();
			checkBoxListPicker.setModel(valuesListModel);
			value1Label.setEnabled(false);
			valuesTitleBorderLabel.setEnabled(false);

		}
	}
	
	private void setValuePickersVisible(boolean isVisible) {
		// The title label is only disabled, not hidden, while the picker panels are hidden.
		valuesTitleBorderLabel.setEnabled(isVisible);

		value1LabelPanel.setVisible(isVisible);
		value1PickerPanel.setVisible(isVisible);
		value2LabelPanel.setVisible(isVisible);
		value2PickerPanel.setVisible(isVisible);
	}
	
	private CollectionToComboBoxModelAdapter getComboBoxModel(List actualValues, List additionalItems) {
		return new CollectionToComboBoxModelAdapter(combineLists(actualValues, additionalItems));

	}
	// Puts the items of the second list in front of the first list, separated by a divider.
	private List combineLists(List firstList, List secondList) {
		List baseList;

		if (firstList==null) {
			baseList = new ArrayList();
		} else {
			// The first list is copied into a new ArrayList, so the caller's list is never
			// modified here. A null first list yields an empty list.
			baseList = new ArrayList(firstList);
		}

		if (secondList!=null) {
			Iterator iter = secondList.iterator();
			if (iter.hasNext()) {
				// The divider is added only when both lists contribute items, so a list with only
				// one source never contains it.
				if (baseList.size()>0) {
					baseList.add(0, divider);
				}
				// Each item is inserted at index 0, so the second list ends up in front in reverse
				// order. For example, first [a, b] and second [x, y] give [y, x, divider, a, b].
				while(iter.hasNext()) {
					baseList.add(0, iter.next());
				}
			}
		}
		return baseList;
	}
	
	private CollectionToComboBoxModelAdapter getValuesComboBoxModel(List actualValues) {
		ArrayList additionalItems = null;

		if (selectedItem!=null)	{
			// Extra editor items are looked up per selected item. No entry, or no selection, means
			// no additional items.
			additionalItems = (ArrayList)filterValueEditorListMap.get(selectedItem);
		}
		return getComboBoxModel(actualValues, additionalItems);
	}


	private void addItemToComboBoxModel(JComboBox comboBox, Object item) {

		// Null and empty-string items are dropped silently.
		if ((item==null) || ((item instanceof String) && ((String)item).length()==0)) {
			return;
		}
		
		// The combo's model must be a CollectionToListModelAdapter, or this cast throws.
		Collection collection = ((CollectionToListModelAdapter)comboBox.getModel()).getModel();
		
		// Duplicates are ignored. A new item goes to the front, and the divider is inserted once,
		// ahead of the existing values. Repeated adds give [item2, item1, divider, ...].
		if (!collection.contains(item)) {
			if (collection instanceof ArrayList) {
				if (!collection.contains(divider)) {
					((ArrayList)collection).add(0, divider);
				}
				((ArrayList)collection).add(0, item);
			} else {
				((ArrayList)collection).add(item);
			}
		}
	}

	private void updateValuePickerSelectedValues(List selectedValues) {
		
		// This overload assumes valuePickers is non-null. The three-argument overload below checks
		// for null first.
		Iterator it = valuePickers.iterator();
		while (it.hasNext()) {
			Object component = it.next();
			setComponentsSelectedValues(component, selectedValues);
		}
	}

	// Updates the first and/or the second value picker with the selected values.
	private void updateValuePickerSelectedValues(List selectedValues, boolean updateValue1Picker, boolean updateValue2Picker) {
		
		if (valuePickers==null) return;
		
		// Index 0 is the first value picker and index 1 the second. A missing picker is skipped.
		if (updateValue1Picker && valuePickers.size()>=1) {
			setComponentsSelectedValues(valuePickers.get(0), selectedValues);
		}
		if (updateValue2Picker && valuePickers.size()>=2) {
			setComponentsSelectedValues(valuePickers.get(1), selectedValues);
		}
	}
	
	
}
