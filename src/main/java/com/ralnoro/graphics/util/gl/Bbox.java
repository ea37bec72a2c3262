/*
 * Tracks the extent of points along three axes, widening it through union; coordinates arrive as
 * doubles and are stored as floats.
 */
package com.ralnoro.graphics.util.gl;

/**
 * An axis-aligned box in object space. An empty box has its minimums above its maximums, so the
 * first union sets both.
 */
public class Bbox {
    public float xmin, ymin, zmin, xmax, ymax, zmax;

    public Bbox() {
        makeEmpty();
    }

    public Bbox(float xmin, float ymin, float zmin, float xmax, float ymax, float zmax) {
        this.xmin = xmin;
        this.ymin = ymin;
        this.zmin = zmin;
        this.xmax = xmax;
        this.ymax = ymax;
        this.zmax = zmax;
    }

    public float getSizeX() {
        // Negative for an empty box: -Float.MAX_VALUE minus Float.MAX_VALUE overflows to negative
        // infinity.
        return xmax - xmin;
    }

    public float getSizeY() {
        return ymax - ymin;
    }

    public void makeEmpty() {
        // With these extreme finite values, the first union of, say, (1, 2, 3) sets both the
        // minimum and the maximum to that point, because any value is below MAX_VALUE and above
        // -MAX_VALUE.
        xmin = ymin = zmin = Float.MAX_VALUE;
        xmax = ymax = zmax = -Float.MAX_VALUE;
    }

    public boolean isEmpty() {
        return xmin > xmax || ymin > ymax || zmin > zmax;
    }

    public void union(Point4 p) {
        union(p.x, p.y, p.z);
    }

    public void union(double x, double y, double z) {
        xmin = (float) Math.min(xmin, x);
        ymin = (float) Math.min(ymin, y);
        zmin = (float) Math.min(zmin, z);
        xmax = (float) Math.max(xmax, x);
        ymax = (float) Math.max(ymax, y);
        zmax = (float) Math.max(zmax, z);
    }

    public String toString() {
        return "Bbox[" + xmin + "," + ymin + "," + zmin + " - " + xmax + "," + ymax + "," + zmax + "]";
    }
}
