/*
 * Adds a baseline angle to the inherited text style, which is copied, compared and reported to
 * property-change listeners along with the inherited properties. apply copies everything in one
 * batch: change events are suspended, all values are copied, and then one event with an empty
 * property name and this style as its new value is fired.
 */
package com.ralnoro.graphics.components;

import java.awt.Color;
import java.awt.Font;

public class AdvancedTextStyle extends TextStyle {
    private double baselineAngle = 0.0d;

    public final void apply(AdvancedTextStyle theOtherObject) {
        if (theOtherObject == null) {
            return;
        }
        // Suspending events first means super.apply's per-property changes are announced only by
        // the single event fired after re-enabling.
        disablePropertyChange();
        super.apply(theOtherObject);
        baselineAngle = theOtherObject.baselineAngle;
        enablePropertyChange();
        firePropertyChange("", null, this);
    }

    public AdvancedTextStyle() {
    }

    public AdvancedTextStyle(Font newFont, Color newColor, int newJustification, boolean newVisible, double newBaselineAngle) {
        super(newFont, newColor, newJustification, newVisible);
        this.baselineAngle = newBaselineAngle;
    }

    public final void setBaselineAngle(double newAngle) {
        double oldValue = baselineAngle;
        baselineAngle = newAngle;
        firePropertyChange("baselineAngle", oldValue, newAngle);
    }
    
    public final double getBaselineAngle() {
        return baselineAngle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        } else {
            AdvancedTextStyle arg = (AdvancedTextStyle)obj;
            if ( baselineAngle != arg.baselineAngle || !super.equals(arg) ) return false;
            return true;
        }
    }

    public int hashCode() {
       // Every instance hashes to its class name alone, so the hash stays consistent with equals
       // even after setters change the style.
       return getClass().getName().hashCode();
    }
  
}
