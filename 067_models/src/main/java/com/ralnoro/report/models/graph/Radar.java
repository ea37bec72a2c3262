/*
 * Holds the options for a radar-style chart on top of Chart. These cover star type and legend,
 * start angle, cell spacing, a grid of columns and rows, text mode, variable type, and child top
 * and side fills, tile fills and reference circles. The plain setters store values without range
 * checks, so negative counts or out-of-range angles pass through unchanged. The child setters
 * detach the element being replaced and attach the new one to this chart.
 */
package com.ralnoro.report.models.graph;

public class Radar extends Chart
{
	/**
	 * Only the star legend gets a non-null default here; star type, text mode and variable type
	 * stay null until they are set.
	 */
	public Radar()
	{
		_starLegend = "None";
	}
	
	public void setStarType(String starType)
	{
		_starType = starType;
	}
	
	public String getStarType()
	{
		return _starType;
	}
	
	public void setStarLegend(String starLegend)
	{
		_starLegend = starLegend;
	}
	
	public String getStarLegend()
	{
		return _starLegend;
	}
	
	/**
	 * The angle is stored exactly as given, with no wrapping into a range, so 450 stays 450 rather
	 * than becoming 90.
	 */
	public void setStartAngle(double startAngle)
	{
		_startAngle = startAngle;
	}
	
	public double getStartAngle()
	{
		return _startAngle;
	}
	
	public void setCellSpacing(double cellSpacing)
	{
		_cellSpacing = cellSpacing;
	}
	
	public double getCellSpacing()
	{
		return _cellSpacing;
	}
	
	public void setMakeSpider(boolean makeSpider)
	{
		_makeSpider = makeSpider;
	}
	
	public boolean getMakeSpider()
	{
		return _makeSpider; 
	}
	
	/**
	 * Columns and rows both start at 0 and are set independently; nothing here checks them against
	 * each other or against the data.
	 */
	public void setNumberOfColumns(int numberOfColumns)
	{
		_numberOfColumns = numberOfColumns;
	}
	
	public int getNumberOfColumns()
	{
		return _numberOfColumns; 
	}
	
	public void setNumberOfRows(int numberOfRows)
	{
		_numberOfRows = numberOfRows;
	}
	
	public int getNumberOfRows()
	{
		return _numberOfRows; 
	}
	
	public void setTextMode(String textMode)
	{
		_textMode = textMode;
	}
	
	public String getTextMode()
	{
		return _textMode; 
	}
	
	public void setVariableType(String variableType)
	{
		_variableType = variableType;
	}
	
	public String getVariableType()
	{
		return _variableType;
	}
	
	public Fill getTopFill()
	{
		return _topFill;
	}
	
	public void setTopFill(Fill topFill)
	{
		if(_topFill != null){ _topFill.setParent(null); }
		_topFill = topFill;
		if(_topFill != null){ _topFill.setParent(this); }
	}
	
	public Fill getSideFill()
	{
		return _sideFill;
	}
	
	public void setSideFill(Fill sideFill)
	{
		if(_sideFill != null){ _sideFill.setParent(null); }
		_sideFill = sideFill;
		if(_sideFill != null){ _sideFill.setParent(this); }
	}
	
	public TileFills getTileFills()
	{
		return _tileFills;
	}
	
	/**
	 * Only the TileFills wrapper is re-parented. The TileFill items inside it keep the wrapper as
	 * their parent, so they need no change.
	 */
	public void setTileFills(TileFills tileFills)
	{
		if(_tileFills != null){ _tileFills.setParent(null); }
		_tileFills = tileFills;
		if(_tileFills != null){ _tileFills.setParent(this); }
	}
	
	public ReferenceCircles getReferenceCircles()
	{
		return _referenceCircles;
	}
	
	public void setReferenceCircles(ReferenceCircles referenceCircles)
	{
		if(_referenceCircles != null){ _referenceCircles.setParent(null); }
		_referenceCircles = referenceCircles;
		if(_referenceCircles != null){ _referenceCircles.setParent(this); }
	}
	
	private String _starType;
	private String _starLegend;
	/**
	 * The explicit 0.0 is the value Java would give a double field anyway.
	 */
	private double _startAngle = 0.0;
	private double _cellSpacing;
	private boolean _makeSpider;
	private int _numberOfColumns;
	private int _numberOfRows;
	private String _textMode;
	private String _variableType;
	private Fill _topFill;
	private Fill _sideFill;
	private TileFills _tileFills;
	private ReferenceCircles _referenceCircles;
}
