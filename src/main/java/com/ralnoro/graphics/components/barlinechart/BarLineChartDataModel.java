package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a BarLineChart extend.
 *
 * @see BarLineChart
 */
public abstract class BarLineChartDataModel extends DataModel {
}
