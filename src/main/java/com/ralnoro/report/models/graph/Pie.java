/*
 * Holds a pie chart's settings beyond the chart data reference from Chart: counts across and down,
 * angles and hole size as numbers, several label position strings, and Fill, Line, Text and Values
 * parts. Part setters store what replaceChild returns for the old and new part; all other setters
 * store the value as passed, with no range check. Every field starts at null, false or 0 until
 * set.
 */
package com.ralnoro.report.models.graph;

/**
 * A pie chart.
 */
public class Pie extends Chart
{
    /**
     * Across and down are shorts starting at 0; an int must be cast to pass, and a cast above
     * 32767 wraps, so (short) 40000 gives -25536.
     */
    public short getAcross()
    {
        return _across;
    }

    public void setAcross(short across)
    {
        _across = across;
    }

    public short getDown()
    {
        return _down;
    }

    public void setDown(short down)
    {
        _down = down;
    }

    public String getDirection()
    {
        return _direction;
    }

    public void setDirection(String direction)
    {
        _direction = direction;
    }

    public Text getDonutLabel()
    {
        return _donutLabel;
    }

    public void setDonutLabel(Text donutLabel)
    {
        _donutLabel = replaceChild(_donutLabel, donutLabel);
    }

    /**
     * Explode values and invisible values are two separate Values parts, each replaced on its own
     * through replaceChild.
     */
    public Values getExplodeValues()
    {
        return _explodeValues;
    }

    public void setExplodeValues(Values explodeValues)
    {
        _explodeValues = replaceChild(_explodeValues, explodeValues);
    }

    public Fill getFill()
    {
        return _fill;
    }

    public void setFill(Fill fill)
    {
        _fill = replaceChild(_fill, fill);
    }

    public Text getGroupLabels()
    {
        return _groupLabels;
    }

    public void setGroupLabels(Text groupLabels)
    {
        _groupLabels = replaceChild(_groupLabels, groupLabels);
    }

    /**
     * Hole size is a double starting at 0.0, and no range is enforced, so a negative or very large
     * value is stored unchanged.
     */
    public double getHoleSize()
    {
        return _holeSize;
    }

    public void setHoleSize(double holeSize)
    {
        _holeSize = holeSize;
    }

    public Values getInvisibleValues()
    {
        return _invisibleValues;
    }

    public void setInvisibleValues(Values invisibleValues)
    {
        _invisibleValues = replaceChild(_invisibleValues, invisibleValues);
    }

    public String getLabelPosition()
    {
        return _labelPosition;
    }

    public void setLabelPosition(String labelPosition)
    {
        _labelPosition = labelPosition;
    }

    public Text getLabels()
    {
        return _labels;
    }

    public void setLabels(Text labels)
    {
        _labels = replaceChild(_labels, labels);
    }

    /**
     * Starts false, so a new Pie reads as not matching color until set.
     */
    public boolean getMatchColor()
    {
        return _matchColor;
    }

    public void setMatchColor(boolean matchColor)
    {
        _matchColor = matchColor;
    }

    public Line getOutline()
    {
        return _outline;
    }

    public void setOutline(Line outline)
    {
        _outline = replaceChild(_outline, outline);
    }

    /**
     * Label, percent, slice and subgroup label positions are separate strings, each set on its
     * own; setting one leaves the others null.
     */
    public String getPercentLabelPosition()
    {
        return _percentLabelPosition;
    }

    public void setPercentLabelPosition(String percentLabelPosition)
    {
        _percentLabelPosition = percentLabelPosition;
    }

    public String getPieHeight()
    {
        return _pieHeight;
    }

    public void setPieHeight(String pieHeight)
    {
        _pieHeight = pieHeight;
    }

    public boolean getShowResponseHeading()
    {
        return _showResponseHeading;
    }

    public void setShowResponseHeading(boolean showResponseHeading)
    {
        _showResponseHeading = showResponseHeading;
    }

    public String getSliceLabelPosition()
    {
        return _sliceLabelPosition;
    }

    public void setSliceLabelPosition(String sliceLabelPosition)
    {
        _sliceLabelPosition = sliceLabelPosition;
    }

    public String getSortOrder()
    {
        return _sortOrder;
    }

    public void setSortOrder(String sortOrder)
    {
        _sortOrder = sortOrder;
    }

    public String getStack()
    {
        return _stack;
    }

    public void setStack(String stack)
    {
        _stack = stack;
    }

    /**
     * Start angle is a double starting at 0.0 and stored unchanged, so 450 stays 450 and is not
     * reduced to 90.
     */
    public double getStartAngle()
    {
        return _startAngle;
    }

    public void setStartAngle(double startAngle)
    {
        _startAngle = startAngle;
    }

    public String getSubgroupLabelPosition()
    {
        return _subgroupLabelPosition;
    }

    public void setSubgroupLabelPosition(String subgroupLabelPosition)
    {
        _subgroupLabelPosition = subgroupLabelPosition;
    }

    public boolean getUseJapaneseStyle()
    {
        return _useJapaneseStyle;
    }

    public void setUseJapaneseStyle(boolean useJapaneseStyle)
    {
        _useJapaneseStyle = useJapaneseStyle;
    }

    /**
     * Starts false, like the other flags of Pie, until set.
     */
    public boolean getUseProportionalPies()
    {
        return _useProportionalPies;
    }

    public void setUseProportionalPies(boolean useProportionalPies)
    {
        _useProportionalPies = useProportionalPies;
    }

    private short _across;
    private short _down;
    private String _direction;
    private Text _donutLabel;
    private Values _explodeValues;
    private Fill _fill;
    private Text _groupLabels;
    private double _holeSize;
    private Values _invisibleValues;
    private String _labelPosition;
    private Text _labels;
    private boolean _matchColor;
    private Line _outline;
    private String _percentLabelPosition;
    private String _pieHeight;
    private boolean _showResponseHeading;
    private String _sliceLabelPosition;
    private String _sortOrder;
    private String _stack;
    private double _startAngle;
    private String _subgroupLabelPosition;
    private boolean _useJapaneseStyle;
    private boolean _useProportionalPies;
}
