package com.ralnoro.graphics.util.gl;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Something the channel draws: a shape, or a solid made of several polygons. computeScreen maps
 * it to window coordinates with the channel's current transform and state; render then draws it.
 */
abstract class Primitive {

    abstract void computeScreen(Channel ch);

    public abstract void render(State state, Graphics g);

    /** True if the primitive covers part of the aperture (window coordinates). */
    public boolean pick(State state, Graphics g, Rectangle aperture) {
        return false;
    }

    /** The depth used to order primitives, larger being farther away. */
    double getDepth() {
        return 0;
    }
}
