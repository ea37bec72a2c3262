package com.ralnoro.graphics.applets.tilechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to access resources such as text 
 * for menu items and properties from a properties file.
 */
public final class RB extends RBBase {
   
   // RB instance
   private static RB rb      = new RB();


   public RB() {
      super("Resources");
   }
   
   public static String getStringResource(String classKey, String subKey) {     
      return rb._getStringResource(classKey + subKey);
   }

   public static String getStringResource(String classKey, String subKey, Locale locale) {     
      return rb._getStringResource(classKey + subKey, locale);
   }

   public static String getStringResource(String key) {     
      return rb._getStringResource(key);
   }
   
   public static String getStringResource(String key, Locale locale){
     return rb._getStringResource(key, locale);
   }
   
   public static ResourceBundle getResources() { return rb._getResources();}
}
