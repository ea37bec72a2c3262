/*
 * A chart type that adds no settings to the base chart.
 */
package com.ralnoro.report.models.graph;

public class Gantt extends Chart
{
}
