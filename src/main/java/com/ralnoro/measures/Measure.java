package com.ralnoro.measures;

import com.ralnoro.text.Message;

/**
 * A magnitude in a unit. Subclasses name their units in a UnitInfo table and convert between
 * them; the unit given to a constructor is checked by initializeUnit, which throws
 * IllegalArgumentException for a unit the subclass does not know.
 */
public abstract class Measure {
    /** A unit: its short name, a code, how many of it make one base unit, and its long name. */
    protected static class UnitInfo {
        public final String name;
        public final int code;
        public final double normf;
        public final String longName;

        public UnitInfo(String name, int code, double normf, String longName) {
            this.name = name;
            this.code = code;
            this.normf = normf;
            this.longName = longName;
        }
    }

    protected double magnitude;

    /** A measure of magnitude units. */
    public Measure(double magnitude, String unit) {
        this.magnitude = magnitude;
        initializeUnit(unit);
    }

    /**
     * A measure written as an amount and a unit, such as "3 px" or "0.25cm".
     *
     * @throws IllegalArgumentException if the text holds no amount
     */
    public Measure(String text) {
        String s = text == null ? "" : text.trim();
        int i = 0;
        while (i < s.length() && "+-.0123456789eE".indexOf(s.charAt(i)) >= 0) {
            char c = s.charAt(i);
            if ((c == 'e' || c == 'E') && (i + 1 >= s.length() || "+-0123456789".indexOf(s.charAt(i + 1)) < 0)) {
                break;
            }
            i++;
        }
        try {
            magnitude = Double.parseDouble(s.substring(0, i));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(Message.format(RB.getStringResource("invalidMeasure.ex.txt"), text));
        }
        initializeUnit(s.substring(i).trim());
    }

    /** The magnitude in the unit the measure was made with. */
    public double getMagnitude() {
        return magnitude;
    }

    /** The magnitude in unit. */
    public abstract double getMagnitude(Object unit);

    /** The unit the measure was made with. */
    public abstract Object getUnit();

    /** Takes unit as the unit of the measure; throws IllegalArgumentException for an unknown one. */
    protected abstract void initializeUnit(Object unit);

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        Measure arg = (Measure) obj;
        return magnitude == arg.magnitude && getUnit().equals(arg.getUnit());
    }

    public int hashCode() {
        return getUnit().hashCode() ^ Double.valueOf(magnitude).hashCode();
    }

    public String toString() {
        return magnitude + " " + getUnit();
    }
}
