package com.ralnoro.report.models.graph;

/**
 * A map chart.
 */
public class Map extends Chart
{
}
