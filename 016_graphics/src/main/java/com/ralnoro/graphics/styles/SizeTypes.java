package com.ralnoro.graphics.styles;

/**
 * SizeTypes contains the definition of POINTS and PIXELS and PERCENT
 * to drive the sizeable attributes in the StyleScheme definition
 */

public class SizeTypes
{

    /**
     * Sizing units are in points
     */
    public static final int POINT = 0;
    /**
     * Sizing units are in device pixels
     */
    public static final int PIXEL = 1;
    /**
     * Sizing units are in percentages
     */
    public static final int PERCENT = 2;
    
    /**
     * The order must match the constants, because a string's index is returned as its type: "pt"
     * 0, "px" 1, "%" 2.
     */
    private static final String[] sizeTypeStrings = {"pt", "px", "%"};

    /**
     * sizeTypeForString will parse the size type from the text
     * @param sizeType size type string
     * @return the vale for the size type
     */
    public static int sizeTypeForString (String sizeType)
    {
        // Null and unrecognized strings both fall back to POINT. Matching ignores case, so "PX"
        // gives PIXEL.
        if (sizeType == null)
        {
            return POINT;
        }
        for (int i = 0; i < sizeTypeStrings.length; i++)
        {
            if (sizeType.equalsIgnoreCase(sizeTypeStrings[i]))
            {
                return i;
            }
        }
        return POINT;
    }

	public static String sizeTypeAsString (int sizeType)
	{
		// Values outside 0 to 2 give null.
		if (sizeType < 0 || sizeType >= sizeTypeStrings.length)
		{
			return null;
		}
		return sizeTypeStrings[sizeType];
	}
}
