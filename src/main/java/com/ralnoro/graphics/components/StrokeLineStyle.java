/*
 * Adds a dash pattern to a LineStyle: an integer code from SASGRAPH_LINE, and for code 30000 a
 * BasicStroke of its own. The setters, the pattern constructor and apply keep the code among the
 * listed values, and setStroke switches it to 30000. getStroke turns the code and the inherited
 * thickness into the BasicStroke used to draw. For a listed pattern it goes through
 * SASLinePatterns. For a custom line it rebuilds the stored stroke at the current width.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.graphics.util.SASLinePatterns;
import com.ralnoro.measures.BaseLength;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * A line style with a dash pattern: either one of the SAS/GRAPH line patterns (30001 solid, 30002
 * and up dashed and dotted, see SASLinePatterns) or, for 30000, the dashes of a stroke of its own.
 */
public class StrokeLineStyle extends LineStyle {
    /** The code of a line drawn with the stroke set by setStroke. */
    public static final int SASGRAPH_LINE_CUSTOM = 30000;

    /** The line pattern codes, with their names in reports. */
    public static final ConstantCollection SASGRAPH_LINE =
        new ConstantCollection(null, new ConstantCollection.Element[] {
        new ConstantCollection.Element(SASGRAPH_LINE_CUSTOM, "SASGRAPH_LINE_CUSTOM", "custom"),
        new ConstantCollection.Element(30001, "SASGRAPH_LINE_1", "solid"),
        new ConstantCollection.Element(30002, "SASGRAPH_LINE_2", "dash1"),
        new ConstantCollection.Element(30003, "SASGRAPH_LINE_3", "dash2"),
        new ConstantCollection.Element(30004, "SASGRAPH_LINE_4", "dash3"),
        new ConstantCollection.Element(30005, "SASGRAPH_LINE_5", "dash4"),
        new ConstantCollection.Element(30006, "SASGRAPH_LINE_6", "dash5"),
        new ConstantCollection.Element(30007, "SASGRAPH_LINE_7", "dash6"),
        new ConstantCollection.Element(30008, "SASGRAPH_LINE_8", "dash3dash1"),
        new ConstantCollection.Element(30009, "SASGRAPH_LINE_9", "dash4dash1"),
        new ConstantCollection.Element(30010, "SASGRAPH_LINE_10", "dash5dash1"),
        new ConstantCollection.Element(30011, "SASGRAPH_LINE_11", "dash6dash1"),
        new ConstantCollection.Element(30012, "SASGRAPH_LINE_12", "dash5dash3"),
        new ConstantCollection.Element(30013, "SASGRAPH_LINE_13", "dash6dash3"),
        new ConstantCollection.Element(30014, "SASGRAPH_LINE_14", "dash3dash1dash1"),
        new ConstantCollection.Element(30015, "SASGRAPH_LINE_15", "dash4dash1dash1"),
        new ConstantCollection.Element(30016, "SASGRAPH_LINE_16", "dash5dash1dash1"),
        new ConstantCollection.Element(30017, "SASGRAPH_LINE_17", "dash6dash1dash1"),
        new ConstantCollection.Element(30018, "SASGRAPH_LINE_18", "dash5dash3dash3"),
        new ConstantCollection.Element(30019, "SASGRAPH_LINE_19", "dash6dash3dash3"),
        new ConstantCollection.Element(30020, "SASGRAPH_LINE_20", "dash2space"),
        new ConstantCollection.Element(30021, "SASGRAPH_LINE_21", "dash3space"),
        new ConstantCollection.Element(30022, "SASGRAPH_LINE_22", "dash4space"),
        new ConstantCollection.Element(30023, "SASGRAPH_LINE_23", "dash5space"),
        new ConstantCollection.Element(30024, "SASGRAPH_LINE_24", "dash6space"),
        new ConstantCollection.Element(30025, "SASGRAPH_LINE_25", "dash3dash2"),
        new ConstantCollection.Element(30026, "SASGRAPH_LINE_26", "dash4dash2"),
        new ConstantCollection.Element(30027, "SASGRAPH_LINE_27", "dash5dash2"),
        new ConstantCollection.Element(30028, "SASGRAPH_LINE_28", "dash6dash2"),
        new ConstantCollection.Element(30029, "SASGRAPH_LINE_29", "dash3dash2dash2"),
        new ConstantCollection.Element(30030, "SASGRAPH_LINE_30", "dash4dash2dash2"),
        new ConstantCollection.Element(30031, "SASGRAPH_LINE_31", "dash5dash2dash2"),
        new ConstantCollection.Element(30032, "SASGRAPH_LINE_32", "dash6dash2dash2"),
        new ConstantCollection.Element(30033, "SASGRAPH_LINE_33", "dot1"),
        new ConstantCollection.Element(30034, "SASGRAPH_LINE_34", "dot1space"),
        new ConstantCollection.Element(30035, "SASGRAPH_LINE_35", "dot1space2"),
        new ConstantCollection.Element(30036, "SASGRAPH_LINE_36", "dot2"),
        new ConstantCollection.Element(30037, "SASGRAPH_LINE_37", "dot3"),
        new ConstantCollection.Element(30038, "SASGRAPH_LINE_38", "dot2dot1"),
        new ConstantCollection.Element(30039, "SASGRAPH_LINE_39", "dot3dot1"),
        new ConstantCollection.Element(30040, "SASGRAPH_LINE_40", "dot3dot2"),
        new ConstantCollection.Element(30041, "SASGRAPH_LINE_41", "dash3dot1"),
        new ConstantCollection.Element(30042, "SASGRAPH_LINE_42", "dash3dot2"),
        new ConstantCollection.Element(30043, "SASGRAPH_LINE_43", "dash3dot3"),
        new ConstantCollection.Element(30044, "SASGRAPH_LINE_44", "dash3dot2dash3dot1"),
        new ConstantCollection.Element(30045, "SASGRAPH_LINE_45", "dash3dot3dash3dot1"),
        new ConstantCollection.Element(30046, "SASGRAPH_LINE_46", "dash3dot2dash3dot2")
        });

    /**
     * Defaults to 30001, the solid pattern; stroke stays null until setStroke or apply gives one.
     */
    private int sasGraphLineStyle = 30001;
    /**
     * Kept when the code later moves off 30000. It is read by getStroke only while the code is
     * 30000, but equals always compares it.
     */
    private BasicStroke stroke;

    public StrokeLineStyle() {
    }

    public StrokeLineStyle(Color newColor) {
        super(newColor);
    }

    /** A line of pattern newSASGraphLineStyle, colour newColor and thickness newThickness (1 px when null). */
    public StrokeLineStyle(int newSASGraphLineStyle, Color newColor, BaseLength newThickness) {
        super(newColor, newThickness, GraphConstants.AUTO);
        // An unlisted code such as 29999 is ignored here and the line stays solid (30001), whereas
        // setSASGraphLineStyle throws for the same value.
        if (SASGRAPH_LINE.isValid(newSASGraphLineStyle)) {
            sasGraphLineStyle = newSASGraphLineStyle;
        }
    }

    /** Takes colour, thickness, visibility, pattern and stroke of theOtherObject. */
    public final void apply(StrokeLineStyle theOtherObject) {
        if (theOtherObject == null) {
            return;
        }
        // Pattern and stroke are copied before the LineStyle part, so this object already holds
        // them by the time the inherited state is taken. The stroke reference is shared, which
        // BasicStroke's immutability allows.
        sasGraphLineStyle = theOtherObject.sasGraphLineStyle;
        stroke = theOtherObject.stroke;
        // The cast picks the LineStyle overload; without it the call would resolve to this method
        // and recurse without end.
        apply((LineStyle) theOtherObject);
    }

    public int getSASGraphLineStyle() {
        return sasGraphLineStyle;
    }

    public void setSASGraphLineStyle(int newSASGraphLineStyle) throws IllegalArgumentException {
        // Throws IllegalArgumentException for any code outside 30000..30046. Setting 30000 this
        // way makes getStroke use the stroke last set, or a plain solid one if none was set.
        SASGRAPH_LINE.validate(newSASGraphLineStyle);
        int old = sasGraphLineStyle;
        sasGraphLineStyle = newSASGraphLineStyle;
        firePropertyChange("SASGraphLineStyle", old, newSASGraphLineStyle);
    }

    /** Sets the stroke of a custom line and makes the line custom (30000). */
    public void setStroke(BasicStroke newStroke) {
        BasicStroke old = stroke;
        stroke = newStroke;
        // Only a "stroke" change is fired; listeners of "SASGraphLineStyle" get no event even
        // though the code changes here. A null stroke is accepted and draws as a solid custom
        // line.
        sasGraphLineStyle = SASGRAPH_LINE_CUSTOM;
        firePropertyChange("stroke", old, newStroke);
    }

    /**
     * The stroke of the line at its thickness: the dashes of its pattern, or for a custom line the
     * stroke set (a solid one when none is set).
     */
    public BasicStroke getStroke() {
        // The width is never under 1: a 0.5 px thickness gives 1.0f, while 2.5 px gives 2.5f.
        float width = (float) Math.max(1.0, getThickness().getMagnitude("px"));
        if (sasGraphLineStyle == SASGRAPH_LINE_CUSTOM) {
            if (stroke == null) {
                return new BasicStroke(width);
            }
            // Keeps the stored stroke's caps, join, miter limit and dashes but replaces its width
            // with the line's thickness. A stroke set at width 5 therefore draws at the width
            // computed above.
            return new BasicStroke(width, stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(),
                stroke.getDashArray(), stroke.getDashPhase());
        }
        // Maps the code to the pattern number SASLinePatterns expects: 30001 gives 1, 30033 (dot1)
        // gives 33.
        int id = sasGraphLineStyle - 30000;
        // The width is truncated here, so a 2.5 px line is drawn 2 px wide with its pattern,
        // unlike a custom line.
        return SASLinePatterns.getStroke((int) width, SASLinePatterns.getStipplePattern(id), SASLinePatterns.getStippleFactor(id));
    }

    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        StrokeLineStyle arg = (StrokeLineStyle) obj;
        // Two lines with the same non-custom pattern still differ if their kept strokes differ,
        // even though getStroke would give both the same result.
        return sasGraphLineStyle == arg.sasGraphLineStyle && com.ralnoro.util.Util.equal(stroke, arg.stroke);
    }

    public int hashCode() {
        return super.hashCode();
    }
}
