package com.ralnoro.graphics.util.gl;

/**
 * A homogeneous point or direction (x, y, z, t) used by the renderer. t is 1 for a point and 0
 * for a direction; the 3D operations (dot, cross, length, normalize) ignore t.
 */
public class Point4 {
    public double x, y, z, t;

    public Point4() {
        t = 1;
    }

    public Point4(double x, double y, double z, double t) {
        set(x, y, z, t);
    }

    public Point4(Point4 p) {
        set(p);
    }

    public void set(double x, double y, double z, double t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    public void set(Point4 p) {
        set(p.x, p.y, p.z, p.t);
    }

    public Point4 copy() {
        return new Point4(this);
    }

    public void add(Point4 p) {
        x += p.x;
        y += p.y;
        z += p.z;
        t += p.t;
    }

    public void sub(Point4 p) {
        x -= p.x;
        y -= p.y;
        z -= p.z;
        t -= p.t;
    }

    public void scale(double s) {
        x *= s;
        y *= s;
        z *= s;
        t *= s;
    }

    public double dot(Point4 p) {
        return x * p.x + y * p.y + z * p.z;
    }

    /** Replaces this vector by this × p. */
    public void cross(Point4 p) {
        double cx = y * p.z - z * p.y;
        double cy = z * p.x - x * p.z;
        double cz = x * p.y - y * p.x;
        x = cx;
        y = cy;
        z = cz;
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** Scales x, y and z to unit length; a zero vector stays zero. */
    public void normalize() {
        double l = length();
        if (l != 0) {
            x /= l;
            y /= l;
            z /= l;
        }
    }

    public String toString() {
        return "(" + x + ", " + y + ", " + z + ", " + t + ")";
    }
}
