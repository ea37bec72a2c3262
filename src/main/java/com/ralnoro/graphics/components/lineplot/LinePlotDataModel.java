package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a LinePlot extend.
 *
 * @see LinePlot
 */
public abstract class LinePlotDataModel extends DataModel {
}
