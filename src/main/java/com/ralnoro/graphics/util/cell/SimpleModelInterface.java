package com.ralnoro.graphics.util.cell;

/**
 * A model whose properties are kept in a property bag.
 */
public interface SimpleModelInterface {
    /** The bag that holds the properties set on the model. */
    SimplePropertyBagInterface getPropertyDelegate();
}
