/*
 * Converts between Date values and text in the yyyy-MM-dd'T'HH:mm:ss form with a colon in the zone
 * offset, adding or removing that colon because the formatter reads and writes the offset without
 * one.
 */
package com.ralnoro.report.models.xml;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class XMLDateUtil
{

  /**
   * The first 19 characters hold the date and time, and the offset sign and two hour digits
   * follow, so index 22 falls between the offset hours and minutes.
   */
  private static final int GMT_INDEX = 22;
  private static final SimpleDateFormat _fullDateFormatter = 
    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

  public static Date stringToJavaDate(String dateText)
  {
     Date date = null;
    
     dateText = dateText.trim();
     // Blank or empty text skips parsing and returns null.
     if (dateText.length() > 0) {
       StringBuffer dateTextBuffer = new StringBuffer(dateText);
       // Drop the colon inside the time zone offset so the formatter can parse it
       if (dateTextBuffer.length() > GMT_INDEX + 1) {
	 char letter = dateTextBuffer.charAt(GMT_INDEX);
	 if (letter == ':')
	   dateTextBuffer = dateTextBuffer.deleteCharAt(GMT_INDEX);
	 dateText = dateTextBuffer.toString();
       }

       ParsePosition pos = new ParsePosition(0);    
       // Parsing through a ParsePosition returns null, rather than throwing, when the text does
       // not match the pattern.
       date = _fullDateFormatter.parse(dateText, pos);
     }
    
     return date;
  }

  public static String javaDateToString(Date date)
  {
       if (date == null)
	 return null;

     String dateText = _fullDateFormatter.format(date);
     StringBuffer dateTextBuffer = new StringBuffer(dateText);
     // Put a colon inside the time zone offset
     if (dateTextBuffer.length() > GMT_INDEX + 1) {
       dateTextBuffer = dateTextBuffer.insert(GMT_INDEX, ':');
       dateText = dateTextBuffer.toString();
     } 
     return dateText; 
  }

}
