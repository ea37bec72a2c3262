package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ViewElement;

/**
 * The columns of a graph that is laid out in columns.
 */
public class Columns extends ViewElement
{
}
