package com.ralnoro.util;

import com.ralnoro.datatypes.DataTypeUtil;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.text.Message;
import com.ralnoro.text.NLFormats;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A <code>Date</code> that represents a whole period of time (a year, quarter, month, week,
 * day, weekday, hour, minute, timestamp or time) rather than a single instant.
 * <p>
 * A <code>DatePeriod</code> is either fixed by a date contained in the period, or relative
 * to the current time.  A relative period may be offset by a number of years, quarters,
 * months, weeks, days, hours and minutes, and may be aligned to the beginning or the end
 * of another period type.
 * </p>
 * <p>
 * The string form of a relative period starts with the character of its period type,
 * followed by the offsets, each a number and a period character (for example
 * <code>D0D-1M</code>), and an optional alignment: <code>B</code> (beginning of) or
 * <code>E</code> (end of) followed by the character of the alignment type.
 * The period characters are m (minute), H (hour), D (day), W (week), M (month),
 * Q (quarter) and Y (year); T (timestamp), t (time) and w (weekday) are also
 * accepted as period and alignment types.
 * </p>
 * 
 * @see java.text.SimpleDateFormat
 * @see java.text.DateFormat
 * @see com.ralnoro.datatypes.WeekType 
 * @see com.ralnoro.text.NLFormats
 */
public class DatePeriod extends java.util.Date implements java.lang.Cloneable {
   
    /**
     * Changing this makes instances serialized with the current value unreadable.
     */
    private static final long serialVersionUID = 1137516962942545506L;

    /**
     * Resource bundle key prefix for this class.
     */
    public static final String RB_KEY = "DatePeriod.";

    private DateTypes periodType;
    private Date beginPeriod, endPeriod, dateInPeriod;
    private Locale locale;
    /**
     * These are offsets added to the date in the period or to now. They are never absolute field
     * values, and a value of 0 leaves that unit unchanged.
     */
    private int nYears, nQuarters, nMonths, nWeeks, nDays, nHours, nMinutes;
    /**
     * This is set by every setter whose value actually changes, and it is cleared only at the end
     * of setStartAndEndValues. Any new field that affects the bounds must set it as well.
     */
    private boolean dirty;
    private DateTypes alignmentType;
    /**
     * This holds NO_ALIGNMENT, BEGINNING_OF or END_OF. It is checked only when alignmentType is
     * not null.
     */
    private int alignment;
    private java.util.TimeZone timezone;

    /**
     * The order of this array is relied on in three places. getCharFor and getDateTypesFor use its
     * indexes, toString writes the offsets in this order, and the parser uses these characters as
     * its only token delimiters. Adding a character here changes what the parser accepts.
     */
    private static char[] specialChars = {'m', 'H', 'D', 'W', 'M', 'Q', 'Y' };

    /** 
     * <code>NO_ALIGNMENT</code> is used in the 
     * <code>setAlignment()</code> method call as the 
     * <code>alignment</code> parameter to tell
     * the method that there is no <code>alignment</code>.
     * <code>BEGINNING_OF</code> and <code>END_OF</code> can be used
     * instead, to align over a boundary.
     *         
     * @see com.ralnoro.util.DatePeriod#setAlignment(DateTypes, int)
     */
    public static final int NO_ALIGNMENT = 0;

    /** 
     * <code>BEGINNING_OF</code> is used in the 
     * <code>setAlignment()</code> method call as the 
     * <code>alignment</code> parameter to tell
     * the method that the date is the beginning 
     * of the <code>alignmentType</code>.
     * @see com.ralnoro.util.DatePeriod#setAlignment(DateTypes, int)
     */
    public static final int BEGINNING_OF = 1;

    /** 
     * <code>END_OF</code> is used in the 
     * <code>setAlignment()</code> method call as the 
     * <code>alignment</code> parameter to tell
     * the method that the date is the end 
     * of the <code>alignmentType</code>.
     * @see com.ralnoro.util.DatePeriod#setAlignment(DateTypes, int)
     */
    public static final int END_OF = 2;

    private static Map formatCache = null;
    static {
        // The map is kept in access order. Nothing in this class removes an entry, so it keeps one
        // list per type and locale key.
        formatCache = Collections.synchronizedMap(new LinkedHashMap(1000, (float) .75, true)); 
    }

    /**
     * Creates a <code>DatePeriod</code> with no 
     * <code>nYears</code>, <code>nMonths</code> , <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code> or <code>nMinutes</code>.
     *  
     * @param periodType <code>DataTypes</code> type for this object.
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
     public DatePeriod(DateTypes periodType, Locale locale) {
        this (periodType, null, locale);
     }
     
    /**
     * Creates a <code>DatePeriod</code> with no 
     * <code>nYears</code>, <code>nMonths</code> , <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code> or <code>nMinutes</code>,
     * but aligned to <code>alignmentType</code> at the <code>alignment</code> specified.
     *
     * @param periodType <code>DataTypes</code> type for this object.
     * @param alignmentType <code>DataTypes</code> that defines the <code>alignment</code>.  
     * @param alignment Either <code>DatePeriod.BEGINNING_OF</code> or <code>DatePeriod.END_OF</code>.
     * @param locale Locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType, DateTypes alignmentType, int alignment, Locale locale) {
    	this (periodType, alignmentType, alignment, null, locale);
    }
    
    /**
     * Creates a <code>DatePeriod</code> set to the <code>nYears</code>, 
     * <code>nMonths</code>, <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code>, and <code>nMinutes</code> specified.  
     * 
     * @param periodType <code>DateTypes</code> type for this object.
     * @param nYears absolute or relative <code>nYears</code> for this object.
     * @param nQuarters absolute or relative <code>nQuarters</code> for this object.
     * @param nMonths absolute or relative <code>nMonths</code> for this object.
     * @param nWeeks absolute or relative <code>nWeeks</code> for this object.
     * @param nDays absolute or relative <code>nDays</code> for this object.
     * @param nHours absolute or relative <code>nHours</code> for this object.
     * @param nMinutes absolute or relative <code>nMinutes</code> for this object.
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType, int nYears, 
                    int nQuarters, int nMonths, int nWeeks, 
                    int nDays, int nHours, int nMinutes, Locale locale) {
    	this (periodType, nYears, nQuarters, nMonths, nWeeks, nDays, nHours, nMinutes, null, locale);
    }

    /**
     * Creates a <code>DatePeriod</code> set to the <code>nYears</code>, 
     * <code>nMonths</code>, <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code>, <code>nMinutes</code>, aligned to
     *  <code>alignmentType</code> at the <code>alignment</code> specified.  
     * 
     * @param periodType <code>DateTypes</code> type for this object.
     * @param nYears absolute or relative <code>nYears</code> for this object.
     * @param nQuarters absolute or relative <code>nQuarters</code> for this object.
     * @param nMonths absolute or relative <code>nMonths</code> for this object.
     * @param nWeeks absolute or relative <code>nWeeks</code> for this object.
     * @param nDays absolute or relative <code>nDays</code> for this object.
     * @param nHours absolute or relative <code>nHours</code> for this object.
     * @param nMinutes absolute or relative <code>nMinutes</code> for this object.
     * @param alignmentType <tt>DataTypes</tt> that defines the <tt>alignment</tt>.  
     * @param alignment Either <tt>DatePeriod.BEGINNING_OF</tt> or <tt>DatePeriod.END_OF</tt>.
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType, int nYears, 
                    int nQuarters, int nMonths, int nWeeks, 
                    int nDays, int nHours, int nMinutes, 
                    DateTypes alignmentType, int alignment, Locale locale) {
    	this (periodType, nYears, nQuarters, nMonths, nWeeks, nDays, nHours, nMinutes, alignmentType, alignment, null, locale);
    }
    
    /**
     * Creates a <code>DatePeriod</code> of the given type that contains the specified date.
     * Therefore, if two different <code>DatePeriod</code>s are created for the same 
     * <code>periodType</code> and the <code>Dates</code> 
     * in those period respresent the same point in time, then
     * this object should have the same time as the other one.  
     * 
     * @param current <code>Date</code> that is contained in the time reference specified.
     * @param periodType <code>DateTypes</code> type for this object.
     * @param locale locale that determines the logic of basic calculations for this. 
     * 				 <code>DatePeriod</code>.
     */
    public DatePeriod(Date current, DateTypes periodType, Locale locale) {
	   // A null time zone lets getCalendar() use its default.
	   this (current, periodType, null, locale);
    }
    
    /**
     * Creates a <code>DatePeriod</code> with no 
     * <code>nYears</code>, <code>nMonths</code> , <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code>, or <code>nMinutes</code> using
     * <code>timezone</code> as the <code>timezone</code> to use to create the <code>Date</code>s for its <code>DatePeriod</code>s.  
     *  
     * @param periodType <code>DataTypes</code> type for this object.
     * @param timezone <code>java.util.TimeZone</code> for this object. 
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType, java.util.TimeZone timezone, Locale locale) {
     // A null alignment type together with 0 means NO_ALIGNMENT.
     this (periodType, null, 0, timezone, locale);
    }
    
    /**
     * Creates a <code>DatePeriod</code> with no 
     * <code>nYears</code>, <code>nMonths</code> , <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code> or <code>nMinutes</code> using
     * <code>timezone</code> as the <code>timezone</code> to use to create the <code>Dates</code> for its <code>DatePeriod</code>s.  
     * It is also aligned to <code>alignmentType</code> at the <code>alignment</code> specified.
     *  
     * @param periodType <tt>DataTypes</tt> type for this object.
     * @param alignmentType <tt>DataTypes</tt> that defines the <tt>alignment</tt>.  
     * @param alignment Either <tt>DatePeriod.BEGINNING_OF</tt> or <tt>DatePeriod.END_OF</tt>.
     * @param timezone <code>java.util.TimeZone</code> for this object. 
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType,  
                    DateTypes alignmentType, int alignment, 
                    java.util.TimeZone timezone, Locale locale) {
        // All offsets are zero, so the period covers the current period of periodType, moved only
        // by the alignment.
        this (periodType, 0, 0, 0, 0, 0, 0, 0, alignmentType, alignment, timezone, locale);
    }
     
    /**
     * Creates a <code>DatePeriod</code> using
     * <code>timezone</code> as the <code>timezone</code> to use to create the <code>Date</code>s for its <code>DatePeriod</code>s.
     * This <code>DatePeriod</code> is set to the <code>nYears</code>, 
     * <code>nMonths</code>, <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code>, and <code>nMinutes</code> specified.  
     *  
     * @param periodType <code>DataTypes</code> type for this object.
     * @param nYears absolute or relative <code>nYears</code> for this object.
     * @param nQuarters absolute or relative <code>nQuarters</code> for this object.
     * @param nMonths absolute or relative <code>nMonths</code> for this object.
     * @param nWeeks absolute or relative <code>nWeeks</code> for this object.
     * @param nDays absolute or relative <code>nDays</code> for this object.
     * @param nHours absolute or relative <code>nHours</code> for this object.
     * @param nMinutes absolute or relative <code>nMinutes</code> for this object.
     * @param timezone <code>java.util.TimeZone</code> for this object. 
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType,  
                    int nYears, int nQuarters, int nMonths, int nWeeks, 
                    int nDays, int nHours, int nMinutes, 
                    java.util.TimeZone timezone, Locale locale) {
        this (periodType, nYears, nQuarters, nMonths, nWeeks, nDays, nHours, nMinutes, null, 0, timezone, locale);
    }
    
    /** 
     * Creates a <code>DatePeriod</code> using
     * <code>timezone</code> as the <code>timezone</code> for its <code>DatePeriod</code>s.
     * This <code>DatePeriod</code> is set to the <code>nYears</code>, 
     * <code>nMonths</code>, <code>nWeeks</code>, 
     * <code>nDays</code>, <code>nHours</code>, <code>nMinutes</code>, aligned to
     *  <code>alignmentType</code> at the <code>alignment</code> specified.  
     * 
     * @param periodType <code>DateTypes</code> type for this object.
     * @param nYears absolute or relative <code>nYears</code> for this object.
     * @param nQuarters absolute or relative <code>nQuarters</code> for this object.
     * @param nMonths absolute or relative <code>nMonths</code> for this object.
     * @param nWeeks absolute or relative <code>nWeeks</code> for this object.
     * @param nDays absolute or relative <code>nDays</code> for this object.
     * @param nHours absolute or relative <code>nHours</code> for this object.
     * @param nMinutes absolute or relative <code>nMinutes</code> for this object.
     * @param alignmentType <code>DataTypes</code> that defines the <code>alignment</code>.  
     * @param alignment Either <code>DatePeriod.BEGINNING_OF</code> or <code>DatePeriod.END_OF</code>.
     * @param timezone <code>java.util.TimeZone</code> for this object. 
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     */
    public DatePeriod(DateTypes periodType,  
                    int nYears, int nQuarters, int nMonths, int nWeeks, 
                    int nDays, int nHours, int nMinutes, 
                    DateTypes alignmentType, int alignment,
                    java.util.TimeZone timezone, Locale locale) 
    {
        super();
        
        setPeriodType(periodType);
        this.timezone = timezone;
        this.locale = locale;
        this.setNYears(nYears);
        this.setNQuarters(nQuarters);
        this.setNMonths(nMonths);
        this.setNWeeks(nWeeks);
        this.setNDays(nDays);
        this.setNHours(nHours);
        this.setNMinutes(nMinutes);
        setAlignment(alignmentType, alignment);
        // Forces the first computation of the bounds. The offset setters mark the period dirty
        // only on a change, and a zero offset equals the default field value.
        this.dirty = true;
    }

    /**
     * Creates a <code>DatePeriod</code> of the given type that contains the specified date.
     * Therefore, if two different <code>DatePeriod</code>s are created for the same 
     * <code>periodType</code> and the <code>Dates</code> 
     * in those period respresent the same point in time, then
     * this object should have the same time as the other one.
     * 
     * @param date <code>Date</code> that is contained in the time reference specified.
     * @param periodType <code>DataTypes</code> type for this object.
     * @param locale locale that determines the logic of basic calculations for this <code>DatePeriod</code>.
     * @param timezone <code>java.util.TimeZone</code> for this object. 
     */
    public DatePeriod(Date date, DateTypes periodType, java.util.TimeZone timezone, Locale locale) {
       this (periodType, timezone, locale);
       // The dateInPeriod reference is stored by setDateInPeriod as given. It is not copied, and
       // setTime later changes that same Date object in place.
       this.setDateInPeriod(date);
    }
    
    /**
     * Returns the <code>DatePeriod</code>'s <code>DateTypes</code> constant that 
     * represents the smallest entity of this <code>DatePeriod</code>, such as 
     * <code>DATE</code> or <code>WEEK</code>.
     * @return <code>periodType</code> <code>DateTypes</code> constant for this <code>DatePeriod</code>.
     */
     public DateTypes getPeriodType() {
        return periodType;
     }

    /**
     * Sets the time for the <code>DatePeriod</code>.
     * If <code>dateInPeriod</code> != null then dateInPeriod is also set.
     * @param timeInPeriod time in this period.
     */
     public void setTime(long timeInPeriod) {
        // On a relative period only the inherited value changes. getTime() still returns the
        // computed start of the period.
        super.setTime(timeInPeriod);
        if(this.dateInPeriod != null){ 
            this.dateInPeriod.setTime(timeInPeriod);
            this.dirty = true;
        }
     }
     
    /**
     * Sets the period type of this <code>DatePeriod</code>.
     * @param periodType new <code>DateTypes</code> type for this <code>DatePeriod</code>.
     */
     public void setPeriodType(DateTypes periodType) {
        if(this.periodType != periodType) {
            this.periodType = periodType;
            dirty = true;
        }
     }
     
        /**
         * Returns the <code>DatePeriod</code>'s <code>java.util.TimeZone</code>.
         */
        public java.util.TimeZone getTimeZone() {
            return this.timezone;
        }
    
    /**
     * Sets the <code>DatePeriod</code>'s <code>java.util.TimeZone</code>.
     * @param timezone <code>java.util.TimeZone</code> that this <code>DatePeriod</code> should now use 
     *                                                 to determine the <code>Date</code>s.
     */
    public void setTimeZone(java.util.TimeZone timezone) {
        if(this.timezone != timezone) {
            this.timezone = timezone;
            this.dirty = true;
        }
     }
     
    /**
     * Returns the time offset (in minutes) from Universal
     * Time (UTC or GMT), taking daylight time into account.
     */        
     public int getTimezoneOffset(){
        int minutesOffset;
        if(this.timezone != null){
            // Date.getTimezoneOffset() counts the minutes to add to local time to reach UTC, so
            // the sign is the reverse of TimeZone.getOffset. For example, a zone 2 hours ahead of
            // UTC gives 7200000 ms, which becomes -120. The offset is taken at the start of the
            // period, so it includes daylight time on that date.
            minutesOffset = -this.timezone.getOffset(getStartOfPeriod().getTime())/(60*1000);}
        else{
            // Without a time zone of its own, this falls back to java.util.Date, which uses the
            // default time zone.
            minutesOffset = super.getTimezoneOffset();}
        return minutesOffset;
     }
     
    /**
     * Returns the <code>long</code> value for this <code>DatePeriod</code>.  
     * @return start of the period in milliseconds.
     * @see java.util.Date#getTime()
     */
     public long getTime() {
        // Every caller of getTime(), including java.util.Date.equals, therefore sees the first
        // millisecond of the period rather than the date in the period.
        return getStartOfPeriod().getTime();
     }
     
    /** 
     * Specifies how the <code>DatePeriod</code> object is to be aligned.
     * After the offsets are applied, the date is moved to the beginning or the end of
     * the period of <code>alignmentType</code> that contains it.
     * 
     * @param alignmentType <code>DataTypes</code> that defines the <code>alignment</code>, 
     *                      or <code>null</code> for no alignment.
     * @param alignment <code>DatePeriod.NO_ALIGNMENT</code>, <code>DatePeriod.BEGINNING_OF</code> 
     *                  or <code>DatePeriod.END_OF</code>.
     * @exception IllegalArgumentException if alignmentType is not null and alignment is not 
     *                                     NO_ALIGNMENT, BEGINNING_OF or END_OF.
     */
     public void setAlignment(DateTypes alignmentType, int alignment) {
         // The value of alignment is checked only when alignmentType is not null. With a null
         // type, no alignment branch is applied when the bounds are computed.
         if(alignmentType != null && alignment != NO_ALIGNMENT && alignment != BEGINNING_OF && alignment != END_OF){
             throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "illegalAlignment.txt"));
         }
        if(this.alignmentType != alignmentType || this.alignment != alignment) {
            this.alignmentType = alignmentType;
            this.alignment = alignment;
            if( this.alignmentType == null){
            }
            this.dirty = true;
        }
     }

    /**
     * Gets the alignment type by which this <code>DatePeriod</code> has been created.
     * @return the alignment <code>DateTypes</code>
     */
    public DateTypes getAlignmentType() {
        return alignmentType;
    }
    
    /**
     * Gets the alignment by which this <code>DatePeriod</code> has been created.
     * @return <code>alignment</code> BEGINNING_OF, END_OF, or NO_ALIGNMENT.
     */
    public int getAlignment() {
       return alignment;
    }
    
    /**
     * Gets the <code>Calendar</code> for this <code>DatePeriod</code> object.
     * @return <code>Calendar</code> object to use to generate <code>Date</code> values 
     *                                                          for this <code>DatePeriod</code>.
     */
    private Calendar getCalendar() {
        // A new calendar is built on every call from the period's time zone and locale, so callers
        // may change it freely.
        return DataTypeUtil.getCalendar(getTimeZone(), locale);
    }

    /**
     * Gets a new <code>DatePeriod</code> of the same type for the period that follows this one.
     * For example, if the <code>DatePeriod</code> was a periodType of MONTH, then this method
     * returns the <code>DatePeriod</code> for the next month.
     * @return <code>DatePeriod</code> for the next period from this <code>DatePeriod</code>,
     *                      returns null if this <code>DatePeriod</code> isRelativeDate.
     */
     public DatePeriod next() {
        if (this.isRelativeDate())
            return null;
        
        Date date = null;
        Calendar c = getCalendar();
        // Starts from the start of the period so that the new period begins one whole period
        // later. For a WEEKDAY period that start is Monday to Friday, because weekend dates are
        // moved when the bounds are computed.
        c.setTime(getStartOfPeriod());
        if (periodType == DateTypes.WEEK){
            // Adding 7 to the day of the year relies on the lenient calendar to roll into the next
            // year, for example from Dec 29 to Jan 5.
            c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + 7 * 1);
        }else if(periodType == DateTypes.MONTH){
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 1);
        }else if(periodType == DateTypes.QUARTER){
            // From the first month of the quarter, three months later is always the first month of
            // the next quarter, so no day clamping is needed here.
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) + 3); // 3 months between quarters.
        }else if(periodType == DateTypes.YEAR){
            c.set(Calendar.YEAR, c.get(Calendar.YEAR) + 1);
        }else if(periodType == DateTypes.DATE){
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + 1);
        }else if(periodType == DateTypes.HOUR){
            c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + 1);
        }else if(periodType == DateTypes.MINUTE){
            c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + 1);
        }else if(periodType == DateTypes.WEEKDAY){
            int delta;
            // Example: a start on Friday adds 3 days and gives Monday. Any other weekday adds 1.
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY)
                // from Friday to Monday
                delta = 3;
            else 
                delta = 1;
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + delta);
        }else if(periodType == DateTypes.TIMESTAMP){
            c.set(Calendar.SECOND, c.get(Calendar.SECOND) + 1);
        }else if(periodType == DateTypes.TIME){
            c.set(Calendar.SECOND, c.get(Calendar.SECOND) + 1);
        }
        date = c.getTime();
        return new DatePeriod(date, periodType, timezone, locale);
      }

    /**
     * Gets a new <code>DatePeriod</code> of the same type for the period before this one.
     * @return <code>DatePeriod</code> previous period from this <code>DatePeriod</code>,
     *         returns null if this <code>DatePeriod</code> isRelativeDate.
     */
     public DatePeriod previous() {
        if (this.isRelativeDate())
            return null;

        Date date = null;
        Calendar c = getCalendar();
        c.setTime(getStartOfPeriod());
        
        if (this.periodType == DateTypes.WEEK){
            c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) - 7 * 1);
        }else if(periodType == DateTypes.MONTH){
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 1);
        }else if(periodType == DateTypes.QUARTER){
            c.set(Calendar.MONTH, c.get(Calendar.MONTH) - 3); // 3 months between quarters.
        }else if(periodType == DateTypes.YEAR){
            c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 1);
        }else if(periodType == DateTypes.DATE){
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1);
        }else if(periodType == DateTypes.HOUR){
            c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) - 1);
        }else if(periodType == DateTypes.MINUTE){
            c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) - 1);
        }else if(periodType == DateTypes.WEEKDAY){
            int delta;
            // Example: a start on Monday goes back 3 days to Friday. Any other weekday goes back
            // 1.
            if (c.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
                // back from Monday to Friday
                delta = 3;
            else
                delta = 1;
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - delta);
        }else if(periodType == DateTypes.TIMESTAMP){
            c.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND) - 1);
        }else if(periodType == DateTypes.TIME){
            c.set(Calendar.MILLISECOND, c.get(Calendar.MILLISECOND) - 1);
        }

        date = c.getTime();
        return new DatePeriod(date, periodType, timezone, locale);
     }

    /**
     * Assign a new <code>dateInPeriod</code> value to this <code>DatePeriod</code> object. 
     * @param newdate New <code>Date</code> contained in the period, or <code>null</code> for a relative period.
     */
    public void setDateInPeriod(Date newdate) {
    	// Marks the period dirty only when the date differs. Passing null turns the period into a
    	// relative one.
    	if(!Util.equal(this.dateInPeriod, newdate)){
    		this.dateInPeriod = newdate;
    		this.dirty = true;
    	}
    }

    /**
     * Adds <code>additionalFields</code> to the <code>calendarField</code> of <code>gc</code>.
     * Weeks are added as days of the year.  When adding months or years makes the day of
     * the month overflow into a later month, the date is set to the last day of the
     * intended month instead.
     */
    private void updateCalendarField(Calendar gc, int calendarField, int additionalFields) {
        if (additionalFields != 0) {
            switch(calendarField){
                case Calendar.MONTH:
                case Calendar.YEAR:
                    int oldM = gc.get(Calendar.MONTH);
                    int oldY = gc.get(Calendar.YEAR);
                    // This relies on the calendar being lenient. A month outside 0 to 11 rolls
                    // into the year, and a day past the end of the new month rolls into the
                    // following month. The checks below detect that roll-over by comparing the
                    // month and year before and after.
                    gc.set(calendarField, gc.get(calendarField) + additionalFields);
                    int newM = gc.get(Calendar.MONTH);
                    int newY = gc.get(Calendar.YEAR);
                    if(calendarField == Calendar.MONTH){
                        // number of months actually moved, across years
                        int deltaM = (newM - oldM) + (newY - oldY)*12;
                        if(deltaM != additionalFields){
                            // the day of month overflowed: step back into the intended month
                            // and use its last day
                            int delta = deltaM - additionalFields;
                            // Example: Jan 31 plus one month first lands on Mar 3 (Mar 2 in a leap
                            // year), so deltaM is 2 and delta is 1. The month goes back to
                            // February (Feb 3 or Feb 2), and the day is then set to 28 (or 29).
                            // Negative offsets work the same way: Mar 31 minus one month lands on
                            // Mar 3, deltaM is 0, and the date ends up on the last day of
                            // February.
                            gc.set(calendarField, gc.get(calendarField) - delta);
                            gc.set(Calendar.DAY_OF_MONTH, gc.getActualMaximum(Calendar.DAY_OF_MONTH));
                        }
                    }else if(calendarField == Calendar.YEAR){
                        if(oldM != newM){
                            // the day of month overflowed (e.g. February 29): use the last day
                            // of the original month
                            gc.set(Calendar.MONTH, oldM);
                            // Example: 2012-02-29 plus one year lands on 2013-03-01. The month is
                            // set back to February, keeping day 1, and then the day becomes the
                            // last day of February, the 28th.
                            gc.set(Calendar.DAY_OF_MONTH, gc.getActualMaximum(Calendar.DAY_OF_MONTH));
                        }

                    }
                    break;

                case Calendar.WEEK_OF_YEAR:
                    // Weeks are added as 7 days each to the day of the year. A result past the end
                    // of the year rolls into the next year through the lenient calendar.
                    gc.set(Calendar.DAY_OF_YEAR, gc.get(Calendar.DAY_OF_YEAR) + 7*additionalFields);
                    // Reading a field makes the calendar recompute its fields now, so the
                    // rolled-over day of year is resolved before the month or year fields are
                    // changed by the later steps.
                    gc.get(Calendar.DAY_OF_YEAR);
                    break;

                default:
                    // Minutes, hours and days rely on the lenient roll-over alone, with no
                    // clamping. For example, 23:30 plus 45 minutes becomes 00:15 of the next day.
                    gc.set(calendarField, gc.get(calendarField) + additionalFields);
                    break;
            }
        }
    }

     /**
     * <code>java.lang.Object</code> clone method.
     * @return copy of this <code>DatePeriod</code> object.
     */
    public Object clone() {
        // Date.clone() copies the fields; the period attributes are set explicitly as well.
        DatePeriod result = null;
        // super.clone() copies every field, including the references to dateInPeriod, beginPeriod
        // and endPeriod.
        result = (DatePeriod) super.clone();
        result.setTimeZone(this.getTimeZone());
        
        if(this.dateInPeriod != null){
            result.dateInPeriod = (Date) this.dateInPeriod.clone();
        }
        result.setPeriodType(this.getPeriodType());
        result.setNYears(this.getNYears()); 
        result.setNQuarters(this.getNQuarters()); 
        result.setNMonths(this.getNMonths());
        result.setNWeeks(this.getNWeeks());
        result.setNDays(this.getNDays());
        result.setNHours(this.getNHours());
        result.setNMinutes(this.getNMinutes());
        result.setAlignment(this.getAlignmentType(), this.getAlignment());
    
        return result;
    }

     
    /**
     * Tests whether this period ends before the specified date.
     * @return boolean true if the end of this <code>DatePeriod</code> is before the <code>Date</code> <code>rhs</code>
     * @param rhs another <code>Date</code>
     */
     public boolean before(Date rhs) {
         // A date inside the period is neither before nor after it. For example, a MONTH period
         // for March is not before Mar 15 and does not start after it.
         return (this.getEndOfPeriod().getTime() < rhs.getTime() ? true : false);
     }
   
    /**
     * Tests whether this period starts after the specified date.
     * @return boolean true if the start of this <code>DatePeriod</code> is after the <code>Date</code> <code>rhs</code>
     * @param rhs another <code>Date</code>
     */
     public boolean after(Date rhs){
         return (this.getStartOfPeriod().getTime() > rhs.getTime() ? true : false);
     }
  
    /**
     * Returns whether the <code>DatePeriod</code> is relative to the current time, 
     * that is, has no <code>dateInPeriod</code>.
     * @return boolean true if this is a relative <code>DatePeriod</code>.
     */
     public boolean isRelativeDate() {
        // A period is relative exactly when it holds no date. Setting a date through
        // setDateInPeriod or any field setter makes it fixed.
        return this.dateInPeriod == null;
     }
   
    /**
     * Gets <em>true</em> if the <code>DatePeriod</code> is the specified <code>rhs</code>.
     * Relative periods are compared by their string form, fixed ones by the start of the period.
     * @return boolean true if the periods are equal and the periodTypes are the same.
     * @param rhs Some other <code>Object</code>, expected to be a <code>DatePeriod</code>.
     */
     public boolean equals(Object rhs) {
        if (rhs instanceof DatePeriod){
            final DatePeriod rhsDate = (DatePeriod)rhs;
            // Relative and fixed periods are never equal to each other. Two relative periods are
            // equal when their string forms match, such as two "D-1D" periods created at different
            // times. Two fixed periods are equal when their periodType and start of period match,
            // whatever date inside the period each one holds.
            return (this.getPeriodType() == rhsDate.getPeriodType()) && (this.isRelativeDate() == rhsDate.isRelativeDate() ?
                    (this.isRelativeDate() ? this.toString().equals(rhsDate.toString()) : 
                        this.getStartOfPeriod().getTime() == rhsDate.getStartOfPeriod().getTime()): 
                        false); 
        }
        return false;
     }

    /**
     * Compares this <code>DatePeriod</code> object with the specified <code>Date</code> value. 
     * Returns -1 if this period ends before <code>rhs</code> (or before the start of <code>rhs</code>
     * if it is a <code>DatePeriod</code>), 1 if this period starts after it, and 0 if they overlap.
     * @param rhs Another date to compare this <code>DatePeriod</code> object to.
     * @return int <code>-1</code>, <code>0</code> or <code>1</code>.
     */
     public int compareTo(Date rhs) {
        // Returns 0 whenever the two intervals overlap. For example, a MONTH period for March
        // compared with a DATE period for Mar 15 gives 0, and so does the reverse comparison. The
        // result is therefore not a total order when periods of different lengths are sorted
        // together.
        if (rhs instanceof DatePeriod){
            // two equal relative periods compare as equal
            if (this.isRelativeDate() && ((DatePeriod)rhs).isRelativeDate() && this.equals(rhs))
                return 0;
            final long lhsStart = getStartOfPeriod().getTime();
            final long lhsEnd = getEndOfPeriod().getTime();
            final long rhsStart = ((DatePeriod)rhs).getStartOfPeriod().getTime();
            final long rhsEnd = ((DatePeriod)rhs).getEndOfPeriod().getTime();
            
            if (lhsEnd < rhsStart)
                return -1;
           else if (lhsStart > rhsEnd)
               return 1;
            else
                return 0;
        }else{
            final long lhsStart = getStartOfPeriod().getTime();
            final long lhsEnd = getEndOfPeriod().getTime();
            final long rhsDate = rhs.getTime();
            
            if (lhsEnd < rhsDate)
                return -1;
            else if (lhsStart > rhsDate)
                return 1;
            else
                return 0;
        }
     }
    
    /**
     * Returns a hashcode for this <code>DatePeriod</code> object: the sum of the
     * <code>java.util.Date</code> style hashes of the start and the end of the period.
     * @see java.util.Date#hashCode()
     * @return int hashcode for the combination of the <code>beginPeriod</code> and <code>endPeriod</code> of this <code>DatePeriod</code> object.
     */
     public int hashCode() {
        // For a relative period both bounds follow the current time, so this value changes as time
        // passes.
        long hash1 = this.getStartOfPeriod().getTime();
        long hash2 = this.getEndOfPeriod().getTime();
        
        // Each bound is folded into 32 bits by XOR of its high and low halves, and the two results
        // are added. For example, a start of 0 ms gives 0 for that half of the sum.
        return  ((int) (hash1 ^ (hash1 >> 32)) +
                ((int) (hash2 ^ (hash2 >> 32))));
     }
     
    /**
     * Parses a <code>DatePeriod</code> from a <code>String</code> using the 
     * <code>Locale</code> and the year, quarter, month, week, date, timestamp and time formats,
     * or the string form of a relative period.
     * @param formattedText <code>String</code> value to parse into a <code>Date</code>.
     * @param locale The <code>Locale</code> to use for parsing.
     * @return <code>DatePeriod</code> object parsed from the <code>string</code> object.
     */
    public static DatePeriod parseDatePeriod(String formattedText, Locale locale) throws ParseException {
        // A null time zone means the default time zone is used for parsing.
        return parseDatePeriod(formattedText, null, locale);
    }

    /**
     * Parses a <code>DatePeriod</code> from a <code>String</code> using 
     * the <code>TimeZone</code> and <code>Locale</code> and the year, quarter, month, week, 
     * date, timestamp and time formats, or the string form of a relative period.
     * @param formattedText <code>String</code> value to parse into a <code>Date</code>.
     * @param timeZone <code>TimeZone</code> to use for parsing, can be <code>null</code> which means use the default <code>TimeZone</code>.
     * @param locale The <code>Locale</code> to use for parsing.
     * @return <code>DatePeriod</code> object parsed from the <code>string</code> object.
     */
    public static DatePeriod parseDatePeriod(String formattedText, java.util.TimeZone timeZone, Locale locale) throws ParseException {
        return parseDatePeriod(formattedText, new DateTypes[]{DateTypes.YEAR, DateTypes.QUARTER, 
                DateTypes.MONTH, DateTypes.WEEK, DateTypes.DATE, DateTypes.TIMESTAMP, DateTypes.TIME}, timeZone, locale);
    }

    /**
     * Parses a <code>DatePeriod</code> from a <code>String</code> using 
     * the <code>TimeZone</code> and <code>Locale</code> and the formats of the given types.
     * If no format parses the whole text, the text is parsed as the string form of a relative period.
     * 
     * @param formattedText <code>String</code> value to parse into a <code>Date</code>.
     * @param periodTypes <code>DateTypes</code>[] of types whose formats are tried, in order.
     *                             The first format that parses the whole text is used.
     * @param timeZone <code>TimeZone</code> to use for parsing, can be <code>null</code> which means use the default <code>TimeZone</code>.
     * @param locale The <code>Locale</code> to use for parsing.
     * @return <code>DatePeriod</code> object parsed from the <code>string</code> object, 
     *         or <code>null</code> if <code>formattedText</code> is <code>null</code> or empty.
     * @exception ParseException if the text is neither a formatted date nor a relative period.
     */
    public static DatePeriod parseDatePeriod(String formattedText, DateTypes[] periodTypes, java.util.TimeZone timeZone, Locale locale) throws ParseException {
        DatePeriod result = null;
        // A null text returns null. An empty or blank text matches no format and is skipped by the
        // relative-form step, so it also returns null.
        if (formattedText != null) {
            formattedText = formattedText.trim();
            Date parsed = null;
            String format = "";
            String remainder = formattedText;

            // The types are tried in the order given, each with its formats in list order. The
            // break below leaves only the format loop, and the result != null test here stops the
            // type loop.
            for (int i = 0;  i < periodTypes.length  && result == null; i++) {

                // Scan the specified Format types
                int formatNumber  = 0;
                List formats = getFormats(periodTypes[i], locale);
                for (Iterator fmts = formats.iterator(); fmts.hasNext() ;) {
                    formatNumber++;
                    format = (String) fmts.next();
                    // Each attempt gets a new calendar and a new ParsePosition, so a failed
                    // attempt leaves nothing behind for the next one.
                    java.util.Calendar cal = DataTypeUtil.getCalendar(timeZone, locale);
                    ParsePosition position = new ParsePosition(0);
                    if (periodTypes[i] == DateTypes.QUARTER) {
                        try {
                            parsed = NLFormats.parseQuarterString(remainder, position, locale, cal);
                        }catch(ParseException e) {
                        }
                    }else {
                        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
                        if (timeZone != null) 
                            sdf.setTimeZone(timeZone);
                        // setCalendar replaces the formatter's calendar. The zone and week rules
                        // in effect are therefore those of the calendar from
                        // DataTypeUtil.getCalendar.
                        sdf.setCalendar(cal);
                        // week formats are parsed leniently
                        if (periodTypes[i] != DateTypes.WEEK) 
                            sdf.setLenient(false);
                        parsed = sdf.parse(remainder, position);
                    }
                    // A format is accepted only when it consumes the whole trimmed text. A format
                    // that matches just a prefix, such as a year at the start of a full date, is
                    // skipped.
                    if ((parsed != null) && (position.getErrorIndex() == -1) && (position.getIndex() == remainder.length())){
                        if (timeZone != null){
                            result = new DatePeriod(parsed, periodTypes[i], timeZone, locale);
                        }else{
                            result = new DatePeriod(parsed, periodTypes[i], locale);
                        }
                        if (result != null)
                            break;  // got something
                    }
                }
            }
            if (result == null && formattedText.length() > 0){
                // The relative form starts with the character of the period type. For example,
                // "M-1MBY" is a MONTH period, one month back, aligned to the beginning of the
                // year.
                DateTypes periodType = getDateTypesFor(formattedText.charAt(0));
                if (periodType == null)
                    throw new ParseException(formattedText, 0);
                if (timeZone != null){
                    result = new DatePeriod(periodType, timeZone, locale);
                }else{
                    result = new DatePeriod(periodType, locale);
                }
                String operators = formattedText.substring(1);
                // The alignment must come last. Everything from the 'B' or 'E' onward is cut off,
                // and only the character right after it is read as the alignment type. A trailing
                // 'B' with no character after it is dropped without setting an alignment.
                int found = operators.indexOf('B');
                if (found != -1) {
                    if (operators.length() >= (found+2)) {
                        result.setAlignment(DatePeriod.getDateTypesFor(operators.charAt(found+1)), 
                                                                                     DatePeriod.BEGINNING_OF);
                    }
                    operators = operators.substring(0, found);
                }
                // 'B' is handled first. If both appear, 'E' is searched only in the text left
                // before the 'B', and the alignment set last wins.
                found = operators.indexOf('E');
                if (found != -1) {
                    if (operators.length() >= (found+2)) {
                        result.setAlignment(DatePeriod.getDateTypesFor(operators.charAt(found+1)), 
                                                                                     DatePeriod.END_OF);
                    }
                    operators = operators.substring(0, found);
                }
                String delimiters  = new String(specialChars);
                // With the delimiters returned as tokens, "-1M2D" yields "-1", "M", "2", "D". Each
                // number is read together with the period character that follows it.
                StringTokenizer st = new StringTokenizer(operators, delimiters, true);
                while (st.hasMoreTokens()) {
                    String num = st.nextToken();
                    if (st.hasMoreTokens()) {
                        String specialCharString = st.nextToken();
                        try {
                            // Spaces around a number are allowed. When the same unit appears
                            // twice, as in "1D2D", the later value replaces the earlier one.
                            int number = Integer.valueOf(num.trim()).intValue();
                            char specialChar = specialCharString.charAt(0); 
                            DateTypes pType = getDateTypesFor(specialChar);
                            if (pType == DateTypes.YEAR)
                                result.setNYears(number);
                            else if (pType == DateTypes.QUARTER)
                                result.setNQuarters(number);
                            else if (pType == DateTypes.MONTH)
                                result.setNMonths(number);
                            else if (pType == DateTypes.WEEK)
                                result.setNWeeks(number);
                            else if (pType == DateTypes.DATE)
                                result.setNDays(number);
                            else if (pType == DateTypes.HOUR)
                                result.setNHours(number);
                            else if (pType == DateTypes.MINUTE)
                                result.setNMinutes(number); 
                            else
                                throw new ParseException(operators, operators.indexOf(specialCharString));
                        }catch (NumberFormatException nfe) {
                            // Two period characters in a row, such as "MM", reach this point
                            // because the first character is taken as the number.
                            throw new ParseException(operators, operators.indexOf(num));
                        }
                    }else {
                        // A number at the end with no period character after it, such as "-1M5",
                        // is rejected.
                        throw new ParseException(operators, operators.indexOf(num));
                    }
                }
            } 
        } 
        return result;
    }

    /**
     * Returns the number of days this period is offset by.
     * @return offset in days.
     */
    public int getNDays() {
        return nDays;
    }

    /**
     * Sets the number of days this period is offset by.
     * @param nDays offset in days.
     */
    public void setNDays(int nDays) {
        if (this.nDays != nDays) {
            this.nDays = nDays;
            dirty = true;
        }
    }

    /**
     * Returns the number of years this period is offset by.
     * @return offset in years.
     */
    public int getNYears() {
        return nYears;
    }

    /**
     * Sets the number of years this period is offset by.
     * @param nYears offset in years.
     */
    public void setNYears(int nYears) {
        if (this.nYears != nYears) {
            this.nYears = nYears;
            dirty = true;
        }
    }

    /**
     * Returns the number of hours this period is offset by.
     * @return offset in hours.
     */
    public int getNHours() {
        return nHours;
    }

    /**
     * Sets the number of hours this period is offset by.
     * @param nHours offset in hours.
     */
    public void setNHours(int nHours) {
        if (this.nHours != nHours) {
            this.nHours = nHours;
            dirty = true;
        }
    }

    /**
     * Returns the number of minutes this period is offset by.
     * @return offset in minutes.
     */
    public int getNMinutes() {
        return nMinutes;
    }

    /**
     * Sets the number of minutes this period is offset by.
     * @param nMinutes offset in minutes.
     */
    public void setNMinutes(int nMinutes) {
        if (this.nMinutes != nMinutes) {
            this.nMinutes = nMinutes;
            dirty = true;
        }
    }

    /**
     * Returns the number of months this period is offset by.
     * @return offset in months.
     */
    public int getNMonths() {
        return nMonths;
    }

    /**
     * Sets the number of months this period is offset by.
     * @param nMonths offset in months.
     */
    public void setNMonths(int nMonths) {
        if (this.nMonths != nMonths) {
            this.nMonths = nMonths;
            dirty = true;
        }
    }

    /**
     * Returns the number of quarters this period is offset by.
     * @return offset in quarters.
     */
    public int getNQuarters() {
        return nQuarters;
    }

    /**
     * Sets the number of quarters this period is offset by.
     * @param nQuarters offset in quarters.
     */
    public void setNQuarters(int nQuarters) {
        if (this.nQuarters != nQuarters) {
            this.nQuarters = nQuarters;
            dirty = true;
        }
    }

    /**
     * Returns the number of weeks this period is offset by.
     * @return offset in weeks.
     */
    public int getNWeeks() {
        return nWeeks;
    }

    /**
     * Sets the number of weeks this period is offset by.
     * @param nWeeks offset in weeks.
     */
    public void setNWeeks(int nWeeks) {
        if (this.nWeeks != nWeeks) {
            this.nWeeks = nWeeks;
            dirty = true;
        }
    }

    /**
     * Gets the day of the month of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the day of the month.
     */
     public int getDate() {
         return getField(Calendar.DATE);
     }

    /**
     * Gets the day of the week (0 for Sunday) of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the day of the week.
     */
    public int getDay() {
        // DAY_OF_WEEK runs from 1 (SUNDAY) to 7, so the result is 0 to 6 with Sunday as 0, as in
        // java.util.Date.getDay().
        return getField(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Gets the hour of the day of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the hour of the day.
     */
    public int getHours() {
        return getField(Calendar.HOUR_OF_DAY);
    }

    /**
     * Gets the minutes of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the minutes.
     */
    public int getMinutes() {
        return getField(Calendar.MINUTE);
    }

    /**
     * Gets the month (0 for January) of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the month.
     */
    public int getMonth() {
        return getField(Calendar.MONTH);
    }

    /**
     * Gets the seconds of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the seconds.
     */
    public int getSeconds() {
        return getField(Calendar.SECOND);
    }
  
    /**
     * Gets the year minus 1900 of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the year minus 1900.
     */
    public int getYear() {
        return getField(Calendar.YEAR) - 1900;
    }

    /**
     * Gets the week of the year of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the week of the year.
     */
    public int getWeek() {
        return getField(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Gets the quarter (1 to 4) of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the quarter.
     */
    public int getQuarter() {
        // The month runs from 0 to 11. For example, August (7) / 3 + 1 gives 3.
        return (getField(Calendar.MONTH)/3) + 1;
    }

    /**
     * Gets the 12-hour clock hour of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the hour.
     */
    public int getHour() {
        return getField(Calendar.HOUR);
    }

    /**
     * Gets the AM_PM field of the date in the period, or of the start 
     * of the period for a relative <code>DatePeriod</code>.
     * @return the AM_PM field.
     */
    public int getAMPM() {
        return getField(Calendar.AM_PM);
    }

    /**
     * A fixed period reads the date it holds, not the start of the period. For example, a MONTH
     * period holding Mar 15 returns 15 from getDate() while getTime() is Mar 1.
     */
    private final int getField(int fieldName) {
        final Calendar c = getCalendar();
        if (this.dateInPeriod == null) {
            c.setTime(this.getStartOfPeriod());
            return c.get(fieldName);
        }else{
            // get the date
            c.setTime(this.dateInPeriod);
            return c.get(fieldName);
        }
    }
    
    /**
     * Sets the <code>Calendar</code> <code>Calendar.DATE</code> field.
     * @param nDays
     */
    public void setDate(int nDays) {
        setField(Calendar.DATE, nDays);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.HOUR_OF_DAY</code> field.
     * @param nHours
     */
    public void setHours(int nHours) {
        setField(Calendar.HOUR_OF_DAY, nHours);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.MINUTE</code> field.
     * @param minutes
     */
    public void setMinutes(int minutes) {
        setField(Calendar.MINUTE, minutes);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.MONTH</code> field.
     * @param nMonths
     */
    public void setMonth(int nMonths) {
        setField(Calendar.MONTH, nMonths);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.SECOND</code> field.
     * @param seconds
     */
    public void setSeconds(int seconds) {
        setField(Calendar.SECOND, seconds);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.YEAR</code> field so that
     * 2012 is set when the parameter is 112.
     * @param nYears
     */
    public void setYear(int nYears) {
        setField(Calendar.YEAR, nYears + 1900);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.WEEK_OF_YEAR</code> field.
     * @param nWeeks
     */
    public void setWeek(int nWeeks) {
        setField(Calendar.WEEK_OF_YEAR, nWeeks);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.MONTH</code> field to the first month of the quarter.
     * @param quarter number from 1 to 4.
     */
    public void setQuarter(int quarter) {
        // For example, quarter 3 sets month 6, which is July.
        setField(Calendar.MONTH, ((quarter-1) * 3));
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.HOUR</code> field.
     * @param hour 
     */
    public void setHour(int hour) {
        setField(Calendar.HOUR, hour);
    }

    /**
     * Sets the <code>Calendar</code> <code>Calendar.AM_PM</code> field.
     * @param ampm
     */
    public void setAMPM(int ampm) {
        setField(Calendar.AM_PM, ampm);
    }
    
    /**
     * Only dateInPeriod and the dirty flag change here. On a relative period the field is set on the calendar from
     * getCalendar(), and the result becomes dateInPeriod, so the period is no longer relative.
     */
    private final void setField(int calendarFieldName, int calendarFieldValue) {
        Calendar c = getCalendar();
        if (this.dateInPeriod != null) {
            c.setTime(this.dateInPeriod);
            c.set(calendarFieldName, calendarFieldValue);
            this.dateInPeriod = c.getTime();
        }else{
            c.set(calendarFieldName, calendarFieldValue);
            this.dateInPeriod = c.getTime();
        }
        this.dirty = true;
    }
           
    /**
     * Appends the value and its period character to the buffer, unless the value is 0
     * and the character is not the one of the period type.
     * @param bldr a StringBuffer to write to.
     * @param specialChar <code>char</code> of the value.
     * @param x the value.
     * @param format <code>char</code> of the period type.
     */
    private void appendBuffer(StringBuffer bldr, char specialChar, int x, char format) {
        // The period's own unit is always written, even when it is zero. For example, a DATE
        // period with no offsets writes "0D", while a zero month offset writes nothing.
        if (x != 0 || specialChar == format) 
            bldr.append(x + "" + specialChar);
    }

    /**
     * Locates the <code>DateTypes</code>'s char that identifies the type that is being used
     * into a character using specialChars
     * @param dateType Value of type of the <code>DateTypes</code> that we need to find the char for.
     * @return Char that identifies the DP's period for the <code>DateTypes</code>
     */
    private static char getCharFor(DateTypes dateType) {
        if(dateType == DateTypes.YEAR){
            return specialChars[6];
        }else if(dateType == DateTypes.QUARTER){
            return specialChars[5];
        }else if(dateType == DateTypes.MONTH){
            return specialChars[4];
        }else if(dateType == DateTypes.WEEK){
            return specialChars[3];
        }else if(dateType == DateTypes.DATE){
            return specialChars[2];
        }else if(dateType == DateTypes.HOUR){
            return specialChars[1];
        }else if(dateType == DateTypes.MINUTE){
            return specialChars[0];
        }else if(dateType == DateTypes.TIMESTAMP){
            return 'T';
        }else if(dateType == DateTypes.TIME){
            return 't';
        }else if(dateType == DateTypes.WEEKDAY){
            return 'w';
        }
        // A type that has no character, including null, gives a blank.
        return ' ';
    }

    /**
     * Finds the <code>DateTypes</code> identified by a period character.
     * @param specialChar The charater of the <code>DateTypes</code>.
     * @return The <code>DateTypes</code> for the special character, or <code>null</code>.
     */
    private static DateTypes getDateTypesFor(char specialChar) {
        if (specialChar == specialChars[6])
            return DateTypes.YEAR;
        else if (specialChar == specialChars[5])
            return DateTypes.QUARTER;
        else if (specialChar == specialChars[4])
            return DateTypes.MONTH;
        else if (specialChar == specialChars[3])
            return DateTypes.WEEK;
        else if (specialChar == specialChars[2])
            return DateTypes.DATE;
        else if (specialChar == specialChars[1])
            return DateTypes.HOUR;
        else if (specialChar == specialChars[0])
            return DateTypes.MINUTE; 
        else if (specialChar == 'T')
            return DateTypes.TIMESTAMP; 
        else if (specialChar == 't')
            return DateTypes.TIME; 
        else if (specialChar == 'w')
            return DateTypes.WEEKDAY;
        // Returns null for any character that is not a period character. parseDatePeriod relies on
        // this to reject text that is not in the relative form.
        return null;
    }
  
    /**
     * Gets the <code>List</code> of format patterns for a
     * specific <code>DateTypes</code>, cached per type and locale.
     * @param dateType The <code>DateTypes</code> to get the formats for.
     * @param locale The <code>Locale</code> to use to for formatting.
     * @return <code>List</code> of <code>Strings</code> that represent the formats for the specified dateType
     */
    private static List getFormats(DateTypes dateType, Locale locale) {
        List result = null;
        Collection formats = null;
        if(locale == null){
            locale = Locale.getDefault();
        }
        // The key combines the type name with the locale's hash code, so each type and locale pair
        // builds its list once.
        String key = new StringBuffer().append(dateType.toString()).append(locale.hashCode()).toString();
        
        // The map is synchronized, but get followed by put is not a single atomic step. Holding
        // the map's own lock keeps two threads from both building and storing a list for the same
        // key.
        synchronized(formatCache){
            List list = (List) formatCache.get(key);
            if(list != null){
                result = list;
            }else{
                list = new ArrayList();
                // The patterns of YEAR, QUARTER, MONTH, WEEK, DATE, TIME and TIMESTAMP come from
                // the national language format lists. Only the pattern strings are cached.
                if (dateType == DateTypes.DATE){
                    formats = NLFormats.getNLDateFormats(locale);
                } else if (dateType == DateTypes.TIME){
                    formats = NLFormats.getNLTimeFormats(locale);
                }else if (dateType == DateTypes.TIMESTAMP){
                    formats = NLFormats.getNLDateTimeFormats(locale);
                }else if (dateType == DateTypes.QUARTER){
                    formats = NLFormats.getNLQuarterFormats(locale);
                } else if(dateType == DateTypes.MONTH){
                    formats = NLFormats.getNLMonthFormats(locale);
                }else if(dateType == DateTypes.WEEK){
                    formats = NLFormats.getNLWeekFormats(locale);
                }else if(dateType == DateTypes.YEAR){
                    formats = NLFormats.getNLYearFormats(locale);
                }
                
                for(Iterator iter = formats.iterator(); iter.hasNext();){
                    com.ralnoro.text.NLFormats.FormatPattern fP = (com.ralnoro.text.NLFormats.FormatPattern) iter.next();
                    list.add(fP.pattern);
                }
                formatCache.put(key, list);
                result = list;
            }
        }
        return result;
    }
    
    
    /**
     * Returns the start of the period.
     * @return the first instant of the period.
     */
     public Date getStartOfPeriod() {
        // A relative period depends on the current time, so it is recomputed on every call even
        // when dirty is false.
        if (dirty || isRelativeDate())
            setStartAndEndValues();
        return this.beginPeriod;
     }
   
    /**
     * Returns the end of the period.
     * @return the last instant of the period.
     */
     public Date getEndOfPeriod() {
        if (dirty || isRelativeDate())
            setStartAndEndValues();
        return this.endPeriod;
     }

    /**
     * Updates the beginPeriod and endPeriod values and sets <code>dirty = false</code>.
     * Applies the offsets to the date in the period (or to the current time), then the
     * <code>alignment</code>, and then computes the bounds of the period containing the result.
     */
    private void setStartAndEndValues() {
        // Builds the start and end of the period in the following order. It takes the date in the
        // period, or the current time converted to this period's time zone when the period is
        // relative. It then applies the offsets from minutes up to years, then the alignment, and
        // finally the bounds of the period of periodType that contains the result. Moving any of
        // these steps changes the result.
        final Calendar c = getCalendar();
        // year and day of year of the calendar before it is set, used to keep TIME periods on that day
        int currentYear = c.get(Calendar.YEAR);
        int doyTarget = c.get(Calendar.DAY_OF_YEAR);
        if (this.dateInPeriod != null)
            c.setTime(dateInPeriod);
        else
            c.setTime(DataTypeUtil.convertDateToTimeZone(new Date(), null, this.timezone, locale));
        
        // update the date and time components
        updateCalendarField(c, Calendar.MINUTE, getNMinutes());
        // The time fields are changed first, then the calendar units from week to year. The order
        // matters near month ends. Jan 30 with nDays 1 and nMonths 1 becomes Jan 31 and then Feb
        // 28. Applying the months first would give Feb 28 and then Mar 1.
        updateCalendarField(c, Calendar.HOUR_OF_DAY, getNHours());
        updateCalendarField(c, Calendar.DAY_OF_MONTH, getNDays());

        // update the yearly attributes
        updateCalendarField(c, Calendar.WEEK_OF_YEAR, getNWeeks());
        updateCalendarField(c, Calendar.MONTH, getNMonths());
        // Quarters are applied as three months each, after the months, so the end-of-month clamp
        // runs once per step. Jan 31 with nMonths 1 and nQuarters 1 becomes Feb 28 (in a year that
        // is not a leap year) and then May 28, not Apr 30.
        updateCalendarField(c, Calendar.MONTH, getNQuarters()*3);
        // Years are applied last, so a Feb 29 reached by the earlier steps is clamped to Feb 28
        // when the target year is not a leap year.
        updateCalendarField(c, Calendar.YEAR, getNYears());

        // The alignment is applied before the bounds are computed, so the period is the one that
        // contains the aligned instant. Example: a DATE period with nMonths -1 and END_OF MONTH,
        // evaluated on Mar 15, goes to Feb 15 and then to Feb 28 23:59:59.999, so the period is
        // the whole day of Feb 28.
        if (this.getAlignment() != NO_ALIGNMENT) {
            if (this.getAlignmentType() == DateTypes.YEAR) {
                int year = c.get(Calendar.YEAR);
                if (this.getAlignment() == BEGINNING_OF) {
                    // Month 0 is January. This set(...) call leaves milliseconds as they were,
                    // which is why the next line sets them.
                    c.set(year, 0, 1, 0, 0, 0);
                    c.set(Calendar.MILLISECOND, 0);
                } else  if (this.getAlignment() == END_OF) {
                    c.set(year, 11, 31, 23, 59, 59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.QUARTER) {
                // The quarter index is 0 to 3. For example, May (month 4) / 3 = 1, which covers
                // months 3 to 5.
                int quarter = c.get(Calendar.MONTH)/3;
                if (this.getAlignment() == BEGINNING_OF) {
                    c.set(Calendar.MONTH, quarter*3);
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE,0);
                    c.set(Calendar.SECOND,0);
                    c.set(Calendar.MILLISECOND, 0);
                } else  if (this.getAlignment() == END_OF) {
                    c.set(Calendar.MONTH, (quarter*3) + 2);
                    c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                    c.set(Calendar.HOUR_OF_DAY,23);
                    c.set(Calendar.MINUTE,59);
                    c.set(Calendar.SECOND,59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.MONTH) {
                int year = c.get(Calendar.YEAR);
                int currentMonth = c.get(Calendar.MONTH);
                // This is read before any field changes, so it is the length of the month being
                // aligned, for example 29 for February 2012.
                int lastDayOfMonth= c.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (this.getAlignment() == BEGINNING_OF) {
                    c.set(year, currentMonth, 1, 0, 0, 0);
                    c.set(Calendar.MILLISECOND, 0);
                } else {
                    c.set(year, currentMonth, lastDayOfMonth, 23, 59, 59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.WEEK) {
                if (this.getAlignment() == BEGINNING_OF) {
                    // Setting the day of the week keeps the calendar inside the same week, so this
                    // gives the first day of the week that contains the date.
                    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE, 0);
                    c.set(Calendar.SECOND, 0);
                    c.set(Calendar.MILLISECOND, 0);
                } else  if (this.getAlignment() == END_OF) {
                    // firstDayOfWeek + 6 can exceed SATURDAY (7). The lenient calendar takes it as
                    // the last day of the week that starts on firstDayOfWeek. For example, 2
                    // (Monday) + 6 = 8 gives the Sunday that ends that week.
                    c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
                    c.set(Calendar.HOUR_OF_DAY, 23);
                    c.set(Calendar.MINUTE, 59);
                    c.set(Calendar.SECOND, 59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.DATE ||
                      this.getAlignmentType() == DateTypes.WEEKDAY) {

                // A WEEKDAY period never starts on a weekend. Day 7 (SATURDAY) moves back to
                // Friday and day 1 (SUNDAY) moves forward to Monday before the day boundary is
                // applied.
                if (this.periodType == DateTypes.WEEKDAY){
                    // move Saturday back to Friday and Sunday forward to Monday
                    int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                    int delta2 = 0;
                    // The value 7 is SATURDAY, which moves back to Friday.
                    if (dayOfWeek == 7){
                        delta2 = -1;
                    }
                    // The value 1 is SUNDAY, which moves forward to Monday.
                    if(dayOfWeek == 1){
                        delta2 = 1;
                    }
                    if (delta2 != 0){
                        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + delta2);
                    }
                }

                if (this.getAlignment() == BEGINNING_OF) {
                    c.set(Calendar.HOUR_OF_DAY, 0);
                    c.set(Calendar.MINUTE,0);
                    c.set(Calendar.SECOND,0);
                    c.set(Calendar.MILLISECOND, 0);
                } else if (this.getAlignment() == END_OF) {
                    c.set(Calendar.HOUR_OF_DAY,23);
                    c.set(Calendar.MINUTE,59);
                    c.set(Calendar.SECOND,59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.HOUR) {
                if (this.getAlignment() == BEGINNING_OF) {
                    c.set(Calendar.MINUTE,0);
                    c.set(Calendar.SECOND,0);
                    c.set(Calendar.MILLISECOND, 0);
                } else if (this.getAlignment() == END_OF) {
                    c.set(Calendar.MINUTE,59);
                    c.set(Calendar.SECOND,59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.MINUTE) {
                if (this.getAlignment() == BEGINNING_OF){
                    c.set(Calendar.SECOND,0);
                    c.set(Calendar.MILLISECOND, 0);
                }else if (this.getAlignment() == END_OF){
                    c.set(Calendar.SECOND,59);
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.TIMESTAMP) {
                if (this.getAlignment() == BEGINNING_OF){
                    c.set(Calendar.MILLISECOND, 0);
                }else if (this.getAlignment() == END_OF){
                    c.set(Calendar.MILLISECOND, 999);
                }
            }else if (this.getAlignmentType() == DateTypes.TIME) {
                // A TIME alignment keeps the year and day of year that were read from the calendar
                // before it was set. Only the time of day comes from the date and the offsets, so
                // an offset that crosses midnight does not change the day.
                c.set(Calendar.DAY_OF_YEAR, doyTarget);
                c.set(Calendar.YEAR, currentYear);
                if (this.getAlignment() == BEGINNING_OF){
                    c.set(Calendar.MILLISECOND, 0);
                }else if (this.getAlignment() == END_OF){
                    c.set(Calendar.MILLISECOND, 999);
                }

            }
        }
        if (this.periodType == DateTypes.YEAR) {
            // currentYear is reused here. The value captured at the top of the method is needed
            // only by the TIME branches.
            currentYear = c.get(Calendar.YEAR);
            c.set(currentYear, 0, 1, 0, 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            c.set(currentYear, 11, 31, 23, 59, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        } else if (this.periodType == DateTypes.QUARTER) {
            int quarter = c.get(Calendar.MONTH)/3;
            c.set(Calendar.MONTH, quarter*3);
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE,0);
            c.set(Calendar.SECOND,0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            //endTime for this quarter
            c.set(Calendar.MONTH, (quarter*3) + 2);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(Calendar.HOUR_OF_DAY,23);
            c.set(Calendar.MINUTE,59);
            c.set(Calendar.SECOND,59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
       } else if (this.periodType == DateTypes.MONTH) {
            currentYear = c.get(Calendar.YEAR);
            int currentMonth = c.get(Calendar.MONTH);
            int lastDayOfMonth= c.getActualMaximum(Calendar.DAY_OF_MONTH);
            //startTime for this month
            c.set(currentYear, currentMonth, 1, 0, 0, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            //endTime for this month
            c.set(currentYear, currentMonth, lastDayOfMonth, 23, 59, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
       } else if (this.periodType == DateTypes.WEEK) {
            // The week runs from the calendar's first day of the week to six days later, so its
            // bounds follow the locale and time zone rules of getCalendar().
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek() + 6);
            c.set(Calendar.HOUR_OF_DAY, 23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        } else if (this.periodType == DateTypes.DATE ||
                   this.periodType == DateTypes.WEEKDAY){


            if (this.periodType == DateTypes.WEEKDAY){
                // move Saturday back to Friday and Sunday forward to Monday
                int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
                int delta2 = 0;
                if (dayOfWeek == 7)
                    delta2 = -1;
                if(dayOfWeek == 1)
                        delta2 = 1;
                if (delta2 != 0)
                    c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + delta2);
            }
            //time is 0:00:00
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();

            //time is 23:59:59
            c.set(Calendar.HOUR_OF_DAY,23);
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        }else if(this.periodType == DateTypes.HOUR){
            //start of the hour
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();

            //end of the hour
            c.set(Calendar.MINUTE, 59);
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        }else if (this.periodType == DateTypes.MINUTE){
            //start of the minute
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            //end of the minute
            c.set(Calendar.SECOND, 59);
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        }else if (this.periodType == DateTypes.TIMESTAMP){
            //start of the second
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            //end of the second
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        }else if (this.periodType == DateTypes.TIME){
            //the second on the day of the calendar before it was set
            c.set(Calendar.DAY_OF_YEAR, doyTarget);
            c.set(Calendar.YEAR, currentYear);
            c.set(Calendar.MILLISECOND, 0);
            beginPeriod = c.getTime();
            c.set(Calendar.MILLISECOND, 999);
            endPeriod = c.getTime();
        }
        // A fixed period keeps these bounds until a setter sets dirty again. A relative period
        // recomputes them on every call to getStartOfPeriod or getEndOfPeriod.
        dirty = false;
    }

    /**
     * <code>DatePeriod</code> object as a <code>String</code> value.
     * @return <code>String</code> value of this <code>DatePeriod</code> object.
     * @see java.util.Date#toString()
     */
    public String toString() {
        return toString((DateFormat) null, locale);
    }
 
    /**
     * Returns this <code>DatePeriod</code> as a <code>String</code>.
     * A period with a date in it is formatted from the start of the period, with
     * <code>dateFormat</code> or, if that is <code>null</code>, with the national language
     * pattern for the period type.  A relative period is returned in its string form
     * of period type, offsets and alignment.
     * 
     * @param dateFormat the format to use, or <code>null</code>.
     * @param locale the Locale for the default format.
     * @return a string representation of this <code>DatePeriod</code>.
     * 
     * @see java.text.SimpleDateFormat
     */
    public String toString(DateFormat dateFormat, Locale locale) {
        if (this.dateInPeriod != null) {
            // A fixed period is formatted from its start. The QUARTER pattern is chosen from the
            // date in the period instead.
            final Date date = this.getStartOfPeriod();
            if (dateFormat == null) {
                String format = "";
                Calendar calendar = getCalendar();
                if(this.periodType == DateTypes.YEAR){
                    format = NLFormats.getPattern("NLDATEYR", locale);
                }else if(this.periodType == DateTypes.QUARTER){
                    // The quarter pattern depends on the date and time zone as well as the locale,
                    // so it is built for each call.
                    format = QuarterType.getQuarterFormatString(dateInPeriod, this.getTimeZone(), locale);
                }else if(this.periodType == DateTypes.MONTH){
                    format = NLFormats.getPattern("NLDATEYM", locale);
                }else if(this.periodType == DateTypes.WEEK){
                    // The week pattern is built from the start of the week and the period's
                    // calendar.
                    format = WeekType.getWeekFormatString(date, locale, calendar);
                }else if(this.periodType == DateTypes.DATE) {
                    format = NLFormats.getPattern("NLDATE", locale);
                } else if(this.periodType == DateTypes.HOUR){
                    format = NLFormats.getPattern("NLTIMNAP", locale);
                } else if(this.periodType == DateTypes.MINUTE){
                    format = NLFormats.getPattern("NLTIMNAP", locale);
                } else if(this.periodType == DateTypes.TIMESTAMP){
                    format = NLFormats.getPattern("NLDATMAP", locale);
                } else if(this.periodType == DateTypes.TIME){
                    format = NLFormats.getPattern("NLTIMAP", locale);
                }
    
                // The pattern uses the locale passed to this method, while the calendar is built
                // from the locale of this period.
                dateFormat = new SimpleDateFormat(format, locale);
                dateFormat.setLenient(false);
                if (this.timezone != null)
                    dateFormat.setTimeZone(timezone);
                // The calendar set here replaces the one the time zone was set on, as in parsing.
                dateFormat.setCalendar(calendar);
            }
            return dateFormat.format(date);

        }

        // A relative period is written as type, offsets and alignment, which is the same form that
        // parseDatePeriod reads. For example, a DATE period with nDays -1 and nMonths 2 becomes
        // "D-1D2M".
        char specialChar = getCharFor(periodType);
        StringBuffer bldr = new StringBuffer(specialChar + "");
        appendBuffer(bldr, specialChars[0], getNMinutes(), specialChar);
        appendBuffer(bldr, specialChars[1], getNHours(), specialChar);
        appendBuffer(bldr, specialChars[2], getNDays(), specialChar);
        appendBuffer(bldr, specialChars[3], getNWeeks(), specialChar);
        appendBuffer(bldr, specialChars[4], getNMonths(), specialChar);
        appendBuffer(bldr, specialChars[5], getNQuarters(), specialChar);
        appendBuffer(bldr, specialChars[6], getNYears(), specialChar);

        // TIMESTAMP, TIME and WEEKDAY have no offset character of their own. With every offset at
        // zero, only the type would be written, so "T" becomes "T0m", which still parses back to
        // the same period.
        if(bldr.length() == 1){
            bldr.append("0m"); // no offset written: write an explicit zero offset
        }
        
        if (this.getAlignment() != NO_ALIGNMENT) {
            if (this.getAlignment() == BEGINNING_OF) {
                bldr.append('B');
            } else if (this.getAlignment() == END_OF) {
                    bldr.append('E');
            }
            bldr.append(getCharFor(this.getAlignmentType()));
        }
        return bldr.toString();
     }

    /**
     * Gets the year of the week that contains the calendar's date: a date in January in
     * week 52 or later belongs to the previous year, and a date after January in week 1
     * belongs to the next year.
     * @param calendar calendar set to the date.
     * @return year the ISO year for the given calendar  
     */
    public static int getISOYear(Calendar calendar) {
        // The week number comes from the calendar's own first-day-of-week and minimal-days
        // settings. Example: Jan 1 in week 53 counts for the previous year, and Dec 30 in week 1
        // counts for the next year.
        int week = calendar.get(Calendar.WEEK_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
            if (week >= 52) {
                year--;
            }
        } else if (week == 1) {
            year++;
        }
        return year;
    }
    
    /**
     * Returns a text to display for this <code>DatePeriod</code>.  A period with a date in it
     * is formatted as by <code>toString(DateFormat, Locale)</code>; a relative period is
     * described in words, such as "today" or "next month", from the resource bundle.
     * @param dateFormat the format to use for a period with a date in it, or <code>null</code>.
     * @param locale the Locale of the text.
     * @return the display text.
     */
     public String toDisplayString(DateFormat dateFormat, Locale locale) {
        // A fixed period is shown as its formatted date. Only relative periods are described in
        // words.
        if (this.dateInPeriod != null)
            return toString(dateFormat, locale);
        String result = "";
        List list = new ArrayList();

        final int minutes = getNMinutes();
        final int hours = getNHours();
        int months = getNMonths();
        int years = getNYears();
        
        // The alignment phrase, when there is one, is placed first. The offset phrases follow from
        // minutes up to years.
        if (this.getAlignment() != NO_ALIGNMENT) {
            if (this.getAlignment() == BEGINNING_OF){
                if (this.getAlignmentType() == DateTypes.YEAR)
                    list.add(RB.getStringResource(RB_KEY, "startOfYear.txt", locale));
                else if (this.getAlignmentType() == DateTypes.QUARTER)
                    list.add(RB.getStringResource(RB_KEY, "startOfQuarter.txt", locale));
                else if (this.getAlignmentType() == DateTypes.MONTH)
                    list.add(RB.getStringResource(RB_KEY, "startOfMonth.txt", locale));
                else if (this.getAlignmentType() == DateTypes.WEEK)
                    list.add(RB.getStringResource(RB_KEY, "startOfWeek.txt", locale));
                else if (this.getAlignmentType() == DateTypes.DATE)
                    list.add(RB.getStringResource(RB_KEY, "startOfDay.txt", locale));
                else if (this.getAlignmentType() == DateTypes.WEEKDAY)
                    list.add(RB.getStringResource(RB_KEY, "startOfWeekDay.txt", locale));
                else if (this.getAlignmentType() == DateTypes.HOUR)
                    list.add(RB.getStringResource(RB_KEY, "startOfHour.txt", locale));
                else if (this.getAlignmentType() == DateTypes.MINUTE)
                    list.add(RB.getStringResource(RB_KEY, "startOfMinute.txt", locale));

            }else if (this.getAlignment() == END_OF){
                if (this.getAlignmentType() == DateTypes.YEAR)
                    list.add(RB.getStringResource(RB_KEY, "endOfYear.txt", locale));
                else if (this.getAlignmentType() == DateTypes.QUARTER)
                    list.add(RB.getStringResource(RB_KEY, "endOfQuarter.txt", locale));
                else if (this.getAlignmentType() == DateTypes.MONTH)
                    list.add(RB.getStringResource(RB_KEY, "endOfMonth.txt", locale));
                else if (this.getAlignmentType() == DateTypes.WEEK)
                    list.add(RB.getStringResource(RB_KEY, "endOfWeek.txt", locale));
                else if (this.getAlignmentType() == DateTypes.DATE)
                    list.add(RB.getStringResource(RB_KEY, "endOfDay.txt", locale));
                else if (this.getAlignmentType() == DateTypes.WEEKDAY)
                    list.add(RB.getStringResource(RB_KEY, "endOfWeekDay.txt", locale));
                else if (this.getAlignmentType() == DateTypes.HOUR)
                    list.add(RB.getStringResource(RB_KEY, "endOfHour.txt", locale));
                else if (this.getAlignmentType() == DateTypes.MINUTE)
                    list.add(RB.getStringResource(RB_KEY, "endOfMinute.txt", locale));
            }
        }
        
        updateAgoOrFromNowList(DateTypes.MINUTE, getNMinutes(), "Minute", list, locale);
        updateAgoOrFromNowList(DateTypes.HOUR, getNHours(), "Hour", list, locale);
        updateAgoOrFromNowList(DateTypes.DATE, getNDays(), "Day", list, locale);
        updateAgoOrFromNowList(DateTypes.WEEK, getNWeeks(), "Week", list, locale);
        updateAgoOrFromNowList(DateTypes.MONTH, getNMonths(), "Month", list, locale);
        updateAgoOrFromNowList(DateTypes.QUARTER, getNQuarters(), "Quarter", list, locale);
        updateAgoOrFromNowList(DateTypes.YEAR, getNYears(), "Year", list, locale);
        
        // At most one alignment phrase and one offset phrase can be replaced by a single combined
        // text. Example: a DATE period with nYears 1 and no alignment collects "today" and "one
        // year from now", and returns the text for the current day next year instead.
        if (list.size() <= 2) {
            // special combinations of days
            if(years == 1) {
                if(this.getAlignment() == NO_ALIGNMENT) {
                    if (this.periodType == DateTypes.DATE)
                        return RB.getStringResource(RB_KEY, "currentDayNextYear.txt", locale);
                    else if (this.periodType == DateTypes.WEEK)
                        return RB.getStringResource(RB_KEY, "currentWeekNextYear.txt", locale);
                    else if (this.periodType == DateTypes.MONTH)
                        return RB.getStringResource(RB_KEY, "currentMonthNextYear.txt", locale);
                    else if (this.periodType == DateTypes.QUARTER)
                        return RB.getStringResource(RB_KEY, "currentQuarterNextYear.txt", locale);
                    else if (this.periodType == DateTypes.TIMESTAMP)
                        return RB.getStringResource(RB_KEY, "currentDateTimeNextYear.txt", locale);
                }else if (this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.YEAR)
                            return RB.getStringResource(RB_KEY, "dayStartOfNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.QUARTER)
                            return RB.getStringResource(RB_KEY, "dayStartOfQuarterNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayStartOfMonthNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayStartOfWeekNextYear.txt", locale);
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.YEAR)
                            return RB.getStringResource(RB_KEY, "dayEndOfNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.QUARTER)
                            return RB.getStringResource(RB_KEY, "dayEndOfQuarterNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayEndOfMonthNextYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayEndOfWeekNextYear.txt", locale);
                    }
                }
            }
            else if (years == -1) {
                if(this.getAlignment() == NO_ALIGNMENT){
                    if (this.periodType == DateTypes.DATE)
                        return RB.getStringResource(RB_KEY, "currentDayPreviousYear.txt", locale);
                    else if (this.periodType == DateTypes.WEEK)
                        return RB.getStringResource(RB_KEY, "currentWeekPreviousYear.txt", locale);
                    else if (this.periodType == DateTypes.MONTH)
                        return RB.getStringResource(RB_KEY, "currentMonthPreviousYear.txt", locale);
                    else if (this.periodType == DateTypes.QUARTER)
                        return RB.getStringResource(RB_KEY, "currentQuarterPreviousYear.txt", locale);
                    else if (this.periodType== DateTypes.TIMESTAMP)
                        return RB.getStringResource(RB_KEY, "currentDateTimePreviousYear.txt", locale);
                }else if (this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.YEAR)
                            return RB.getStringResource(RB_KEY, "dayStartOfPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.QUARTER)
                            return RB.getStringResource(RB_KEY, "dayStartOfQuarterPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayStartOfMonthPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayStartOfWeekPreviousYear.txt", locale);
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.YEAR)
                            return RB.getStringResource(RB_KEY, "dayEndOfPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.QUARTER)
                            return RB.getStringResource(RB_KEY, "dayEndOfQuarterPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayEndOfMonthPreviousYear.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayEndOfWeekPreviousYear.txt", locale);
                    }
                }
            }

            if(months == 1) {
                if(this.getAlignment() == NO_ALIGNMENT) {
                    if (this.periodType == DateTypes.DATE)
                        return RB.getStringResource(RB_KEY, "currentDayNextMonth.txt", locale);
                }else if (this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayStartOfMonthNextMonth.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayStartOfWeekNextMonth.txt", locale);  
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayEndOfMonthNextMonth.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayEndOfWeekNextMonth.txt", locale); 
                    }
                }
            }
            else if (months == -1) {
                if(this.getAlignment() == NO_ALIGNMENT){
                    if (this.periodType == DateTypes.DATE)
                        return RB.getStringResource(RB_KEY, "currentDayPreviousMonth.txt", locale);
                }else if (this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayStartOfMonthPreviousMonth.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayStartOfWeekPreviousMonth.txt", locale); 
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.DATE){
                        if (this.getAlignmentType() == DateTypes.MONTH)
                            return RB.getStringResource(RB_KEY, "dayEndOfMonthPreviousMonth.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.WEEK)
                            return RB.getStringResource(RB_KEY, "dayEndOfWeekPreviousMonth.txt", locale); 
                    }
                }
            }
            
            if(hours == 1) {
                if(this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP){
                        if (this.getAlignmentType() == DateTypes.HOUR)
                            return RB.getStringResource(RB_KEY, "timeStartOfHourNextHour.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeStartOfMinuteNextHour.txt", locale);
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP){
                        if (this.getAlignmentType() == DateTypes.HOUR)
                            return RB.getStringResource(RB_KEY, "timeEndOfHourNextHour.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeEndOfMinuteNextHour.txt", locale); 
                    }
                }
            }
            else if (hours == -1) {
                if(this.getAlignment() == BEGINNING_OF){
                    if (this.periodType == DateTypes.TIME || this.periodType== DateTypes.TIMESTAMP){
                        if (this.getAlignmentType() == DateTypes.HOUR)
                            return RB.getStringResource(RB_KEY, "timeStartOfHourPreviousHour.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeStartOfMinutePreviousHour.txt", locale); 
                    }
                }else if (this.getAlignment() == END_OF){
                    if (this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP){
                        if (this.getAlignmentType() == DateTypes.HOUR)
                            return RB.getStringResource(RB_KEY, "timeEndOfHourPreviousHour.txt", locale);
                        else if (this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeEndOfMinutePreviousHour.txt", locale); 
                    }
                }
            }
            if(minutes == 1) {
                if(this.getAlignment() == BEGINNING_OF){
                    if ((this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP)  && 
                        this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeStartOfMinuteNextMinute.txt", locale);
                }else if (this.getAlignment() == END_OF){
                    if ((this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP)  && 
                        this.getAlignmentType() == DateTypes.MINUTE)
                            return RB.getStringResource(RB_KEY, "timeEndOfMinuteNextMinute.txt", locale);
                }
            }
            else if (minutes == -1) {
                if(this.getAlignment() == BEGINNING_OF){
                    if ((this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP) && 
                        this.getAlignmentType() == DateTypes.MINUTE)
                        return RB.getStringResource(RB_KEY, "timeStartOfMinutePreviousMinute.txt", locale);
                }else if (this.getAlignment() == END_OF){
                    if ((this.periodType == DateTypes.TIME || this.periodType == DateTypes.TIMESTAMP) && 
                        this.getAlignmentType() == DateTypes.MINUTE)
                        return RB.getStringResource(RB_KEY, "timeEndOfMinutePreviousMinute.txt", locale);
                }
            }
        }

        // The phrases are joined pairwise. Each step formats the text built so far together with
        // the next phrase, using the comma-separated pattern.
        if (list.isEmpty() == false) {
            int listSize = list.size();
            String date;
            for (int i = 0; i < listSize; i++) {
                date = (String) list.get(i);
                if (i <= listSize-1 && i != 0) {
                    result = Message.format(RB.getStringResource(RB_KEY, "commaSeperated.fmt.txt", locale), result, date);
                }else {
                    result = date;
                }
            }
        }else{
            // The list stays empty when there are no offsets and no alignment phrase, and no
            // phrase is added for the period type itself. This happens for TIMESTAMP and TIME, so
            // they get their own "current" texts here.
            if(this.periodType == DateTypes.DATE)
                result = RB.getStringResource(RB_KEY, "today.txt", locale);
            else if (this.periodType == DateTypes.MONTH)
                result = RB.getStringResource(RB_KEY, "currentMonth.txt", locale);
            else if (this.periodType == DateTypes.QUARTER)  
                result = RB.getStringResource(RB_KEY, "currentQuarter.txt", locale);
            else if (this.periodType == DateTypes.YEAR)
                result = RB.getStringResource(RB_KEY, "currentYear.txt", locale);
            else if (this.periodType == DateTypes.HOUR)
                result = RB.getStringResource(RB_KEY, "currentHour.txt", locale);
            else if (this.periodType == DateTypes.MINUTE)
                result = RB.getStringResource(RB_KEY, "currentMinute.txt", locale);
            else if (this.periodType == DateTypes.WEEK)
                result = RB.getStringResource(RB_KEY, "currentWeek.txt", locale);
            else if (this.periodType == DateTypes.TIMESTAMP)
                result = RB.getStringResource(RB_KEY, "currentDateTime.txt", locale);
            else if (this.periodType == DateTypes.TIME)
                result = RB.getStringResource(RB_KEY, "currentTime.txt", locale);
        }
        return result;
     }

    /**
     * The resource key is built from str. For example, "Day" with delta 1 gives "tomorrow.txt"
     * when the period type is DATE and "oneDayFromNow.txt" otherwise. With delta 3 it gives
     * "daysFromNow.fmt.txt" with the argument "3", and with delta -3 it gives "daysAgo.fmt.txt".
     */
    private void updateAgoOrFromNowList(DateTypes period, int delta, String str, List list, Locale locale){
        if (delta == 1) {
            if (period == getPeriodType()){
                if (period == DateTypes.DATE){
                    list.add(RB.getStringResource(RB_KEY, "tomorrow.txt", locale));
                }else{
                    list.add(RB.getStringResource(RB_KEY, "next" + str + ".txt", locale));
                }
            }else{
                list.add(RB.getStringResource(RB_KEY, "one" + str + "FromNow.txt", locale));
            }
        }else if(delta == -1){
            if (period == getPeriodType()){
                if (period == DateTypes.DATE){
                    list.add(RB.getStringResource(RB_KEY, "yesterday.txt", locale));
                }else{
                    list.add(RB.getStringResource(RB_KEY, "previous" + str + ".txt", locale));
                }
            }else{
                list.add(RB.getStringResource(RB_KEY, "one" + str + "Ago.txt", locale));
            }
        }else if(delta > 1){
            // Only the size of delta appears in the text. The sign chooses between the "from now"
            // and the "ago" key.
            String val = new Integer(Math.abs(delta)).toString();
            list.add(Message.format(RB.getStringResource(RB_KEY, str.toLowerCase() + "sFromNow.fmt.txt", locale), val));
        }else if (delta < -1){
            String val = new Integer(Math.abs(delta)).toString();
            list.add(Message.format(RB.getStringResource(RB_KEY, str.toLowerCase() + "sAgo.fmt.txt", locale), val));
        }else{
            // A zero offset on the period's own unit adds "today" or the "current" text only when
            // there is no alignment. It is put at index 0 so that it comes before any other
            // phrase.
            if(period == getPeriodType()){
                if (this.getAlignment() == NO_ALIGNMENT){
                    if (period == DateTypes.DATE)
                        list.add(0, RB.getStringResource(RB_KEY, "today.txt", locale));
                    else
                        list.add(0, RB.getStringResource(RB_KEY, "current" + str + ".txt", locale));
                }
            }
        }
    }
}
