/*
 * Holds one format definition for the lookup table, whose name carries trailing lowercase flag
 * letters. The constructor strips those letters to get the base format name and records the
 * decimal-width flag `d` and the HEX flag `x`. Subclasses supply the patterns and resource strings
 * through the abstract methods, and the getters report decimal limits from `d` and `maxWidth`.
 */
package com.ralnoro.text;

/**
 * Defines a format loaded into the <code>SASFormat</code> class by
 * Pattern files. See {@link com.ralnoro.text.SASFormat}.
 */

abstract class SASFormatEntry extends com.ralnoro.text.TableEntry
{
  protected String baseFormat;
  // decimal width flag
  protected boolean d = false;
  // flag for the SAS HEX numeric format
  protected boolean x = false;

  protected SASFormatEntry(String baseformat, String className)
    {
      super(baseformat, className);
      baseFormat = null;

      // Minimum and maximum width start at opposite extremes (MAX_VALUE and MIN_VALUE) until real
      // widths are recorded.
      setMinWidth(Integer.MAX_VALUE);
      setMaxWidth(Integer.MIN_VALUE);

      /* Get the base format name and parse the trailing lowercase flags
       * (decimal width and HEX).
       */
      boolean done = false;

      // The name is scanned from its end, and lowercase flags are consumed until the first other
      // character, which ends the base name. For example, with "Fwd", 'd' sets `d` and the extra
      // decrement skips 'w', so the base becomes "F".
      for (int i = baseformat.length() - 1; i >= 0 && !done; --i)
	{
	  char tok = baseformat.charAt(i);

	  if (Character.isLowerCase(tok) && tok != '$') // decimal width flag
	    {
	      switch (tok)
		{
		  case 'd':
		    d = true;
		    --i; // skip the following character
		    break;
                  case 'x':
                    x = true;
                    break;
		}
	    }
	  else
	    {
	      baseFormat = baseformat.substring(0, i + 1);
	      done = true;
	    }
	}

      // If every character was a flag, or the name is empty, the base name becomes a single space
      // rather than null.
      if (baseFormat == null)
	baseFormat = String.valueOf(' ');
    }

  public int getMinDValue()
    {
      if (isDecimalWidthSupported())
	return 0;
      else
	return -1;
    }

  public int getMaxDValue()
    {
      // The largest decimal width is one less than the maximum width. A result of -1 from either
      // getter means decimals are unsupported.
      if (isDecimalWidthSupported())
	return maxWidth - 1;
      else
	return -1;
    }

  public boolean isDecimalWidthSupported()
    {
      return d;
    }

  /*
   *  Generate the pattern from the format
   */
  public abstract String getPattern(String format)
    throws InvalidFormatException;

  public abstract String getPattern(String format, int width)
    throws InvalidFormatException;

  public abstract void addPattern(int width, int decWidth, String pattern);

  public abstract void addPattern(int width, int decWidth, String pattern,
				  boolean hexFlag);

  abstract FormatDescription[] getFormatDescription();

  public abstract void addResourceString(String resourceString);

  public abstract void addResourceString(int width, int decWidth,
					 String resourceString);

  public abstract void addResourceString(String resourceString,
					 boolean digitflag);

  public abstract void addResourceString(int width, int decWidth,
					 String resourceString,
					 boolean digitflag);

  public abstract void
    setCurrencyPatterns(String currencyExp, boolean isPrefixed);

  public abstract void addResourceString(String prefix, int pfSpaces,
					 String pattern,
					 boolean mult100);

  public abstract void addResourceString(String prefix, String suffix,
					 String pattern,
					 boolean mult100);

  public abstract void addResourceString(int spaces, String suffix,
					 String pattern,
					 boolean mult100);

  public abstract void addResourceString(String prefix, int pfSpaces,
					 String pattern);

  public abstract void addResourceString(String prefix, String suffix,
					 String pattern);

  public abstract void addResourceString(int spaces, String suffix,
					 String pattern);

  public abstract void addResourceString(int MinW, int maxW, 
                                         int ntuples, String str[]);

}
