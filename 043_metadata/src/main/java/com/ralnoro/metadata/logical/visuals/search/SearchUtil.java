/*
 * Holds a property key and two int codes, 0 and 1, for type views.
 */
package com.ralnoro.metadata.logical.visuals.search;

public class
SearchUtil
{


    public static final String  TYPEVIEW_PROPERTY   = "scopeToFolder";
    public static final int     ALL_TYPES_VIEW      = 0;
    public static final int     FOLDER_TYPES_VIEW   = 1;


}
