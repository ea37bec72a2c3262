package com.ralnoro.entities;

/**
 * Makes the attribute types that entities give to their attributes.
 */
public interface AttributeTypeFactoryInterface {
   /**
    * @param name the name of the type, or null
    * @param sqlType the java.sql.Types code
    * @param objectType the class name of an object value or of an array's elements, or null
    * @return a new attribute type
    */
   AttributeTypeInterface createAttributeType(String name, int sqlType, String objectType);
}
