package com.ralnoro.text;

import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * This is an abstract class used for formatting a numeric value in a SAS
 * format or parsing a string to a numeric value.
 * This abstract class declares the following methods, which are implemented
 * in various subclasses:
 * <ul>
 * <li>Running the format routine to format the value supplied
 * <li>Running the informat routine to read a value
 * </ul>
 *
 *
 */

public abstract class SASNumericFormat extends com.ralnoro.text.SASFormat
{
  protected SASFormatInfo info;
  
  private static Object[] numericFormats;
  
  private static com.ralnoro.text.FormatDescription[] descriptions;
  
  protected SASNumericFormat()
    {
    }
  
  protected void init()
    {
      // Typed view of formatInfo; only SASFormatEntry entries produce a SASFormatInfo, so for any
      // other entry this cast throws ClassCastException.
      info = (SASFormatInfo) formatInfo;
    }

 /**
   * Converts a string to a numeric format.
   * <p>
   * The parse position is set to the length of 'source'.
   *
   * @param  source A string to convert to a numeric format.
   * @param  pos ParsePosition
   *
   * @return A numeric value.
   *
   */  
  public Object parseObject(String source, ParsePosition pos) {
    
    // The index is set to the end, as documented, whatever informat actually consumes.
    pos.setIndex(source.length());
    
    return new Double (informat (source));
  }
  
  public abstract double informat(String source);
  
  // Implementation of Format
  public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos)
    {
      // Null from the base class means the value is neither a missing value nor NaN.
      if (super.format(obj, result, pos) == null)
	{
	  // Only Number values are formatted here; anything else throws IllegalArgumentException.
	  if (!(obj instanceof Number))
	    throw new IllegalArgumentException("Cannot format given Object");
	  double b = ((Number)obj).doubleValue();
	  // Infinity is shown like a missing value: "." right-aligned to the width.
	  if (Double.isNaN(b) || Double.isInfinite(b))	
	    { 
	      StringBuffer sb = new StringBuffer(".");
	      insertLeadingBlanks(sb);
	      result.append(sb);
	    }
	  else 
	    result.append(format(b));
	}
      return result;
    } 
  
  /**
   *  Formats a double value and returns the result as a StringBuffer.
   *
   * @param d a double value to format.
   *
   */
  public abstract StringBuffer format(double d);
  
  public boolean isNumericFormat()
   {
     return true;
   }
  
  protected StringBuffer asteriskArray()
    {
      // Fills the whole width with '*', e.g. width 5 gives "*****".
      int w = info.getWidth();
      StringBuffer sb = new StringBuffer(w);
      
      for (int i = 0; i < info.getWidth(); i++)
	{
	  sb.append('*');
	}
      return sb;
    }
  
  static Object[] getSupportedFormats(Locale loc)
    {
      Object[] patterns = Pattern.getDefinedFormats(loc);
      Object[] classExp = exp.getDefinedFormats();
      Object[] classMPE = Conversion.getDefinedFormats();
      // Order is pattern entries, then exp entries, then Conversion entries.
      numericFormats = new Object[patterns.length + classExp.length + classMPE.length];
      System.arraycopy(patterns, 0, numericFormats, 0, patterns.length);
      System.arraycopy(classExp, 0, numericFormats, patterns.length, classExp.length);
      System.arraycopy(classMPE, 0, numericFormats, patterns.length + classExp.length, classMPE.length);
      // Overwritten on every call, so getDescriptions reflects the locale read last; every element
      // must be a FormatDescription.
      descriptions = new com.ralnoro.text.FormatDescription[numericFormats.length];
      for (int i = 0; i < numericFormats.length; i++)
        {
          descriptions[i] = (com.ralnoro.text.FormatDescription)numericFormats[i];
        }
      return numericFormats;
    }
  
  public static com.ralnoro.text.FormatDescription[] getDescriptions()
    {
      // Null until getSupportedFormats has run.
      return descriptions;
    }
}
