package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A chart of a graph's chart area, drawn from the chart data named by its chart data reference.
 */
public abstract class Chart extends ViewElement
{
    public String getChartData()
    {
        return _chartData;
    }

    public void setChartData(String chartData)
    {
        _chartData = chartData;
    }

    private String _chartData;
}
