package com.ralnoro.report.models.graph;

/**
 * An area bar chart.
 */
public class AreaBar extends Chart
{
}
