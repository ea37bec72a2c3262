package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractServiceAttribute;

/**
 * Identifies the metadata object which describes the service.
 * 
 * @see ServiceAttributeInterface
 */
public class MetadataAttribute
    extends AbstractServiceAttribute {
  private static final long serialVersionUID = -2008185650075374978L;
  /**
   * All four fields are public and default to null. Subclasses write them directly.
   */
  public String classIdentifier;
  public String elementType;
  public String id;
  public String name;

  /**
   * Instantiates a default MetadataAttribute as required by JavaBeans.
   */
  public MetadataAttribute() {
      super();
  }

  /**
   * Instantiates a MetadataAttribute with the specified id, name, element
   * type and class identifier.
   */
  public MetadataAttribute(String attributeID, String attributeName, 
      String attributeElementType, String attributeClassIdentifier) {
      // The arguments are taken in the order id, name, element type, class identifier, which
      // differs from the field declaration order.
      super();

    // Save the parameters
    id = attributeID;
    name = attributeName;
    elementType = attributeElementType;
    classIdentifier = attributeClassIdentifier;
  }

  /**
   * Returns a string representation of the MetadataAttribute object.
   * 
   * @return The string representation of the MetadataAttribute object.
   */
  public String toString() {
      StringBuffer value = null;

      // The output uses the runtime class name, followed by elementType, id, name and
      // classIdentifier in that order.
      value = new StringBuffer(getClass().getName());
      value.append(": { [elementType: ");
      value.append(elementType);
      value.append("] [id: ");
      value.append(id);
      value.append("] [name: ");
      value.append(name);
      value.append("] [classIdentifier: ");
      value.append(classIdentifier);
      value.append("] }");

      return value.toString();
  }
}
