package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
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

    private List _layersList = new OwnedReportElementList(this);
}
