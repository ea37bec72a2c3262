/*
 * Scroll pane that adds one 18-pixel line to its preferred height when it views a JList whose
 * preferred height is at most 144 pixels (eight lines).
 */
package com.ralnoro.swing.visuals;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JList;
import javax.swing.JScrollPane;

class SmartScrollPane extends JScrollPane {
    private static int LINE_SIZE = 18;
    private static int MAX_DROP_SIZE = LINE_SIZE * 8;
    protected boolean incremented = false;
    protected int itemCountAtIncrement = -1;

    public SmartScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
        super(view, vsbPolicy, hsbPolicy);
    }

    /**
     * incremented is never cleared, so only the first qualifying call adds the line: a height of
     * 90 is reported as 108 once, and later calls return 90.
     */
    public Dimension getPreferredSize() {
        Dimension preferredSize = super.getPreferredSize();
        if (!this.incremented) {
            Component view = this.getViewport().getView();
            if (view != null && view instanceof JList) {
                int currentItemCount = ((JList) view).getModel().getSize();
                if (this.itemCountAtIncrement != currentItemCount &&
                        preferredSize.getHeight() <= MAX_DROP_SIZE) {
                    int adjustment = ((JList) view).getFixedCellHeight();
                    adjustment = LINE_SIZE;
                    preferredSize.setSize(preferredSize.getWidth(),
                            preferredSize.getHeight() + adjustment);
                    this.incremented = true;
                    this.itemCountAtIncrement = currentItemCount;
                }
            }
        }


        return preferredSize;
    }

}
