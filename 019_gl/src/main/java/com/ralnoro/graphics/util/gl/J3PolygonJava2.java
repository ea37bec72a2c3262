/*
 * Draws polygon outlines with a Graphics2D stroke as wide as the state's line width, runs the
 * parent's edge drawing, then puts back the earlier stroke.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Polygon implementation for Java2. Uses a stroke of the state's line width
 * to produce thick outlines.
 */
class J3PolygonJava2 extends J3Polygon {

    /**
     * Widths one to three reuse these shared strokes; any other width allocates a new stroke on
     * each call.
     */
    private static final BasicStroke lineWidthOne = new BasicStroke(1.0f);
    private static final BasicStroke lineWidthTwo = new BasicStroke(2.0f);
    private static final BasicStroke lineWidthThree = new BasicStroke(3.0f);

    protected void drawOutline(State state, Graphics g, Color color) {
        BasicStroke bs = null;
        switch (state.lineWidth) {
            case 1:
                bs = lineWidthOne;
                break;
            case 2:
                bs = lineWidthTwo;
                break;
            case 3:
                bs = lineWidthThree;
                break;
            default:
                bs = new BasicStroke(state.lineWidth);
        }

        
            Graphics2D g2 = (Graphics2D) g;
            Stroke save = g2.getStroke();
            g2.setStroke(bs);
            // The stroke only affects the Graphics calls; the software path draws with edgeWidth
            // instead.
            super.drawOutline(state, g, color);
            // Restoring keeps later drawing on this graphics from being thickened.
            g2.setStroke(save);
          
    }
}
