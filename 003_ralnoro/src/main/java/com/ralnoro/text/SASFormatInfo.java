package com.ralnoro.text;

import java.util.Locale;

/**
 * Contains all formatting information: width, basic
 * format, format's decimal value, pattern,
 * format's locale and format's entry.
 *
 */
class SASFormatInfo extends Info
{
  private SASFormatEntry sfe;

  // pattern for the format's width
  private String pattern;
  
  private int dValue;  //number of decimal width

  private static String BEST = "BEST";

  private static String NLBEST = "NLBEST";

  private Locale formatLocale;

  public SASFormatInfo(SASFormatEntry e, String base, int width, int decwidth)
    throws InvalidFormatException
    {
      super(e, base, width);
      dValue = decwidth;
      sfe = e;
      // Width -1 means unspecified: the entry's default pattern and default width are used.
      if (width == -1)
	{
	  pattern = sfe.getPattern(base);
	  this.width = sfe.getDefaultWidth();
	}
      else
	pattern = sfe.getPattern(base, width);
      formatLocale = sfe.getFormatLocale();
    }

  /**
   * Checks to see if pattern for a given numeric format.
   *
   */
  public boolean isPattern()
    {
      return pattern != null;
    }

  /**
   * Returns the pattern for given numeric format.
   *
   */
  public String getPattern()
    {
      return pattern;
    }

    /**
     * Sets the width of a format.
     * @param width width.
     *
     */    
  public void setWidth(int width)
    {
      this.width = width;

      // An invalid width keeps the previous pattern, but the new width is still stored.
      try
	{
	  if (width == -1)
	    pattern = sfe.getPattern(baseFormat);
	  else
	    pattern = sfe.getPattern(baseFormat, width);
	}
      catch (InvalidFormatException pex)
	{
	}
    }

    /**
     * Verifies whether or not there is a decimal width.
     *
     */
  public boolean isDecimalWidthSupported()
    {
      boolean sup = false;

      if (sfe.isDecimalWidthSupported())
	{
	  // Also false when the entry allows decimals but the value is 0.
	  sup = (dValue != 0);
	}
      return sup;
    }

    /**
     * Returns a format's dValue.
     *
     */
  public int getDValue()
    {
      int d = 0;

      //Check if we have BEST format,
      //in which case return width -1.
      if (baseFormat.equals(BEST) || baseFormat.equals(NLBEST))
	d = width - 1;
      else

	{
	  if (sfe.isDecimalWidthSupported())
	    {
	      d = dValue;
	    }
	}

      return d;
    }

    /**
     * Sets a format's dValue.
     * @param dv dValue.
     *
     */    
  public boolean setDValue(int dv)
    {
      boolean sup = false;

      // Returns false and keeps the old value when the entry has no decimal flag.
      if (sfe.isDecimalWidthSupported())
	{
	  dValue = dv;
	  sup = true;
	}

      return sup;
    }

    /**
     * Returns a format's locale.
     *
     */
  public Locale getFormatLocale()
    {
      return formatLocale;
    }
}
