package com.ralnoro.metadata.logical.visuals;

/**
 * Constants used to identify what style of view is active.
 */

public class ViewConstants {
  /** The wizard UI is currently displayed
  */
  public static final int WIZARD = 0;

  /** The property sheet UI is currently displayed
  */
  public static final int PROPERTY_SHEET = 1;

  /** The wizard dialog is currently displayed
  */
  public static final int DIALOG = 2;
}
