package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

/**
 * A data tip: a box of "label: value" lines, drawn in the foreground colour on the background
 * colour, with a border in the foreground colour.
 */
public class Probe {
    private static final int MARGIN = 3;
    private final List labels = new ArrayList();
    private final List values = new ArrayList();
    private Font font = new Font("SansSerif", Font.PLAIN, 11);
    private Color foregroundColor = Color.black;
    private Color backgroundColor = new Color(255, 255, 225);
    private int viewportX, viewportY, viewportWidth, viewportHeight;

    public void setFont(Font font) {
        if (font != null) {
            this.font = font;
        }
    }

    public void setForegroundColor(Color c) {
        if (c != null) {
            foregroundColor = c;
        }
    }

    public void setBackgroundColor(Color c) {
        if (c != null) {
            backgroundColor = c;
        }
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    /** The area the tip is drawn in. */
    public void setViewport(int x, int y, int width, int height) {
        viewportX = x;
        viewportY = y;
        viewportWidth = width;
        viewportHeight = height;
    }

    public void removeAll() {
        labels.clear();
        values.clear();
    }

    /** Adds the line "label: value" (just value when label is null or empty). */
    public void addString(String label, String value) {
        labels.add(label);
        values.add(value);
    }

    private String line(int i) {
        String l = (String) labels.get(i);
        String v = (String) values.get(i);
        if (l == null || l.length() == 0) {
            return v == null ? "" : v;
        }
        return l + ": " + (v == null ? "" : v);
    }

    /** The size of the tip drawn with g (whose font metrics measure the lines). */
    public Dimension getPreferredSize(Graphics g, int style) {
        FontMetrics fm = g != null ? g.getFontMetrics(font) : java.awt.Toolkit.getDefaultToolkit().getFontMetrics(font);
        int w = 0;
        for (int i = 0; i < labels.size(); i++) {
            w = Math.max(w, fm.stringWidth(line(i)));
        }
        return new Dimension(w + 2 * MARGIN + 1, labels.size() * fm.getHeight() + 2 * MARGIN + 1);
    }

    /** Draws the tip with its upper left corner at (x, y). */
    public void draw(Graphics g, int x, int y, int style) {
        if (g == null) {
            return;
        }
        Dimension d = getPreferredSize(g, style);
        g.setColor(backgroundColor);
        g.fillRect(x, y, d.width - 1, d.height - 1);
        g.setColor(foregroundColor);
        g.drawRect(x, y, d.width - 1, d.height - 1);
        g.setFont(font);
        FontMetrics fm = g.getFontMetrics(font);
        for (int i = 0; i < labels.size(); i++) {
            g.drawString(line(i), x + MARGIN, y + MARGIN + i * fm.getHeight() + fm.getAscent());
        }
    }
}
