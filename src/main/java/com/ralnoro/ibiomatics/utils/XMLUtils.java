package com.ralnoro.ibiomatics.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * XML helpers of the server.
 */
public class XMLUtils {

    private static Log log = LogFactory.getLog(XMLUtils.class.getName());

    /**
     * The form of dates in the server's XML documents.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Writes the title and the document to the debug log.
     */
    public static void printXMLDoc(Document doc, String title) {
        if (log.isDebugEnabled())
            log.debug(title + "\n" + ((doc == null) ? "null" : new XMLOutputter(Format.getPrettyFormat()).outputString(doc)));
    }

    /**
     * The date that the text gives in the form of the XML documents, or null when it is not one.
     */
    public static Date convertToDate(String text) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    public static String convertToString(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }

    /**
     * The date in the given form (a SimpleDateFormat pattern).
     */
    public static String convertToString(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * The date in the given form, in the time zone.
     */
    public static String convertToString(Date date, String format, java.util.TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        f.setTimeZone(zone);
        return f.format(date);
    }

    /**
     * The text as an XML value: an empty one for null.
     */
    public static String convertToString(String text) {
        return (text == null) ? "" : text;
    }

    /**
     * The date that the text gives in the form and time zone, or null when it is not one.
     */
    public static Date convertToDate(String text, String format, java.util.TimeZone zone) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(format);
            f.setTimeZone(zone);
            return f.parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }
}
