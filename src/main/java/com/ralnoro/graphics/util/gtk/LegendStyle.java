/*
 * Keeps a legend's drawing settings as mutable fields behind getters and setters. Each setter
 * stores its argument as given, with no range checks and no derived values. Defaults give a shown
 * title above the entries, a plain border of width 1, no background, 4-pixel margins, square
 * swatches and markers of size 8.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * How a legend is drawn: the label and title text; the title (shown or not, its marker, and its
 * position: 0 above, 1 below, 2 left, 3 right of the entries); the background; the border (style
 * 0 plain, 2 with a shadow of the given offset; its line width); the margins around the entries
 * (pixels); the colour swatches (shape policy 1 makes them twice as wide as tall, otherwise
 * square), and the marker size and edge colour.
 */
public class LegendStyle {
    /**
     * Both text styles are held by reference. The getters return the stored TextStyle, so editing
     * it changes this legend, and the setters replace it with whatever is passed, including null.
     */
    private TextStyle labelStyle = new TextStyle();
    private TextStyle titleStyle = new TextStyle();
    /**
     * The title is shown by default; setTitlePosition accepts any int, not only 0 to 3.
     */
    private boolean titleOn = true;
    /**
     * The title marker is hidden by default, and its id (0) and size (8) are stored separately
     * from the entry markerSize.
     */
    private boolean titleMarkerVisible;
    private int titleMarkerId;
    private int titleMarkerSize = 8;
    private int titlePosition;
    private boolean backgroundOn;
    private Color backgroundColor = Color.white;
    /**
     * The border starts on in style 0, which is plain, so the shadow offsets of 3 and 3 pixels and
     * the softness of 1 below are meant for style 2.
     */
    private boolean borderOn = true;
    private int borderStyle;
    private float borderLineWidth = 1.0f;
    private int shadowOffsetX = 3;
    private int shadowOffsetY = 3;
    private float shadowSoftness = 1.0f;
    /**
     * The margins are doubles, so fractional pixel margins are kept as set.
     */
    private double verticalMargin = 4;
    private double horizontalMargin = 4;
    /**
     * Policy 0 by default gives square swatches, and so does any value other than 1.
     */
    private int shapePolicy;
    private int markerSize = 8;
    /**
     * No edge colour is set by default; the field stays null until setMarkerEdgeColor is called.
     */
    private Color markerEdgeColor;

    public TextStyle getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(TextStyle labelStyle) {
        this.labelStyle = labelStyle;
    }

    public TextStyle getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(TextStyle titleStyle) {
        this.titleStyle = titleStyle;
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

    public int getTitlePosition() {
        return titlePosition;
    }

    public void setTitlePosition(int titlePosition) {
        this.titlePosition = titlePosition;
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

    public boolean isBorderOn() {
        return borderOn;
    }

    public void setBorderOn(boolean borderOn) {
        this.borderOn = borderOn;
    }

    public int getBorderStyle() {
        return borderStyle;
    }

    public void setBorderStyle(int borderStyle) {
        this.borderStyle = borderStyle;
    }

    public float getBorderLineWidth() {
        return borderLineWidth;
    }

    public void setBorderLineWidth(float borderLineWidth) {
        this.borderLineWidth = borderLineWidth;
    }

    public int getShadowOffsetX() {
        return shadowOffsetX;
    }

    public void setShadowOffsetX(int shadowOffsetX) {
        this.shadowOffsetX = shadowOffsetX;
    }

    public int getShadowOffsetY() {
        return shadowOffsetY;
    }

    public void setShadowOffsetY(int shadowOffsetY) {
        this.shadowOffsetY = shadowOffsetY;
    }

    public float getShadowSoftness() {
        return shadowSoftness;
    }

    public void setShadowSoftness(float shadowSoftness) {
        this.shadowSoftness = shadowSoftness;
    }

    public double getVerticalMargin() {
        return verticalMargin;
    }

    public void setVerticalMargin(double verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public double getHorizontalMargin() {
        return horizontalMargin;
    }

    public void setHorizontalMargin(double horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public int getShapePolicy() {
        return shapePolicy;
    }

    public void setShapePolicy(int shapePolicy) {
        this.shapePolicy = shapePolicy;
    }

    public int getMarkerSize() {
        return markerSize;
    }

    public void setMarkerSize(int markerSize) {
        this.markerSize = markerSize;
    }

    public Color getMarkerEdgeColor() {
        return markerEdgeColor;
    }

    public void setMarkerEdgeColor(Color markerEdgeColor) {
        this.markerEdgeColor = markerEdgeColor;
    }
}
