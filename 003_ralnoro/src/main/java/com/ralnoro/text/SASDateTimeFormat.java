package com.ralnoro.text;

import java.text.DateFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

/**
 *
 *	SASDateTimeFormat is a superclass for all the DateTime SAS
 *	formats.
 *
 */

abstract public class SASDateTimeFormat extends SASFormat {


    /**  SASFormatInfo object */
    protected SASFormatInfo info;
    /**  SimpleDateFormat object */
    SimpleDateFormat formatter;
    /**  java.util.Date object */
    protected Date date = new Date();
    /**  StringBuffer to hold converted value */
    private StringBuffer valueBuffer = new StringBuffer(32);
    /** field position used by SimpleDateFormat */
    protected FieldPosition position = new FieldPosition(0);


    private static Object[] dateTimeFormat;

    /**
     * Constructs a SASDateFormat
     *
     */

    protected  SASDateTimeFormat() {
	super();
    }


    /**
     * Initialize. Called by SASFormat constructor to get things combobulated.
     *
     */

    protected void init() {

	info = (SASFormatInfo)formatInfo;
	if (info.isPattern()) {

	    // EUR formats on a non-European locale use US date symbols

	    if (info.getBaseFormat().startsWith("EUR") && !isEURformatLocale()) {
		formatter = new SimpleDateFormat(info.getPattern(), new DateFormatSymbols(Locale.US));
	    }
	    else
		// the "NLDATEYW" format uses the format locale directly
		if (info.getBaseFormat().equals("NLDATEYW")) {
		    formatter = new SimpleDateFormat(info.getPattern(), info.getFormatLocale());
		}
		else {
		    try {
			formatter = new SimpleDateFormat(info.getPattern(), new DateFormatSymbols(info.getFormatLocale()));
		    }
		    catch (IllegalArgumentException e) {
			// This fallback ignores the info pattern and uses the default locale's pattern.
			formatter = new SimpleDateFormat();
		    }
		}
	}
	else {

	    // invalid format, bring in defaults

	    formatter = new SimpleDateFormat("M/d/yy h:mm a", new DateFormatSymbols(Locale.US));
	}

	formatter.setLenient(false);    // lenient removes checking for Jan 48th

	// This must follow creation of the formatter, because setTimeZone dereferences it.
	setTimeZone(timezone);
    }

    /**
     * format an object using this format
     */
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {

	StringBuffer s = super.format(obj, toAppendTo, pos);

	if ( s == null) {	// not handled by the superclass
	    if (obj instanceof Number) {
		toAppendTo.append(format(((Number)obj).doubleValue()));
	    }
	    else if (obj instanceof Date) {
		toAppendTo.append(format((Date)obj));
	    }
	    else {
		throw new IllegalArgumentException("Cannot format given Object as a Date");
	    }

	}

	return toAppendTo;
    }


    /**
     *
     * Checks the given value to see if it is within the allowed range.
     * Returns a buffer of asterisks of the format width when it is not,
     * otherwise null.
     *
     */

    protected final StringBuffer checkSASDateLimits(double sasVal) {

	StringBuffer valueBuffer  = null;

	if (false == isDateInLimits(sasVal))  {
	    int n = info.width;
	    valueBuffer = new StringBuffer(n);
	    for (int i=0; i<n; i++) {
		valueBuffer.append('*');
	    }
	}
	return valueBuffer;
    }



    /**
     * Parse the source with the format pattern; returns null if this
     * format has no pattern.
     *
     */


    public Object parseObject(String source, ParsePosition pos) {

	if (info.isPattern()) {
	    // The formatter is shared with formatbest and formatValueWithQuarter, which apply other
	    // patterns. Reapplying restores this format's own pattern before parsing.
	    formatter.applyPattern(info.getPattern());
	    return formatter.parseObject(source, pos);
	}

	return null;
    }

    /**
     *
     * Construct a SAS numeric value from the format of this class.
     * Override for numeric formats only.
     *
     *	@throws UnsupportedOperationException
     *	@param str the data to convert
     *	@throws IllegalArgumentException
     */

    public double informat(String str) throws UnsupportedOperationException, IllegalArgumentException {


	/*  The pattern is used to get a Date object, which is converted back
	 *  to a SAS value and checked against the SAS date limits.
	 *  In case of TIME just return back the SASTime.
	 */

	double tmp;
	String fname =  info.getBaseFormat().toUpperCase();

	if (info.isPattern() || (fname != null && fname.equalsIgnoreCase("TIME"))) { 

	    if (fname != null && fname.equalsIgnoreCase("TIME")) {
		try {
		    // TIME values are parsed in GMT, so the result is seconds since midnight. A
		    // ParseException is reported as UnsupportedOperationException.
		    return (new SASTimeInformat()).informat(str);
		} catch (ParseException e) {
		    throw new UnsupportedOperationException();
		}
	    }

	    // The pattern is restored for the same reason as in parseObject.
	    formatter.applyPattern(info.getPattern());

	    Date dt = null;
	    try { 
		dt = formatter.parse(str);
	    }
	    catch(ParseException e) {
		// a failed parse is reported below
	    }
	    if (dt == null) {
		throw new IllegalArgumentException("Cannot informat as a Date: " + str);
	    }
	    tmp = convertFromJavaDate (dt.getTime());

	    // if we have a date, and it's valid, we're done
	    if ( isDateFormat() && !isDateInLimits(tmp) ) {
		throw new IllegalArgumentException
		    ("\n>Error.. The DATE " + str + " is out of Range of SAS.< \n"
		     + ">Date should be between 22 Dec 1581 and 26 Dec 20000<");
	    }


	    // same range check for DATETIME values
	    if (isDateTimeFormat() && !isDateInLimits(tmp)) {
		throw new IllegalArgumentException
		    ("\n>Error.. The DATETIME " + str + " is out of Range of SAS.< \n"
		     + ">DateTime should be between 22 Dec 1581:00:00:00 and 26 Dec 20000:23:59:59<");
	    }
	    return tmp;

	} else {

	    throw new UnsupportedOperationException();
	}
    }


    /**
     *  Method to process a date-time string and get the date and time info
     *
     */

    private String getTextPart(String dateTime) {

	String workPart = null;
	int num = 0;
	String str = null;

	boolean flag = false;

	StringBuffer workBuffer1 = new StringBuffer();
	StringBuffer workBuffer2 = new StringBuffer();

	if (workPart != null) {
	    workPart = workPart.trim();

	    if (workBuffer1 != null && workBuffer2 != null) {

		workBuffer1.setLength(0);
		workBuffer2.setLength(0);

		int size = workPart.length();

		// split into letters and digits
		for (int lp=0; lp< size ; lp++) {

		    char ch = workPart.charAt(lp);

		    if (Character.isDigit(ch)) {
			workBuffer2.append(ch);
		    }
		    if (Character.isLetter(ch)) {
			workBuffer1.append(ch);
		    }
		}

		str = workBuffer1.toString();
		try {
		    num  = (new Double(workBuffer2.toString())).intValue();
		}
		catch (NumberFormatException e) {
		    num = -1;
		}
	    }
	}
	if (num == -1) {
	    flag = false;
	}
	else {
	    int val = num;
	    if (str.equalsIgnoreCase("DATETIME")) {
		if (val == 13  ||  val == 16 || val == 18 || val == 20 || val == 22 ) {
		    flag = true;
		}
	    }
	    else if (str.equalsIgnoreCase("TIME")) {
		if (val == 5  ||  val == 8 || val == 12)  {
		    flag = true;
		}
	    }
	    else if (str.equalsIgnoreCase("DATE")) {
		if ( val == 5  ||  val == 7 || val == 9 ) {
		    flag = true;
		}
	    }
	}

	if (flag == false) {
	    return null;
	}
	else {
	    return str;
	}

    }



    abstract public double convertFromJavaDate(long javaValue);
    abstract public long convertToJavaDate(double sasVal);


    /*
     *  Format the given date (Java) using the given pattern
     *
     *  @param javaValue Date in milliseconds to be formatted.
     *
     */

    protected StringBuffer formatValue(long javaValue, boolean trailingZeros) {


	// Every call returns the same valueBuffer, so its contents are replaced by the next format
	// call. Callers must copy it if they need to keep it. When there is no pattern, the buffer is
	// empty.
	date.setTime(javaValue);
	valueBuffer.setLength(0);
	if (info.isPattern()) {
	    formatter.format(date, valueBuffer, position);
	    if (trailingZeros) {
		insertLeadingBlanks(valueBuffer);
	    }
	}
	return valueBuffer;
    }

    protected StringBuffer formatValue(long javaValue) {
	return formatValue(javaValue, true);
    }

    /**
     *  Get the currently assigned TimeZone for this
     *  SASDateFormat object.
     *
     */

    public TimeZone getTimeZone() {
	return formatter.getTimeZone();
    }

    /**
     *  Set the current TimeZone for this SASDateFormat object
     *
     *  @param tz TimeZone to use
     */

    public void setTimeZone(TimeZone tz) {

	formatter.setTimeZone(tz);
	// The time zone is also used by the static conversion methods, so setting it here affects
	// every conversion that reads it, not just this formatter.
	timezone = tz;
    }

    /**
     * insert trailing zeros in the StringBuffer
     * the caller must supply the StringBuffer with
     * correct parameters.
     */

    protected StringBuffer insertTrailingZeros(StringBuffer valueBuffer, int zerosToInsert) {


	// zeros go right after the last digit
	int x = valueBuffer.length() - 1;
	// The buffer must contain at least one digit, or the scan runs past index 0 and throws. For
	// example, "12:30 PM" with 2 zeros becomes "12:3000 PM".
	while (!Character.isDigit(valueBuffer.charAt(x))) {
	    x--;
	}
	x++;
	int i = 0;
	while (i<zerosToInsert) {
	    valueBuffer.insert(x + i, '0');
	    i++;
	}

	return valueBuffer;
    }


    abstract public StringBuffer format(double sasVal);
    abstract public StringBuffer format(Date javaDate);


    static Object[] getSupportedFormats(Locale LC) {

	Object[] datefmt = DateValue.getDefinedFormats(LC);
	Object[] datetimefmt = DateTimeValue.getDefinedFormats(LC);
	Object[] timefmt = TimeValue.getDefinedFormats(LC);

	// Both this array and descriptions are static and rebuilt on every call, in date, datetime,
	// time order. getDescriptions returns null until this has run once.
	dateTimeFormat = new Object[datefmt.length + datetimefmt.length + timefmt.length];
	int i = 0;
	for (int lp = 0; lp < datefmt.length; lp++) {
	    dateTimeFormat[i++] = datefmt[lp];
	}
	for (int lp = 0; lp < datetimefmt.length; lp++) {
	    dateTimeFormat[i++] = datetimefmt[lp];
	}
	for (int lp = 0; lp < timefmt.length; lp++) {
	    dateTimeFormat[i++] = timefmt[lp];
	}


	// now build the descriptions

	// collect them in a Vector first, then copy into the array
	Vector allDescriptions = new Vector(dateTimeFormat.length, 20);
	for (int dt = 0; dt < dateTimeFormat.length; dt++) {
	    // Every entry must be a SASFormatEntry, or the cast throws ClassCastException.
	    FormatDescription[] fdia = ((SASFormatEntry)dateTimeFormat[dt]).getFormatDescription();
	    for (int fdai = 0; fdai < fdia.length; fdai++) {
		allDescriptions.addElement(fdia[fdai]);
	    }
	}
	allDescriptions.trimToSize();
	descriptions = new FormatDescription[allDescriptions.size()];
	allDescriptions.copyInto(descriptions);
	allDescriptions.removeAllElements();

	return dateTimeFormat;
    }

    private static FormatDescription[] descriptions;

    public static FormatDescription[] getDescriptions() {
	return descriptions;
    }



    // SAS dates count days from Jan 1 1960; 3653 days separate it from Jan 1 1970

    public static long SASDateToJavaDate(double d) {
	// Whole days only: the fraction is floored away, 3653 days shift the count to the Java epoch,
	// and the raw offset moves the result to local midnight. For d = 0 this gives -315619200000 ms
	// before the offset.
	long millis = (((long) Math.floor(d) - 3653L) * 86400L * 1000L) -
	    timezone.getRawOffset();


	// The DST offset is looked up at the raw-adjusted instant and also subtracted, so summer dates
	// still land on local midnight.
	Calendar cal = Calendar.getInstance(timezone);
	cal.setTimeInMillis(millis);
	int dstOffset = cal.get(Calendar.DST_OFFSET);
	millis -= dstOffset;
	return millis;
    }



    // -----------------------------------------------------------
    //   adjust a DateTime value for Daylight Savings, if needed
    // ----------------------------------------------------------

    public static long SASDateTimeToJavaDate(double d) {

	// 3.156192E08 is 3653 * 86400 seconds, the epoch gap in seconds. The subtraction and scaling
	// happen before the cast, so fractional seconds survive as milliseconds.
	long millis = (long)( ( d - 3.156192E08) * 1000D - timezone.getRawOffset() );

	Calendar cal = Calendar.getInstance(timezone);
	cal.setTimeInMillis(millis);
	int dstOffset = cal.get(Calendar.DST_OFFSET);
	millis -= dstOffset;
	return millis;
    }


    // --------------------------------------------
    //   adjust a time value for Daylight Savings
    // --------------------------------------------

    public static long SASTimeToJavaDate(double tval) {


	Calendar cal = Calendar.getInstance(timezone);

	// The cast applies to the difference before scaling, so fractional seconds are dropped here.
	// Both offsets are then removed in one step.
	long millis = (long)(tval - 3.156192E08) * 1000L;
	cal.setTimeInMillis(millis);
	millis -= timezone.getRawOffset() + cal.get(Calendar.DST_OFFSET);

	return millis;
    }


    public static double javaDateToSASDate(long javaDate) {

	// use a Calendar to check for Daylight Savings time

	Calendar cal = Calendar.getInstance(timezone);
	cal.setTimeInMillis(javaDate);
	int i = cal.get(Calendar.DST_OFFSET);

	// Inverse of SASDateToJavaDate. Local offsets are added back, then the value is divided by
	// 8.64E07 ms per day and floored. For javaDate 0 in a zone with no offset, the result is 3653.
	return Math.floor((javaDate + timezone.getRawOffset() + i) / 8.64E07 + 3653.0);
    }




    public static double javaDateToSASDateTime(long javaDate) {

	// use a Calendar to check for Daylight Savings time

	Calendar cal = Calendar.getInstance(timezone);
	cal.setTimeInMillis(javaDate);
	int i = cal.get(Calendar.DST_OFFSET);

	// There is no floor here, so the time of day stays as fractional seconds.
	return (javaDate + timezone.getRawOffset() + i) / 1000D + 3.156192E08;
    }


    public static double javaDateToSASTime(long javaDate) {

	// Only the raw offset is applied. There is no DST lookup and no epoch shift.
	return ((double)javaDate + timezone.getRawOffset()) / 1000D;
    }



    /**
     * This is evaluated once at class load with the time zone in effect then. Later setTimeZone
     * calls do not change it.
     */
    public static final long SAS_EPOCH = SASDateToJavaDate(0);



    // Parses SAS time strings with a SimpleDateFormat


    final class SASTimeInformat {

	private SimpleDateFormat formatter;
	private  String[] patterns;


	private String[] timePatterns = { "HH:mm",
					  "HH:mm:ss",
					  "HH:mm:ss.SSS"
	};




	private String userPattern = null;
	/**
	 * With GMT, parsed milliseconds are a pure time of day. "01:30" parses to 5400000 ms, which
	 * gives 5400.0.
	 */
	private TimeZone timeZone = new SimpleTimeZone(0, "GMT");

	private int patternIndex = 1;
	private int patternType = 0;	// -1 for user-supplied


	ParsePosition status;

	public SASTimeInformat() {

	    patternType = 0;
	    patterns = timePatterns;
	    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
	    formatter.setTimeZone(timeZone);
	    status = new ParsePosition(0);
	}

	public SASTimeInformat(int i) {

	    patternType = i;

	    switch (i) {

	    default:
		patterns = timePatterns;
		patternIndex = 1;
		formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
		formatter.setTimeZone(timeZone);

		status = new ParsePosition(0);
	    }
	}

	public SASTimeInformat(String pattern) {

	    patternType = -1;
	    this.userPattern = pattern;
	    formatter = new SimpleDateFormat(this.userPattern, Locale.US);
	    formatter.setTimeZone(timeZone);
	    status = new ParsePosition(0);
	}




	/**
	 *  Set the timezone for this SASTimeInformat object
	 *
	 *  @param tz TimeZone to use
	 */

	public void setTimeZone(TimeZone tz) {
	    formatter.setTimeZone(tz);
	}

	/**
	 *  Get the timezone for this SASTimeInformat object
	 *
	 *  @return current TimeZone
	 */

	public TimeZone getTimeZone() {
	    return formatter.getTimeZone();
	}





	/**
	 *  Parse a time value string, choosing the pattern by the length of
	 *  the cleaned-up value unless a user pattern was given.
	 *
	 *  @param value A time value string (could be any TIME, TOD, or TIMEAMPM format value)
	 *  @return The decoded time value as a double
	 *
	 */

	public double informat(String value) throws ParseException {


	    // a '.' means the value carries fractional seconds
	    int num = value.indexOf('.');
	    value = process(value);
	    int valId = value.length();

	    
	    if (null == userPattern) {
		int index;
		// Up to 7 characters selects HH:mm. More than 8 characters with a '.' selects
		// HH:mm:ss.SSS. Anything else, including exactly 8 characters, selects HH:mm:ss.
		if (valId <= 7) {
		    index = 0;
		}
		else if ((valId > 8) && (num != -1)) {
		    index = 2;
		}
		else if (valId <= 20) {
		    index = 1;
		}
		else {
		    index = 1;
		}

		// The pattern is reapplied only when the choice changes.
		if (patternIndex != index) {
		    patternIndex = index;
		    formatter.applyPattern(patterns[patternIndex]);
		}
		// one or two fraction digits are padded to three, so SSS reads them as milliseconds
		if (index == 2) {
		    for (int digits = valId - value.indexOf('.') - 1; digits > 0 && digits < 3; digits++)
			value = value + '0';
		}
	    }

	    status.setIndex(0);
	    Date parsed = formatter.parse(value, status);
	    if (parsed == null) {
		throw new ParseException("Unparseable time: " + value, status.getErrorIndex());
	    }
	    return convert( parsed.getTime());
	}

	private double convert( long value) {
	    return value / 1000.0;
	}

	
	private StringBuffer temp = new StringBuffer();

	// keep only digits, letters, ':' and '.'
	private String process(String value) {
	    
	    String data = value.trim();
	    int len = data.length();
	   
	    char c;
	    int limit = 2;
	    temp.setLength(0);
	    for (int lp = 0; lp < len ; lp++) {
	        c = data.charAt(lp);
		
	        if (Character.isDigit(c)) {
	 	  
		    temp.append(c);	    
	        }
		
	        else if (Character.isLetter(c)) {
		    temp.append(c);

	        }
	        else if ( c == ':') {
		    temp.append(c);

	        }
		 
	    	else if ( c == '.') {
		    temp.append(c);

		}
		
		  
	    }
	    
	 
	    return temp.toString(); 
	}

	
    }
    

    /**
     *		Method to handle quarter specific formats.
     *
     */

    protected StringBuffer formatValueWithQuarter(long javaDate, boolean trailingZeros) {

	SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.US);

	date.setTime(javaDate);
	String month = monthFormat.format(date);
	Integer temp = Integer.valueOf(month);
	int monthVal = temp.intValue();

	// This maps months to quarters. Month 1 gives 1.003, so quarter 1. Month 3 gives 1.67, so 1.
	// Month 4 gives 2.003, so 2. Month 12 gives 4.67, so 4.
	int quarter_val = (int)((monthVal/3.0)+ 0.67);

	String pattern = info.getPattern();
	String format = null;

	// QQQ is tested first because QQ is a substring of it.
	if (pattern.indexOf("QQQ") >= 0) {

	    pattern = pattern.replace("QQQ", info.getEntry().getString("q" + quarter_val));
	}
	else if (pattern.indexOf("QQ") >= 0) {

	    pattern = pattern.replace("QQ", info.getEntry().getString("q" + quarter_val + "_s"));
	}
	format = pattern;
	// If removing the quote pair leaves an invalid pattern, the catch falls back to the unstripped
	// one.
	if (pattern.indexOf("''") >= 0) {
	    pattern = pattern.replace("''", "");
	}
	try {
	    formatter.applyPattern(pattern);
	}
	catch(IllegalArgumentException e) {
	    formatter.applyPattern(format);
	}

	valueBuffer.setLength(0);
	if (info.isPattern()) {
	    formatter.format(date, valueBuffer, position);

	    // The text is cut to the format width.
	    if (valueBuffer.length() > info.getWidth()) {
		valueBuffer = valueBuffer.delete(info.getWidth() , valueBuffer.length());
	    }

	    if (trailingZeros) {
		insertLeadingBlanks(valueBuffer);
	    }
	}
	return valueBuffer;
    }


    /**
     *	dynamic format, try the datetime patterns until one is found to fit
     *
     */

    protected StringBuffer formatbest(long javaDate) {

	StringBuffer returnVal = null;
	SingleEntry entry = (SingleEntry)info.getEntry();
	String pattern = entry.getPattern(0);
	if (pattern != null) {
	    // we have a BEST. format(datetime) pattern for this value
	    formatter.applyPattern(pattern);
	    // Leading blanks are not inserted during the fit test, so the length measured is the bare
	    // text.
	    returnVal = formatValue(javaDate, false);

	    // if it doesn't fit, use pattern 3

	    if (returnVal.length() > info.getWidth()) {
		// Pattern 3 is the fallback when pattern 0 is too wide. Its result is returned even if it
		// is still too wide.
		pattern = entry.getPattern(3);
		if (pattern != null) {
		    formatter.applyPattern(pattern);
		    returnVal = formatValue(javaDate, false);
		}
	    }
	}
	else {
	    // go through all the patterns in order
	    String[] patterns = entry.getPatterns();
	    // If no pattern fits the width, the result of the last pattern is returned.
	    for (int i = 0; i < patterns.length; i++) {
		formatter.applyPattern(patterns[i]);
		returnVal = formatValue(javaDate, false);
		if (returnVal.length() <= info.getWidth()) {
		    break;
		}

	    }
	}
	return returnVal;

    }



}
