package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The legends of a graph.
 */
public class Legends extends ViewElement
{
    /** The Legend elements. */
    public List getLegends()
    {
        return _legends;
    }

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final Legends owner;

        private OwnedList(Legends owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _legends = new OwnedList(this);
}
