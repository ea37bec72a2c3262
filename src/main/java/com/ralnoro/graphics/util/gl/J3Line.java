package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A line strip. computeScreen takes the line width, stipple, cap and join styles of the state.
 * The stipple pattern lists run lengths in pixels: a positive entry is drawn, a negative one is a
 * gap.
 */
class J3Line extends VertexSet {
    float lineWidth = 1;
    int[] stipplePattern;
    int capStyle;
    int joinStyle;

    void computeScreen(Channel ch) {
        super.computeScreen(ch);
        State state = ch.getState();
        lineWidth = state.lineWidth;
        stipplePattern = state.stipplePattern == null ? null : state.stipplePattern.clone();
        capStyle = state.lineCapStyle;
        joinStyle = state.lineJoinStyle;
    }

    public void render(State state, Graphics g) {
        if (clip || vertexCount < 2 || g == null)
            return;
        Rectangle orig = state.applyWorldClip(g, clipRect);
        if (!doPick(state, g) && !doFeedback(state, g))
            renderAWT(state, g);
        state.clearWorldClip(g, clipRect, orig);
    }

    /** Draws the strip with plain one-pixel lines. */
    public void renderAWT(State state, Graphics g) {
        g.setColor(color);
        g.drawPolyline(xpoints, ypoints, vertexCount);
    }

    void copyInit(Shape s) {
        super.copyInit(s);
        J3Line l = (J3Line) s;
        l.stipplePattern = stipplePattern == null ? null : stipplePattern.clone();
    }
}
