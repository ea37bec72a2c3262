package com.ralnoro.graphics.util.cell;

/**
 * A component that a layout places by AlignableComponentConstraints.
 */
public interface AlignableComponentInterface {
    void setAlignableComponentConstraints(AlignableComponentConstraints constraints);

    AlignableComponentConstraints getAlignableComponentConstraints();
}
