package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;

/**
 * The software rasteriser: plants the pixels of lines and polygons through the channel when the
 * channel renders in software. Colours are flat (the polygon's lit colour); there is no depth
 * buffer, later pixels cover earlier ones.
 */
public class ScanConvert {

    /** Plants a line of the given width from (x0, y0) to (x1, y1) in the start colour. */
    public static void bresenhamLine(State state, int width, int x0, int y0, double z0, Color c0, float a0,
            int x1, int y1, double z1, Color c1, float a1) {
        if (c0 == null)
            return;
        int argb = c0.getRGB();
        int dx = Math.abs(x1 - x0), dy = Math.abs(y1 - y0);
        int sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1;
        int err = dx - dy;
        int half = Math.max(width, 1) / 2;
        int x = x0, y = y0;
        while (true) {
            for (int i = -half; i <= half - (Math.max(width, 1) + 1) % 2; i++) {
                if (dx > dy)
                    state.ch.plant(x, y + i, z0, argb);
                else
                    state.ch.plant(x + i, y, z0, argb);
            }
            if (x == x1 && y == y1)
                break;
            int e2 = 2 * err;
            if (e2 > -dy) {
                err -= dy;
                x += sx;
            }
            if (e2 < dx) {
                err += dx;
                y += sy;
            }
        }
    }

    /** Plants the inside of a (possibly concave) polygon of n window points. */
    public void drawConcavePolygon(State state, int n, Point4[] dscr, Appearance appearance) {
        Color c = appearance.isLightOn && appearance.litColor != null ? appearance.litColor : appearance.color;
        if (c == null || n < 3)
            return;
        Polygon p = new Polygon();
        for (int i = 0; i < n; i++)
            p.addPoint((int) Math.round(dscr[i].x), (int) Math.round(dscr[i].y));
        Rectangle b = p.getBounds();
        float a = appearance.alpha, r = c.getRed() / 255f, g = c.getGreen() / 255f, bl = c.getBlue() / 255f;
        for (int y = b.y; y < b.y + b.height; y++)
            for (int x = b.x; x < b.x + b.width; x++)
                if (p.contains(x, y))
                    state.ch.plant(x, y, dscr[0].z, a, r, g, bl);
    }
}
