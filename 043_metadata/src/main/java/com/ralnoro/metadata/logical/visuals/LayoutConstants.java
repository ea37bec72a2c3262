package com.ralnoro.metadata.logical.visuals;

import java.awt.Dimension;
import java.awt.Insets;

/**
 * GUI layout constants and other values often needed to layout
 * or initialize the GUI.
 *
 */
public interface LayoutConstants extends com.ralnoro.swing.visuals.util.LayoutConstants {
    
    // composites often share a notion of top rows, number of columns, etc.
    Insets FIRST_INSETS_IN_TOP_ROW = new Insets(0, 0, 0, 0);
    /**
     * Top-row insets have no top gap. Later rows get 5 pixels above, and cells after the first
     * column get 5 pixels on the left.
     */
    Insets NEXT_INSETS_IN_TOP_ROW  = new Insets(0, 5, 0, 0);
    Insets FIRST_INSETS_IN_ROW     = new Insets(5, 0, 0, 0);
    Insets NEXT_INSETS_IN_ROW      = new Insets(5, 5, 0, 0);
    
    // the add and modify versions of dialogs often look different
    int CONTEXT_ADD = 1;
    /**
     * Compared with a panel's context to choose add or modify behaviour.
     */
    int CONTEXT_MODIFY = 2;

    Dimension DESCRIPTION_SCROLLWINDOW_SIZE = new Dimension(240, 120);
    Dimension DESCRIPTION_SCROLLWINDOW_SIZE_SMALL = new Dimension(240, 60);
}
