/*
 * Holds an ordered, growable list of colors for a named ramp and exposes it both through typed
 * accessors and through a generic attribute interface with one case-insensitive "Colors"
 * attribute. setAttribute passes every color through addColor, so the list only grows and keeps
 * insertion order.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;
import java.util.Vector;

/**
 * RampContext represents a color ramp.  This representation provides a list
 * of the actual colors used by this ramp.
 */

public class RampContext extends ContextBase
{

    /**
     * Attribute name for colors for Color[] and Color item
     */
    public static String ATTRIBUTE_COLORS = "Colors";

    /**
     * Insertion order is the ramp order, so getColor(0) is the first color added.
     */
    private Vector colors = new Vector();

    public RampContext (String name)
    {
        super(name);
    }
    
    public boolean addColor (java.awt.Color c)
    {
        if (c == null)
        {
            return false;
        }
        colors.addElement(c);
        return true;
    }
    
    public java.awt.Color[] getColors ()
    {
        java.awt.Color[] rc = new java.awt.Color[colors.size()];
        // A new array is built on each call, so callers that change it do not alter the ramp.
        colors.copyInto(rc);
        return rc;
    }

    public int getNumberColors ()
    {
        return colors.size();    
    }
    
    public java.awt.Color getColor (int index)
    {
        // Out-of-range indexes, including any index on an empty ramp, give null instead of
        // throwing.
        if (index < 0 || index >= colors.size())
        {
            return null;
        }
        return (java.awt.Color)colors.elementAt(index);
    }


    public Object getAttribute (String name)
    {
        if (ATTRIBUTE_COLORS.equalsIgnoreCase(name))
        {
            return getColors();
        }
        return null;
    }
    
    public String[] getAttributeNames ()
    {
        return new String[] {ATTRIBUTE_COLORS};    
    }
    
    public int getNumberAttributes ()
    {
        return 1;
    }
    
    public boolean setAttribute (String name, Object value)
    {
        if (name == null || value == null)
        {
            return false;
        }
        if (ATTRIBUTE_COLORS.equalsIgnoreCase(name))
        {
            if (value instanceof Color)
            {
                addColor((Color)value);
                return true;
            }
            else if (value instanceof Color[])
            {
                // Null entries are dropped by addColor, yet the call still returns true; the
                // colors are appended to any already present rather than replacing them.
                for (int i = 0; i < ((Color[])value).length; i++)
                {
                    addColor(((Color[])value)[i]);
                }
                return true;
            }
        }
        return false;
    }

}
