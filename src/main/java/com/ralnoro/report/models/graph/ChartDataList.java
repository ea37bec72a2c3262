package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The chart data of a graph.
 */
public class ChartDataList extends ViewElement
{
    /** The first chart data, added when there is none. */
    public ChartData getChartData()
    {
        if (_chartDataElementList.isEmpty())
            _chartDataElementList.add(new ChartData());
        return (ChartData) _chartDataElementList.get(0);
    }

    /** The ChartData elements. */
    public List getChartDataElementList()
    {
        return _chartDataElementList;
    }

    private List _chartDataElementList = new OwnedReportElementList(this);
}
