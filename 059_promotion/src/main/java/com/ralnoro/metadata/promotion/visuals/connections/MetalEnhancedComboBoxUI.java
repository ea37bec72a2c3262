package com.ralnoro.metadata.promotion.visuals.connections;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * Class to get an enhanced, metal-looking combobox ui.
 * 
 */
class MetalEnhancedComboBoxUI extends MetalComboBoxUI {
    
    public MetalEnhancedComboBoxUI() {
        super();
    }   // end constructor
    
    /**
     * Static factory that the Swing UI manager looks up by name. It returns a new instance per
     * combo box, so no state is shared.
     */
    public static ComponentUI createUI(JComponent c) {
      return new MetalEnhancedComboBoxUI();
    }   // end createUI
    
    /**
     * Create a popup for this combo box.
     */
    protected ComboPopup createPopup() {
        // Delegated so the popup matches the one EnhancedComboBox builds for other look and feels.
        return EnhancedComboBox.createPopup(comboBox);
    }   // end createPopup
    
}   // end class MetalEnhancedComboBoxUI
