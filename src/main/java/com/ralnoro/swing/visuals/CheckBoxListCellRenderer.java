package com.ralnoro.swing.visuals;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

/**
 * Draws each item of a list as a check box with the item's text; the box is checked when the item
 * is selected (or mixed in a TriStateCheckBoxListSelectionModel).
 */
public class CheckBoxListCellRenderer implements ListCellRenderer {

    /** The check box that draws every item. */
    protected TriStateCheckBox checkBox = new TriStateCheckBox();

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        ListSelectionModel model = list.getSelectionModel();
        int state = isSelected ? 2 : 0;
        if (model instanceof TriStateCheckBoxListSelectionModel) {
            state = ((TriStateCheckBoxListSelectionModel) model).getSelectedIndexValue(index);
        }
        checkBox.setSelectedValue(state);
        checkBox.setText(value == null ? "" : value.toString());
        checkBox.setEnabled(list.isEnabled());
        checkBox.setFont(list.getFont());
        checkBox.setBackground(list.getBackground());
        checkBox.setForeground(list.getForeground());
        checkBox.setBorderPainted(cellHasFocus);
        checkBox.setBorder(cellHasFocus ? UIManager.getBorder("List.focusCellHighlightBorder") : null);
        return checkBox;
    }
}
