/*
 * Holds one piece of plain text inside rich text, set at construction or later.
 */
package com.ralnoro.report.models.text;

import com.ralnoro.report.models.ReportElement;

/**
 * Plain text inside rich text.
 */
public class StringData extends ReportElement implements RichTextElementInterface
{
    public StringData()
    {
    }

    public StringData(String text)
    {
        _text = text;
    }

    public String getText()
    {
        return _text;
    }

    public void setText(String text)
    {
        _text = text;
    }

    /**
     * Returns the bare text, null if none was set.
     */
    public String toString()
    {
        return _text;
    }

    private String _text;
}
