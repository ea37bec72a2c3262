/*
 * Holds label and geometry settings as plain fields with defaults: the slice label starts as
 * "Best", the value and percent labels as "None", the threshold at 4 and the radius at 75.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class Detail extends ViewElement
{
    public void setSliceLabel(String sliceLabel)
    {
        _sliceLabel = sliceLabel;
    }
    public String getSliceLabel()
    {
        return _sliceLabel;
    }

    public void setValueLabel(String valueLabel)
    {
        _valueLabel = valueLabel;
    }
    public String getValueLabel()
    {
        return _valueLabel;
    }

    public void setPercentLabel(String percentLabel)
    {
        _percentLabel = percentLabel;
    }
    public String getPercentLabel()
    {
        return _percentLabel;
    }

    public void setThreshold(double threshold)
    {
        _threshold = threshold;
    }
    public double getThreshold()
    {
        return _threshold;
    }

    /**
     * Setters store values unchecked, so a zero or negative radius is kept as given.
     */
    public void setRadius(double radius)
    {
        _radius = radius;
    }
    public double getRadius()
    {
        return _radius;
    }

    private String _sliceLabel = "Best";
    private String _valueLabel = "None";
    private String _percentLabel = "None";
    private double _threshold = 4;
    private double _radius = 75;

}
