/*
 * Draws a polyline on the channel of a build action in the set's colour, black by default; the
 * vertices go between glBegin and glEnd inside a pushed attribute state.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AIndexedSet;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A line through the vertices of the set, in color.
 */
public class IndexedLineSet extends AIndexedSet {
    public IndexedLineSet() {
        super(new Transform());
        color.setValue(Color.black);
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        double[][] v = getVertices();
        // A single vertex makes no line, so fewer than two draws nothing.
        if (v.length < 2) {
            return;
        }
        Channel ch = BuildAction.castBuildAction(buildAction).getChannel();
        ch.glPushAttrib(0);
        ch.glColor(color.getValue());
        ch.glBegin(1);
        for (int j = 0; j < v.length; j++) {
            ch.glVertex(v[j][0], v[j][1], v[j][2]);
        }
        ch.glEnd();
        ch.glPopAttrib();
    }
}
