/*
 * Wraps a single chart area, detaching a replaced area and attaching the new one; the getter
 * builds and attaches an empty area on first access, so callers never receive null.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

public class ChartAreaList extends ViewElement
{
    public void setChartArea(ChartArea chartArea)
    {
        if (_chartArea != null)
            _chartArea.setParent(null);

        _chartArea = chartArea;

        if (_chartArea != null)
            _chartArea.setParent(this);
    }
    public ChartArea getChartArea()
    {
        if (_chartArea == null) {
            _chartArea = new ChartArea();
            _chartArea.setParent(this);
        }
        return _chartArea;
    }

    private ChartArea _chartArea;

}
