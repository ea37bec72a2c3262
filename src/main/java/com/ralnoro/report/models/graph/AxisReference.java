/*
 * Holds the settings of one axis reference line: the data value it marks, a position string and an
 * optional Text label, each kept as a field until changed.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A reference line drawn across an axis at a data value.
 */
public class AxisReference extends ViewElement
{
    public String getDataValue()
    {
        return _dataValue;
    }

    public void setDataValue(String dataValue)
    {
        _dataValue = dataValue;
    }

    public Text getLabel()
    {
        return _label;
    }

    public void setLabel(Text label)
    {
        // The field keeps whatever replaceChild returns for the old and new label, not the
        // argument itself.
        _label = replaceChild(_label, label);
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition(String position)
    {
        _position = position;
    }

    private String _dataValue;
    private Text _label;
    private String _position;
}
