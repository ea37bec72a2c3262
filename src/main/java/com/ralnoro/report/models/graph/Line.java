/*
 * Describes how a line is drawn with color, style and thickness strings and two flags; every value
 * is stored as passed with no checks. Visibility starts true and drop shadow false.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * How a line is drawn.
 */
public class Line extends ViewElement
{
    public String getLineColor()
    {
        return _lineColor;
    }

    public void setLineColor(String lineColor)
    {
        _lineColor = lineColor;
    }

    public boolean getLineDropShadowEnabled()
    {
        return _lineDropShadowEnabled;
    }

    public void setLineDropShadowEnabled(boolean lineDropShadowEnabled)
    {
        _lineDropShadowEnabled = lineDropShadowEnabled;
    }

    public String getLineStyle()
    {
        return _lineStyle;
    }

    public void setLineStyle(String lineStyle)
    {
        _lineStyle = lineStyle;
    }

    public String getLineThickness()
    {
        return _lineThickness;
    }

    /**
     * Thickness is a string, so its unit and format are kept as given and never parsed here.
     */
    public void setLineThickness(String lineThickness)
    {
        _lineThickness = lineThickness;
    }

    public boolean getLineVisible()
    {
        return _lineVisible;
    }

    public void setLineVisible(boolean lineVisible)
    {
        _lineVisible = lineVisible;
    }

    private String _lineColor;
    private boolean _lineDropShadowEnabled;
    private String _lineStyle;
    private String _lineThickness;
    /**
     * Starts true, so a new Line is drawn until setLineVisible(false) is called.
     */
    private boolean _lineVisible = true;
}
