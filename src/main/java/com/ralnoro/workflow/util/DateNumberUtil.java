package com.ralnoro.workflow.util;

import com.ibm.icu.text.SimpleDateFormat;
import com.ralnoro.text.NLFormats;
import com.ralnoro.workflow.engine.mediation.Process;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Reads and writes the dates and numbers of a workflow's values in the locale and the date formats
 * (named as NLFormats names them) of its process.
 */
public final class DateNumberUtil {

    private DateNumberUtil() {
    }

    public static Locale getLocale(Process process) {
        return process.getLocale();
    }

    public static Set<String> getDateFormats(Process process) {
        return new LinkedHashSet<String>(process.getDateFormats());
    }

    /**
     * Writes the number in the locale's number format, with all its fraction digits.
     */
    public static String format(Number number, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMaximumFractionDigits(340);
        return format.format(number);
    }

    /**
     * Reads a number written in the locale's number format.
     *
     * @return the number as a BigDecimal, or null unless the whole text is one number
     */
    public static Number parseNumber(String text, Locale locale) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        if (format instanceof DecimalFormat) {
            ((DecimalFormat) format).setParseBigDecimal(true);
        }
        String trimmed = text.trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(trimmed, position);
        if (null == number || position.getIndex() != trimmed.length()) {
            return null;
        }
        return (number instanceof BigDecimal) ? number : new BigDecimal(number.toString());
    }

    /**
     * Reads a date written in the first of the date formats that reads the whole text.
     *
     * @return the date, or null if no format reads it
     */
    public static Date parseDate(String text, Set<String> dateFormats, Locale locale) {
        String trimmed = text.trim();
        for (String name : dateFormats) {
            String pattern = NLFormats.getPattern(name, locale);
            if (null == pattern) {
                continue;
            }
            ParsePosition position = new ParsePosition(0);
            Date date = new SimpleDateFormat(pattern, locale).parse(trimmed, position);
            if (null != date && position.getIndex() == trimmed.length()) {
                return date;
            }
        }
        return null;
    }
}
