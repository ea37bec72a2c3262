/*
 * Converts clock text such as 12:30:45 into a count of seconds, read in GMT unless another zone is
 * set, so with GMT the result is the seconds after midnight. informat cleans the text with
 * process, picks HH:mm, HH:mm:ss or HH:mm:ss.SSS from its length and any decimal point unless a
 * user pattern was given, then parses with the reused formatter and divides the milliseconds by
 * 1000 in convert.
 */
package com.ralnoro.graphics.util.cell;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public final class SASTimeInformat {
	private SimpleDateFormat formatter;
	private String[] patterns;
	private String[] timePatterns = { "HH:mm", "HH:mm:ss", "HH:mm:ss.SSS" };

	private String userPattern = null;
	private TimeZone timeZone = new SimpleTimeZone(0, "GMT");
	private int patternIndex = 1;
	private int patternType = 0;
	ParsePosition status;

	public SASTimeInformat() {
		patternType = 0;
		patterns = timePatterns;
		formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
		formatter.setTimeZone(timeZone);
		status = new ParsePosition(0);
	}

	public SASTimeInformat(int newPatternType) {
		patternType = newPatternType;
		switch (newPatternType) {
		default:
			patterns = timePatterns;
			patternIndex = 1;
			formatter = new SimpleDateFormat(patterns[patternIndex], Locale.US);
			break;
		}
		formatter.setTimeZone(timeZone);
		status = new ParsePosition(0);
	}

	public SASTimeInformat(String newPattern) {
		patternType = -1;
		userPattern = newPattern;
		formatter = new SimpleDateFormat(userPattern, Locale.US);
		formatter.setTimeZone(timeZone);
		status = new ParsePosition(0);
	}

	public void setTimeZone(TimeZone newTimeZone) {
		formatter.setTimeZone(newTimeZone != null ? newTimeZone : timeZone);
	}

	public TimeZone getTimeZone() {
		return formatter.getTimeZone();
	}

	public double informat(String in) throws ParseException {
		int index = in.indexOf('.');
		String s = process(in);
		int length = s.length();
		if (userPattern == null) {
			int pi = 1;
			// For example, 12:30 (length 5) takes HH:mm, 12:30:45.5 (length 10, with a point)
			// takes the millisecond form, and 12:30:45 (length 8) takes HH:mm:ss; a point in text
			// of length 8 or less never selects the millisecond form.
			if (length <= 7)
				pi = 0;
			else if (length > 8 && index != -1)
				pi = 2;
			else if (length <= 20)
				pi = 1;
			else
				pi = 1;
			if (patternIndex != pi) {
				patternIndex = pi;
				formatter.applyPattern(patterns[patternIndex]);
			}
			if (pi == 2) {
				// For 12:30:45.25 the point is at 8 and the length is 11, so digits is 2 and one
				// zero is appended, giving 250 ms.
				int digits = length - s.indexOf('.') - 1;
				for (; digits > 0 && digits < 3; digits++)
					s = s + '0';
			}
		}
		status.setIndex(0);
		Date date = formatter.parse(s, status);
		if (date == null)
			throw new ParseException("Unparseable time: " + in, status.getErrorIndex());
		return convert(date.getTime());
	}

	private double convert(long javaDateValue) {
		// With GMT, 12:30:45 parses to 45045000 ms and yields 45045.0; a zone with an offset
		// shifts the result by that offset.
		return (double) javaDateValue / 1000;
	}

	private StringBuffer temp = new StringBuffer();

	private String process(String in) {
		String s = in.trim();
		int length = s.length();
		int size = 2;
		temp.setLength(0);
		for (int i = 0; i < length; i++) {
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
