package com.ralnoro.metadata.promotion.visuals.connections;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Motif subclass of combo box UI which uses the popup list of EnhancedComboBox.
 * @see JComboBox
 */
class MotifEnhancedComboBoxUI extends BasicComboBoxUI {
    public MotifEnhancedComboBoxUI() {
        super();
    }

    /**
     * Returns a new instance per component, so no UI state is shared between combo boxes.
     */
    public static ComponentUI createUI(JComponent c) {
        return new MotifEnhancedComboBoxUI();
    }

    protected ComboPopup createPopup()
    {
      // Uses the EnhancedComboBox popup so the scrolling style also works under Motif.
      return (EnhancedComboBox.createPopup(comboBox));
    }
}
