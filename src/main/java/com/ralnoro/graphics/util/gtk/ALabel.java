package com.ralnoro.graphics.util.gtk;

import java.awt.Color;
import java.awt.Font;

/**
 * A text label drawn at the origin of its transform: its string, colour, angle (degrees),
 * justification (horizontal 0 left, 1 centre, 2 right; vertical 0 top, 1 centre, 2 baseline,
 * 3 bottom), font, background, shadow, and whether it is fitted (shrunk) or truncated to
 * maxWidth by maxHeight.
 */
public abstract class ALabel extends Element {
    public final StringProperty string = new StringProperty(this, true);
    public final ColorProperty color = new ColorProperty(this, true);
    public final NumericProperty angle = new NumericProperty(this, true);
    public final IntegerProperty horizontalJustification = new IntegerProperty(this, true);
    public final IntegerProperty verticalJustification = new IntegerProperty(this, true);
    public final StringProperty fontName = new StringProperty(this, false);
    public final IntegerProperty fontStyle = new IntegerProperty(this, false);
    public final IntegerProperty fontSize = new IntegerProperty(this, false);
    public final BooleanProperty fit = new BooleanProperty(this, true);
    public final BooleanProperty truncate = new BooleanProperty(this, true);
    public final NumericProperty maxWidth = new NumericProperty(this, true);
    public final NumericProperty maxHeight = new NumericProperty(this, true);
    public final BooleanProperty trimOn = new BooleanProperty(this, true);
    public final BooleanProperty backgroundColorOn = new BooleanProperty(this, true);
    public final ColorProperty backgroundColor = new ColorProperty(this, true);
    public final BooleanProperty shadowOn = new BooleanProperty(this, true);
    public final ColorProperty shadowColor = new ColorProperty(this, true);
    public final IntegerProperty shadowOffsetX = new IntegerProperty(this, true);
    public final IntegerProperty shadowOffsetY = new IntegerProperty(this, true);

    protected ALabel(ATransform xform) {
        super(xform);
        color.setValue(Color.black);
        verticalJustification.setValue(2);
        setFont(new Font("Dialog", Font.PLAIN, 12));
        backgroundColor.setValue(Color.white);
        shadowColor.setValue(Color.gray);
        shadowOffsetX.setValue(2);
        shadowOffsetY.setValue(2);
    }

    public void setFont(Font font) {
        fontName.setValue(font.getName());
        fontStyle.setValue(font.getStyle());
        fontSize.setValue(font.getSize());
    }

    public Font getFont() {
        return new Font(fontName.getValue(), fontStyle.getValue(), fontSize.getValue());
    }

    /**
     * The justification that puts a label outside a circle at angle (radians from the x axis):
     * justifications[0] is the horizontal and justifications[1] the vertical justification.
     */
    public static void getJustificationByAngle(double angle, int[] justifications) {
        double c = Math.cos(angle), s = Math.sin(angle);
        final double near = 0.1;
        justifications[0] = c > near ? 0 : c < -near ? 2 : 1;
        justifications[1] = s > near ? 3 : s < -near ? 0 : 1;
    }
}
