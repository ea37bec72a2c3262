/*
 * Defines integer codes 0 to 45 for solid, dashed and dotted line styles, each paired with a
 * string name. lineStyleAsString turns a code into its name, and lineStyleForString turns a name
 * back into a code; both go through the one lineStyleStrings table, whose index is the code.
 * LineContext and DataStyleContext store these codes and default to SOLD.
 */
package com.ralnoro.graphics.styles;

public class LineStyles {

	public static final int SOLD = 0;
	public static final int DASH1 = 1;
	public static final int DASH2 = 2;
	public static final int DASH3 = 3;
	public static final int DASH4 = 4;
	public static final int DASH5 = 5;
	public static final int DASH6 = 6;
	public static final int DASH3DASH1 = 7;
	public static final int DASH4DASH1 = 8;
	public static final int DASH5DASH1 = 9;
	public static final int DASH6DASH1 = 10;
	public static final int DASH5DASH3 = 11;
	public static final int DASH6DASH3 = 12;
	public static final int DASH3DASH1DASH1 = 13;
	public static final int DASH4DASH1DASH1 = 14;
	public static final int DASH5DASH1DASH1 = 15;
	public static final int DASH6DASH1DASH1 = 16;
	public static final int DASH5DASH3DASH3 = 17;
	public static final int DASH6DASH3DASH3 = 18;
	public static final int DASH2SPACE = 19;
	public static final int DASH3SPACE = 20;
	public static final int DASH4SPACE = 21;
	public static final int DASH5SPACE = 22;
	public static final int DASH6SPACE = 23;
	public static final int DASH3DASH2 = 24;
	public static final int DASH4DASH2 = 25;
	public static final int DASH5DASH2 = 26;
	public static final int DASH6DASH2 = 27;
	public static final int DASH3DASH2DASH2 = 28;
	public static final int DASH4DASH2DASH2 = 29;
	public static final int DASH5DASH2DASH2 = 30;
	public static final int DASH6DASH2DASH2 = 31;
	public static final int DOT1 = 32;
	public static final int DOT1SPACE = 33;
	public static final int DOT1SPACE2 = 34;
	public static final int DOT2 = 35;
	public static final int DOT3 = 36;
	public static final int DOT2DOT1 = 37;
	public static final int DOT3DOT1 = 38;
	public static final int DOT3DOT2 = 39;
	public static final int DASH3DOT1 = 40;
	public static final int DASH3DOT2 = 41;
	public static final int DASH3DOT3 = 42;
	public static final int DASH3DOT2DASH3DOT1 = 43;
	public static final int DASH3DOT3DASH3DOT1 = 44;
	public static final int DASH3DOT3DASH3DOT2 = 45;

	/**
	 * Index i holds the name for code i, so entries must stay in the same order as the constants.
	 * The 46 entries cover codes 0 through 45, with code 0 named "Solid".
	 */
	protected static final String[] lineStyleStrings =
	{ "Solid", "Dash1", "Dash2", "Dash3", "Dash4", "Dash5", "Dash6",
			"Dash3Dash1", "Dash4Dash1", "Dash5Dash1", "Dash6Dash1",
			"Dash5Dash3", "Dash6Dash3", "Dash3Dash1Dash1", "Dash4Dash1Dash1",
			"Dash5Dash1Dash1", "Dash6Dash1Dash1", "Dash5Dash3Dash3",
			"Dash6Dash3Dash3", "Dash2Space", "Dash3Space", "Dash4Space",
			"Dash5Space", "Dash6Space", "Dash3Dash2", "Dash4Dash2",
			"Dash5Dash2", "Dash6Dash2", "Dash3Dash2Dash2", "Dash4Dash2Dash2",
			"Dash5Dash2Dash2", "Dash6Dash2Dash2", "Dot1", "Dot1Space",
			"Dot1Space2", "Dot2", "Dot3", "Dot2Dot1", "Dot3Dot1", "Dot3Dot2",
			"Dash3Dot1", "Dash3Dot2", "Dash3Dot3", "Dash3Dot2Dash3Dot1",
			"Dash3Dot3Dash3Dot1", "Dash3Dot3Dash3Dot2" };

	/**
	 * Range-checks the code, then indexes the table: 7 gives "Dash3Dash1", while -1 or 46 give
	 * null.
	 */
	public static String lineStyleAsString(int style) {
		if (style < 0 || style >= lineStyleStrings.length)
			return null;
		return lineStyleStrings[style];
	}

	/**
	 * Scans the table in order, ignoring case, and returns the first matching index, so "dot2"
	 * yields 35. A null or unmatched string yields 0, the same code as "Solid", so callers cannot
	 * tell a bad name from the solid style.
	 */
	public static int lineStyleForString(String s) {
		if (s == null)
			return 0;

		for (int i = 0; i < lineStyleStrings.length; i++)
			if (s.equalsIgnoreCase(lineStyleStrings[i]))
				return i;

		return 0;
	}
}
