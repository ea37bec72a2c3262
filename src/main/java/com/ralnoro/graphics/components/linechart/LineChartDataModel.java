package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a LineChart extend.
 *
 * @see LineChart
 */
public abstract class LineChartDataModel extends DataModel {
}
