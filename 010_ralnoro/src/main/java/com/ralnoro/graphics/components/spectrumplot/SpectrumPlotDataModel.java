package com.ralnoro.graphics.components.spectrumplot;

import com.ralnoro.graphics.components.DataModel;

/**
 * Base class for the data models of a SpectrumPlot.
 */
public abstract class SpectrumPlotDataModel extends DataModel {
}
