/*
 * Draws one marker symbol for the build action's current value index. It reads the type, highlight
 * flag, colours, size and position at that index, sets the channel's marker type and size, and
 * emits a single vertex. A set highlight flag swaps both fill and edge for the highlight colours,
 * and a negative type draws nothing. The channel changes sit between glPushAttrib and glPopAttrib.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;

/**
 * A marker symbol (type: a symbol of com.ralnoro.graphics.util.Markers, or a custom marker of the
 * channel; -1 draws nothing) of size pixels at (coordX, coordY, coordZ), filled in color and
 * outlined in edgeColor, or in the highlight colours where highlightOn holds.
 */
public class Marker extends Element {
    public final NumericProperty coordX = new NumericProperty(this, true);
    public final NumericProperty coordY = new NumericProperty(this, true);
    public final NumericProperty coordZ = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final ColorProperty edgeColor = new ColorProperty(this, true);
    public final IntegerProperty type = new IntegerProperty(this, true);
    public final IntegerProperty size = new IntegerProperty(this, true);
    public final BooleanProperty highlightOn = new BooleanProperty(this, true);
    public final ColorProperty highlightFillColor = new ColorProperty(this, true);
    public final ColorProperty highlightEdgeColor = new ColorProperty(this, true);
    private boolean fast = true;

    public Marker() {
        super(new Transform());
        color.setValue(Color.black);
        edgeColor.setValue(Color.black);
        // The defaults are black fill and edge, size 7 and yellow highlight colours; type gets no
        // default here.
        size.setValue(7);
        highlightFillColor.setValue(Color.yellow);
        highlightEdgeColor.setValue(Color.yellow);
    }

    /** Whether the markers may be drawn without their outline when many are drawn. */
    public void setFast(boolean trueOrFalse) {
        fast = trueOrFalse;
    }

    public boolean isFast() {
        return fast;
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int i = ba.getValueIndex();
        int t = type.getValue(i);
        // The type is checked before any other property is read, so a skipped marker needs no
        // colour, size or position values.
        if (t < 0) {
            return;
        }
        boolean highlight = highlightOn.getValue(i);
        // Fill and edge switch together, so a highlighted marker never mixes a highlight fill with
        // the normal edge.
        Color fill = highlight ? highlightFillColor.getValue(i) : color.getValue(i);
        Color edge = highlight ? highlightEdgeColor.getValue(i) : edgeColor.getValue(i);
        int s = size.getValue(i);
        double x = coordX.getValue(i), y = coordY.getValue(i), z = coordZ.getValue(i);
        Channel ch = ba.getChannel();
        ch.glPushAttrib(0);
        ch.glColor(fill);
        ch.glEdgeColor(edge);
        ch.setMarkerType(t);
        ch.setMarkerSize(s);
        ch.glBegin(4);
        ch.glVertex(x, y, z);
        ch.glEnd();
        ch.glPopAttrib();
    }
}
