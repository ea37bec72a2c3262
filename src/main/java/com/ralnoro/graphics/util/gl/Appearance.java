package com.ralnoro.graphics.util.gl;

import java.awt.Color;

/**
 * The colours of the polygon being scan converted, filled in by the polygon for the software
 * rasteriser.
 */
public class Appearance {
    public Color color;
    public Color edgeColor;
    public Color litColor;
    public Color[] colorPerVertex;
    public Color[] litColorPerVertex;
    public float[] alphaPerVertex;
    public float alpha = 1.0f;
    public boolean isLightOn;
}
