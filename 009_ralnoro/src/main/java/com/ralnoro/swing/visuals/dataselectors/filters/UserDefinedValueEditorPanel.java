package com.ralnoro.swing.visuals.dataselectors.filters;

import com.ralnoro.dataselectors.filters.FilterValueInterface;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.visuals.AutoSizingGridLayout;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class UserDefinedValueEditorPanel extends JPanel implements 
    ListSelectionListener, LayoutConstants, FilterValueProviderPanelInterface
{
	
	public static final String RB_KEY = "UserDefinedValueEditorPanel."; 
	
    private JList valueList;
    private DefaultListModel listModel; 

    private static final String addString = "Add"; 
    
    private static final String deleteString = "Delete"; 
    private static final String editString = "Edit"; 
    private JButton addButton, deleteButton, editButton; 
    JTextField valueTextField;
    
    public UserDefinedValueEditorPanel() {
        createComponents();
        
        addListeners();
    }
    
    
    
	protected void addListeners() {
		valueList.addListSelectionListener(this);
		
		// One listener instance serves the add button, Enter via the field's action, and every
		// document edit.
		AddListener addListener = new AddListener(addButton); 
		addButton.addActionListener(addListener);
		valueTextField.addActionListener(addListener);
		valueTextField.getDocument().addDocumentListener(addListener);
		
		ValueListListener deleteAndEditListener = new ValueListListener(); 
		deleteButton.addActionListener(deleteAndEditListener);
		editButton.addActionListener(deleteAndEditListener);
		
		// Forward focus from the panel to the text field
		this.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
				// Focus given to the panel moves on to the text field, so typing can start at
				// once.
				valueTextField.requestFocus(); 
				
			}
			
		});
		
		
	}



	protected void createComponents() {
        //Create the list and put it in a scroll pane.
        listModel = new DefaultListModel(); 
        valueList = new JList(listModel);
        valueList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        valueList.setSelectedIndex(0);
        valueList.setVisibleRowCount(10);
        
        //Install the appropriate renderer
        valueList.setCellRenderer(new ListValueRenderer()); 
        
        JScrollPane listScrollPane = new JScrollPane(valueList);

        //Button Set-up
        Insets insets = new Insets(1, 1, 1, 1);
        addButton = new JButton();
        addButton.setMargin(insets);
        Icon icon = Resources.getImageIcon("AddBlack");
        addButton.setIcon(icon);
        addButton.setToolTipText(RB.getStringResource(RB_KEY, "addButtonToolTip.txt")); 
        
        addButton.setActionCommand(addString);
        addButton.setEnabled(false);
        
        deleteButton = new JButton();
        deleteButton.setMargin(insets);
        icon = Resources.getImageIcon("DeleteBlack");
        deleteButton.setIcon(icon);
        deleteButton.setToolTipText(RB.getStringResource(RB_KEY, "deleteButtonToolTip.txt")); 
        
        deleteButton.setActionCommand(deleteString);
        deleteButton.setEnabled(false);
        
        editButton = new JButton();
        editButton.setMargin(insets);
        icon = Resources.getImageIcon("Pencil");
        editButton.setIcon(icon);
        editButton.setToolTipText(RB.getStringResource(RB_KEY, "editButtonToolTip.txt")); 
        
        editButton.setActionCommand(editString);
        editButton.setEnabled(false);
        
        // The edit button is still created and wired, and editDeletePanelLayout ignores its size
        // while it is hidden.
        editButton.setVisible(false); // don't show edit button
        
        //Text Field
        
        valueTextField = new JTextField(){
			// An Enter press is handled here and not passed on, so the field's own key bindings do
			// not also fire its action listener; each press adds once.
			protected void processKeyEvent(KeyEvent e) {
				if (e.getKeyCode() == e.VK_ENTER && e.getID() == e.KEY_PRESSED) {
					doAddAction();
				} else {
					super.processKeyEvent(e);
				}
			}
		};
		
        // Create the main layout with 2 columns.
        AutoSizingGridLayout mainLayout = new AutoSizingGridLayout(2,2,5, 5, true, true, true); 
        mainLayout.setRemainderColumn(1); 

        this.setLayout(mainLayout);
    	    
    	 // create layout for buttons panel to ensure vertical look   
    	 	
    	 	JPanel editDeletePanel = new JPanel(); 
    	    AutoSizingGridLayout editDeletePanelLayout = new AutoSizingGridLayout( 2, 1, 5, 5, true, false, false );
    	    editDeletePanelLayout.setIgnoreSizeOfNonVisibleComponents( true );
    	    editDeletePanelLayout.setGridGravity( 4 );
    	    editDeletePanel.setLayout( editDeletePanelLayout );
     
    	 
    	 //Add in the items
    	 	editDeletePanel.add( editButton );
    	 	editDeletePanel.add( deleteButton );
    	 	add(valueTextField);
    	 	add(addButton);
    	 	add(listScrollPane); 
    	 	add(editDeletePanel);
    	
    }
    
    
    /** List Selection Listener implementation. This method is called
     * each time the user changes the set of selected items.
     */
    public void valueChanged(ListSelectionEvent e) {
        // Intermediate events while the selection is still changing are ignored; the buttons
        // update once it settles.
        if (!e.getValueIsAdjusting()) {

            int selectionCount = valueList.getSelectedIndices().length;
            // A result of -1 means nothing is selected.
            if (valueList.getSelectedIndex() == -1) {
                //No selection, disable delete and edit buttons.
                deleteButton.setEnabled(false);
                editButton.setEnabled(false);
            }
            //enable each button if only one item is selected
            else if(selectionCount == 1){
                deleteButton.setEnabled(true);
                editButton.setEnabled(true);
            }
            //Multiple items selected. Disable Edit button. 
            else if(selectionCount > 1){
                deleteButton.setEnabled(true);
                editButton.setEnabled(false);
            }
        }
    }

    public List getSelectedValues(){
        List values = new ArrayList();
        int size = listModel.getSize();
        
        String textValue = valueTextField.getText(); 
        // Typed text counts as a value only when it is non-empty and not already in the list, and
        // it goes ahead of the list items. An empty list skips the lookup.
        if (textValue != null && textValue.length() > 0 && (size == 0 || indexInList(textValue) == -1)) {
        	values.add(textValue); 
        }
        
        for(int i=0; i<size; i++){
            values.add(listModel.getElementAt(i));
        }
        return values;
    }

    public void setSelectedValues(List newValues){
        listModel.clear();
        valueList.getSelectionModel().clearSelection();
        valueTextField.setText(""); 
        
        // Either the list is null (reset to default value) or 
        // the list is filled with Strings or FilterValueInterface
        // if a single value, it is shown in the text field. 
        if (newValues != null) { 
        	// A single value, or two values where the second is null, goes into the text field
        	// instead of the list. Only a String, or a FilterValueInterface whose unformatted
        	// value is a String, gives text; anything else leaves the field empty.
        	if (newValues.size() == 1 || (newValues.size() == 2 && newValues.get(1) == null)) {
        		Object val = newValues.get(0); 
        		String text = ""; 
        		if (val instanceof String) {
        			text = val.toString().trim();
        		} else if (val instanceof FilterValueInterface && 
        				((FilterValueInterface)val).getUnformattedValue() instanceof String) { 
        			text = val.toString().trim(); 
        		}
        		valueTextField.setText(text);

        	} else { 

        		// Null entries are skipped, so the list never holds null.
        		for (Iterator it = newValues.iterator(); it.hasNext();) {
        			Object obj = it.next(); 
        			if (obj != null) {
        				listModel.addElement(obj); 
        			}
        		}

        	}
        }
        valueTextField.requestFocusInWindow(); 
        // With a null old value the event is always delivered, even if the values did not change.
        firePropertyChange("selectionChanged", null, getSelectedValues());
    }

    /**
     * Returns true if the user has entered something which would constitute
     * a valid selection for a filter.
     */
    public boolean isSelectionComplete()
    {
        // if there are list values or some text showing, then a
        // selection has been made.
    	String value = valueTextField.getText();
        // Either list items or non-empty typed text makes the selection complete.
        if (  
        		listModel.getSize() <= 0 && 
        		(value == null || value.length() <= 0)
        	) {
            return false;
        }
        
        return true;
    }
    
    public void setListValueRenderer(ListCellRenderer newValue) {
        ListCellRenderer oldValue = valueList.getCellRenderer(); 
        // Setting the same renderer instance again is a no-op and fires no event.
        if (newValue == oldValue) {
            return;
        }
        
        valueList.setCellRenderer(newValue);  
        firePropertyChange("listValueRenderer", oldValue, newValue); 
    }
    
    /**
	 * Returns -1 if the string "name" is not in the list, otherwise, returns the index.
	 */
    protected int indexInList(String name) {
        if (name == null || name.length() == 0) {
            return -1;
        }
        
        int size = listModel.getSize();
        for (int i = 0; i < size; i++) {
            Object obj = listModel.get(i); 
            String val = null; 
            if (obj instanceof FilterValueInterface) {
                FilterValueInterface fvi = (FilterValueInterface)obj; 
                // FilterValueInterface items are compared by their unformatted value, untrimmed;
                // other items are compared by their trimmed toString.
                val = fvi.getUnformattedValue().toString(); 
            } else {
                val = obj.toString().trim(); 
            }
            if (name.equals(val) ) {
                return i;
            }
        }
        
        return -1;
    }
    
	/** A listener that disables the add button when needed and 
	 *  enables the add button when appropriate
	 */
	
	class AddListener implements ActionListener, DocumentListener{
		
        private boolean alreadyEnabled = false;
        private JButton button;

        public AddListener(JButton button) {
            this.button = button;
        }

        //Required by ActionListener
        public void actionPerformed(ActionEvent e) {
        	doAddAction(); 
        }

        protected boolean alreadyInList(String name) {
            return listModel.contains(name);
        }

        //Required by DocumentListener.
        public void insertUpdate(DocumentEvent e) {
            enableButton();
            firePropertyChange("selectionChanged", null, getSelectedValues());
        }

        //Required by DocumentListener.
        public void removeUpdate(DocumentEvent e) {
            handleEmptyTextField(e);
            firePropertyChange("selectionChanged", null, getSelectedValues());
        }

        //Required by DocumentListener.
        public void changedUpdate(DocumentEvent e) {
            // The button is enabled only when the document still has text.
            if (!handleEmptyTextField(e)) {
                enableButton();
            }
            firePropertyChange("selectionChanged", null, getSelectedValues());
        }
        
        private void enableButton() {
            if (!alreadyEnabled) {
                button.setEnabled(true);
            }
        }

        /**
         * Returns true when the document is empty, after disabling the button; callers use this to
         * skip enabling it.
         */
        private boolean handleEmptyTextField(DocumentEvent e) {
            if (e.getDocument().getLength() <= 0) {
                button.setEnabled(false);
                alreadyEnabled = false;
                return true;
            }
            return false;
         }
	}
	
	
	/** Action Listener for Buttons with the exception of the Add Button. 
	 *  Handles the Delete and Edit buttons on the list 
	 */
	class ValueListListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			
			Object source = e.getSource(); 
			
			if (source == deleteButton) {
		    	
		        // This method can be called only if
		        //there's a valid selection
		        //so go ahead and remove whatever's selected.
		        int[] indices = valueList.getSelectedIndices();
		        // getSelectedIndices returns indices in ascending order, and removal runs from the
		        // last one back, so earlier indices still point at the same items. For example,
		        // with {1, 3} selected, removing 3 first leaves item 1 where it was.
		        int length = indices.length; 
		        
		        //Delete the selected indices
		        for( int i=length - 1; i >=0; i--){
		        	int index = indices[i]; 
		        	listModel.remove(index);
		        }
		        
		        int size = listModel.getSize();

		        if (size == 0) { //Nothing left, disable deleteButton.
		            deleteButton.setEnabled(false);

		        } else { 
		            //Continue to select based on the start index of the indices.
		            int index = indices[0]; 
		            // If the first removed index now equals the size, it was past the new end, so
		            // the last item is selected instead. For example, deleting index 2 of three
		            // items leaves size 2, and index 1 gets selected.
		            if(  index == listModel.getSize()){ 
		            	index--; 
		            }
		            valueList.setSelectedIndex(index); 
		            valueList.ensureIndexIsVisible(index); 
		        }
		        
		        // Fire a property change event
		        UserDefinedValueEditorPanel.super.firePropertyChange("selectionChanged", null, getSelectedValues());
		        
			}else if(source == editButton){
				//insert value back into the textfield. 
				String value = valueList.getSelectedValue().toString();
				valueTextField.setText(value);		
				
				// Clearing the selection triggers valueChanged, which disables delete and edit.
				valueList.getSelectionModel().clearSelection(); 
			}
			
		}//ActionPerformed
	}
	
		/*Helper Method to add an item into the list. 
		 */
		final void doAddAction(){        		
			
			String value = valueTextField.getText();
			
        	//User didn't type in a value..
        	if(value.equals("")){
        		valueTextField.requestFocusInWindow(); 
        		valueTextField.selectAll();
        		return; 
        	}
    		
    		// Matching uses indexInList, so a typed value equals a list item when it matches its
    		// unformatted value or its trimmed text. The typed value itself is not trimmed.
    		int index = indexInList(value);
    		if (index != -1) {
                //User typed in a value that's already in the list,
                //so replace it and select it
    			listModel.setElementAt(value, index);

            } else {

                //Add a new value, remove any selected Value
               index = valueList.getSelectedIndex();

               // A new value goes after the lowest selected index, or at the top when nothing is
               // selected. For example, with item 2 selected, the value is inserted at 3 and then
               // selected.
               if(( valueList.getModel().getSize()==0) || (index == -1)){
            	   //There is no list or there is no selected value
                   index = 0;
               }else{
                   //Add after the selected item
                   index++;
               }
               //User typed in a new value,
               //so insert the new value into the list.
               listModel.insertElementAt(value, index);
            }
    		valueTextField.requestFocusInWindow(); 
    		// Clearing the field fires removeUpdate, which disables the add button and sends its
    		// own selectionChanged event before the one below.
    		valueTextField.setText("");
    		//Select the appropriate value. 
    		valueList.setSelectedIndex(index);
    		valueList.ensureIndexIsVisible(index);
    		
    		firePropertyChange("selectionChanged", null, getSelectedValues());
    	}
	
	
	
	/** Inner class to implement the List Renderer. 
	*/
	static class ListValueRenderer extends DefaultListCellRenderer{
    	
        public Component getListCellRendererComponent(JList list,
                Object value,
                int index,
                boolean isSelected,
                boolean cellHasFocus) {
        	
           Component c = super.getListCellRendererComponent(list, value, index, isSelected,
                                                           cellHasFocus);
           Object valueToCheck = value; 
           if (value instanceof FilterValueInterface) { 
               FilterValueInterface fvi = (FilterValueInterface)value; 
               valueToCheck = fvi.getUnformattedValue(); 
           }

           // FilterValueInterface items are shown by their unformatted value, and a null value
           // renders as empty text.
           String valToRender = valueToCheck != null ? valueToCheck.toString().trim() : ""; 
           this.setText(valToRender);
	
           return c;
        }    
      
    }//ListValueRenderer
	
}
