package com.ralnoro.graphics.util.cell;

import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Where a component of a chart goes: its bounds, the outer margin (space inside the bounds that the
 * component leaves empty) and the inner margin (space it keeps for its own labels). getBounds
 * returns the rectangle itself, so layouts change it in place.
 */
public class AlignableComponentConstraints {
    private Rectangle bounds = new Rectangle();
    private Insets outerMargin;
    private Insets innerMargin;

    public AlignableComponentConstraints() {
    }

    /** A copy of other, with rectangle and margins of its own. */
    public AlignableComponentConstraints(AlignableComponentConstraints other) {
        if (other != null) {
            bounds = other.bounds == null ? null : new Rectangle(other.bounds);
            outerMargin = other.outerMargin == null ? null : (Insets) other.outerMargin.clone();
            innerMargin = other.innerMargin == null ? null : (Insets) other.innerMargin.clone();
        }
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void setBounds(Rectangle bounds) {
        this.bounds = bounds;
    }

    public Insets getOuterMargin() {
        return outerMargin;
    }

    public void setOuterMargin(Insets outerMargin) {
        this.outerMargin = outerMargin;
    }

    public Insets getInnerMargin() {
        return innerMargin;
    }

    public void setInnerMargin(Insets innerMargin) {
        this.innerMargin = innerMargin;
    }

    /**
     * Gives the constraints to component: an AlignableComponentInterface takes them whole, any
     * other component takes their bounds.
     */
    public static void setConstraints(JComponent component, AlignableComponentConstraints constraints) {
        if (component == null || constraints == null) {
            return;
        }
        if (component instanceof AlignableComponentInterface) {
            ((AlignableComponentInterface) component).setAlignableComponentConstraints(constraints);
        } else if (constraints.getBounds() != null) {
            component.setBounds(constraints.getBounds());
        }
    }
}
