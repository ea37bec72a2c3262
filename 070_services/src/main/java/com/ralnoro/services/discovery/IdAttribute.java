package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

/**
 * Identifies the instance of the service as provided by the server providing
 * the service.
 * 
 * @see ServiceAttributeInterface
 */
public class IdAttribute extends AbstractServiceAttribute
{
  private static final long serialVersionUID = -7005081292157079464L;
  /**
   * Both fields are public and start as null. Either may stay null, and toString then prints
   * "null" for it.
   */
  public String id = null;
  public String idType = null;

  /**
   * Instantiates a default IdAttribute as required by JavaBeans.
   */
  public IdAttribute() {
      super();
  }

  /**
   * Instantiates a IdAttribute with the specified ID value.
   * 
   * <p>
   * Note: The idType property of the IdAttribute is left unset.
   * </p>
   *  
   * @param attributeID    The service's id value.
   */
  public IdAttribute(String attributeID) {
      super();

      // Save the parameters
      id = attributeID;
  }

  /**
   * 
   * <p>
   * Instantiates a IdAttribute with the specified ID value and idType.
   * </p>
   * 
   * @param attributeID    The service's id value.
   * @param attributeIDType The service's idType value.
   */
  public IdAttribute(String attributeID, String attributeIDType) {
      // The single-argument constructor sets id first; idType is then taken from the second
      // argument.
      this(attributeID);

      // Save the parameters
      idType = attributeIDType;
  }

  /**
   * Returns a string representation of the IdAttribute object.
   * 
   * @return The string representation of the IdAttribute object.
   */
  public String toString() {
      // The output has the form "<runtime class name>: { [idType: x] [id: y] }".
      StringBuffer value = null;

      value = new StringBuffer(getClass().getName());
      value.append(": { [idType: ");
      value.append(idType);
      value.append("] [id: ");
      value.append(id);
      value.append("] }");

      return value.toString();
  }
}
