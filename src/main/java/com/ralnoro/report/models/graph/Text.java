/*
 * Holds one graph text: the string shown and how it is drawn, with font, alignment, color and
 * decoration as strings, a baseline angle as a double, and drop shadow and visible flags. Every
 * setter stores its value unchanged with no checking. Only visibility starts true.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A text of a graph (a label or a title): its string and how it is drawn.
 */
public class Text extends ViewElement
{
    public String getFontFamily()
    {
        return _fontFamily;
    }

    public void setFontFamily(String fontFamily)
    {
        _fontFamily = fontFamily;
    }

    public String getFontSize()
    {
        return _fontSize;
    }

    /**
     * Font size is a string, so its unit and format are kept as given and never parsed here.
     */
    public void setFontSize(String fontSize)
    {
        _fontSize = fontSize;
    }

    public String getFontStyle()
    {
        return _fontStyle;
    }

    public void setFontStyle(String fontStyle)
    {
        _fontStyle = fontStyle;
    }

    public String getFontWeight()
    {
        return _fontWeight;
    }

    public void setFontWeight(String fontWeight)
    {
        _fontWeight = fontWeight;
    }

    public String getString()
    {
        return _string;
    }

    /**
     * The string starts null and may be set back to null; the font and color settings are kept
     * apart and stay as they were.
     */
    public void setString(String string)
    {
        _string = string;
    }

    public String getTextAlign()
    {
        return _textAlign;
    }

    public void setTextAlign(String textAlign)
    {
        _textAlign = textAlign;
    }

    /**
     * Baseline angle starts at 0.0 and is stored unchanged, so no range is enforced.
     */
    public double getTextBaselineAngle()
    {
        return _textBaselineAngle;
    }

    public void setTextBaselineAngle(double textBaselineAngle)
    {
        _textBaselineAngle = textBaselineAngle;
    }

    public String getTextColor()
    {
        return _textColor;
    }

    public void setTextColor(String textColor)
    {
        _textColor = textColor;
    }

    public String getTextDecoration()
    {
        return _textDecoration;
    }

    public void setTextDecoration(String textDecoration)
    {
        _textDecoration = textDecoration;
    }

    public boolean getTextDropShadowEnabled()
    {
        return _textDropShadowEnabled;
    }

    public void setTextDropShadowEnabled(boolean textDropShadowEnabled)
    {
        _textDropShadowEnabled = textDropShadowEnabled;
    }

    public boolean getTextVisible()
    {
        return _textVisible;
    }

    public void setTextVisible(boolean textVisible)
    {
        _textVisible = textVisible;
    }

    private String _fontFamily;
    private String _fontSize;
    private String _fontStyle;
    private String _fontWeight;
    private String _string;
    private String _textAlign;
    private double _textBaselineAngle;
    private String _textColor;
    private String _textDecoration;
    private boolean _textDropShadowEnabled;
    /**
     * Starts true, so a new Text is shown until setTextVisible(false) is called.
     */
    private boolean _textVisible = true;
}
