package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * A range of values of a chart.
 */
public class Range extends ViewElement
{
}
