package com.ralnoro.graphics.util.cell;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Parses day-month-year text (month/day/year digits with pattern type 1) into SAS date values,
 * counted in days from Jan 1, 1960, in GMT unless set otherwise. The formatter, parse position and
 * buffer are reused on every call.
 */
public final class SASDateInformat {
  private SimpleDateFormat formatter;
  private String[] patterns;
  private String[] datePatterns = {
	  "ddMMM", "ddMMMyy", "ddMMMyyyy"
  };
  private String[] mmddyyPatterns = {
	  "MMdd", "MMddyy", "MMddyyyy"
  };

  private String userPattern = null;
  private TimeZone timeZone = new SimpleTimeZone(0,"GMT");
  private int patternIndex = 1;
  private int patternType = 0;
  ParsePosition status;

  public SASDateInformat() {
	patternType = 0;
	patterns = datePatterns;
    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0);
  }

  public SASDateInformat(int newPatternType) {
    patternType = newPatternType;
    switch(newPatternType){
    	case 1:
    		patterns = mmddyyPatterns;
    		patternIndex = 1;
    	    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
    		break;
    	default:
    		patterns = datePatterns;
    		patternIndex = 1;
    	    formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
    		break;
    }
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0);
  }

  public SASDateInformat(String newPattern) {
    patternType = -1;
    userPattern = newPattern;
    formatter = new SimpleDateFormat(userPattern, Locale.US);
    formatter.setTimeZone(timeZone);
    status = new ParsePosition(0);
  }

  public void setTimeZone(TimeZone newTimeZone) { formatter.setTimeZone(newTimeZone != null ? newTimeZone : timeZone); }

  public TimeZone getTimeZone() { return formatter.getTimeZone(); }

  public double informat(String in) throws ParseException {
	  String s; 
	  // Text from the first ':' on is ignored, so "01JAN2000:10:00" parses as a date.
	  int index = in.indexOf(':');
	  if ( index != -1)
		  s = process(in.substring(0, index));
	  else 
		  s = process(in);
	  int length = s.length();
	  if (userPattern == null) {
	    // The pattern is chosen from the cleaned length: 5 or less gives "ddMMM", 6-7 gives
	    // "ddMMMyy" and 8-9 gives "ddMMMyyyy". Anything longer gets "ddMMMyy". For example,
	    // "01JAN2000" has length 9. Pattern type 1 uses "MMdd", "MMddyy" and "MMddyyyy" alike.
	    int pi = 1;
	    if (length <= 5)
	      pi = 0;
	    else if (length <= 7)
	      pi = 1;
	    else if (length <= 9)
	      pi = 2; 
	    else
          pi = 1;
	    if (patternIndex != pi) {
	      patternIndex = pi;
	      formatter.applyPattern(patterns[patternIndex]);
	    }
	  } 
	  status.setIndex(0);
	  Date date = formatter.parse(s, status);
	  if (date == null)
		  throw new ParseException(s, status.getErrorIndex());
	  return convert(date.getTime());
  }

  private double convert(long javaDateValue) {
    // 86400000 ms is one day, and the division floors. For example, 86400000 gives 1 + 3653 =
    // 3654.
    return (double)Math.floorDiv(javaDateValue, 86400000L) + 3653;  // difference between Jan 1, 1960 and Jan 1, 1970 is 3653 days
  }

  private StringBuffer temp = new StringBuffer();

  /**
   * Keeps letters and digits and drops everything else. With pattern type 1, each '/' zero-pads
   * the preceding field when it is one digit short. For example, "1/5/2000" becomes "01052000".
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
      else if ((patternType == 1) && ch == '/') {
    	  if ( temp.length() != size)
    		  temp.insert(temp.length() - 1, '0');
    	  size = 4;
      }
    }
    return temp.toString();
  }
}
