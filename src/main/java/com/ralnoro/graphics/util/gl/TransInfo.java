package com.ralnoro.graphics.util.gl;

import java.util.Stack;

/**
 * The transformation state of a channel: the model-view matrix and its stack, the projection
 * matrix and mode, and the viewport. Matrices are 4 by 4, row major, applied to column vectors.
 * Window coordinates are device pixels with y growing downward; the viewport is given with its y
 * measured from the bottom of the drawing surface, as glViewport takes it.
 */
public class TransInfo {
    /** Projection modes: orthographic, perspective and oblique. */
    public static final int ORTHOGRAPHIC = 0, PERSPECTIVE = 1, OBLIQUE = 2;

    double[] modelView = identity();
    double[] projection = identity();
    private final Stack matrixStack = new Stack();
    private int projectionMode = ORTHOGRAPHIC;
    private int vx, vy, vw = 1, vh = 1;
    /** Height of the drawing surface, used to turn the bottom-based viewport into device rows. */
    private int surfaceHeight = -1;

    private final double[] tmp = new double[4];

    static double[] identity() {
        double[] m = new double[16];
        m[0] = m[5] = m[10] = m[15] = 1;
        return m;
    }

    static double[] multiply(double[] a, double[] b) {
        double[] r = new double[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++) {
                double s = 0;
                for (int k = 0; k < 4; k++)
                    s += a[i * 4 + k] * b[k * 4 + j];
                r[i * 4 + j] = s;
            }
        return r;
    }

    /** The inverse of a 4 by 4 matrix, or null when it is singular. */
    static double[] invert(double[] m) {
        double[] a = new double[32];
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++)
                a[i * 8 + j] = m[i * 4 + j];
            a[i * 8 + 4 + i] = 1;
        }
        for (int c = 0; c < 4; c++) {
            int p = c;
            for (int r = c + 1; r < 4; r++)
                if (Math.abs(a[r * 8 + c]) > Math.abs(a[p * 8 + c]))
                    p = r;
            if (Math.abs(a[p * 8 + c]) < 1e-300)
                return null;
            for (int j = 0; j < 8; j++) {
                double t = a[c * 8 + j];
                a[c * 8 + j] = a[p * 8 + j];
                a[p * 8 + j] = t;
            }
            double d = a[c * 8 + c];
            for (int j = 0; j < 8; j++)
                a[c * 8 + j] /= d;
            for (int r = 0; r < 4; r++)
                if (r != c) {
                    double f = a[r * 8 + c];
                    if (f != 0)
                        for (int j = 0; j < 8; j++)
                            a[r * 8 + j] -= f * a[c * 8 + j];
                }
        }
        double[] inv = new double[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                inv[i * 4 + j] = a[i * 8 + 4 + j];
        return inv;
    }

    private void apply(double[] m, Point4 p) {
        for (int i = 0; i < 4; i++)
            tmp[i] = m[i * 4] * p.x + m[i * 4 + 1] * p.y + m[i * 4 + 2] * p.z + m[i * 4 + 3] * p.t;
        p.set(tmp[0], tmp[1], tmp[2], tmp[3]);
    }

    // ---- matrix operations -------------------------------------------------------------------

    public void loadIdentity() {
        modelView = identity();
    }

    public void multMatrix(double[] m) {
        modelView = multiply(modelView, m);
    }

    public void getMatrix(double[] m) {
        System.arraycopy(modelView, 0, m, 0, 16);
    }

    public void pushMatrix() {
        matrixStack.push(modelView.clone());
    }

    public void popMatrix() {
        if (!matrixStack.isEmpty())
            modelView = (double[]) matrixStack.pop();
    }

    public void translate(double x, double y, double z) {
        double[] m = identity();
        m[3] = x;
        m[7] = y;
        m[11] = z;
        multMatrix(m);
    }

    public void scale(double x, double y, double z) {
        double[] m = identity();
        m[0] = x;
        m[5] = y;
        m[10] = z;
        multMatrix(m);
    }

    /** Rotates by angle degrees about the axis (x, y, z). */
    public void rotate(double angle, double x, double y, double z) {
        multMatrix(rotation(angle, x, y, z));
    }

    static double[] rotation(double angle, double x, double y, double z) {
        double l = Math.sqrt(x * x + y * y + z * z);
        double[] m = identity();
        if (l == 0)
            return m;
        x /= l;
        y /= l;
        z /= l;
        double a = Math.toRadians(angle), c = Math.cos(a), s = Math.sin(a), t = 1 - c;
        m[0] = t * x * x + c;
        m[1] = t * x * y - s * z;
        m[2] = t * x * z + s * y;
        m[4] = t * x * y + s * z;
        m[5] = t * y * y + c;
        m[6] = t * y * z - s * x;
        m[8] = t * x * z - s * y;
        m[9] = t * y * z + s * x;
        m[10] = t * z * z + c;
        return m;
    }

    // ---- projection and viewport -------------------------------------------------------------

    public void ortho(double l, double r, double b, double t, double n, double f) {
        projection = orthoMatrix(l, r, b, t, n, f);
        projectionMode = ORTHOGRAPHIC;
    }

    private static double[] orthoMatrix(double l, double r, double b, double t, double n, double f) {
        double[] m = identity();
        m[0] = 2 / (r - l);
        m[3] = -(r + l) / (r - l);
        m[5] = 2 / (t - b);
        m[7] = -(t + b) / (t - b);
        m[10] = -2 / (f - n);
        m[11] = -(f + n) / (f - n);
        return m;
    }

    /** An orthographic projection sheared so that depth moves points by factor along angle degrees. */
    public void oblique(double l, double r, double b, double t, double n, double f, double factor, double angle) {
        double[] shear = identity();
        double a = Math.toRadians(angle);
        shear[2] = factor * Math.cos(a);
        shear[6] = factor * Math.sin(a);
        projection = multiply(orthoMatrix(l, r, b, t, n, f), shear);
        projectionMode = OBLIQUE;
    }

    public void perspective(double fovy, double aspect, double near, double far) {
        double f = 1 / Math.tan(Math.toRadians(fovy) / 2);
        double[] m = new double[16];
        m[0] = f / aspect;
        m[5] = f;
        m[10] = (far + near) / (near - far);
        m[11] = 2 * far * near / (near - far);
        m[14] = -1;
        projection = m;
        projectionMode = PERSPECTIVE;
    }

    /**
     * Loads a viewing transform that looks at the focal point from distance away, turned by
     * azimuth about the y axis, inclined by incline about the x axis and twisted by twist about
     * the line of sight (all in degrees).
     */
    public void polarView(double fx, double fy, double fz, double distance, double azimuth, double incline,
            double twist) {
        loadIdentity();
        translate(0, 0, -distance);
        rotate(-twist, 0, 0, 1);
        rotate(incline, 1, 0, 0);
        rotate(-azimuth, 0, 1, 0);
        translate(-fx, -fy, -fz);
    }

    public int getProjectionMode() {
        return projectionMode;
    }

    public void viewport(int x, int y, int w, int h) {
        vx = x;
        vy = y;
        vw = Math.max(w, 1);
        vh = Math.max(h, 1);
    }

    public void setSurfaceHeight(int h) {
        surfaceHeight = h;
    }

    public int getViewportWidth() {
        return vw;
    }

    public int getViewportHeight() {
        return vh;
    }

    public double[] getViewport() {
        return new double[] {vx, vy, vw, vh};
    }

    private int top() {
        int h = surfaceHeight > 0 ? surfaceHeight : vy + vh;
        return h - (vy + vh);
    }

    // ---- coordinate conversions --------------------------------------------------------------

    public void Object2Eye(Point4 p) {
        apply(modelView, p);
    }

    /** Turns a direction by the model-view rotation and scale (translation is left out). */
    public void Object2EyeNormal(Point4 n) {
        double x = n.x, y = n.y, z = n.z;
        double[] m = modelView;
        n.x = m[0] * x + m[1] * y + m[2] * z;
        n.y = m[4] * x + m[5] * y + m[6] * z;
        n.z = m[8] * x + m[9] * y + m[10] * z;
        n.t = 0;
    }

    /** Object coordinates to window coordinates: x and y in device pixels, z in 0..1. */
    public void Object2Window(Point4 p) {
        p.t = 1;
        apply(modelView, p);
        apply(projection, p);
        if (p.t != 0 && p.t != 1) {
            p.x /= p.t;
            p.y /= p.t;
            p.z /= p.t;
        }
        p.x = vx + (p.x + 1) / 2 * vw;
        p.y = top() + (1 - p.y) / 2 * vh;
        p.z = (p.z + 1) / 2;
        p.t = 1;
    }

    public void Object2Window2(Point4 p) {
        Object2Window(p);
    }

    /** The inverse of Object2Window. */
    public void Window2Object(Point4 p) {
        double nx = (p.x - vx) / vw * 2 - 1;
        double ny = 1 - (p.y - top()) / vh * 2;
        double nz = p.z * 2 - 1;
        double[] inv = invert(multiply(projection, modelView));
        if (inv == null)
            return;
        p.set(nx, ny, nz, 1);
        apply(inv, p);
        if (p.t != 0) {
            p.x /= p.t;
            p.y /= p.t;
            p.z /= p.t;
        }
        p.t = 1;
    }
}
