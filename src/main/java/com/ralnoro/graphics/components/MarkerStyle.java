package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

import java.awt.Color;

/**
 * The MarkerStyle class is a JavaBean component for configuring the markers of data points: the
 * symbol (a marker type of the renderer, -1 for none), colour, size, visibility, and how the
 * markers of a series are joined (interpolation) and in which order.
 */
public class MarkerStyle extends ModelBase {
    private static final BaseLength DEFAULT_SIZE = new BaseLength(7.0, "px");

    /**
     * The marker symbols the styles use, with their names in reports ("Dot", "Cone", "Cube",
     * "Prism", "L"; the others are named by their code, such as "Symbol23").
     */
    public static final ConstantCollection SYMBOL = new ConstantCollection(null, new ConstantCollection.Element[] {
        new ConstantCollection.Element(16, "SYMBOL_16", "Dot"),
        new ConstantCollection.Element(17, "SYMBOL_17", "Symbol17"),
        new ConstantCollection.Element(18, "SYMBOL_18", "Cone"),
        new ConstantCollection.Element(19, "SYMBOL_19", "Cube"),
        new ConstantCollection.Element(20, "SYMBOL_20", "Symbol20"),
        new ConstantCollection.Element(21, "SYMBOL_21", "Symbol21"),
        new ConstantCollection.Element(22, "SYMBOL_22", "Symbol22"),
        new ConstantCollection.Element(23, "SYMBOL_23", "Symbol23"),
        new ConstantCollection.Element(33, "SYMBOL_33", "Symbol33"),
        new ConstantCollection.Element(34, "SYMBOL_34", "Symbol34"),
        new ConstantCollection.Element(38, "SYMBOL_38", "Symbol38"),
        new ConstantCollection.Element(53, "SYMBOL_53", "Prism"),
        new ConstantCollection.Element(106, "SYMBOL_106", "Symbol106"),
        new ConstantCollection.Element(118, "SYMBOL_118", "Symbol118"),
        new ConstantCollection.Element(121, "SYMBOL_121", "Symbol121"),
        new ConstantCollection.Element(122, "SYMBOL_122", "Symbol122"),
        new ConstantCollection.Element(123, "SYMBOL_123", "Symbol123"),
        new ConstantCollection.Element(134, "SYMBOL_134", "L"),
        new ConstantCollection.Element(148, "SYMBOL_148", "Symbol148")
    });

    private int symbol = 16;
    private Color color = Color.black;
    private BaseLength size = DEFAULT_SIZE;
    private boolean visible = true;
    private int interpolation = 40002;
    private int connectionOrder = 40100;

    public MarkerStyle() {
    }

    public MarkerStyle(int newSymbol) {
        symbol = newSymbol;
    }

    public MarkerStyle(int newSymbol, Color newColor) {
        symbol = newSymbol;
        if (newColor != null) {
            color = newColor;
        }
    }

    public final void apply(MarkerStyle theOtherObject) {
        if (theOtherObject == null) {
            return;
        }
        symbol = theOtherObject.symbol;
        color = theOtherObject.color;
        size = theOtherObject.size;
        visible = theOtherObject.visible;
        interpolation = theOtherObject.interpolation;
        connectionOrder = theOtherObject.connectionOrder;
        firePropertyChange("", null, this);
    }

    public int getSymbol() {
        return symbol;
    }

    public void setSymbol(int newSymbol) {
        int old = symbol;
        symbol = newSymbol;
        firePropertyChange("symbol", old, newSymbol);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color newColor) throws IllegalArgumentException {
        if (newColor == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        Color old = color;
        color = newColor;
        firePropertyChange("color", old, newColor);
    }

    public BaseLength getSize() {
        return size;
    }

    public void setSize(BaseLength newSize) throws IllegalArgumentException {
        if (newSize == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }
        BaseLength old = size;
        size = newSize;
        firePropertyChange("size", old, newSize);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean newVisible) {
        boolean old = visible;
        visible = newVisible;
        firePropertyChange("visible", old, newVisible);
    }

    /**
     * How the markers of a series are joined: 40000 not at all, 40002 by straight lines, 40003,
     * 40004 and 40005 by steps, 40006 by a spline, 40007 by needles.
     */
    public int getInterpolation() {
        return interpolation;
    }

    public void setInterpolation(int newInterpolation) {
        int old = interpolation;
        interpolation = newInterpolation;
        firePropertyChange("interpolation", old, newInterpolation);
    }

    /** The order in which markers are joined: 40100 as given, 40101 and 40102 sorted by x or y. */
    public int getConnectionOrder() {
        return connectionOrder;
    }

    public void setConnectionOrder(int newConnectionOrder) {
        int old = connectionOrder;
        connectionOrder = newConnectionOrder;
        firePropertyChange("connectionOrder", old, newConnectionOrder);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        MarkerStyle arg = (MarkerStyle) obj;
        return symbol == arg.symbol && visible == arg.visible && interpolation == arg.interpolation
            && connectionOrder == arg.connectionOrder && Util.equal(color, arg.color)
            && Util.equal(size, arg.size) && super.equals(arg);
    }

    public int hashCode() {
        return getClass().getName().hashCode();
    }
}
