package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a ScatterPlot extend.
 *
 * @see ScatterPlot
 */
public abstract class ScatterPlotDataModel extends DataModel {
}
