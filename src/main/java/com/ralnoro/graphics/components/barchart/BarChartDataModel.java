package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a BarChart extend.
 *
 * @see BarChart
 */
public abstract class BarChartDataModel extends DataModel {
}
