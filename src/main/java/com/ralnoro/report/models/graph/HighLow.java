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
        if (_labels != null)
            _labels.setParent(null);
        _labels = labels;
        if (_labels != null)
            _labels.setParent(this);
    }

    public Marker getMarker()
    {
        return _marker;
    }

    public void setMarker(Marker marker)
    {
        if (_marker != null)
            _marker.setParent(null);
        _marker = marker;
        if (_marker != null)
            _marker.setParent(this);
    }

    private Text _labels;
    private Marker _marker;
}
