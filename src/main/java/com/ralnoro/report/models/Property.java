package com.ralnoro.report.models;

/**
 * A named property of a report (its name is the element's name), shown by report values.
 */
public class Property extends ReportElement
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
