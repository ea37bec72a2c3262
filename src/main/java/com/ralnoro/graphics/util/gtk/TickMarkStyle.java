package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * How the tick marks of an axis are drawn: colour, width, length (as a fraction of the label
 * height), justification (0 outside the axis line, 1 centred on it, 2 inside) and, for minor
 * ticks, how many fall between two major ticks.
 */
public class TickMarkStyle {
    private Color color = Color.black;
    private int lineWidth = 1;
    private double length = 0.5;
    private int tickMarkJustification;
    private int minorTickCount = 1;

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getTickMarkJustification() {
        return tickMarkJustification;
    }

    public void setTickMarkJustification(int tickMarkJustification) {
        this.tickMarkJustification = tickMarkJustification;
    }

    public int getMinorTickCount() {
        return minorTickCount;
    }

    public void setMinorTickCount(int minorTickCount) {
        this.minorTickCount = minorTickCount;
    }
}
