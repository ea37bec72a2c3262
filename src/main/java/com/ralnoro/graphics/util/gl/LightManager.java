package com.ralnoro.graphics.util.gl;

import java.awt.Color;

/**
 * The lights of a channel (glLight) and the shading of lit polygons: an ambient term plus a
 * diffuse term from one directional light.
 */
public class LightManager {
    /** Light parameters: 0 ambient, 1 diffuse, 2 specular (rgb), 3 direction. */
    private final double[][] params = {{0.2, 0.2, 0.2}, {0.8, 0.8, 0.8}, {0, 0, 0}, {0, 0, 1}};

    public void setLight(int parameter, double[] values) {
        if (parameter >= 0 && parameter < params.length && values != null)
            params[parameter] = values.clone();
    }

    /**
     * Shades color for a surface at point p (eye space) with normal n, seen from eye. The light
     * shines along its direction toward the scene.
     */
    public Color computeColor(Point4 p, Point4 n, Point4 eye, Color color) {
        if (color == null)
            return null;
        double[] d = params[3];
        double l = Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]);
        double nl = l == 0 ? 1 : Math.abs(n.x * d[0] + n.y * d[1] + n.z * d[2]) / l;
        float[] c = color.getRGBComponents(null);
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            double v = c[i] * (params[0][i] + params[1][i] * nl);
            out[i] = (float) Math.max(0, Math.min(1, v));
        }
        return new Color(out[0], out[1], out[2], c[3]);
    }
}
