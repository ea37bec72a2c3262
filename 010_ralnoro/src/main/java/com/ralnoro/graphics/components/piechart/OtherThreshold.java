package com.ralnoro.graphics.components.piechart;

import com.ralnoro.measures.Measure;
import com.ralnoro.text.Message;

/**
 * This class represents the pie chart 'Other' threshold in both 'percent'
 * and 'slices'. Threshold can be specified as a percentage OR slice count.
 * Therefore any pie whose percentage OR slice count is less than the specifed
 * threshold would be included into the "Other" category.
 *
 */

public class OtherThreshold extends Measure {

    /**
     * These are the codes handed to UnitInfo. unit_index holds a table position instead, so
     * reordering the table changes which unit an index means.
     */
    private static final int PERCENT = 0;
    private static final int SLICES = 1;

    /** Initialize units of the pie chart threshold "other". */
    private static final UnitInfo[] UnitInfo = {
            new UnitInfo("percent", PERCENT, 1.0, "percent"),
            new UnitInfo("slices", SLICES, 1.0, "slices")
    };

    /**
     * Index into the UnitInfo table, set only by initializeUnit. It has no field initializer
     * because an initializer runs after super() returns and would overwrite a value stored while
     * the superclass constructor ran.
     */
    private int unit_index;

    /**
     * Construct a OtherThreshold with a mag and units.
     *
     * @param magnitude mag
     * @param unit units of mag
     *
     * @throws IllegalArgumentException thrown if unit is invalid
     */
    public OtherThreshold(double magnitude, String unit) {
        super(magnitude, unit);
    }

    /**
     * Construct an OtherThreshold using an amount-units string.
     */
    public OtherThreshold(String text) {
        super(text);
    }

    /**
     * Construct a default OtherThreshold with unit "percent".
     *
     * @param pct the threshold percentage value
     */
    public OtherThreshold(double pct) {
        // So new OtherThreshold(4.0) equals new OtherThreshold(4.0, "percent").
        super(pct, "percent");
    }

    /**
     * Get the magnitude of this OtherThreshold using the given units.
     *
     * @param unit the unit of the value to be returned
     * @return the magnitude of this OtherThreshold in the given units
     * @throws <code>IllegalArgumentException</code> if unit is not
     *         valid for this OtherThreshold
     */
    public double getMagnitude(Object unit) {
        // The target unit is matched by short or long name. A null or unknown unit throws instead
        // of converting.
        int du_index = parseUnit(unit);
        if (du_index == -1) {
            throw new IllegalArgumentException(
                            Message.format(com.ralnoro.measures.RB.getStringResource("invalidUnit.ex.txt"),
                                           unit));
        }
        return internalGetMagnitude(UnitInfo[unit_index],
                                    UnitInfo[du_index], magnitude);
    }

    /**
     * Get the name of the units of this OtherThreshold's magnitude.
     *
     * @see #getUnitName
     */
    public Object getUnit() {
        return UnitInfo[unit_index].name;
    }

    /**
     * Get the long name of the units of this OtherThreshold's magnitude.
     *
     * @see #getUnit()
     */
    public String getUnitName() {
        return UnitInfo[unit_index].longName;
    }

    /**
     * Initialize the units for this OtherThreshold in the constructor.
     *
     * @param unit the units
     *
     * @throws IllegalArgumentException thrown if illegal unit is specified.
     */
    protected void initializeUnit(Object unit) {
        unit_index = parseUnit(unit);
        if (unit_index == -1) {
            throw new IllegalArgumentException(
                            Message.format(com.ralnoro.measures.RB.getStringResource("invalidUnit.ex.txt"),
                                           unit));
        }
    }

    /**
     * Validate a unit for this OtherThreshold.
     *
     * @return true if the unit is valid, false if not
     */
       public boolean validateUnit(String unit) {
           if (parseUnit(unit) != -1)
               return true;
           else
               return false;
       }

    /**
     * Short names are tried before long names. The result is the table index, or -1 for a null,
     * non-String or unknown unit, since String.equals never matches those.
     */
    private int parseUnit(Object unit) {
        for (int i = 0; i < UnitInfo.length; i++) {
            if (UnitInfo[i].name.equals(unit)) {
                return i;
            }
        }
        for (int i = 0; i < UnitInfo.length; i++) {
            if (UnitInfo[i].longName.equals(unit)) {
                return i;
            }
        }
        return -1;
    }

    private double internalGetMagnitude(UnitInfo srcInfo, UnitInfo dstInfo,
                                       double magnitude) {
        // both units have a normalization factor of 1
        double scale = dstInfo.normf / srcInfo.normf;
        // Both factors are 1.0, so the value passes through unchanged. For example, 4 percent
        // asked for in "slices" returns 4.
        return magnitude * scale;
    }

}
