package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Vec3d;

/**
 * Connects the points (pointX, pointY, pointZ) of successive value indices with lines, in the
 * given colour, width and stipple, optionally filling below them. Each drawing joins the previous
 * point (beginPoint) to the current one (endPoint). With skipMissing set, a missing point breaks
 * the line; otherwise the line joins across it. depth is the extrusion used for 3D drawing.
 */
public abstract class ALineConnector extends Element {
    public final NumericProperty pointX = new NumericProperty(this, true);
    public final NumericProperty pointY = new NumericProperty(this, true);
    public final NumericProperty pointZ = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final NumericProperty lineWidth = new NumericProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    public final ColorProperty fillColor = new ColorProperty(this, true);

    protected double beginPointX = Double.NaN, beginPointY = Double.NaN, beginPointZ = Double.NaN;
    protected double endPointX = Double.NaN, endPointY = Double.NaN, endPointZ = Double.NaN;
    protected int stipplePattern;
    protected int stippleFactor;
    protected boolean skipMissing;
    protected Vec3d depth = new Vec3d();

    protected ALineConnector(ATransform xform) {
        super(xform);
        lineWidth.setValue(1);
    }

    /** Starts a new line: the first point drawn after init begins it. */
    public void init(AInitAction initAction) {
        super.init(initAction);
        beginPointX = beginPointY = beginPointZ = Double.NaN;
    }

    /** Sets the stipple of the line (glLineStipple pattern and factor; pattern 0 is solid). */
    public void setStipple(int pattern, int factor) {
        stipplePattern = pattern;
        stippleFactor = factor;
    }

    public void setSkipMissing(boolean trueOrFalse) {
        skipMissing = trueOrFalse;
    }

    public boolean isSkipMissing() {
        return skipMissing;
    }

    public void setDepth(Vec3d depth) {
        this.depth = new Vec3d(depth);
    }

    public Vec3d getDepth() {
        return depth;
    }
}
