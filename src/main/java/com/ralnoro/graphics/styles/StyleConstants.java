package com.ralnoro.graphics.styles;

/**
 * Marks the classes of the style model (schemes and the contexts of their styles); the kinds of
 * sizes, lines, fills and image fits are in SizeTypes, LineStyles, FillTypes and ImageFitStyles.
 */
public interface StyleConstants {
}
