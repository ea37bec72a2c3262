package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The charts of a chart area.
 */
public class ChartList extends ViewElement
{
    /** The Chart elements. */
    public List getCharts()
    {
        return _charts;
    }

    private List _charts = new OwnedReportElementList(this);
}
