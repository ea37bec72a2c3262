/*
 * Adds an optional labels Text to a chart, stored through replaceChild when set.
 */
package com.ralnoro.report.models.graph;

/**
 * A box plot.
 */
public class Box extends Chart
{
    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels(Text labels)
    {
        _labels = replaceChild(_labels, labels);
    }

    private Text _labels;
}
