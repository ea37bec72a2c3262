package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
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

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final AxisReferenceLines owner;

        private OwnedList(AxisReferenceLines owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _axisReferenceLines = new OwnedList(this);
}
