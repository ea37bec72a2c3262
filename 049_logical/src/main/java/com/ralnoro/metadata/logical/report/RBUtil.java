/*
 * Formats bundle strings with java.text.MessageFormat. The fixed-arity overloads pack zero to
 * three arguments into an array for the core method. Any exception from the lookup or the
 * formatting is caught and printed to standard error, and an error message is returned instead of
 * throwing. Because even argument-free keys go through MessageFormat, apostrophes and braces in
 * bundle text follow its quoting rules.
 */
package com.ralnoro.metadata.logical.report;

import java.text.MessageFormat;

public class RBUtil {

  public static String getStringResource(String resKey, Object[] args) {
    try {
      String pattern = RB.getStringResource(resKey);
      return MessageFormat.format(pattern, args);
    } catch (Exception e) {
      String msg = "Attempt to retrieve resource '" + resKey + "' failed!";
      System.err.println(msg);
      e.printStackTrace();
      return msg;
    }
  }

  public static String getStringResource(String resKey) {
    Object[] paramArray = new Object[0];
    return getStringResource(resKey, paramArray);
  }

  public static String getStringResource(String resKey, Object arg) {
    Object[] paramArray = new Object[1];
    paramArray[0] = arg;
    return getStringResource(resKey, paramArray);
  }

  public static String getStringResource(String resKey, Object arg1,
      Object arg2) {
    Object[] paramArray = new Object[2];
    paramArray[0] = arg1;
    paramArray[1] = arg2;
    return getStringResource(resKey, paramArray);
  }

  public static String getStringResource(String resKey, Object arg1,
      Object arg2, Object arg3) {
    Object[] paramArray = new Object[3];
    paramArray[0] = arg1;
    paramArray[1] = arg2;
    paramArray[2] = arg3;
    return getStringResource(resKey, paramArray);
  }

  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private RBUtil() {
  }

}
