/*
 * Keeps the interpolations of a plot in one list.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.OwnedReportElementList;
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

    /**
     * Created once with this element passed to its constructor and never replaced, so callers
     * change it in place through the getter.
     */
    private List _interpolations = new OwnedReportElementList(this);
}
