package com.ralnoro.graphics.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/**
 * Draws the built-in marker symbols. A symbol is chosen by its id from the constants below,
 * repeating every SHAPE_COUNT ids.
 */
public final class Markers {
    public static final int CIRCLE = 0, SQUARE = 1, DIAMOND = 2, TRIANGLE = 3, TRIANGLE_DOWN = 4, PLUS = 5,
            CROSS = 6, STAR = 7;
    static final int SHAPE_COUNT = 8;
    /** The standard symbols, in the order they are given to successive series. */
    public static final int[] SET_STANDARD = {CIRCLE, SQUARE, TRIANGLE, DIAMOND, PLUS, CROSS, TRIANGLE_DOWN, STAR};

    private Markers() {
    }

    /**
     * Draws symbol marker of the given size centred on (x, y): filled in color and outlined in
     * edgeColor (or color when edgeColor is null).
     */
    public static void draw(Graphics g, Color color, Color edgeColor, int marker, int size, int x, int y) {
        if (g == null || marker < 0)
            return;
        int s = Math.max(size, 1);
        int h = s / 2;
        Color edge = edgeColor != null ? edgeColor : color;
        int left = x - h, top = y - h;
        switch (marker % SHAPE_COUNT) {
        case CIRCLE:
            g.setColor(color);
            g.fillOval(left, top, s, s);
            g.setColor(edge);
            g.drawOval(left, top, s - 1, s - 1);
            break;
        case SQUARE:
            g.setColor(color);
            g.fillRect(left, top, s, s);
            g.setColor(edge);
            g.drawRect(left, top, s - 1, s - 1);
            break;
        case DIAMOND:
            polygon(g, color, edge, new int[] {x, x + h, x, x - h}, new int[] {y - h, y, y + h, y});
            break;
        case TRIANGLE:
            polygon(g, color, edge, new int[] {x, x + h, x - h}, new int[] {y - h, y + h, y + h});
            break;
        case TRIANGLE_DOWN:
            polygon(g, color, edge, new int[] {x - h, x + h, x}, new int[] {y - h, y - h, y + h});
            break;
        case PLUS:
            g.setColor(color);
            g.drawLine(x - h, y, x + h, y);
            g.drawLine(x, y - h, x, y + h);
            break;
        case CROSS:
            g.setColor(color);
            g.drawLine(x - h, y - h, x + h, y + h);
            g.drawLine(x - h, y + h, x + h, y - h);
            break;
        default:
            g.setColor(color);
            g.drawLine(x - h, y, x + h, y);
            g.drawLine(x, y - h, x, y + h);
            g.drawLine(x - h, y - h, x + h, y + h);
            g.drawLine(x - h, y + h, x + h, y - h);
            break;
        }
    }

    private static void polygon(Graphics g, Color fill, Color edge, int[] xs, int[] ys) {
        Polygon p = new Polygon(xs, ys, xs.length);
        g.setColor(fill);
        g.fillPolygon(p);
        g.setColor(edge);
        g.drawPolygon(p);
    }
}
