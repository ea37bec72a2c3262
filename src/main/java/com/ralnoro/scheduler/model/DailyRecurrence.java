/*
 * Recurrence that accepts every calendar day: isRecurrenceDay ignores its argument, and toElement
 * writes an empty DailyRecurrence element, which TimeEventInfo.initFromXML reads back without
 * attributes.
 */
package com.ralnoro.scheduler.model;

import java.util.Calendar;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A time event that happens every day.
 */
public class DailyRecurrence implements IRecurrenceInfo
{
    static final String ELEMENT = "DailyRecurrence";

    public boolean isRecurrenceDay(Calendar day)
    {
        return true;
    }

    public Element toElement(Document document)
    {
        return document.createElement(ELEMENT);
    }
}
