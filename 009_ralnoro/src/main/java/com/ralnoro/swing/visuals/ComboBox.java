package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Extension of standard combo box.
 * Space toggles the popup, down-arrow opens it and alt-up-arrow closes it.
 * Allows setting of tool tip text per value.
 */

public class ComboBox extends JComboBox {
    
    /**
     * Tool tip text for values.
     */
     
    protected HashMap toolTipMap;

    /**
     * Constructs a new instance with a null default model.
     */
     
    public ComboBox() {
        super();
    }

    /**
     * Constructs a new instance using the given array as its list.
     */
     
    public ComboBox(Object[] items) {
        super(items);
    }

    /**
     * Constructs a new instance using the given vector as its list.
     */
    
    public ComboBox(Vector items) {
        super(items);
    }

    /**
     * Constructs a new instance using the given <code>ComboBoxModel</code> data model.
     * 
     * @param aModel model.
     */
    
    public ComboBox(ComboBoxModel aModel) {
        super(aModel);
    }

    /**
     * Process key event for popup
     * 
     * @param event the key event.
     */
    
    public void processComponentKeyEvent(KeyEvent event) {
        // Only key presses are intercepted; typed and released events always go straight to the
        // superclass.
        if (event.getID() == KeyEvent.KEY_PRESSED) {
            if (event.getKeyCode() == KeyEvent.VK_SPACE) {
                // The space press is consumed so the default handling does not toggle it back.
                setPopupVisible(!isPopupVisible());
                event.consume();
                return;
            }
            // When the popup is already open, down-arrow falls through to the superclass like any
            // other key.
            if (event.getKeyCode() == KeyEvent.VK_DOWN && !isPopupVisible()) {
                setPopupVisible(true);
                return;
            }
            if (event.getKeyCode() == KeyEvent.VK_UP) {
                // Up-arrow without Alt, or Alt-up while the popup is closed, falls through to the
                // superclass.
                if ((event.getModifiers() & InputEvent.ALT_MASK) > 0) {
                    if (isPopupVisible()) {
                        setPopupVisible(false);
                        return;
                    }
                }
            }
        }
        super.processComponentKeyEvent(event);
    }

    /**
     * Adds tool tip text for item.
     * 
     * @param item item value.
     * @param toolTip tool tip text.
     */
    
    public void addItem(Object item, String toolTip) {
        super.addItem(item);
        if (toolTip != null) {
            if (toolTipMap == null) {
                toolTipMap = new HashMap();
                // The renderer is installed only once, when the first tool tip creates the map, so
                // its map lookup never sees a null map. Any renderer set earlier is replaced.
                setRenderer(new ComboBoxRenderer(this));
            }
            // Keyed by the item's equals/hashCode, so adding an equal item again overwrites its
            // tool tip. Items added without a tool tip have no entry.
            toolTipMap.put(item, toolTip);
        }
    }

    /**
     * Renderer for item value. Allows setting of tool tip text on popup list.
      */
    
    protected static class ComboBoxRenderer extends BasicComboBoxRenderer {
        private final ComboBox combo;
        protected ComboBoxRenderer(final ComboBox combo) {
            super();
            this.combo = combo;
        }
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            if (isSelected) {
                setBackground(list.getSelectionBackground());
                setForeground(list.getSelectionForeground());
                // Index -1 is the value shown in the combo box itself, so tool tips are only set
                // for rows of the popup list.
                if (-1 < index) {
                    final String toolTip = (String) this.combo.toolTipMap.get(value);
                    if (toolTip != null) {
                        // The tip is set on the whole list, so a selected row without an entry
                        // leaves the list's previous tip in place.
                        list.setToolTipText(toolTip);
                    }
                }
            } else {
                setBackground(list.getBackground());
                setForeground(list.getForeground());
            }
            setFont(list.getFont());
            setText((value == null) ? "" : value.toString());
            return this;
        }
    }

}
