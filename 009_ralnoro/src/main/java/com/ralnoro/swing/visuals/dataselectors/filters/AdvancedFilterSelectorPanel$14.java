/*
 * Text field that hands its component key events to the separator combo box held by the given
 * editor, instead of handling them itself.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import java.awt.event.KeyEvent;

import javax.swing.JComboBox;
import javax.swing.JTextField;

class AdvancedFilterSelectorPanel$14 extends JTextField {
    private final AdvancedFilterSelectorPanel.ValueComboBoxEditor editor;

    AdvancedFilterSelectorPanel$14(AdvancedFilterSelectorPanel.ValueComboBoxEditor editor, String text) {
        super(text);
        this.editor = editor;
    }

    /**
     * Forwards component key events to the editor's separator combo box.
     */
    public void processComponentKeyEvent(KeyEvent e) {
        // The editor's combo box must be a SeparatorComboBox, or this cast throws
        // ClassCastException.
        JComboBox comboBox = this.editor.comboBox;
        ((AdvancedFilterSelectorPanel.SeparatorComboBox)comboBox).processComponentKeyEvent(e);
    }
}
