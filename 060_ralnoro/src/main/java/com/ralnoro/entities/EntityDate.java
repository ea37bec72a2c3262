/*
 * A java.sql.Date whose string forms print day, English month abbreviation and four-digit year in
 * GMT, such as 05Jan2020, through one lazily built formatter shared by all instances.
 */
package com.ralnoro.entities;

import java.lang.ref.SoftReference;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

class EntityDate extends Date {
	public EntityDate(long millis) {
		super(millis);
	}
	
	/**
	 * Soft reference lets the collector drop the cached formatter; toString then builds a new one.
	 */
	private static volatile SoftReference simpleFormatter = null;
	
	/**
	 * Overridden to return SAS date (ddmmmyyyy).
	 */
	public String toString() {
		DateFormat sdf = null;
		
		if (simpleFormatter != null) {
			sdf = (DateFormat)simpleFormatter.get();
		}
		
		if (sdf == null) {
			sdf = new SimpleDateFormat("ddMMMyyyy", Locale.US);
			
			// GMT keeps the printed day independent of the machine's zone.
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			
			simpleFormatter = new SoftReference(sdf);
		}
		
		// SimpleDateFormat is not thread-safe, so formatting on the shared instance is serialized.
		synchronized (sdf) {
			return sdf.format(this);
		}
	}
	
	/** 
	 * Overridden to return SAS date (ddmmmyyyy).
	 * 
	 */
	public String toLocaleString() {
		// Both legacy string forms delegate here.
		return this.toString();
	}
	
	/** 
	 * Overridden to return SAS date (ddmmmyyyy).
	 * 
	 */
	public String toGMTString() {
		return this.toString();
	}
	
}
