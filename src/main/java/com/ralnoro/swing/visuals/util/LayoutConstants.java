package com.ralnoro.swing.visuals.util;

import java.awt.Insets;

/**
 * Layout values shared by the visuals that implement this interface.
 */
public interface LayoutConstants {

    /** Insets of zero on every side. */
    Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
}
