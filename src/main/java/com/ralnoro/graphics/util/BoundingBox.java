package com.ralnoro.graphics.util;

/**
 * An axis-aligned box in scene space, kept as its minimum and maximum corners. A new box is empty
 * (its minimum above its maximum) until something is added to it.
 */
public class BoundingBox {
    private final Vec3d minimum = new Vec3d();
    private final Vec3d maximum = new Vec3d();

    public BoundingBox() {
        makeEmpty();
    }

    public BoundingBox(BoundingBox b) {
        minimum.set(b.minimum);
        maximum.set(b.maximum);
    }

    public void makeEmpty() {
        setBounds(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE,
                -Double.MAX_VALUE);
    }

    public void setBounds(double xmin, double ymin, double zmin, double xmax, double ymax, double zmax) {
        minimum.set(xmin, ymin, zmin);
        maximum.set(xmax, ymax, zmax);
    }

    public boolean isEmpty() {
        return minimum.x > maximum.x || minimum.y > maximum.y || minimum.z > maximum.z;
    }

    /** The minimum corner itself: changing it changes the box. */
    public Vec3d getMinimum() {
        return minimum;
    }

    /** The maximum corner itself: changing it changes the box. */
    public Vec3d getMaximum() {
        return maximum;
    }

    public Vec3d getCenter() {
        return new Vec3d((minimum.x + maximum.x) / 2, (minimum.y + maximum.y) / 2, (minimum.z + maximum.z) / 2);
    }

    public Vec3d getSize() {
        if (isEmpty())
            return new Vec3d();
        return new Vec3d(maximum.x - minimum.x, maximum.y - minimum.y, maximum.z - minimum.z);
    }

    /** Moves the box so that its centre is (x, y, z), keeping its size. */
    public void setCenter(double x, double y, double z) {
        Vec3d s = getSize();
        setBounds(x - s.x / 2, y - s.y / 2, z - s.z / 2, x + s.x / 2, y + s.y / 2, z + s.z / 2);
    }

    public void setSize(Vec3d size) {
        setSize(size.x, size.y, size.z);
    }

    /** Replaces the box by its intersection with b (empty when they do not meet). */
    public void intersection(BoundingBox b) {
        setBounds(Math.max(minimum.x, b.minimum.x), Math.max(minimum.y, b.minimum.y), Math.max(minimum.z, b.minimum.z),
                Math.min(maximum.x, b.maximum.x), Math.min(maximum.y, b.maximum.y), Math.min(maximum.z, b.maximum.z));
    }

    /** Resizes the box around its centre. */
    public void setSize(double x, double y, double z) {
        Vec3d c = getCenter();
        setBounds(c.x - x / 2, c.y - y / 2, c.z - z / 2, c.x + x / 2, c.y + y / 2, c.z + z / 2);
    }

    public void union(double x, double y, double z) {
        setBounds(Math.min(minimum.x, x), Math.min(minimum.y, y), Math.min(minimum.z, z), Math.max(maximum.x, x),
                Math.max(maximum.y, y), Math.max(maximum.z, z));
    }

    public void union(Vec3d p) {
        union(p.x, p.y, p.z);
    }

    /** Adds the box of the given size centred on center. */
    public void union(Vec3d center, Vec3d size) {
        double hx = Math.abs(size.x) / 2, hy = Math.abs(size.y) / 2, hz = Math.abs(size.z) / 2;
        union(center.x - hx, center.y - hy, center.z - hz);
        union(center.x + hx, center.y + hy, center.z + hz);
    }

    public void union(BoundingBox b) {
        if (b == null || b.isEmpty())
            return;
        union(b.minimum);
        union(b.maximum);
    }

    /**
     * Replaces the box by the box around its eight corners transformed by the 4 by 4 matrix
     * (row major, applied to column vectors).
     */
    public void transform(double[] m) {
        if (isEmpty())
            return;
        double[] c = {minimum.x, minimum.y, minimum.z, maximum.x, maximum.y, maximum.z};
        makeEmpty();
        for (int i = 0; i < 8; i++) {
            double x = c[(i & 1) == 0 ? 0 : 3], y = c[(i & 2) == 0 ? 1 : 4], z = c[(i & 4) == 0 ? 2 : 5];
            double w = m[12] * x + m[13] * y + m[14] * z + m[15];
            if (w == 0)
                w = 1;
            union((m[0] * x + m[1] * y + m[2] * z + m[3]) / w, (m[4] * x + m[5] * y + m[6] * z + m[7]) / w,
                    (m[8] * x + m[9] * y + m[10] * z + m[11]) / w);
        }
    }

    public String toString() {
        return "BoundingBox[" + minimum + " - " + maximum + "]";
    }
}
