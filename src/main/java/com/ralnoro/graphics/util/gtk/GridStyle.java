/*
 * Keeps a grid's drawing settings as mutable fields that a renderer reads through getters. Setters
 * store their argument as given, with no range checks and no derived values. Major lines, minor
 * lines, the border and the background form separate groups. By default lines are one pixel wide
 * and light grey, and minor lines, the border, the background and the gradient are all off.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * How a grid is drawn: its major and minor lines (width, colour, stipple), the minor lines between
 * majors, its border and its background (plain or a gradient).
 */
public class GridStyle {

    /** Sets the stipple of the major lines (glLineStipple pattern and factor; pattern 0 is solid). */
    public void setStipple(int pattern, int factor) {
        // Pattern and factor change together because one stipple needs both values; the minor
        // lines have their own separate pair.
        stipplePattern = pattern;
        stippleFactor = factor;
    }
    private int lineWidth = 1;
    private Color majorLineColor = Color.lightGray;
    /**
     * Starts at 0, so major lines are solid until setStipple is called.
     */
    private int stipplePattern;
    private int stippleFactor;
    /**
     * Both directions start off, independently of each other.
     */
    private boolean verticalMinorLinesOn;
    private boolean horizontalMinorLinesOn;
    /**
     * Defaults to one minor line in each gap between neighbouring major lines.
     */
    private int minorGridLineCount = 1;
    private int minorLineWidth = 1;
    private Color minorLineColor = Color.lightGray;
    private int minorStipplePattern;
    private int minorStippleFactor;
    private boolean borderOn;
    private Color borderColor = Color.black;
    private boolean backgroundOn;
    private Color backgroundColor = Color.white;
    /**
     * Second background colour, for the gradient. It starts white like backgroundColor, so both
     * ends of a gradient are white until one of them is changed.
     */
    private Color backgroundColor2 = Color.white;
    private boolean gradientOn;
    /**
     * Defaults to 1, and setGradientDirection stores any int without checking it.
     */
    private int gradientDirection = 1;

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Color getMajorLineColor() {
        return majorLineColor;
    }

    public void setMajorLineColor(Color majorLineColor) {
        this.majorLineColor = majorLineColor;
    }

    public int getStipplePattern() {
        return stipplePattern;
    }

    public int getStippleFactor() {
        return stippleFactor;
    }

    public boolean isVerticalMinorLinesOn() {
        return verticalMinorLinesOn;
    }

    public boolean isHorizontalMinorLinesOn() {
        return horizontalMinorLinesOn;
    }

    public int getMinorGridLineCount() {
        return minorGridLineCount;
    }

    public int getMinorLineWidth() {
        return minorLineWidth;
    }

    public Color getMinorLineColor() {
        return minorLineColor;
    }

    public int getMinorStipplePattern() {
        return minorStipplePattern;
    }

    public int getMinorStippleFactor() {
        return minorStippleFactor;
    }

    public boolean isBorderOn() {
        return borderOn;
    }

    public void setBorderOn(boolean borderOn) {
        this.borderOn = borderOn;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(Color borderColor) {
        this.borderColor = borderColor;
    }

    public boolean isBackgroundOn() {
        return backgroundOn;
    }

    public void setBackgroundOn(boolean backgroundOn) {
        this.backgroundOn = backgroundOn;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public Color getBackgroundColor2() {
        return backgroundColor2;
    }

    public void setBackgroundColor2(Color backgroundColor2) {
        this.backgroundColor2 = backgroundColor2;
    }

    public boolean isGradientOn() {
        return gradientOn;
    }

    public void setGradientOn(boolean gradientOn) {
        this.gradientOn = gradientOn;
    }

    public int getGradientDirection() {
        return gradientDirection;
    }

    public void setGradientDirection(int gradientDirection) {
        this.gradientDirection = gradientDirection;
    }
}
