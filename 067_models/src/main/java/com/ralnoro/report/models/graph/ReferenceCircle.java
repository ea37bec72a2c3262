/*
 * Describes a single reference circle with a radius, an outline line and a fill. The line and fill
 * setters move the parent link from the replaced element to the new one.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class ReferenceCircle extends ViewElement
{
	public void setCircleRadius(double circleRadius)
	{
		_circleRadius = circleRadius;
	}
	
	public double getCircleRadius()
	{
		return _circleRadius;
	}
	
	public Line getCircleLine()
	{
		return _circleLine;
	}
	
	/**
	 * Passing null detaches the current line and leaves the circle with no line.
	 */
	public void setCircleLine(Line circleLine)
	{
		if(_circleLine != null){ _circleLine.setParent(null); }
		_circleLine = circleLine;
		if(_circleLine != null){ _circleLine.setParent(this); }
	}
	
	public Fill getCircleFill()
	{
		return _circleFill;
	}
	
	public void setCircleFill(Fill circleFill)
	{
		if(_circleFill != null){ _circleFill.setParent(null); }
		_circleFill = circleFill;
		if(_circleFill != null){ _circleFill.setParent(this); }
	}
	
	/**
	 * The radius starts at -1 rather than 0, and the setter accepts any double, so readers cannot
	 * assume the value is positive.
	 */
	private double _circleRadius = -1;
	private Line _circleLine;
	private Fill _circleFill;
}
