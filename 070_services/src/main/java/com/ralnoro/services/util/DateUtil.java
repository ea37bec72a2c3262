package com.ralnoro.services.util;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * This class is designed to contain methods for converting
 * between SAS DateTime values and java date values.
 *
 */
public class DateUtil
{
	/**
	 * 315,619,200 seconds, which is 3653 days × 86,400 s, between the SAS and Java epochs.
	 */
	private final static double SECONDSINTHESIXTIES = 3.156192E8;
	
	/**
	 * Convert a SAS DateTime to a java date value
	 * 
	 * @param sasDatetime
	 * @param timezone
	 * @return
	 */
	public static long SASDateTimeToJavaDate(double sasDatetime, TimeZone timezone) {
		
		if (timezone == null)
			timezone = TimeZone.getDefault();
		
		/*
		 * Ignore DST because SAS will not recognize it.
		 * 
		 * ex:
		 * data _null_;
		 * datetime = '15Apr08:5:09'dt;
         * javadate = 1208246940;
         * offset = (5*60*60); // 5 hours offset
         * put ((javadate+(offset)-315619200)*1000+javadate.getTimeZoneOffset());
        */
		double javadatetime = (sasDatetime - SECONDSINTHESIXTIES)*1000;
		
		// The SAS value is read as local wall time, so the zone's raw offset is removed. Example:
		// 315619200 in a UTC+5 zone without DST gives 0 − 18,000,000 = −18,000,000 ms.
		long currentTime = (long)(javadatetime - timezone.getRawOffset());
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(timezone);
		cal.setTimeInMillis(currentTime);
		return (currentTime - cal.get(Calendar.DST_OFFSET));
	}

	/**
	 * Convert a java date value to a SAS DateTime
	 * 
	 * @param date
	 * @param timezone
	 * @return
	 */
	public static double javaDateToSASDateTime(long date, TimeZone timezone) {
		
		if (timezone == null)
			timezone = TimeZone.getDefault();
		
		/*
		 * Ignore DST because SAS will not recognize it.
		 * 
		 * ex:
		 * data _null_;
		 * datetime = '15Apr08:5:09'dt;
         * javadate = 1208246940;
         * offset = (5*60*60); // 5 hours offset
         * put ((javadate+(offset)-315619200)*1000+javadate.getTimeZoneOffset());
        */
		
		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(timezone);
		cal.setTimeInMillis(date);
		// This is the inverse of SASDateTimeToJavaDate. Raw and DST offsets are added to turn the
		// instant into local wall time, and milliseconds are kept as fractions of a second.
		date += timezone.getRawOffset() + cal.get(Calendar.DST_OFFSET);
		return ((double)date/1000) + SECONDSINTHESIXTIES;
	}
}
