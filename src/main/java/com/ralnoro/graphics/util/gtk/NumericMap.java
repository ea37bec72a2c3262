package com.ralnoro.graphics.util.gtk;

/**
 * A fixed scale: marks at the positions in uniqueValue, with the texts in label (the same
 * index for both).
 */
public class NumericMap {
    public final StringVector label = new StringVector();
    public final NumericVector uniqueValue = new NumericVector();
}
