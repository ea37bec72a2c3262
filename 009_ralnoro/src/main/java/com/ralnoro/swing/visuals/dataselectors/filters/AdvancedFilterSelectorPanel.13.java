package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.AdvancedFilterModelInterface;
import com.ralnoro.dataselectors.filters.FilterConditionInterface;
import com.ralnoro.dataselectors.filters.FilterItemInterface;
import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.dataselectors.editors.FilterItemProviderInterface;
import com.ralnoro.swing.dataselectors.editors.FilterValueProviderInterface;
import com.ralnoro.swing.visuals.CheckBoxList;
import com.ralnoro.swing.visuals.CheckBoxListCellRenderer;
import com.ralnoro.swing.visuals.LimitedTextField;
import com.ralnoro.swing.visuals.util.LayoutConstants;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;
import javax.swing.text.Document;

@SuppressWarnings("serial")
public class AdvancedFilterSelectorPanel extends JComponent implements LayoutConstants, PropertyChangeListener, ComponentListener {

	public static final String SELECT_VALUE_TEXT = RB.getStringResource("AdvancedFilterSelectorPanel.", "selectValueDefault.txt");//$NON-NLS-1$ //$NON-NLS-2$
	public static final String SELECT_OR_ENTER_VALUE_TEXT = RB.getStringResource("AdvancedFilterSelectorPanel.", "selectOrEnterValueDefault.txt");//$NON-NLS-1$ //$NON-NLS-2$
	
	private AdvancedFilterModelInterface model;
	private FilterItemInterface selectedItem;
	private FilterConditionInterface selectedCondition;
	private List selectedValues;
	private JComboBox conditionSelecter;
	private JComboBox itemSelecter;
	private boolean ignoreDocumentEvents;
	
	/**
     * Text field for entering a name
     */
    protected LimitedTextField nameTextField;

    /**
     * Text field for entering a description
     */
    protected LimitedTextField descriptionTextField;

	
	private CheckBoxList checkBoxListPicker;
	private ValueTextField value1TextField;
	private ValueTextField value2TextField;
	private JComboBox value1ComboBox;
	private JComboBox value2ComboBox;
	private boolean useExternalValueProviders;
	private JComboBox value1ValueSelectionTypeCombo;
	private JComboBox value2ValueSelectionTypeCombo;
	
	/**
	 * Text field that keeps the filter value object behind its text, not just the string it
	 * displays.
	 */
	static class ValueTextField extends JTextField {
		protected Object valueObject;
		private final AdvancedFilterSelectorPanel panel;
		
		public ValueTextField(final AdvancedFilterSelectorPanel panel) {
			super();
			this.panel = panel;
			setValueObject(null);
		}

		/**
		 * Accepts strings and FilterValueInterface objects; any other object
		 * is shown as empty text.
		 */
		public void setValueObject(final Object obj) {
			String displayText = ""; //$NON-NLS-1$
			boolean isEditable = true;

			this.valueObject = obj;
			if (obj instanceof FilterValueInterface) {
				// Prompted values always show their formatted text. Other values show the
				// unformatted value and fall back to the formatted text only when the unformatted
				// value is null.
				if (panel.model.isPromptedValue(obj)) {					
					displayText = ((FilterValueInterface)obj).getFormattedValue();
				} else {
					Object o = ((FilterValueInterface)obj).getUnformattedValue();
					if ( o == null )
						displayText = ((FilterValueInterface)obj).getFormattedValue();
					if ( o != null)
						displayText = o.toString();
					
					if ( obj == null )
						isEditable = true;
					else
						isEditable = !panel.model.isEditedExpressionValue(obj);
				}
			} else if (obj instanceof String) {
				displayText = (String)obj;
			}
			// Programmatic text changes must not count as user edits. The document listener skips
			// events while this flag is set, so the value object assigned above is not replaced by
			// its own display text.
			this.panel.ignoreDocumentEvents = true;
			this.setText(displayText);
			this.setEditable( isEditable );
			this.panel.ignoreDocumentEvents = false;
		}
		
		/**
		 * Returns the object last set, or the edited text as a string once the
		 * text has been changed.
		 */
		public Object getValueObject() {
			return this.valueObject;
		}
	}


	/**
	 * Editor for the value combo boxes. It shows filter values as editable text and maps unchanged
	 * text back to the original value object.
	 */
	public class ValueComboBoxEditor implements ComboBoxEditor {
		protected JTextField editor;
		private Object oldValue;
		JComboBox comboBox;

		public ValueComboBoxEditor(JComboBox comboBox) {
			this.comboBox = comboBox;
			editor = new JTextField("") //$NON-NLS-1$
			{
				// Skipping an unchanged string avoids the remove and insert document events, and
				// the caret reset, that JTextField.setText would otherwise cause.
				public void setText(final String s) {
					if (getText().equals(s)) {
						return;
					}
					super.setText(s);
				}
			};
			editor.addFocusListener(new FocusListener() {
			    // A non-editable editor hands focus back to its combo box. It also enables the
			    // matching selection-type combo while the value combo is active.
			    public void focusGained (FocusEvent e) {
			    	if ( editor.isEditable() )
			    		editor.requestFocus();
			    	else
			    	{
				    	if ( comboBox == value1ComboBox )
				    		value1ValueSelectionTypeCombo.setEnabled( true );
				    	if ( comboBox == value2ComboBox ) 
				    		value2ValueSelectionTypeCombo.setEnabled( true );
	
			    		comboBox.requestFocus();
			    	}
			    }
			    
			    public void focusLost (FocusEvent e) {
			    	// Focus moving between the combo and its own editor is not a real loss, so the
			    	// selection-type combo stays enabled.
			    	if (comboBox.hasFocus() || editor.hasFocus() ) 
		    		{
		    			return;
		    		}

			    	if ( comboBox == value1ComboBox )
			    		value1ValueSelectionTypeCombo.setEnabled( false );
			    	if ( comboBox == value2ComboBox ) 
			    		value2ValueSelectionTypeCombo.setEnabled( false );
			    }
			});
		}

		public Component getEditorComponent() {
			return editor;
		}

		public void setItem(Object value) {
			String text = ""; //$NON-NLS-1$
			Object unformattedValue;
			boolean isEditable = true;

			if (value instanceof FilterValueInterface) {
				FilterValueInterface filterValue = (FilterValueInterface) value;
				unformattedValue = filterValue.getUnformattedValue();
				String formattedValue = filterValue.getFormattedValue();
				if ( isDateTimeFilterItem() ) {
					if ( formattedValue != null)
						text = formattedValue;
					else if ( unformattedValue != null )
						text = unformattedValue.toString().trim();
				} else {
					if ( unformattedValue != null )
					{
						text = unformattedValue .toString().trim();
						if ( model != null && model.isQuotedValue(filterValue) ) {
							text = quoteSQLString(text);
						}
					}
					else
					{
						text = ((FilterValueInterface)value).getFormattedValue();
					}

					if ( value == null )
					{
						isEditable = true;
					}
					else
						isEditable = !model.isEditedExpressionValue(value);
				}	
				// This keeps text non-null for the trim below when a filter value has neither an
				// unformatted nor a formatted value.
				if (text == null) {
					text = value.toString();
				}
			} else if (value instanceof FilterValueProviderInterface) {
				text = ((FilterValueProviderInterface) value).getLabel();
				isEditable = false;
			} else if (value != null) {
				text = value.toString();
			}

			text = text.trim();
			ignoreDocumentEvents = true;
	
			// A null value shows a hint instead of text. The hint depends on whether typing is
			// allowed, and only the first value combo takes focus with its text selected for
			// overwriting.
			if ( value != null )
			{
				editor.setText(text);
			}
			else
			{
				if ( isEditable ) {
					comboBox.setSelectedItem(SELECT_OR_ENTER_VALUE_TEXT);
								
					if (comboBox == value1ComboBox) {
						editor.requestFocus();
						editor.selectAll();
					}
				} else {
					comboBox.setSelectedItem(SELECT_VALUE_TEXT);
				}
			}

			
			ignoreDocumentEvents = false;
			// Date and time values can only be picked, not typed, unless external value providers
			// are in use.
			if ( isDateTimeFilterItem() && !useExternalValueProviders )
				isEditable = false;

			editor.setEditable(isEditable);
			
			// Provider entries are only labels in the list. Keeping the earlier value means
			// getItem never returns a provider.
			if (!(value instanceof FilterValueProviderInterface)) {
				oldValue = value;
			}
		}

		/**
		 * An editable editor returns its raw text unless that text, once trimmed, matches what
		 * setItem would display for the previous FilterValueInterface, quoting included. In that
		 * case the original value object is returned, so an untouched entry keeps its object
		 * rather than turning into a string.
		 */
		public Object getItem() {
			Object newValue;
			if ( editor.isEditable() ) {
				newValue = editor.getText();
				if ( oldValue instanceof FilterValueInterface ) {
					Object old = ((FilterValueInterface)oldValue).getUnformattedValue();
					old = ( old == null ) ? ((FilterValueInterface)oldValue).getFormattedValue() : old.toString();
					old = ( (String) old ).trim();
					if ( model != null && model.isQuotedValue(oldValue)  ) {
						old = quoteSQLString((String) old);
					}
					if ( ((String)newValue).trim().equals(old) )
						return oldValue;
				}
			} else {
				// A non-editable editor can only hold what setItem put there, so the last
				// non-provider value is returned as is.
				newValue = oldValue;
			}
			return newValue;
		}

		public void selectAll() {
			editor.selectAll();
			editor.requestFocus();
		}

		public void addActionListener(ActionListener l) {
			editor.addActionListener(l);
		}

		public void removeActionListener(ActionListener l) {
			editor.removeActionListener(l);
		}
	}

	static class ComboBoxValueRenderer extends DefaultListCellRenderer {
		private final AdvancedFilterSelectorPanel panel;
		
		ComboBoxValueRenderer(final AdvancedFilterSelectorPanel panel) {
			super();
			this.panel = panel;
		}
		
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {

			Component component = super.getListCellRendererComponent(list, value,
					index, isSelected, cellHasFocus);

			if (value instanceof FilterValueInterface) {
				String text = panel.getFilterValueDisplayValue((FilterValueInterface)value);
				text = text.trim();
				setText(text);
			} else if (value instanceof FilterValueProviderInterface) {
				String text = ((FilterValueProviderInterface) value).getLabel(getLocale());
				text = text.trim();			
				setText(text);
			} else if (value instanceof JSeparator) {
				return (Component)value;
			}

			// With nothing selected, the closed combo shows the select-value prompt.
			if (value == null && index == -1) {
				setText(SELECT_VALUE_TEXT);
			}
			return component;
		}
	}


	static class CheckBoxValueRenderer extends CheckBoxListCellRenderer {
		private final AdvancedFilterSelectorPanel panel;
		
		CheckBoxValueRenderer(final AdvancedFilterSelectorPanel panel) {
			this.panel = panel;
		}
		
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {
			Component component = super.getListCellRendererComponent(list, value,
					index, isSelected, cellHasFocus);
			if (value instanceof FilterValueInterface) {
				String text = panel.getFilterValueDisplayValue((FilterValueInterface)value);
				checkBox.setText(text);
			} 
			return component;
		}
	}
	
	
	/**
	 * Listens for focus events
	 */
	private class InnerFocusListener implements FocusListener {

		public void focusGained(FocusEvent focusEvent) {
			processFocusEvent(true, focusEvent);
		}

		public void focusLost(FocusEvent focusEvent) {
			processFocusEvent(false, focusEvent);
		}
	}


	static class HintCellRenderer extends BasicComboBoxRenderer implements ListCellRenderer<Object> {
        public String hint = null;
        public JComboBox comboBox;
		private final AdvancedFilterSelectorPanel panel;

        public HintCellRenderer(final AdvancedFilterSelectorPanel panel, String newHint, JComboBox comboBox) {
			this.panel = panel;
			hint = newHint;
            this.comboBox = comboBox;
        }
        
        /**
         * A tooltip appears only when the combo is narrower than the label's preferred width, that
         * is, when the shown text is cut off.
         */
        public String getToolTipText(MouseEvent e) {
        	int preferredLabelWidth = getPreferredSize().width;

        	if (comboBox != null && comboBox.getSize().width < preferredLabelWidth) {
        		return getText();
        	} else {
        		return null;
        	}
        }

        public Component getListCellRendererComponent(JList list, Object value, int index,
        boolean isSelected,boolean cellHasFocus) 
        {
            super.getListCellRendererComponent(list, value, index,isSelected, cellHasFocus);
            // Index -1 with a null value is the closed combo with nothing selected, so the hint is
            // shown in its place.
            if (hint != null && value == null && index == -1) {
                setText(hint);
            } else if (value instanceof FilterItemProviderInterface) 
            {
                String text = ((FilterItemProviderInterface)value).getLabel();
                text = text.trim();
                setText(text);
            } else if (value instanceof JSeparator) 
            {
                return (Component)value;
            }                          
            return this;
        }
    }	
	
	
	/**
	 * Listens for events from the checkBbox
	 */
	private class InnerListSelectionListener implements ListSelectionListener {

		public void valueChanged(ListSelectionEvent event) {
			Object obj = event.getSource();
			// Only selection changes from the check-box list are forwarded; other lists sharing
			// this listener are ignored.
			if (obj == checkBoxListPicker) {
				processListSelectionChangedEvent(event);
			}
		}
	}
	

	/**
	 * Receives notifications whenever one of the panel's documents has changed.
	 */
	private class InnerDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		public void removeUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		public void changedUpdate(DocumentEvent e) {
			processDocumentEvent(e);
		}
	
		/**
		 * This method will take different actions depending on what document has
		 * changed.
		 * 
		 * @param e Event which indicates what document was changed and how
		 */
	    protected void processDocumentEvent(DocumentEvent e) 
	    {
			if (!ignoreDocumentEvents) 
			{
				Document d = e.getDocument();
				if (d == value1TextField.getDocument() || d == value2TextField.getDocument()) 
				{
					// The typed text becomes the field's value object before getSelectedValues
					// runs, so the edit is picked up as a plain string.
					if ( d == value1TextField.getDocument()) 
						value1TextField.valueObject = value1TextField.getText();
					else if (d == value2TextField.getDocument()) 
						value2TextField.valueObject = value2TextField.getText();
					List values = getSelectedValues();
					doValuesSelected(values);
				} 
				else if (d == nameTextField.getDocument()) 
				{
					doNameSelected(nameTextField.getText());
				} 					
				else if (d == descriptionTextField.getDocument()) 
				{
					doDescSelected(descriptionTextField.getText());
				} 
				else 
				{
					List values = getSelectedValues();
					doValuesSelected(values);
				}
			}
	    }
	}


	/**
	 * Listens for action events.
	 */
	private class InnerActionListener implements ActionListener {
		public InnerActionListener() {
		}

		public void actionPerformed(ActionEvent event) {
			processActionListenerEvent(event);
		}
	}


	private class InnerPopupMenuListener implements PopupMenuListener {

		private boolean wasCancelled = false;

		/**
		 * The cancel flag is reset on every opening. Only a cancel during this showing of the
		 * popup makes the close restore the previous selection.
		 */
		public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
			wasCancelled = false;
			return;
		}

		public void popupMenuWillBecomeInvisible(final PopupMenuEvent e) {
			Object source = e.getSource();

			if (!wasCancelled) {
				if (source == itemSelecter) {
				    if (itemSelecter.isPopupVisible())
					{
				        setCursorState( true );       
					}
					
					// The item change runs after the popup has finished closing. The busy cursor
					// set above is cleared once doItemSelected returns.
					SwingUtilities.invokeLater( new Runnable() { public void run() {
						doItemSelected(itemSelecter.getSelectedItem());                                                
						setCursorState( false );
					}});
					
				} else if (source == value1ComboBox || source == value2ComboBox) {
					final JComboBox combo = (JComboBox)source;
					doComboBoxValueSelected(combo);
				} else if ( source == value1ValueSelectionTypeCombo || source == value2ValueSelectionTypeCombo) 
				{
					doSelectionTypeComboBoxValueSelected((JComboBox)source);
				} 
				else if (source == conditionSelecter) {
					Object newItem = ((JComboBox)source).getSelectedItem();
					doConditionSelected(newItem);
				}
			} else {
				// On cancel each combo goes back to the panel's stored selection. The second value
				// combo is restored only when exactly two values are stored, otherwise it is
				// cleared.
				if (source == itemSelecter) {
					itemSelecter.setSelectedItem(selectedItem);
				} else if (source == value1ComboBox) {
					// The size check guards against an empty selection list; with no stored values
					// the combo is cleared.
					Object value = ( selectedValues.size() >= 1) ? selectedValues.get(0) : null;
					value1ComboBox.setSelectedItem(value);
				} else if (source == value2ComboBox) {
					Object value = ( selectedValues.size() == 2) ? selectedValues.get(1) : null;
					value2ComboBox.setSelectedItem(value);
				} else if (source == conditionSelecter) {
					conditionSelecter.setSelectedItem(selectedCondition);
				}
			}
		}

		public void popupMenuCanceled(final PopupMenuEvent e) {
			wasCancelled = true;
		}
	}

	/**
	 * Listens for events from the tree picker
	 */
	private class InnerTreeSelectionListener implements TreeSelectionListener {
		public void valueChanged(TreeSelectionEvent e) {
			List values = getSelectedValues();
			doValuesSelected(values);
		}
	}
}
