package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * A cone standing on the x-z plane: a base of bottomRadius and a height along y, drawn with
 * precision sides. origin places it like ABox: 0 centred, 1 its left side at the origin, 2 its
 * right side, 3 its base, 4 its apex. The points of a unit circle for the current precision are
 * kept in x and z, shared by all cones and cylinders.
 */
public abstract class ACone extends Element {
    public final NumericProperty bottomRadius = new NumericProperty(this, true);
    public final NumericProperty height = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    public final BooleanProperty sideVisible = new BooleanProperty(this, true);
    public final BooleanProperty bottomVisible = new BooleanProperty(this, true);
    public final IntegerProperty origin = new IntegerProperty(this, true);
    public final IntegerProperty precision = new IntegerProperty(this, true);

    /** The unit circle points (x[i], z[i]) for lastPrecision sides, the first repeated at the end. */
    protected static double[] x, z;
    protected static int lastPrecision;

    protected ACone(ATransform xform) {
        super(xform);
        bottomRadius.setValue(0.5);
        height.setValue(1);
        fillOn.setValue(true);
        sideVisible.setValue(true);
        bottomVisible.setValue(true);
        precision.setValue(16);
    }

    protected static synchronized void calculatePoints(int precision) {
        int n = Math.max(precision, 3);
        double[] px = new double[n + 1], pz = new double[n + 1];
        for (int i = 0; i <= n; i++) {
            double a = 2 * Math.PI * i / n;
            px[i] = Math.cos(a);
            pz[i] = Math.sin(a);
        }
        x = px;
        z = pz;
    }

    /** The centre of a cone or cylinder of the given radius and height placed by origin. */
    protected static void computeCenter(double radius, double height, int origin, Vec3d center) {
        ABox.computeCenter(2 * radius, height, 2 * radius, origin, center);
    }

    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        int i = bBoxAction.getValueIndex();
        double r = bottomRadius.getValue(i), h = height.getValue(i);
        Vec3d size = bBoxAction.pt1, center = bBoxAction.pt2;
        size.set(2 * r, h, 2 * r);
        computeCenter(r, h, origin.getValue(i), center);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(center, size);
    }
}
