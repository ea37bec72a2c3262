package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

/**
 * A map shape of a value, as well-known binary (text-encoded) geometry.
 */
public class MapWKB extends ReportElement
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
