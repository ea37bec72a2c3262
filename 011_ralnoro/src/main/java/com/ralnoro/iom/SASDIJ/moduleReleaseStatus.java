/*
 * Exposes a single constant string stating this module's release status.
 */
package com.ralnoro.iom.SASDIJ;

public abstract interface moduleReleaseStatus
{
  public static final String value = "PRE-PRODUCTION - INTERFACES SUBJECT TO CHANGE";
}
