/*
 * Keeps a column's label, type, encoding and SAS format as plain strings: setters store each
 * argument unchanged and getters return it, with nothing checked or converted.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;

/**
 * A column of embedded data: its name, label, type ("String", "Numeric", "Double",
 * "Integer", "Date"), encoding and SAS format.
 */
public class Variable extends ReportElement
{
    public String getLabel()
    {
        return _label;
    }

    public void setLabel(String label)
    {
        _label = label;
    }

    /**
     * The type is free text; nothing here restricts it to the type names listed above, and null
     * means none was set.
     */
    public String getVariableType()
    {
        return _variableType;
    }

    public void setVariableType(String variableType)
    {
        _variableType = variableType;
    }

    public String getEncoding()
    {
        return _encoding;
    }

    public void setEncoding(String encoding)
    {
        _encoding = encoding;
    }

    public String getSASFormat()
    {
        return _sasFormat;
    }

    public void setSASFormat(String sasFormat)
    {
        _sasFormat = sasFormat;
    }

    private String _label;
    private String _variableType;
    private String _encoding;
    private String _sasFormat;
}
