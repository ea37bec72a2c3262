package com.ralnoro.iom.SASIOMCommonEvents;

/**
 * A constant used to indicate the current release status.
 */
public interface moduleReleaseStatus {

	/**
	 * This is a compile-time constant, so classes that use it may hold their own inlined copy of
	 * the text.
	 */
	public static final String value = 
	"PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
