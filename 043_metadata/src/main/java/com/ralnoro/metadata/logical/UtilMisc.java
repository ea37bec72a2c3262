/*
 * Provides static string, message and date helpers: null and blank tests, a .sas file name,
 * MessageFormat wrappers, conversion of a numeric SAS datetime string through DateUtil in GMT, and
 * a fallback chain for exception text.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.services.util.DateUtil;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * All methods are static (a class for grouping common methods).
 */
public final class UtilMisc {

	/**
	 * This instance is shared, and DateFormat is not thread-safe, so convertDate formats with a
	 * clone.
	 */
	public static final DateFormat SAS_DATE_FORMAT = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

	public static boolean isStringNullOrEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Only the space character counts as blank: "  " gives true, " \t" gives false.
	 */
	public static boolean isBlankOrEmptyString(String s) {
		if (s == null) {
			return true;
		}
		int length = s.length();
		if (length == 0) {
			return true;
		}
		for (int i = 0; i < length; i++) {
			if (s.charAt(i) != ' ') {
				return false;
			}
		}
		return true;
	}

	/**
	 * Appends .sas without checking, so "a.sas" becomes "a.sas.sas"; a null name throws
	 * NullPointerException from the StringBuffer constructor.
	 */
	public static String getValidFileName(String inputName) {
		StringBuffer work = new StringBuffer(inputName);
		work.append(".sas");
		return work.toString();
	}

	public static String getMessage(String pattern, Object[] args) {
		return MessageFormat.format(pattern, args);
	}

	/**
	 * Each fixed-arity overload packs its arguments into the array in order, so getMessage("{0} of
	 * {1}", 3, 5) yields "3 of 5".
	 */
	public static String getMessage(String pattern, Object arg) {
		Object[] paramArray = new Object[1];
		paramArray[0] = arg;
		return getMessage(pattern, paramArray);
	}

	public static String getMessage(String pattern, Object arg1, Object arg2) {
		Object[] paramArray = new Object[2];
		paramArray[0] = arg1;
		paramArray[1] = arg2;
		return getMessage(pattern, paramArray);
	}

	public static String getMessage(String pattern, Object arg1, Object arg2, Object arg3) {
		Object[] paramArray = new Object[3];
		paramArray[0] = arg1;
		paramArray[1] = arg2;
		paramArray[2] = arg3;
		return getMessage(pattern, paramArray);
	}

	public static String getMessage(String pattern, Object arg1, Object arg2, Object arg3, Object arg4) {
		Object[] paramArray = new Object[4];
		paramArray[0] = arg1;
		paramArray[1] = arg2;
		paramArray[2] = arg3;
		paramArray[3] = arg4;
		return getMessage(pattern, paramArray);
	}

	public static String getMessage(String pattern, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
		Object[] paramArray = new Object[5];
		paramArray[0] = arg1;
		paramArray[1] = arg2;
		paramArray[2] = arg3;
		paramArray[3] = arg4;
		paramArray[4] = arg5;
		return getMessage(pattern, paramArray);
	}

	/**
	 * Any parse or conversion failure, including a null or non-numeric string, yields the epoch as
	 * new Date(0).
	 */
	public static Date convertSASDateInDoubleFormat(String dateValue) {
		try {
			double d = Double.parseDouble(dateValue);
			TimeZone timezone = TimeZone.getTimeZone("GMT");
			long l = DateUtil.SASDateTimeToJavaDate(d, timezone);
			return new Date(l);
		} catch (Exception e) {
			return new Date(0);
		}
	}

	/**
	 * Formats the converted value in the default locale's short date-time style; a string that
	 * fails to parse or convert is returned unchanged.
	 */
	public static String convertDate(String dateValue) {
		try {
			double d = Double.parseDouble(dateValue);
			TimeZone timezone = TimeZone.getTimeZone("GMT");
			long l = DateUtil.SASDateTimeToJavaDate(d, timezone);
			Date date = new Date(l);
			return ((DateFormat) SAS_DATE_FORMAT.clone()).format(date);
		} catch (Exception e) {
			// Not a SAS date number; return the input unchanged.
			return dateValue;
		}
	}

	/**
	 * Tries the localized message, then the plain message, then toString, and ends at an empty
	 * string, so the result is never null.
	 */
	public static String getExceptionMessageText(Exception e) {
		String text = e.getLocalizedMessage();
		if (text == null) {
			text = e.getMessage();
			if (text == null) {
				text = e.toString();
				if (text == null) {
					text = "";
				}
			}
		}
		return text;
	}
}
