package com.ralnoro.measures;

/**
 * A distance: a magnitude in a unit of length as style sheets count them (a pixel is 1/96
 * inch). Absolute units (pixels, inches, centimeters, millimeters, points, picas) convert into
 * each other; font-relative units (em, ex) only convert to themselves.
 */
public class BaseDistance extends Measure
{
    /** Units with a fixed size, which convert into each other. */
    public static final int FIXED_UNITS = 0;
    /** Units whose size depends on the font in use. */
    public static final int RELATIVE_UNITS = 1;

    /**
     * One unit: its short name, its id, its size in points (0 for relative units) and its long
     * name.
     */
    protected static class UnitInfo
    {
        public final String name;
        public final int id;
        public final double points;
        public final String longName;

        public UnitInfo(String name, int id, double points, String longName)
        {
            this.name = name;
            this.id = id;
            this.points = points;
            this.longName = longName;
        }
    }

    private static final UnitInfo[] UNITS = {
        new UnitInfo("px", 0, 0.75, "pixel"),
        new UnitInfo("in", 1, 72.0, "inch"),
        new UnitInfo("cm", 2, 72.0 / 2.54, "centimeter"),
        new UnitInfo("mm", 3, 72.0 / 25.4, "millimeter"),
        new UnitInfo("pt", 4, 1.0, "point"),
        new UnitInfo("pica", 5, 12.0, "pica"),
        new UnitInfo("em", 6, 0.0, "m-space"),
        new UnitInfo("ex", 7, 0.0, "x-space"),
    };

    public BaseDistance(double real, String unitName)
    {
        super(real, unitName);
    }

    /**
     * Parses a distance such as "12.5 pt" or "3in": the leading number, then the unit. A
     * missing unit means pixels.
     */
    public BaseDistance(String distStr)
    {
        super(distStr);
    }

    /** Sets the unit; an unknown unit throws IllegalArgumentException. */
    protected void initializeUnit(Object unitProp)
    {
        unitInfo = find("".equals(unitProp) ? "px" : unitProp);
        if (unitInfo == null)
            throw new IllegalArgumentException("invalid unit: " + unitProp);
    }

    private static UnitInfo find(Object unit)
    {
        for (int i = 0; i < UNITS.length; i++)
            if (UNITS[i].name.equals(unit) || UNITS[i].longName.equals(unit))
                return UNITS[i];
        return null;
    }

    public boolean validateUnit(String unit)
    {
        return find(unit) != null;
    }

    /**
     * The magnitude in another unit; 0 when no conversion exists (relative units, or an unknown
     * unit).
     */
    public double getMagnitude(Object unit)
    {
        UnitInfo to = find(unit);
        if (to == null || unitInfo == null)
            return 0.0;
        if (to == unitInfo)
            return magnitude;
        if (to.points == 0.0 || unitInfo.points == 0.0)
            return 0.0;
        return magnitude * unitInfo.points / to.points;
    }

    public Object getUnit()
    {
        return unitInfo == null ? null : unitInfo.name;
    }

    public String getUnitName()
    {
        return unitInfo == null ? null : unitInfo.longName;
    }

    public int getUnitType()
    {
        return unitInfo != null && unitInfo.points == 0.0 ? RELATIVE_UNITS : FIXED_UNITS;
    }

    private UnitInfo unitInfo;
}
