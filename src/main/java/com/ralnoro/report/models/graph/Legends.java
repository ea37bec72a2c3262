package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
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

    private List _legends = new OwnedReportElementList(this);
}
