package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The axes of a chart area.
 */
public class Axes extends ViewElement
{
    /** The Axis elements. */
    public List getAxes()
    {
        return _axes;
    }

    private List _axes = new OwnedReportElementList(this);
}
