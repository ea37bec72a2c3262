package com.ralnoro.graphics.util.gtk;

/**
 * A surface through a grid of points (pointX, pointY, pointZ) given row by row, width points to a
 * row, each with its colour. The whole surface is one drawing; the points are initialized by the
 * element itself.
 */
public abstract class ATriangleConnector extends Element {
    public final NumericProperty pointX = new NumericProperty(this, false);
    public final NumericProperty pointY = new NumericProperty(this, false);
    public final NumericProperty pointZ = new NumericProperty(this, false);
    public final ColorProperty color = new ColorProperty(this, false);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    /** The number of points in a row of the grid. */
    protected int width;

    protected ATriangleConnector(ATransform xform) {
        super(xform);
        fillOn.setValue(true);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }
}
