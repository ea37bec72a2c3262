package com.ralnoro.graphics.styles;

/**********************************************************************************************
 * 
 * <p>
 * Defines constants that represent fill types.
 * </p>
 * <p>
 * Also contains methods to aid converting to and from string representations.
 * </p>
 *
 *********************************************************************************************/
public class FillTypes {

	//------------------------------------------------------------------------------------
	// Fill types.
	//------------------------------------------------------------------------------------

	/**
	 * Indicates fills use a pattern or image and color.
	 */
	public static final int PATTERN = 0;

	/**
	 * Indicates fills use gradient
	 */
	public static final int GRADIENT = 1;

	/**
	 * Indicates fills use an image
	 */
	public static final int IMAGE = 2;

	/**
	 * Indicates fills use an image blended with color.
	 */
	public static final int IMAGE_COLOR_BLEND = 3;

	/**
	 * Indicates fills use an image blended with gradient.
	 */
	public static final int IMAGE_GRADIENT_BLEND = 4;

	/**
	 * These values index gradientDirectionStrings, so 0 pairs with "Xaxis" and 1 with "Yaxis".
	 * X_AXIS is also the fallback for unknown strings.
	 */
	public static final int GRADIENT_DIRECTION_X_AXIS = 0;
	public static final int GRADIENT_DIRECTION_Y_AXIS = 1;

	//------------------------------------------------------------------------------------
	// String representations.
	//------------------------------------------------------------------------------------

	private static final String[] gradientDirectionStrings =
	{ "Xaxis", "Yaxis" };
	/**
	 * Each fill type constant is used as an index here, so this order must match PATTERN through
	 * IMAGE_GRADIENT_BLEND. For example, IMAGE (2) gives "Image".
	 */
	private static final String[] fillTypeStrings =
	{ "Pattern", "Gradient", "Image", "ImageColorBlend", "ImageGradientBlend" };

	//------------------------------------------------------------------------------------
	// Methods
	//------------------------------------------------------------------------------------

	/**
	 * Returns the string representation for the specified gradient direction.
	 * 
	 * @param gradientDirection
	 *            A gradient direction.
	 * @return A string representation for the specified gradient direction, or
	 *         <code>null</code> if the specified direction is not valid.
	 * 
	 */
	public static String gradientDirectionAsString(int gradientDirection) {
		// An out-of-range value such as -1 or 2 yields null rather than throwing.
		if (gradientDirection < 0 || gradientDirection >= gradientDirectionStrings.length)
			return null;
		return gradientDirectionStrings[gradientDirection];
	}

	/**
	 * Returns the gradient direction for the specified string.
	 * 
	 * @param gradientDirection
	 *            A string representation for a gradient direction.
	 * @return The gradient direction that corresponds to the specified string,
	 *         or <code>X_AXIS</code> if a corresponding direction cannot be
	 *         determined. Valid directions are:
	 *         <ul>
	 *         <li> {@link #GRADIENT_DIRECTION_X_AXIS}
	 *         <li> {@link #GRADIENT_DIRECTION_Y_AXIS}
	 *         </ul>
	 * 
	 */
	public static int graadientDirectionForString(String gradientDirection) {
		// A null or unmatched string both map to 0, so the caller cannot tell a bad string from
		// "Xaxis". Matching ignores case, so "yaxis" gives 1.
		if (gradientDirection == null)
			return 0;

		for (int i = 0; i < gradientDirectionStrings.length; i++)
			if (gradientDirection.equalsIgnoreCase(gradientDirectionStrings[i]))
				return i;

		return 0;
	}

	/**
	 * Returns the string representation for the specified fill type.
	 * 
	 * @param fillType
	 *            A fill type.
	 * @return A string representation for the specified fill type, or
	 *         <code>null</code> if the specified fill type is not valid.
	 * 
	 */
	public static String fillTypeAsString(int fillType) {
		// An out-of-range value such as 5 yields null rather than throwing.
		if (fillType < 0 || fillType >= fillTypeStrings.length)
			return null;
		return fillTypeStrings[fillType];
	}

	/**
	 * Returns the fill type for the specified string.
	 * 
	 * @param fillType
	 *            A string representation for a fill type.
	 * @return The fill type that corresponds to the specified string, or
	 *         <code>Pattern</code> if a corresponding fill type cannot be
	 *         determined. Valid fill types are:
	 *         <ul>
	 *         <li> {@link #PATTERN}
	 *         <li> {@link #GRADIENT}
	 *         <li> {@link #IMAGE}
	 *         <li> {@link #IMAGE_COLOR_BLEND}
	 *         <li> {@link #IMAGE_GRADIENT_BLEND}
	 *         </ul>
	 * 
	 */
	public static int fillTypeForString(String fillType) {
		// A null or unmatched string falls back to PATTERN (0), the same result as "Pattern"
		// itself. Matching ignores case, so "image" gives 2.
		if (fillType == null)
			return 0;

		for (int i = 0; i < fillTypeStrings.length; i++)
			if (fillType.equalsIgnoreCase(fillTypeStrings[i]))
				return i;

		return 0;
	}

}
