package com.ralnoro.report.models.layout;

import com.ralnoro.collection.AssociationListInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;
import com.ralnoro.measures.BaseDistance;

/**
 * Specific implementation of measures.distance units in the rom repository
 */
public class Distance extends com.ralnoro.measures.Distance {

	/** The single distance unit supports. */
	public final static String UNIT_PIXEL = "px";
	/**
	 * UNIT_NAMES and UNIT_LABELS must stay in the same order. Each *_INDEX constant below reads
	 * both arrays at a fixed position, so reordering either array changes the NAME and LABEL
	 * constants.
	 */
	public final static String UNIT_WEIGHT = "wt";
	public final static String UNIT_PERCENT = "%";

	/** The unit names. */
	public final static Object[] UNIT_NAMES = { UNIT_PIXEL, UNIT_WEIGHT, UNIT_PERCENT, "in","cm", "mm","pt", "pc", "em", "ex" };

	/** The unit labels. */
	public final static Object[] UNIT_LABELS = { "pixel", "weight", "%","in","cm", "mm","pt", "pica", "m-space", "x-space" };

	public static final int UNIT_PIXEL_INDEX = 0;
	public static final Object UNIT_PIXEL_NAME = UNIT_NAMES[UNIT_PIXEL_INDEX];
	public static final Object UNIT_PIXEL_LABEL = UNIT_LABELS[UNIT_PIXEL_INDEX];
	
	public static final int UNIT_WEIGHT_INDEX = 1;
	public static final Object UNIT_WEIGHT_NAME = UNIT_NAMES[UNIT_WEIGHT_INDEX];
	public static final Object UNIT_WEIGHT_LABEL = UNIT_LABELS[UNIT_WEIGHT_INDEX];
	
	public static final int UNIT_PERCENT_INDEX = 2;
	public static final Object UNIT_PERCENT_NAME = UNIT_NAMES[UNIT_PERCENT_INDEX];
	public static final Object UNIT_PERCENT_LABEL = UNIT_LABELS[UNIT_PERCENT_INDEX];
	
	/** These are the ROM Standard units as inherited from the superclass */
	public static final int UNIT_INCH_INDEX = 3;
	public static final Object UNIT_INCH_NAME = UNIT_NAMES[UNIT_INCH_INDEX];
	public static final Object UNIT_INCH_LABEL = UNIT_LABELS[UNIT_INCH_INDEX];
	
	public static final int UNIT_CENTIMETER_INDEX = 4;
	public static final Object UNIT_CENTIMETER_NAME = UNIT_NAMES[UNIT_CENTIMETER_INDEX];
	public static final Object UNIT_CENTIMETER_LABEL = UNIT_LABELS[UNIT_CENTIMETER_INDEX];
	
	public static final int UNIT_MILLIMETER_INDEX = 5;
	public static final Object UNIT_MILLIMETER_NAME = UNIT_NAMES[UNIT_MILLIMETER_INDEX];
	public static final Object UNIT_MILLIMETER_LABEL = UNIT_LABELS[UNIT_MILLIMETER_INDEX];
	
	public static final int UNIT_POINT_INDEX = 6;
	public static final Object UNIT_POINT_NAME = UNIT_NAMES[UNIT_POINT_INDEX];
	public static final Object UNIT_POINT_LABEL = UNIT_LABELS[UNIT_POINT_INDEX];
	
	public static final int UNIT_PICA_INDEX = 7;
	public static final Object UNIT_PICA_NAME = UNIT_NAMES[UNIT_PICA_INDEX];
	public static final Object UNIT_PICA_LABEL = UNIT_LABELS[UNIT_PICA_INDEX];
	
	public static final int UNIT_M_SPACE_INDEX = 8;
	public static final Object UNIT_M_SPACE_NAME = UNIT_NAMES[UNIT_M_SPACE_INDEX];
	public static final Object UNIT_M_SPACE_LABEL = UNIT_LABELS[UNIT_M_SPACE_INDEX];
	
	public static final int UNIT_X_HEIGHT_INDEX = 9;
	public static final Object UNIT_X_HEIGHT_NAME = UNIT_NAMES[UNIT_X_HEIGHT_INDEX];
	public static final Object UNIT_X_HEIGHT_LABEL = UNIT_LABELS[UNIT_X_HEIGHT_INDEX];
	
	// HTML defines 'pc' for pica, BaseDistance defines 'pica'
    private static final Object ROM_PICA = "pc";
	/**
	 * "pc" is mapped to "pica" on every input path and back to "pc" in getUnit(). Callers
	 * therefore see the HTML spelling while the superclass sees its own.
	 */
	private static final Object MEASURE_PICA = "pica";

	/** Describes unit names that can match the percent of length operation of their parent of. */
	private static final int UM_PERCENT = 0;

	/** Describes a unit that can only match the weight operation. */
	private static final int UM_WEIGHT = 1;

	/** These are the ROM dervied units array of UnitInfos. */
	private static final UnitInfo[] dunits = { new UnitInfo(UNIT_PERCENT, UM_PERCENT, 1, "percent"), new UnitInfo(UNIT_WEIGHT, UM_WEIGHT, 1, "weight") };

	/**
	 * The order in which the derived units are searched, as indexes into dunits.
	 */
	private static int[] mostCommonlyUsed = { UM_PERCENT, UM_WEIGHT };

	/** Index into dunits of the current unit, -1 when the superclass handles the unit. */
	private int unit_index;
	
	/**
	 * Always returns null.
	 *
	 * @param operator the operator
	 * @return null
	 */
	public static AssociationListInterface makeUnitsAssociationList(int operator) {
		return null;
	}

	/**
	 * Always returns null.
	 * 
	 * @param operator the operation the list is desired with
	 * @return null
	 */
	public static StaticOrderedCollectionInterface makeUnitsList(int operator) {
		return null;
	}

	/**
	 * Get the index of the object based on the unit's 'long name' or an abbreviation of it.
	 * 
	 * @param search the search object
	 * @return the integer number of the unit index, -1 for nothing found
	 */
	public static int getIndex(final Object search) {
		// Short names are searched before labels. "%" is at index 2 in both arrays, so either pass
		// gives the same result. A null search matches nothing and returns -1.
		for (int i = 0; i < UNIT_NAMES.length; i++) {
			if (UNIT_NAMES[i].equals(search))
				return i;
		}
		for (int i = 0; i < UNIT_LABELS.length; i++) {
			if (UNIT_LABELS[i].equals(search))
				return i;
		}
		return -1;
	}

	/**
	 * Constructor using the given magnitude and unit. The HTML pica unit 'pc' is mapped to the
	 * standard 'pica' unit.
	 *
	 * @param real the real
	 * @param unitName the unit name
	 */
	public Distance(final double real, final String unitName) {
		// unitName must not be null, because equals is called on it.
		super(real, unitName.equals(ROM_PICA) ? (String) MEASURE_PICA : unitName);
	}

	/**
	 * Constructor parsing a distance string.
	 *
	 * @param distStr the dist str
	 */
	public Distance(final String distStr) {
		super(distStr);
	}

	/**
	 * Give cached magnitude in the supplied unit.
	 * 
	 * @param unit the desired unit
	 * @return the magnitude in supplied units else 0 if no conversion was available
	 */
	public double getMagnitude(final Object unit) {
		Object un = unit.equals(ROM_PICA) ? MEASURE_PICA : unit;
		return getMagnitude(un, -1, -1);
	}

	/**
	 * Give cached magnitude in the supplied unit relative to the supplied major by. Always give a valid value for major by for sensibles
	 * indication of magnitude for WeightVarying and PercentVarying units.
	 * 
	 * @param unit the desired unit
	 * @param majorBy the operand when required
	 * @return the magnitude in supplied units else 0 if no conversion was available
	 */
	public double getMagnitude(final Object unit, final double majorBy) {
		Object un = unit.equals(ROM_PICA) ? MEASURE_PICA : unit;
		return getMagnitude(un, majorBy, -1);
	}

	/**
	 * Give cached magnitude in the supplied unit relative to the supplied major by and total weight.
	 * 
	 * @param unit the desired unit
	 * @param majorBy the operand when required
	 * @param totalweight the total weight, -1 when not known
	 * @return the magnitude in supplied units else 0 if no conversion was available
	 */
	public double getMagnitude(final Object unit, final double majorBy, final double totalweight) {
		Object un = unit.equals(ROM_PICA) ? MEASURE_PICA : unit;
		// unit_index and du_index are -1 for units the superclass handles, and a dunits index for
		// "%" or "wt".
		int du_index = parseUnit(un);

		// both units are not my home units
		if (unit_index != -1 && du_index != -1) {
			// Both units are percent or weight. internalGetEquivalent returns 0 unless they are
			// the same derived unit.
			return internalGetEquivalent(dunits[unit_index], dunits[du_index], magnitude, majorBy, totalweight);

		}
		// both units are my home units
		if (unit_index == -1 && du_index == -1) {
			// Neither unit is derived, so the superclass converts.
			return super.getMagnitude(un);

		}
		// igorance of converstion leads to the last default of Zero
		return 0.0;
	}

	/**
	 * Get the String name/type of the current unit of this distance.
	 * 
	 * @return the unit name, with 'pica' reported as 'pc'
	 */
	public Object getUnit() {
		// Derived units are reported by their short name, for example "%" or "wt".
		if (unit_index != -1) {
			return dunits[unit_index].name;
		}
		Object un = super.getUnit();
		return un.equals(MEASURE_PICA) ? ROM_PICA : un;
	}

	/**
	 * Gets the unit name: The translated name of the current unit of this distance.
	 *
	 * @return the unit name
	 */
	public String getUnitName() {
		if (unit_index != -1) {
			return dunits[unit_index].longName;
		}
		return super.getUnitName();
	}
	
	/**
	 * Gets the type of the current unit.
	 * @return FIXED_UNITS for the units defined here, otherwise the type given by the superclass
	 */
	public int getUnitType() {
		if (unit_index != -1) {
			// Percent and weight report FIXED_UNITS here, whatever type the superclass would give.
			return BaseDistance.FIXED_UNITS;
		}
		return super.getUnitType();
	}

	/**
	 * This redifintion of supers call allows us to intercept the unit from HTMl ideas about the meaning of pica.
	 * 
	 * @param unitProp the unit property
	 */
	protected void initializeUnit(Object unitProp) {
		unitProp = unitProp.equals(ROM_PICA) ? MEASURE_PICA : unitProp;
		// unit_index has no field initializer. If this runs during superclass construction, an
		// initializer would overwrite the value after super() returned.
		unit_index = parseUnit(unitProp);
		if (unit_index == -1) {
			// Derived units are recorded only in unit_index and are never passed to the
			// superclass.
			super.initializeUnit(unitProp);
		}
	}
	/**
	 * Whenever the object attempts to vaildate the activity must pass through here.
	 * 
	 * @param unit the unit name
	 * @return true, if a validateUnit unit
	 */
	public boolean validateUnit(final String unit) {
		String un = unit.equals(ROM_PICA) ? (String) MEASURE_PICA : unit;
		// Percent and weight are accepted here. Everything else is left to the superclass.
		if (parseUnit(un) != -1) {
			return true;
		} else {
			return super.validateUnit(un);
		}
	}

	/**
	 * Private helper for parsing the supplied objects into an enumerated internal towards allowing internal handling. The value returned is
	 * indicative of this units enumerated belonging in the context of the super or of internally defined.
	 * 
	 * @param unit the unit
	 * @return the index into dunits, -1 if the unit is not defined here
	 */
	private int parseUnit(Object unit) {
		unit = unit.equals(ROM_PICA) ? MEASURE_PICA : unit;
		for (int index = 0; index < dunits.length; index++) {
			// The loop bound is dunits.length, so mostCommonlyUsed must have the same length and
			// only valid dunits indexes.
			int i = mostCommonlyUsed[index];
			String dunit = dunits[i].name;
			// Matching uses the short name first, then the long name, so "%" or "percent" both
			// give UM_PERCENT.
			if (dunit == unit || dunit.equals(unit)) {
				return i;
			}
			dunit = dunits[i].longName;
			if (dunit == unit || dunit.equals(unit)) {
				return i;

			}
		}

		return -1;
	}
	/**
	 * Helper method for determining of the distance to a given unit given both the srcUnit and desUnit are internal to this module.
	 * 
	 * @param srcInfo the source information
	 * @param desInfo the destination information
	 * @param magnitude the magnitude in the source unit
	 * @param majorBy Major By: i.e., the parent element length to which inappropriate dimension are relative when not in the same units
	 * @param totalweight the total weight, -1 when not known
	 * @return the equivalent magnitude, 0 if the units differ
	 */
	private double internalGetEquivalent(final UnitInfo srcInfo, final UnitInfo desInfo, final double magnitude, final double majorBy, final double totalweight) {
		double mag = 0.0;
		// Different derived units, such as percent and weight, give 0.0.
		if (desInfo.name.equals(srcInfo.name)) {
			if (srcInfo.id == UM_PERCENT) {
				if ((majorBy != -1) && (magnitude != 0.0)) {
					// For example, 50% with majorBy 200 gives 100. Without majorBy the raw
					// percentage is returned.
					mag = (magnitude * majorBy) / 100.0;
				} else {
					mag = magnitude;
				}
			} else if (srcInfo.id == UM_WEIGHT) {
				// The zero check on totalweight prevents division by zero. Without it the result
				// would be infinite or NaN.
				if ((majorBy != -1) && (totalweight != -1) && (totalweight != 0)) {
					// For example, 2 wt with majorBy 300 and totalweight 6 gives 100.
					mag = (magnitude * majorBy) / totalweight;
				} else {
					mag = magnitude;
				}
			}
		}
		return mag;
	}
}
