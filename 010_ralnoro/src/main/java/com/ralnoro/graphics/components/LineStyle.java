package com.ralnoro.graphics.components;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.util.Util;

import java.awt.Color;

/**
 * Encapsulates information that defines how a line should be displayed: its color, its
 * thickness and its visibility policy.
 * <p>
 * Listeners are notified of changes through the property change mechanism.
 */
public class LineStyle extends ModelBase {
    /** 1 px is the default thickness. */
    private static final BaseLength DEFAULT_THICKNESS = new BaseLength(1.0, "px");

    /** Color of the line. */
    private Color color = Color.black;

    /** Thickness of a line, specified as a length. */
    private BaseLength thickness = DEFAULT_THICKNESS;

    /** Controls when this line is visible. */
    private int visibilityPolicy = GraphConstants.AUTO;

    /**
     * Constructs a new line style with the default values.
     */
    public LineStyle() {
    }

    /**
     * Constructs a new line style with the specified, predefined values.
     *
     * @param newColor Color to use.
     */
    public LineStyle(final Color newColor) {
        // A null color keeps the default, black, instead of being rejected as setColor would.
        if (newColor != null) {
            color = newColor;
        }
    }

    /**
     * Constructs a new line style with the specified, predefined values.
     *
     * @param newColor Color to use, or {@code null} for the default.
     * @param newThickness Thickness of the line, specified as a length, or {@code null} for the
     *        default.
     * @param newVisibilityPolicy Visibility policy; an invalid value keeps the default.
     */
    public LineStyle(final Color newColor,
                     final BaseLength newThickness,
                     final int newVisibilityPolicy) {
        if (newColor != null) {
            color = newColor;
        }

        if (newThickness != null) {
            thickness = newThickness;
        }

        // An invalid policy is silently ignored here and the default stays, whereas
        // setVisibilityPolicy throws for the same value.
        if (GraphConstants.TRI.isValid(newVisibilityPolicy)) {
            visibilityPolicy = newVisibilityPolicy;
        }
    }

    /**
     * Applies the properties of the supplied line style to this object. This method is equivalent
     * to adjusting each of the properties, but listeners are only notified once.
     *
     * @param theOtherObject Line style to import.
     */
    public final void apply(final LineStyle theOtherObject) {
        if (theOtherObject == null) {
            return;
        }

        // The references are shared with the other style, not copied.
        color = theOtherObject.color;
        thickness = theOtherObject.thickness;
        visibilityPolicy = theOtherObject.visibilityPolicy;
        // This resolves to the ModelBase overload. The empty name keeps the style from being
        // registered as a contained model of itself. Old null and new this always differ, so one
        // event fires even when nothing changed.
        firePropertyChange("", null, this);
    }

    /**
     * Getter method for color.
     *
     * @return The color for the line.
     */
    public Color getColor() {
        return color;
    }

    /**
     * Setter method for color.
     *
     * @param newColor The new color for the line.
     *
     * @throws IllegalArgumentException When the color is set to {@code null}.
     */
    public void setColor(final Color newColor) throws IllegalArgumentException {
        if (newColor == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        // The Object overload fires nothing for the same instance, and PropertyChangeSupport also
        // skips equal non-null values, so an equal color produces no event.
        Color oldColor = color;
        color = newColor;
        firePropertyChange("color", oldColor, newColor);
    }

    /**
     * Setter method for the thickness of the line, specified as a length.
     *
     * @param newThickness Thickness of the line.
     *
     * @throws IllegalArgumentException When the thickness is {@code null}
     */
    public void setThickness(final BaseLength newThickness) throws IllegalArgumentException {
        if (newThickness == null) {
            throw new IllegalArgumentException(RB.getStringResource("nullInvalid.ex.txt"));
        }

        BaseLength oldThickness = thickness;
        thickness = newThickness;
        firePropertyChange("thickness", oldThickness, newThickness);
    }

    /**
     * Getter method for the thickness of the line, specified as a length.
     *
     * @return Thickness of the line. Never {@code null}.
     */
    public BaseLength getThickness() {
        return thickness;
    }

    /**
     * Setter method for controlling when this style is visible.
     *
     * @param newVisibilityPolicy The new visibility policy.
     *
     * @throws IllegalArgumentException When the visibility policy is invalid.
     *
     * @see ModelBase#firePropertyChange(String, Object, Object)
     */
    public void setVisibilityPolicy(final int newVisibilityPolicy) throws IllegalArgumentException {
        // Validation runs before the assignment, so an invalid value leaves the current policy and
        // fires nothing.
        GraphConstants.TRI.validate(newVisibilityPolicy);
        int oldVisibilityPolicy = visibilityPolicy;
        visibilityPolicy = newVisibilityPolicy;
        // This uses the int overload, so setting the current value again fires no event.
        firePropertyChange("visibilityPolicy", oldVisibilityPolicy, newVisibilityPolicy);
    }

    /**
     * Getter method for the user-specified visibility policy.
     *
     * @return The visibility policy.
     */
    public int getVisibilityPolicy() {
        return visibilityPolicy;
    }

    /**
     * Return true if other reference refers to the same object or is equivalent to this one.
     *
     * @return True if the two objects refer to the same object or have the same defining properties,
     *         including the same {@link Color}, thickness, and visibility policy.
     */
    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if (obj == null || !getClass().equals(obj.getClass())) return false;
        LineStyle arg = (LineStyle) obj;
        // super.equals only checks the class, so equality rests on these three fields.
        if ((visibilityPolicy != arg.visibilityPolicy) ||
            !Util.equal(color, arg.color) ||
            !Util.equal(thickness, arg.thickness) ||
            !super.equals(arg)) {
            return false;
        }
        return true;
    }

    /**
     * Return the hash code.
     *
     * @return The hash code.
     */
    public int hashCode() {
        // The hash uses only the class name, so all instances collide. This stays consistent with
        // equals, which never matches objects of different classes.
        return getClass().getName().hashCode();
    }
}
