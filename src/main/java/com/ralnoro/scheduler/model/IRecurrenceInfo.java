package com.ralnoro.scheduler.model;

import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * How a time event recurs: the days on which it happens. The time of day and the time zone are
 * the time event's (TimeEventInfo).
 */
public interface IRecurrenceInfo
{
    /** Whether the event happens on the day of the calendar (its year, month and day). */
    boolean isRecurrenceDay(Calendar day);

    /** Writes the recurrence as an element of the document. */
    Element toElement(Document document);
}
