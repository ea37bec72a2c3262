package com.ralnoro.graphics.util;

/**
 * The plane through three points.
 */
public class Plane {
    private final Vec3d point;
    private final Vec3d normal;

    public Plane(Vec3d a, Vec3d b, Vec3d c) {
        point = new Vec3d(a);
        Vec3d ab = new Vec3d(b);
        ab.subtract(a);
        Vec3d ac = new Vec3d(c);
        ac.subtract(a);
        normal = ab.cross(ac);
    }

    /**
     * The point of the plane straight below or above (x, y, z), along the y axis; along the x axis
     * for a plane parallel to the y axis.
     */
    public Vec3d project(double x, double y, double z) {
        double d = normal.x * point.x + normal.y * point.y + normal.z * point.z;
        if (normal.y != 0) {
            return new Vec3d(x, (d - normal.x * x - normal.z * z) / normal.y, z);
        }
        if (normal.x != 0) {
            return new Vec3d((d - normal.y * y - normal.z * z) / normal.x, y, z);
        }
        return new Vec3d(x, y, z);
    }
}
