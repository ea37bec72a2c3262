package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * The levels of a contour or surface chart.
 */
public class Levels extends ViewElement
{
}
