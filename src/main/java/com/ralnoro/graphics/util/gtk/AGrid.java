package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

/**
 * A rectangular grid of width by height in a plane given by its normal (x, y or z), with lines at
 * the offsets of verticalLineOffset and horizontalLineOffset. An unconnected offset is a spacing:
 * lines are drawn every offset. Horizontal lines outside yClipStart..yClipEnd are left out.
 */
public abstract class AGrid extends Element {
    public final NumericProperty verticalLineOffset = new NumericProperty(this, false);
    public final NumericProperty horizontalLineOffset = new NumericProperty(this, false);
    public final NumericProperty yClipStart = new NumericProperty(this, false);
    public final NumericProperty yClipEnd = new NumericProperty(this, false);

    protected GridStyle style = new GridStyle();
    protected Vec3d normal = Vec3d.getZAxis();
    protected double width = 1;
    protected double height = 1;
    protected double horizontalOrigin;
    protected double verticalOrigin;
    protected double backgroundHorizontalOrigin;
    protected double backgroundVerticalOrigin;
    /** The numbers of connected line offsets, counted by init. */
    protected int verticalLineCount;
    protected int horizontalLineCount;

    protected AGrid(ATransform xform) {
        super(xform);
        yClipStart.setValue(-Double.MAX_VALUE);
        yClipEnd.setValue(Double.MAX_VALUE);
    }

    public void init(AInitAction initAction) {
        super.init(initAction);
        initAction.pushValueCount();
        verticalLineOffset.init(initAction);
        verticalLineCount = Math.max(initAction.getValueCount(), 0);
        initAction.popValueCount();
        initAction.pushValueCount();
        horizontalLineOffset.init(initAction);
        horizontalLineCount = Math.max(initAction.getValueCount(), 0);
        initAction.popValueCount();
    }

    public void setNormal(Vec3d normal) {
        this.normal = new Vec3d(normal);
    }

    public Vec3d getNormal() {
        return normal;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getHeight() {
        return height;
    }

    public void setHorizontalOrigin(double origin) {
        horizontalOrigin = origin;
    }

    public void setVerticalOrigin(double origin) {
        verticalOrigin = origin;
    }

    public void setBackgroundHorizontalOrigin(double origin) {
        backgroundHorizontalOrigin = origin;
    }

    public void setBackgroundVerticalOrigin(double origin) {
        backgroundVerticalOrigin = origin;
    }

    public void setStyle(GridStyle style) {
        if (style != null)
            this.style = style;
    }

    public GridStyle getStyle() {
        return style;
    }
}
