/*
 * Stores the settings of an axis in two kinds of field. Plain values (strings, doubles, booleans)
 * are stored and returned unchanged, and numeric-looking ones such as minimum, maximum, offsets
 * and tick counts stay strings, unparsed. Child elements (reference lines, texts, lines, tick
 * values) are set through replaceChild, which detaches the old child and makes this axis the new
 * one's parent, so the field and the report tree change together. As a ViewElement, the axis also
 * carries the style name, scheme and inline style that its effective style is built from.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * An axis of a chart area: its role, position, scale, ticks, grid and labels.
 */
public class Axis extends ViewElement
{
    /**
     * The fitting policy is free text; nothing here limits its values.
     */
    public String getAxisFittingPolicy()
    {
        return _axisFittingPolicy;
    }

    public void setAxisFittingPolicy(String axisFittingPolicy)
    {
        _axisFittingPolicy = axisFittingPolicy;
    }

    public AxisReferenceLines getAxisReferenceLines()
    {
        return _axisReferenceLines;
    }

    public void setAxisReferenceLines(AxisReferenceLines axisReferenceLines)
    {
        // replaceChild sets the old child's parent to null, then makes this axis the new one's
        // parent, and returns the new one for the field; passing null just detaches the old child.
        _axisReferenceLines = replaceChild(_axisReferenceLines, axisReferenceLines);
    }

    public Text getAxisValues()
    {
        return _axisValues;
    }

    public void setAxisValues(Text axisValues)
    {
        _axisValues = replaceChild(_axisValues, axisValues);
    }

    /**
     * A primitive double, so an unset baseline reads 0.0 and cannot be told apart from one set to
     * 0.
     */
    public double getBaseLineValue()
    {
        return _baseLineValue;
    }

    public void setBaseLineValue(double baseLineValue)
    {
        _baseLineValue = baseLineValue;
    }

    public String getEndOffset()
    {
        return _endOffset;
    }

    public void setEndOffset(String endOffset)
    {
        _endOffset = endOffset;
    }

    public Line getGrid()
    {
        return _grid;
    }

    public void setGrid(Line grid)
    {
        // Grid, axis line and the two tick marks are separate Line children, each replaced on its
        // own without touching the others.
        _grid = replaceChild(_grid, grid);
    }

    public String getGridPosition()
    {
        return _gridPosition;
    }

    public void setGridPosition(String gridPosition)
    {
        _gridPosition = gridPosition;
    }

    public Text getGroupAxisValues()
    {
        return _groupAxisValues;
    }

    public void setGroupAxisValues(Text groupAxisValues)
    {
        _groupAxisValues = replaceChild(_groupAxisValues, groupAxisValues);
    }

    public Text getGroupLabel()
    {
        return _groupLabel;
    }

    public void setGroupLabel(Text groupLabel)
    {
        _groupLabel = replaceChild(_groupLabel, groupLabel);
    }

    public Text getLabel()
    {
        return _label;
    }

    public void setLabel(Text label)
    {
        _label = replaceChild(_label, label);
    }

    public String getLabelOrientation()
    {
        return _labelOrientation;
    }

    public void setLabelOrientation(String labelOrientation)
    {
        _labelOrientation = labelOrientation;
    }

    public Line getLine()
    {
        return _line;
    }

    public void setLine(Line line)
    {
        _line = replaceChild(_line, line);
    }

    /**
     * Also a primitive double: it is 0.0 until set, and no range is checked here.
     */
    public double getLogarithmicBase()
    {
        return _logarithmicBase;
    }

    public void setLogarithmicBase(double logarithmicBase)
    {
        _logarithmicBase = logarithmicBase;
    }

    public Line getMajorTick()
    {
        return _majorTick;
    }

    public void setMajorTick(Line majorTick)
    {
        _majorTick = replaceChild(_majorTick, majorTick);
    }

    public String getMajorTickAppearance()
    {
        return _majorTickAppearance;
    }

    public void setMajorTickAppearance(String majorTickAppearance)
    {
        _majorTickAppearance = majorTickAppearance;
    }

    /**
     * Kept as text; a null count means none was given.
     */
    public String getMajorTickCount()
    {
        return _majorTickCount;
    }

    public void setMajorTickCount(String majorTickCount)
    {
        _majorTickCount = majorTickCount;
    }

    /**
     * Maximum and minimum are strings and are not compared with each other or with the scale here.
     */
    public String getMaximum()
    {
        return _maximum;
    }

    public void setMaximum(String maximum)
    {
        _maximum = maximum;
    }

    public String getMinimum()
    {
        return _minimum;
    }

    public void setMinimum(String minimum)
    {
        _minimum = minimum;
    }

    public Line getMinorTick()
    {
        return _minorTick;
    }

    public void setMinorTick(Line minorTick)
    {
        _minorTick = replaceChild(_minorTick, minorTick);
    }

    public String getMinorTickAppearance()
    {
        return _minorTickAppearance;
    }

    public void setMinorTickAppearance(String minorTickAppearance)
    {
        _minorTickAppearance = minorTickAppearance;
    }

    public String getMinorTickCount()
    {
        return _minorTickCount;
    }

    public void setMinorTickCount(String minorTickCount)
    {
        _minorTickCount = minorTickCount;
    }

    public String getPosition()
    {
        return _position;
    }

    public void setPosition(String position)
    {
        _position = position;
    }

    /**
     * False until set, as is ticksBeginAtZero.
     */
    public boolean getReverseAxis()
    {
        return _reverseAxis;
    }

    public void setReverseAxis(boolean reverseAxis)
    {
        _reverseAxis = reverseAxis;
    }

    public String getRole()
    {
        return _role;
    }

    /**
     * Role, position and scale are free strings with no checks here.
     */
    public void setRole(String role)
    {
        _role = role;
    }

    public String getScale()
    {
        return _scale;
    }

    public void setScale(String scale)
    {
        _scale = scale;
    }

    public String getStartOffset()
    {
        return _startOffset;
    }

    public void setStartOffset(String startOffset)
    {
        _startOffset = startOffset;
    }

    public TickValues getTickValues()
    {
        return _tickValues;
    }

    public void setTickValues(TickValues tickValues)
    {
        // Same detach-then-attach step as the other child setters.
        _tickValues = replaceChild(_tickValues, tickValues);
    }

    public boolean getTicksBeginAtZero()
    {
        return _ticksBeginAtZero;
    }

    public void setTicksBeginAtZero(boolean ticksBeginAtZero)
    {
        _ticksBeginAtZero = ticksBeginAtZero;
    }

    /**
     * True by default (see the field), so a new axis is shown until setVisible(false) is called.
     */
    public boolean isVisible()
    {
        return _visible;
    }

    public void setVisible(boolean visible)
    {
        _visible = visible;
    }

    private String _axisFittingPolicy;
    /**
     * Each child-element field is assigned only in its setter, through replaceChild, so the field
     * and the child's parent link change together.
     */
    private AxisReferenceLines _axisReferenceLines;
    private Text _axisValues;
    private double _baseLineValue;
    private String _endOffset;
    private Line _grid;
    private String _gridPosition;
    private Text _groupAxisValues;
    private Text _groupLabel;
    private Text _label;
    private String _labelOrientation;
    private Line _line;
    private double _logarithmicBase;
    private Line _majorTick;
    private String _majorTickAppearance;
    private String _majorTickCount;
    private String _maximum;
    private String _minimum;
    private Line _minorTick;
    private String _minorTickAppearance;
    private String _minorTickCount;
    private String _position;
    private boolean _reverseAxis;
    private String _role;
    private String _scale;
    private String _startOffset;
    private TickValues _tickValues;
    private boolean _ticksBeginAtZero;
    /**
     * The only field given a non-default start value.
     */
    private boolean _visible = true;
}
