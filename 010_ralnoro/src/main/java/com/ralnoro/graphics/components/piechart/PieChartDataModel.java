package com.ralnoro.graphics.components.piechart;

import com.ralnoro.graphics.components.DataModel;

/**
 * An abstract class representing the interface of a Pie Chart data model.
 * Extend this class to implement the data model retrieved from special data
 * sources.
 */
public abstract class PieChartDataModel extends DataModel {

}
