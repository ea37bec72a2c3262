package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

/**
 * A rectangle of sizeX by sizeY placed at (coordX, coordY, coordZ). origin says which point of the
 * rectangle is at the coordinates: 0 its centre, 1 the middle of its top edge, 2 the middle of its
 * bottom edge, 3 the middle of its left edge, 4 the middle of its right edge, 5 its top left corner.
 */
public abstract class ARectangle extends Element {
    public final NumericProperty sizeX = new NumericProperty(this, true);
    public final NumericProperty sizeY = new NumericProperty(this, true);
    public final NumericProperty coordX = new NumericProperty(this, true);
    public final NumericProperty coordY = new NumericProperty(this, true);
    public final NumericProperty coordZ = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final BooleanProperty edgeOn = new BooleanProperty(this, true);
    public final BooleanProperty fillOn = new BooleanProperty(this, true);
    public final IntegerProperty edgeWidth = new IntegerProperty(this, true);
    public final IntegerProperty origin = new IntegerProperty(this, true);
    private boolean twoD;

    protected ARectangle(ATransform xform) {
        super(xform);
        sizeX.setValue(1);
        sizeY.setValue(1);
        fillOn.setValue(true);
        edgeWidth.setValue(1);
    }

    /** Drawn as a window-aligned rectangle in the z = 0 plane when set. */
    public void set2D(boolean trueOrFalse) {
        twoD = trueOrFalse;
    }

    public boolean is2D() {
        return twoD;
    }

    /** The centre of a rectangle of size sX by sY whose origin point is at (cX, cY, cZ). */
    public static void computeCenter(double sX, double sY, double cX, double cY, double cZ, int origin, Vec3d center) {
        double x1, y1;
        switch (origin) {
        case 1:
            x1 = cX - sX / 2;
            y1 = cY - sY;
            break;
        case 2:
            x1 = cX - sX / 2;
            y1 = cY;
            break;
        case 3:
            x1 = cX;
            y1 = cY - sY / 2;
            break;
        case 4:
            x1 = cX - sX;
            y1 = cY - sY / 2;
            break;
        case 5:
            x1 = cX;
            y1 = cY - sY;
            break;
        default:
            x1 = cX - sX / 2;
            y1 = cY - sY / 2;
        }
        center.set(x1 + sX / 2, y1 + sY / 2, cZ);
    }

    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException {
        int i = bBoxAction.getValueIndex();
        Vec3d size = bBoxAction.pt1, center = bBoxAction.pt2;
        size.set(sizeX.getValue(i), sizeY.getValue(i), 0);
        computeCenter(size.x, size.y, coordX.getValue(i), coordY.getValue(i), coordZ.getValue(i), origin.getValue(i),
                center);
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(center, size);
    }
}
