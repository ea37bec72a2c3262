/*
 * Adds optional labels and marker parts to a chart; both setters store what replaceChild returns
 * for the old and new part, so either may be null until set.
 */
package com.ralnoro.report.models.graph;

/**
 * A high-low plot.
 */
public class HighLow extends Chart
{
    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels(Text labels)
    {
        _labels = replaceChild(_labels, labels);
    }

    public Marker getMarker()
    {
        return _marker;
    }

    public void setMarker(Marker marker)
    {
        _marker = replaceChild(_marker, marker);
    }

    private Text _labels;
    private Marker _marker;
}
