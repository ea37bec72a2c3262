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

    public static String convertToString(Date date) {
        return new SimpleDateFormat(DATE_FORMAT).format(date);
    }
}
