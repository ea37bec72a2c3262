/*
 * Draws a line segment for the build action's current value index, reading both end points, the
 * colour, the width and the anti-aliasing flag at that index, while the stipple is one setting
 * shared by every index. The static drawLineSegment does the drawing from plain values and can be
 * called without an element. It makes all of its channel changes between glPushAttrib and
 * glPopAttrib.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.BooleanProperty;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;

/**
 * A straight line from (beginX, beginY, beginZ) to (endX, endY, endZ) in the given colour and
 * width (pixels), optionally stippled (glLineStipple pattern and factor; pattern 0 is solid).
 */
public class LineSegment extends Element {
    public final NumericProperty beginX = new NumericProperty(this, true);
    public final NumericProperty beginY = new NumericProperty(this, true);
    public final NumericProperty beginZ = new NumericProperty(this, true);
    public final NumericProperty endX = new NumericProperty(this, true);
    public final NumericProperty endY = new NumericProperty(this, true);
    public final NumericProperty endZ = new NumericProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final NumericProperty lineWidth = new NumericProperty(this, true);
    /** Draws horizontal and vertical lines without anti-aliasing, so that they stay sharp. */
    public final BooleanProperty disableAntialiasingForHorizontalOrVerticalLines = new BooleanProperty(this, true);
    /**
     * Both are set together by setStipple; a pattern of 0 means no stipple is applied.
     */
    private int stipplePattern;
    private int stippleFactor;

    public LineSegment() {
        super(new Transform());
        color.setValue(Color.black);
        lineWidth.setValue(1);
    }

    public void setStipple(int pattern, int factor) {
        stipplePattern = pattern;
        stippleFactor = factor;
    }

    public static void drawLineSegment(Channel channel, double x1, double y1, double z1, double x2, double y2,
            double z2, Color color, double width, int stipplePattern, int stippleFactor) {
        // This overload passes false for the anti-aliasing flag.
        drawLineSegment(channel, x1, y1, z1, x2, y2, z2, color, width, stipplePattern, stippleFactor, false);
    }

    public static void drawLineSegment(Channel channel, double x1, double y1, double z1, double x2, double y2,
            double z2, Color color, double width, int stipplePattern, int stippleFactor,
            boolean disableAntialiasingForHorizontalOrVerticalLines) {
        channel.glPushAttrib(0);
        channel.glColor(color);
        channel.glLineWidth((float) width);
        if (stipplePattern != 0)
            channel.glLineStipple(Math.max(stippleFactor, 1), (short) stipplePattern);
        if (disableAntialiasingForHorizontalOrVerticalLines)
            channel.glEnable(17);
        channel.glBegin(1);
        channel.glVertex(x1, y1, z1);
        channel.glVertex(x2, y2, z2);
        channel.glEnd();
        channel.glPopAttrib();
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);
        // Every property is read while the arguments are evaluated, so a MissingValueException
        // from any getValue leaves render before anything is drawn.
        int i = ba.getValueIndex();
        drawLineSegment(ba.getChannel(), beginX.getValue(i), beginY.getValue(i), beginZ.getValue(i), endX.getValue(i),
                endY.getValue(i), endZ.getValue(i), color.getValue(i), lineWidth.getValue(i), stipplePattern,
                stippleFactor, disableAntialiasingForHorizontalOrVerticalLines.getValue(i));
    }
}
