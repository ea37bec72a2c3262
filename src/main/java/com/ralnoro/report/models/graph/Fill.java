/*
 * Describes how an area is filled, as separate color, gradient, pattern, image and type settings
 * plus visibility and drop shadow flags. Nothing ties the fields together or checks them: setting
 * a gradient color does not change the fill type, and each value is kept exactly as passed, null
 * included. Visibility starts true and drop shadow starts false.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * How an area is filled: a color, a gradient, a pattern or an image.
 */
public class Fill extends ViewElement
{
    public String getFillColor()
    {
        return _fillColor;
    }

    public void setFillColor(String fillColor)
    {
        _fillColor = fillColor;
    }

    public boolean getFillDropShadowEnabled()
    {
        return _fillDropShadowEnabled;
    }

    public void setFillDropShadowEnabled(boolean fillDropShadowEnabled)
    {
        _fillDropShadowEnabled = fillDropShadowEnabled;
    }

    public String getFillFile()
    {
        return _fillFile;
    }

    public void setFillFile(String fillFile)
    {
        _fillFile = fillFile;
    }

    public String getFillGradientEndColor()
    {
        return _fillGradientEndColor;
    }

    public void setFillGradientEndColor(String fillGradientEndColor)
    {
        _fillGradientEndColor = fillGradientEndColor;
    }

    public String getFillGradientStartColor()
    {
        return _fillGradientStartColor;
    }

    public void setFillGradientStartColor(String fillGradientStartColor)
    {
        _fillGradientStartColor = fillGradientStartColor;
    }

    public String getFillGradientTransparency()
    {
        return _fillGradientTransparency;
    }

    public void setFillGradientTransparency(String fillGradientTransparency)
    {
        _fillGradientTransparency = fillGradientTransparency;
    }

    public String getFillGradientType()
    {
        return _fillGradientType;
    }

    public void setFillGradientType(String fillGradientType)
    {
        _fillGradientType = fillGradientType;
    }

    public String getFillImageFitStyle()
    {
        return _fillImageFitStyle;
    }

    public void setFillImageFitStyle(String fillImageFitStyle)
    {
        _fillImageFitStyle = fillImageFitStyle;
    }

    public String getFillPattern()
    {
        return _fillPattern;
    }

    public void setFillPattern(String fillPattern)
    {
        _fillPattern = fillPattern;
    }

    public String getFillType()
    {
        return _fillType;
    }

    public void setFillType(String fillType)
    {
        _fillType = fillType;
    }

    public boolean getFillVisible()
    {
        return _fillVisible;
    }

    public void setFillVisible(boolean fillVisible)
    {
        _fillVisible = fillVisible;
    }

    private String _fillColor;
    /**
     * Starts false, so a new Fill has no drop shadow until one is enabled.
     */
    private boolean _fillDropShadowEnabled;
    private String _fillFile;
    private String _fillGradientEndColor;
    private String _fillGradientStartColor;
    /**
     * Transparency is held as a string, not a number, so no range is enforced and the value is
     * stored unchanged.
     */
    private String _fillGradientTransparency;
    private String _fillGradientType;
    private String _fillImageFitStyle;
    private String _fillPattern;
    private String _fillType;
    /**
     * Starts true, so a new Fill is shown; setFillVisible(false) hides it while every other fill
     * setting stays as it was.
     */
    private boolean _fillVisible = true;
}
