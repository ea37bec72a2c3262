package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a AreaBarChart extend.
 *
 * @see AreaBarChart
 */
public abstract class AreaBarChartDataModel extends DataModel {
}
