package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

/**
 * The IsRemotelyAccessibleAttribute is a ServiceAttribute which is used to
 * indicate whether the service is remotely accessible.
 * 
 * @see ServiceAttributeInterface
 */
public class IsRemotelyAccessibleAttribute extends AbstractServiceAttribute
{
  private static final long serialVersionUID = 3356461217808519082L;
  /**
   * This is a Boolean rather than a boolean so that null can mean unset. The default constructor
   * leaves it null.
   */
  public Boolean isRemotelyAccessible;

  /**
   * Constructs a default IsRemotelyAccessibleAttribute object with the value
   * of isRemotelyAccessible left unset.
   */
  public IsRemotelyAccessibleAttribute() {
      super();
  }
  
  /**
   * Constructs a IsRemotelyAccessibleAttribute object with the value of
   * isRemotelyAccessible set to the value of the supplied attribute.
   * 
   * @param attributeIsRemotelyAccessible  A Boolean indicating
   *   whether the service is remotely accessible.
   */
  public IsRemotelyAccessibleAttribute(
      Boolean attributeIsRemotelyAccessible) {
      super();
      
      isRemotelyAccessible = attributeIsRemotelyAccessible;
  }

  /**
   * Returns a string representation of the IsRemotelyAccessibleAttribute
   * object.
   * 
   * @return The string representation of isRemotelyAccessible.
   */
  public String toString() {
      // The output has the form "<runtime class name>: { [isRemotelyAccessible: true|false|null]
      // }".
      StringBuffer buffer = null;
    
      buffer = new StringBuffer(getClass().getName());
      buffer.append(": { [isRemotelyAccessible: ");
      buffer.append(isRemotelyAccessible);
      buffer.append("] }");
    
      return buffer.toString();
  }
}
