package com.ralnoro.report.models.actions;

import com.ralnoro.report.models.ReportElement;

/**
 * A value given to an action (a URL, a context, a section name, a parameter value).
 */
public class ActionValue extends ReportElement
{
    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    private String _value;
}
