package com.ralnoro.report.models;

/**
 * A prompt of a report: the attribute it fills (its value) and the response given to it.
 */
public class Prompt extends ReportElement
{
    /** The name of the entity attribute whose changes become the prompt's response. */
    public String getValue()
    {
        return _value;
    }

    public void setValue(String value)
    {
        _value = value;
    }

    public String getResponse()
    {
        return _response;
    }

    public void setResponse(String response)
    {
        _response = response;
    }

    private String _value;
    private String _response;
}
