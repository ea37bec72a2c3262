package com.ralnoro.scheduler.model;

import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A time event that happens on some days of each week, given as a mask of days: Monday 1,
 * Tuesday 2, Wednesday 4, Thursday 8, Friday 0x10, Saturday 0x20, Sunday 0x40.
 */
public class WeeklyRecurrence implements IRecurrenceInfo
{
    static final String ELEMENT = "WeeklyRecurrence";

    private int _daysToRun;

    public int getDaysToRun()
    {
        return _daysToRun;
    }

    public void setDaysToRun(int daysToRun)
    {
        _daysToRun = daysToRun;
    }

    /** The bit of the mask of days for the day of the week of the calendar (Calendar.MONDAY ...). */
    static int dayBit(Calendar day)
    {
        // Calendar: SUNDAY 1 ... SATURDAY 7; the mask: Monday 1 ... Saturday 0x20, Sunday 0x40
        int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SUNDAY ? 0x40 : 1 << (dayOfWeek - Calendar.MONDAY);
    }

    public boolean isRecurrenceDay(Calendar day)
    {
        return (_daysToRun & dayBit(day)) != 0;
    }

    public Element toElement(Document document)
    {
        Element element = document.createElement(ELEMENT);
        element.setAttribute("daysToRun", Integer.toString(_daysToRun));
        return element;
    }
}
