package com.ralnoro.iom.ObjectSpawnerEvents;

/**
 * Release status of this module. The text warns that its interfaces may still change.
 */
public interface moduleReleaseStatus
{

	/**
	 * The Module Release Status
	 */
	public static final String	value	= "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
