package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses date strings and provides information about date formats.
 **/
@SASScope
public class DateParser {

	/** The standard short date format. */
	public static final DateFormat DATE_FORMAT_SHORT = DateFormat.getDateInstance(DateFormat.SHORT);

	/** The locale used for the date periods. */
	private static Locale _locale = Locale.getDefault();
	
	/**
	 * Attribute key for ValueItems. An item whose value for this key is the very Boolean.TRUE
	 * instance is left out of getRelativeDatePatterns(); it can still be matched by parseDate().
	 */
	private static final String HIDDEN = "HIDDEN";
	
	/**
	 * Localized label. parseDate() matches relative-date labels case-insensitively against the
	 * whole trimmed input.
	 */
	public static final String DATE_TODAY = RB.getStringResource("DateParser.Today.txt");

	public static final String DATE_YESTERDAY = RB.getStringResource("DateParser.Yesterday.txt");

	public static final String DATE_ONE_YEAR_AGO = RB.getStringResource("DateParser.CurrentDayLastYear.txt");

	public static final String DATE_ONE_MONTH_AGO = RB.getStringResource("DateParser.CurrentDayLastMonth.txt");

	public static final String DATE_ONE_WEEK_AGO = RB.getStringResource("DateParser.CurrentDayLastWeek.txt");

	/**
	 * Label of the "N days ago" entry in the relative dates list. Free-form "N days ago" input is
	 * matched through DAYS_AGO instead.
	 */
	public static final String DATE_N_DAYS_AGO = RB.getStringResource("DateParser.NDaysAgo.txt");
	
	/**
	 * Suffix that DAYS_AGO_PATTERN looks for. It must be initialized before that pattern, because
	 * static fields initialize in textual order.
	 */
	public static final String DAYS_AGO = RB.getStringResource("DateParser.DaysAgo.txt");
		
	/** The regular expression that will match against the DAYS_AGO label.  Group is looking for the content before DAYS_AGO. */
	private static final Pattern DAYS_AGO_PATTERN = Pattern.compile("([0-9a-zA-Z.]+) "+DAYS_AGO);
		
	public static final String RANGE_YEAR_TO_DATE = RB.getStringResource("DatePeriod.YearToDate.txt");

	public static final String RANGE_MONTH_TO_DATE = RB.getStringResource("DatePeriod.MonthToDate.txt");

	public static final String RANGE_WEEK_TO_DATE = RB.getStringResource("DatePeriod.WeekToDate.txt");

	public static final String RANGE_LAST_YEAR = RB.getStringResource("DatePeriod.LastYear.txt");

	public static final String RANGE_LAST_MONTH = RB.getStringResource("DatePeriod.LastMonth.txt");

	public static final String RANGE_LAST_WEEK = RB.getStringResource("DatePeriod.LastWeek.txt");

	/**
	 * Label for the "previous N days" range option.
	 */
	public static final String RANGE_PREVIOUS_DAYS_AGO = RB.getStringResource("DatePeriod.PreviousNDays.txt");
	
	/** The list of relative dates.  Each list item is a ValueItem, whose <code>value</code> 
	 * is a DatePeriod, and whose <code>label</code> is a string.  */
	private List _relativeDatesList;
	/** The list of relative ranges.  Each list item is a ValueItem, whose <code>value</code> 
	 * is an array of DatePeriods, and whose <code>label</code> is a string.  */
	private List _rangeOptionsList;
	/** The list of DateFormat objects. */
	private List _formatsList;

	/** The Singleton instance. */
	private static DateParser _instance;
	
	/**
	 * The constructor.
	 */
	private DateParser() {
		// Each create method builds its own list, so these calls do not depend on one another. The
		// getters return these lists directly, not copies.
		createRangeOptions();
		createRelativeDateOptions();
		createAbsoluteDateFormats();
	}

	/**
	 * Gets the singleton instance of the DateParser class.
	 * @return the singleton instance of the DateParser class
	 */
	public static synchronized DateParser getInstance() {
		// Created lazily once. The method is synchronized so concurrent first calls still build
		// only one instance.
		if (_instance == null) {
			_instance = new DateParser();
		}
		return _instance;
	}

	/**
	 * Formats the Date using the given DateFormat.
	 * @param date the Date to format
	 * @param df the DateFormat to use
	 * @return the formatted string version of the date
	 */
	public static String formatDate(Date date, DateFormat df) {
		return df.format(date);
	}

	/**
	 * Gets the range options.
	 * @return the range options as a List
	 */
	public List getRangeOptions() {
		return _rangeOptionsList;
	}

	/**
	 * Gets the relative date options.
	 * @return the relative date options as a List
	 */
	public List getRelativeDateOptions() {
		return _relativeDatesList;
	}

	/**
	 * Gets the list of date formats.
	 * @return the list of date formats as a list of DateFormat objects
	 */
	public List getDateFormats() {
		return _formatsList;
	}

	/**
	 * Parses the given string and returns a date.  This method will first try to match
	 * the string using the pre-defined list of relative dates.  If the string does not match
	 * any of the relative date options, then the method will try to match it using the list
	 * of date formats that have already been prepared for this object.  If the string cannot
	 * be parsed using any of those formats, a <code>IllegalArgumentException</code> is thrown.
	 * Note that this exception message must be localized!
	 * @param date the date string to parse
	 * @return the Date object that corresponds to the given string; or null if the string
	 * is null
	 * @throws IllegalArgumentException if the string cannot be parsed into a date
	 */
	public Date parseDate(String date) throws IllegalArgumentException {
		// Whitespace-only input is not caught here. It trims to "", matches nothing and ends in
		// the IllegalArgumentException below.
		if (date == null || date.length() == 0) {
			return null;
		}
		date = date.trim();

		// Check to see if it's a relative date or a range.
		Date relativeDate = getRelativeDate(date);
		// Relative labels and "N days ago" text win over absolute formats. A malformed "N days
		// ago" string throws from getRelativeDate() and never reaches the formats.
		if (relativeDate != null) {
			return relativeDate;
		}

		// Formats are tried in list order and the first success wins. DateFormat.parse(String)
		// succeeds when only a leading part of the input matches, so the list order decides how
		// much of the input is used.
		Iterator iter = _formatsList.iterator();
		while (iter.hasNext()) {
			try {
				DateFormat format = (DateFormat) ((DateFormat) iter.next()).clone();
				Date d = format.parse(date);
				if (d == null) {
					continue;
				}
				return d;
			} catch (ParseException e) {
				// Just catch it.  We'll try the next format.
			}
		}

		String msg = Message.format(RB.getResources(), "DateParser.InvalidDateFormat.fmt.txt", date);
		throw new IllegalArgumentException(msg);
	}

	/**
	 * Gets the list of date format patterns as Strings.
	 * @return an array of Strings representing the date format patterns 
	 * recognized by this class 
	 */
	public String[] getAbsoluteDatePatterns() {
		List patterns = new ArrayList();

		Iterator iter = _formatsList.iterator();
		while (iter.hasNext()) {
			DateFormat format = (DateFormat) iter.next();
			// Every entry in the formats list must be a SimpleDateFormat, or this cast throws
			// ClassCastException.
			patterns.add(((SimpleDateFormat) format).toPattern());
		}

		return (String[]) patterns.toArray(new String[patterns.size()]);
	}

	/**
	 * Gets the list of relative date/range labels. 
	 * @return an array of Strings representing the labels that are
	 * recognized as standard relative dates and date ranges
	 */
	public String[] getRelativeDatePatterns() {
		List patterns = new ArrayList();

		// Relative date labels come first, then range labels; hidden items are skipped in both.
		addRelativeDates(patterns, _relativeDatesList); 

		addRelativeDates(patterns, _rangeOptionsList);

		return (String[]) patterns.toArray(new String[patterns.size()]);
	}

	/**
	 * Gets the label for the relative date that corresponds to the given object.
	 * @param date the absolute date to compare with the relative dates
	 * @return the label of the relative date (which is a localized string) if it is a relative date; 
	 * null otherwise
	 */
	public String getRelativeDateLabel(Date date) {
		if (date instanceof DatePeriod && ((DatePeriod) date).isRelativeDate()) {
			Iterator iter = _relativeDatesList.iterator();
			while (iter.hasNext()) {
				ValueItem item = (ValueItem) iter.next();
				Object value = item.getValue();
				// Identity comparison: only the exact DatePeriod instance held in the relative
				// dates list matches. An equal but separate DatePeriod returns null.
				if (value == date) {
					return item.getLabel();
				}
			}
		}

		return null;
	}

	/**
	 * Adds the labels in the given list to the given List of Strings.
	 * @param patterns the list of date format patterns
	 * @param dateList the list of ValueItems whose labels will be added to the given
	 * 	other list 
	 */
	private void addRelativeDates(List patterns, List dateList) {
		// Now add the labels.
		Iterator iter = dateList.iterator();
		while (iter.hasNext()) {
			ValueItem item = (ValueItem) iter.next();
			// Reference comparison, so only the Boolean.TRUE constant hides an item.
			if (item.getAttribute(HIDDEN) == Boolean.TRUE) {
				continue;
			} else {
				patterns.add(item.getLabel());
			}
		}
	}

	/**
	 * Gets the date that corresponds to the given relative date string.
	 * @param date the date string to compare against the relative dates list
	 * @return the Date object if the given string is a relative date; null
	 * otherwise
	 */
	private Date getRelativeDate(String date) {
		Iterator iter = _relativeDatesList.iterator();
		while (iter.hasNext()) {
			ValueItem item = (ValueItem) iter.next();
			String label = item.getLabel();
			// Labels must match the whole input, ignoring case. A relative date label that equals
			// a range label shadows the range.
			if (date.equalsIgnoreCase(label)) {
				return (Date) item.getValue();
			}
		}

		iter = _rangeOptionsList.iterator();
		while (iter.hasNext()) {
			ValueItem item = (ValueItem) iter.next();
			String label = item.getLabel();
			if (date.equalsIgnoreCase(label)) {
				Object value = item.getValue();
				// A matched range resolves to its first array element, the start of the range.
				if (value != null && value instanceof Object[]) {
					Object v[] = (Object[]) value;
					return (Date) v[0];
				}
			}
		}
		
		Date nDaysAgo = getNDaysAgoDate(date);
		if(nDaysAgo != null) {
			return nDaysAgo;
		}

		// Unparseable
		return null;
	}

	/**
	 * Finds the date for "x days ago".  This is a Date object with a date period that subtracts x days
	 * from the current date.
	 * @param date the string to check
	 * @return the corresponding DatePeriod, or null if the given string is not an "x days ago" string
	 * @throws IllegalArgumentException if the number to subtract from today cannot be determined
	 */
	private Date getNDaysAgoDate(String date) throws IllegalArgumentException {
		// find() accepts the label anywhere in the input, and the captured text is the token just
		// before it. For example, "5" followed by a space and DAYS_AGO becomes setNDays(-5).
		Matcher m = DAYS_AGO_PATTERN.matcher(date);
		if(m.find()) {
			String daysAgo = m.group(1);
			try{
				// A non-numeric token, or a number beyond int range, raises NumberFormatException.
				// That is rethrown as IllegalArgumentException instead of returning null.
				int days = Integer.parseInt(daysAgo);
				if(days < 0) {
					throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));
				}
				DatePeriod dp = new DatePeriod(DateTypes.DATE, _locale);
				// The day count is stored negated, so a count of 5 means five days before today.
				dp.setNDays(0-days);
				return dp;
			}catch(NumberFormatException nfe){
				throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));
			}
		}
		return null;
	}
	
	/**
	 * Creates the set of relative date ranges: year to date, month to date,
	 * week to date, and the previous N days.
	 */
	private void createRangeOptions() {
		// Only the first three options are added to this list; the year, month and week ranges all
		// end at today.
		_rangeOptionsList = new ArrayList(4);
		// Current year to date
		ValueItem yearDate = new ValueItem(RANGE_YEAR_TO_DATE, 
			new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.YEAR, 1, _locale),
			new DatePeriod(DateTypes.DATE, _locale) });
		_rangeOptionsList.add(yearDate);

		// Current month to date
		ValueItem monthDate = new ValueItem(RANGE_MONTH_TO_DATE, 
			new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.MONTH, 1, _locale),
			new DatePeriod(DateTypes.DATE, _locale) });
		_rangeOptionsList.add(monthDate);

		// Current week to date
		ValueItem weekDate = new ValueItem(RANGE_WEEK_TO_DATE, 
			new Object[] { new DatePeriod(DateTypes.DATE, DateTypes.WEEK, 1, _locale),
			new DatePeriod(DateTypes.DATE, _locale) });
		_rangeOptionsList.add(weekDate);
		
		// N previous days to today
		ValueItem nAgoDate = new ValueItem(DATE_N_DAYS_AGO, new DatePeriod(DateTypes.DATE, _locale));
		nAgoDate.setAttribute("RELATIVE_TYPE", "N_AGO");
		nAgoDate.setAttribute("PERIOD_TYPE", DateTypes.DATE);
		// The range value holds a ValueItem, not a DatePeriod, as its first element.
		ValueItem nAgo = new ValueItem(RANGE_PREVIOUS_DAYS_AGO, new Object[] { nAgoDate, new DatePeriod(DateTypes.TIMESTAMP, _locale) });
		nAgo.setAttribute("RELATIVE_TYPE", "N_AGO");
		nAgo.setAttribute("PERIOD_TYPE", DateTypes.DATE);
		nAgo.setAttribute(HIDDEN, Boolean.TRUE);
	}
	
	/**
	 * Creates the set of relative dates: Today, Yesterday,
	 * this time last year, This time last month, This time last week,
	 * and N days ago.
	 */
	private void createRelativeDateOptions() {
		_relativeDatesList = new ArrayList(6);
		// Today
		ValueItem today = new ValueItem(DATE_TODAY, 
			new DatePeriod(DateTypes.DATE, 0, 0, 0, 0, 0, 0, 0, _locale));
		_relativeDatesList.add(today);
		
		// Yesterday
		ValueItem yesterday = new ValueItem(DATE_YESTERDAY, 
			new DatePeriod(DateTypes.DATE, 0, 0, 0, 0, -1, 0, 0, _locale));
		_relativeDatesList.add(yesterday);

		// This time last year
		ValueItem lastYear = new ValueItem(DATE_ONE_YEAR_AGO, 
			new DatePeriod(DateTypes.DATE, -1, 0, 0, 0, 0, 0, 0, _locale));
		_relativeDatesList.add(lastYear);

		// This time last month
		ValueItem lastMonth = new ValueItem(DATE_ONE_MONTH_AGO, 
			new DatePeriod(DateTypes.DATE, 0, 0, -1, 0, 0, 0, 0, _locale));
		_relativeDatesList.add(lastMonth);
		
		// This time last week
		ValueItem lastWeek = new ValueItem(DATE_ONE_WEEK_AGO, 
			new DatePeriod(DateTypes.DATE, 0, 0, 0, -1, 0, 0, 0, _locale));
		_relativeDatesList.add(lastWeek);

		// N days ago
		ValueItem nDaysAgo = new ValueItem(DATE_N_DAYS_AGO, new DatePeriod(DateTypes.DATE, _locale));
		nDaysAgo.setAttribute("RELATIVE_TYPE", "N_AGO");
		nDaysAgo.setAttribute("PERIOD_TYPE", DateTypes.DATE);
		_relativeDatesList.add(nDaysAgo);
	}

	/**
	 * Creates the set of absolute dates.  These are the date formats used by
	 * this code. 
	 */
	private void createAbsoluteDateFormats() {
		_formatsList = new ArrayList(8);
		_formatsList.add(new SimpleDateFormat(((SimpleDateFormat)DATE_FORMAT_SHORT).toPattern()+" HH:mm:ss"));
		_formatsList.add(DATE_FORMAT_SHORT);
		// Each pattern with a time part precedes its date-only form. Otherwise the date-only form
		// would accept the leading date and drop the time.
		_formatsList.add(new SimpleDateFormat("ddMMMyy:HH:mm:ss"));
		_formatsList.add(new SimpleDateFormat("ddMMMyy"));
		_formatsList.add(new SimpleDateFormat("ddMMMyyyy:HH:mm:ss"));
		_formatsList.add(new SimpleDateFormat("ddMMMyyyy"));
		_formatsList.add(new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"));
		_formatsList.add(new SimpleDateFormat("MM/dd/yyyy"));
		_formatsList.add(new SimpleDateFormat("yyyyMMdd:HH:mm:ss"));
		_formatsList.add(new SimpleDateFormat("yyyyMMdd"));
	}
}
