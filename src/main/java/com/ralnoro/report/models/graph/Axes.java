package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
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

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final Axes owner;

        private OwnedList(Axes owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _axes = new OwnedList(this);
}
