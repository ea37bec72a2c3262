package com.ralnoro.graphics.styles;

/**********************************************************************************************
 * 
 * <p>
 * Defines constants that represent image fit styles.
 * </p>
 *
 *********************************************************************************************/
public class ImageFitStyles {

	//------------------------------------------------------------------------------------
	// Image fit styles.
	//------------------------------------------------------------------------------------
	public static final int SCALE = 0;
	/**
	 * Each constant is the index of its name in imageFitStyleStrings, so new values must be
	 * appended in matching order.
	 */
	public static final int TILE = 1;
	public static final int CENTER = 2;
	public static final int POSITION = 3;
	public static final int TOP = 4;
	public static final int BOTTOM = 5;
	public static final int LEFT = 6;
	public static final int RIGHT = 7;
	public static final int TOP_LEFT = 8;
	public static final int TOP_RIGHT = 9;
	public static final int BOTTOM_LEFT = 10;
	public static final int BOTTOM_RIGHT = 11;

	/**
	 * Position i holds the name for constant i, for example TOP_LEFT (8) gives "TopLeft". The
	 * array is public and not copied when read.
	 */
	public static final String[] imageFitStyleStrings =
	{ "Scale", "Tile", "Center", "Position", "Top", "Bottom", "Left", "Right", "TopLeft", "TopRight", "BottomLeft", "BottomRight" };
	
	/**
	 * Returns the string representation for the specified image fit style.
	 * 
	 * @param fitStyle
	 *            An image fit style.
	 * @return A string representation for the specified image fit style, or
	 *         <code>null</code> if the specified image fit style is not valid.
	 * 
	 */
	public static String imageFitStyleAsString(int fitStyle) {
		// An out-of-range value such as 12 yields null rather than throwing.
		if (fitStyle < 0 || fitStyle >= imageFitStyleStrings.length)
			return null;
		return imageFitStyleStrings[fitStyle];
	}

	/**
	 * Returns the fit style for the specified string. Valid styles are:
	 * <ul>
	 * <li> {@link #SCALE}
	 * <li> {@link #TILE}
	 * <li> {@link #CENTER}
	 * <li> {@link #POSITION}
	 * <li> {@link #LEFT}
	 * <li> {@link #RIGHT}
	 * <li> {@link #TOP}
	 * <li> {@link #BOTTOM}
	 * <li> {@link #TOP_LEFT}
	 * <li> {@link #TOP_RIGHT}
	 * <li> {@link #BOTTOM_LEFT}
	 * <li> {@link #BOTTOM_RIGHT}
	 * </ul>
	 * @param styleString
	 *            A string representation for an image fit style.
	 * @return The image fit style that corresponds to the specified string, or
	 *         <code>0</code> if a corresponding style cannot be determined.
	 * 
	 */
	public static int imageFitStyleForString(String styleString) {
		// A null or unmatched string returns SCALE (0). Matching ignores case, so "bottomright"
		// gives 11.
		if (styleString == null)
			return 0;

		for (int i = 0; i < imageFitStyleStrings.length; i++)
			if (styleString.equalsIgnoreCase(imageFitStyleStrings[i]))
				return i;

		return 0;
	}

}
