package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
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

    private List _crossingsList = new OwnedReportElementList(this);
}
