package com.ralnoro.graphics.components.waterfallchart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a WaterfallChart extend.
 *
 * @see WaterfallChart
 */
public abstract class WaterfallChartDataModel extends DataModel {
}
