/*
 * Converts date-time text such as 01JAN00:12:30:45 into a SAS datetime value, the seconds from Jan
 * 1, 1960, read in GMT unless another zone is set. Each informat call cleans the text with
 * process, picks a built-in pattern from its shape unless a user pattern was given, parses with
 * the shared formatter and turns milliseconds into seconds in convert. The formatter, parse
 * position and buffer are instance state changed on every call.
 */
package com.ralnoro.graphics.util.cell;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class SASDateTimeInformat {
  private SimpleDateFormat formatter;
  private String[] patterns;
  /**
   * Indexed by patternIndex; slots 3 and 4 hold the millisecond forms, which informat picks from
   * where the decimal point sits.
   */
  private String[] dateTimePatterns = {
	  "ddMMMyy:HH:mm", "ddMMMyy:HH:mm:ss", "ddMMMyyyy:HH:mm:ss",
	  "ddMMMyy:HH:mm:ss.SSS", "ddMMMyyyy:HH:mm:ss.SSS"
  };

  private String userPattern = null;
  private TimeZone timeZone = new SimpleTimeZone(0,"GMT");
  private int patternIndex = 1;
  private int patternType = 0;
  ParsePosition status;

  public SASDateTimeInformat() {
	patternType = 0;
	patterns = dateTimePatterns;
    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0); 
  }

  public SASDateTimeInformat(int newPatternType) {
    patternType = newPatternType;
    switch(newPatternType){
    	default:
    		patterns = dateTimePatterns;
    		patternIndex = 1;
    	    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
    		break;
    }
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0);
  }

  public SASDateTimeInformat(String newPattern) {
    patternType = -1;
    userPattern = newPattern;
    formatter = new SimpleDateFormat(userPattern, Locale.US);
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0);
  }

  public void setTimeZone(TimeZone newTimeZone) { formatter.setTimeZone(newTimeZone != null ? newTimeZone : timeZone); }

  public TimeZone getTimeZone() { return formatter.getTimeZone(); }

  public double informat(String in) throws ParseException {
	  // The point is found in the raw, untrimmed input, so leading spaces move it off 16 or 18.
	  int index = in.indexOf('.');
	  String s = process(in);
	  int length = s.length();
	  if (userPattern == null) {
	    int pi = 1;
	    // For example, 01JAN00:12:30:45.5 has its point at 16 and takes slot 3,
	    // 01JAN2000:12:30:45.5 has it at 18 and takes slot 4, 01JAN00:12:30 (length 13) takes slot
	    // 0 and 01JAN00:12:30:45 (length 16) takes slot 1.
	    if (index == 16)
	      pi = 3;
	    else if (index == 18)
	      pi = 4;
	    else if (length <= 15)
	      pi = 0;
	    else if (length <= 18)
	      pi = 1;
	    else if (length <= 40)
	      pi = 2; 
	    else
          pi = 1;
	    if (patternIndex != pi) {
	      patternIndex = pi;
	      formatter.applyPattern(patterns[patternIndex]);
	    }
	    // One or two fraction digits are padded to three, so "SSS" reads them as milliseconds.
	    if (pi >= 3)
	      for (int digits = length - s.indexOf('.') - 1; digits > 0 && digits < 3; digits++)
	        s = s + '0';
	  } 
	  // Reset because the ParsePosition is reused; a failed parse returns null and leaves the
	  // error index for the exception.
	  status.setIndex(0);
	  Date date = formatter.parse(s, status);
	  if (date == null)
	    throw new ParseException(in, status.getErrorIndex());
	  return convert(date.getTime());
  }

  private double convert(long javaDateValue) {
    // The division is done in double, so fractions of a second survive: 1500 ms gives 1.5 +
    // 315619200.
    return (double)javaDateValue/1000 + 315619200;  // convert millis and add the seconds between Jan 1, 1960 and Jan 1, 1970
  }

  private StringBuffer temp = new StringBuffer();

  /**
   * Trims the text and keeps only digits, letters, colons and points, so dashes or inner spaces
   * are dropped before parsing.
   */
  private String process(String in) {
    String s = in.trim();
    int length = s.length();
    int size = 2;
    temp.setLength(0);
    for (int i=0;i<length;i++) {
      char ch = s.charAt(i);
      if (Character.isDigit(ch))
        temp.append(ch);
      else if (Character.isLetter(ch))
          temp.append(ch);
      else if (ch == ':')
          temp.append(ch);
      else if (ch == '.')
          temp.append(ch);
    }
    return temp.toString();
  }
}
