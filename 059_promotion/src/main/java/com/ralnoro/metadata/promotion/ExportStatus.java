/*
 * Integer codes for export progress, numbered from 100 upward with gaps, apart from the import
 * codes in the 200 range.
 */
package com.ralnoro.metadata.promotion;

public class ExportStatus
{

  public static final int FINISHED_OPERATION = 100;

  public static final int EXPORTING_METADATA = 105;

  public static final int EXPORTING_CONTENT = 110;

  public static final int ANALYZING_CONNECTIONS = 120;

  public static final int CREATING_PACKAGE = 130;

}
