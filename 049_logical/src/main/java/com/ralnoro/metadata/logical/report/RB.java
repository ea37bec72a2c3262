/*
 * Static access point to the package's "Resources" bundle through one shared RB instance. The
 * two-part overloads concatenate the class key and sub key before the lookup, so ("ImagesReport.",
 * "Report_16.image") reads the same entry as the one-part key.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }
  
  public static String getStringResource(
    String   classKey,
    String   subKey) {
    
    return rb._getStringResource(classKey+subKey);
  }
  
  public static String getStringResource(
    String   classKey,
    String   subKey,
    Locale   locale) {
    
    return rb._getStringResource(classKey+subKey,locale);
  }
  
  public static String getStringResource(
    String  key) {
    
    return rb._getStringResource(key);
  }

  public static String getStringResource(
    String  key,
    Locale  locale) {
    
    return rb._getStringResource(key,locale);
  }
  
  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
