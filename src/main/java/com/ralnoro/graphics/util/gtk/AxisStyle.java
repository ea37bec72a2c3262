/*
 * Holds the settings one axis is drawn with, each field starting at a default and read through its
 * getter; nothing here checks a value or draws anything. The text and tick styles are objects of
 * their own, made once for each AxisStyle, so a getter returns the live style and a setter makes
 * this style share the object it is given. The stipple pattern and factor change only together,
 * through setLineStipple.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * How an axis is drawn: its line, tick marks, labels and title, and the spaces between them (in label heights).
 */
public class AxisStyle {

    /** Stipples the axis line (glLineStipple pattern and factor; pattern 0 is solid). */
    public void setLineStipple(int pattern, int factor) {
        // Both values are stored as given, with no range check, and the factor is kept even when
        // the pattern is 0.
        lineStipplePattern = pattern;
        lineStippleFactor = factor;
    }
    /**
     * Each instance starts with its own TextStyle and TickMarkStyle objects, so two new AxisStyles
     * share none of them until a setter hands the same object to both.
     */
    private TextStyle labelStyle = new TextStyle();
    private TextStyle secondaryLabelStyle = new TextStyle();
    private TextStyle titleStyle = new TextStyle();
    private TickMarkStyle majorTickStyle = new TickMarkStyle();
    private TickMarkStyle minorTickStyle = new TickMarkStyle();
    /**
     * By default the axis line, labels, major tick marks and title are drawn, while secondary
     * labels, minor tick marks and thinned ticks are not.
     */
    private boolean axisLineOn = true;
    private Color axisLineColor = Color.black;
    private int lineWidth = 1;
    /**
     * Both start at 0, which by the rule on setLineStipple gives a solid line.
     */
    private int lineStipplePattern;
    private int lineStippleFactor;
    private boolean labelsOn = true;
    private boolean secondaryLabelsOn;
    private boolean majorTickMarksOn = true;
    private boolean minorTickMarksOn;
    private boolean showThinnedTicks;
    private boolean titleOn = true;
    private boolean titleMarkerVisible;
    private int titleMarkerId;
    private int titleMarkerSize = 8;
    private double titleMarkerSpace = 4;
    /**
     * These spaces are fractions of a label height, so with labels 12 units high, titleSpace 0.5
     * comes to 6 units and labelStaggerSpace 0.25 to 3 units.
     */
    private double titleSpace = 0.5;
    private double titleEndSpace = 0.5;
    private double horizontalLabelSpace = 0.5;
    private double verticalLabelSpace = 0.5;
    private double labelStaggerSpace = 0.25;
    /**
     * This value is read only through its getter, so it stays 6 for every instance.
     */
    private int minimumLabelFontSize = 6;

    public TextStyle getLabelStyle() {
        return labelStyle;
    }

    /**
     * The reference itself is stored, so later changes made to that TextStyle through any other
     * holder show here too.
     */
    public void setLabelStyle(TextStyle labelStyle) {
        this.labelStyle = labelStyle;
    }

    public TextStyle getSecondaryLabelStyle() {
        return secondaryLabelStyle;
    }

    public TextStyle getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(TextStyle titleStyle) {
        this.titleStyle = titleStyle;
    }

    /**
     * The held object itself is returned, so changes made to it alter this axis style.
     */
    public TickMarkStyle getMajorTickStyle() {
        return majorTickStyle;
    }

    public void setMajorTickStyle(TickMarkStyle majorTickStyle) {
        this.majorTickStyle = majorTickStyle;
    }

    public TickMarkStyle getMinorTickStyle() {
        return minorTickStyle;
    }

    public void setMinorTickStyle(TickMarkStyle minorTickStyle) {
        this.minorTickStyle = minorTickStyle;
    }

    public boolean isAxisLineOn() {
        return axisLineOn;
    }

    public void setAxisLineOn(boolean axisLineOn) {
        this.axisLineOn = axisLineOn;
    }

    public Color getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(Color axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    /**
     * The width is not checked, so 0 or a negative width is stored as given.
     */
    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineStipplePattern() {
        return lineStipplePattern;
    }

    public int getLineStippleFactor() {
        return lineStippleFactor;
    }

    public boolean isLabelsOn() {
        return labelsOn;
    }

    public void setLabelsOn(boolean labelsOn) {
        this.labelsOn = labelsOn;
    }

    public boolean isSecondaryLabelsOn() {
        return secondaryLabelsOn;
    }

    public boolean isMajorTickMarksOn() {
        return majorTickMarksOn;
    }

    public void setMajorTickMarksOn(boolean majorTickMarksOn) {
        this.majorTickMarksOn = majorTickMarksOn;
    }

    public boolean isMinorTickMarksOn() {
        return minorTickMarksOn;
    }

    public void setMinorTickMarksOn(boolean minorTickMarksOn) {
        this.minorTickMarksOn = minorTickMarksOn;
    }

    public boolean isShowThinnedTicks() {
        return showThinnedTicks;
    }

    public void setShowThinnedTicks(boolean showThinnedTicks) {
        this.showThinnedTicks = showThinnedTicks;
    }

    public boolean isTitleOn() {
        return titleOn;
    }

    public void setTitleOn(boolean titleOn) {
        this.titleOn = titleOn;
    }

    public boolean isTitleMarkerVisible() {
        return titleMarkerVisible;
    }

    public void setTitleMarkerVisible(boolean titleMarkerVisible) {
        this.titleMarkerVisible = titleMarkerVisible;
    }

    public int getTitleMarkerId() {
        return titleMarkerId;
    }

    public void setTitleMarkerId(int titleMarkerId) {
        this.titleMarkerId = titleMarkerId;
    }

    public int getTitleMarkerSize() {
        return titleMarkerSize;
    }

    public void setTitleMarkerSize(int titleMarkerSize) {
        this.titleMarkerSize = titleMarkerSize;
    }

    public double getTitleMarkerSpace() {
        return titleMarkerSpace;
    }

    public double getTitleSpace() {
        return titleSpace;
    }

    public void setTitleSpace(double titleSpace) {
        this.titleSpace = titleSpace;
    }

    public double getTitleEndSpace() {
        return titleEndSpace;
    }

    public void setTitleEndSpace(double titleEndSpace) {
        this.titleEndSpace = titleEndSpace;
    }

    public double getHorizontalLabelSpace() {
        return horizontalLabelSpace;
    }

    public double getVerticalLabelSpace() {
        return verticalLabelSpace;
    }

    public void setVerticalLabelSpace(double verticalLabelSpace) {
        this.verticalLabelSpace = verticalLabelSpace;
    }

    public double getLabelStaggerSpace() {
        return labelStaggerSpace;
    }

    public void setLabelStaggerSpace(double labelStaggerSpace) {
        this.labelStaggerSpace = labelStaggerSpace;
    }

    public int getMinimumLabelFontSize() {
        return minimumLabelFontSize;
    }
}
