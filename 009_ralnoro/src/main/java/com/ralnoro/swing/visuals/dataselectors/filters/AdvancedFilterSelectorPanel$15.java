/*
 * Focus listener that selects the whole editor text when focus arrives while the combo box still
 * shows the select-or-enter placeholder.
 */
package com.ralnoro.swing.visuals.dataselectors.filters;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComboBox;

class AdvancedFilterSelectorPanel$15
    extends FocusAdapter
{
  AdvancedFilterSelectorPanel$15(AdvancedFilterSelectorPanel.ValueComboBoxEditor editor) {
    this.editor = editor;
  }

  public void focusGained(FocusEvent e)
  {
    JComboBox comboBox = this.editor.comboBox;
    // Compared by identity, so only that same placeholder object matches.
    if (comboBox.getSelectedItem() == AdvancedFilterSelectorPanel.SELECT_OR_ENTER_VALUE_TEXT)
      this.editor.selectAll();
  }

  private final AdvancedFilterSelectorPanel.ValueComboBoxEditor editor;
}
