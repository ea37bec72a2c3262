package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.Plane;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Joins the points (pointX, pointY, pointZ) of its values into one line, drawn with lineOn, and
 * fills the area between the line and the fill plane (setFillToPlane) with fillOn. The points are
 * joined as given (connection order 0) or sorted by x (1) or y (2). A missing point is left out; with
 * skip missing on it breaks the line instead. Subclasses decide how two points are joined
 * (joinPoints).
 */
public abstract class FilledLineConnector extends ALineConnector {
    public final BooleanProperty lineOn = new BooleanProperty(this, true);
    private Plane fillPlane;
    private int connectionOrder;

    protected FilledLineConnector(ATransform xform) {
        super(xform);
        lineOn.setValue(true);
        fillOn.setValue(false);
    }

    public void setSkipMissingOn(boolean trueOrFalse) {
        setSkipMissing(trueOrFalse);
    }

    public void setFillToPlane(Plane plane) {
        fillPlane = plane;
    }

    /** 0: points joined as given; 1: sorted by x; 2: sorted by y. */
    public void setConnectionOrder(int order) {
        connectionOrder = order;
    }

    public int getConnectionOrder() {
        return connectionOrder;
    }

    /** The points between a and b (both excluded) of the join from a to b, added to path. */
    protected void joinPoints(double[] a, double[] b, List path) {
    }

    /** Draws the line through all the values. */
    public void build(ABuildAction buildAction) {
        int n = Math.max(getValueCount(), 1);
        int[] indices = new int[n];
        for (int i = 0; i < n; i++) {
            indices[i] = i;
        }
        build(buildAction, indices);
    }

    /** Draws the line through the values at indices. */
    public void build(ABuildAction buildAction, int[] indices) {
        boolean named = selectEnabled.getValue();
        if (named) {
            buildAction.pushName(this);
        }
        transform.push(buildAction);
        try {
            transform.apply(buildAction);
            List runs = runs(indices);
            for (int r = 0; r < runs.size(); r++) {
                draw(buildAction, (List) runs.get(r), indices.length > 0 ? indices[0] : 0);
            }
        } catch (MissingValueException e) {
        } finally {
            transform.pop(buildAction);
            if (named) {
                buildAction.popName(this);
            }
        }
    }

    /** The unbroken runs of points, each a list of {x, y, z, value index}. */
    private List runs(int[] indices) {
        List runs = new ArrayList();
        List run = new ArrayList();
        for (int j = 0; j < indices.length; j++) {
            int i = indices[j];
            try {
                run.add(new double[] {pointX.getValue(i), pointY.getValue(i), pointZ.getValue(i), i});
            } catch (MissingValueException e) {
                if (skipMissing && !run.isEmpty()) {
                    runs.add(run);
                    run = new ArrayList();
                }
            }
        }
        if (!run.isEmpty()) {
            runs.add(run);
        }
        if (connectionOrder == 1 || connectionOrder == 2) {
            final int axis = connectionOrder - 1;
            for (int r = 0; r < runs.size(); r++) {
                Object[] points = ((List) runs.get(r)).toArray();
                Arrays.sort(points, new Comparator() {
                    public int compare(Object a, Object b) {
                        return Double.compare(((double[]) a)[axis], ((double[]) b)[axis]);
                    }
                });
                runs.set(r, new ArrayList(Arrays.asList(points)));
            }
        }
        return runs;
    }

    private void draw(ABuildAction buildAction, List run, int styleIndex) throws MissingValueException {
        Channel ch = (Channel) buildAction.getGraphicsContext();
        List path = new ArrayList();
        for (int j = 0; j < run.size(); j++) {
            double[] p = (double[]) run.get(j);
            if (j > 0) {
                joinPoints((double[]) run.get(j - 1), p, path);
            }
            path.add(p);
        }
        buildAction.setValueIndex((int) ((double[]) run.get(0))[3]);
        ch.glPushAttrib(0);
        if (fillOn.getValue(styleIndex) && fillPlane != null && path.size() > 1) {
            ch.glColor(fillColor.getValue(styleIndex));
            ch.glPolygonMode(3);
            ch.glBegin(2);
            for (int j = 0; j < path.size(); j++) {
                double[] p = (double[]) path.get(j);
                ch.glVertex(p[0], p[1], p[2]);
            }
            for (int j = path.size() - 1; j >= 0; j--) {
                double[] p = (double[]) path.get(j);
                Vec3d q = fillPlane.project(p[0], p[1], p[2]);
                ch.glVertex(q.x, q.y, q.z);
            }
            ch.glEnd();
        }
        if (lineOn.getValue(styleIndex) && path.size() > 1) {
            ch.glColor(color.getValue(styleIndex));
            ch.glLineWidth((float) lineWidth.getValue(styleIndex));
            if (stipplePattern != 0) {
                ch.glLineStipple(Math.max(stippleFactor, 1), (short) stipplePattern);
            }
            ch.glBegin(1);
            for (int j = 0; j < path.size(); j++) {
                double[] p = (double[]) path.get(j);
                ch.glVertex(p[0], p[1], p[2]);
            }
            ch.glEnd();
        }
        ch.glPopAttrib();
    }

    /** A connector draws in build; there is nothing to draw for one value alone. */
    public void render(ABuildAction buildAction) throws MissingValueException {
    }
}
