package com.ralnoro.text;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class to generate all formats for a given locale.
 * <p>
 * Normally, a format is uniquely identified by its name.  However, for some national language formats
 * the name may have trailing digits.  This means that the given format has multiple variations, for
 * instance several widths of NLDATMW for a given locale.
 */
public class NLFormats {

	/**
	 * DATE format name
	 */
    public static final String DATE9 = "DATE9";
	/**
	 * YYMMDD format name
	 */
    public static final String YYMMDD10 = "YYMMDD10";
    
    /**
     * Name for the Year-frequency NL Date format
     */
    public static final String LONG_YEAR_NAME = "NLDATEYR";
    /**
     * Name for the 2-digit Year-frequency NL Date format
     */
    public static final String SHORT_YEAR_NAME = "NLDATEYR2";
    /**
     * Name for the Month-year frequency NL Date format
     */
    public static final String LONG_MONTH_YEAR_NAME = "NLDATEYM";
    /**
     * Name for the 2-digit month-year frequency NL Date format
     */
    public static final String SHORT_MONTH_YEAR_NAME = "NLDATEYM2";
    /**
     * Alias for long month-year frequency NL Date Format
     */
    public static final String MONTH_YEAR_NAME = LONG_MONTH_YEAR_NAME;
    /**
     * Week-of-year frequency NL Date Format 
     */
    public static final String LONG_WEEK_NAME = "NLDATEYW";
    /**
     * 2-digit week-of-year frequency NL Date Format 
     */
    public static final String SHORT_WEEK_NAME = "NLDATEYW2";

    /**
     * Hours and minutes 24-hour format
     */
    public static final String HOURS_MINUTES_24_NAME = "NLTIMENS";
    
    /**
     * Hours and minutes 12-hour format
     */
    public static final String HOURS_MINUTES_12_NAME = "NLTIMNAP";
    
    /**
     * Long quarter NL Date format
     */
    public static final String LONG_QUARTER_NAME = "NLDATEYQ";
    
    /**
     * Short quarter NL Date format
     */
    public static final String SHORT_QUARTER_NAME = "NLDATEYQ2";
    
    /**
     * Equals NLDATETIME_PREFIX plus "XML", the entry getNLDateTimeFormats always adds.
     */
    public static final String XML_SCHEMA_NAME = "NLDATMXML";
    
	/**
	 * Group 1 is the name without its trailing digits. A name matches only if it ends in at least
	 * one digit.
	 */
	private static final Pattern namePattern = Pattern.compile("^([^0-9]+)[0-9]+$");

	// Prefixes for SAS format base names of NL formats
	private static final String NLDATETIME_PREFIX = "NLDATM";
	private static final String NLDATE_PREFIX = "NLDATE";
	private static final String NLTIME_PREFIX = "NLTIM";

	// Character used by SAS to denote a NLS format
	private static final String N_CHAR = "N";
	// Prefix of a pattern that is not available
	private static final String MISSING_PATTERN = "***";

	private static final String DATE = "DATE";
	private static final String YYMMDD = "YYMMDD";

	private static final String SHORT_QUARTER = "QQ";
	private static final String LONG_QUARTER = "QQQ";

	private static final String NLTIME = "NLTIME";
	private static final String NLTIMAP = "NLTIMAP";
	
	private static final String QUARTER_START = "q";
	private static final String QUARTER_END = "_s";
	private static final String XML_SCHEMA_PATTERN = "yyyy-M-d'T'H:mm:ss";
	
	private static final String NLDATEMD = "NLDATEMD";
	
	// Derive the NLTIMENS format from NLTIME
	private static final Pattern NLTIME_PATTERN = Pattern.compile("(.*mm[^:.]*)[:.]?ss(\\s*'o''clock'|\\s*'uur'|\\s*'Uhr')?");
	// Derive the NLTIMNAP format from NLTIMAP
	private static final Pattern NLTIMAP_PATTERN = Pattern.compile("(.*mm[^:.]*)[:.]?ss(.*)");
	// Helper pattern used for parsing the suffix of NLTIMAP
	private static final Pattern SUFFIX_PATTERN = Pattern.compile("a|'o''clock'|'uur'|'Uhr'");
	
	/**
	 * A shared empty list meaning no exclusions. The code here never adds to it.
	 */
	private static final Collection EMPTY_COLLECTION = new ArrayList(0);

	/**
	 * Zero-based Calendar months that start each quarter: January, April, July and October.
	 */
	private static final int[] quarterMonths = { 0,3,6,9 };
	
    private NLFormats() {
        // Empty: prevent instantiation of this utility class
    }

    /**
     * Simple value object
     */
    public static class FormatPattern {
    	
        /**
         * Equality and hash use both fields, so one set may hold a name with two patterns. Both
         * fields must be non-null.
         */
        public final String name;
        public final String pattern;

        FormatPattern(String name, String pattern) {
            this.name = name;
            this.pattern = pattern;
        }
        
        public boolean equals(Object that) {
            if ( !(that instanceof FormatPattern) ) return false;
            FormatPattern otherPattern = (FormatPattern)that;
            return pattern.equals(otherPattern.pattern) && name.equals(otherPattern.name);
        }
        
        public int hashCode() {
            return pattern.hashCode() + name.hashCode();
        }
    }

    /**
     * Returns the pattern corresponding to the given SAS format name.
     * If no format has exactly that name, the pattern of the name without its
     * trailing digits is used.
     * @param sasName the name
     * @return the pattern associated with the given name, or null if none is found
     */
    public static String getPattern(String sasName, Locale locale) {
    	
    	String baseName = null;
		// Only names ending in digits get a base name: "NLDATEYQ2" gives "NLDATEYQ" and "DATE9"
		// gives "DATE". A name without trailing digits gets none.
		Matcher matcher = namePattern.matcher(sasName);
    	if (matcher.find()) {
    		baseName = matcher.group(1);
    	}
    	
    	// This result of the whole method
    	String result = null;

    	// A name matching none of these branches returns null.
    	if ( sasName.startsWith(NLDATETIME_PREFIX) ) {
        	// This is an NLDATM format
        	for(Iterator i = getNLDateTimeFormats(locale).iterator(); i.hasNext();) {
        		FormatPattern fp = (FormatPattern)i.next();
        		// An exact name match ends the search. A base-name match stands only if no exact
        		// match and no later base-name match follows.
        		if ( sasName.equals(fp.name) ) {
        			// Got it
        			result = fp.pattern;
        			break;
        		} else if ( baseName != null && baseName.equals(fp.name) ) {
        			result = fp.pattern;
        		}
        	}
    	} else if ( sasName.startsWith(NLDATE_PREFIX) || sasName.equals(DATE9) || sasName.equals(YYMMDD10) ) {
        	// This is an NLDATE format (or DATE9 or YYMMDD10)
        	for(Iterator i = getAllNLDateFormats(locale).iterator(); i.hasNext();) {
        		FormatPattern fp = (FormatPattern)i.next();
    			if ( sasName.equals(fp.name) ) {
        			// got it
        			result = fp.pattern;
        			break;
        		} else if ( baseName != null && baseName.equals(fp.name) ) {
        			result = fp.pattern;
        		}
        	}
    	} else if ( sasName.startsWith(NLTIME_PREFIX) ) {
        	// This is an NLTIME format
        	for(Iterator i = getNLTimeFormats(locale).iterator(); i.hasNext();) {
        		FormatPattern fp = (FormatPattern)i.next();
    			if ( sasName.equals(fp.name) ) {
        			// got it
        			result = fp.pattern;
        			break;
        		} else if ( baseName != null && baseName.equals(fp.name) ) {
    				result = fp.pattern;
    			}
        	}
    	}
    	return result;
    }

    /**
     * Returns a collection of the NLS formats applicable to a SAS DateTime value.
     * At least one of each variation is returned (i.e., no duplicates) so any SAS DateTime
     * format can be derived from the set.
     * @return a collection of NLS formats applicable to a SAS DateTime
     */
    public static Collection getNLDateTimeFormats(Locale locale) {
    	
    	// The excluded set holds every NL time and date pattern, so a date-time variant whose
    	// pattern equals one of them is dropped.
    	Collection result = getNLFormats(DateTimeValue.getDefinedFormats(locale), 
    			                          NLDATETIME_PREFIX, N_CHAR, getExcludedPatterns(locale));
    	
    	// We need to massage this table, because it has too many alternate formats.
    	// Keep only the base, 2, W, AP and XML variants.
    	Collection newResult = new HashSet();
    	for(Iterator i = result.iterator(); i.hasNext();) {
    		FormatPattern fp = (FormatPattern)i.next();
    		if ( fp.name.startsWith(NLDATETIME_PREFIX) &&
    				(fp.name.startsWith(NLDATETIME_PREFIX + "W") ||
    				 fp.name.equals(NLDATETIME_PREFIX + "XML") ||
    				 fp.name.equals(NLDATETIME_PREFIX) ||
    				 fp.name.equals(NLDATETIME_PREFIX + "2") ||
    				 fp.name.startsWith(NLDATETIME_PREFIX + "AP")) ) {
    			
    			newResult.add(fp);
    		}
    	}
    	
		// Add the XML schema format explicitly
    	newResult.add(new FormatPattern(NLDATETIME_PREFIX + "XML", XML_SCHEMA_PATTERN));

    	// The set always holds NLDATMXML with the fixed schema pattern, whatever the locale
    	// defines. Equality covers name and pattern, so a derived NLDATMXML with another pattern
    	// stays alongside it.
    	return newResult;
    }

    /**
	 * Returns a collection of the NLS formats applicable to a SAS Date value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS Date
	 * format can be derived from the set.
     * @return a collection of NLS formats applicable to a SAS Date
     */
    public static Collection getNLDateFormats(Locale locale) {
    	// The two wrinkles here:
    	//  1) Need the DATE9 and YYMMDD10 so we derive all the non-NL dates.
    	//  2) This set of formats can return more non-NL date formats than
    	//     is expected.  We discard all but NLDATEsomething.
    	Object[] allDateFormats = DateValue.getDefinedFormats(locale);

    	// No exclusions here. getExcludedPatterns calls this method and getNLTimeFormats, so
    	// neither may call getExcludedPatterns or the calls would recurse without end.
    	Collection result = getNLFormats(allDateFormats, NLDATE_PREFIX, N_CHAR, EMPTY_COLLECTION);
    	Collection newResult = new HashSet();
    	for(Iterator i = result.iterator(); i.hasNext();) {
    		FormatPattern fp = (FormatPattern)i.next();
    		// Keep only the base, 2 and W variants
    		if (fp.name.startsWith(NLDATE_PREFIX) &&
    			(fp.name.equals(NLDATE_PREFIX) ||
    			 fp.name.equals(NLDATE_PREFIX + "2") ||
    			 fp.name.startsWith(NLDATE_PREFIX + "W"))) {
    			newResult.add(fp);
    		}
    	}
    	
    	// getNLFormat names these by width, giving "DATE9" and "YYMMDD10", the names getPattern
    	// looks for.
    	FormatPattern date9Pattern = getNLFormat(allDateFormats, DATE, 9);
    	if (date9Pattern != null) {
    		newResult.add(date9Pattern);
    	}
    	
    	FormatPattern yymmdd10Pattern = getNLFormat(allDateFormats, YYMMDD, 10);
    	if (yymmdd10Pattern != null) {
    		newResult.add(yymmdd10Pattern);
    	}
    	
    	return newResult;
    }

    /**
	 * Returns a collection of the NLS formats applicable to a SAS Time value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS Time
	 * format can be derived from the set.  The resulting set contains the two formats
	 * necessary to support NLTIMENS and NLTIMNAP.
     * @return a collection of NLS formats applicable to a SAS Time
     */
    public static Collection getNLTimeFormats(Locale locale) {
        Collection result = getNLFormats(TimeValue.getDefinedFormats(locale), NLTIME_PREFIX, N_CHAR, EMPTY_COLLECTION);
        // Convert the set into an array to avoid CMEs on concurrent iterators
        Object[] fps = result.toArray();
    	for(int i = 0; i < fps.length; i++) {
    		FormatPattern fp = (FormatPattern)fps[i];
    		if ( fp.name.equals(NLTIME) ) {
    			// Keeps everything up to the minutes, drops the seconds with their separator and
    			// keeps a trailing o'clock word. "HH:mm:ss" gives "HH:mm" and "H:mm:ss 'o''clock'"
    			// gives "H:mm 'o''clock'"; any other text after the match is dropped.
    			Matcher m = NLTIME_PATTERN.matcher(fp.pattern);
    	    	if (m.find()) {
    	    		String prefix = m.group(1);    	    		
    	    		String full = prefix;
    	    		String suffix = m.group(2);
    	    		if (suffix != null) {
    	    			full = new StringBuffer().append(prefix).append(suffix).toString();
    	    		}
    	    		full = full.trim();
    	    		result.add(new FormatPattern(HOURS_MINUTES_24_NAME, full));
    	    	} else {
    	    		// Add the pattern anyway, even though it may be wrong.
    	    		result.add(new FormatPattern(HOURS_MINUTES_24_NAME,fp.pattern));
    	    	}
    		} else if ( fp.name.equals(NLTIMAP) ) {
    			// The same cut for the 12-hour form, with everything after the seconds kept only
    			// as described below. "h:mm:ss a" gives "h:mm a".
    			Matcher m = NLTIMAP_PATTERN.matcher(fp.pattern);
    	    	if (m.find()) {
    	    		String prefix = m.group(1);
    	    		
    	    		String full = prefix;    		
    	    		String suffix = m.group(2);
    	    		// Group 2 is never null because (.*) always matches. find() keeps the whole
    	    		// rest if an 'a' or an o'clock word appears anywhere in it.
    	    		if (SUFFIX_PATTERN.matcher(suffix).find()) {
    	    			full = new StringBuffer().append(prefix).append(suffix).toString();
    	    		}    	   
    	    		full = full.trim();
    	    		result.add(new FormatPattern(HOURS_MINUTES_12_NAME, full));
    	    	} else {
    	    		// Add the pattern anyway, even though it may be wrong.
    	    		result.add(new FormatPattern(HOURS_MINUTES_12_NAME,fp.pattern));
    	    	}
    		}
    	}
        return result;
    }
    
	/**
	 * Returns the NL date formats that spell the month out, such as "MMMM d, yyyy": the long
	 * dates of getNLDateFormats.
	 */
	public static Collection getNLLongDateFormats(Locale locale) {
		return getNLDateFormatsByMonthName(locale, true);
	}

	/**
	 * Returns the NL date formats that do not spell the month out, such as "MM/dd/yyyy": the
	 * short dates of getNLDateFormats.
	 */
	public static Collection getNLShortDateFormats(Locale locale) {
		return getNLDateFormatsByMonthName(locale, false);
	}

	private static Collection getNLDateFormatsByMonthName(Locale locale, boolean monthName) {
		Collection result = new ArrayList();
		for (Iterator i = getNLDateFormats(locale).iterator(); i.hasNext();) {
			FormatPattern fp = (FormatPattern)i.next();
			if ((fp.pattern.indexOf("MMMM") >= 0) == monthName) {
				result.add(fp);
			}
		}
		return result;
	}

	/**
	 * Returns a collection of the NLS formats applicable to a SAS quarter-of-year value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS Quarter-of-year
	 * format can be derived from the set.
	 * @return a collection of NLS formats applicable to a SAS Date
	 */
	public static Collection getNLQuarterFormats(Locale locale) {
	    // The quarter name acts as a prefix, so every base name starting with NLDATEYQ is taken,
	    // and no N-suffix filter applies.
	    return getNLFormats(DateValue.getDefinedFormats(locale), LONG_QUARTER_NAME, null, EMPTY_COLLECTION);
	}
	
	/**
	 * Returns a collection of the NLS formats applicable to a SAS month-of-year value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS month-of-year
	 * format can be derived from the set.
	 * @return a collection of NLS formats applicable to a SAS Date
	 */
	public static Collection getNLMonthFormats(Locale locale) {
		Object[] dateFormats = DateValue.getDefinedFormats(locale);
	    Collection result = getNLFormats(dateFormats, LONG_MONTH_YEAR_NAME, null, EMPTY_COLLECTION);
	    // result is a HashSet, so equal name and pattern pairs added again leave it unchanged.
	    result.addAll(getNLFormats(dateFormats, LONG_MONTH_YEAR_NAME, null, EMPTY_COLLECTION));
	    result.addAll(getNLFormats(dateFormats, NLDATEMD, null, EMPTY_COLLECTION));
	    
	    return result;
	}
	
	/**
	 * Returns a collection of the NLS formats applicable to a SAS week-of-year value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS week-of-year
	 * format can be derived from the set.
	 * @return a collection of NLS formats applicable to a SAS Date
	 */
	public static Collection getNLWeekFormats(Locale locale) {
	    return getNLFormats(DateValue.getDefinedFormats(locale), LONG_WEEK_NAME, null, EMPTY_COLLECTION);
	}
	
	/**
	 * Returns a collection of the NLS formats applicable to a SAS year value.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS year
	 * format can be derived from the set.
	 * @return a collection of NLS formats applicable to a SAS Date
	 */
	public static Collection getNLYearFormats(Locale locale) {
	    return getNLFormats(DateValue.getDefinedFormats(locale), LONG_YEAR_NAME, null, EMPTY_COLLECTION);
	}
	
	/**
	 * Returns a collection of the NLS formats applicable to the non-NLS Date formats.
	 * At least one of each variation is returned (i.e., no duplicates) so any SAS Date
	 * format can be derived from the set.  The set contains the YYMMDD10 and DATE9 formats
	 * in addition to the NLDATE formats.
	 * @return a collection of NLS formats applicable to a SAS Date
	 */
	public static Collection getAllNLDateFormats(Locale locale) {
		Object[] dateFormats = DateValue.getDefinedFormats(locale);

		// Unlike getNLDateFormats, every NLDATE variant is kept, including the quarter, month and
		// week forms that getPattern may look up.
		Collection result = getNLFormats(dateFormats, NLDATE_PREFIX, N_CHAR, EMPTY_COLLECTION);
		
    	FormatPattern date9Pattern = getNLFormat(dateFormats, DATE, 9);
    	if (date9Pattern != null) {
    		result.add(date9Pattern);
    	}
    	
    	FormatPattern yymmdd10Pattern = getNLFormat(dateFormats, YYMMDD, 10);
    	if (yymmdd10Pattern != null) {
    		result.add(yymmdd10Pattern);
    	}
    	
		return result;
	}
    
	/**
	 * Returns the pattern to be used for this quarter.  If a quarter format name is given,
	 * a fully-qualified format pattern is returned; otherwise null.
	 */
    public static String fixQuarter(String nlPattern, Date date, Locale locale) {
    	
    	// A pattern contains the QQ placeholder and a name does not, so this rejects patterns
    	// passed as names. Any name other than the two quarter names returns null.
    	if (nlPattern.contains(SHORT_QUARTER)) {
    		throw new IllegalArgumentException("The parameter 'name' must not be a pattern");
    	}    	
    	    	
    	if (nlPattern.equals(LONG_QUARTER_NAME)) {
    		return fixQuarterPattern(getPattern(LONG_QUARTER_NAME, locale), date, locale);
    	} else if (nlPattern.equals(SHORT_QUARTER_NAME)) {
    		return fixQuarterPattern(getPattern(SHORT_QUARTER_NAME, locale), date, locale);
    	}
    		
    	return null;
    }
    
    /**
     * Returns the quarter-of-year for the given date and 
     * returns a fully-qualified format pattern to be used to render it as a string.
     */
    public static String fixQuarterPattern(String nlPattern, Date date, Locale locale) {

		// The default calendar's time zone decides the month, and so the quarter, of the date.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);

		return fixQuarterPattern(nlPattern, cal.get(Calendar.MONTH), locale);
    }
    
	/**
	 * Returns the pattern to be used for this quarter.  If a quarter format name is given,
	 * a fully-qualified format pattern is returned; otherwise null.
	 */
    public static String fixQuarter(String nlPattern, Date date, Locale locale, Calendar baseCal) {
    	
    	if (nlPattern.contains(SHORT_QUARTER)) {
    		throw new IllegalArgumentException("The parameter 'name' must not be a pattern");
    	}    	
    	    	
    	if (nlPattern.equals(LONG_QUARTER_NAME)) {
    		return fixQuarterPattern(getPattern(LONG_QUARTER_NAME, locale), date, locale, baseCal);
    	} else if (nlPattern.equals(SHORT_QUARTER_NAME)) {
    		return fixQuarterPattern(getPattern(SHORT_QUARTER_NAME, locale), date, locale, baseCal);
    	}
    		
    	return null;
    }
    
    public static String fixQuarterPattern(String nlPattern, Date date, Locale locale, Calendar baseCal) {

		// Cloned so the caller's calendar is left unchanged. Its time zone and settings decide the
		// month.
		Calendar cal = (Calendar)baseCal.clone();
		cal.setTime(date);

		return fixQuarterPattern(nlPattern, cal.get(Calendar.MONTH), locale);
    }
    
    // This routine translates the QQ or QQQ placeholder into the quarter string
    // for the given month.
    private static String fixQuarterPattern(String nlPattern,int month, Locale locale) {
    	
		// QQ is also the start of QQQ, so this check accepts both forms. qqPos marks the first
		// placeholder.
		int qqPos = nlPattern.indexOf(SHORT_QUARTER);
		if (qqPos == -1) {
    		throw new IllegalArgumentException("The parameter 'pattern' must be a pattern");
		}

    	// The locale's table must be loaded before its NLDATEYQ entry is read for the quarter
    	// text.
    	SASFormat.refreshFormatCache(locale);
    	TableEntry entry = (TableEntry)((Hashtable)SASFormat.localeFormatCache.get(locale)).get(LONG_QUARTER_NAME);
    	
    	// Build up a lookup for the quarter ordinal number
    	StringBuffer sb = new StringBuffer(QUARTER_START);
    	
    	// Maps a zero-based Calendar month to its quarter key. May (4) builds "q2", or "q2_s" in
    	// the short form. Any other value, including months outside 0 to 11, falls into quarter 1.
    	switch (month) {
    		case Calendar.APRIL:
    		case Calendar.MAY:
    		case Calendar.JUNE:
    			sb.append(2);
    			break;
    			
    		case Calendar.JULY:
    		case Calendar.AUGUST:
    		case Calendar.SEPTEMBER:
    			sb.append(3);
    			break;
    		
    		case Calendar.OCTOBER:
    		case Calendar.NOVEMBER:
    		case Calendar.DECEMBER:
    			sb.append(4);
    			break;
    			
    		case Calendar.JANUARY:
    		case Calendar.FEBRUARY:
    		case Calendar.MARCH:
    		default:
    			sb.append(1);
    			break;
    	}

    	boolean short2Digit = false;
    	if (nlPattern.indexOf(LONG_QUARTER) == -1) {
    		short2Digit = true;
    		sb.append(QUARTER_END);
    	}
    		
    	String quarterFormat = entry.getString(sb.toString());    	
		String fixedFormat = nlPattern;
    	if (short2Digit) {
	    	// The quarter text is used as a regex replacement string, so '$' or '\' in it is read
	    	// as replacement syntax. Every occurrence of the placeholder is replaced.
	    	fixedFormat = nlPattern.replaceAll(SHORT_QUARTER, quarterFormat);
    	} else {
	    	fixedFormat = nlPattern.replaceAll(LONG_QUARTER, quarterFormat);
	    }
    
    	// Prevent unmatched quotes in the pattern
    	if (fixedFormat.length() > qqPos + quarterFormat.length() &&
    		fixedFormat.charAt(qqPos + quarterFormat.length()) == '\'' &&
    		quarterFormat.charAt(quarterFormat.length()-1) == '\'' ) {
			// In SimpleDateFormat two adjacent quotes mean a literal quote. When the inserted text
			// ends in a quote and a quoted run follows, both quotes are dropped to join the runs:
			// "QQ' yr'" with quarter text "'2nd'" becomes "'2nd yr'". This repair runs first
			// because it only touches text after the placeholder, which leaves the positions the
			// next repair uses unchanged.
			fixedFormat = fixedFormat.substring(0,qqPos + quarterFormat.length() - 1) +
						  fixedFormat.substring(qqPos + quarterFormat.length() + 1);
    	}
    	// Prevent unmatched quotes in the pattern
		if (qqPos > 0 &&
			fixedFormat.charAt(qqPos -1) == '\'' &&
			quarterFormat.charAt(0) == '\'') {
			
			// The same join for a quoted run just before the placeholder: "'yr 'QQ" with "'2nd'"
			// becomes "'yr 2nd'". Both repairs use qqPos from the original pattern, so they apply
			// to the first placeholder only.
			fixedFormat = fixedFormat.substring(0,qqPos-1) + fixedFormat.substring(qqPos+1);
		}
		
		return fixedFormat;
    }
    
    public static Date parseQuarterString(String quarter, Locale locale) throws ParseException {
		ParsePosition pos = new ParsePosition(0);
		// Starts with an empty pattern because each attempt applies its own. The overloads that
		// take baseCal also hand it to the parser, so parsing and the month change use one
		// calendar.
		SimpleDateFormat sdf = new SimpleDateFormat("",locale);
		Calendar baseCal = Calendar.getInstance();

		return parseQuarterString(quarter, pos, locale, sdf, baseCal);    	
    }

    public static Date parseQuarterString(String quarter, ParsePosition pos, Locale locale) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("",locale);
		Calendar baseCal = Calendar.getInstance();

		return parseQuarterString(quarter, pos, locale, sdf, baseCal);
    }
    
    public static Date parseQuarterString(String quarter, Locale locale, Calendar baseCal) throws ParseException {
		ParsePosition pos = new ParsePosition(0);
		SimpleDateFormat sdf = new SimpleDateFormat("",locale);
		sdf.setCalendar(baseCal);
		
		return parseQuarterString(quarter, pos, locale, sdf, baseCal);    	
    }
    
    public static Date parseQuarterString(String quarter, ParsePosition pos, Locale locale, Calendar baseCal) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("",locale);
		sdf.setCalendar(baseCal);

		return parseQuarterString(quarter, pos, locale, sdf, baseCal);
    }
    
    
    private static Date parseQuarterString(String quarter, ParsePosition pos, Locale locale, SimpleDateFormat sdf, Calendar baseCal) throws ParseException {

		int errorIndex = -1;
		int curIndex = pos.getIndex();
		Collection quarterCandidates = getNLQuarterFormats(locale);
		
		NLFormats.FormatPattern[] quarterPatterns = (NLFormats.FormatPattern[])quarterCandidates.toArray(new NLFormats.FormatPattern[quarterCandidates.size()]);
		
		for (int i = 0; i < quarterPatterns.length; i++) {
			NLFormats.FormatPattern curPattern = quarterPatterns[i];
			
			// Loop through each of the quarter months and see if one of them fits
			for (int j = 0; j < quarterMonths.length; j++) {
				// Every candidate pattern is tried with the text of each quarter, parsed strictly,
				// and the first success wins. The candidates come from a HashSet, so the order of
				// tries is not fixed, nor is which pattern wins when two fit.
				String pattern = fixQuarterPattern(curPattern.pattern, quarterMonths[j], locale);
				sdf.applyPattern(pattern);
				sdf.setLenient(false);
							
				// Index and error index are reset on every attempt so a failed attempt does not
				// affect the next one.
				pos.setIndex(curIndex);
				pos.setErrorIndex(-1);
				Date date = sdf.parse(quarter, pos);
				if ((date != null) && (pos.getIndex() != 0)) {
					Calendar cal = (Calendar)baseCal.clone();
					cal.setTime(date);
					// The month is forced to the first month of the matched quarter: j * 3 equals
					// quarterMonths[j] (0, 3, 6, 9).
					cal.set(Calendar.MONTH, j * 3);
					return cal.getTime();
				} else {
					// The furthest error index over all attempts is kept and reported both in pos
					// and in the exception. It stays -1 if no attempt set one.
					int qeError = pos.getErrorIndex();
					if (qeError > errorIndex) {
						errorIndex = qeError;
					}
				}
			}
		}
		
		// No format matched - post the error
        pos.setErrorIndex(errorIndex);
		
		final StringBuffer errorMsg = new StringBuffer("Unparseable date: \"");
                        errorMsg.append(quarter).append("\"");
        
        throw new ParseException(errorMsg.toString(), errorIndex);   	
    }
    
    
	/**
	 * Computes the desired formats for a class of formats which is defined by prefix.
	 * Each format can have more than one form; every distinct pattern over its widths
	 * is returned, numbered after the first.
	 * @param allFormats format descriptions to search
	 * @param prefix base name prefix string that determines which formats to return.
	 * @param suffix base name suffix string, used to further filter the search.  Null may be given
	 *        to skip this step.
	 * @param excludedPatterns set of patterns that are to be excluded from the search.
	 * @return collection of all derived formats
	 */
    private static Collection getNLFormats(Object[] allFormats, String prefix, String suffix, Collection excludedPatterns) {
        
    	Set result = new HashSet();
        
        for (int i = 0; i < allFormats.length; i++) {
		    FormatDescription fde = (FormatDescription)allFormats[i];
		    String formatName = fde.getBaseFormatName();
		    // Only single-pattern descriptions are used. Names ending in the suffix are skipped,
		    // and a null suffix skips none.
		    if (formatName.startsWith(prefix) &&
		    	(suffix == null || ! formatName.endsWith(suffix)) &&
				(fde instanceof SingleEntry)) {
		    	
		    	SingleEntry se = (SingleEntry)fde;
		    	
		        // Seen patterns are tracked per format name, so two names may share one pattern.
		        Set rejected = new HashSet();
		    	int count = 1;
        		// Widths run from widest to narrowest. The first distinct pattern takes the plain
        		// name and each later one takes the next number: pattern A for widths 40 to 20 and
        		// B for 19 to 10 give NAME=A and NAME2=B.
        		for (int width = fde.getMaxWidth(); width >= fde.getMinWidth(); width--) {
        			try {
						String pattern = se.getPattern(formatName, width);
	    	    		// Unavailable patterns (marked ***), patterns already seen for this name
	    	    		// and excluded patterns are skipped without using up a number.
	    	    		if (pattern != null && ! pattern.startsWith(MISSING_PATTERN) &&
						! rejected.contains(pattern) &&
	    	    		! excludedPatterns.contains(pattern)) {
							rejected.add(pattern);
							if (count == 1) {
			        			result.add(new FormatPattern(formatName, pattern));
							} else {
								result.add(new FormatPattern(new StringBuffer().append(formatName).append(count).toString(), pattern));
							}
		        			count++;
	    	    		}
        			} catch (InvalidFormatException e) {
        				// Do Nothing, we just cannot get the pattern
        			}
        		}
		    }
        }
        
        return result;
    }

    /**
     * Returns a set of patterns that should be excluded from the date-time formats.
     * It contains every pattern of the NL time and NL date formats.
     * @return a set of format patterns to be excluded
     */
    private static Collection getExcludedPatterns(Locale locale) {
    	Set patterns = new HashSet();
        // Built from the unexcluded lists; the date list also brings in the DATE9 and YYMMDD10
        // patterns.
        Collection timeFormats = getNLTimeFormats(locale);
        for (Iterator i = timeFormats.iterator(); i.hasNext();) {
            FormatPattern fp = (FormatPattern)i.next();
            patterns.add(fp.pattern);
        }
        Collection dateFormats = getNLDateFormats(locale);
        for (Iterator i = dateFormats.iterator(); i.hasNext();) {
            FormatPattern fp = (FormatPattern)i.next();
            patterns.add(fp.pattern);
        }
        
        return patterns;
    }

    /**
     * Returns the first description with exactly this base name, named as name plus width, or null
     * when none gives a pattern. The description found is cast to SingleEntry without a check.
     */
    private static FormatPattern getNLFormat(Object[] allFormats, String name, int width) {
    	
        for (int i = 0; i < allFormats.length; i++) {
		    FormatDescription fde = (FormatDescription)allFormats[i];
		    String formatName = fde.getBaseFormatName();
		    if (formatName.equals(name)) {
		    	SingleEntry se = (SingleEntry)fde;
    	    	try {
					String pattern = se.getPattern(formatName, width);
		    		if (pattern != null) {
						return new FormatPattern(new StringBuffer().append(name).append(width).toString(), pattern);
		    		}
    			} catch (InvalidFormatException e) {
    				// Do Nothing, we just cannot get the pattern
    			}
		    }
        }
        
        return null;
    }
    
}
