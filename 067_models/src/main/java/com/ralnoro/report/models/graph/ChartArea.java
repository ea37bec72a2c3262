/*
 * Models one chart area: an orientation string that starts as "Vertical" and a set of child
 * elements (chart list, axis, axes, border line, walls, annotation associations). Every child
 * setter does the same swap: it clears the parent of the old child, stores the new one, then sets
 * that child's parent to this area, so a dropped child never keeps pointing at this area. Only the
 * chart list is created on demand; the other getters may return null.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class ChartArea extends ViewElement
{
    public void setOrientation(String orientation)
    {
        _orientation = orientation;
    }
    public String getOrientation()
    {
        return _orientation;
    }

    /**
     * Creates and attaches an empty list on first call, so Graph.getChartType and setChartType can
     * always reach a chart list through this getter even if none was ever set.
     */
    public ChartList getChartList()
    {
        if (_chartList == null) {
            _chartList = new ChartList();
            _chartList.setParent(this);
        }
        return _chartList;
    }
    public void setChartList(ChartList chartList)
    {
        if (_chartList != null)
            _chartList.setParent(null);

        _chartList = chartList;

        if (_chartList != null)
            _chartList.setParent(this);
    }

    /**
     * Axis and axes are two separate, independent children; setting one leaves the other
     * untouched.
     */
    public Axis getAxis()
    {
        return _axis;
    }
    public void setAxis(Axis axis)
    {
        if (_axis != null)
            _axis.setParent(null);

        _axis = axis;

        if (_axis != null)
            _axis.setParent(this);
    }

    public Axes getAxes()
    {
        return _axes;
    }
    public void setAxes(Axes axes)
    {
        if (_axes != null)
            _axes.setParent(null);

        _axes = axes;

        if (_axes != null)
            _axes.setParent(this);
    }

    public Line getChartBorderLine()
    {
        return _chartBorderLine;
    }
    public void setChartBorderLine(Line chartBorderLine)
    {
        if (_chartBorderLine != null)
            _chartBorderLine.setParent(null);

        _chartBorderLine = chartBorderLine;

        if (_chartBorderLine != null)
            _chartBorderLine.setParent(this);
    }

    public Walls getWalls()
    {
        return _walls;
    }
    public void setWalls(Walls walls)
    {
        if (_walls != null)
            _walls.setParent(null);

        _walls = walls;

        if (_walls != null)
            _walls.setParent(this);
    }

    public AnnotationAssociations getAnnotationAssociations()
    {
        return _annotationAssociations;
    }
    public void setAnnotationAssociations(AnnotationAssociations annotationAssociations)
    {
        if (_annotationAssociations != null)
            _annotationAssociations.setParent(null);

        _annotationAssociations = annotationAssociations;

        if (_annotationAssociations != null)
            _annotationAssociations.setParent(this);
    }

    private String _orientation = "Vertical";
    private ChartList _chartList;
    private Axis _axis;
    private Line _chartBorderLine;
    private Walls _walls;
    private Axes _axes;
    private AnnotationAssociations _annotationAssociations;
}
