package com.ralnoro.text;

import com.ralnoro.MissingValues;

import java.math.BigDecimal;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;

/** 
 * The base class for SAS Format classes. 
 * An instance of this class can be obtained by calling the 
 * {@link com.ralnoro.text.SASDateTimeFormat getInstance()} method. 
 * The following table lists commonly used SAS formats 
 * and their mapped Java format classes.
 *
 * <table border=1 style="width: 55%">
 *  <thead>
 *  <tr style="background-color: #ECFAC7">
 *    <td style="width: 25%">SAS Formats</td>
 *    <td style="width: 25%">Java Format Classes</td>
 *  </tr>
 *  </thead>
 *  <tbody>
 *  <tr>
 *    <td>$w.</td>
 *    <td><code>StandardNoopCharacter</code></td>
 *  </tr>
 *  <tr>
 *    <td>ANYDT w.d EUR</td>
 *    <td><code>Custom<i>NNN</i>DateTime</code></td>
 *  </tr>
 *  <tr>
 *    <td>MONYYD w.</td>
 *    <td><code>StandardMMMyDate</code></td>
 *  </tr>
 *  <tr>
 *    <td>{@link com.ralnoro.text.SASDateTimeFormat#getInstance(java.lang.String) <i>&lt;pattern&gt;</i>
 *        }</td>
 *    <td><code>SASFormattedDateTime</code></td>
 *  </tr>
 *  <tr>
 *    <td>{@link com.ralnoro.text.SASNumericFormat#getInstance(java.lang.String) Fw.d }</td>
 *    <td><code>StandardFwd</code></td>
 *  </tr>
 *  <tr>
 *    <td>DOLLARw.d</td>
 *    <td><code>StandardDollarwd</code></td>
 *  </tr>
 *  <tr>
 *    <td>COMMAw.d</td>
 *    <td><code>StandardCommawd</code></td>
 *  </tr>
 *  <tr>
 *    <td>BEST w.</td>
 *    <td><code>StandardBESTw</code></td>
 *  </tr>
 *  <tr>
 *    <td>E w.d</td>
 *    <td><code>StandardExponent</code></td>
 *  </tr>
 *  <tr>
 *    <td>WORDF w.d</td>
 *    <td><code>StandardWORDFw</code></td>
 *  </tr>
 *  <tr>
 *    <td>BINARYw. </td>
 *    <td><code>StandardBinaryw</code></td>
 *  </tr>
 *  <tr>
 *    <td>BESTw. </td>
 *    <td><code>StandardBESTw</code></td>
 *  <tr>
 *    <td>PDw.d </td>
 *    <td><code>StandardPDw</code></td>
 *  </tr>
 *  <tr>
 *    <td>EUROw.d</td>
 *    <td><code>Euro</code></td>
 *  </tr>
 *  <tr>
 *    <td>NLMNYw.d</td>
 *    <td><code>StandardNLMNY</code></td>
 *  </tr>
 *  <tr>
 *    <td>NLNUMw.d</td>
 *    <td><code>StandardNLNUM</code></td>
 *  </tr>
 *  <tr>
 *    <td>ZDw.d</td>
 *    <td><code>StandardZDw</code></td>
 *  </tr>  
 *  <tr>
 *    <td>ROMAN w.</td>
 *    <td><code>StandardROMAN</code></td>
 *  </tr>
 *  <tr>
 *    <td>HEX w.</td>
 *    <td><code>HEXw</code></td>
 *  </tr>
 *  <tr>
 *    <td>DATE</td>
 *    <td><code>StandardDATEw</code></td>
 *  </tr>
 *  <tr>
 *    <td>TIME</td>
 *    <td><code>StandardTIMEw</code></td>
 *  </tr>
 *  <tr>
 *    <td>DATETIME</td>
 *    <td><code>StandardDATETIMEw</code></td>
 *  </tr>
 *  <tr>
 *    <td>IS8601DA</td>
 *    <td><code>StandardIS8601DA</code></td>
 *  </tr>
 *  <tr>
 *    <td>IS8601DZ</td>
 *    <td><em>Use Java's <code>SimpleDateFormat</code> class</em></td>
 *  </tr>
 *  </tbody>
 * </table>
 * 
 * <p>
 * For other format mappings, see {@link com.ralnoro.text.SASCharacterFormat <code>SASCharacterFormat</code>}, 
 * {@link com.ralnoro.text.SASDateTimeFormat <code>SASDateTimeFormat</code>}, and 
 * {@link com.ralnoro.text.SASNumericFormat <code>SASNumericFormat</code>}. 
 *
 * @see com.ralnoro.text.SASCharacterFormat
 * @see com.ralnoro.text.SASDateTimeFormat
 * @see com.ralnoro.text.SASNumericFormat
 */

public abstract class SASFormat extends java.text.Format implements com.ralnoro.text.SASFormatInterface
{
	/**
	 * Set by getInstance before init() runs; setLocale changes it and calls init() again.
	 */
	protected Locale locale;
	protected Info formatInfo;

	/**
	 * Table of the locale most recently selected by getInstance or read by readFormat. It is
	 * shared by all instances and is the same object as that locale's entry in localeFormatCache.
	 */
	protected static Hashtable lookUpTable;
	/** 
	 * Hashtable contains cache of format Locale and Table
	 * 
	 */
	protected static Hashtable localeFormatCache;

	static Locale DANISH = new Locale("da");
	static Locale FINNISH = new Locale("fi");
	static Locale SPANISH = new Locale("es");
	static Locale SWEDISH = new Locale("sv");
	static Locale NORWEGIAN = new Locale("no");
	static Locale DUTCH = new Locale("nl");
	static Locale PORTUGUESE = new Locale("pt");
	static Locale AFRIKAANS = Locale.US;
	static Locale CATALAN = new Locale("ca");
	static Locale HUNGARIAN = new Locale("hu");
	static Locale POLISH = new Locale("pl");
	static Locale CZECH = new Locale("cs");
	static Locale SLOVENIAN = new Locale("sl");
	static Locale CROATIAN = new Locale("hr");
	static Locale MACEDONIAN = new Locale("mk");
	static Locale RUSSIAN = new Locale("ru");
	static Locale FRENCH_SWITZERLAND = new Locale("fr", "CH");
	static Locale GERMAN_SWITZERLAND = new Locale("de", "CH");

	// Languages for which the EUR formats apply
	private static final String[] EURfmtLocales = {"en", "fr", "it", "de", "da", "fi", "es", "sv", "no", "nl", "pl",
	        "ca", "hu", "po", "cs", "sl", "hr", "mk", "ru"};

	/**
	 * Captured once when the class loads; later changes to the default time zone are not seen
	 * here.
	 */
	static TimeZone timezone = TimeZone.getDefault();
  
	private boolean insertBlanks = true;
 
	/**
	 * Loads the default locale's table into lookUpTable; the first refreshFormatCache call files
	 * this table under the default locale.
	 */
	static
	{
		// read the format data for the default locale
		readFormat(Locale.getDefault());
	}
  
	/** 
	 * Default constructor. 
	 */
	protected SASFormat() 
	{
	}
  
	/**
	 *  Format an object to produce a string.
	 * 
	 * @param obj
	 *       The object to format.
	 * @param result
	 *           Where the text is to be appended.
	 * @param pos
	 *           On input: an alignment field, if desired. On output: the offsets of the aligned field, if desired.
	 * 
	 * @return
	 *           Returns the formatted <code>StringBuffer</code>, which is the same as result that was passed in.
	 * 
	 * @see java.text.Format
	 */
	public StringBuffer format(Object obj, StringBuffer result, FieldPosition pos)
	{
		// Only missing values and NaN are handled here; null tells subclasses such as
		// SASNumericFormat to format the value themselves.
		if (!(obj instanceof MissingValues) &&
            !(obj instanceof Double && ((Double)obj).isNaN()))
			return null;

		StringBuffer buf;
    
		if (obj instanceof Double && ((Double)obj).isNaN())
			buf = new StringBuffer(".");
		else 
			buf = new StringBuffer(obj.toString());
		// Text longer than the width is cut, e.g. width 3 turns "ABCDE" into "ABC".
		if (formatInfo.width - buf.length() < 0)
			buf.setLength(formatInfo.width);
		else
		{
			// Character formats ($ names) are left-aligned with trailing blanks; all others are
			// right-aligned with leading blanks.
			if (formatInfo.getBaseFormat().charAt(0) == '$')
				insertTrailingWhitespaces(buf, formatInfo.width - buf.length());
			else 
				insertLeadingBlanks(buf);
		}
		return result.append(buf);
	}
  
	/**
	 * A part of the <code>java.text.Format</code> class. Parses an object from the given 
	 * string starting at the given <code>ParsePosition</code>.
	 * 
	 * @param source
	 *           the string to parse.
	 * @param pos
	 *           ParsePosition
	 *
	 * @return      Returns the parsed object.
	 */
	public abstract Object parseObject(String source, ParsePosition pos);
	/**
	 * Called after locale and formatInfo are set, so subclasses can derive their state from both.
	 */
	protected abstract void init();  

	/**
	 * Returns an instance of the SASFormat class given a character format name and its width.
	 * If the given format name is not supported, then <code>null</code> is returned.
	 * This method is only applicable for character format
	 *
	 * @param  name String for the character format.
	 * @param  width Integer for the format's width.
	 *
	 * @return  Returns an instance of the formatting class.
	 */    
	public static SASFormat getInstance(String name, int width) 
	{
		return getInstance(name, width, 0, Locale.getDefault());
	}
  
	/**
	 * Returns an instance of the SASFormat class for a given numeric format name, its width, and the number of 
	 * decimals width.
	 * If the given numeric format name is not supported, then <code>null</code> is returned.
	 *
	 * @param  name String for the character format.
	 * @param  width Integer for the format's width.
	 *
	 * @param  decimalWidth Integer number of decimals width.
	 *
	 * @return  Returns an instance of the formatting class.
	 */
	public static SASFormat getInstance(String name, int width, int decimalWidth)
	{ 
		return getInstance(name, width, decimalWidth, Locale.getDefault());
	}
  
	/**
	 * Returns an instance of the SASFormat class for a character format name with its width and locale.
	 * If the given character format name is not supported, then <code>null</code> is returned.
	 * This method is only applicable for format's with a character base. 
	 * 
	 *
	 * @param name String for the character format.
	 * @param width Integer for the format's width.
	 * @param locale The locale for the format.
	 *
	 * @return  Returns an instance of the formatting class.
	 *
	 */
	public static SASFormat getInstance (String name, int width, Locale locale)
	{ 
		return getInstance(name, width, 0, locale); 
	}
 
	/**
	 * Returns an instance of the SASFormat class for a given SAS format
	 * object that implements the SASFormatInterface.
	 *
	 * @param formatInterface  Object with a class that implements
	 *             SASFormatInterface
	 *
	 * @return  Returns an instance of the formatting class.
	 *
	 * @exception NullPointerException Thrown when <code>formatInterface</code> is <code>null</code>.
	 */
	public static SASFormat getInstance(SASFormatInterface formatInterface) 
	{
		// Throws NullPointerException when formatInterface is null.
		return getInstance(formatInterface.getBaseFormatName(), formatInterface.getWidth(), formatInterface.getDecimalWidth(), formatInterface.getLocale());
	}
  
	/**
	 * Returns an instance of the SASFormat class for a given numeric format name, its width, number of
	 * decimal width and with the specified locale.
	 * If the given numeric format name is not supported, then <code>null</code> is returned.
	 *
	 *
	 * @param  name String for the character format.
	 * @param  width Integer format's width.
	 * @param  decimalWidth Integer number of decimals width.
	 * @param  locale The locale for the format.
	 *
	 * @return  Returns an instance of the formatting class.
	 */
	public static SASFormat getInstance (String name, int width, int decimalWidth, Locale locale)
	{
		if (locale == null)
			locale = Locale.getDefault();
		
		// J-prefixed names are mapped to their NL equivalent before lookup.
		String base = jFormatFilter(name);
		
		// The first call creates the cache.
		if (localeFormatCache == null)
		  refreshFormatCache(locale);
		
		// Point lookUpTable at this locale's table, reading it on a miss; refreshFormatCache
		// leaves lookUpTable set to the newly read table.
		Object obj = localeFormatCache.get(locale);
		if (obj==null)
		{
			refreshFormatCache(locale);
		}
		else
		{
			lookUpTable = (Hashtable)obj;
		}
		
		// Built-in formats take precedence over user-defined ones with the same name.
		TableEntry te = (TableEntry) lookUpTable.get(base);
		if (te == null) 
			te = SASUserDefinedFormat.getUserDefinedFormat (base);
		
		if (te != null) 
			try 
			{
				// The entry's class must have a no-argument constructor reachable from this
				// package.
				SASFormat instance = (SASFormat) Class.forName(te.getClassName()).
				    newInstance();
				instance.locale = locale;
				// Only SASFormatEntry entries carry a decimal width; other entries keep just the
				// width.
				if (te instanceof SASFormatEntry)
					instance.formatInfo = new SASFormatInfo((SASFormatEntry) te, base, width, decimalWidth);
				else
					instance.formatInfo = new Info(te, base, width);
				instance.init();
				return instance;
			} 
			catch (InvalidFormatException e)
			{
				return null;
			}
			catch (Exception e) 
			{
				return null;
			}
		return null;
	}

	/**
	 * Returns an instance of the SASFormat class for a given format name.
	 * If the given format name is not supported, then <code>null</code> is returned.
	 *
	 * @param name String for the format.
	 *
	 * @return  Returns an instance of the formatting class.
	 *
	 */
	public static SASFormat getInstance (String name)
	{
		return getInstance(name, Locale.getDefault()); 
	}
  
	/**
	 * Returns an instance of the SASFormat class for a given format name and locale.
	 * If the given character format name is not supported, then <code>null</code> is returned.
	 * This method is only applicable for format's with a character base. 
	 *
	 * @param  name String for the format.
	 * @param  locale The locale for the format.
	 *
	 * @return  Returns an instance of the formatting class.
	 *
	 */
	public static SASFormat getInstance (String name, Locale locale)
	{
		// If SAS format name is "$." or "$F." then return StandardNoopCharacter.
		if (name.equalsIgnoreCase("$.")||name.equalsIgnoreCase("$F."))
			return new StandardNoopCharacter(name, locale);
		// Example: "dollar10.2" gives {"DOLLAR", "10", "2"}. A decimal part that is not a number
		// throws NumberFormatException below.
		String w_d[] = parseFormat(name.trim().toUpperCase());
		int width, dw;
		String baseName = (w_d[0] == null ? String.valueOf(' ') : w_d[0]);
		// A width of -1 makes SASFormatInfo use the entry's default width and pattern.
		width = (w_d[1] == null ? (-1) : Integer.parseInt(w_d[1], 10));
		// NLMNI and NLMNL default to -1 decimals when none are given; all other formats default to
		// 0.
		if (baseName.startsWith("NLMNI") || baseName.startsWith("NLMNL"))
			dw = (w_d[2] == null ? (-1) : Integer.parseInt(w_d[2], 10));
		else
			dw = (w_d[2] == null ? (0) : Integer.parseInt(w_d[2], 10));
		if(dw!=0)
		{
			// Decimals are clamped below the width, e.g. COMMA5.7 becomes width 5 with 4 decimals.
			if( width != -1 && dw >= width) // out of bound for dw
				dw = width-1;
		}
		return getInstance(baseName, width, dw, locale);
	}
	/**
	 * This method parse the given format string and returns the Base format name, Width and Decimal part.
	 * If the decimal part is not given in format string, it is returned as <code>null</code>.
	 *
	 * @param format search string.
	 * 
	 * @return string[] Array of basename, width and decimal value of format.
	 *
	 */
	public static String[] parseFormat (String format)
	{
		String[] wd = new String[3];
    
		// Throws RuntimeException for null or empty input.
		if (format == null || format.length() <= 0)
			throw new RuntimeException("Invalid format " + format);
    
		int decPos = format.indexOf('.');
    
		StringBuffer wd_s = new StringBuffer(3);
		// Only the first '.' splits the name from the decimals; everything after it is the decimal
		// part.
		String base = (format.substring(0, (decPos != -1) ? decPos : format.length()));
    
		// Trailing digits of the name are the width, e.g. "DOLLAR10" gives width "10" and name
		// "DOLLAR".
		int i = base.length() - 1;
		for (; i >= 0 && (Character.isDigit(base.charAt(i))); --i)
		{
			wd_s.insert(0, Character.digit(base.charAt(i), 10));
		}
    
		// A name made only of digits, or empty, defaults to F: "8.2" gives {"F", "8", "2"}.
		if (i != -1)
		{
			int b = base.length() - wd_s.length();
			wd[0] = (b <= 0 ? null : base.substring(0, b));
		} 
		else
			wd[0] = "F";
    
		wd[1] = (wd_s.length() == 0 ? null : wd_s.toString());
		// A trailing '.' with nothing after it, as in "BEST12.", gives null decimals.
		wd[2] = (decPos != -1) && (decPos + 1 < format.length()) ? format.substring(decPos + 1) : null;
		return wd;
	}
  
	/**
	 * Insert leading blanks.
	 *
         * @param buf  StringBuffer.
	 */
	protected void insertLeadingBlanks(StringBuffer buf)
	{
		insertLeadingBlanks(buf, 0);
	}
  
	/**
	 * Insert the leading blanks.
	 *
	 * @param buf	StringBuffer.
	 * @param offset	int.
	 */
	protected void insertLeadingBlanks(StringBuffer buf, int offset)
	{
		// Does nothing after setInsertBlanks(false).
		if (insertBlanks)
		{
			int w = formatInfo.getWidth();
			// Example: width 8 and "1.5" insert 5 blanks at offset; nothing is inserted when the
			// text already fills the width.
			int shift = w - buf.length();
      
			if (shift > 0)
			{
				buf.ensureCapacity(w);
				for (int i = 0; i < shift; i++)
					buf.insert(offset, ' ');
			}
		}
	}
  
	/**
	 * Insert trailing whitespace characters.
	 *
	 * @param buf	StringBuffer.
	 * @param number	int.
	 * 
	 * @return	StringBuffer.
	 */
	protected StringBuffer insertTrailingWhitespaces(StringBuffer buf, int number)
	{
		if (insertBlanks)
		{
			// A zero or negative number appends nothing.
			for (int i = 0; i < number; i++)
				buf.append(' ');
		}
		return buf;
	}

	/**
	 * Round the decimal.
	 *
	 * @param value	double.	    
	 * @param n	int.	
	 * 
	 * @return	double.
	 */
	protected double round(double value, int n) 
	{
		// Rounds the shortest decimal string of the double, not its exact binary value, so 2.675
		// to 2 places gives 2.68 rather than 2.67.
		return (new BigDecimal((new Double(value)).toString())).setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/**
	 * Returns the name of the format, including the width and the decimal width
	 *
	 * @return  Name of the format.
	 */
	public String getName() 
	{
		StringBuffer name = new StringBuffer(formatInfo.getBaseFormat());
		name.append(formatInfo.getWidth());
		// Example: DOLLAR10.2 is returned as "DOLLAR10.2"; the ".d" suffix is added only for a
		// positive decimal value the entry supports.
		if(formatInfo instanceof SASFormatInfo) 
		{
			SASFormatInfo sfi = (SASFormatInfo) formatInfo;
			if (sfi.isDecimalWidthSupported())
			{
				int dValue = sfi.getDValue();
				if (dValue > 0) 
				{
					name.append('.');
					name.append(dValue);
				}
			}
		}
    
		return name.toString();
	}
  
	/**
	 * Returns the width of the format.
	 *
	 * @return  Width of format
	 *
	 */
	public int getWidth() 
	{
		return formatInfo.getWidth();
	}

	/**
	 * Returns the Base format name without width and decimal width part
	 *
	 * @return  Name of the base format
	 *
	 */
	public String getBaseFormatName() 
	{
		return formatInfo.getBaseFormat();
	}
  
	/**
	 * Returns a decimal width of the format.
	 *
	 * @return  Decimal width of the format. Returns -1 if the format does not support the decimal width.
	 *
	 */
	public int getDecimalWidth() 
	{
		int dw = -1;
		// Returns -1 when the entry has no decimal flag; unlike getName, a zero decimal value is
		// returned as 0 rather than omitted.
		if (this.formatInfo instanceof SASFormatInfo) 
		{
			SASFormatInfo sfi = (SASFormatInfo) this.formatInfo;
			SASFormatEntry sfe = (SASFormatEntry)sfi.getEntry();

			if (sfe.isDecimalWidthSupported())
				dw = sfi.getDValue ();
		}
		return dw;
	}

	/**
	 * Check the format whether it is character format.
	 *
	 * @return  Boolean. Returns true, if format is character format otherwise returns false. 
	 */
	public boolean isCharacterFormat() 
	{
		return formatInfo.getBaseFormat().charAt(0) == '$';
	}
  
	/**
	 * Check whether the format is a Date format or not.
	 *
	 * @return  Boolean. Returns true if date; otherwise returns false.
	 *
	 */
	public boolean isDateFormat() 
	{
  		// Subclasses override these checks; isDateInLimits relies on the overrides.
  		return false;
	}

	/**
	 * Check whether the format is a combination of Date and Time format or not.
	 *
	 * @return	Boolean. Returns true if formatInfo is a Date and Time; otherwise returns false.
	 *
	 */
	public boolean isDateTimeFormat() 
	{
		return false;
 	}
  
	/**
	 * Check whether the format is a time format or not.
	 *
	 * @return	Boolean. Returns true if formatInfo is a time format; otherwise returns false.
	 *
	 */
	public boolean isTimeFormat() 
	{
		return false;
	}
  
	/**
	 * Check whether the format is a Numeric format or not.
	 *
	 * @return	Boolean. Returns true if the Information class is a numeric format; otherwise returns false.
	 *
	 */
	public boolean isNumericFormat() 
	{
		return false;
	}
  
	/**
	 * Checks whether the format is a user define format.
	 *
	 * @return	Boolean. Returns true if the Information class is a User defined format. false otherwise.
	 *
	 */
	public boolean isUserDefinedFormat() 
	{
		return false;
	}
  
	/**
	 * Check whether the default locale's language uses the EUR formats.
	 * 
         * @return	Returns true if the EUR formats apply. Returns false otherwise.
	 */	
	protected boolean isEURformatLocale() 
	{	
		String support ="";
		
		// Uses the JVM default locale's language, not this format's locale; the country is
		// ignored.
		Locale currentLocale = Locale.getDefault();

		for(int i=0; i<EURfmtLocales.length; i++)
		{
			support = EURfmtLocales[i];
			if (support.equals(currentLocale.getLanguage()))
				return true;
		}
		return false;
	}

	/**
	 * Sets the locale for the formatter class of the formatting class.
	 *
	 * @param locale  Locale for the format.
	 */
	public void setLocale(Locale locale)
	{
		this.locale = locale;
		// Re-runs init() so locale-dependent state in subclasses is rebuilt.
		init();
	}

	/**
	 * Returns the locale of the format.
	 *
	 * @return      Locale of the format.
	 */
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * If <code>value</code> is <code>true</code>, inserts blank characters
	 * around the formatted string; otherwise does nothing.
	 *
	 * @param  value boolean if <code>true</code>, insert blank characters.
	 *
	 */
	public void setInsertBlanks(boolean value)
	{
		insertBlanks = value;
	}
  
	/**
	 * This is a method that is part of <code>SASFormatInterface</code>.
	 * For <code>SASFormat</code> this is a null operation.
	 *
	 * @param formatter the base format name
	 */
	public void setBaseFormatName(String formatter) {}
  
	/**
	 * This is a method that is part of <code>SASFormatInterface</code>.
	 * For <code>SASFormat</code> this is a null operation.
	 *
	 * @param width an Integer for the format's width
	 */
	public void setWidth(int width) {} 

	/**
	 * This is a method that is part of <code>SASFormatInterface</code>.
	 * For <code>SASFormat</code> this is a null operation.
	 */    
	public void setDecimalWidth(int decimalWidth) {}
	
	/**
	 * Read all the format data.
	 */
	public static void readFormat(Locale locale)
	{
		// Replaces lookUpTable with a new table. On duplicate names the later lists win, so
		// character entries override date/time ones, which override numeric ones.
		Object[] numericFormats = SASNumericFormat.getSupportedFormats(locale);
		Object[] dateTimeFormats = SASDateTimeFormat.getSupportedFormats(locale);
		Object[] characterFormats = SASCharacterFormat.getSupportedFormats();
    
		// Initial capacity for the lookup table.
		lookUpTable = new Hashtable(55);
		int i, j;
    
		for (i = 0; i < numericFormats.length; i++)
		{
			FormatDescription[] d = ((SASFormatEntry) numericFormats[i]).getFormatDescription();
			for (j = 0; j < d.length; j++) 
			{
				lookUpTable.put(d[j].getBaseFormatName(),
				    numericFormats[i]);
			}
		}
		for (i = 0; i < dateTimeFormats.length; i++) 
		{
			FormatDescription[] d = ((SASFormatEntry) dateTimeFormats[i]).getFormatDescription();
			for (j = 0; j < d.length; j++) 
			{
				lookUpTable.put(d[j].getBaseFormatName(),dateTimeFormats[i]);
			}
		}
		for (i = 0; i < characterFormats.length; i++) 
		{
			FormatDescription[] d =	((SASFormatEntry) characterFormats[i]).getFormatDescription();
			for (j = 0; j < d.length; j++) 
			{
				lookUpTable.put(d[j].getBaseFormatName(), characterFormats[i]);
			}
		}
	}
	
	static void refreshFormatCache(Locale locale)
	{
		// On first use the cache is seeded with the current lookUpTable as the default locale's
		// table.
		if (localeFormatCache==null)
		{
			localeFormatCache = new Hashtable();
			localeFormatCache.put(Locale.getDefault(), lookUpTable);
		}
		Object obj = localeFormatCache.get(locale);

		if (obj!=null)
		  return;
		// Reading only on a miss keeps each locale's table, and any formats added to it, for the
		// life of the class; readFormat also makes it the current lookUpTable.
		readFormat(locale);
		localeFormatCache.put(locale, lookUpTable);
	}
  
	/**
	 * Get format description
	 */
	public com.ralnoro.text.FormatDescription getFormatDescription()
	{
		return formatInfo.getEntry();  
	}
  
	/** 
	 * Convert j_format to SAS Format
	 */
	public static String jFormatFilter(String format)
	{
		// The first name of each row is the target; the remaining names are the J names mapped to
		// it.
		String[][] jdateAferLen = {
		                  {"NLDATE","JDATEMDW","JDATEYDW","JDATEYMD","JDATEYMW","JNENGO","JNENGOW"},
		                  {"NLTIME", "JTIMEHMS","JTIMESW"},
		                  {"NLDATM", "JDATEYT","JDATEYTW","JNENGOT","JNENGOTW"},
		                  {"NLDATEMN", "JDATEMNW","JDATEMON"},
		                  {"NLDATEWN", "JDATEWK"},
		                  {"NLDATEYM", "JDATEYM"},
		                  {"NLDATEMD", "JDATEMD"},
		                  {"HOUR", "JTIMEH", "JTIMEHW"},
		                  {"HHMM","JTIMEHM","JTIMEMW"},
		};

		// Null and names not starting with J are returned unchanged.
		if (format == null || !(format.startsWith("J")||format.startsWith("j")))
			return format;
		else 
		{
			for (int i=0; i<jdateAferLen.length;i++)
			{
				for(int j=1; j<jdateAferLen[i].length;j++)
				{
					// Matching ignores the case of the input, e.g. "jdateymd" becomes "NLDATE";
					// unmatched J names are returned as given.
					if (jdateAferLen[i][j].equals(format.toUpperCase()))
						return jdateAferLen[i][0];
				}
			}
		}
		return format;
	}

       /**
        * Checks whether the value is within the supported date or datetime range.
        */
	protected final boolean isDateInLimits(double value)
	{
		// Bounds are inclusive; a format that is neither date nor datetime always accepts the
		// value.
		boolean limit = true;
		if (isDateFormat() & (value < -138061 || value > 6589335))
			limit = false;
		if (isDateTimeFormat() & (value < -11928470400L || value > 569318630399L))
			limit = false;
		return limit ;
	}
    /** 
	 * validate the SAS format
         * @see com.ralnoro.text.InvalidFormatException
     */
    public static void isValidFormat(String fmt, Locale locale)throws InvalidFormatException
    {
		
		String format[] = parseFormat(fmt.trim().toUpperCase());
        String baseName = jFormatFilter(format[0]);
		
    	if (locale == null)
			locale = Locale.getDefault();
		
    	// Reading a new locale's table here also makes it the current lookUpTable.
    	refreshFormatCache(locale);
      
    	Hashtable lookup = (Hashtable) localeFormatCache.get(locale) ;
      
    	// Only the built-in table is searched, so a user-defined format name fails with
    	// InvalidFormatNameException.
    	TableEntry te = (TableEntry) lookup.get(baseName);
        
    	if (te != null)
    	{
	    	int width;
			// A missing width is checked as the entry's default width; the decimal part is not
			// checked.
			width = (format[1] == null) ?  te.getDefaultWidth() :  Integer.parseInt(format[1],10);
            
	    	if(width < te.getMinWidth() || width > te.getMaxWidth())
			{	
				throw new InvalidFormatWidthException("Width specified for format " + baseName + " is invalid.",
				            baseName, te.getMinWidth(), te.getMaxWidth());
			}        
	    }
    	else
		{
			throw new InvalidFormatNameException(baseName + " is invalid name.",baseName);
		}
    }
    
    /**
	 * Returns an instance of the SASFormat class for a given format name and locale.
	 * If the given format is not valid, then throws InvalidFormatException.
	 * This method is only applicable for format's with a character base. 
     * @see com.ralnoro.text.InvalidFormatException
     */
    public static SASFormat getInstance2(String fmt, Locale locale)throws InvalidFormatException
    {
		// Validation runs first so a bad name or width throws instead of returning null;
		// getInstance can still return null if instantiation fails.
		isValidFormat(fmt, locale);
		return getInstance(fmt, locale);
    }
}
