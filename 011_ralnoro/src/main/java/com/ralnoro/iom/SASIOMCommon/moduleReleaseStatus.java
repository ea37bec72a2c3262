/*
 * Holds a single string constant that states the release status of these interfaces.
 */
package com.ralnoro.iom.SASIOMCommon;

public interface moduleReleaseStatus {
    public static final String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
