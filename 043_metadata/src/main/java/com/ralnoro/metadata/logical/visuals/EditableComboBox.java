package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.swing.visuals.WideComboBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.ListCellRenderer;

/**
 * A combobox with the following capabilities:
 * <ul>
 * <li> Elements in the listmodel should understand the ListElementInterface
 * <li> May be set such that selections in the drop-down list will trigger a doListItemSelected action
 * <li> May be set such that it can be edited.
 * </ul>
 */
public abstract class EditableComboBox extends WideComboBox{
    
    private static final long serialVersionUID = 1L;

    /**
     * Created once in init, so that add and remove in setListener always act on the same instance.
     */
    private ActionListener _listener;
    private boolean _actionListenerSet;
    
    /**
     * Selection actions stay off until setListener(true) is called.
     */
    public EditableComboBox(DefaultComboBoxModel aModel, boolean isEditable){
        super(aModel);
        init(isEditable);
    }
    
    private void init(boolean isEditable){
        if (isEditable){
            setEditable(true);
        }
        // Disable HTML rendering in the list cells
        ListCellRenderer lcr = getRenderer();
        // Only JComponent renderers accept client properties, so any other renderer keeps its
        // default HTML handling.
        if (lcr instanceof JComponent){
            ((JComponent) lcr).putClientProperty("html.disable", Boolean.TRUE);
        }
        _listener = new ActionListener(){
            public void actionPerformed(ActionEvent e){
                JComboBox source = (JComboBox)e.getSource();
                Object selectedItem = source.getSelectedItem();
                // Selections that are not list elements, such as typed text in an editable box,
                // trigger no action.
                if (selectedItem instanceof ListElementInterface){
                    doListItemSelected((ListElementInterface)selectedItem);
                }
            }
        };
    }
    
    /**
     * Register for the combobox's actionPerformed event.
     * @param add If true adds the actionListener, if false removes it.
     */
    public void setListener(boolean add){
        // Repeating the current state does nothing, so the listener is never registered twice and
        // never removed when absent.
        if (_actionListenerSet == add) return;
        if (add){
            addActionListener(_listener);
            _actionListenerSet = true;
        } else {
            removeActionListener(_listener);
            _actionListenerSet = false;
        }
    }

    /**
     * Invoked when a list item has been selected.
     */
    protected abstract void doListItemSelected(ListElementInterface selectedItem);
    /**
     * Should return a ListElementInterface object if the typed input should be
     * allowed into the model, or null if not.
     */
    protected ListElementInterface addNewItem(String input){
        // By default, every piece of typed input is rejected.
        return null;
    }
}
