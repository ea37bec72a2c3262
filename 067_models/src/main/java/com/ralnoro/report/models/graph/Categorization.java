/*
 * Holds the settings of one categorization as plain values (type, number of levels, minimum and
 * maximum range, interval and a date-time unit) plus two child elements, midpoint values and
 * ranges. The child setters keep the parent links consistent: the old child is detached before the
 * new one is stored and attached to this categorization.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class Categorization extends ViewElement
{
    public void setCategorizationType(String type)
    {
        _type = type;
    }
    public String getCategorizationType()
    {
        return _type;
    }

    /**
     * Stored as a short, so callers with an int level count must cast it.
     */
    public void setNumberOfLevels(short numberOfLevels)
    {
        _numberOfLevels = numberOfLevels;
    }
    public short getNumberOfLevels()
    {
        return _numberOfLevels;
    }

    public void setMinimumRange(double minimumRange)
    {
        _minimumRange = minimumRange;
    }
    public double getMinimumRange()
    {
        return _minimumRange;
    }

    public void setMaximumRange(double maximumRange)
    {
        _maximumRange = maximumRange;
    }
    public double getMaximumRange()
    {
        return _maximumRange;
    }

    public void setInterval(double interval)
    {
        _interval = interval;
    }
    public double getInterval()
    {
        return _interval;
    }

    public void setDateTimeUnit(String dateTimeUnit)
    {
        _dateTimeUnit = dateTimeUnit;
    }
    public String getDateTimeUnit()
    {
        return _dateTimeUnit;
    }

    public Values getMidpointValues()
    {
        return _midpointValues;
    }
    /**
     * Detaches the current values before replacing them; passing null just clears the slot, and
     * the getter returns null until a value is set because nothing is created on demand here.
     */
    public void setMidpointValues(Values midpointValues)
    {
        if (_midpointValues != null)
            _midpointValues.setParent(null);

        _midpointValues = midpointValues;

        if (_midpointValues != null)
            _midpointValues.setParent(this);
    }

    public Ranges getRanges()
    {
        return _ranges;
    }
    public void setRanges(Ranges ranges)
    {
        if (_ranges != null)
            _ranges.setParent(null);

        _ranges = ranges;

        if (_ranges != null)
            _ranges.setParent(this);
    }

    private String _type;
    private short _numberOfLevels;
    private double _minimumRange;
    private double _maximumRange;
    private double _interval;
    private String _dateTimeUnit; 
    private Values _midpointValues;
    private Ranges _ranges;
}
