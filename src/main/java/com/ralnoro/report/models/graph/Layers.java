package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

/**
 * The layers of an ESRI map.
 */
public class Layers extends ViewElement
{
    /** The Layer elements. */
    public List getLayersList()
    {
        return _layersList;
    }

    /** A list whose elements get its owner as their parent. */
    private static final class OwnedList extends ReportElementList
    {
        private final Layers owner;

        private OwnedList(Layers owner)
        {
            this.owner = owner;
        }

        public void add(int index, Object element)
        {
            ((ReportElement) element).setParent(owner);
            super.add(index, element);
        }
    }

    private List _layersList = new OwnedList(this);
}
