/*
 * Holds one axis tick value as a single string, stored unchanged and null until set.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A tick value of an axis.
 */
public class TextIndex extends ViewElement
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
