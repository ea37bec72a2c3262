/*
 * Holds the options for a surface or contour chart on top of Chart. These are string settings for
 * colors, axes, contour placement and styles, boolean flags for shading, filling under the
 * surface, hidden lines and transparency, a level count, and children for the contour line, fill
 * and levels. Scalar setters store values as given. Child setters clear the parent of the element
 * they replace and attach the new one to this surface, so each child points back to the surface
 * that holds it.
 */
package com.ralnoro.report.models.graph;

public class Surface extends Chart
{
	public void setBottomColor(String bottomColor)
	{
		_bottomColor = bottomColor;
	}
	
	public String getBottomColor()
	{
		return _bottomColor;
	}
	
	public void setCategoryAxis(String categoryAxis)
	{
		_categoryAxis = categoryAxis;
	}
	
	public String getCategoryAxis()
	{
		return _categoryAxis;
	}
	
	public void setContourPlacement(String contourPlacement)
	{
		_contourPlacement = contourPlacement;
	}
	
	public String getContourPlacement()
	{
		return _contourPlacement;
	}
	
	/**
	 * The matching reader is isDrawShaded, while the hidden-lines flag uses getHiddenLinesVisible;
	 * both naming styles appear in this class.
	 */
	public void setDrawShaded(boolean drawShaded)
	{
		_drawShaded = drawShaded;
	}
	
	public boolean isDrawShaded()
	{
		return _drawShaded;
	}
	
	public void setFillUnderSurface(boolean fillUnderSurface)
	{
		_fillUnderSurface = fillUnderSurface;
	}
	
	public boolean isFillUnderSurface()
	{
		return _fillUnderSurface;
	}
	
	public void setGridStyle(String gridStyle)
	{
		_gridStyle = gridStyle;
	}
	
	public String getGridStyle()
	{
		return _gridStyle; 
	}
	
	public void setHiddenLinesVisible(boolean hiddenLinesVisible)
	{
		_hiddenLinesVisible = hiddenLinesVisible;
	}
	
	public boolean getHiddenLinesVisible()
	{
		return _hiddenLinesVisible;
	}
	
	/**
	 * The level count is stored as given, with no check against the Levels child, so the two can
	 * disagree; it starts at 0.
	 */
	public void setNumberOfLevels(int numberOfLevels)
	{
		_numberOfLevels = numberOfLevels;
	}
	
	public int getNumberOfLevels()
	{
		return _numberOfLevels; 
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
	
	public void setSurfaceStyle(String surfaceStyle)
	{
		_surfaceStyle = surfaceStyle;
	}
	
	public String getSurfaceStyle()
	{
		return _surfaceStyle;
	}
	
	public void setSurfaceContourStyle(String surfaceContourStyle)
	{
		_surfaceContourStyle = surfaceContourStyle;
	}
	
	public String getSurfaceContourStyle()
	{
		return _surfaceContourStyle;
	}
	
	public void setTopColor(String topColor)
	{
		_topColor = topColor;
	}
	
	public String getTopColor()
	{
		return _topColor;
	}
	
	public void setTransparent(boolean isTransparent)
	{
		_isTransparent = isTransparent;
	}
	
	public boolean isTransparent()
	{
		return _isTransparent;
	}
	
	public Line getContourLine()
	{
		return _contourLine;
	}
	
	/**
	 * Passing null detaches the current contour line and leaves the slot empty, so getContourLine
	 * then returns null.
	 */
	public void setContourLine(Line contourLine)
	{
		if(_contourLine != null){ _contourLine.setParent(null); }
		_contourLine = contourLine;
		if(_contourLine != null){ _contourLine.setParent(this); }
	}
	
	public Fill getFill()
	{
		return _fill;
	}
	
	public void setFill(Fill fill)
	{
		if(_fill != null){ _fill.setParent(null); }
		_fill = fill;
		if(_fill != null){ _fill.setParent(this); }
	}
	
	public Levels getLevels()
	{
		return _levels;
	}
	
	/**
	 * Follows the same order as the other child setters: the old Levels element is detached before
	 * the field changes and the new one is attached afterwards.
	 */
	public void setLevels(Levels levels)
	{
		if(_levels != null){ _levels.setParent(null); }
		_levels = levels;
		if(_levels != null){ _levels.setParent(this); }
	}
	
	/**
	 * All string options start as null and all boolean flags as false, since this class has no
	 * constructor or initializers.
	 */
	private String _bottomColor;
	private String _categoryAxis;
	private String _contourPlacement;
	private boolean _drawShaded;
	private boolean _fillUnderSurface;
	private String _gridStyle;
	private boolean _hiddenLinesVisible;
	private int _numberOfLevels;
	private String _responseAxis;
	private String _seriesAxis;
	private String _surfaceStyle;
	private String _surfaceContourStyle;
	private String _topColor;
	private boolean _isTransparent;
	private Line _contourLine;
	private Fill _fill;
	private Levels _levels;
}
