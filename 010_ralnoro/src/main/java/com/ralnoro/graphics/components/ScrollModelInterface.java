package com.ralnoro.graphics.components;

import java.awt.Point;

/**
 * <p><code>ScrollModelInterface</code>.</p>
 *
 */
public interface ScrollModelInterface { 
    
    /** Constant indicating a scrollbar will be displayed if needed */
    public static final int SCROLLBAR_AS_NEEDED = 0;
    /** Constant indicating a scrollbar will never be displayed */
    public static final int SCROLLBAR_NEVER = 1;
    
    
    /**
     * These strings are the property names for the scrollbar policies. A policy value is expected
     * to be SCROLLBAR_AS_NEEDED (0) or SCROLLBAR_NEVER (1).
     */
    public final static String VERTICAL_SCROLL_BAR_POLICY_PROPERTY 
        = "verticalScrollBarPolicy";
    public final static String HORIZONTAL_SCROLL_BAR_POLICY_PROPERTY 
        = "horizontalScrollBarPolicy";
    /**
     * This is the property name for the scroll position. translateScrollPosition treats its Point
     * as a pixel offset: for example, (10, -5) moves 10 pixels horizontally and -5 vertically.
     */
    public final static String POSITION_PROPERTY 
        = "position";

    /**
     * Sets the vertical scrollbar policy.
     *
     * @param newVerticalScrollBarPolicy  The new policy value.
     */
    public void setVerticalScrollBarPolicy(int newVerticalScrollBarPolicy);

    /**
     * Gets the vertical scrollbar policy.
     *
     * @return  The vertical scrollbar policy.
     */
    public int getVerticalScrollBarPolicy();

    /**
     * Sets the horizontal scrollbar policy.
     *
     * @param newHorizontalScrollBarPolicy  The new policy value.
     */
    public void setHorizontalScrollBarPolicy(int newHorizontalScrollBarPolicy);

    /**
     * Gets the horizontal scrollbar policy.
     *
     * @return  The horizontal scrollbar policy.
     */
    public int getHorizontalScrollBarPolicy();

    /**
     * Set the scroll position for the data window.
     * @param position  The scroll position
     */
    public void setScrollPosition(Point position);
    
    /** 
     * Get the data window's scroll position
     * @return the scroll position Point
     */
    public Point getScrollPosition();

    /**
     * Translate the scrollposition a given number of pixels
     * horizontally or vertically.
     * @param moveBy   The number of pixels to translate the 
     *                 scroll position.
     */
    public void translateScrollPosition(Point moveBy);
    
}
