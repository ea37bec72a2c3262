package com.ralnoro.services.util;

import java.security.PrivilegedAction;

/**
 * A convenience class for retrieving the property of a PrivilegedAction.
 * This class is specifically for access system properties when a security
 * manager has been installed. If the property is not available, will return
 * the default value.  If no security manager is installed, then it just gets
 * the System property.
 * 
 */
final public class GetPropertyAction implements PrivilegedAction {
  /**
   * Meant to be passed to AccessController.doPrivileged; only run() reads the property.
   */
  private String property;
  private String value;
  private String defaultValue;
  
  /**
   * Creates a privileged action to retrieve the specified property we are 
   * interested in. If the value is not available, null is returned.
   * 
   */
  public GetPropertyAction(String prop) {
    property = prop;
  }

  /**
   * Creates a privileged action to retrieve the specified property we are 
   * interested in. If the value is not available, will return the default
   * value.
   * 
   * @param prop The property to retrieve.
   * @param def The default value to use if not available.
   * 
   */
  public GetPropertyAction(String prop, String def) {
    property = prop;
    defaultValue = def;
  }

  /**
   * Returns the final value of the property.
   *  
   */
  final public String getValue() {
    // Null until run() has been called.
    return value;
  }

  /**
   * Returns the value of the requested property or the default
   * value if not currently available. 
   * 
   * This can be called either before or after the action is submitted to 
   * a privileged block.
   */
  final public Object run() {
    // A null or blank name skips the lookup, since System.getProperty rejects an empty key. For
    // example, "  " yields the default value.
    value = (property != null && property.trim().length() > 0)? System.getProperty(property):null;
    if (value == null) {
      // Also used when the property is unset; this is null for the one-argument constructor.
      value = defaultValue;
    }
    return value;
  }
}
