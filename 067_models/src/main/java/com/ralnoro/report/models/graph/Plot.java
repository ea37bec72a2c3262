/*
 * Holds the display settings for a plotted chart, on top of what Chart provides. These are string
 * options (axes, bubble sizing, label placement and style grouping), boolean flags, and child
 * elements for lines, a marker, labels, an area fill and interpolation. The scalar setters store
 * their argument without checks, so any string, including null, is kept as given. Each child
 * setter clears the parent of the element it replaces and points the new element at this plot,
 * which keeps the parent links in step with the fields.
 */
package com.ralnoro.report.models.graph;

public class Plot extends Chart
{
	public void setBreaksVisible(boolean breaksVisible)
	{
		_breaksVisible = breaksVisible;
	}
	
	public boolean getBreaksVisible()
	{
		return _breaksVisible;
	}
	
	public void setBubbleScale(String bubbleScale)
	{
		_bubbleScale = bubbleScale;
	}
	
	public String getBubbleScale()
	{
		return _bubbleScale; 
	}
	
	public void setBubbleSize(String bubbleSize)
	{
		_bubbleSize = bubbleSize;
	}
	
	public String getBubbleSize()
	{
		return _bubbleSize; 
	}
	
	public void setCategoryAxis(String categoryAxis)
	{
		_categoryAxis = categoryAxis;
	}
	
	public String getCategoryAxis()
	{
		return _categoryAxis;
	}
	
	public void setDisplayInBack(boolean displayInBack)
	{
		_displayInBack = displayInBack;
	}
	
	public boolean getDisplayInBack()
	{
		return _displayInBack; 
	}
	
	public void setExcludeData(boolean excludeData)
	{
		_excludeData = excludeData;
	}
	
	public boolean getExcludeData()
	{
		return _excludeData; 
	}
	
	public void setLabelPosition(String labelPosition)
	{
		_labelPosition = labelPosition;
	}
	
	public String getLabelPosition()
	{
		return _labelPosition;
	}
	
	public void setLabelStatistic(String labelStatistic)
	{
		_labelStatistic = labelStatistic;
	}
	
	public String getLabelStatistic()
	{
		return _labelStatistic;
	}
	
	public void setNeedleOrientation(String needleOrientation)
	{
		_needleOrientation = needleOrientation;
	}
	
	public String getNeedleOrientation()
	{
		return _needleOrientation;
	}
	
	public void setResponseAxis(String responseAxis)
	{
		_responseAxis = responseAxis;
	}
	
	public String getResponseAxis()
	{
		return _responseAxis;
	}
	
	public void setSeriesAxis(String seriesAxis)
	{
		_seriesAxis = seriesAxis;
	}
	
	public String getSeriesAxis()
	{
		return _seriesAxis;
	}
	
	public void setStyleBy(String styleBy)
	{
		_styleBy = styleBy;
	}
	
	public String getStyleBy()
	{
		return _styleBy; 
	}
	
	/**
	 * The matching reader is isTransparent, not get-prefixed like the other boolean flags here, so
	 * callers working by naming pattern must handle both forms.
	 */
	public void setTransparent(boolean isTransparent)
	{
		_isTransparent = isTransparent;
	}
	
	public boolean isTransparent()
	{
		return _isTransparent; 
	}
	
	public InterpolationList getInterpolationList()
	{
		return _interpolationList;
	}
	
	/**
	 * The old list's parent is cleared before the field is overwritten, and the new list is then
	 * pointed at this plot. Passing null only detaches the current list and leaves the slot empty.
	 */
	public void setInterpolationList(InterpolationList interpolationList)
	{
		// Without this step, a discarded list would still name this plot as its parent after it is
		// replaced.
		if(_interpolationList != null){ _interpolationList.setParent(null); }
		_interpolationList = interpolationList;
		if(_interpolationList != null){ _interpolationList.setParent(this); }
	}
	
	public Fill getArea()
	{
		return _area;
	}
	
	public void setArea(Fill area)
	{
		if(_area != null){ _area.setParent(null); }
		_area = area;
		if(_area != null){ _area.setParent(this); }
	}
    
    public Text getLabels()
    {
        return _labels;
    }
    
    public void setLabels(Text labels)
    {
        if(_labels != null){ _labels.setParent(null); }
        _labels = labels;
        if(_labels != null){ _labels.setParent(this); }
    }

	public Line getLine()
	{
		return _line;
	}
	
	/**
	 * Line, needle and outline share the Line type but use separate fields; this method detaches
	 * and attaches only the element held in the line slot.
	 */
	public void setLine(Line line)
	{
		if(_line != null){ _line.setParent(null); }
		_line = line;
		if(_line != null){ _line.setParent(this); }
	}

    public Marker getMarker()
    {
        return _marker;
    }
    
    public void setMarker(Marker marker)
    {
        if(_marker != null){ _marker.setParent(null); }
        _marker = marker;
        if(_marker != null){ _marker.setParent(this); }
    }
    
    public Line getNeedle()
    {
        return _needle;
    }
    
    /**
     * Passing the Line that is already the needle clears its parent and then sets it back to this
     * plot, so it ends up attached.
     */
    public void setNeedle(Line needle)
    {
        if(_needle != null){ _needle.setParent(null); }
        _needle = needle;
        if(_needle != null){ _needle.setParent(this); }
    }

    public Line getOutline()
	{
		return _outline;
	}

	public void setOutline(Line outline)
	{
		if(_outline != null){ _outline.setParent(null); }
		_outline = outline;
		if(_outline != null){ _outline.setParent(this); }
	}
	
	/**
	 * None of these string options has an initializer, so each starts as null, and the boolean
	 * flags below start as false.
	 */
	private String _bubbleScale;
	private String _bubbleSize;
	private String _categoryAxis;
	private boolean _displayInBack;
	private boolean _excludeData;
	private String _labelPosition;
	private String _labelStatistic;
	private String _needleOrientation;
	private String _responseAxis;
	private String _seriesAxis;
	private String _styleBy;
	private boolean _isTransparent;
	private boolean _breaksVisible; 
	/**
	 * The child elements start null, and their getters return null until the matching setter has
	 * run with a non-null value.
	 */
	private Line _line;
	private Marker _marker;
	private Line _needle;
    private Line _outline;
    private Text _labels;
    private Fill _area;
	private InterpolationList _interpolationList;
}
