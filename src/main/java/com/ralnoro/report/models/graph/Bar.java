/*
 * Holds the drawing settings of a bar chart, on top of the chart data reference kept by Chart.
 * String settings such as shape, width, space, stack and label position are stored exactly as
 * passed, with no parsing or checking. The Fill, Text and Line parts go through replaceChild, so
 * each part setter stores what replaceChild returns for the current and the new part. Only the
 * uniform flag starts true; every other field starts null, false or 0 until set.
 */
package com.ralnoro.report.models.graph;

/**
 * A bar chart.
 */
public class Bar extends Chart
{
    public String getBarShape()
    {
        return _barShape;
    }

    public void setBarShape(String barShape)
    {
        _barShape = barShape;
    }

    public String getBarSpace()
    {
        return _barSpace;
    }

    public void setBarSpace(String barSpace)
    {
        _barSpace = barSpace;
    }

    public String getBarWidth()
    {
        return _barWidth;
    }

    public void setBarWidth(String barWidth)
    {
        _barWidth = barWidth;
    }

    public Fill getErrorBarFill()
    {
        return _errorBarFill;
    }

    public void setErrorBarFill(Fill errorBarFill)
    {
        _errorBarFill = replaceChild(_errorBarFill, errorBarFill);
    }

    public Fill getFill()
    {
        return _fill;
    }

    public void setFill(Fill fill)
    {
        _fill = replaceChild(_fill, fill);
    }

    public boolean getIncludeZeroHeightBars()
    {
        return _includeZeroHeightBars;
    }

    public void setIncludeZeroHeightBars(boolean includeZeroHeightBars)
    {
        _includeZeroHeightBars = includeZeroHeightBars;
    }

    public String getLabelPosition()
    {
        return _labelPosition;
    }

    public void setLabelPosition(String labelPosition)
    {
        _labelPosition = labelPosition;
    }

    public String getLabelStatistic()
    {
        return _labelStatistic;
    }

    public void setLabelStatistic(String labelStatistic)
    {
        _labelStatistic = labelStatistic;
    }

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels(Text labels)
    {
        _labels = replaceChild(_labels, labels);
    }

    public Line getOutline()
    {
        return _outline;
    }

    public void setOutline(Line outline)
    {
        _outline = replaceChild(_outline, outline);
    }

    public String getResponseAxis()
    {
        return _responseAxis;
    }

    public void setResponseAxis(String responseAxis)
    {
        _responseAxis = responseAxis;
    }

    public String getStack()
    {
        return _stack;
    }

    public void setStack(String stack)
    {
        _stack = stack;
    }

    public String getStyleBy()
    {
        return _styleBy;
    }

    public void setStyleBy(String styleBy)
    {
        _styleBy = styleBy;
    }

    public Fill getThresholdFill()
    {
        return _thresholdFill;
    }

    public void setThresholdFill(Fill thresholdFill)
    {
        _thresholdFill = replaceChild(_thresholdFill, thresholdFill);
    }

    /**
     * Reads 0.0 until set, and there is no separate unset marker, so a read of 0.0 cannot tell an
     * explicit zero from a threshold that was never given.
     */
    public double getThresholdValue()
    {
        return _thresholdValue;
    }

    public void setThresholdValue(double thresholdValue)
    {
        _thresholdValue = thresholdValue;
    }

    public boolean getUniform()
    {
        return _uniform;
    }

    public void setUniform(boolean uniform)
    {
        _uniform = uniform;
    }

    private String _barShape;
    private String _barSpace;
    private String _barWidth;
    private Fill _errorBarFill;
    private Fill _fill;
    /**
     * Starts false, so a new Bar reads as not including zero-height bars until set.
     */
    private boolean _includeZeroHeightBars;
    private String _labelPosition;
    private String _labelStatistic;
    private Text _labels;
    private Line _outline;
    private String _responseAxis;
    private String _stack;
    private String _styleBy;
    private Fill _thresholdFill;
    private double _thresholdValue;
    /**
     * Starts true, so a new Bar reads as uniform until setUniform(false) is called.
     */
    private boolean _uniform = true;
}
