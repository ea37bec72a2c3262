/*
 * Holds the drawing settings for a piece of text as plain mutable fields, each with a getter and
 * setter. No setter checks its argument, and nothing here draws text. Defaults are 12-point plain
 * Dialog in black, unrotated, left and baseline justified, and visible. The background, the shadow
 * and all four fitting options start off.
 */
package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Font;

/**
 * How text is drawn: font, colour, angle (degrees), justification (horizontal 0 left, 1 centre, 2
 * right; vertical 0 top, 1 centre, 2 baseline, 3 bottom), background, shadow, and the fitting
 * methods an axis may use for its labels (stagger, split, truncate, fit by shrinking).
 */
public class TextStyle {
    /**
     * Each new TextStyle starts with its own Font, but setFont stores whatever object the caller
     * gives, including null.
     */
    private Font font = new Font("Dialog", Font.PLAIN, 12);
    private Color color = Color.black;
    private double angle;
    private int horizontalJustification;
    private int verticalJustification = 2;
    /**
     * No default colour: it stays null until set, independently of backgroundOn.
     */
    private Color backgroundColor;
    private boolean backgroundOn;
    private boolean visible = true;
    private boolean shadowOn;
    /**
     * The shadow colour, offsets and softness keep their defaults (gray, 2 by 2, 1.0) while
     * shadowOn is false, so switching the shadow on uses them unless changed.
     */
    private Color shadowColor = Color.gray;
    private int shadowOffsetX = 2;
    private int shadowOffsetY = 2;
    private float shadowSoftness = 1.0f;
    private boolean stagger;
    private boolean split;
    private boolean truncate;
    private boolean fit;

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public double getAngle() {
        return angle;
    }

    /**
     * Any double is stored as given; values outside 0 to 360 are not wrapped.
     */
    public void setAngle(double angle) {
        this.angle = angle;
    }

    public int getHorizontalJustification() {
        return horizontalJustification;
    }

    /**
     * Expected 0, 1 or 2 for left, centre or right; other values are stored unchanged.
     */
    public void setHorizontalJustification(int horizontalJustification) {
        this.horizontalJustification = horizontalJustification;
    }

    public int getVerticalJustification() {
        return verticalJustification;
    }

    /**
     * Expected 0 to 3 for top, centre, baseline or bottom; the default 2 is baseline.
     */
    public void setVerticalJustification(int verticalJustification) {
        this.verticalJustification = verticalJustification;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public boolean isBackgroundOn() {
        return backgroundOn;
    }

    public void setBackgroundOn(boolean backgroundOn) {
        this.backgroundOn = backgroundOn;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isShadowOn() {
        return shadowOn;
    }

    public void setShadowOn(boolean shadowOn) {
        this.shadowOn = shadowOn;
    }

    public Color getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(Color shadowColor) {
        this.shadowColor = shadowColor;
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
        // Stored as given; no range is enforced.
        this.shadowSoftness = shadowSoftness;
    }

    public boolean isStagger() {
        return stagger;
    }

    public void setStagger(boolean stagger) {
        // Stagger, split, truncate and fit are independent flags, so any combination may be on at
        // once.
        this.stagger = stagger;
    }

    public boolean isSplit() {
        return split;
    }

    public void setSplit(boolean split) {
        this.split = split;
    }

    public boolean isTruncate() {
        return truncate;
    }

    public void setTruncate(boolean truncate) {
        this.truncate = truncate;
    }

    public boolean isFit() {
        return fit;
    }

    public void setFit(boolean fit) {
        this.fit = fit;
    }
}
