package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The crossings (map layers that other layers are crossed with) of an ESRI map.
 */
public class Crossings extends ViewElement
{
    /** The Crossing elements. */
    public List getCrossingsList()
    {
        return _crossingsList;
    }

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final Crossings owner;

        private OwnedList(Crossings owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _crossingsList = new OwnedList(this);
}
