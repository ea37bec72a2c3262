package com.ralnoro.graphics.util;

/**
 * A three-component double vector, used for points, sizes and directions in scene space.
 */
public class Vec3d {
    public double x, y, z;

    public Vec3d() {
    }

    public Vec3d(double x, double y, double z) {
        set(x, y, z);
    }

    public Vec3d(Vec3d v) {
        set(v);
    }

    public static Vec3d getXAxis() {
        return new Vec3d(1, 0, 0);
    }

    public static Vec3d getYAxis() {
        return new Vec3d(0, 1, 0);
    }

    public static Vec3d getZAxis() {
        return new Vec3d(0, 0, 1);
    }

    public static Vec3d getNegativeXAxis() {
        return new Vec3d(-1, 0, 0);
    }

    public static Vec3d getNegativeYAxis() {
        return new Vec3d(0, -1, 0);
    }

    public static Vec3d getNegativeZAxis() {
        return new Vec3d(0, 0, -1);
    }

    /**
     * The slope of the segment from a to b: the change in y over the distance covered in the x-z
     * plane (infinite for a vertical segment).
     */
    public static double gradient(Vec3d a, Vec3d b) {
        double dx = b.x - a.x, dz = b.z - a.z;
        double run = Math.sqrt(dx * dx + dz * dz);
        double rise = Math.abs(b.y - a.y);
        return run == 0 ? Double.POSITIVE_INFINITY : rise / run;
    }

    public void set(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void set(Vec3d v) {
        set(v.x, v.y, v.z);
    }

    public void add(Vec3d v) {
        x += v.x;
        y += v.y;
        z += v.z;
    }

    public void subtract(Vec3d v) {
        x -= v.x;
        y -= v.y;
        z -= v.z;
    }

    public void scale(double s) {
        x *= s;
        y *= s;
        z *= s;
    }

    public double dot(Vec3d v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /** The cross product this × v, as a new vector. */
    public Vec3d cross(Vec3d v) {
        return new Vec3d(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public double length() {
        return Math.sqrt(x * x + y * y + z * z);
    }

    /** Scales to unit length; a zero vector stays zero. */
    public void normalize() {
        double l = length();
        if (l != 0)
            scale(1 / l);
    }

    public boolean equals(Object o) {
        if (!(o instanceof Vec3d))
            return false;
        Vec3d v = (Vec3d) o;
        return x == v.x && y == v.y && z == v.z;
    }

    public int hashCode() {
        return Double.hashCode(x) * 31 * 31 + Double.hashCode(y) * 31 + Double.hashCode(z);
    }

    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
