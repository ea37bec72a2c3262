package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Base of the drawable shapes: colour, alpha, text shadow settings, the window bounding box and
 * the world clip rectangle captured when the shape was mapped to the screen.
 */
abstract class Shape extends Primitive implements Cloneable {
    /** Window bounds, set by computeScreen. */
    Rectangle bbox = new Rectangle();
    /** True when nothing of the shape is visible. */
    boolean clip;
    /** The world clip in window coordinates, or null. */
    Rectangle clipRect;
    Color color = Color.black;
    float alpha = 1.0f;
    boolean shadowEnabled;
    int shadowOffsetX;
    int shadowOffsetY;

    Shape() {
    }

    public int getVertexCount(State state) {
        return 0;
    }

    public Point4 getScreenCenter() {
        return new Point4(bbox.getCenterX(), bbox.getCenterY(), 0, 1);
    }

    public Point4[] getScreenCoords(State state) {
        return null;
    }

    /** Takes the current colour and world clip of the channel. */
    void computeScreen(Channel ch) {
        clipRect = ch.getWorldClipRect();
        clip = false;
    }

    /** Called when the last vertex has been given. */
    void end(Channel ch) {
    }

    public void removeAll() {
    }

    /**
     * In selection mode, records a hit when the shape covers the pick aperture and returns true so
     * that nothing is drawn.
     */
    boolean doPick(State state, Graphics g) {
        Channel ch = state.ch;
        if (ch == null || !ch.isSelecting())
            return false;
        if (pick(state, g, ch.getPickAperture()))
            ch.recordHit(getDepth());
        return true;
    }

    /** In feedback mode, adds the window bounds of the shape to the channel and draws nothing. */
    boolean doFeedback(State state, Graphics g) {
        Channel ch = state.ch;
        if (ch == null || !ch.isFeedback())
            return false;
        ch.addFeedback(bbox);
        return true;
    }

    Shape copy() {
        try {
            Shape s = (Shape) clone();
            copyInit(s);
            return s;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /** Gives the copy s its own copies of the mutable parts. */
    void copyInit(Shape s) {
        s.bbox = new Rectangle(bbox);
        s.clipRect = clipRect == null ? null : new Rectangle(clipRect);
    }
}
