package com.ralnoro.scheduler.model;

import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A time event that happens once a month: either on a day of the month (1 to 31; a month with
 * fewer days has none), or on a recurring day, the n-th of the month's days that match a mask of
 * days of the week (WeeklyRecurrence's: Monday 1 ... Sunday 0x40, and ANY_DAY for every day),
 * where week LAST_WEEK is the last of them: (ANY_DAY, LAST_WEEK) is the last day of the month.
 */
public class MonthlyRecurrence implements IRecurrenceInfo
{
    static final String ELEMENT = "MonthlyRecurrence";

    /** The mask of days that matches every day. */
    public static final int ANY_DAY = 128;

    /** The week number that means the last matching day of the month. */
    public static final int LAST_WEEK = 6;

    private int _dayOfMonth;
    private int _dayOfWeek;
    private int _week;

    /** The day of the month, or 0 when the event recurs on a recurring day. */
    public int getDayOfMonth()
    {
        return _dayOfMonth;
    }

    public void setDayOfMonth(int dayOfMonth)
    {
        _dayOfMonth = dayOfMonth;
        _dayOfWeek = 0;
        _week = 0;
    }

    /** The mask of days of the recurring day, or 0 when the event recurs on a day of the month. */
    public int getDayOfWeek()
    {
        return _dayOfWeek;
    }

    /** Makes the event recur on the week-th day of each month that matches the mask of days. */
    public void setRecurringDay(int dayOfWeek, int week)
    {
        _dayOfMonth = 0;
        _dayOfWeek = dayOfWeek;
        _week = week;
    }

    private boolean matches(Calendar day)
    {
        return (_dayOfWeek & ANY_DAY) != 0 || (_dayOfWeek & WeeklyRecurrence.dayBit(day)) != 0;
    }

    public boolean isRecurrenceDay(Calendar day)
    {
        if (_dayOfMonth > 0)
            return day.get(Calendar.DAY_OF_MONTH) == _dayOfMonth;
        if (_dayOfWeek == 0 || !matches(day))
            return false;
        Calendar other = (Calendar) day.clone();
        int count = 0;
        if (_week == LAST_WEEK)
        {
            // the last match: no later day of the month matches
            int last = day.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int d = day.get(Calendar.DAY_OF_MONTH) + 1; d <= last; d++)
            {
                other.set(Calendar.DAY_OF_MONTH, d);
                if (matches(other))
                    return false;
            }
            return true;
        }
        for (int d = 1; d <= day.get(Calendar.DAY_OF_MONTH); d++)
        {
            other.set(Calendar.DAY_OF_MONTH, d);
            if (matches(other))
                count++;
        }
        return count == _week;
    }

    public Element toElement(Document document)
    {
        Element element = document.createElement(ELEMENT);
        if (_dayOfMonth > 0)
            element.setAttribute("dayOfMonth", Integer.toString(_dayOfMonth));
        else
        {
            element.setAttribute("dayOfWeek", Integer.toString(_dayOfWeek));
            element.setAttribute("week", Integer.toString(_week));
        }
        return element;
    }
}
