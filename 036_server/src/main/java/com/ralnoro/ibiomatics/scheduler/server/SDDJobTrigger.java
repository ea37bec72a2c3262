package com.ralnoro.ibiomatics.scheduler.server;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *  Models the details behind a job's schedule. The job's schedule is modeled as a set of
 *  components stored in this class. You can also get a Cron expression from this class.
 *
 */
public class SDDJobTrigger implements Serializable {

    /**
     * Static, so the logger is not part of the serialized state.
     */
    private static final Log logger = LogFactory.getLog(SDDJobTrigger.class.getName());

    /**
     * Order must match the TYPE_ constants: the entry at index i names type i + 1, as getTypeName
     * and setTypeByName rely on.
     */
    public static final String[] TYPES = new String[] { "ONCE", "DAILY", "WEEKLY", "MONTHLY" };

    //for debugging and display purposes.
    public static Map STATUS_NAMES = new HashMap();

    //constants
    public static final int STATUS_UNKNOWN = -1;
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_BLOCKED = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_NONE = 5;

    public static final int TYPE_ONCE = 1;
    public static final int TYPE_DAILY = 2;
    public static final int TYPE_WEEKLY = 3;
    public static final int TYPE_MONTHLY = 4;

    static {
        STATUS_NAMES.put(new Integer(STATUS_UNKNOWN), "unknown");
        STATUS_NAMES.put(new Integer(STATUS_NORMAL), "normal");
        STATUS_NAMES.put(new Integer(STATUS_BLOCKED), "blocked");
        STATUS_NAMES.put(new Integer(STATUS_COMPLETE), "complete");
        STATUS_NAMES.put(new Integer(STATUS_ERROR), "error");
        STATUS_NAMES.put(new Integer(STATUS_PAUSED), "paused");
        STATUS_NAMES.put(new Integer(STATUS_NONE), "none");
    }

    //private fields
    private String name = null;
    private String owner = null;
    private String emailAddress = null;
    private String cronExpression = null;
    private Date nextRunTime = null;
    private Date lastRunTime = null;
    private int status = STATUS_UNKNOWN;
    /**
     * Taken from the JVM default when the trigger is created; generateCronExpression reads hours
     * and minutes in this zone.
     */
    private TimeZone timeZone = TimeZone.getDefault();
    private boolean notifyOnSuccess = true;
    private boolean notifyOnFailure = true;
    private int type = TYPE_ONCE;
    private Date startTime = null;
    private int[] daysOfWeek = null;
    private int[] months = null;
    private int[] daysOfMonth = null;
    /**
     * 0 until set. 1 to 4 mean the nth weekday occurrence and 5 means last ("L").
     */
    private int firstSecondLast = 0;
    private String pool = null;

    //CONSTRUCTORS
    /**
     * Default constructor
     */
    public SDDJobTrigger() {
    }

    /**
     * Constructor
     *
     * @param name
     */
    public SDDJobTrigger(String name) {
        this.name = name;
    }

    /**
     * Constructor
     *
     * @param type One of the TYPE_ type constants.
     * @param name The trigger name.
     */
    public SDDJobTrigger(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Constructor
     *
     * @param type One of the TYPE_ type constants.
     * @param name The trigger name.
     * @param owner The trigger owner.
     */
    public SDDJobTrigger(int type, String name, String owner) {
        this.type = type;
        this.name = name;
        this.owner = owner;
    }

    /**
     * Constructor
     *
     * @param typeName Either "ONCE", "DAILY", "WEEKLY" or "MONTHLY"
     * @param name The trigger name.
     */
    public SDDJobTrigger(String typeName, String name) {
        setTypeByName(typeName);
        this.name = name;
    }

    /**
     * Constructor
     *
     * @param typeName Either "ONCE", "DAILY", "WEEKLY" or "MONTHLY"
     * @param name The trigger name.
     * @param owner The trigger owner.
     */
    public SDDJobTrigger(String typeName, String name, String owner) {
        setTypeByName(typeName);
        this.name = name;
        this.owner = owner;
    }

    /**
     * Validate an argument.
     *
     * @param argument
     * @throws IllegalArgumentException Thrown if the argument is null
     */
    private void validateArgument(Object argument) {
        if (argument == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
    }

    /**
     * Validate the range of each value.
     * @param values The values to check.
     * @param lower The lower bounds.
     * @param upper The upper bounds.
     * @throws ValidationException Thrown if any of the values are outside of the acceptable
     * range.
     */
    private void validateRange(int[] values, int lower, int upper) throws ValidationException {
        // A null array passes and is stored as is, and so does an empty array.
        if (values == null) {
            return;
        }
        for (int i = 0; i < values.length; i++) {
            validateRange(values[i], lower, upper);
        }
    }

    /**
     * Validate that the value falls within the lower and upper range.
     *
     * @param value The value to check.
     * @param lower The lower bound.
     * @param upper The upper bound.
     * @throws ValidationException Thrown if the value is outside the range.
     */
    private void validateRange(int value, int lower, int upper) throws ValidationException {
        //it's ok to be equal to the upper/lower range values
        if (value < lower || value > upper) {
            throw new ValidationException("Value " + value + " is invalid, must be between " + lower
                                          + " and " + upper);
        }
    }

    /**
     * Get the job trigger name.
     *
     * @return The trigger name.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name.
     *
     * @param name The name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get the owner.
     *
     * @return The owner ID string.
     */
    public String getOwner() {
        return owner;
    }

    /**
     * Set the owner.
     * @param owner The owner.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Set the email address of the notification recipient.
     *
     * @param email The email address.
     */
    public void setEmailAddress(String email) {
        this.emailAddress = email;
    }

    /**
     * Get the email address of the notification recipient.
     *
     * @return The email address.
     */
    public String getEmailAddress() {
        return (this.emailAddress);
    }

    /**
     * Whether to notify on failure.
     *
     * @return The notification setting.
     */
    public boolean notifyOnFailure() {
        return notifyOnFailure;
    }

    /**
     * Set the notification setting.
     *
     * @param notifyOnFailure The notification setting.
     */
    public void setNotifyOnFailure(boolean notifyOnFailure) {
        this.notifyOnFailure = notifyOnFailure;
    }

    /**
     * Whether to notify on success.
     *
     * @return The notification setting.
     */
    public boolean notifyOnSuccess() {
        return notifyOnSuccess;
    }

    /**
     * Set the notification setting.
     *
     * @param notifyOnSuccess The notification setting.
     */
    public void setNotifyOnSuccess(boolean notifyOnSuccess) {
        this.notifyOnSuccess = notifyOnSuccess;
    }

    /**
     * Get the type name.
     *
     * @return The job trigger type name.
     */
    public String getTypeName() {
        // TYPE_ONCE (1) maps to "ONCE" at index 0.
        return TYPES[type - 1];
    }

    /**
     * Get the job trigger type.
     *
     * @return One of TYPE_ONCE, TYPE_DAILY, TYPE_WEEKLY, TYPE_MONTHLY
     */
    public int getType() {
        return type;
    }

    /**
     * Determine if the trigger is set for ONCE
     *
     * @return If the trigger is set to ONCE
     */
    public boolean isOnce() {
        return type == TYPE_ONCE;
    }

    /**
     * Determine if the trigger is set for daily
     *
     * @return If the trigger is set to daily.
     */
    public boolean isDaily() {
        return type == TYPE_DAILY;
    }


    /**
     * Determine if the trigger is set for weekly
     * @return If the trigger is set to weekly.
     */
    public boolean isWeekly() {
        return type == TYPE_WEEKLY;
    }

    /**
     * Determine if the trigger is set for monthly
     * @return If the trigger is set to monthly.
     */
    public boolean isMonthly() {
        return (type == TYPE_MONTHLY);
    }

    /**
     * Set the type.
     *
     * @param type The type, one of TYPE_ONCE, TYPE_DAILY, TYPE_WEEKLY, TYPE_MONTHLY.
     * @throws ValidationException Thrown if the trigger type is invalid.
     */
    public void setType(int type) throws ValidationException {
        validateRange(type, 0, 4);
        this.type = type;
    }

    /**
     * Set the type by name.
     *
     * @param typeName One of "ONCE", "DAILY", "WEEKLY" or "MONTHLY".
     */
    public void setTypeByName(String typeName) {
        // Matching ignores case. A null or unknown name matches nothing and leaves type unchanged
        // without an exception.
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equalsIgnoreCase(typeName)) {
                type = i + 1;
            }
        }
    }

    /**
     * Get the start time.
     *
     * @return The start time.
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Set the start time.
     *
     * @param startTime The start time.
     */
    public void setStartTime(Date startTime) {
        // The calendar uses the JVM default zone. Only the seconds are cleared and milliseconds
        // are kept, so 14:30:45 becomes 14:30:00 plus the original milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        calendar.set(Calendar.SECOND, 0);
        this.startTime = calendar.getTime();
    }

    /**
     * Get the days of the month.
     *
     * @return The days of the month.
     */
    public int[] getDaysOfMonth() {
        return daysOfMonth;
    }

    /**
     * Set the day of the month.
     *
     * @param dayOfMonth The day of month.
     * @throws ValidationException if the range is not valid.
     */
    public void setDayOfMonth(int dayOfMonth) throws ValidationException {
        setDaysOfMonth(new int[] { dayOfMonth });
    }

    /**
     * Set the days of month.
     *
     * @param daysOfMonth The days of month.
     * @throws ValidationException if the range is not valid.
     */
    public void setDaysOfMonth(int[] daysOfMonth) throws ValidationException {
        validateRange(daysOfMonth, 1, 32);
        this.daysOfMonth = daysOfMonth;
    }

    /**
     * Set a day of week.
     *
     * @param daysOfWeek The day of week (1 to 7).
     * @throws ValidationException if the range is not valid.
     */
    public void setDayOfWeek(int daysOfWeek) throws ValidationException {
        setDaysOfWeek(new int[] { daysOfWeek });
    }

    /**
     * Get the days of week.
     * @return The days of week.
     */
    public int[] getDaysOfWeek() {
        return daysOfWeek;
    }

    /**
     * Set the days of the week.
     *
     * @param daysOfWeek The days as an array.
     * @throws ValidationException thrown if validation fails.
     */
    public void setDaysOfWeek(int[] daysOfWeek) throws ValidationException {
        validateRange(daysOfWeek, 1, 7);
        this.daysOfWeek = daysOfWeek;
    }

    public String getFirstSecondLastName() {
        // 5 is the code for the last occurrence and is shown as "L"; other values, including 0,
        // appear as their digits.
        if (firstSecondLast == 5) {
            return "L";
        } else {
            return Integer.toString(firstSecondLast);
        }
    }

    public int getFirstSecondLast() {
        return this.firstSecondLast;
    }

    public void setFirstSecondLast(String firstSecondLast) throws ValidationException {
        // A null or empty string leaves the current value unchanged rather than resetting it to 0.
        if (firstSecondLast == null || firstSecondLast.equals("")) {
            return;
        }
        if (firstSecondLast.equals("1")) {
            setFirstSecondLast(1);
        } else if (firstSecondLast.equals("2")) {
            setFirstSecondLast(2);
        } else if (firstSecondLast.equals("3")) {
            setFirstSecondLast(3);
        } else if (firstSecondLast.equals("4")) {
            setFirstSecondLast(4);
        } else if (firstSecondLast.equals("L")) {
            setFirstSecondLast(5);
        } else {
            throw new ValidationException("Value " + firstSecondLast
                                          + " is invalid, must be between 0 and 5");
        }
    }

    public void setFirstSecondLast(int firstSecondLast) throws ValidationException {
        // Bounds are inclusive. 1 to 4 pick the nth weekday occurrence and 5 means last, matching
        // the "#n" and "L" forms in the generated expression.
        validateRange(firstSecondLast, 0, 5);
        this.firstSecondLast = firstSecondLast;
    }

    /**
     * Get the months.
     *
     * @return The months as an array.
     */
    public int[] getMonths() {
        return months;
    }

    /**
     * Set the months.
     *
     * @param months The months as an array.
     * @throws ValidationException thrown if validation fails.
     */
    public void setMonths(int[] months) throws ValidationException {
        validateRange(months, 1, 12);
        this.months = months;
    }

    /**
     * Get the full expression.
     *
     * @return A nicely formatted readable version of this job's type and start time.
     */
    public String getExpression() {
        if (startTime != null) {
            // Date.toString formats in the JVM default zone, not in this trigger's timeZone.
            String start = startTime.toString();
            if (type == TYPE_ONCE) {
                return "Run once at " + start;
            } else if (type == TYPE_DAILY) {
                return "Run daily starting " + start;
            } else if (type == TYPE_WEEKLY) {
                return "Run weekly starting " + start;
            } else if (type == TYPE_MONTHLY) {
                return "Run monthly starting " + start;
            }
        }
        // Also returned whenever startTime is null, whatever the type.
        return "Unknown schedule type";
    }

    /**
     * Get the cron expression.
     *
     * @return The cron expression.
     */
    public String getCronExpression() {
        if (this.cronExpression == null || this.cronExpression.equals("")) {
            // The expression is built only when none is stored, and the result is then kept. While
            // a non-empty expression is stored, later changes to type, start time, days or months
            // are not reflected here.
            this.cronExpression = generateCronExpression();
        }
        return this.cronExpression;
    }

    /**
     * Set the time zone.
     *
     * @param timeZone The time zone.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * @return The time zone.
     */
    public TimeZone getTimeZone() {
        return this.timeZone;
    }

    /**
     * Joins with commas and no spaces, so {1, 15} gives "1,15" and an empty array gives an empty
     * string. Callers pass non-null arrays.
     */
    private String toString(int[] values) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            buf.append(Integer.toString(values[i]));
            if (i < values.length - 1) {
                buf.append(",");
            }
        }
        return buf.toString();
    }

    /**
     * Builds a seven-field expression: seconds, minutes, hours, day of month, month, day of week
     * and year. For the four known types, one of the two day fields is "?", so the other alone
     * decides the day. Any other type returns null. startTime must be set before calling.
     */
    public String generateCronExpression() {
        logger.debug(">> generateCronExpression()");

        //
        // Initialization
        //
        String ret = null;

        // cron expression words
        String seconds = null;
        String minutes = null;
        String hours = null;
        String dayOfMonth = null;
        StringBuffer dayOfWeek = null;
        StringBuffer month = null;
        String year = null;

        printScheduleParams();

        Calendar cal = Calendar.getInstance();
        // Minutes and hours are read in the trigger's own time zone, not the JVM default. An
        // instant shown as 14:30 in the JVM zone produces hour 15 when the trigger zone is one
        // hour ahead.
        cal.setTimeZone(this.timeZone);
        cal.setTime(startTime);

        seconds = "0"; //jobs run on the minute
        minutes = Integer.toString(cal.get(Calendar.MINUTE));
        hours = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));

        if (type == TYPE_ONCE) {
            dayOfWeek = new StringBuffer("?");

            // ok so for the run once, use the daysOfMonth value to run the cron job
            // on the specified date/day and the only month to run the job is this month
            cal.setTime(startTime);
            // This replaces the daysOfMonth field with the start date's day, so after a once
            // trigger is generated that value remains for later reads.
            daysOfMonth = new int[] { cal.get(Calendar.DATE) };

            // Despite the names, dom holds the month (Calendar months start at 0, hence the + 1)
            // and dow holds the year. For example, a start at 14:30 on day 5 of the third month
            // yields "0 30 14 5 3 ? " followed by the year, which pins the expression to a single
            // firing.
            String dom = String.valueOf(cal.get(Calendar.MONTH) + 1);
            String dow = String.valueOf(cal.get(Calendar.YEAR));

            ret =  seconds + " " + minutes + " " + hours + " "
                    + this.toString(daysOfMonth) + " " + dom + " " + dayOfWeek + " "
                    + dow
                    ;
        } else if (type == TYPE_DAILY) { // run the job every day at a specified time
                dayOfWeek = new StringBuffer("?");
                dayOfMonth = "*";
                month = new StringBuffer("*");
                year = "*";

                // A 09:00 start gives "0 0 9 * * ? *".
                ret = seconds + " " + minutes + " " + hours + " "
                        + dayOfMonth + " " + month + " " + dayOfWeek + " "
                        + year
                        ;
        } else if (type == TYPE_WEEKLY) {
            dayOfMonth = "?";
            dayOfWeek = new StringBuffer("");
            month = new StringBuffer("*");
            year = "*";

            // daysOfWeek must be set. Values are joined in stored order, so days {2, 4} at 09:00
            // give "0 0 9 ? * 2,4 *".
            for (int i = 0; i < daysOfWeek.length; i++) {
                dayOfWeek.append(daysOfWeek[i]);
                if (i < daysOfWeek.length - 1) {
                    dayOfWeek.append(",");
                }
            }

            ret =  seconds + " " + minutes + " " + hours + " "
                    + dayOfMonth + " " + month + " " + dayOfWeek + " "
                    + year;
        } else if (type == TYPE_MONTHLY) {
            dayOfWeek = new StringBuffer("");
            month = new StringBuffer("");
            year = "*";

            // months must be set for a monthly trigger; {1, 7} becomes "1,7".
            for (int i = 0; i < months.length; i++) {
                month.append(months[i]);
                if (i < months.length - 1) {
                    month.append(",");
                }
            }

            // check to see whether we need to use the 1st,2nd or last day or days of the month
            if (daysOfMonth != null && daysOfMonth.length > 0) {
                dayOfWeek.append("?");

                // An explicit day list takes precedence; the weekday form is used only when
                // daysOfMonth is null or empty. Days {15}, months {1, 7} at 09:00 give "0 0 9 15
                // 1,7 ? *".
                ret =  seconds + " " + minutes + " " + hours + " "
                        + toString(daysOfMonth) + " " + month + " " + dayOfWeek + " "
                        + year;
            } else { // get the exact day of the week ie sunday, 1st sunday etc
                /*
                 * fix the day of the month to be a ? when the job is set to run on
                 * the 1st, 2nd,3rd etc day of the month ie 3rd of every month and the day
                 * of the week to sunday
                 */
                String appendage = "L";
                dayOfMonth = "?";

                //if firstSecondLast = 5 then L - last day of the week, otherwise #n - n day of the week
                if (firstSecondLast != 5) {
                    appendage = "#" + firstSecondLast;
                }
                // Only the first entry of daysOfWeek is used. With day 2, an occurrence of 3 gives
                // "2#3" and a value of 5 gives "2L".
                dayOfWeek.append(daysOfWeek[0] + appendage);

                ret = seconds + " " + minutes + " " + hours + " "
                        + dayOfMonth + " " + month + " " + dayOfWeek + " "
                        + year;
            }
        }

        logger.debug("<< generateCronExpression()");

        return ret;
    }

    /**
     * Sets the cron expression, and populates the properties of this trigger based on the
     * contents of the cron expression.
     *
     * @param cronExpression A valid cron expression.
     * @throws Exception Thrown if there is a problem parsing the expression.
     */
    public void setCronExpression(String cronExpression) throws Exception {
        // The string is stored before parsing, so it stays stored even if parsing then throws.
        this.cronExpression = cronExpression;
        parseCronExpression(cronExpression);
    }

    /**
     * Get the next stored run time (estimated).
     *
     * @return The next run time.
     */
    public Date getNextRunTime() {
        return nextRunTime;
    }

    /**
     * Set the next run time.
     *
     * @param nextRunTime The next run time.
     */
    public void setNextRunTime(Date nextRunTime) {
        this.nextRunTime = nextRunTime;
    }

    /**
     * Get the last run time.
     *
     * @return The last run time.
     */
    public Date getLastRunTime() {
        return lastRunTime;
    }

    /**
     * Set the last run time.
     *
     * @param lastRunTime The last run time.
     */
    public void setLastRunTime(Date lastRunTime) {
        this.lastRunTime = lastRunTime;
    }

    /**
     * Returns true if this job is currently paused, false otherwise.
     *
     * @return Whether or not this job is paused.
     */
    public boolean isPaused() {
        return getStatus() == STATUS_PAUSED;
    }

    /**
     * Get the status.
     *
     * @return The status.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Set the status.
     *
     * @param status The status.
     * @throws ValidationException Thrown if the status is invalid.
     */
    public void setStatus(int status) throws ValidationException {
        // -1 to 5 covers STATUS_UNKNOWN through STATUS_NONE exactly.
        validateRange(status, -1, 5);
        this.status = status;
    }

    /**
     * Parse and store a cron expression.
     *
     * @param cronExpression The cron expression.
     * @throws Exception Thrown if the cron expression has fewer than six fields, or if
     * validation fails.
     */
    private void parseCronExpression(String cronExpression) throws Exception {
        validateArgument(cronExpression);

        logger.debug(">> parseCronExpression(" + cronExpression + ")");

        // Fields are split on single spaces, so doubled spaces produce empty fields that shift the
        // positions. Only fields 3, 4 and 5 (day of month, month, day of week) are read back.
        // Seconds, time of day and year are ignored, and startTime is left unchanged.
        String[] cronParams = cronExpression.split(" ");

        if (cronParams.length < 6) {
            throw new Exception("Cron expression is invalid: " + cronExpression);
        }

        //set the day of the month
        setDaysOfMonth(parse(cronParams[3]));

        //set the month(s)
        setMonths(parse(cronParams[4]));

        //set the day(s) of the week
        this.parseDaysOfWeek(cronParams[5]);

        logger.debug("<< parseCronExpression(" + cronExpression + ")");
    }

    /**
     * Sets the days of week and the first/second/last setting from the cron day-of-week field.
     *
     * @param value The cron day-of-week field.
     * @throws ValidationException Thrown if a parsed value is out of range.
     */
    private void parseDaysOfWeek(String value) throws ValidationException {
        logger.debug(">> parseDayExpression(" + value + ")");

        // Unlike parse, "?" and "*" leave the existing daysOfWeek and firstSecondLast untouched
        // rather than clearing them.
        if (value.equals("?") || value.equals("*")) {
           return;
        }

        //get the 'last' trigger L
        if (value.indexOf("L") > -1) {
            setFirstSecondLast(5); //5 means last day of the week i.e. L
            // The day is taken from the first character only, so "6L" sets day 6 with the
            // last-occurrence code 5.
            setDaysOfWeek(new int[] { Integer.parseInt(Character.toString(value.charAt(0))) });
        } else if (value.indexOf("#") > -1) {
            //get the first 2nd etc trigger i.e. #1
            setFirstSecondLast(Integer.parseInt(Character.toString(value.charAt(2))));
            // The day comes from character 0 and, in the line above, the occurrence from character
            // 2. So "2#3" gives day 2, occurrence 3; both must be single digits.
            setDayOfWeek(Integer.parseInt(Character.toString(value.charAt(0))));
        } else {
            setDaysOfWeek(parse(value));
        }

        logger.debug("<< parseDayExpression(" + value + ")");
    }

    /**
     * Parses cron expressions into an array.
     *
     * @param value The value to parse.
     * @return The values in an integer array, or null for "?" or "*".
     */
    private int[] parse(String value) {

        logger.debug(">> parse(" + value + ")");

        // "?" and "*" map to null, which the setters accept and store, clearing any previous list.
        if (value.equals("?") || value.equals("*")) {
            return null;
        }

        String[] tokens = value.split(",");
        int[] results = new int[tokens.length];

        for (int i = 0; i < tokens.length; i++) {
            results[i] = Integer.parseInt(tokens[i]);
        }

        logger.debug("<< parse(" + value + ")");

        return results;
    }


    /**
     * This method outputs the value of the schedule parameters to the log.
     */
    public void printScheduleParams() {
        logger.debug("type = " + type);
        logger.debug("startTime = " + startTime);

        if (null != daysOfWeek) {
            for (int i = 0; i < daysOfWeek.length; i++) {
                logger.debug("daysOfWeek[" + i + "] = " + daysOfWeek[i]);
            }
        } else {
            logger.debug("daysOfWeek is null.");
        }

        logger.debug("firstSecondLast = " + firstSecondLast);

        if (null != months) {
            for (int i = 0; i < months.length; i++) {
                logger.debug("months[" + i + "] = " + months[i]);
            }
        } else {
            logger.debug("months is null.");
        }
    }

    public String getStatusText() {
        if (status == STATUS_NORMAL) {
            return "Waiting for next scheduled run";
        } else if (status == STATUS_BLOCKED) {
            return "Currently running...";
        } else if (status == STATUS_COMPLETE) {
            return "Finished with the final scheduled run";
        } else if (status == STATUS_ERROR) {
            return "An error occurred starting the previous run";
        } else if (status == STATUS_PAUSED) {
            return "Paused";
        } else if (status == STATUS_NONE) {
            return "This job will not run - please reschedule";
        } else {
            return "Status unknown";
        }
    }

    public static String getStatusName(int i) {
        // Codes not present in STATUS_NAMES yield null.
        return (String) STATUS_NAMES.get(new Integer(i));
    }


    /**
     * Prints the current time in each of the four DateFormat styles for the default locale and
     * zone; no other method here calls it.
     */
    public static void main(String args[]) {

        System.out
                .println("SHORT SHORT " + DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(
                        new Date()));

        System.out
                .println("MEDIUM MEDIUM " + DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(
                        new Date()));

        System.out.println("LONG LONG " + DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(new Date()));

        System.out.println("FULL FULL " + DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL).format(new Date()));
    }

    /**
     * Get the pool that the trigger uses.
     *
     * @return The pool.
     */
    public String getPool() {
        return pool;
    }

    /**
     * Set the pool that the trigger uses.
     *
     * @param pool The pool.
     */
    public void setPool(String pool) {
        this.pool = pool;
    }

}
