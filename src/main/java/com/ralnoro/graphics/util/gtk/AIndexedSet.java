package com.ralnoro.graphics.util.gtk;

/**
 * A shape through a list of vertices: coordX, coordY and coordZ give the coordinates of the
 * vertices, and coordIndex the vertices of the shape, in order (all the vertices, in order, when it
 * is not connected). The shape is drawn once, in color.
 */
public abstract class AIndexedSet extends Element {
    public final NumericProperty coordX = new NumericProperty(this, false);
    public final NumericProperty coordY = new NumericProperty(this, false);
    public final NumericProperty coordZ = new NumericProperty(this, false);
    public final IntegerProperty coordIndex = new IntegerProperty(this, false);
    public final ColorProperty color = new ColorProperty(this, false);

    protected AIndexedSet(ATransform xform) {
        super(xform);
    }

    /** The coordinates {x, y, z} of the vertices of the shape that are not missing. */
    protected double[][] getVertices() {
        int n;
        boolean indexed = coordIndex.isConnected();
        AInitAction ia = new AInitAction();
        if (indexed) {
            coordIndex.init(ia);
        } else {
            coordX.init(ia);
            coordY.init(ia);
            coordZ.init(ia);
        }
        n = Math.max(ia.getValueCount(), 0);
        java.util.List l = new java.util.ArrayList();
        for (int j = 0; j < n; j++) {
            try {
                int v = indexed ? coordIndex.getValue(j) : j;
                l.add(new double[] {coordX.getValue(v), coordY.getValue(v), coordZ.getValue(v)});
            } catch (MissingValueException e) {
            }
        }
        return (double[][]) l.toArray(new double[l.size()][]);
    }
}
