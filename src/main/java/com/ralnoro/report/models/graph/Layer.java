package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A layer of an ESRI map, named by its element name, and whether it is shown.
 */
public class Layer extends ViewElement
{
    public String getVisible()
    {
        return _visible;
    }

    public void setVisible(String visible)
    {
        _visible = visible;
    }

    private String _visible;
}
