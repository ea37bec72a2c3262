package com.ralnoro.text;

import java.text.FieldPosition;

/**
 * Implements formatting of a value in a SAS Picture format.
 * <p>
 * A Picture format is first created with {@link #createPictureFormat(String)},
 * which adds an entry to the lookup table. Unlike its parent class
 * SASUserDefinedFormat, the values are converted with a pattern.
 *
 * @see com.ralnoro.text.SASUserDefinedFormat
 * @see com.ralnoro.text.SASNumericFormat
 */


public class SASPictureFormat extends SASUserDefinedFormat
{
  // Reference to the entry for this format
  PictureEntry entry;
  
  /**
   * Creates an instance of the class.
   */
  protected SASPictureFormat()
    {
    }
  
  protected void init()
    {
      entry = (PictureEntry)formatInfo.getEntry();
      // The entry gets the requested width before its init; formatInfo then takes whatever width
      // the entry settled on.
      entry.setWidth(formatInfo.getWidth());
      entry.init();
      formatInfo.width = entry.getWidth();
    }
  
  /**
   * Converts a value to a SAS Picture format.
   *
   * @param  obj Value for object
   * @param  result StringBuffer.
   * @param  pos FieldPosition
   *
   * @return StringBuffer class.
   *
   */
  public StringBuffer format(Object obj, StringBuffer result,
			     FieldPosition pos)
    {
      // Skips the base class handling of missing values and blank padding; the entry's text is
      // appended as is.
      return result.append(entry.getValue(obj));
    }
  
  /**
   * Allows the dynamic creation of
   * a Picture format and creates an entry in the Hashtable.
   *
   * @param input the Picture format.
   *
   * @return the new entry, or <code>null</code> if the name is already
   *         used by a format that is not a user defined format.
   */

  public static PictureFormatDescription createPictureFormat(String input)  {
    String className = SASPictureFormat.class.getName();

    // Upper-cased so the name matches the keys looked up by getInstance.
    PictureEntry pe = new PictureEntry(input.toUpperCase(),
				       className);
    
    String basefmt = pe.getBaseFormatName();
    
    // Changes the table of the locale selected last; tables cached for other locales do not see
    // the new format.
    TableEntry existingEntry = (TableEntry)
      lookUpTable.get(basefmt);
    
    try
      {
	if (existingEntry != null)
	  {
	    /* An existing entry within lookUpTable is only replaced if its
	     * class directly extends SASUserDefinedFormat; otherwise null
	     * is returned.
	     */
	    Class c = Class.forName(existingEntry.getClassName());
	    
	    // Only direct subclasses of SASUserDefinedFormat may be replaced; SASPictureFormat is one,
	    // so an existing picture format can be redefined.
	    if (c.getSuperclass() != SASUserDefinedFormat.class)
	      {
		pe = null;
	      }
	    else
	      {
		lookUpTable.put(basefmt, pe);
	      }
	  }
	else
	  {
	    lookUpTable.put(basefmt, pe);
	  }
      }
    catch (ClassNotFoundException except)
      {
	// If the class of the existing entry can't be loaded, then we ignore
	// the existing entry in lookUpTable.
	lookUpTable.put(basefmt, pe);
      }
    return pe;
  }
}
