package com.ralnoro.graphics.util.componentsui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Renders and edits table cells that hold a JCheckBox: the check box itself is drawn, and a click
 * toggles it. The action listeners get each toggle with the cell's check box as the source.
 */
public class JCheckBoxEditableRenderer extends AbstractCellEditor
    implements TableCellRenderer, TableCellEditor, ActionListener {

    private final EventListenerList actionListeners = new EventListenerList();
    private JCheckBox editing;

    public void addActionListener(ActionListener l) {
        actionListeners.add(ActionListener.class, l);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        return prepare(table, value, isSelected);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        JCheckBox box = prepare(table, value, true);
        if (box != editing) {
            if (editing != null)
                editing.removeActionListener(this);
            box.addActionListener(this);
            editing = box;
        }
        return box;
    }

    private static JCheckBox prepare(JTable table, Object value, boolean isSelected) {
        JCheckBox box = value instanceof JCheckBox ? (JCheckBox) value : new JCheckBox(String.valueOf(value));
        box.setOpaque(true);
        box.setBackground(isSelected ? table.getSelectionBackground() : UIManager.getColor("List.background"));
        box.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        box.setEnabled(table.isEnabled());
        return box;
    }

    public Object getCellEditorValue() {
        return editing;
    }

    /** A toggle of the check box being edited: ends the edit and tells the listeners. */
    public void actionPerformed(ActionEvent e) {
        stopCellEditing();
        ActionEvent toggle = new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, e.getActionCommand());
        ActionListener[] listeners = actionListeners.getListeners(ActionListener.class);
        for (int i = 0; i < listeners.length; i++)
            listeners[i].actionPerformed(toggle);
    }
}
