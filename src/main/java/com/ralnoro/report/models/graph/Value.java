package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A value listed by a chart (such as a pie slice to explode).
 */
public class Value extends ViewElement
{
    public String getString()
    {
        return _string;
    }

    public void setString(String string)
    {
        _string = string;
    }

    private String _string;
}
