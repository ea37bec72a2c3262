/*
 * Holds a named set of text attributes (color, font family, size, size type, style, weight and
 * drop shadow), starting from black 12-point Arial with zero codes and no shadow. Each attribute
 * has a typed getter and setter. getAttribute and setAttribute also reach the same accessors by
 * string key, matched without regard to case. getAttributeNames lists the seven keys, and
 * getNumberAttributes gives their count.
 */
package com.ralnoro.graphics.styles;

import java.awt.Color;

/**
 * The Text Context defines a combination of character attributes that are 
 * applied to bodies of text throughout a graph.
 *
 */
public class TextContext 
    extends ContextBase
    implements StyleConstants
{
    
    /**
     * getAttribute and setAttribute match these keys with equalsIgnoreCase, so "fontsize" selects
     * ATTRIBUTE_FONT_SIZE.
     */
    public static String ATTRIBUTE_COLOR = "Color";
    public static String ATTRIBUTE_FONT_SIZE = "FontSize";
    public static String ATTRIBUTE_FONT_SIZE_TYPE = "FontSizeType";
    public static String ATTRIBUTE_FONT_FAMILY = "FontFamily";
    public static String ATTRIBUTE_FONT_WEIGHT = "FontWeight";
    public static String ATTRIBUTE_FONT_STYLE = "FontStyle";
    public static String ATTRIBUTE_DROP_SHADOW_ENABLED = "DropShadowEnabled";
    
    /**
     * Defaults used when only a name is given: black text, size 12, Arial, and zero for size type,
     * weight and style.
     */
    private Color textColor = Color.black;
    private int fontSizeType = 0;
    private int fontSize = 12;
    private String fontFamily = "Arial";
    private int fontWeight = 0;
    private int fontStyle = 0;
    private boolean dropShadowEnabled = false;

    public TextContext(String name) {
	super(name);
    }
    
    /**
     * Sets every attribute except drop shadow, which keeps its false default; the int codes are
     * stored as given, with no range check.
     */
    public TextContext(String name, Color tc, String fontFamily, int fs, int fst, int fw, int textStyle) {
	this(name);
	setTextColor(tc);
	setFontFamily(fontFamily);
	setFontSize(fs);
	setFontSizeType(fst);
	setFontWeight(fw);
	setFontStyle(textStyle);
    }
    
    /** 
     * The font family name.
     */
    public String getFontFamily() {
        return fontFamily;
    }
    
    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }
    
    /**
     * The size of the font.
     */
    public int getFontSize() {
        return this.fontSize;
    }
    
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
    
    /**
     * Indicates how the font size is described.
     */
    public int getFontSizeType() {
        return this.fontSizeType;
    }
    
    public void setFontSizeType(int fontSizeType) {
        this.fontSizeType = fontSizeType;
    }
    
    /**
     * Indicates the font's style.
     */
    public int getFontStyle() {
        return this.fontStyle;
    }
    
    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }
    
    /**
     * Indicates the font's weight.
     */
    public int getFontWeight() {
        return this.fontWeight;
    }
    
    public void setFontWeight(int fontWeight) {
        this.fontWeight = fontWeight;
    }
    
    
    
    /**
     * The color to which text is rendered.
     */
    public Color getTextColor() {
        return this.textColor;
    }
    
    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    
    /**
     * True if a drop shadow is rendered under text.
     */
    public boolean isDropShadowEnabled() {
	return this.dropShadowEnabled;
    }
    
    public void setDropShadowEnabled(boolean b) {
	this.dropShadowEnabled = b;
    }

    
    
    
    
    

    //
    // ContextBase methods for accessing attributes by name.
    //
    public Object getAttribute(String attr) {
        // Keys are tested in a fixed order and the first match wins. Numbers and the flag come
        // back boxed as Integer or Boolean. An unknown or null name returns null, because
        // equalsIgnoreCase(null) is false.
        if (ATTRIBUTE_COLOR.equalsIgnoreCase(attr)) {
            return getTextColor();
        }
        else if (ATTRIBUTE_FONT_FAMILY.equalsIgnoreCase(attr)) {
            return getFontFamily();
        }
        else if (ATTRIBUTE_FONT_SIZE.equalsIgnoreCase(attr)) {
            return new Integer(getFontSize());
        }
        else if (ATTRIBUTE_FONT_SIZE_TYPE.equalsIgnoreCase(attr)) {
            return new Integer(getFontSizeType());
        }		
        else if (ATTRIBUTE_FONT_STYLE.equalsIgnoreCase(attr)) {
            return new Integer(getFontStyle());
        }
        else if (ATTRIBUTE_FONT_WEIGHT.equalsIgnoreCase(attr)) {
            return new Integer(getFontWeight());
        }
        else if (ATTRIBUTE_DROP_SHADOW_ENABLED.equalsIgnoreCase(attr)) {
            return new Boolean(this.dropShadowEnabled);
        }
        return null;
    }
    
    /**
     * Builds a new array on each call, so a caller can change it without affecting this context.
     */
    public String[] getAttributeNames() {
        return new String[] {
            ATTRIBUTE_COLOR,
            ATTRIBUTE_FONT_FAMILY,
            ATTRIBUTE_FONT_SIZE,
            ATTRIBUTE_FONT_SIZE_TYPE,
            ATTRIBUTE_FONT_STYLE,
            ATTRIBUTE_FONT_WEIGHT,
            ATTRIBUTE_DROP_SHADOW_ENABLED
        };
    }
    
    /**
     * Matches the length of the array from getAttributeNames.
     */
    public int getNumberAttributes() {
        return 7;
    }
    
    public boolean setAttribute(String attr, Object value) {
        // A null name or value is rejected before any key test, so the value.toString() call below
        // never sees null.
        if (attr == null || value == null) {
            return false;
        }
        // A branch runs only when both the key and the value type match; a known key with the
        // wrong type falls to the final else, returns false and leaves the field unchanged.
        if (ATTRIBUTE_COLOR.equalsIgnoreCase(attr) && value instanceof Color) {
            setTextColor((Color)value);
        }
        else if (ATTRIBUTE_FONT_FAMILY.equalsIgnoreCase(attr)) {
            // The family is the only attribute that takes any object, through its toString.
            setFontFamily(value.toString());
        }
        else if (ATTRIBUTE_FONT_SIZE.equalsIgnoreCase(attr) && value instanceof Number) {
            // intValue truncates any Number; for example a Double of 12.7 sets the size to 12.
            setFontSize(((Number)value).intValue());
        }
        else if (ATTRIBUTE_FONT_SIZE_TYPE.equalsIgnoreCase(attr) && value instanceof Number) {
            setFontSizeType(((Number)value).intValue());
        }
        else if (ATTRIBUTE_FONT_STYLE.equalsIgnoreCase(attr) && value instanceof Number) {
            setFontStyle(((Number)value).intValue());
        }
        else if (ATTRIBUTE_FONT_WEIGHT.equalsIgnoreCase(attr) && value instanceof Number) {
            setFontWeight(((Number)value).intValue());
        }
        else if (ATTRIBUTE_DROP_SHADOW_ENABLED.equalsIgnoreCase(attr) && value instanceof Boolean) {
            setDropShadowEnabled(((Boolean)value).booleanValue());
        }
        else {
            return false;
        }	
        // True means exactly one setter ran.
        return true;
    }
}
