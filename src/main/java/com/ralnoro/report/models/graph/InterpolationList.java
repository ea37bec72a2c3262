package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The interpolations of a plot.
 */
public class InterpolationList extends ViewElement
{
    /** The Interpolation elements. */
    public List getInterpolations()
    {
        return _interpolations;
    }

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final InterpolationList owner;

        private OwnedList(InterpolationList owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _interpolations = new OwnedList(this);
}
