/*
 * Combo box whose popup list sits in a SmartScrollPane with scroll bars shown as needed, so the
 * popup gains a horizontal scroll bar for wide items and can grow its height by one line.
 */
package com.ralnoro.swing.visuals;

import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

public class WideComboBox extends JComboBox {
    public WideComboBox() {
        this.commonConstructor();
    }

    public WideComboBox(ComboBoxModel model) {
        super(model);
        this.commonConstructor();
    }

    public WideComboBox(Object[] items) {
        super(items);
        this.commonConstructor();
    }

    public WideComboBox(Vector items) {
        super(items);
        this.commonConstructor();
    }


    /**
     * Every constructor installs the custom UI after the superclass has set up the model and its
     * default UI.
     */
    private void commonConstructor() {
        this.setUI(this.newComboUI());
    }


    /**
     * Override point for another UI; the popup customisation depends on this method returning a
     * WideComboUI.
     */
    protected ComboBoxUI newComboUI() {
        return new WideComboUI(this);
    }


    static class WideComboUI extends BasicComboBoxUI {
        private final WideComboBox wideComboBox;

        private WideComboUI(WideComboBox wideComboBox) {
            this.wideComboBox = wideComboBox;
        }


        protected ComboPopup createPopup() {
            BasicComboPopup p = new BasicComboPopup(this.comboBox) {
                // Replaces the popup's default scroller so the list gets SmartScrollPane's height
                // adjustment and as-needed horizontal scrolling.
                protected JScrollPane createScroller() {
                    return new SmartScrollPane(this.list,
                            ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                            ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
                }

                // Replaces the default setup: the scroller and both scroll bars cannot take focus,
                // so keyboard focus stays with the combo box, and the border is removed.
                protected void configureScroller() {
                    this.scroller.setFocusable(false);
                    this.scroller.getHorizontalScrollBar().setFocusable(false);
                    this.scroller.getVerticalScrollBar().setFocusable(false);
                    this.scroller.setBorder(null);
                }
            };

            return p;
        }
    }
}
