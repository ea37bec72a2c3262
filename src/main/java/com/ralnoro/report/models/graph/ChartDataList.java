package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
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

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final ChartDataList owner;

        private OwnedList(ChartDataList owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _chartDataElementList = new OwnedList(this);
}
