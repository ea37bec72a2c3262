package com.ralnoro.metadata.logical;

import com.ralnoro.text.Message;
import com.ralnoro.util.DatePeriod;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.ValueItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The <code>DateParser</code> class is responsible for encapsulating any relative or absolute
 * date parsing code. Some of the code in this class is data type specific, whereas other 
 * functionality is specific to a UI control that will need a list of supported relative date rules
 * or absolute date patterns.</br> 
 *
 */
public class DateParser {
	/**
	 * Short date format of the default locale.
	 */
	public static final DateFormat DATE_FORMAT_SHORT = DateFormat.getDateInstance(DateFormat.SHORT);
	/**
	 * Captured once when the class loads, so later changes to the default locale do not reach the
	 * DatePeriod values built here.
	 */
	private static Locale _locale = Locale.getDefault();
	
	private static final String HIDDEN = "HIDDEN";
	
	/**
	 * Relative date/range pattern literal for "today".
	 */
	public static final String DATE_TODAY = RB.getStringResource("DateParser.Today.txt");
	
	/**
	 * Relative date/range pattern literal for "yesterday".
	 */
	public static final String DATE_YESTERDAY = RB.getStringResource("DateParser.Yesterday.txt");
	
	/**
	 * Relative date/range pattern literal for "one year ago".
	 */	
	public static final String DATE_ONE_YEAR_AGO = RB.getStringResource("DateParser.CurrentDayLastYear.txt");
	
	/**
	 * Relative date/range pattern literal for "one month ago".
	 */	
	public static final String DATE_ONE_MONTH_AGO = RB.getStringResource("DateParser.CurrentDayLastMonth.txt");
	
	/**
	 * Relative date/range pattern literal for "one week ago".
	 */	
	public static final String DATE_ONE_WEEK_AGO = RB.getStringResource("DateParser.CurrentDayLastWeek.txt");
	
	/**
	 * Relative date/range pattern literal for "n days ago."
	 */	
	public static final String  DATE_N_DAYS_AGO = RB.getStringResource("DateParser.NDaysAgo.txt");
	
	/**
	 * Portion of {@link DateParser#DATE_N_DAYS_AGO} representing the text: "days ago"
	 */
	public static final String  DAYS_AGO = RB.getStringResource("DateParser.DaysAgo.txt");
	/**
	 * find() allows text around the match, and the group excludes '-', so "-3 days ago" reads as
	 * 3. Letters and dots are captured so a non-numeric count fails in parseInt with an error
	 * rather than returning null.
	 */
	private static final Pattern DAYS_AGO_PATTERN = Pattern.compile("([0-9a-zA-Z.]+) "+DAYS_AGO);
	
	public static final String RANGE_YEAR_TO_DATE = RB.getStringResource("DatePeriod.YearToDate.txt");
	
	public static final String RANGE_MONTH_TO_DATE = RB.getStringResource("DatePeriod.MonthToDate.txt");
	
	public static final String RANGE_WEEK_TO_DATE = RB.getStringResource("DatePeriod.WeekToDate.txt");
	
	public static final String RANGE_LAST_YEAR = RB.getStringResource("DatePeriod.LastYear.txt");
	
	public static final String RANGE_LAST_MONTH = RB.getStringResource("DatePeriod.LastMonth.txt");
		
	public static final String RANGE_LAST_WEEK = RB.getStringResource("DatePeriod.LastWeek.txt");
	
	public static final String RANGE_PREVIOUS_DAYS_AGO = RB.getStringResource("DatePeriod.PreviousNDays.txt");
	
	private List<ValueItem> _relativeDatesList;
	private List<ValueItem> _rangeOptionsList;
	private List<DateFormat> _formatsList;
	private static DateParser _instance;
	
	/**
	 * createRangeOptions assigns its field itself, while the other two builders return or fill
	 * theirs; all three lists must exist before any parse.
	 */
	private DateParser() {
		createRangeOptions();
		_relativeDatesList = createRelativeDateOptions();
		createAbsoluteDateFormats();
	}
	
	/**
	 * Get the singleton date parser
	 * @return The singleton date parser
	 */
	public synchronized static DateParser getInstance() {
		// Lazy creation is guarded by the synchronized method, so only one instance is ever built.
		if(_instance==null) {
			_instance = new DateParser();
		}
		return _instance;
	}

	/**
	 * Format a date based on the specified format.
	 * @param date A date object
	 * @param df The format to use
	 * @return Formatted String.
	 */
	public static String formatDate(Date date,DateFormat df) {
		return df.format(date);
	}
	
	/**
	 * Get the list of supported range options supported by this date parser.
	 * @return The range options available.
	 */
	public List<ValueItem> getRangeOptions() {
		return _rangeOptionsList;
	}
	
	/**
	 * Get a list of items that represent relative dates currently supported by this
	 * date parser.
	 * @return A list of relative date items.
	 */
	public List<ValueItem> getRelativeFromDateOptions() {
		// A fresh list is built on every call, so callers may change it without touching the
		// shared list from getRelativeDateOptions.
		return createRelativeDateOptions();
	}
	
	/**
	 * Get a list of items that represent relative dates that are valid for the
	 * "to" component of a range as supported by this date parser.
	 * @return A list of relative date items.
	 */
	public List<ValueItem> getRelativeToDateOptions() {
		List<ValueItem> toDatesList = createRelativeDateOptions();
		// All relative dates are valid for the "to" of a range; no need to hide/mask any.
		return toDatesList;
	}
	
	/**
	 * Get a list of items that represent relative dates currently supported by this
	 * date parser.
	 * @return A list of relative date items.
	 */
	public List<ValueItem> getRelativeDateOptions() {
		return _relativeDatesList;
	}
	
	/**
	 * Get the list of absolute date formats supported by this parser.
	 * @return A list of date formats
	 */
	public List<DateFormat> getDateFormats() {
		return _formatsList;
	}
	
	/**
	 * Parse the string and return a date object, either relative or absolute.
	 * @return A date object, or null for a null or empty string.
	 * @throws {@link java.lang.IllegalArgumentException} if the string passed could not
	 * be parsed into a date.
	 */
	public Date parseDate(String date) throws IllegalArgumentException {
		if(date == null) return null;
		// A blank string of spaces passes this check, is trimmed afterwards, and goes on through
		// parsing.
		if(date.length()==0)return null;
		date = date.trim();
		// first check if this is a relative date:
		Date relativeDate = getRelativeDate(date);
		if(relativeDate!=null) {
			return relativeDate;
		}else {
			// check to see if this is an absolute date:
			for(DateFormat format : _formatsList) {
				try {
					Date d = ((DateFormat)format.clone()).parse(date);
					if(d!=null) { return d; }
				}catch(ParseException pe) {
					// try the next format
				}
			}
		}
		
		// Neither a relative nor an absolute date could be parsed.
		String msg = Message.format(RB.getResources(),"DateParser.InvalidDateFormat.fmt.txt",date);
		throw new IllegalArgumentException(msg);
	}
	
	public String[] getAbsoluteDatePatterns() {
		List<String> patterns = new ArrayList<String>();
		for(DateFormat format : _formatsList) {
			// Every entry must be a SimpleDateFormat, or this cast throws ClassCastException.
			patterns.add(((SimpleDateFormat)format).toPattern());
		}
		return patterns.toArray(new String[patterns.size()]);
	}
	
	public String[] getRelativeDatePatterns() {
		List<String> patterns = new ArrayList<String>();
		// Relative dates come before range options; hidden items of both are left out.
		addRelativeDates(patterns, _relativeDatesList);
		addRelativeDates(patterns, _rangeOptionsList);
		return patterns.toArray(new String[patterns.size()]);
	}
	
	public String getRelativeDateLabel(Date date) {
		if(date instanceof DatePeriod) {
			boolean isRelative = ((DatePeriod)date).isRelativeDate();
			if(isRelative) {
				int count = _relativeDatesList.size();
				for(int i = 0; i < count; i++) {
					ValueItem item = _relativeDatesList.get(i);
					Object value = item.getValue();
					// Identity, not equality: only the exact instance held in the list matches,
					// such as one returned by parseDate for a label. A "n days ago" result or an
					// item from a fresh list gives null.
					if(value==date) {
						return item.getLabel();
					}					
				}
			}
		}
		return null;
	}
	
	
	
	private void addRelativeDates(List<String> patterns, List<ValueItem> dateList) {
		for(ValueItem item : dateList) {
			// Only the Boolean.TRUE instance marks an item hidden; another boxed true would not
			// match.
			if(item.getAttribute(HIDDEN)==Boolean.TRUE) {
				continue;
			}
			patterns.add(item.getLabel());
		}		
	}
	
	private Date getRelativeDate(String date) {
		for(ValueItem item : _relativeDatesList) {
			String label = item.getLabel();
			// Whole-label match ignoring case, on the trimmed input.
			if(date.equalsIgnoreCase(label)) {
				// Returns the shared list instance, which lets getRelativeDateLabel find it by
				// identity.
				return (Date) item.getValue();
			}
		}
		for(ValueItem item : _rangeOptionsList) {
			String label = item.getLabel();
			if(date.equalsIgnoreCase(label)) {
				Object value = item.getValue();
				if(value != null && value instanceof Object[]) {
					Object[] v = (Object[]) value;
					// A range answers a single date with its start: element 0 of the [start, end]
					// pair.
					return (Date) v[0];
				}
			}
		}
        //Intercept for dates such as "nn days ago"
		Date nDaysAgo = getNDaysAgoDate(date);
		if(nDaysAgo!=null) {
			return nDaysAgo;
		}
		
		return null;
	}
	
	/**
	 * Returns null when the text has no "days ago" part, but throws when it has one whose count is
	 * not a usable int. For example, "99999999999 days ago" overflows parseInt.
	 */
	private Date getNDaysAgoDate(String date) throws IllegalArgumentException {
		Matcher m = DAYS_AGO_PATTERN.matcher(date);
		if(m.find()) {
			String daysAgo = m.group(1);
			try {
				int days = Integer.parseInt(daysAgo);
				if(days < 0) {
					throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));
				}
				DatePeriod dp = new DatePeriod(DateTypes.DATE,_locale);
				// Stored as a negative offset, e.g. "5 days ago" gives -5; "0 days ago" gives 0.
				dp.setNDays(0-days);
				return dp;				
			} catch(NumberFormatException nfe) {
				throw new IllegalArgumentException(RB.getStringResource("DateParser.ParseFailed.NDaysAgo.txt"));				
			}
		}
		return null;
	}
	
	private void createRangeOptions() {
		_rangeOptionsList = new ArrayList<ValueItem>(4);
		
		// Year to Date
		ValueItem yearDate = new ValueItem(RANGE_YEAR_TO_DATE,
					new Object[] {
							new DatePeriod(DateTypes.DATE, DateTypes.YEAR, 1,_locale),
							new DatePeriod(DateTypes.DATE,_locale)
							}
					);	
		
		// Each range value is a two-element array of start and end periods.
		_rangeOptionsList.add(yearDate);
		
		// Month to Date
		ValueItem monthDate = new ValueItem(RANGE_MONTH_TO_DATE,
				new Object[] {
						new DatePeriod(DateTypes.DATE, DateTypes.MONTH, 1,_locale),
						new DatePeriod(DateTypes.DATE,_locale)
						}
				);
		
		_rangeOptionsList.add(monthDate);		
		
		// Week to Date
		ValueItem weekDate = new ValueItem(RANGE_WEEK_TO_DATE,
				new Object[] {
						new DatePeriod(DateTypes.DATE, DateTypes.WEEK, 1,_locale),
						new DatePeriod(DateTypes.DATE,_locale)
						}
				);
		
		_rangeOptionsList.add(weekDate);
	}
	
	private List<ValueItem> createRelativeDateOptions() {
		List<ValueItem> datesList = new ArrayList<ValueItem>(6);
		
		// today
		ValueItem today = new ValueItem(DATE_TODAY,new DatePeriod(
				DateTypes.DATE,0,0,0,0,0,0,0,_locale));
		datesList.add(today);
		
		// yesterday
		ValueItem yesterday = new ValueItem(DATE_YESTERDAY,new DatePeriod(
				DateTypes.DATE,0,0,0,0,-1,0,0,_locale));
		datesList.add(yesterday);
		
		// last year
		ValueItem lastYear = new ValueItem(DATE_ONE_YEAR_AGO,new DatePeriod(
				DateTypes.DATE,-1,0,0,0,0,0,0,_locale));
		datesList.add(lastYear);
		
		// last month
		ValueItem lastMonth = new ValueItem(DATE_ONE_MONTH_AGO,new DatePeriod(
				DateTypes.DATE,0,0,-1,0,0,0,0,_locale));
		datesList.add(lastMonth);
		
		// last week
		ValueItem lastWeek = new ValueItem(DATE_ONE_WEEK_AGO,new DatePeriod(
				DateTypes.DATE,0,0,0,-1,0,0,0,_locale));
		datesList.add(lastWeek);
		
		// n days ago
		ValueItem nDaysAgo = new ValueItem(DATE_N_DAYS_AGO,new DatePeriod(DateTypes.DATE,_locale));
		// These attributes tag the "n days ago" item, whose own period carries no day offset.
		nDaysAgo.setAttribute("RELATIVE_TYPE", "N_AGO");
		nDaysAgo.setAttribute("PERIOD_TYPE", DateTypes.DATE);
		datesList.add(nDaysAgo);
		
		return datesList;
	}
	
	
	private void createAbsoluteDateFormats() {	
		_formatsList = new ArrayList<DateFormat>(8);
		
		// Start with short date from locale, its time-bearing form first:
		_formatsList.add(new SimpleDateFormat(((SimpleDateFormat)DATE_FORMAT_SHORT).toPattern()+" HH:mm:ss"));
		_formatsList.add(DATE_FORMAT_SHORT);
		// Time-bearing patterns precede their date-only forms because parse(String) accepts a
		// prefix. Reversed, "01JAN20:10:00:00" would match ddMMMyy and lose its time.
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
