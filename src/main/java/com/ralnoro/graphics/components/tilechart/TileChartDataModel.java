package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The abstract class that the data models of a TileChart extend.
 *
 * @see TileChart
 */
public abstract class TileChartDataModel extends DataModel {
}
