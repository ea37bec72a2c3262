/*
 * Integer codes for import progress in the 200 range. They are not in numeric order:
 * OBJECT_PATH_MODIFIED is 260, below IMPORT_ITEM_CHANGED at 290.
 */
package com.ralnoro.metadata.promotion;

public class ImportStatus
{

  public static final int FINISHED_OPERATION = 200;

  public static final int LOADED_PACKAGE_FILE = 201;

  public static final int IMPORTING_METADATA = 205;

  public static final int UPGRADING_METADATA = 210;

  public static final int UPDATING_OBJECTS = 220;

  public static final int IMPORTING_CONTENT = 230;
  
  public static final int IMPORT_ITEM_CHANGED = 290;
  
  
  public static final int OBJECT_PATH_MODIFIED = 260;
  
}
