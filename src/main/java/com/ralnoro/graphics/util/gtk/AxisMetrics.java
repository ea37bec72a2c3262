package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.gl.Channel;

/**
 * The measured extent of an axis: its width and height, the lengths of its line and of what lies
 * inside and outside it, and how far its labels extend below and above the ends of the line.
 */
public class AxisMetrics {

    /**
     * Outlines the metrics of axis in the axis' own coordinates: along the line from -lowExtender
     * to lineLength + highExtender, across it from -outsideLength to insideLength.
     */
    public static void drawMetrics(Channel channel, AxisMetrics m, AAxis axis) {
        double a0 = -m.lowExtender, a1 = m.lineLength + m.highExtender, c0 = -m.outsideLength, c1 = m.insideLength;
        channel.glPushAttrib(0);
        channel.glPolygonMode(2);
        channel.glColor(java.awt.Color.red);
        if (axis.getOrientation() == 2)
            channel.glRect(c0, a0, c1, a1);
        else
            channel.glRect(a0, c0, a1, c1);
        channel.glPopAttrib();
    }
    private double width;
    private double height;
    private double lineLength;
    private double insideLength;
    private double outsideLength;
    private double lowExtender;
    private double highExtender;

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getLineLength() {
        return lineLength;
    }

    public void setLineLength(double lineLength) {
        this.lineLength = lineLength;
    }

    public double getInsideLength() {
        return insideLength;
    }

    public void setInsideLength(double insideLength) {
        this.insideLength = insideLength;
    }

    public double getOutsideLength() {
        return outsideLength;
    }

    public void setOutsideLength(double outsideLength) {
        this.outsideLength = outsideLength;
    }

    public double getLowExtender() {
        return lowExtender;
    }

    public void setLowExtender(double lowExtender) {
        this.lowExtender = lowExtender;
    }

    public double getHighExtender() {
        return highExtender;
    }

    public void setHighExtender(double highExtender) {
        this.highExtender = highExtender;
    }
}
