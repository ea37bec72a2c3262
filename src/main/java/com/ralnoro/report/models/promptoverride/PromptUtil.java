package com.ralnoro.report.models.promptoverride;

import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the prompts.
 */
public class PromptUtil
{
    /** The format that date prompts read and write their values in. */
    public static DateFormat getDateFormat(Locale locale, TimeZone timeZone)
    {
        DateFormat format = DateFormat.getDateInstance(DateFormat.SHORT, locale);
        format.setTimeZone(timeZone);
        format.setLenient(false);
        return format;
    }
}
