package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A closed body made of polygons, such as an extruded polygon. The faces are drawn from the
 * farthest to the nearest so that near faces cover far ones.
 */
class Solid extends Primitive {
    private final List faces = new ArrayList();
    private final List caps = new ArrayList();

    /** Adds a side face. */
    void addPolygon(J3Polygon p) {
        faces.add(p);
    }

    /** Adds an end face (the front or back of an extrusion). */
    void addPolygon2(J3Polygon p) {
        caps.add(p);
    }

    void end(Channel ch) {
    }

    private List all() {
        List l = new ArrayList(caps);
        l.addAll(faces);
        return l;
    }

    void computeScreen(Channel ch) {
        for (Object o : all())
            ((J3Polygon) o).computeScreen(ch);
    }

    double getDepth() {
        double d = -Double.MAX_VALUE;
        for (Object o : all())
            d = Math.max(d, ((J3Polygon) o).getDepth());
        return d;
    }

    public void render(State state, Graphics g) {
        List l = all();
        Collections.sort(l, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(((J3Polygon) b).getScreenCenter().z, ((J3Polygon) a).getScreenCenter().z);
            }
        });
        for (Object o : l)
            ((J3Polygon) o).render(state, g);
    }

    public boolean pick(State state, Graphics g, Rectangle aperture) {
        for (Object o : all())
            if (((J3Polygon) o).pick(state, g, aperture))
                return true;
        return false;
    }
}
