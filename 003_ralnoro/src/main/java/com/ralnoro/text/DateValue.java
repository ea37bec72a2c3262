package com.ralnoro.text;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Formats double date/time values into various output formats described below.
 * Common examples:
 * <p><li>DDMMYY10.</li>
 * <li>MMDDYY10.</li>
 * <li>MONYY10.</li>
 * <li>YEAR4.</li>
 * </p>
 * 
 * Format name	 		Description	
 * <p>AFRDFDEw.d 		Date dependent format for Afrikaans technical communication <br>
 * AFRDFDDw.d		 	Date dependent format for Afrikaans technical communication <br>
 * AFRDFDWNw.d			Date dependent format for Afrikaans technical communication <br>
 * AFRDFMNw.d			Date dependent format for Afrikaans technical communication <br>
 * AFRDFMYw.d			Date dependent format for Afrikaans technical communication <br>
 * AFRDFWDXw.d 			Date dependent format for Afrikaans technical communication <br>
 * AFRDFWKXw.d 			Date dependent format for Afrikaans technical communication <br>
 * AFRDFDNw.d			Date dependent format for Afrikaans technical communication <br>
 * CATDFDEw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFDDw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFDWNw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFMNw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFMYw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFWDXw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFWKXw.d 			Date dependent format for Catalan technical communication <br>
 * CATDFDNw.d 			Date dependent format for Catalan technical communication <br>
 * CRODFDEw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFDDw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFDWNw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFMNw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFMYw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFWDXw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFWKXw.d 			Date dependent format for Croatian technical communication <br>
 * CRODFDNw.d 			Date dependent format for Croatian technical communication <br>
 * CSYDFDEw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFDDw.d			Date dependent format for Czech technical communication <br>
 * CSYDFDWNw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFMNw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFMYw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFWDXw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFWKXw.d 			Date dependent format for Czech technical communication <br>
 * CSYDFDNw.d 			Date dependent format for Czech technical communication <br>
 * DANDFDEw.d 			Date dependent format for Danish technical communication <br>
 * DANDFDDw.d 	 		Date dependent format for Danish technical communication <br>
 * DANDFDWNw.d 	 		Date dependent format for Danish technical communication <br>
 * DANDFMNw.d 			Date dependent format for Danish technical communication <br>
 * DANDFMYw.d 			Date dependent format for Danish technical communication <br>
 * DANDFWDXw.d 			Date dependent format for Danish technical communication <br>
 * DANDFWKXw.d 			Date dependent format for Danish technical communication <br>
 * DANDFDNw.d 			Date dependent format for Danish technical communication <br>
 * DESDFDEw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DESDFDDw.d	 		Date dependent format for German technical communication in Switzerland <br>
 * DESDFDWNw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DESDFMNw.d			Date dependent format for German technical communication in Switzerland <br>
 * DESDFMYw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DESDFWDXw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DESDFWKXw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DESDFDNw.d 			Date dependent format for German technical communication in Switzerland <br>
 * DEUDFDEw.d	 		Date dependent format for German technical communication <br>
 * DEUDFDDw.d			Date dependent format for German technical communication <br>
 * DEUDFDWNw.d 			Date dependent format for German technical communication <br>
 * DEUDFMNw.d			Date dependent format for German technical communication <br>
 * DEUDFMYw.d			Date dependent format for German technical communication <br>
 * DEUDFWDXw.d 			Date dependent format for German technical communication <br>
 * DEUDFWKXw.d 			Date dependent format for German technical communication <br>
 * DEUDFDNw.d 			Date dependent format for German technical communication <br>
 * ENGDFDEw.d			Date dependent format for English technical communication <br>
 * ENGDFDDw.d 			Date dependent format for English technical communication <br>
 * ENGDFDWNw.d 			Date dependent format for English technical communication <br>
 * ENGDFMNw.d 			Date dependent format for English technical communication <br>
 * ENGDFMYw.d			Date dependent format for English technical communication <br>
 * ENGDFWDXw.d 			Date dependent format for English technical communication <br>
 * ENGDFWKXw.d 			Date dependent format for English technical communication <br>
 * ENGDFDNw.d 			Date dependent format for English technical communication <br>
 * ESPDFDEw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFDDw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFDWNw.d	 		Date dependent format for Spanish technical communication <br>
 * ESPDFMNw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFMYw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFWDXw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFWKXw.d 			Date dependent format for Spanish technical communication <br>
 * ESPDFDNw.d 			Date dependent format for Spanish technical communication <br>
 * EURDFDEw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFDDw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFDWNw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFMNw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFMYw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFWDXw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFWKXw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * EURDFDNw.d 			Date dependent format for technical communication using the Euro as the currency <br>
 * FINDFDEw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFDDw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFDWNw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFMNw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFMYw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFWDXw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFWKXw.d 			Date dependent format for Finnish technical communication <br>
 * FINDFDNw.d 			Date dependent format for Finnish technical communication <br>
 * FRADFDEw.d 			Date dependent format for French technical communication <br>
 * FRADFDDw.d 			Date dependent format for French technical communication <br>
 * FRADFDWNw.d 			Date dependent format for French technical communication <br>
 * FRADFMNw.d 			Date dependent format for French technical communication <br>
 * FRADFMYw.d 			Date dependent format for French technical communication <br>
 * FRADFWDXw.d 			Date dependent format for French technical communication <br>
 * FRADFWKXw.d 			Date dependent format for French technical communication <br>
 * FRADFDNw.d 			Date dependent format for French technical communication <br>
 * FRSDFDEw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFDDw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFDWNw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFMNw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFMYw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFWDXw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFWKXw.d 			Date dependent format for French technical communication in Switzerland <br>
 * FRSDFDNw.d 			Date dependent format for French technical communication in Switzerland <br>
 * HUNDFDEw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFDDw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFDWNw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFMNw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFMYw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFWDXw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFWKXw.d 			Date dependent format for Hungarian technical communication <br>
 * HUNDFDNw.d 			Date dependent format for Hungarian technical communication <br>
 * DAYw.   	 	 		Day of month<br>
 * DDMMYYxw.   			Day, month, and year<br>
 * DDMMYYNw.   			Day, month, and year<br>
 * ITADFDEw.d 			Date dependent format for Italian technical communication <br>
 * ITADFDDw.d 			Date dependent format for Italian technical communication <br>
 * ITADFDWNw.d 			Date dependent format for Italian technical communication <br>
 * ITADFMNw.d 			Date dependent format for Italian technical communication <br>
 * ITADFMYw.d 			Date dependent format for Italian technical communication <br>
 * ITADFWDXw.d 			Date dependent format for Italian technical communication <br>
 * ITADFWKXw.d 			Date dependent format for Italian technical communication <br>
 * ITADFDNw.d 			Date dependent format for Italian technical communication <br>
 * JDATEMDw.d 			Japanese month and day format <br>
 * MACDFDEw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFDDw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFDWNw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFMNw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFMYw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFWDXw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFWKXw.d 			Date dependent format for Macedonian technical communication <br>
 * MACDFDNw.d 			Date dependent format for Macedonian technical communication <br>
 * MMDDYYxw.   			Month, day, and year<br>
 * MMDDYYNw.   			Month, day, and year<br>
 * MMYYxw.   			Month and year<br>
 * MMYYNw.   			Month and year<br>
 * MONTHw.   	 		Month of year<br>
 * MONYYw.   			Month and year<br>
 * NLDATEMNw.d     		Month name <br>
 * NLDATEWNw.d     		Weekday name <br>
 * NLDATEWw.      		Date with weekday <br>
 * NLDATEw.        		Long date format <br>
 * NLDATEYMw.     		Long year-month format<br>
 * NLDATEMDw.     		Long month-day format<br>
 * NLDATEYRw.     		Long year format<br>
 * NLDATEYQw.     		Long year-quarter format<br>
 * NLDATEYWw.     		Long year-week format<br>
 * NLDDFDEw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFDDw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFDWNw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFMNw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFMYw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFWDXw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFWKXw.d 			Date dependent format for Dutch technical communication <br>
 * NLDDFDNw.d 			Date dependent format for Dutch technical communication <br>
 * NORDFDEw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFDDw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFDWNw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFMNw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFMYw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFWDXw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFWKXw.d 			Date dependent format for Norwegian technical communication <br>
 * NORDFDNw.d 			Date dependent format for Norwegian technical communication <br>
 * POLDFDEw.d 			Date dependent format for Polish technical communication <br>
 * POLDFDDw.d 			Date dependent format for Polish technical communication <br>
 * POLDFDWNw.d 			Date dependent format for Polish technical communication <br>
 * POLDFMNw.d 			Date dependent format for Polish technical communication <br>
 * POLDFMYw.d 			Date dependent format for Polish technical communication <br>
 * POLDFWDXw.d 			Date dependent format for Polish technical communication <br>
 * POLDFWKXw.d 			Date dependent format for Polish technical communication <br>
 * POLDFDNw.d 			Date dependent format for Polish technical communication <br>
 * PTGDFDEw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFDDw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFDWNw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFMNw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFMYw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFWDXw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFWKXw.d 			Date dependent format for Portuguese technical communication <br>
 * PTGDFDNw.d 			Date dependent format for Portuguese technical communication <br>
 * RUSDFDEw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFDDw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFDWNw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFMNw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFMYw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFWDXw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFWKXw.d 			Date dependent format for Russian technical communication <br>
 * RUSDFDNw.d	 		Date dependent format for Russian technical communication <br>
 * SLODFDEw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFDDw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFDWNw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFMNw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFMYw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFWDXw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFWKXw.d 			Date dependent format for Slovenian technical communication <br>
 * SLODFDNw.d 			Date dependent format for Slovenian technical communication <br>
 * SVEDFDEw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFDDw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFDWNw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFMNw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFMYw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFWDXw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFWKXw.d 			Date dependent format for Swedish technical communication <br>
 * SVEDFDNw.d 			Date dependent format for Swedish technical communication <br>
 * WEEKDATEw.     		Long weekday-month-day-year format<br>
 * WEEKDATXw.     		Long weekday-day-month-year format<br>
 * WEEKDAYw.  	  		Day of week<br>
 * WORDDATXw.  	 		Day-month-year format<br>
 * WORDDATEw.  	 		Month-day-year format<br>
 * YEARw.  	 	 		Year<br>
 * YYMMxw.  	 		Year and month separated by a special character<br>
 * YYMMNw.  	 		Year and month<br>
 * YYMMDDxw.  			Year, month, and day separated by a special character<br>
 * YYMMDDNw.  			Year, month, and day<br>
 * YYMONw.  	 		Year and month<br>
 * WEEKUw. 				Year, week number in U format, and day<br>	
 * WEEKVw. 				Year, week number in V format, and day<br>	
 * WEEKWw. 				Year, week number in W format, and day<br>
 * YYWEEKUw. 			Year and week number in U format<br>
 * YYWEEKVw  			Year and week number in V format<br>
 * YYWEEKWw  			Year and week number in W format<br>
 * w       		Width of format.<br>
 * d    	    Number of decimal places.</p>
 */

class DateValue extends SASDateTimeFormat {

	/**
	 * Bare format names that format() tests by index. The constants below are positions in this
	 * array and must move with it. Entries 4 and 5 have no constant; format() matches them by
	 * literal name.
	 */
	private static String[] fnames = { "WEEKDAY", "MONNAME", "DOWNAME",
			"MONTH", "NLDATEMN", "NLDATEWN", "WEEKU", "WEEKV", "WEEKW",
			"YYWEEKU", "YYWEEKV", "YYWEEKW" };
	/**
	 * Each index must equal the position of its name in fnames; for example, WEEKU = 6 selects
	 * "WEEKU".
	 */
	private static int WEEKDAY = 0;
	private static int MONNAME = 1;
	private static int DOWNAME = 2;
	private static int MONTH = 3;
	private static int WEEKU = 6;
	private static int WEEKV = 7;
	private static int WEEKW = 8;
	private static int YYWEEKU = 9;
	private static int YYWEEKV = 10;
	private static int YYWEEKW = 11;
	/**
	 * Holds the array built by the last getDefinedFormats call; each call allocates and assigns a
	 * new one.
	 */
	private static Object[] dateValueFormats;

	/**
	 * Constructs a new DateValue.
	 */

	protected DateValue() {

	}

	/**
	 * Formats the input date in datetime
	 * 
	 * @param utilDate
	 *            the input date to be formatted.
	 * @return a StringBuffer representation of input java.util.Date.
	 */
	public StringBuffer format(Date utilDate) {
		// utilDate must not be null. The millisecond count is converted to a day count since 1960
		// before formatting.
		long utcMs = utilDate.getTime(); // milliseconds since midnight
											// 1/1/1970
		return format(javaDateToSASDate(utcMs));
	}

	/**
	 * Formats the input double number representing the number of days since
	 * 01/01/1960; used by SAS.
	 * 
	 * @param number
	 *            the input double number representing the number of days since
	 *            01/01/1960
	 * @return a StringBuffer representation of the input double number since 1960
	 */

	public StringBuffer format(double number) {
		// A non-null result from the limit check is returned as it is, without width handling or
		// leading blanks.
		StringBuffer retval = checkSASDateLimits(number);
		if (retval != null) {
			return retval;
		}
		// The comparisons below expect the name without a width, for example WEEKDAY rather than
		// WEEKDAY3.
		String fName = info.getBaseFormat();
		if (fName.equals(fnames[WEEKDAY]) || fName.endsWith("DFDN")) {
			retval = new StringBuffer(32);
			// Reuses the inherited date and formatter calendar; each call overwrites their state.
			date.setTime(SASDateToJavaDate(number));
			Calendar calendar = formatter.getCalendar();
			calendar.setTime(date);
			// Calendar numbers weekdays from 1 (Sunday) to 7 (Saturday), so WEEKDAY and the DFDN
			// formats print one digit; their entries have no pattern.
			retval.append(calendar.get(Calendar.DAY_OF_WEEK));
		} else if (fName.equals("NLDATEYQ")) {
			// Year-quarter text goes through the quarter path, since the date patterns used here
			// have no quarter letter.
			retval = formatValueWithQuarter(SASDateToJavaDate(number), false);
		} else {
			if (fName.equals("NLDATEMN") || fName.equals("NLDATEWN")
					|| fName.equals("NLDATEW") || fName.equals("NLDATE")
					|| fName.equals("NLDATEYM") || fName.equals("NLDATEMD")) {
				// These locale names go through formatbest; every other format uses formatValue
				// with its pattern.
				retval = formatbest(SASDateToJavaDate(number));
			} else {
				retval = formatValue(SASDateToJavaDate(number), false);
			}

			// Text longer than the width goes through the name or MONTH handling below; any other
			// format keeps its full length. The week rewrite runs only when the pattern text fits
			// the width.
			if (retval.length() > info.getWidth()) {
				// Name formats are cut to the width, so a nine-letter month name at width 3 keeps
				// its first three letters. This covers the entries whose narrow widths reuse the
				// full-name pattern.
				if (fName.equals(fnames[MONNAME]) || fName.startsWith("NLDAT")
						|| fName.equals(fnames[DOWNAME])
						|| fName.endsWith("DFDN") || fName.endsWith("DFDWN")
						|| fName.endsWith("DFMN")) {
					retval.setLength(info.getWidth());
				}

				else if (fName.equals(fnames[MONTH])) {
					// Reached only when a month number is longer than the width. With the
					// single-letter M pattern at width 1, that means months 10 to 12. Their second
					// digit maps them to one letter: 10 becomes A, 11 becomes B, 12 becomes C.
					char c = retval.charAt(1);
					retval.setLength(0);
					switch (c) {
					case '0':
						retval.append('A');
						break;
					case '1':
						retval.append('B');
						break;
					case '2':
						retval.append('C');
						break;
					default:
						// Any other second character leaves the result empty.
						retval.setLength(0);
						break;
					}
				}
			} else if (fName.equals(fnames[WEEKU])
					|| fName.equals(fnames[WEEKV])
					|| fName.equals(fnames[WEEKW])
					|| fName.equals(fnames[YYWEEKU])
					|| fName.equals(fnames[YYWEEKV])
					|| fName.equals(fnames[YYWEEKW])) {
				// WEEKU and WEEKW share getWeekNumber, with week_u choosing a Sunday or Monday
				// week start; WEEKV uses the ISO rules. The last argument is true for the WEEK
				// forms, which append the weekday, and false for the YYWEEK forms, which stop at
				// the week number. Each call clears the buffer and rebuilds it from the date.
				if (fName.equals(fnames[WEEKU]))
					getWeekNumber(SASDateToJavaDate(number), true, retval,
							info.getWidth(), true);
				if (fName.equals(fnames[WEEKV]))
					getISOWeekNumber(SASDateToJavaDate(number), retval,
							info.getWidth(), true);
				if (fName.equals(fnames[WEEKW]))
					getWeekNumber(SASDateToJavaDate(number), false, retval,
							info.getWidth(), true);
				if (fName.equals(fnames[YYWEEKU]))
					getWeekNumber(SASDateToJavaDate(number), true, retval,
							info.getWidth(), false);
				if (fName.equals(fnames[YYWEEKV]))
					getISOWeekNumber(SASDateToJavaDate(number), retval,
							info.getWidth(), false);
				if (fName.equals(fnames[YYWEEKW]))
					getWeekNumber(SASDateToJavaDate(number), false, retval,
							info.getWidth(), false);
			}
		}
		// Every branch except the early limit return ends here, including the week rewrites.
		insertLeadingBlanks(retval);
		return retval;
	}

	/**
	 * Checks if the format to be used is a date format.
	 * 
	 * @return true if the format is a date format.
	 */

	public boolean isDateFormat() {
		// Always true: every format in this class takes a day count.
		return true;
	}

	/**
	 * Converts a utc time in milliseconds since Jan 1, 1970 to a SAS date value.
	 *
	 * @param utcMs utc time in milliseconds since Jan 1, 1970 
	 * @return a double representing the SAS date. 
	 */

	public double convertFromJavaDate(long utcMs) {
		return javaDateToSASDate(utcMs);
	}

	/**
	 * Converts a SAS date value to a utc time in milliseconds since Jan 1, 1970.
	 * @param sasDate the sas date
	 * @return utc time in milliseconds since Jan 1, 1970. 
	 */
	public long convertToJavaDate(double sasDate) {
		return SASDateToJavaDate(sasDate);
	}

	/**
	 * Returns the text formats available for this class, followed by the
	 * quarter formats and the date name formats for the given locale.
	 * 
	 * @param l the locale used by the locale dependent formats
	 * @return an object array of the defined format entries.
	 */

	static Object[] getDefinedFormats(Locale l) {
		// Starts with room for 200 entries and grows by 5 at a time.
		Vector formats = new Vector(200, 5);
		String fullClassName = DateValue.class.getName();
		SASFormatEntry entry = null;

		// Each pattern is given a range of widths that fits its text length. ddMMMyy is 2 + 3 + 2
		// = 7 characters for widths 7 to 8, ddMMM is 5 for 5 to 6, and ddMMMyyyy is 9 for width 9.
		entry = new SingleEntry("DATEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		// Month abbreviations come from Locale.US, not from the default locale or the l argument.
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DAYw", fullClassName);
		entry.addPattern(2, 32, "d", true);
		formats.addElement(entry);

		// The separator given to MultiEntry is also the one written into the patterns below;
		// change both together.
		entry = new MultiEntry("DDMMYYxw", fullClassName, '/');
		// dd/MM/yy is 8 characters for widths 8 to 9, and dd/MM/yyyy is 10 for width 10. Widths 6
		// to 7 drop the separators (ddMMyy, 6), and widths 2 to 3 keep the day alone.
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		formats.addElement(entry);

		entry = new SingleEntry("DDMMYYNw", fullClassName);
		entry.addPattern(8, 8, "ddMMyyyy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 5, "ddMM");
		entry.addPattern(6, 7, "ddMMyy");
		formats.addElement(entry);

		entry = new SingleEntry("DOWNAMEw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		// Widths 1 to 8 still use the full weekday name; format() cuts DOWNAME text to the width.
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("JULDAYw", fullClassName);
		// D is the day of the year, one to three digits, so the range starts at 3.
		entry.addPattern(3, 32, "D", true);
		formats.addElement(entry);

		entry = new SingleEntry("JULIANw", fullClassName);
		// DDD pads the day of the year to three digits, so yyDDD is 5 characters and yyyyDDD is 7.
		entry.addPattern(5, 6, "yyDDD", true);
		entry.addPattern(7, 7, "yyyyDDD");
		formats.addElement(entry);

		entry = new SingleEntry("JULDATEw", fullClassName);
		entry.addPattern(7, 32, "yyyyDDD", true);
		entry.addPattern(5, 6, "yyDDD");
		formats.addElement(entry);

		entry = new MultiEntry("MMDDYYxw", fullClassName, '/');
		entry.addPattern(8, 9, "MM/dd/yy", true);
		entry.addPattern(2, 3, "MM");
		entry.addPattern(4, 4, "MMdd");
		entry.addPattern(5, 5, "MM/dd");
		entry.addPattern(6, 7, "MMddyy");
		entry.addPattern(10, 10, "MM/dd/yyyy");
		formats.addElement(entry);

		entry = new SingleEntry("MMDDYYNw", fullClassName);
		entry.addPattern(8, 8, "MMddyyyy", true);
		entry.addPattern(2, 3, "MM");
		entry.addPattern(4, 5, "MMdd");
		entry.addPattern(6, 7, "MMddyy");
		formats.addElement(entry);

		entry = new MultiEntry("MMYYxw", fullClassName, 'M');
		// The quoted 'M' is a literal letter between month and year, matching the 'M' separator
		// passed in; MM'M'yyyy is 2 + 1 + 4 = 7 characters.
		entry.addPattern(7, 32, "MM'M'yyyy", true);
		entry.addPattern(5, 6, "MM'M'yy");
		formats.addElement(entry);

		entry = new SingleEntry("MMYYNw", fullClassName);
		entry.addPattern(6, 32, "MMyyyy", true);
		entry.addPattern(4, 5, "MMyy");
		formats.addElement(entry);

		entry = new SingleEntry("MONNAMEw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		// Widths 1 to 8 still use the full month name; format() cuts MONNAME text to the width.
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("MONTHw", fullClassName);
		entry.addPattern(2, 32, "M", true);
		// At width 1, months 10 to 12 still yield two digits; format() turns them into A, B and C.
		entry.addPattern(1, 1, "M");
		formats.addElement(entry);

		entry = new SingleEntry("MONYYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("WEEKDATEw", fullClassName);
		// 29 is the longest US text for this pattern: a nine-letter weekday, two for ", ", a
		// nine-letter month, a space, two day digits, ", " and four year digits. The shorter bands
		// follow the same sum, for example EE, MMM d, yy is 3 + 2 + 3 + 1 + 2 + 2 + 2 = 15.
		entry.addPattern(29, 37, "EEEE, MMMM d, yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, MMM d, yy");
		entry.addPattern(17, 22, "EE, MMM d, yyyy");
		entry.addPattern(23, 28, "EEEE, MMM d, yyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("WEEKDATXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("WEEKDAYw", fullClassName);
		// No pattern: format() builds the WEEKDAY text from the calendar weekday number.
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		entry = new SingleEntry("WORDDATEw", fullClassName);
		// MMMM d, yyyy is at most 9 + 1 + 2 + 2 + 4 = 18 characters with US names, and MMM d, yyyy
		// at most 12, matching the band floors.
		entry.addPattern(18, 32, "MMMM d, yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "MMM d, yyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("WORDDATXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("YEARw", fullClassName);
		entry.addPattern(4, 32, "yyyy", true);
		// Widths 2 to 3 get the two-digit year; widths 4 and up get all four digits.
		entry.addPattern(2, 3, "yy");
		formats.addElement(entry);

		entry = new MultiEntry("YYMMxw", fullClassName, 'M');
		entry.addPattern(7, 32, "yyyy'M'MM", true);
		entry.addPattern(5, 6, "yy'M'MM");
		formats.addElement(entry);

		entry = new SingleEntry("YYMMNw", fullClassName);
		entry.addPattern(6, 32, "yyyyMM", true);
		entry.addPattern(4, 5, "yyMM");
		formats.addElement(entry);

		entry = new MultiEntry("YYMMDDxw", fullClassName, '-');
		entry.addPattern(8, 9, "yy-MM-dd", true);
		entry.addPattern(2, 3, "yy");
		entry.addPattern(4, 4, "yyMM");
		entry.addPattern(5, 5, "yy-MM");
		entry.addPattern(6, 7, "yyMMdd");
		entry.addPattern(10, 10, "yyyy-MM-dd");
		formats.addElement(entry);

		entry = new SingleEntry("YYMMDDNw", fullClassName);
		entry.addPattern(8, 8, "yyyyMMdd", true);
		entry.addPattern(2, 3, "yy");
		entry.addPattern(4, 5, "yyMM");
		entry.addPattern(6, 7, "yyMMdd");
		formats.addElement(entry);

		entry = new SingleEntry("YYMONw", fullClassName);
		entry.addPattern(7, 32, "yyyyMMM", true);
		entry.addPattern(5, 6, "yyMMM");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		// Afrikaans date token format
		entry = new SingleEntry("AFRDFDEw", fullClassName);
		// Same widths and patterns as DATEw; only the locale that supplies the month abbreviation
		// changes from one language entry to the next.
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan date token format
		entry = new SingleEntry("CATDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian date token format
		entry = new SingleEntry("CRODFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// Czech date token format
		entry = new SingleEntry("CSYDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish date token format
		entry = new SingleEntry("DANDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// German Swiss date token format
		entry = new SingleEntry("DESDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German date token format
		entry = new SingleEntry("DEUDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English date token format
		entry = new SingleEntry("ENGDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish date token format
		entry = new SingleEntry("ESPDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro date token format
		entry = new SingleEntry("EURDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		// No setFormatLocale call for the EUR entries, unlike each language entry.
		formats.addElement(entry);

		// Finnish date token format
		entry = new SingleEntry("FINDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French date token format
		entry = new SingleEntry("FRADFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss date token format
		entry = new SingleEntry("FRSDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian date token format
		entry = new SingleEntry("HUNDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian date token format
		entry = new SingleEntry("ITADFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian date token format
		entry = new SingleEntry("MACDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch date token format
		entry = new SingleEntry("NLDDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian date token format
		entry = new SingleEntry("NORDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish date token format
		entry = new SingleEntry("POLDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese date token format
		entry = new SingleEntry("PTGDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian date token format
		entry = new SingleEntry("RUSDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian date token format
		entry = new SingleEntry("SLODFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish date token format
		entry = new SingleEntry("SVEDFDEw", fullClassName);
		entry.addPattern(7, 8, "ddMMMyy", true);
		entry.addPattern(5, 6, "ddMMM");
		entry.addPattern(9, 9, "ddMMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans date dependant token formats
		entry = new MultiEntry("AFRDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan date dependant token formats
		entry = new MultiEntry("CATDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian date dependant token formats
		entry = new MultiEntry("CRODFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// CZECH date dependant token formats
		entry = new MultiEntry("CSYDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish date dependant token formats
		entry = new MultiEntry("DANDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// German Swiss date dependant token formats
		entry = new MultiEntry("DESDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German date dependant token formats
		entry = new MultiEntry("DEUDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English date dependant token formats
		entry = new MultiEntry("ENGDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish date dependant token formats
		entry = new MultiEntry("ESPDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro date dependant token formats
		entry = new MultiEntry("EURDFDDxw", fullClassName, '.');
		// The EUR entry separates with '.', where every language entry uses '/'; its separator
		// argument matches.
		entry.addPattern(8, 9, "dd.MM.yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd.MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd.MM.yyyy");
		formats.addElement(entry);

		// Finnish date dependant token formats
		entry = new MultiEntry("FINDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French date dependant token formats
		entry = new MultiEntry("FRADFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss date dependant token formats
		entry = new MultiEntry("FRSDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian date dependant token formats
		entry = new MultiEntry("HUNDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian date dependant token formats
		entry = new MultiEntry("ITADFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian date dependant token formats
		entry = new MultiEntry("MACDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch date dependant token formats
		entry = new MultiEntry("NLDDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian date dependant token formats
		entry = new MultiEntry("NORDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish date dependant token formats
		entry = new MultiEntry("POLDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese date dependant token formats
		entry = new MultiEntry("PTGDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian date dependant token formats
		entry = new MultiEntry("RUSDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian date dependant token formats
		entry = new MultiEntry("SLODFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish date dependant token formats
		entry = new MultiEntry("SVEDFDDxw", fullClassName, '/');
		entry.addPattern(8, 9, "dd/MM/yy", true);
		entry.addPattern(2, 3, "dd");
		entry.addPattern(4, 4, "ddMM");
		entry.addPattern(5, 5, "dd/MM");
		entry.addPattern(6, 7, "ddMMyy");
		entry.addPattern(10, 10, "dd/MM/yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans day of week token format
		entry = new SingleEntry("AFRDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan day of week token format
		entry = new SingleEntry("CATDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian day of week token format
		entry = new SingleEntry("CRODFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// Czech day of week token format
		entry = new SingleEntry("CSYDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish day of week token format
		entry = new SingleEntry("DANDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// Swiss-German day of week token format
		entry = new SingleEntry("DESDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German day of week token format
		entry = new SingleEntry("DEUDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English day of week token format
		entry = new SingleEntry("ENGDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish day of week token format
		entry = new SingleEntry("ESPDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro day of week token format
		entry = new SingleEntry("EURDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		formats.addElement(entry);

		// Finnish day of week token format
		entry = new SingleEntry("FINDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French day of week token format
		entry = new SingleEntry("FRADFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss day of week token format
		entry = new SingleEntry("FRSDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian day of week token format
		entry = new SingleEntry("HUNDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian day of week token format
		entry = new SingleEntry("ITADFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian day of week token format
		entry = new SingleEntry("MACDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch day of week token format
		entry = new SingleEntry("NLDDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian day of week token format
		entry = new SingleEntry("NORDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish day of week token format
		entry = new SingleEntry("POLDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese day of week token format
		entry = new SingleEntry("PTGDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian day of week token format
		entry = new SingleEntry("RUSDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian day of week token format
		entry = new SingleEntry("SLODFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish day of week token format
		entry = new SingleEntry("SVEDFDWNw", fullClassName);
		entry.addPattern(9, 32, "EEEE", true);
		entry.addPattern(1, 8, "EEEE");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans day token format
		entry = new SingleEntry("AFRDFDNw", fullClassName);
		// No pattern, as for WEEKDAYw.
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Catalan day token format
		entry = new SingleEntry("CATDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Croatian day token format
		entry = new SingleEntry("CRODFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Czech day token format
		entry = new SingleEntry("CSYDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Danish day token format
		entry = new SingleEntry("DANDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Swiss-German day token format
		entry = new SingleEntry("DESDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// German day token format
		entry = new SingleEntry("DEUDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// English day token format
		entry = new SingleEntry("ENGDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Spanish day token format
		entry = new SingleEntry("ESPDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Euro day token format
		entry = new SingleEntry("EURDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Finnish day token format
		entry = new SingleEntry("FINDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// French day token format
		entry = new SingleEntry("FRADFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// French Swiss day token format
		entry = new SingleEntry("FRSDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Hungarian day token format
		entry = new SingleEntry("HUNDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Italian day token format
		entry = new SingleEntry("ITADFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Macedonian day token format
		entry = new SingleEntry("MACDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Dutch day token format
		entry = new SingleEntry("NLDDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Norwegian day token format
		entry = new SingleEntry("NORDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Polish day token format
		entry = new SingleEntry("POLDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Portuguese day token format
		entry = new SingleEntry("PTGDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Russian day token format
		entry = new SingleEntry("RUSDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Slovenian day token format
		entry = new SingleEntry("SLODFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Swedish day token format
		entry = new SingleEntry("SVEDFDNw", fullClassName);
		entry.addPattern(1, 32, null, true);
		formats.addElement(entry);

		// Afrikaans month of year token format
		entry = new SingleEntry("AFRDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		// The narrow widths reuse the full month name; format() cuts DFMN text to the width.
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan month of year token format
		entry = new SingleEntry("CATDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian month of year token format
		entry = new SingleEntry("CRODFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// Czech month of year token format
		entry = new SingleEntry("CSYDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish month of year token format
		entry = new SingleEntry("DANDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// German Swiss month of year token format
		entry = new SingleEntry("DESDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German month of year token format
		entry = new SingleEntry("DEUDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English month of year token format
		entry = new SingleEntry("ENGDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish month of year token format
		entry = new SingleEntry("ESPDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro month of year token format
		entry = new SingleEntry("EURDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		formats.addElement(entry);

		// Finnish month of year token format
		entry = new SingleEntry("FINDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French month of year token format
		entry = new SingleEntry("FRADFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss month of year token format
		entry = new SingleEntry("FRSDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian month of year token format
		entry = new SingleEntry("HUNDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian month of year token format
		entry = new SingleEntry("ITADFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian month of year token format
		entry = new SingleEntry("MACDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch month of year token format
		entry = new SingleEntry("NLDDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian month of year token format
		entry = new SingleEntry("NORDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish month of year token format
		entry = new SingleEntry("POLDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese month of year token format
		entry = new SingleEntry("PTGDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian month of year token format
		entry = new SingleEntry("RUSDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian month of year token format
		entry = new SingleEntry("SLODFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish month of year token format
		entry = new SingleEntry("SVEDFMNw", fullClassName);
		entry.addPattern(9, 32, "MMMM", true);
		entry.addPattern(1, 8, "MMMM");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans month and year token format
		entry = new SingleEntry("AFRDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// European Catalan month and year token format
		entry = new SingleEntry("CATDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// European Croatian month and year token format
		entry = new SingleEntry("CRODFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// European Czech month and year token format
		entry = new SingleEntry("CSYDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// European Danish month and year token format
		entry = new SingleEntry("DANDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// European German Swiss month and year token format
		entry = new SingleEntry("DESDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// European German month and year token format
		entry = new SingleEntry("DEUDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// European English month and year token format
		entry = new SingleEntry("ENGDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// European Spanish month and year token format
		entry = new SingleEntry("ESPDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro month and year token format
		entry = new SingleEntry("EURDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		formats.addElement(entry);

		// European Finnish month and year token format
		entry = new SingleEntry("FINDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// European French month and year token format
		entry = new SingleEntry("FRADFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// European French Swiss month and year token format
		entry = new SingleEntry("FRSDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// European Hungarian month and year token format
		entry = new SingleEntry("HUNDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// European Italian month and year token format
		entry = new SingleEntry("ITADFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// European Macedonian month and year token format
		entry = new SingleEntry("MACDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// European Dutch month and year token format
		entry = new SingleEntry("NLDDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// European Norwegian month and year token format
		entry = new SingleEntry("NORDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// European Polish month and year token format
		entry = new SingleEntry("POLDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// European Portuguese month and year token format
		entry = new SingleEntry("PTGDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// European Russian month and year token format
		entry = new SingleEntry("RUSDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// European Slovenian month and year token format
		entry = new SingleEntry("SLODFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// European Swedish month and year token format
		entry = new SingleEntry("SVEDFMYw", fullClassName);
		entry.addPattern(5, 6, "MMMyy", true);
		entry.addPattern(7, 7, "MMMyyyy");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans word date token format
		entry = new SingleEntry("AFRDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan word date token format
		entry = new SingleEntry("CATDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian word date token format
		entry = new SingleEntry("CRODFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// Czech word date token format
		entry = new SingleEntry("CSYDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish word date token format
		entry = new SingleEntry("DANDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// German Swiss word date token format
		entry = new SingleEntry("DESDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German word date token format
		entry = new SingleEntry("DEUDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English word date token format
		entry = new SingleEntry("ENGDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish word date token format
		entry = new SingleEntry("ESPDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro word date token format
		entry = new SingleEntry("EURDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		formats.addElement(entry);

		// Finnish word date token format
		entry = new SingleEntry("FINDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French word date token format
		entry = new SingleEntry("FRADFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss word date token format
		entry = new SingleEntry("FRSDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian word date token format
		entry = new SingleEntry("HUNDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian word date token format
		entry = new SingleEntry("ITADFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian word date token format
		entry = new SingleEntry("MACDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch word date token format
		entry = new SingleEntry("NLDDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian word date token format
		entry = new SingleEntry("NORDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish word date token format
		entry = new SingleEntry("POLDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese word date token format
		entry = new SingleEntry("PTGDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian word date token format
		entry = new SingleEntry("RUSDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian word date token format
		entry = new SingleEntry("SLODFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish word date token format
		entry = new SingleEntry("SVEDFWDXw", fullClassName);
		entry.addPattern(18, 32, "d MMMM yyyy", true);
		entry.addPattern(3, 8, "MMM");
		entry.addPattern(9, 11, "MMMM");
		entry.addPattern(12, 17, "d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Afrikaans long day/month date
		entry = new SingleEntry("AFRDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.AFRIKAANS);
		formats.addElement(entry);

		// Catalan long day/month
		entry = new SingleEntry("CATDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CATALAN);
		formats.addElement(entry);

		// Croatian long day/month
		entry = new SingleEntry("CRODFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CROATIAN);
		formats.addElement(entry);

		// Czech long day/month
		entry = new SingleEntry("CSYDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.CZECH);
		formats.addElement(entry);

		// Danish long day/month
		entry = new SingleEntry("DANDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DANISH);
		formats.addElement(entry);

		// German Swiss long day/month
		entry = new SingleEntry("DESDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.GERMAN_SWITZERLAND);
		formats.addElement(entry);

		// German long day/month
		entry = new SingleEntry("DEUDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.GERMAN);
		formats.addElement(entry);

		// English long day/month
		entry = new SingleEntry("ENGDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.ENGLISH);
		formats.addElement(entry);

		// Spanish long day/month
		entry = new SingleEntry("ESPDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SPANISH);
		formats.addElement(entry);

		// Euro long day/month
		entry = new SingleEntry("EURDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		formats.addElement(entry);

		// Finnish long day/month
		entry = new SingleEntry("FINDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FINNISH);
		formats.addElement(entry);

		// French long day/month
		entry = new SingleEntry("FRADFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.FRENCH);
		formats.addElement(entry);

		// French Swiss long day/month
		entry = new SingleEntry("FRSDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.FRENCH_SWITZERLAND);
		formats.addElement(entry);

		// Hungarian long day/month
		entry = new SingleEntry("HUNDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.HUNGARIAN);
		formats.addElement(entry);

		// Italian long day/month
		entry = new SingleEntry("ITADFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.ITALIAN);
		formats.addElement(entry);

		// Macedonian long day/month
		entry = new SingleEntry("MACDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.MACEDONIAN);
		formats.addElement(entry);

		// Dutch long day/month
		entry = new SingleEntry("NLDDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.DUTCH);
		formats.addElement(entry);

		// Norwegian long day/month
		entry = new SingleEntry("NORDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.NORWEGIAN);
		formats.addElement(entry);

		// Polish long day/month
		entry = new SingleEntry("POLDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.POLISH);
		formats.addElement(entry);

		// Portuguese long day/month
		entry = new SingleEntry("PTGDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.PORTUGUESE);
		formats.addElement(entry);

		// Russian long day/month
		entry = new SingleEntry("RUSDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.RUSSIAN);
		formats.addElement(entry);

		// Slovenian long day/month
		entry = new SingleEntry("SLODFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SLOVENIAN);
		formats.addElement(entry);

		// Swedish long day/month
		entry = new SingleEntry("SVEDFWKXw", fullClassName);
		entry.addPattern(29, 37, "EEEE, d MMMM yyyy", true);
		entry.addPattern(3, 8, "EE");
		entry.addPattern(9, 14, "EEEE");
		entry.addPattern(15, 16, "EE, d MMM yy");
		entry.addPattern(17, 22, "EE, d MMM yyyy");
		entry.addPattern(23, 28, "EEEE, d MMM yyyy");
		entry.setFormatLocale(SASDateTimeFormat.SWEDISH);
		formats.addElement(entry);

		// Locale dependent formats
		// Month name
		entry = new SingleEntry("NLDATEMNw", fullClassName);
		// These entries take the caller's locale l, while the entries above fix their own.
		entry.setFormatLocale(l);
		entry.addPattern(10, 200, "MMMM", true);
		entry.addPattern(7, 9, "MMM");
		// Widths 4 to 9 use the abbreviation and 10 and up the full name; format() cuts all NLDAT
		// text to the width.
		entry.addPattern(4, 6, "MMM");
		formats.addElement(entry);

		// Weekday name
		entry = new SingleEntry("NLDATEWNw", fullClassName);
		entry.setFormatLocale(l);
		entry.addPattern(10, 200, "EEEE", true);
		entry.addPattern(8, 9, "EEEE");
		// The short weekday name serves widths 4 to 7; the full name serves 8 and up.
		entry.addPattern(4, 7, "EEE");
		formats.addElement(entry);

		// Date with weekday
		entry = new SingleEntry("NLDATEWw", fullClassName);
		entry.setFormatLocale(l);
		// Text comes from resource keys rather than a date pattern.
		entry.addResourceString(10, 200, 20, new String[] { "d_wk", "d_wk_s" });
		formats.addElement(entry);

		// Date
		entry = new SingleEntry("NLDATEw", fullClassName);
		entry.setFormatLocale(l);
		entry.addResourceString(10, 200, 20, new String[] { "d", "s" });
		formats.addElement(entry);

		// Year and month
		entry = new SingleEntry("NLDATEYMw", fullClassName);
		entry.setFormatLocale(l);
		entry.addResourceString(6, 200, 16, new String[] { "d_ym", "d_ym_s" });
		formats.addElement(entry);

		// Month and day
		entry = new SingleEntry("NLDATEMDw", fullClassName);
		entry.setFormatLocale(l);
		entry.addResourceString(6, 200, 16, new String[] { "d_md", "d_md_s" });
		formats.addElement(entry);

		// Year
		entry = new SingleEntry("NLDATEYRw", fullClassName);
		entry.setFormatLocale(l);
		entry.addResourceString(2, 200, 16, new String[] { "d_y", "d_y_s" });
		formats.addElement(entry);

		// Year and quarter
		entry = new SingleEntry("NLDATEYQw", fullClassName);
		entry.setFormatLocale(l);
		// format() sends NLDATEYQ to formatValueWithQuarter instead of the pattern path.
		entry.addResourceString(4, 200, 16, new String[] { "d_yq", "d_yq_s" });
		formats.addElement(entry);

		// Year and week
		entry = new SingleEntry("NLDATEYWw", fullClassName);
		entry.setFormatLocale(l);
		entry.addResourceString(5, 200, 16, new String[] { "d_yw", "d_yw_s" });
		formats.addElement(entry);

		// week date of year token format
		entry = new SingleEntry("WEEKUw", fullClassName);
		// These patterns only produce the text that format() compares with the width;
		// getWeekNumber replaces it. Each placeholder is no longer than its band's lowest width,
		// so the rewrite is reached. The rebuilt lengths match the band floors: width 11 gives
		// yyyy-Www-dd (11), 9 gives yyyyWwwdd (9), 7 gives yyWwwdd (7), 5 gives yyWww (5), 3 gives
		// Www (3).
		entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		entry.addPattern(7, 8, "yy'Wxx'");
		entry.addPattern(9, 10, "yyyy'Wxx'");
		formats.addElement(entry);

		entry = new SingleEntry("WEEKVw", fullClassName);
		entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		entry.addPattern(7, 8, "yy'Wxx'");
		entry.addPattern(9, 10, "yyyy'Wxx'");
		formats.addElement(entry);

		entry = new SingleEntry("WEEKWw", fullClassName);
		entry.addPattern(11, 200, "yyyy-'Wxx'-", true);
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		entry.addPattern(7, 8, "yy'Wxx'");
		entry.addPattern(9, 10, "yyyy'Wxx'");
		formats.addElement(entry);

		// Japanese date formats
		entry = new SingleEntry("JDATEMDw", fullClassName);
		entry.addPattern(6, 20, "M\u6708dd\u65e5");
		entry.setFormatLocale(Locale.JAPAN);
		formats.addElement(entry);

		entry = new SingleEntry("JDATEMONw", fullClassName);
		entry.addPattern(3, 10, "M\u6708");
		entry.setFormatLocale(Locale.JAPAN);
		formats.addElement(entry);

		// token format for the year and week number
		entry = new SingleEntry("YYWEEKUw", fullClassName);
		// As with WEEKU, the pattern text is replaced, here by buildResultWithoutDate. Widths 7
		// and up give yyyyWww (7), 5 to 6 give yyWww (5), 3 to 4 give Www (3), and width 2 gives
		// only the two week digits. Each placeholder, including 'xx' at 2, fits its band's floor.
		entry.addPattern(7, 200, "yyyy'Wxx'", true);
		entry.addPattern(2, 2, "'xx'");
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		formats.addElement(entry);

		entry = new SingleEntry("YYWEEKVw", fullClassName);
		entry.addPattern(7, 200, "yyyy'Wxx'", true);
		entry.addPattern(2, 2, "'xx'");
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		formats.addElement(entry);

		entry = new SingleEntry("YYWEEKWw", fullClassName);
		entry.addPattern(7, 200, "yyyy'Wxx'", true);
		entry.addPattern(2, 2, "'xx'");
		entry.addPattern(3, 4, "'Wxx'");
		entry.addPattern(5, 6, "yy'Wxx'");
		formats.addElement(entry);

		// Quarter formats
		Object[] quarterFormats = Quarter.getDefinedFormats();

		// date name formats for the locale
		Object[] DateNameStringValueFormats = DateNameStringValue
				.getDefinedFormats(l);

		// The array holds this class's entries first, then the Quarter entries, then the
		// DateNameStringValue entries; the copies below use those offsets.
		dateValueFormats = new Object[formats.size() + quarterFormats.length
				+ DateNameStringValueFormats.length];
		formats.copyInto(dateValueFormats);

		// add QuarterValue formats
		System.arraycopy(quarterFormats, 0, dateValueFormats, formats.size(),
				quarterFormats.length);

		// add DateNameStringValueFormats formats
		System.arraycopy(DateNameStringValueFormats, 0, dateValueFormats,
				formats.size() + quarterFormats.length,
				DateNameStringValueFormats.length);

		// The same array is also kept in dateValueFormats.
		return dateValueFormats;
	}

	/**
	 * Formats the week number for the U (weeks start on Sunday) and W (weeks
	 * start on Monday) formats
	 */
	private void getWeekNumber(long inputDate, boolean week_u,
			StringBuffer week, int formatwidth, boolean dwidth) {

		// The week start set below does not change the DAY_OF_WEEK or DAY_OF_YEAR values read from
		// this calendar. Positions relative to the week start are computed by hand further down.
		GregorianCalendar cal = new GregorianCalendar();
		// Fields are read in the JVM default time zone. The Jan 1 calendar below is built in the
		// same zone, so both refer to the same local calendar.
		cal.setTimeZone(TimeZone.getDefault());
		if (week_u)
			cal.setFirstDayOfWeek(Calendar.SUNDAY); // set Sunday to first day
												// of a week
		else
			cal.setFirstDayOfWeek(Calendar.MONDAY); // set Monday to first day
												// of a week

		cal.setTimeInMillis(inputDate);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		boolean leap_year = cal.isLeapYear(year);
		int prior_year = year - 1;
		boolean leap_year_py = cal.isLeapYear(prior_year);
		int day_of_year = cal.get(Calendar.DAY_OF_YEAR);
		// both 'u' and 'w', take care of first week of the year whose value can be '01' or '00'

		// weekday of Jan 1, counted from the first day of the week
		int first_day_year = new GregorianCalendar(year, 0, 1)
				.get(Calendar.DAY_OF_WEEK) - (week_u ? 1 : 2) + 1;
		// For U, DAY_OF_WEEK - 1 + 1 leaves Sunday as 1 through Saturday as 7, never 0. For W the
		// net subtraction of 1 makes Monday 1 and turns Sunday into 0, which becomes 7.
		if (first_day_year == 0) {
			first_day_year = 7;
		}

		// weekday of the input date, counted from the first day of the week
		int day_pos = cal.get(Calendar.DAY_OF_WEEK) - (week_u ? 1 : 2) + 1;
		// Same mapping as for Jan 1, so both values lie in 1 to 7, with 1 the first day of the
		// week.
		if (day_pos == 0) {
			day_pos = 7;
		}

		// For U and W the year is always the calendar year of the date, so YYWEEKU and YYWEEKW
		// never print a neighbouring year. Early days can get week 0 instead, and w ranges from 0
		// to 53.
		int y = year;
		int w = -1;
		if (y == year) {
			// Counting from the first day of the week that holds Jan 1, day_of_year +
			// first_day_year - 1 is this date's position. Adding 7 - day_pos moves it to the last
			// day of its week, and dividing by 7 counts whole weeks. For W with Jan 1 on a Monday
			// (1), Jan 1 gives (1 + 6 + 0) / 7 = 1 and the next Monday, day 8, gives (8 + 6 + 0) /
			// 7 = 2.
			w = (day_of_year + (7 - day_pos) + (first_day_year - 1)) / 7;
			// When Jan 1 is not the first day of the week, the partial first week is
			// numbered 0 instead of 1. For W with Jan 1 on a Friday (5), Jan 1 gives (1 + 2 + 4) /
			// 7 = 1, minus 1 is 0. The following Monday, day 4, gives (4 + 6 + 4) / 7 = 2, minus 1
			// is week 1.
			if (first_day_year > 1) {
				w = w - 1;
			}
		}

		// The YY forms print the year and week only; the weekday of the date is not shown.
		if (!dwidth)// to format yyweeku and yyweekw
		{
			buildResultWithoutDate(y, w, week, formatwidth);
			return;
		}
		String strY = String.valueOf(y);
		String strW = String.valueOf(w);
		String strI = String.valueOf(day_pos);
		week.setLength(0);

		// Width decides the pieces. Widths 9 and up print the full year, 5 to 8 the last two
		// characters, and below 5 no year. Widths 11 and up add the two hyphens, and 7 and up
		// append the weekday.
		if (formatwidth >= 9)
			week.append(strY);
		else if (formatwidth >= 5) {
			// substring(2) drops the first two characters, which leaves the last two only for a
			// four-digit year.
			week.append(strY.substring(2));
		}
		if (formatwidth >= 11) {
			week.append("-");
		}
		week.append("W");
		// One leading zero gives two digits for any w from 0 to 53; week 0 prints as 00.
		if (w < 10) {
			week.append("0");
		}
		week.append(strW);
		if (formatwidth >= 11) {
			week.append("-");
		}
		if (formatwidth >= 7) {
			// day_pos is 1 to 7, so the weekday always gets a leading 0 and prints as two digits.
			if (day_pos < 10)
				week.append("0");
			week.append(strI);
		}
	}

	/**
	 * Formats the week based on ISO 8601 week date
	 */
	private void getISOWeekNumber(long inputDate, StringBuffer week,
			int formatwidth, boolean dwidth) {
		// ISO weeks always start on Monday, so the weekday positions below use the same mapping as
		// the W format.
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTimeZone(TimeZone.getDefault());
		cal.setFirstDayOfWeek(Calendar.MONDAY); // set Monday to first day of a
											// week

		cal.setTimeInMillis(inputDate);

		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH);
		int day = cal.get(Calendar.DAY_OF_MONTH);
		boolean leap_year = cal.isLeapYear(year);
		boolean leap_year_py = cal.isLeapYear(year - 1);
		int day_of_year = cal.get(Calendar.DAY_OF_YEAR);
		GregorianCalendar firstDay = new GregorianCalendar(year, 0, 1); // year-x Jan 1
		firstDay.setTimeZone(TimeZone.getDefault());
		int first_day_year = firstDay.get(Calendar.DAY_OF_WEEK);
		// Monday becomes 1; Sunday comes out 0 and becomes 7.
		first_day_year = first_day_year - 2 + 1; // set the week to start on
												// Monday
		if (first_day_year == 0)
			first_day_year = 7;

		// Same Monday-based mapping as for Jan 1: Monday is 1 through Sunday 7.
		int day_pos = cal.get(Calendar.DAY_OF_WEEK);
		day_pos = day_pos - 2 + 1;
		if (day_pos == 0)
			day_pos = 7;

		// w gets its value from whichever case applies: moved into the prior year, moved into the
		// next year, or the formula.
		int y = -1;
		int w = -1;

		// If Jan 1 falls on Friday, Saturday or Sunday, the first days of the
		// year belong to the last week of the prior year.
		if (day_of_year <= 8 - first_day_year && first_day_year > 4) {
			// Jan 1 on a Friday (5) sends day_of_year 1 to 3 here, a Saturday (6) days 1 to 2, and
			// a Sunday (7) day 1 only. These are the days before the first Monday, and they take
			// the prior year's last week.
			y = year - 1;
			// The prior year ends in week 53 when it began on a Thursday, or when it was a leap
			// year that began on a Wednesday or Thursday. After such a year, Jan 1 falls on a
			// Friday (5), or on a Saturday (6) after a leap year. Every other case ends the prior
			// year in week 52.
			if ((first_day_year == 5) || ((first_day_year == 6 && leap_year_py)))
				w = 53;
			else
				w = 52;
		} else {
			y = year;
		}

		if (y == year) {
			// The last day_of_year value: 366 in a leap year, otherwise 365.
			int dcount = leap_year == true ? 366 : 365;

			// ISO 8601 puts a week in the year that holds its Thursday. dcount - day_of_year is
			// the number of days left in the year after this date. If that is less than 4 -
			// day_pos, the week's Thursday falls in January, so the date becomes week 1 of the
			// next year. A Monday with 2 days left after it gives 2 < 3 and moves; a Monday with 3
			// days left stays. From Thursday on, 4 - day_pos is 0 or less, so the test never
			// holds.
			if ((dcount - day_of_year) < (4 - day_pos)) { // check for last 4 days of year
				y = year + 1;
				w = 1;
			}

		}

		// Only dates that stayed in their calendar year reach the formula. Dates moved to the
		// prior or next year already hold their w.
		if (y == year) {
			w = (day_of_year + (7 - day_pos) + (first_day_year - 1)) / 7; // find the week number
			// Jan 1 on a Friday, Saturday or Sunday starts no ISO week, so the first Monday must
			// be week 1, not 2. Jan 1 on a Thursday (4) gives (1 + 3 + 3) / 7 = 1 and is left
			// alone.
			if (first_day_year > 4) {
				w = w - 1;
			}
		}

		// For YYWEEKV, y may be year - 1 or year + 1, so the printed year is the ISO week-based
		// year, not always the calendar year of the date.
		if (!dwidth)// to format yyweekv
		{
			buildResultWithoutDate(y, w, week, formatwidth);
			return;
		}
		String strY = String.valueOf(y);
		String strW = String.valueOf(w);
		String strI = String.valueOf(day_pos);

		week.setLength(0);
		// Same layout as getWeekNumber: full year from width 9, two year digits at 5 to 8, hyphens
		// from 11, weekday from 7.
		if (formatwidth >= 9) {

			week.append(strY);
		} else if (formatwidth >= 5) { // retain the last 2 digits of the year
			week.append(strY.substring(2));
		}
		if (formatwidth >= 11) {
			week.append("-");
		}
		week.append("W");
		if (w < 10) {
			week.append("0");
		}
		week.append(strW);
		if (formatwidth >= 11) {
			week.append("-");
		}
		if (formatwidth >= 7) {
			// day_pos is 1 to 7 here too, so the weekday always prints as two digits.
			if (day_pos < 10) {
				week.append("0");
			}
			week.append(strI);
		}
	}

	/**
	 * Formats the week other than 'WEEKU', 'WEEKV' and 'WEEKW'
	 */
	private void buildResultWithoutDate(int y, int w, StringBuffer week,
			int formatwidth) {

		// The placeholder text from the pattern is discarded; the result is built only from y and
		// w.
		week.setLength(0);
		// Widths 7 and up print the whole year. Widths 5 to 6 keep all but the first two
		// characters of the year, which is two digits for a four-digit year.
		if (formatwidth >= 7) {
			week.append(y);
		} else if (formatwidth >= 5) {
			week.append(String.valueOf(y).substring(2)); // retains only the last two characters
		}
		// The W marker needs width 3; at width 2 only the week digits remain.
		if (formatwidth >= 3)
			week.append("W");
		// Every width from 2 up prints the week, padded with one leading zero below 10.
		if (formatwidth >= 2) {
			if (w < 10)
				week.append("0");
			week.append(w);
		}
	}
}
