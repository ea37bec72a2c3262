package com.ralnoro.graphics.components.ganttchart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a GanttChart extend.
 *
 * @see GanttChart
 */
public abstract class GanttChartDataModel extends DataModel {
}
