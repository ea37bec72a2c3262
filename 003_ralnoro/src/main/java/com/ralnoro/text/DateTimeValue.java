/*
 * Turns a numeric datetime value, or a java.util.Date converted to one, into fixed-width text, and
 * lists the datetime format entries this class serves. getDefinedFormats builds one entry per
 * format name, each mapping width ranges to date patterns or resource keys under a locale. init
 * reads the resolved format info and builds a non-lenient SimpleDateFormat for it. format(double)
 * then checks limits, rounds, chooses a helper by base format, splices in fractional digits, clips
 * and pads. format reads the info field that init assigns, so init has to run before any format
 * call.
 */
package com.ralnoro.text;

import java.math.BigDecimal;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

class DateTimeValue extends SASDateTimeFormat {
    /**
     * Holds the array most recently returned by getDefinedFormats; each call replaces it, whatever
     * locale was passed.
     */
    private static Object dateTimeValueFormats[];

    /**
     * Holds no setup; the formatter and info are assigned later in init.
     */
    protected DateTimeValue() {
    }

    /**
     * Converts epoch milliseconds with javaDateToSASDateTime and hands off to format(double), so
     * Date input goes through the same rounding, fraction and width logic.
     */
    public StringBuffer format(Date date) {
        return format(SASDateTimeFormat.javaDateToSASDateTime(date.getTime()));
    }

    public StringBuffer format(double value) {
        // A non-null buffer from checkSASDateLimits is returned as is, so it skips the decimal
        // splicing, clipping and leading blanks below.
        StringBuffer buf = checkSASDateLimits(value);
        if (null != buf)
            return buf;
        // Rounds to d places only when the format accepts a decimal width; otherwise rounds with 0
        // places.
        double rounded = round(value, info.isDecimalWidthSupported() ? info.getDValue() : 0);

        // These five base formats go through formatbest instead of formatValue, still using the
        // rounded value.
        if (info.baseFormat.equals("NLDATMWN") ||
            info.baseFormat.equals("NLDATMAP") ||
            info.baseFormat.equals("NLDATMW") ||
            info.baseFormat.equals("NLDATMYM") ||
            info.baseFormat.equals("NLDATMMD")) {
            buf = formatbest(SASDateTimeFormat.SASDateTimeToJavaDate(rounded));
        }
        else if (info.baseFormat.equals("NLDATMYQ")) {
            // Passes the unrounded value, unlike the other branches, to the quarter helper.
            buf = formatValueWithQuarter(SASDateTimeFormat.SASDateTimeToJavaDate(value), false);
        }
        else {
            buf = formatValue(SASDateTimeFormat.SASDateTimeToJavaDate(rounded), false);
        }

        // Fractional digits are only spliced in when the format accepts d and the requested width
        // is above the default width.
        if (info.isDecimalWidthSupported()) {
            int size = info.getWidth();
            if (size > info.getDefaultWidth()) {
                int decimalWidth = info.getDValue();
                // Shrinks d to the room left after the text and the point: with text of 18
                // characters, d=3 and width 20, 18+3+1=22 exceeds 20, so d becomes 20-19=1 and the
                // value is rounded again to one place and reformatted with formatValue.
                if (buf.length() + decimalWidth + 1 > size) {
                    decimalWidth = size - (buf.length() + 1);
                    rounded = round(value, decimalWidth);
                    buf = formatValue(SASDateTimeFormat.SASDateTimeToJavaDate(rounded),
                                      false);
                }
                // If shrinking left zero or a negative count, no fraction is added.
                if (decimalWidth > 0) {
                    // Math.floor makes the fraction measured from the lower whole number, so for
                    // -1.25 the fraction is 0.75, not -0.25.
                    double dValue = rounded - Math.floor(rounded);
                    dValue = round(dValue, decimalWidth);
                    // toPlainString avoids the exponent form that Double.toString gives small
                    // values, e.g. 1.0E-4 becomes 0.00010, so the digits after the point can be
                    // cut directly.
                    String reduced = BigDecimal.valueOf(dValue).toPlainString();
                    int index = reduced.indexOf('.');
                    if (index != -1) {
                        reduced = reduced.substring(index + 1,
                                                    reduced.length());
                        // Cuts the digits to d when rounding noise or plain-string padding left
                        // more, e.g. "00010" with d=3 becomes "000".
                        if (decimalWidth < reduced.length()) {
                            reduced = reduced.substring(0, decimalWidth);
                        }

                        // Scans back to the last digit so the fraction lands right after the
                        // seconds and before any trailing text such as an AM/PM marker, e.g.
                        // "10:00:00 AM" becomes "10:00:00.5 AM"; the loop relies on the buffer
                        // holding at least one digit.
                        index = buf.length() - 1;
                        while (!Character.isDigit(buf.charAt(index)))
                            --index;

                        buf.insert(index + 1,
                                   new StringBuffer().append(".").append(reduced).
                                   toString());
                        // When the fraction string is shorter than d, e.g. "5" with d=2,
                        // insertTrailingZeros is asked for the one missing digit.
                        insertTrailingZeros(buf, decimalWidth - reduced.length());
                    }
                }
            }
        }
        // Only base formats starting with NLDATM are clipped to the width; the others may come out
        // longer than the width.
        if (buf.length() > info.getWidth() && info.baseFormat.startsWith("NLDATM"))
            buf.setLength(info.getWidth());
        insertLeadingBlanks(buf);
        return buf;
    }

    protected void init() {
	// The cast assumes formatInfo is a SASFormatInfo; any other type fails here with
	// ClassCastException.
	info = (SASFormatInfo) formatInfo;
	if (info.isPattern()) {
	    // A four-digit year is used only when the width leaves at least 2 columns beyond the
	    // 16-character pattern and the point plus d digits; with width 20 and d=0 that is
	    // 20-16-1=3, so it applies, while width 18 gives 1 and falls to the entry's own pattern.
	    if ((info.getBaseFormat().equals("DATETIME") ||
		 info.getBaseFormat().endsWith("DFDT")) &&
		 (info.getWidth() - 16 -
		 (info.getDValue() + 1)) >= 2) {
		formatter = new SimpleDateFormat(
				     "ddMMMyyyy:HH:mm:ss",
				     new DateFormatSymbols(info.getFormatLocale()));
	    } else if (info.getBaseFormat().equals("DATEAMPM") &&
		    (info.getWidth() - 19 -
		     (info.isDecimalWidthSupported() ?
		      (info.getDValue() + 1) : 0)) >= 2) {
		formatter = new SimpleDateFormat(
				     "ddMMMyyyy:hh:mm:ss a",
				     new DateFormatSymbols(info.getFormatLocale()));
	    } else {
 		// Base formats starting with EUR take US date symbols when isEURformatLocale is false,
 		// instead of the format locale.
 		if ((info.getBaseFormat().startsWith("EUR")) && 
		   (!isEURformatLocale())) { 
		    formatter = new SimpleDateFormat
			(info.getPattern(),
			 new DateFormatSymbols(Locale.US));
		} else {
		  // This base format gets a default-pattern SimpleDateFormat, since format sends it
		  // through formatValueWithQuarter.
		  if (info.getBaseFormat().equals("NLDATMYQ")) {
		    formatter = new SimpleDateFormat();
		  } else {
		    if (info.getBaseFormat().equals("NLDATMYW")) {
			// The Locale constructor also takes the calendar from that locale, so week fields
			// follow its first day of week and minimal days; the symbol-only constructor below
			// does not do that.
			formatter = new SimpleDateFormat(
					     info.getPattern(),
					     info.getFormatLocale());
		    } else {
			formatter = new SimpleDateFormat(
					     info.getPattern(),
					     new DateFormatSymbols(info.getFormatLocale()));
		    }
		  }
		}
	    }
	} else {
	    // Without a pattern, a short month/day/year with hour, minute and AM/PM is used, with
	    // symbols for the locale field.
	    formatter = new SimpleDateFormat
		("M/d/yy h:mm a",
		 new DateFormatSymbols(locale));
	}
	// Applied after every branch, so each built formatter is strict and gets the time zone from
	// the timezone field.
	formatter.setLenient(false);
	setTimeZone(timezone);
    }

    public boolean isDateTimeFormat() {
	// Marks this class as producing datetime values for callers that branch on the kind of format.
	return true;
    }

    /**
     * Thin inverse pair over the static helpers: one turns epoch milliseconds into the numeric
     * value, the other goes back.
     */
    public double convertFromJavaDate(long date) {
	return SASDateTimeFormat.javaDateToSASDateTime(date);
    }
    
    public long convertToJavaDate(double date) {
	return SASDateTimeFormat.SASDateTimeToJavaDate(date);
    }

    /**
     * Builds one entry per format name; addPattern maps an inclusive width range to a pattern
     * whose length matches the range's lower bound, e.g. widths 7 to 8 print "ddMMMyy" (7
     * characters) and width 9 prints "ddMMMyyyy" (9 characters). The first pattern of each entry
     * is added with the extra true flag.
     */
    static Object[] getDefinedFormats(Locale locale) {
        // Starts with room for 5 entries and grows one slot at a time.
        Vector v = new Vector(5, 1);
	Class cls = DateTimeValue.class;

        SASFormatEntry e = new SingleEntry ("DATETIMEw.d", cls.getName());
        // Widths 16 through 40 share the 16-character full pattern; narrower widths drop seconds,
        // minutes or hours in turn.
        e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
        e.addPattern (7, 8, "ddMMMyy");
        e.addPattern (9, 9, "ddMMMyyyy");
        e.addPattern (10, 11, "ddMMMyy:HH");
        e.addPattern (12, 12, "ddMMMyyyy:HH");
        e.addPattern (13, 14, "ddMMMyy:HH:mm");
        e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

        e = new SingleEntry ("DATEAMPMw.d", cls.getName());
        // The AM/PM entry needs 19 columns for its full pattern; widths 13 through 18 keep AM/PM
        // but drop seconds or minutes.
        e.addPattern (19, 40, "ddMMMyy:hh:mm:ss a", true);
        e.addPattern (7, 8, "ddMMMyy");
        e.addPattern (9, 9, "ddMMMyyyy");
        e.addPattern (10, 11, "ddMMMyy:HH");
        e.addPattern (12, 12, "ddMMMyyyy:HH");
        e.addPattern (13, 14, "ddMMMyy:hh a");
        e.addPattern (15, 15, "ddMMMyyyy:hh a");
        e.addPattern (16, 17, "ddMMMyy:hh:mm a");
        e.addPattern (18, 18, "ddMMMyyyy:hh:mm a");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

        e = new SingleEntry ("TODw.d", cls.getName());
        // Widths 2 to 4 show only the hour, 5 to 7 add minutes, and 8 through 20 show the full
        // time.
        e.addPattern (8, 8, "HH:mm:ss", true);
        e.addPattern (2, 4, "HH");
        e.addPattern (5, 7, "HH:mm");
        e.addPattern (9, 20, "HH:mm:ss");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

        e = new SingleEntry ("DTDATEw", cls.getName());
        e.addPattern (7, 8, "ddMMMyy", true);
        e.addPattern (5, 6, "ddMMM");
        e.addPattern (9, 9, "ddMMMyyyy");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

        e = new SingleEntry ("DTMONYYw", cls.getName());
        e.addPattern (5, 6, "MMMyy", true);
        e.addPattern (7, 7, "MMMyyyy");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

	e = new SingleEntry("DTWKDATXw", cls.getName());
        // Widths run from a 3-column short day name up to the full day and long month name at 29
        // to 37.
        e.addPattern (29, 37, "EEEE, d MMMM yyyy", true);
	e.addPattern (3, 8, "EE");
	e.addPattern (9, 14, "EEEE");
	e.addPattern (15, 16, "EE, d MMM yy");
	e.addPattern (17, 22, "EE, d MMM yyyy");
	e.addPattern (23, 28, "EEEE, d MMM yyyy");
        e.setFormatLocale(Locale.US);
	v.addElement(e);

        e = new SingleEntry ("DTYEARw", cls.getName());
        e.addPattern (4, 4, "yyyy", true);
        e.addPattern (2, 3, "yy");
        e.setFormatLocale(Locale.US);
        v.addElement (e);

        // Entries from here on take the caller's locale, so their output depends on the argument,
        // unlike the fixed-locale entries above.
        e = new SingleEntry ("NLDATMw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (10, 200, 30, new String [] { "d_t", "d_t_s"});
        v.addElement (e);

        e = new SingleEntry ("NLDATMAPw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (16, 200, 32, new String [] { "d_t_ap", "d_t_ap_s"});
        v.addElement (e);

        e = new SingleEntry ("NLDATMWw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (16, 200, 30, new String [] { "d_t_wk", 
							  "d_t_wk_s"});
        v.addElement (e);

        e = new SingleEntry ("NLDATMTMw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (16, 200, "t", true);
        v.addElement (e);

        e = new SingleEntry ("NLDATMYMw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (6, 200, 16, new String [] { "d_ym", "d_ym_s"});
        v.addElement (e);

        e = new SingleEntry ("NLDATMMDw.d", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (6, 200, 16, new String [] { "d_md", "d_md_s"});
        v.addElement (e);

        e = new SingleEntry ("NLDATMDTw.d", cls.getName());
        e.setFormatLocale(locale);
        // This entry chains further resource strings that refer to names given in earlier calls
        // for the same entry.
        e.addResourceString (20, 200, "d", true);
        e.addResourceString ("d.w", 20, "d");
        e.addResourceString ("s.w", "d.w", "s");
        e.addResourceString (10, "s.w", "*");
        v.addElement (e);

	e = new SingleEntry ("NLDATMWNw", cls.getName());
	// Widths 10 through 200 get the full day name and widths 4 to 9 the short one.
	e.addPattern (10, 200, "EEEE", true);
	e.addPattern (4, 9, "EEE");
	e.setFormatLocale(locale);
	v.addElement (e);

	e = new SingleEntry ("NLDATMYRw", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (2, 200, 16, new String [] { "d_y", "d_y_s"});
        v.addElement (e);

	e = new SingleEntry ("NLDATMYQw", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (4, 200, 16, new String [] { "d_yq", "d_yq_s"});
        v.addElement (e);

	e = new SingleEntry ("NLDATMYWw", cls.getName());
        e.setFormatLocale(locale);
        e.addResourceString (5, 200, 16, new String [] { "d_yw", "d_yw_s"});
        v.addElement (e);

	// Each language entry from here on repeats the DATETIME width table and differs only in the
	// locale it sets.
	e = new SingleEntry ("AFRDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(AFRIKAANS);
	v.addElement (e);

	e = new SingleEntry ("CATDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(CATALAN);
	v.addElement (e);

	e = new SingleEntry ("CRODFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(CROATIAN);
	v.addElement (e);

	e = new SingleEntry ("CSYDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(CZECH);
	v.addElement (e);

	e = new SingleEntry ("DANDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(DANISH);
	v.addElement (e);

	e = new SingleEntry ("DESDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(GERMAN_SWITZERLAND);
	v.addElement (e);

	e = new SingleEntry ("DEUDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(Locale.GERMAN);
	v.addElement (e);

	e = new SingleEntry ("ENGDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(Locale.ENGLISH);
	v.addElement (e);

	e = new SingleEntry ("ESPDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(SPANISH);
	v.addElement (e);

	// No locale is set for this entry, unlike its neighbours; init gives EUR-prefixed formats US
	// symbols when isEURformatLocale is false.
	e = new SingleEntry ("EURDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	v.addElement (e);

	e = new SingleEntry ("FINDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(FINNISH);
	v.addElement (e);

	e = new SingleEntry ("FRADFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(Locale.FRENCH);
	v.addElement (e);

	e = new SingleEntry ("FRSDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(FRENCH_SWITZERLAND);
	v.addElement (e);

	e = new SingleEntry ("HUNDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(HUNGARIAN);
	v.addElement (e);

	e = new SingleEntry ("ITADFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(Locale.ITALIAN);
	v.addElement (e);

	e = new SingleEntry ("MACDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(MACEDONIAN);
	v.addElement (e);

	e = new SingleEntry ("NLDDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(DUTCH);
	v.addElement (e);

	e = new SingleEntry ("NORDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(NORWEGIAN);
	v.addElement (e);

	e = new SingleEntry ("POLDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(POLISH);
	v.addElement (e);

	e = new SingleEntry ("PTGDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(PORTUGUESE);
	v.addElement (e);

	e = new SingleEntry ("RUSDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(RUSSIAN);
	v.addElement (e);

	e = new SingleEntry ("SLODFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(SLOVENIAN);
	v.addElement (e);

	e = new SingleEntry ("SVEDFDTw.d", cls.getName());
	e.addPattern (16, 40, "ddMMMyy:HH:mm:ss", true);
	e.addPattern (7, 8, "ddMMMyy");
	e.addPattern (9, 9, "ddMMMyyyy");
	e.addPattern (10, 11, "ddMMMyy:HH");
	e.addPattern (12, 12, "ddMMMyyyy:HH");
	e.addPattern (13, 14, "ddMMMyy:HH:mm");
	e.addPattern (15, 15, "ddMMMyyyy:HH:mm");
	e.setFormatLocale(SWEDISH);
	v.addElement (e);

        // The returned array is the same object stored in the static field, so a caller changing
        // it also changes the field.
        dateTimeValueFormats = new Object [v.size()];
        v.copyInto (dateTimeValueFormats);
        return dateTimeValueFormats;
    }
}
