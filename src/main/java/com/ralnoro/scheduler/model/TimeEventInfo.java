/*
 * Holds a time event's hour and minute as strings, its time zone ID and its recurrence, and
 * converts them to and from a TimeEvent XML element. generateXML writes the attributes and appends
 * the recurrence's own element. initFromXML picks the recurrence class by the child's tag name and
 * assigns the fields only after every child is read, so a thrown SchedulerException leaves the
 * object unchanged. getNextTime puts the time of day on the given instant's date in the event's
 * zone, then steps forward one day at a time until the recurrence accepts a day later than that
 * instant.
 */
package com.ralnoro.scheduler.model;

import com.ralnoro.services.util.XMLUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A time event: a time of day (hours and minutes) in a time zone on the days of a recurrence. It
 * is kept as XML:
 * <pre>
 * &lt;TimeEvent hours="6" minutes="30" timezone="Europe/Paris"&gt;&lt;WeeklyRecurrence daysToRun="65"/&gt;&lt;/TimeEvent&gt;
 * </pre>
 */
public class TimeEventInfo
{
    static final String ELEMENT = "TimeEvent";

    private String _hours = "0";
    private String _minutes = "0";
    /**
     * initFromXML sets this to null when the XML has no timezone attribute; getNextTime then uses
     * the default zone.
     */
    private String _timezoneId = TimeZone.getDefault().getID();
    private IRecurrenceInfo _recurrence;

    public String getHours()
    {
        return _hours;
    }

    public void setHours(String hours)
    {
        _hours = hours;
    }

    public String getMinutes()
    {
        return _minutes;
    }

    public void setMinutes(String minutes)
    {
        _minutes = minutes;
    }

    public String getTimezoneId()
    {
        return _timezoneId;
    }

    public void setTimezoneId(String timezoneId)
    {
        _timezoneId = timezoneId;
    }

    public IRecurrenceInfo getRecurrence()
    {
        return _recurrence;
    }

    public void setRecurrence(IRecurrenceInfo recurrence)
    {
        _recurrence = recurrence;
    }

    /** The event as XML text. */
    public String generateXML()
    {
        try
        {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element element = document.createElement(ELEMENT);
            element.setAttribute("hours", _hours);
            element.setAttribute("minutes", _minutes);
            // The attribute is left out when the ID is null, so initFromXML reads it back as null.
            if (_timezoneId != null)
                element.setAttribute("timezone", _timezoneId);
            if (_recurrence != null)
                element.appendChild(_recurrence.toElement(document));
            document.appendChild(element);
            return XMLUtil.convertNodeToString(document);
        }
        catch (Exception e)
        {
            // Parser-setup and serialization failures become unchecked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the event from its XML text (as generateXML writes it).
     *
     * @throws SchedulerException if the text is no time event, or its recurrence is unknown
     */
    public void initFromXML(String xml) throws SchedulerException
    {
        Element root;
        try
        {
            root = XMLUtil.convertStringToDocument(xml).getDocumentElement();
        }
        catch (IllegalArgumentException e)
        {
            // Only an IllegalArgumentException from parsing becomes a SchedulerException; other
            // exceptions pass through.
            throw new SchedulerException("The time event cannot be read: " + e.getMessage());
        }
        if (!ELEMENT.equals(root.getTagName()))
            throw new SchedulerException("Not a time event: <" + root.getTagName() + ">");
        IRecurrenceInfo recurrence = null;
        // Text and comment nodes are skipped; with several recurrence children, the last one read
        // wins.
        for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling())
        {
            if (!(child instanceof Element))
                continue;
            Element element = (Element) child;
            try
            {
                if (DailyRecurrence.ELEMENT.equals(element.getTagName()))
                    recurrence = new DailyRecurrence();
                else if (WeeklyRecurrence.ELEMENT.equals(element.getTagName()))
                {
                    WeeklyRecurrence weekly = new WeeklyRecurrence();
                    weekly.setDaysToRun(Integer.parseInt(element.getAttribute("daysToRun")));
                    recurrence = weekly;
                }
                else if (MonthlyRecurrence.ELEMENT.equals(element.getTagName()))
                {
                    MonthlyRecurrence monthly = new MonthlyRecurrence();
                    // dayOfMonth takes precedence; otherwise dayOfWeek and week are both needed,
                    // since a missing attribute gives an empty string and parseInt throws,
                    // reported as a bad recurrence.
                    if (element.hasAttribute("dayOfMonth"))
                        monthly.setDayOfMonth(Integer.parseInt(element.getAttribute("dayOfMonth")));
                    else
                        monthly.setRecurringDay(Integer.parseInt(element.getAttribute("dayOfWeek")),
                            Integer.parseInt(element.getAttribute("week")));
                    recurrence = monthly;
                }
                else
                    throw new SchedulerException("Unknown recurrence of a time event: <" + element.getTagName() + ">");
            }
            catch (NumberFormatException e)
            {
                throw new SchedulerException("Bad recurrence of a time event: " + e.getMessage());
            }
        }
        // A missing hours or minutes attribute is stored as an empty string, which getNextTime's
        // parseInt rejects.
        _hours = root.getAttribute("hours");
        _minutes = root.getAttribute("minutes");
        _timezoneId = root.hasAttribute("timezone") ? root.getAttribute("timezone") : null;
        _recurrence = recurrence;
    }

    /**
     * The first time of the event after the given time, or null when it has no recurrence or
     * no day of the next eight years is one of its days.
     */
    public Date getNextTime(Date after)
    {
        if (_recurrence == null)
            return null;
        // The calendar is in the event's zone, so hours and minutes are wall-clock time there.
        Calendar day = Calendar.getInstance(_timezoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(_timezoneId));
        day.setTime(after);
        // Example: after is 10:00 and the event is 6:30, so the first candidate is 6:30 on the
        // same day; it is not after the instant, so the loop moves to 6:30 on the next day.
        day.set(Calendar.HOUR_OF_DAY, Integer.parseInt(_hours.trim()));
        day.set(Calendar.MINUTE, Integer.parseInt(_minutes.trim()));
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // 366 × 8 = 2928 days bounds the search, so a recurrence that never matches, such as a
        // weekly mask of 0, ends with null.
        for (int i = 0; i < 366 * 8; i++)
        {
            // The comparison is strict, so a time equal to after is never returned.
            if (day.getTime().after(after) && _recurrence.isRecurrenceDay(day))
                return day.getTime();
            // Adding to DAY_OF_MONTH rolls over into the next month and year.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return null;
    }
}
