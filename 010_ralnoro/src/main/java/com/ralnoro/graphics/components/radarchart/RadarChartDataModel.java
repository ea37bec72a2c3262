package com.ralnoro.graphics.components.radarchart;

import com.ralnoro.graphics.components.DataModel;

/**
 * The RadarChartDataModel class is the abstract class that data models for a
 * RadarChart object extend.
 * 
 * @see RadarChart
 */
public abstract class RadarChartDataModel extends DataModel {
    
}
