/*
 * Draws a polygon on the channel of a build action. render reads the set's vertices, sets the
 * colour, edge colour and polygon mode from the properties, then emits one normal and each vertex
 * between glBegin and glEnd, all inside a glPushAttrib and glPopAttrib pair.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AIndexedSet;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * A polygon through the vertices of the set, filled in color (fillOn) and outlined in edgeColor
 * (edgeOn).
 */
public class IndexedFaceSet extends AIndexedSet {
    public final BooleanProperty fillOn = new BooleanProperty(this, false);
    public final BooleanProperty edgeOn = new BooleanProperty(this, false);
    public final ColorProperty edgeColor = new ColorProperty(this, false);
    private boolean counterclockwise = true;

    /**
     * The defaults are a gray fill with black edges, both shown.
     */
    public IndexedFaceSet() {
        super(new Transform());
        color.setValue(Color.gray);
        edgeColor.setValue(Color.black);
        fillOn.setValue(true);
        edgeOn.setValue(true);
    }

    /** Whether the vertices go round the polygon counterclockwise (the front of the polygon). */
    public void setCounterclockwise(boolean trueOrFalse) {
        counterclockwise = trueOrFalse;
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        double[][] v = getVertices();
        // Fewer than three vertices cannot make a polygon, so nothing is drawn.
        if (v.length < 3) {
            return;
        }
        Channel ch = BuildAction.castBuildAction(buildAction).getChannel();
        ch.glPushAttrib(0);
        ch.glColor(color.getValue());
        ch.glEdgeColor(edgeColor.getValue());
        ch.glPolygonMode(BuildAction.getGLFillStyle(fillOn.getValue(), edgeOn.getValue()));
        ch.glBegin(2);
        // A single normal along plus or minus z serves every vertex; it is set by the winding flag
        // rather than computed from the vertices.
        ch.glNormal(0, 0, counterclockwise ? 1 : -1);
        for (int j = 0; j < v.length; j++) {
            ch.glVertex(v[j][0], v[j][1], v[j][2]);
        }
        ch.glEnd();
        ch.glPopAttrib();
    }
}
