/*
 * Describes a plot marker by color, size and symbol strings and a visible flag, each stored as
 * passed.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * How the markers of a plot are drawn.
 */
public class Marker extends ViewElement
{
    public String getMarkerColor()
    {
        return _markerColor;
    }

    public void setMarkerColor(String markerColor)
    {
        _markerColor = markerColor;
    }

    public String getMarkerSize()
    {
        return _markerSize;
    }

    /**
     * Size is a string and is not parsed or checked here.
     */
    public void setMarkerSize(String markerSize)
    {
        _markerSize = markerSize;
    }

    public String getMarkerSymbol()
    {
        return _markerSymbol;
    }

    public void setMarkerSymbol(String markerSymbol)
    {
        _markerSymbol = markerSymbol;
    }

    public boolean getMarkerVisible()
    {
        return _markerVisible;
    }

    public void setMarkerVisible(boolean markerVisible)
    {
        _markerVisible = markerVisible;
    }

    private String _markerColor;
    private String _markerSize;
    private String _markerSymbol;
    /**
     * Starts true, so a new Marker is shown until setMarkerVisible(false) is called.
     */
    private boolean _markerVisible = true;
}
