/*
 * Collects vertices one at a time through vertex, each taking the channel's current colour, alpha
 * and edge flag, and keeps their storage for reuse after removeAll. computeScreen must run after
 * the vertices are given and before render or pick. It fills dscr, the rounded xpoints and
 * ypoints, the window bounding box and the depth range, using the channel's transform. render then
 * draws the vertices as an open polyline in the first vertex's colour, unless the channel is
 * selecting or in feedback mode, where pick or the bounding box is used instead. copyInit gives a
 * clone its own arrays and points.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * A shape given by a list of vertices in object coordinates. computeScreen maps them to window
 * coordinates (dscr, and rounded into xpoints and ypoints). An edge whose start vertex was given
 * with the edge flag off is listed in falseEdgeFlagIndex and is not outlined.
 */
class VertexSet extends Shape {
    Point4[] vertex = new Point4[0];
    int vertexCount;
    Color[] colorPerVertex = new Color[0];
    float[] alphaPerVertex = new float[0];
    Point4[] dscr = new Point4[0];
    int[] xpoints = new int[0];
    int[] ypoints = new int[0];
    Point4 normal = new Point4();
    int[] falseEdgeFlagIndex = new int[0];
    int falseEdgeFlagCount;
    double zmin, zmax;

    VertexSet() {
    }

    private void ensureCapacity(int n) {
        if (vertex.length >= n)
            return;
        // Growth at least doubles, plus four so that an empty set starts with four slots: from
        // length 0 with n of 1, size is max(1, 4) = 4; from length 4 with n of 5, size is 12.
        int size = Math.max(n, vertex.length * 2 + 4);
        Point4[] v = new Point4[size];
        System.arraycopy(vertex, 0, v, 0, vertexCount);
        Point4[] d = new Point4[size];
        System.arraycopy(dscr, 0, d, 0, Math.min(dscr.length, size));
        // Every slot gets a point, so vertex and computeScreen can call set on any index below the
        // capacity without a null check.
        for (int i = 0; i < size; i++) {
            if (v[i] == null)
                v[i] = new Point4();
            if (d[i] == null)
                d[i] = new Point4();
        }
        vertex = v;
        dscr = d;
        Color[] c = new Color[size];
        System.arraycopy(colorPerVertex, 0, c, 0, vertexCount);
        colorPerVertex = c;
        float[] a = new float[size];
        System.arraycopy(alphaPerVertex, 0, a, 0, vertexCount);
        alphaPerVertex = a;
        // The rounded coordinates are not copied because computeScreen rewrites them for each
        // vertex before they are read.
        xpoints = new int[size];
        ypoints = new int[size];
    }

    /** Adds a vertex with the current colour, alpha and edge flag of the channel. */
    void vertex(Channel ch, double x, double y, double z) {
        State state = ch.getState();
        ensureCapacity(vertexCount + 1);
        vertex[vertexCount].set(x, y, z, 1);
        colorPerVertex[vertexCount] = state.color;
        alphaPerVertex[vertexCount] = state.alpha;
        // The shape's colour and alpha, which render uses for the whole line, come from the first
        // vertex only.
        if (vertexCount == 0) {
            color = state.color;
            alpha = state.alpha;
        }
        if (!state.edgeFlag) {
            // The index list grows the same way as the vertex arrays, to count * 2 + 4 entries.
            if (falseEdgeFlagIndex.length <= falseEdgeFlagCount) {
                int[] f = new int[falseEdgeFlagCount * 2 + 4];
                System.arraycopy(falseEdgeFlagIndex, 0, f, 0, falseEdgeFlagCount);
                falseEdgeFlagIndex = f;
            }
            falseEdgeFlagIndex[falseEdgeFlagCount++] = vertexCount;
        }
        vertexCount++;
    }

    public void removeAll() {
        // Only the counts are reset; the arrays and points stay allocated and are overwritten by
        // later vertex calls.
        vertexCount = 0;
        falseEdgeFlagCount = 0;
    }

    public int getVertexCount(State state) {
        return vertexCount;
    }

    public Point4[] getScreenCoords(State state) {
        return dscr;
    }

    double getDepth() {
        return zmax;
    }

    void computeScreen(Channel ch) {
        super.computeScreen(ch);
        TransInfo tr = ch.trans;
        int xmin = Integer.MAX_VALUE, ymin = Integer.MAX_VALUE, xmax = Integer.MIN_VALUE, ymax = Integer.MIN_VALUE;
        zmin = Double.MAX_VALUE;
        zmax = -Double.MAX_VALUE;
        for (int i = 0; i < vertexCount; i++) {
            Point4 d = dscr[i];
            d.set(vertex[i]);
            tr.Object2Window(d);
            xpoints[i] = (int) Math.round(d.x);
            ypoints[i] = (int) Math.round(d.y);
            xmin = Math.min(xmin, xpoints[i]);
            ymin = Math.min(ymin, ypoints[i]);
            xmax = Math.max(xmax, xpoints[i]);
            ymax = Math.max(ymax, ypoints[i]);
            zmin = Math.min(zmin, d.z);
            zmax = Math.max(zmax, d.z);
        }
        // With no vertices the shape is marked clipped, so render skips it and pick returns false;
        // super.computeScreen has just cleared clip for every other case.
        if (vertexCount == 0) {
            clip = true;
            bbox.setBounds(0, 0, 0, 0);
        } else {
            // The bounds are inclusive pixels, hence the + 1: x running from 3 to 7 gives a width
            // of 5.
            bbox.setBounds(xmin, ymin, xmax - xmin + 1, ymax - ymin + 1);
        }
    }

    public void render(State state, Graphics g) {
        if (clip || vertexCount == 0 || g == null)
            return;
        Rectangle orig = state.applyWorldClip(g, clipRect);
        if (!doPick(state, g) && !doFeedback(state, g)) {
            g.setColor(color);
            // No closing edge is drawn from the last point back to the first.
            g.drawPolyline(xpoints, ypoints, vertexCount);
        }
        state.clearWorldClip(g, clipRect, orig);
    }

    public boolean pick(State state, Graphics g, Rectangle aperture) {
        return !clip && apertureIntersectsPolygon(state, aperture, xpoints, ypoints, vertexCount,
                falseEdgeFlagIndex, falseEdgeFlagCount);
    }

    void copyInit(Shape s) {
        super.copyInit(s);
        VertexSet v = (VertexSet) s;
        v.vertex = new Point4[vertex.length];
        v.dscr = new Point4[dscr.length];
        for (int i = 0; i < vertex.length; i++) {
            v.vertex[i] = vertex[i].copy();
            v.dscr[i] = dscr[i].copy();
        }
        v.colorPerVertex = colorPerVertex.clone();
        v.alphaPerVertex = alphaPerVertex.clone();
        v.xpoints = xpoints.clone();
        v.ypoints = ypoints.clone();
        v.normal = normal.copy();
        v.falseEdgeFlagIndex = falseEdgeFlagIndex.clone();
    }

    /** True if (x, y) lies inside the polygon of n points. */
    static boolean inside(int x, int y, int[] xp, int[] yp, int n, int[] falseEdges, int falseEdgeCount,
            State state) {
        // Works on the rounded window points; fewer than three points enclose no area, so the
        // answer is false.
        return n > 2 && new Polygon(xp, yp, n).contains(x, y);
    }

    /**
     * True if the aperture meets the polygon (three or more points), the polyline (two points) or
     * the point.
     */
    static boolean apertureIntersectsPolygon(State state, Rectangle aperture, int[] xp, int[] yp, int n,
            int[] falseEdges, int falseEdgeCount) {
        if (n <= 0)
            return false;
        if (n == 1)
            return aperture.contains(xp[0], yp[0]);
        // The area test covers the closing side of a polygon; the loop below checks each
        // consecutive segment, and that loop alone decides a two-point set.
        if (n > 2 && new Polygon(xp, yp, n).intersects(aperture))
            return true;
        for (int i = 0; i + 1 < n; i++) {
            if (new Line2D.Double(xp[i], yp[i], xp[i + 1], yp[i + 1]).intersects(aperture))
                return true;
        }
        return false;
    }
}
