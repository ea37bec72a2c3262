/*
 * Stores a shadow's color plus an x and y offset, each paired with an integer type code, with
 * defaults of black and 5 at type 2 on both axes. Typed getters and setters hold the state, and
 * getAttribute and setAttribute map five case-insensitive attribute names onto them so the values
 * can be read or written generically by name. getAttributeNames and getNumberAttributes must stay
 * in step with the branches in both attribute methods.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;

/**
 * Shadow context represents the attributes of a shadow for a shape.
 * 
 */

public class ShadowContext extends ContextBase implements StyleConstants
{

    /**
     * Attribute name for shadow color
     */
    public static String ATTRIBUTE_COLOR = "Color";
    /**
     * Attribute name for shadow x offset integer
     */
    public static String ATTRIBUTE_X_OFFSET = "XOffset";
    /**
     * Attribute name for shadow x offset type integer
     */
    public static String ATTRIBUTE_X_OFFSET_TYPE = "XOffsetType";
    /**
     * Attribute name for shadow y offset integer
     */
    public static String ATTRIBUTE_Y_OFFSET = "YOffset";
    /**
     * Attribute name for shadow y offset type integer
     */
    public static String ATTRIBUTE_Y_OFFSET_TYPE = "YOffsetType";
    
    // color of shadow
    private java.awt.Color shadowColor = java.awt.Color.black;
    // type of x offset.  one of PIXEL, POINT, or PERCENT
    private int xOffsetType = 2;
    //  x offset
    private int xOffset = 5;
    // type of y offset.  one of PIXEL, POINT, or PERCENT
    private int yOffsetType = 2;
    //  y offset
    private int yOffset = 5;

    /**
     * Leaves every field at its declared default.
     */
    public ShadowContext (String name)
    {
        super(name);
    }

    public ShadowContext (String name, java.awt.Color shadowColor, int xOffset,
        int xOffsetType, int yOffset, int yOffsetType)
    {
        // Delegates to the one-argument constructor first, then overwrites each default through
        // the setters, so a null color is stored as given.
        this(name);
        setShadowColor(shadowColor);
        setXOffset(xOffset);
        setXOffsetType(xOffsetType);
        setYOffset(yOffset);
        setYOffsetType(yOffsetType);
    }

    public java.awt.Color getShadowColor ()
    {
        return shadowColor;
    }

    public void setShadowColor (java.awt.Color shadowColor)
    {
        this.shadowColor = shadowColor;
    }

    public int getXOffset ()
    {
        return xOffset;
    }

    public void setXOffset (int offset)
    {
        xOffset = offset;
    }

    public int getXOffsetType ()
    {
        return xOffsetType;
    }

    public void setXOffsetType (int offsetType)
    {
        xOffsetType = offsetType;
    }

    public int getYOffset ()
    {
        return yOffset;
    }

    public void setYOffset (int offset)
    {
        yOffset = offset;
    }

    public int getYOffsetType ()
    {
        return yOffsetType;
    }

    public void setYOffsetType (int offsetType)
    {
        yOffsetType = offsetType;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.graphics.styles.ContextBase#getAttribute(java.lang.String)
     */
    public Object getAttribute (String name)
    {
        if (ATTRIBUTE_COLOR.equalsIgnoreCase(name))
        {
            return getShadowColor();
        }
        else if (ATTRIBUTE_X_OFFSET.equalsIgnoreCase(name))
        {
            // The int offsets and types are boxed into new Integer objects because the generic
            // interface returns Object.
            return new Integer(getXOffset());
        }
        else if (ATTRIBUTE_X_OFFSET_TYPE.equalsIgnoreCase(name))
        {
            return new Integer(getXOffsetType());
        }
        else if (ATTRIBUTE_Y_OFFSET.equalsIgnoreCase(name))
        {
            return new Integer(getYOffset());
        }
        else if (ATTRIBUTE_Y_OFFSET_TYPE.equalsIgnoreCase(name))
        {
            return new Integer(getYOffsetType());
        }
        // Unknown or null names fall through every branch and return null.
        return null;
    }

    public String[] getAttributeNames()
    {
        return new String[] {ATTRIBUTE_COLOR, ATTRIBUTE_X_OFFSET, ATTRIBUTE_X_OFFSET_TYPE,
            ATTRIBUTE_Y_OFFSET, ATTRIBUTE_Y_OFFSET_TYPE};
    }

    public int getNumberAttributes()
    {
        // Must equal the length of the array from getAttributeNames.
        return 5;
    }

    public boolean setAttribute(String name, Object value)
    {
        // Unlike setShadowColor, this refuses a null value, so the generic path can never clear
        // the color.
        if (name == null || value == null)
        {
            return false;
        }
        // Each branch needs both the name and the value type to match; a known name with the wrong
        // type, such as a String for XOffset, reaches the final else and returns false without
        // changing anything.
        if (ATTRIBUTE_COLOR.equalsIgnoreCase(name) &&
            value instanceof Color)
        {
            setShadowColor((Color)value);
        }
        else if (ATTRIBUTE_X_OFFSET.equalsIgnoreCase(name) &&
            value instanceof Number)
        {
            // Any Number is accepted and narrowed with intValue, so a Double of 4.7 becomes 4.
            setXOffset(((Number)value).intValue());
        }
        else if (ATTRIBUTE_X_OFFSET_TYPE.equalsIgnoreCase(name) &&
            value instanceof Number)
        {
            setXOffsetType(((Number)value).intValue());
        }
        else if (ATTRIBUTE_Y_OFFSET.equalsIgnoreCase(name) &&
            value instanceof Number)
        {
            setYOffset(((Number)value).intValue());
        }
        else if (ATTRIBUTE_Y_OFFSET_TYPE.equalsIgnoreCase(name) &&
            value instanceof Number)
        {
            setYOffsetType(((Number)value).intValue());
        }
        else
        {
            return false;
        }
        return true;
    }
}
