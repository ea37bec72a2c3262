package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.DefaultFilterLogicTestNode;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterException;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterLogicTestNodeInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.dataselectors.editors.ExpressionValueEditorInterface;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.LabelView;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.util.ChainedException;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.event.ListSelectionEvent;

/**
 * Panel for defining one filter: the item, its condition, one or two values and an optional name
 * and description, with validation that reports problems in dialogs.
 */
public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener, ComponentListener {

	protected static final String VALUE_OPTION_FROM_LIST = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_list.txt");
	protected static final String VALUE_OPTION_USER_ENTERED = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_userEntered.txt");
    protected static final String VALUE_OPTION_PROMPT = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_prompt.txt");
    protected static final String VALUE_OPTION_EXPRESSION = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_expression.txt");
    protected static final String VALUE_OPTION_SYSTEM_VARIABLE = RB.getStringResource("AdvancedFilterSelectorPanel.", "valueOption_system_variable.txt");

    private AdvancedFilterModelInterface model;

    // ************************
    // Selected Variables and ValueOption
    // ************************
    private FilterItemInterface         selectedItem;
    private FilterConditionInterface    selectedCondition;
    private List                        selectedValues;       // List of values or FilterValueInterface objects (list of mixed values, including both, is supported)

    // ************************
    // Runtime View components
    // ************************
    private JLabel             nameLabel;
    private JLabel             descriptionLabel;
    private JComboBox          conditionSelecter;
    private JComboBox          itemSelecter;
    private boolean            ignoreDocumentEvents;

    /**
     * Per filter item, the values accepted from the expression editor, newest first.
     */
    private Map                filterValueEditorListMap;

    // ************************
    // Name/Description components
    // ************************
    private boolean                    isNameDescVisible;
    private String                     selectedName;
    private String                     selectedDesc;
    private boolean filterNameRequired;
    protected LimitedTextField          nameTextField;
    protected LimitedTextField          descriptionTextField;

    // ************************
    // Value Picker Components
    // ************************
    private JButton             value1EditButton;
    private List                valuePickers;
    private CheckBoxList        checkBoxListPicker;
    private ValueTextField      value1TextField;
    private ValueTextField      value2TextField;

    private JComboBox           value1ComboBox;
    private JComboBox           value2ComboBox;
    private int                 valuePickerPreferredHeight;

    // ********************************
    // Filter Combination Method Panel
    // ********************************
    private AdvancedFilterCombinationPanel           combinationsPanel;

    private Dimension           preferredSize;

    private String              validationErrorMessage;      
    private ErrorPanel          filterErrorPanel;
    private String              errorDialogTitle;
    private boolean           useExternalValueProviders;
    
    private JComboBox                       value1ValueSelectionTypeCombo;
    private JComboBox                       value2ValueSelectionTypeCombo; 

    /**
     * Shows the expression value editor for the value picker belonging to the given edit button
     * and applies the edited value. Returns true if the user accepted the edit.
     */
    private boolean doLaunchExpressionValueEditor(JButton source) {
        boolean returnCode = false;
        ExpressionValueEditorInterface editor = model.getExpressionValueEditor();
        if ( editor != null ) {
            Frame frame = Util.getParentAWTFrame(this);
            FilterLogicTestNodeInterface testNode = getChangableSelectionModel();
            // Any source other than the first edit button is treated as the second value.
            int listIndex = (source == value1EditButton) ? 0 : 1;
            // The model must know the node and value index before the editor opens, since the
            // editor edits that slot.
            model.setExpressionValueEditorInfo(testNode, listIndex);
            editor.showEditor(frame);
            if ( editor.isEditOK() ) {
                returnCode = true;
                Object outputData = null;
                // The editor's changes are applied to a copy, so the node returned by
                // getChangableSelectionModel is not modified here; the panel picks up the result
                // through setSelectedValues.
                DefaultFilterLogicTestNode editableTestNode = new DefaultFilterLogicTestNode(testNode);
                FilterValueInterface filterValue = model.applyExpressionValueEditorChanges(editableTestNode, listIndex);
                List valuesList = (editableTestNode != null) ? editableTestNode.getTestValuesList() : null;
                List newValues = (valuesList != null) ? new ArrayList(valuesList) : null;
                if ( filterValue != null ) {
                    // Only combo-box pickers record the edited value; for any other picker the new
                    // values are not applied here.
                    Component picker = (source == value1EditButton) ? (Component) valuePickers.get(0) : (Component) valuePickers.get(1);
                    if ( picker instanceof JComboBox ) {
                        // remember the edited value for this item so the combo offers it first
                        ArrayList list = (ArrayList) filterValueEditorListMap.get(selectedItem);
                        if ( list == null ) {
                            list = new ArrayList();
                            filterValueEditorListMap.put(selectedItem, list);
                        }
                        // Inserted at the front so the most recently edited value is listed first
                        // for this item.
                        list.add(0, filterValue);
                        // The picker is rebuilt before the values are set, so the new entry is
                        // already in the combo when it gets selected.
                        updateValuePicker(false, false, false);
                        setSelectedValues(newValues);
                    }
                }
            }
        }
        return returnCode;
    }

    protected void setFilterItemSelectorEnabledState(boolean state) {
        itemSelecter.setEnabled(state);
    }

    protected void clearFilterEditorExpressions(boolean clearValue1, boolean clearValue2) {
        // Keeps document listeners from treating these programmatic clears as user edits; the flag
        // is reset only after the cleared values are pushed through doValuesSelected.
        ignoreDocumentEvents = true;
        if ( clearValue1 ) {
            value1TextField.setValueObject(null);
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 1) && value1ComboBox.getItemCount() > 0 ) {
                value1ComboBox.setSelectedIndex(-1);
            }
        }
        if ( clearValue2 ) {
            value2TextField.setValueObject(null);
            if ( isUsingSelectionOptionForValue(VALUE_OPTION_PROMPT, 2) && value2ComboBox.getItemCount() > 0 ) {
                value2ComboBox.setSelectedIndex(-1);
            }
        }
        // With external value providers both combos are cleared whatever the clear flags say.
        if ( useExternalValueProviders ) {
            value1ComboBox.setSelectedIndex(-1);
            value2ComboBox.setSelectedIndex(-1);
        }
        // Values are re-read after clearing so listeners see the cleared state.
        List values = getSelectedValues();
        doValuesSelected(values);
        ignoreDocumentEvents = false;
    }

    private void processListSelectionChangedEvent(ListSelectionEvent event) {
        Object source = event.getSource();
        if ( source == checkBoxListPicker ) {
            List values = getSelectedValues();
            doValuesSelected(values);
        }
    }

    /**
     * Name and description are committed only when their fields lose focus, not on each keystroke.
     */
    private void processFocusEvent(boolean gainedFocus, FocusEvent event) {
        Object source = event.getSource();
        if ( !gainedFocus ) {
            if ( source == nameTextField ) {
                doNameSelected(nameTextField.getText());
            }
            else if ( source == descriptionTextField ) {
                doDescSelected(descriptionTextField.getText());
            }
        }
    }

	/**
	 * Validates the filter being defined. When a filter in the list is being edited and has
	 * been changed, the user is asked whether to apply the changes. Returns false if the
	 * filter is not valid or the user cancelled.
	 */
	public boolean validateFilter() {
		int filterCount = combinationsPanel.getFilterCount();
		boolean validationError = false;
		
		// The name is required only while the name field is visible.
		if (nameTextField.isVisible() && isFilterNameRequired() && (selectedName == null||selectedName.length() == 0)) {
		    validationErrorMessage = RB.getStringResource("AdvancedFilterSelectorPanel.", "nameRequired.txt");
		    showIncompleteFilterErrorMessage();
		    return false;
		}

		// With filters already in the list, only an edit in progress is checked; if nothing is
		// being edited this returns true without validating the current definition.
		if ( filterCount > 0 ){
		    if ( combinationsPanel.isEditing() )  {
		        if ( !isSelectionComplete() )  {
		            StringBuffer sb = new StringBuffer();
		            sb.append( RB.getStringResource("AdvancedFilterSelectorPanel.", "filterIncomplete.txt" ));
		            sb.append("\n\n");
		            sb.append( RB.getStringResource("AdvancedFilterSelectorPanel.", "incompleteFilterEditMessage.txt" ));
		            String message = sb.toString();        	    
		            // OK carries on and returns true with the incomplete edit left unapplied; only
		            // Cancel blocks.
		            int returnCode = showConfirmationMessageDialog(RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")	    		
		                    , message, JOptionPane.OK_CANCEL_OPTION );

		            if ( returnCode == JOptionPane.CANCEL_OPTION ) {
		                validationError = true;
		            }
		        }
		        else {
		            // No prompt when the edited node still equals the current selection.
		            if ( !combinationsPanel.getEditTestNode().equals(getChangableSelectionModel()) ) {
		                int returnCode = showConfirmationMessageDialog(RB.getStringResource("AdvancedFilterSelector.", "filterDialogTitle.txt")	    		
		                        , RB.getStringResource("AdvancedFilterSelectorPanel.", "updateFilterMessage.txt" ), JOptionPane.YES_NO_CANCEL_OPTION );

		                // No returns true without applying the changes; Yes applies them only if
		                // the definition validates.
		                if ( returnCode == JOptionPane.YES_OPTION ){
		                    boolean isValid = validateFilterDefinition();
		                    if ( !isValid ) {
		                        validationError = true;
		                    }
		                    else {
		                        combinationsPanel.processUpdateAction();
		                    }
		                }
		                else if ( returnCode == JOptionPane.CANCEL_OPTION ){
		                    setFocusToIncompleteSelection();
		                    validationError = true;
		                }
		            }
		        }
		    }

		    if ( validationError ) {
		        return false;
		    }
		    return true;
		}		
		else {
			return validateFilterDefinition();
		}		
	}

    /**
     * If the user has made changes to the current selected item then possibly before making any
     * action we will validate the changes that have been made.
     */
    public boolean validateFilterDefinition() {
        if ( !isSelectionComplete() ) {
            showIncompleteFilterErrorMessage();        	
            return false;        	
        }
        else if ( isDateTimeFilterItem()
                && selectedCondition.getConditionArgumentCount() == 2) {
            // Assumes at least two values are present when the condition takes two arguments;
            // fewer would throw from get.
            Object date1 = selectedValues.get(0);
            Object date2 = selectedValues.get(1);
            if ( date1 instanceof FilterValueInterface ) {
                date1 = ((FilterValueInterface) date1).getUnformattedValue();
            }
            if ( date2 instanceof FilterValueInterface ) {
                date2 = ((FilterValueInterface) date2).getUnformattedValue();
            }
            
            // The order check runs only when both values unwrap to Date, and equal start and end
            // values pass because only a negative compare is rejected.
            if ( date1 instanceof Date 
                    && date2 instanceof Date ){
                if ( ((Date) date2).compareTo(((Date) date1)) < 0 ) {
                    showErrorDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidValue.txt"), 
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidStartEndValueMessage.txt")
                            , JOptionPane.ERROR_MESSAGE);
                    return false;
                }
            }
        }
        if ( !validateValues() ) {
        	return false;
        }
        
        return true;
    }

    // item types 4, 5 and 6 are date, time and date-time items
    private boolean isDateTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 4L 
                    || itemType == 5L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    /**
     * Type 6 counts as both a date and a time item, so it passes this check and isTimeFilterItem.
     */
    private boolean isDateOrDateTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 4L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    private boolean isTimeFilterItem() {
        if ( selectedItem != null ) {
            long itemType = selectedItem.getItemType();
            if (itemType == 5L 
                    || itemType == 6L )
                return true;
        }
        return false;
    }
    
    /**
     * Returns true if the value at the specified index is going to be prompted for at runtime.
     * @return boolean
     */
    private boolean isPromptingForValue(int valueNum) {
        JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
        // Option strings are compared by identity, which works only because the type combos hold
        // these same constant instances; an equal string from elsewhere would not match. A hidden
        // combo always means false, and any valueNum other than 1 reads the second combo.
        if ( valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_PROMPT )
        {
            return true;
        }
        return false;
    }

    private boolean isUsingExpressionForValue(int valueNum) {
        JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
        if ( valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_EXPRESSION )
        {
            return true;
        }
        return false;
    }        
    
    /**
     * Returns boolean true if the OLAP Relative Time Filter panel is the editor used
     * @return
     */
    protected boolean isOLAPRelativeTimeConditionSelected() {
        FilterConditionInterface filterCondition = (FilterConditionInterface) conditionSelecter.getSelectedItem();
        if ( filterCondition != null 
                &&  filterCondition.getCondition() == OLAPRelativeTimeFilterPanel.class )
        {
            return true;
        }
        
        return false;
    }
    
	private boolean isUsingSelectionOptionForValue(String selectionOption, int valueNum) {
	    
        if (valueNum == 1 || valueNum == 2) {
        	JComboBox valueOptionSelectionCombo = (valueNum == 1) ? value1ValueSelectionTypeCombo : value2ValueSelectionTypeCombo;
            // Identity comparison again: a selectionOption that is equal but not one of the
            // constants falls through and returns false, as does a valueNum outside 1 and 2.
            if ( selectionOption == VALUE_OPTION_EXPRESSION ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_EXPRESSION);    
            }
            else if ( selectionOption == VALUE_OPTION_FROM_LIST ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_FROM_LIST );
            }
            else if ( selectionOption == VALUE_OPTION_PROMPT ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_PROMPT);
            }
            else if ( selectionOption == VALUE_OPTION_USER_ENTERED ) {
                return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_USER_ENTERED);
            }
            else if ( selectionOption == VALUE_OPTION_SYSTEM_VARIABLE ) {
	            return (valueOptionSelectionCombo.isVisible() && valueOptionSelectionCombo.getSelectedItem() == AdvancedFilterSelectorPanel.VALUE_OPTION_SYSTEM_VARIABLE);
        	}
	    }
        
        return false;	
	}
    /**
     * Validates the parameters provided by the user. This definition is a slight variation of what happens 
     * when a user adds a filter to the list and is also used for filters. In this case the error messages
     * are displayed and the caller is given an indication of success/failure.
     */
    private boolean validateValues() {
        boolean isValid = true;

        if (  isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 1)
            	|| isUsingSelectionOptionForValue(VALUE_OPTION_USER_ENTERED, 2)) {
        	
            List values = getSelectedValues();
            int count = values.size();
            boolean validationRequired = false;
            
            // verify that the user hand entered a string value that they intended as a literal.
            if ( !isDateTimeFilterItem() ) {			
                for (Iterator iter = values.iterator(); iter.hasNext();) {
                    Object element = iter.next();
                    if ( element instanceof String ) {
                        validationRequired = true;
                        break;
                    }
                }
            }
            else {
                // Date and time items are always checked, except for the OLAP relative time
                // condition, whose panel supplies the values itself.
                validationRequired = true;
                if ( model.isOLAP() 
                        && isOLAPRelativeTimeConditionSelected() ) {
                    validationRequired = false;
                }
            }
                

            if ( validationRequired ) {

                try {
                    // The wait cursor is reset on both the exception path and the normal path.
                    setCursorState(true);
                    isValid = model.isValidFilter( getChangableSelectionModel() ) ;
                }
                catch ( FilterException fe ) {
                    String message = RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValue.txt");
                    // item type 3 is a string item
            		if ( selectedItem != null && selectedItem.getItemType() == 3L && !model.isOLAP() ) {
            			// The quoting hint is added once, at the first string value that is not
            			// quoted.
            			for (Iterator iter = values.iterator(); iter.hasNext();) {
                    		Object element = iter.next();
            				if ( needsQuoting( element) ) {
            					message =  message +  " " + RB.getStringResource("AdvancedFilterSelectorPanel.", "stringMayNeedQuotes.txt");					
            					break;
            	            }
                    	}        			
                    }
                    showExceptionErrorMessageDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValueTitle.ex.txt"), message , fe, false  );
                    setCursorState(false);
                    return false;
                }
                setCursorState(false);

                if ( !isValid ) {
                    showErrorDialog( RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValueTitle.ex.txt"), 
                            RB.getStringResource("AdvancedFilterSelectorPanel.", "invalidFilterValue.txt"), JOptionPane.ERROR_MESSAGE);
                }
            }
        }

        return isValid;
    }

	/**
	 * The value does not need quoting if it is not a String or begins with a quote and ends with one
	 */
    private boolean needsQuoting(Object value) {
        boolean needsQuoting = false;        
        if ( value instanceof String ) {
            needsQuoting = true;
            String val = (String) value;
            int size = val.length();
            if ( size >= 2  &&  ( val.charAt(0) == '\'' && val.charAt(size-1) == '\'' ||
                   val.charAt(0) == '\"' && val.charAt(size-1) == '\"')) {
                needsQuoting = false;
            }        
        }                
        return needsQuoting;
    }
    
    /** 
     * Notifies the user that the filter is incomplete and moves the focus to the incomplete selection.
     *
     */
    private void showIncompleteFilterErrorMessage(){        	    
        // A title set through setErrorDialogTitle replaces the default.
        String title = (errorDialogTitle != null ) ? errorDialogTitle : RB.getStringResource( "AdvancedFilterSelectorPanel.", "filterIncompleteTitle.txt" );

        showErrorDialog(title, validationErrorMessage, JOptionPane.WARNING_MESSAGE);
        setFocusToIncompleteSelection();        
    }	

    
    public void setErrorDialogTitle(String title) {
    	errorDialogTitle = title;
    }
    
    public String getErrorDialogTitle() {
    	return errorDialogTitle;
    }
    
    private void showErrorDialog(String title, String errorMessage, int type) {        
        LabelView errorMessageLabel = new LabelView();
        errorMessageLabel.setPreferredSpanSize( new Dimension(400, -1) );
        errorMessageLabel.setText(errorMessage);
        JOptionPane.showMessageDialog(this,  errorMessageLabel, title, type);
    }

    private void showExceptionErrorMessageDialog(String title, String message, Throwable exception, boolean showTrace) {
    	// Created once and reused; message and details are overwritten on each call.
    	if ( filterErrorPanel == null ) {
    		filterErrorPanel = new ErrorPanel(this);
    	}
        
    	filterErrorPanel.setErrorMessage(message);
        filterErrorPanel.setErrorDetails(getExceptionDetails(exception, showTrace));
        JOptionPane.showMessageDialog( this, filterErrorPanel, title, JOptionPane.ERROR_MESSAGE );            
    }
    
	/**
	 * Prefers the root cause's message, trimmed; null input or a null message gives an empty
	 * string. The trace printed is that of e's direct cause, not of e, and a blank line separates
	 * it from a non-empty message.
	 */
	private String getExceptionDetails(Throwable e, boolean showTrace) {
		String message = "";
		if ( e != null ) {
			Throwable root = ChainedException.getRootException(e);
			
			message = (root != null) ? root.getMessage() : e.getMessage();
			
			message = (message != null) ? message.trim() : "";
			
			if ( showTrace ) {
				Throwable t = e.getCause();
				if ( t != null ) {
					StringWriter strWriter = new StringWriter();
					PrintWriter pwrtr = new PrintWriter(strWriter);
					t.printStackTrace(pwrtr);
					if ( message.length() > 0 ) {
						message += "\n\n";
					}                	
					message += strWriter.toString();
				}
			}
		}
		return message; 
	}

    private int showConfirmationMessageDialog(String title, String message, int optionType) {
        LabelView messageLabel = new LabelView();
        messageLabel.setPreferredSpanSize( new Dimension(400, -1) );
        messageLabel.setText(message);
        return JOptionPane.showConfirmDialog(this, messageLabel, title, optionType, JOptionPane.WARNING_MESSAGE);            
    }

    /* Runtime Name/Desc Change Event Processing */
	public boolean isFilterNameRequired() {
	    return filterNameRequired;
	}
	
	public void setFilterNameRequired(boolean isRequired) {
	    filterNameRequired = isRequired;
	}
	
	public String getSelectedName() {
		return selectedName;
	}
	
	public void setSelectedName(String newValue) {
        Object oldValue = selectedName;

        // A null name is always applied and fired; a non-null name equal to the current one is
        // ignored.
        if (newValue == null || (oldValue == null || !oldValue.equals(newValue))) {
            selectedName = newValue;
            nameTextField.setText(newValue);
            firePropertyChange("selectedName", oldValue, newValue);
            model.setFilterLabel(selectedName);
        }
	}
	
	/**
	 * Runs on every focus loss with no equality check, so the model label is always reset;
	 * firePropertyChange itself drops equal non-null values.
	 */
	private void doNameSelected(Object newValue) {
		String newName = null;
		if ( newValue != null ) {
		    newName = (String) newValue;
		}
		
		Object oldValue = getSelectedName();            
		selectedName = newName;
		firePropertyChange("selectedName", oldValue, newName);
		model.setFilterLabel(selectedName);
	}
	

	public String getSelectedDesc() {
		return selectedDesc;
	}
	
	public void setNameDescriptionVisible(boolean isVisible) {
		// Nothing happens when the visibility is unchanged, so the cached preferred size is kept.
		if ( isVisible != isNameDescVisible) {
			isNameDescVisible = isVisible;
			nameTextField.setVisible(isVisible);
			nameLabel.setVisible(isVisible);
			descriptionTextField.setVisible(isVisible);
			descriptionLabel.setVisible(isVisible);

			// 150 when the name and description rows are shown, 100 otherwise.
			valuePickerPreferredHeight = (isVisible) ? 150 : 100;
			// The preferred size is recomputed after the visibility change so it reflects the
			// shown or hidden rows.
			preferredSize = super.getPreferredSize();
		}
	}
	
	public void setMaxDescriptionLength(int maxLength) {
	    descriptionTextField.setMaxCharacters(maxLength);
	}	
}
