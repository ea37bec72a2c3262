package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The reference lines of an axis.
 */
public class AxisReferenceLines extends ViewElement
{
    /** The AxisReference elements. */
    public List getAxisReferenceLines()
    {
        return _axisReferenceLines;
    }

    private List _axisReferenceLines = new OwnedReportElementList(this);
}
