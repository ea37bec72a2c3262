/*
 * Turns numeric datetime values, or Java Dates passed through
 * SASDateTimeFormat.javaDateToSASDateTime, into text for a family of datetime formats, and builds
 * the catalogue of those formats. getDefinedFormats makes one SingleEntry per format name, tying
 * width ranges to SimpleDateFormat patterns or locale resource keys, plus a format locale, all
 * bound to this class by name. init reads the inherited format info and builds the formatter for
 * the chosen pattern and locale. format then rounds the value, renders it through formatValue,
 * appends a fractional part when the width allows, and pads the result with leading blanks. format
 * reads info, which init assigns.
 */
package com.ralnoro.text;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

class DateTimeValue extends SASDateTimeFormat
{
	protected DateTimeValue()
	{
	}

	public StringBuffer format( Date value )
	{
		// Converting the Date's millisecond time to the numeric datetime value first lets both
		// overloads share the same rounding and width logic.
		return format(SASDateTimeFormat.javaDateToSASDateTime(value.getTime()));
	}

    public StringBuffer format(double date)
    {
    	StringBuffer result = null;

		// The value is rounded to the format's d value when decimal width is supported, otherwise
		// to 0 places. Rounding before formatting means the whole part shown and the fraction
		// appended later come from the same rounded number.
		double rdate = round(date,info.isDecimalWidthSupported() ? info.getDValue() : 0);
    	result = formatValue(SASDateTimeFormat.SASDateTimeToJavaDate(rdate),false);

		if( info.isDecimalWidthSupported() )
		{
			int width = info.getWidth();

			// A fraction is only considered when the width is greater than the default width; at
			// or below it the plain rendering is kept as is.
			if( width>info.getDefaultWidth() )
			{
				int dvalue = info.getDValue();

				// Shrinks the digit count when the text, the point and dvalue digits would
				// overflow the width. For example, a 16-character result with width 19 and d value
				// 5 needs 16+5+1 = 22 columns, so dvalue becomes 19-(16+1) = 2.
				if( result.length()+dvalue+1>width )
				{
					dvalue = width-(result.length()+1);
					// The value is rounded again with the smaller count and the text is rebuilt
					// from it, because a coarser rounding can change the whole part that the text
					// shows.
					rdate = round(date,dvalue);
					result = formatValue(SASDateTimeFormat.SASDateTimeToJavaDate(rdate),false);
				}

				// The shrink above can leave a count of zero or less; in that case no point and no
				// digits are added.
				if( dvalue>0 )
				{
					// Subtracting the floor leaves only the fractional part, between 0 and 1,
					// which is then rounded to dvalue places.
					double fraction = Math.floor(rdate);
					fraction = round(rdate-fraction,dvalue);
					// toPlainString writes the number in positional form with no exponent, so
					// everything after the point is fraction digits and the substring below can
					// rely on that.
					String decimal = BigDecimal.valueOf(fraction).toPlainString();
					int startAt = decimal.indexOf('.');

					// If the plain text has no point, the result is left without a fraction.
					if( startAt!=-1 )
					{
						decimal = decimal.substring(startAt+1,decimal.length());

						// Digits beyond dvalue are cut so the width worked out above still holds.
						if( dvalue<decimal.length() )
							decimal = decimal.substring(0,dvalue);

						// Walks back from the end past any trailing non-digits, such as the AM/PM
						// marker of the DATEAMPM pattern, so the fraction lands right after the
						// last digit: "...:30 PM" with decimal "25" becomes "...:30.25 PM".
						int insertIndex = result.length()-1;

						while( !Character.isDigit(result.charAt(insertIndex)) )
							insertIndex--;

						result.insert(insertIndex+1,"."+decimal);
						// The decimal text drops trailing zeros, so pad back to dvalue digits. For
						// example, "25" with dvalue 3 is one digit short.
						insertTrailingZeros(result,dvalue-decimal.length());
					}
				}
			}
		}

		// Blank padding runs on the finished text, after any fraction has been inserted.
		insertLeadingBlanks(result);
        return result;
    }

	protected void init()
	{
		// formatFormatInfo must be a SASFormatInfo; any other type makes this cast throw
		// ClassCastException.
		info = (SASFormatInfo)formatInfo;

		if( info.isPattern() )
		{
			// DATETIME and every base format ending in DFDT switch to a four-digit year when at
			// least two columns remain beyond 16 characters plus the point and d digits. For width
			// 20 and d 0, 20-16-1 = 3, so the four-digit pattern is used; for width 18, 18-16-1 =
			// 1, so the pattern from info is kept.
			if( (info.getBaseFormat().equals("DATETIME")||
				 info.getBaseFormat().endsWith("DFDT"))&&
				info.getWidth()-16-(info.getDValue()+1)>=2 )
			{
				formatter = new SimpleDateFormat("ddMMMyyyy:HH:mm:ss",new DateFormatSymbols(info.getFormatLocale()));
			}
			else if( info.getBaseFormat().equals("DATEAMPM")&&
					 info.getWidth()-19-(info.isDecimalWidthSupported() ? info.getDValue()+1 : 0)>=2 )
			{
				// For DATEAMPM the base is 19 characters, and the point and d digits are only
				// counted when decimal width is supported. Width 21 without decimal support gives
				// 21-19 = 2, which is enough for the four-digit-year pattern with the 12-hour
				// clock and marker.
				formatter = new SimpleDateFormat("ddMMMyyyy:hh:mm:ss a",new DateFormatSymbols(info.getFormatLocale()));
			}
			else
			{
				// EUR formats without a EUR format locale fall back to US symbols
				if (info.getBaseFormat().startsWith("EUR") && !isEURformatLocale())
					formatter = new SimpleDateFormat(info.getPattern(),new DateFormatSymbols(Locale.US));
				else formatter = new SimpleDateFormat(info.getPattern(),new DateFormatSymbols(info.getFormatLocale()));
			}
		}
		else
			formatter = new SimpleDateFormat("M/d/yy h:mm a",new DateFormatSymbols(locale));

		// Runs after every branch above has assigned formatter, taking the zone from
		// SASFormat.timezone.
		setTimeZone(SASFormat.timezone);
	}

	/**
	 * Rebuilds the whole catalogue on every call and stores it in dateTimeValueFormats before
	 * returning it. The locale argument only reaches the NL entries, whose format locale it
	 * becomes; every other entry has a fixed locale or none.
	 */
	static Object[] getDefinedFormats(Locale locale)
	{
		Vector			formats = new Vector(5,1);
		SASFormatEntry	entry = null;
		// The class object is looked up by name once and cached in dateTimeValueClass; every entry
		// records this class's name, so each listed format is handled by DateTimeValue.
		String			className = ( dateTimeValueClass==null ? (dateTimeValueClass = classForName( "com.ralnoro.text.DateTimeValue" )) : dateTimeValueClass ).getName();

		entry = new SingleEntry("DATETIMEw.d",className);
		// Each addPattern ties a width range, low then high, to a pattern, with the true flag
		// marking the entry's default as in the resource calls below. For DATETIME, width 9 gets
		// ddMMMyyyy, widths 13 and 14 get ddMMMyy:HH:mm, and widths 16 to 40 get the full date and
		// time.
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DATEAMPMw.d",className);
		entry.addPattern(19,40,"ddMMMyy:hh:mm:ss a",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		// Unlike DATETIME, DATEAMPM widths 13 to 18 use the 12-hour clock with a marker, while
		// widths 10 to 12 still use the 24-hour HH.
		entry.addPattern(13,14,"ddMMMyy:hh a");
		entry.addPattern(15,15,"ddMMMyyyy:hh a");
		entry.addPattern(16,17,"ddMMMyy:hh:mm a");
		entry.addPattern(18,18,"ddMMMyyyy:hh:mm a");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("TODw.d",className);
		// TOD has only time-of-day patterns; widths 9 to 20 use H, which writes single-digit hours
		// without a leading zero, while width 8 keeps HH.
		entry.addPattern(8,8,"HH:mm:ss",true);
		entry.addPattern(2,4,"HH");
		entry.addPattern(5,7,"HH:mm");
		entry.addPattern(9,20,"H:mm:ss");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DTDATEw",className);
		entry.addPattern(7,8,"ddMMMyy",true);
		entry.addPattern(5,6,"ddMMM");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DTMONYYw",className);
		entry.addPattern(5,6,"MMMyy",true);
		entry.addPattern(7,7,"MMMyyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DTWKDATXw",className);
		entry.addPattern(29,37,"EEEE, d MMMM yyyy",true);
		entry.addPattern(3,8,"EE");
		entry.addPattern(9,14,"EEEE");
		entry.addPattern(15,16,"EE, d MMM yy");
		entry.addPattern(17,22,"EE, d MMM yyyy");
		entry.addPattern(23,28,"EEEE, d MMM yyyy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		entry = new SingleEntry("DTYEARw",className);
		entry.addPattern(4,4,"yyyy",true);
		entry.addPattern(2,3,"yy");
		entry.setFormatLocale(Locale.US);
		formats.addElement(entry);

		// National Language Support formats

		entry = new SingleEntry("NLDATMw.d",className);
		// NL entries name resource keys instead of patterns, so their text follows the locale
		// given to this method rather than a fixed one.
		entry.setFormatLocale(locale);
		entry.addResourceString(30,200,"d_t",true);	// default pattern from format resources
		entry.addResourceString(10,30,"d_t");		// default abbreviated pattern from format resources
        formats.addElement(entry);

		entry = new SingleEntry("NLDATMAPw.d",className);
		entry.setFormatLocale(locale);
		entry.addResourceString(32,200,"d_t_ap",true);	// default pattern from format resources
		entry.addResourceString(16,32,"d_t_ap");		// default abbreviated pattern from format resources
        formats.addElement(entry);

		entry = new SingleEntry("NLDATMWw.d",className);
		entry.setFormatLocale(locale);
		entry.addResourceString(30,200,"d_t_wk",true);	// default pattern from format resources
		entry.addResourceString(16,30,"d_t_wk");		// default abbreviated pattern from format resources
        formats.addElement(entry);

		entry = new SingleEntry("NLDATMTMw.d",className);
		entry.setFormatLocale(locale);
		entry.addResourceString(16,200,"t",true);	// default pattern from format resources
        formats.addElement(entry);

		entry = new SingleEntry("NLDATMYMw.d",className);
		entry.setFormatLocale(locale);
		entry.addResourceString(16,200,"d_ym",true);	// default pattern from format resources
		// This overload takes a string key in place of a width bound, unlike the two-bound calls
		// used above.
		entry.addResourceString("d_ym.w",16,"d_ym");	// default abbreviated pattern from format resources
		entry.addResourceString("d_ym_s.w","d_ym.w","d_ym_s");	// short pattern from format resources
        formats.addElement(entry);

		entry = new SingleEntry("NLDATMMDw.d",className);
		entry.setFormatLocale(locale);
		entry.addResourceString(16,200,"d_md",true);	// default pattern from format resources
		entry.addResourceString("d_md.w",16,"d_md");	// default abbreviated pattern from format resources
		entry.addResourceString("d_md_s.w","d_md.w","d_md_s");	// short pattern from format resources
        formats.addElement(entry);

		// National Language format locale support

		entry = new SingleEntry("AFRDFDTw.d",className);
		// Every DFDT entry repeats the DATETIME width table and differs only in its format locale;
		// init treats any base format ending in DFDT like DATETIME when choosing the
		// four-digit-year pattern.
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.AFRIKAANS);
        formats.addElement(entry);

		entry = new SingleEntry("CATDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.CATALAN);
        formats.addElement(entry);

		entry = new SingleEntry("CRODFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.CROATIAN);
        formats.addElement(entry);

		entry = new SingleEntry("CSYDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.CZECH);
        formats.addElement(entry);

		entry = new SingleEntry("DANDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.DANISH);
        formats.addElement(entry);

		entry = new SingleEntry("DESDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.GERMAN_SWITZERLAND);
        formats.addElement(entry);

		entry = new SingleEntry("DEUDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(Locale.GERMAN);
        formats.addElement(entry);

		entry = new SingleEntry("ENGDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(Locale.ENGLISH);
        formats.addElement(entry);

		entry = new SingleEntry("ESPDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.SPANISH);
        formats.addElement(entry);

		entry = new SingleEntry("EURDFDTw.d",className);
		// EURDFDT is the only DFDT entry with no format locale set; init gives EUR base formats US
		// symbols when isEURformatLocale is false.
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
        formats.addElement(entry);

		entry = new SingleEntry("FINDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.FINNISH);
        formats.addElement(entry);

		entry = new SingleEntry("FRADFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(Locale.FRENCH);
        formats.addElement(entry);

		entry = new SingleEntry("FRSDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.FRENCH_SWITZERLAND);
        formats.addElement(entry);

		entry = new SingleEntry("HUNDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.HUNGARIAN);
        formats.addElement(entry);

		entry = new SingleEntry("ITADFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(Locale.ITALIAN);
        formats.addElement(entry);

		entry = new SingleEntry("MACDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.MACEDONIAN);
        formats.addElement(entry);

		entry = new SingleEntry("NLDDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.DUTCH);
        formats.addElement(entry);

		entry = new SingleEntry("NORDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.NORWEGIAN);
        formats.addElement(entry);

		entry = new SingleEntry("POLDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.POLISH);
        formats.addElement(entry);

		entry = new SingleEntry("PTGDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.PORTUGUESE);
        formats.addElement(entry);

		entry = new SingleEntry("RUSDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.RUSSIAN);
        formats.addElement(entry);

		entry = new SingleEntry("SLODFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.SLOVENIAN);
        formats.addElement(entry);

		entry = new SingleEntry("SVEDFDTw.d",className);
		entry.addPattern(16,40,"ddMMMyy:HH:mm:ss",true);
		entry.addPattern(7,8,"ddMMMyy");
		entry.addPattern(9,9,"ddMMMyyyy");
		entry.addPattern(10,11,"ddMMMyy:HH");
		entry.addPattern(12,12,"ddMMMyyyy:HH");
		entry.addPattern(13,14,"ddMMMyy:HH:mm");
		entry.addPattern(15,15,"ddMMMyyyy:HH:mm");
		entry.setFormatLocale(SASFormat.SWEDISH);
        formats.addElement(entry);
		// The array is sized from the vector, so its length equals the number of entries added
		// above, and the copy keeps their order.
		dateTimeValueFormats = new Object[formats.size()];
		formats.copyInto(dateTimeValueFormats);
		return dateTimeValueFormats;
	}

	/**
	 * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
	 * call in getDefinedFormats needs no try block and a missing class stops the catalogue build.
	 */
	static Class classForName( String class_name )
	{
		try
		{
			return Class.forName( class_name );
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError( e.getMessage() );
 		}
	}

	/**
	 * Holds the catalogue from the latest getDefinedFormats call; each call replaces it with a new
	 * array.
	 */
	static private Object[] dateTimeValueFormats;
	/**
	 * getDefinedFormats fills this on first use when it is still null and reuses it afterwards.
	 */
	static Class dateTimeValueClass;
}
