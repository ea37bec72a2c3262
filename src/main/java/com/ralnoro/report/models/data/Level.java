package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

/**
 * A level of a hierarchy of multidimensional embedded data; its depth counts from "1" for the
 * top level.
 */
public class Level extends ReportElement
{
    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    public String getDepth()
    {
        return _depth;
    }

    public void setDepth(String depth)
    {
        _depth = depth;
    }

    private String _label;
    private String _depth;
}
