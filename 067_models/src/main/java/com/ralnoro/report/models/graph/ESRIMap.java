/*
 * Holds chart settings for an ESRI map: a render algorithm name, an interval count, a label flag
 * and two child elements, layers and crossings, which are reattached to this map whenever
 * replaced.
 */
package com.ralnoro.report.models.graph;

public class ESRIMap extends Chart
{
    /**
     * Named algorithm values; setRenderAlgorithm stores any string without checking it against
     * them.
     */
    public static final String EQUALINTERVAL = "EqualInterval";
    public static final String QUANTILE = "Quantile";
    public static final String NATURALBREAKS = "NaturalBreaks";
    public static final String STANDARDDEVIATION = "StandardDeviation";
    
    public int getNumIntervals()
    {
        return _numIntervals;
    }
    public void setNumIntervals (int intervals)
    {
        _numIntervals = intervals;
    }

    public String getRenderAlgorithm()
    {
        return _renderAlgorithm;
    }
    public void setRenderAlgorithm (String algorithm)
    {
        _renderAlgorithm = algorithm;
    }

    public boolean isShowLabels()
    {
        return _showLabels;
    }
    public void setShowLabels (boolean labels)
    {
        _showLabels = labels;
    }

    public Layers getLayers()
    {
        return _layers;
    }
    public void setLayers (Layers layers)
    {
        if (_layers != null)
            _layers.setParent(null);

        _layers = layers;

        if (_layers != null)
            _layers.setParent(this);

    }

    /**
     * Returns null until crossings are set; nothing is created on demand here.
     */
    public Crossings getCrossings()
    {
        return _crossings;
    }
    public void setCrossings (Crossings crossing)
    {
        if (_crossings != null)
            _crossings.setParent(null);

        _crossings = crossing;

        if (_crossings != null)
            _crossings.setParent(this);
    }

    /**
     * A new map renders with equal intervals, five of them, and labels hidden.
     */
    private String _renderAlgorithm = EQUALINTERVAL;
    private int _numIntervals = 5;
    private boolean _showLabels = false;
    private Layers _layers;
    private Crossings _crossings;
}
