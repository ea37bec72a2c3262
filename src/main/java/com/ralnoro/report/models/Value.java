/*
 * Holds one string, which the one-argument constructor or setValue sets; the no-argument
 * constructor leaves it null.
 */
package com.ralnoro.report.models;

/**
 * One value of a report parameter.
 */
public class Value extends ReportElement
{
    public Value()
    {
    }

    public Value(String value)
    {
        _value = value;
    }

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
