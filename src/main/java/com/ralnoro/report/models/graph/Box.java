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
        if (_labels != null)
            _labels.setParent(null);
        _labels = labels;
        if (_labels != null)
            _labels.setParent(this);
    }

    private Text _labels;
}
