/*
 * Looks up localized strings through one shared instance created with the base name "Resources",
 * passing every call to RBBase. The two-key forms concatenate the keys with nothing between them,
 * so ("Table.", "Name.txt") looks up "Table.Name.txt". The Locale forms pass the locale through
 * unchanged.
 */
package com.ralnoro.metadata.logical.table;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase{
   private static RB rb = new RB();

    public RB() {
        super("Resources");
    }
      
    public static String getStringResource(String classKey,String subKey)
    {
       return rb._getStringResource(classKey+subKey);
    }
    
    public static String getStringResource(String classKey,String subKey, Locale locale)
    {
       return rb._getStringResource(classKey+subKey,locale);
    }
    
        
    public static String getStringResource(String key)
    {
       return rb._getStringResource(key);
    }
    
    public static String getStringResource(String key, Locale locale)
    {
       return rb._getStringResource(key,locale);
    } 
    
    public static ResourceBundle getResources() {
    	return rb._getResources();
    }
}
