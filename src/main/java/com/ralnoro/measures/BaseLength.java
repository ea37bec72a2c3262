package com.ralnoro.measures;

import com.ralnoro.text.Message;

/**
 * A length in inches ("in"), centimetres ("cm"), millimetres ("mm"), points ("pt", 1/72 inch) or
 * pixels across ("px") and down ("py"). A pixel is taken as a unit of Java 2D user space, 1/72
 * inch, so a font of n points is n pixels high.
 */
public class BaseLength extends Measure {
    private static final UnitInfo[] UNITS = {
        new UnitInfo("in", 0, 1.0, "inches"),
        new UnitInfo("cm", 1, 2.54, "centimeters"),
        new UnitInfo("mm", 2, 25.4, "millimeters"),
        new UnitInfo("pt", 3, 72.0, "points"),
        new UnitInfo("px", 4, 72.0, "pixels (x)"),
        new UnitInfo("py", 5, 72.0, "pixels (y)")
    };

    /** Index of the unit in UNITS; set by initializeUnit while the superclass constructor runs. */
    private int unitIndex;

    public BaseLength(double magnitude, String unit) {
        super(magnitude, unit);
    }

    /** A length written as an amount and a unit, such as "3 px". */
    public BaseLength(String text) {
        super(text);
    }

    public double getMagnitude(Object unit) {
        return convert(magnitude, UNITS[unitIndex], UNITS[indexOf(unit)]);
    }

    public Object getUnit() {
        return UNITS[unitIndex].name;
    }

    protected void initializeUnit(Object unit) {
        unitIndex = indexOf(unit);
    }

    static double convert(double magnitude, UnitInfo from, UnitInfo to) {
        return magnitude * to.normf / from.normf;
    }

    /** The index of unit, by short or long name; IllegalArgumentException for an unknown unit. */
    static int indexOf(Object unit) {
        for (int i = 0; i < UNITS.length; i++) {
            if (UNITS[i].name.equals(unit) || UNITS[i].longName.equals(unit)) {
                return i;
            }
        }
        throw new IllegalArgumentException(Message.format(RB.getStringResource("invalidUnit.ex.txt"), unit));
    }

    static UnitInfo unit(int index) {
        return UNITS[index];
    }
}
