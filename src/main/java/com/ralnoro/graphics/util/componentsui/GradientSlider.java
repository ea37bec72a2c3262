/*
 * Draws a horizontal gradient bar with triangle markers below it, and lets the user drag the inner
 * markers with the mouse. Colors and positions are parallel arrays that are copied when set and
 * when read. xOf maps positions to pixels and leaves MARKER pixels of margin on each side. The
 * mouse adapter picks a marker on press, moves it and repaints while dragging, and drops it on
 * release. paintComponent turns the positions into LinearGradientPaint fractions.
 */
package com.ralnoro.graphics.util.componentsui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A bar that shows a color gradient through colored markers at positions from 0 to 1. When it is
 * editable, dragging an inner marker moves it between its neighbors.
 */
public class GradientSlider extends JComponent {

    /**
     * Width in pixels of each side margin and the pick tolerance around a marker; the triangles
     * are also MARKER wide.
     */
    private static final int MARKER = 6;

    private Color[] colors;
    private double[] positions;
    private boolean editable = true;
    private boolean markersVisible = true;
    private int dragged = -1;

    public GradientSlider(Color[] colors, double[] positions) {
        setMarkerColors(colors, positions);
        MouseAdapter mouse = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                // markerAt returns the lowest index within MARKER pixels of the press, so of
                // overlapping markers the first is taken.
                dragged = editable ? markerAt(e.getX()) : -1;
            }

            public void mouseDragged(MouseEvent e) {
                double[] marks = GradientSlider.this.positions;
                // The first and last markers never move; only inner ones can be dragged.
                if (dragged > 0 && dragged < marks.length - 1) {
                    // The inverse of xOf: with a width of 162 the usable span is 150, so x = 81
                    // gives (81 - 6) / 150 = 0.5. max(1, ...) keeps the divisor positive on a
                    // narrow bar.
                    double p = (e.getX() - MARKER) / (double) Math.max(1, getWidth() - 2 * MARKER);
                    // Clamping between the neighbors keeps positions ascending: with neighbors 0.2
                    // and 0.4, a drag to 0.5 stores 0.4.
                    marks[dragged] = Math.max(marks[dragged - 1], Math.min(marks[dragged + 1], p));
                    repaint();
                }
            }

            public void mouseReleased(MouseEvent e) {
                dragged = -1;
            }
        };
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
    }

    /** The colors and their positions (ascending, from 0 to 1); null shows an empty bar. */
    public void setMarkerColors(Color[] colors, double[] positions) {
        // The copies keep later changes to the caller's arrays out of the slider; drags write only
        // to the copy.
        this.colors = colors == null ? null : colors.clone();
        this.positions = positions == null ? null : positions.clone();
        repaint();
    }

    public Color[] getMarkerColors() {
        return colors == null ? null : colors.clone();
    }

    public double[] getMarkerPositions() {
        return positions == null ? null : positions.clone();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setMarkersVisible(boolean visible) {
        markersVisible = visible;
        repaint();
    }

    private int markerAt(int x) {
        for (int i = 0; positions != null && i < positions.length; i++) {
            if (Math.abs(xOf(positions[i]) - x) <= MARKER)
                return i;
        }
        return -1;
    }

    private int xOf(double position) {
        return MARKER + (int) Math.round(position * (getWidth() - 2 * MARKER));
    }

    public Dimension getPreferredSize() {
        return new Dimension(150, 24);
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // Leaves MARKER + 2 pixels below the bar for the triangles when they are shown.
        int barHeight = markersVisible ? getHeight() - MARKER - 2 : getHeight() - 1;
        int left = MARKER, width = getWidth() - 2 * MARKER;
        if (colors != null && positions != null && colors.length > 0 && width > 0) {
            if (colors.length == 1) {
                g2.setColor(colors[0]);
            } else {
                float[] fractions = new float[positions.length];
                for (int i = 0; i < fractions.length; i++) {
                    // LinearGradientPaint needs strictly increasing fractions
                    float f = (float) Math.max(0, Math.min(1, positions[i]));
                    // A fraction not above the one before it is raised by 1e-4, so {0, 0.5, 0.5}
                    // becomes {0, 0.5, 0.5001}.
                    fractions[i] = i > 0 && f <= fractions[i - 1] ? Math.min(1f, fractions[i - 1] + 1e-4f) : f;
                }
                // The forward pass can leave equal fractions at 1: {0, 1, 1} stays {0, 1, 1}, and
                // this backward pass lowers the middle one to 0.9999.
                for (int i = fractions.length - 2; i >= 0; i--) {
                    if (fractions[i] >= fractions[i + 1])
                        fractions[i] = fractions[i + 1] - 1e-4f;
                }
                g2.setPaint(new LinearGradientPaint(left, 0, left + width, 0, fractions, colors));
            }
            g2.fillRect(left, 0, width, barHeight);
        }
        g2.setColor(Color.gray);
        g2.drawRect(left, 0, Math.max(0, width - 1), barHeight);
        if (markersVisible && positions != null) {
            for (int i = 0; i < positions.length; i++) {
                int x = xOf(positions[i]);
                int[] xs = {x - MARKER / 2, x, x + MARKER / 2};
                // Each triangle points up, with its tip one pixel below the bar and its base on
                // the bottom row.
                int[] ys = {getHeight() - 1, barHeight + 1, getHeight() - 1};
                g2.setColor(colors[i]);
                g2.fillPolygon(xs, ys, 3);
                g2.setColor(Color.black);
                g2.drawPolygon(xs, ys, 3);
            }
        }
    }
}
