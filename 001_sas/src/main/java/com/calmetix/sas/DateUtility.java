package com.calmetix.sas;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A simple Utility class to handle Date conversion issues
 */
public final class DateUtility {
    
    private DateUtility() {
    }
    
    /**
     * Offset in milliseconds subtracted from a CORBA date (after scaling to
     * milliseconds) to obtain a Java date
     */
    static private long CORBA_DATE_CONVERSION = 12219292800000L;
    
    /**
     * The offset is read once at class load from the default zone and ignores DST. Later changes
     * to the default zone are not seen here, although the Calendar lookups use the current
     * default.
     */
    static private long TIME_ZONE_OFFSET = TimeZone.getDefault().getRawOffset();
    
    /**
     * Number of milliseconds from the Unix Epoch (java.util.Date has
     * no knowledge of SAS time) to the SAS Epoch: 01 January 1960
     * date -d "1960-01-01 UTC" +%s%n
     */
    static private final long JAVA_TO_SAS_EPOCH = 315619200000L;
    
    /**
     * Number of milliseconds in one day
     */
    static private final long MILLSECS_TO_DAYS = 86400000L;
    
    /**
     * Number of milliseconds in one second
     */
    static private final long MILLSECS_TO_SECS = 1000L;
    
    /**
     * Sets the Time and or Millisecond information in a Date to 00:00:00:000
     *
     * @param inDate - The Date to clear
     *
     * @return A new Java Date set to 00:00:00:000
     */
    static public Date clearTime(Date inDate) {
        // Calendar.getInstance uses the default zone, so this clears to local midnight. The input
        // Date is left unmodified.
        Calendar c = Calendar.getInstance();
        c.setTime(inDate);
        
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        
        Date outDate = c.getTime();
        
        return (outDate);
    }
    
    /**
     * Converts Unix Epoch (offset in milliseconds) to a SAS Date expressed in days
     */
    static public long toSasDate(long date) {
        // For example, 0 gives (0 + 315619200000) / 86400000 = 3653 days. Floor division
        // is used, so a negative sum rounds down.
        return Math.floorDiv(date + JAVA_TO_SAS_EPOCH, MILLSECS_TO_DAYS);
    }
    
    /**
     * Convert Unix Epoch (offset in milliseconds) to a SAS DateTime expressed in seconds
     */
    static public long toSasDatetime(long date) {
        // For example, 0 gives 315619200 seconds, and leftover milliseconds are floored.
        return Math.floorDiv(date + JAVA_TO_SAS_EPOCH, MILLSECS_TO_SECS);
    }
    
    /**
     * Convert SAS Date (expressed in days) to Unix Epoch (offset in milliseconds)
     */
    static public long fromSasDate(double date) {
        // This is the inverse of toSasDate: 3653.0 gives 0. A fractional day is scaled before the
        // cast, so it is kept to the millisecond.
        return (long)(date * MILLSECS_TO_DAYS) - JAVA_TO_SAS_EPOCH;
    }
    
    /**
     * Convert SAS DateTime (expressed in seconds) to Unix Epoch (offset in milliseconds)
     */
    static public long fromSasDatetime(double date) {
        return (long)(date * MILLSECS_TO_SECS) - JAVA_TO_SAS_EPOCH;
    }
    
    /**
     * Converts a CORBA date, expressed in 100 nanosecond units, to a Java
     * date in milliseconds
     */
    static public long convertCorbaDateToGMTJavaDate(long corbaDate) {
        // no handling of GMT offset or DST
        long javaDate = (long)(corbaDate / 10000.0) - CORBA_DATE_CONVERSION;
        
        return javaDate;
    }
    
    static public long convertJavaGMTDateToLocalDate(long gmtDate) {
        // approximate only
        // this applies the raw offset - ignores DST
        long localDate = gmtDate - TIME_ZONE_OFFSET;
        
        // this applies the DST adjustment at that time
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(localDate);
        // With a raw offset of 3600000 and a DST offset of 3600000 at the shifted instant, the
        // result is gmtDate minus 7200000.
        localDate -= cal.get(Calendar.DST_OFFSET);
        
        return localDate;
    }
}
