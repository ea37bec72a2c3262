package com.ralnoro.entities;

/**
 * The type of an attribute: a java.sql.Types code, the Java type name, and for objects and
 * arrays the class name of the object or of the array's elements.
 */
public interface AttributeTypeInterface extends BaseAttributeDescriptorInterface {

   /**
    * Returns the java.sql.Types code; java.sql.Types.NULL when the type is open.
    */
   int getSQLType();

   void setSQLType(int sqlType);

   /**
    * Returns the class name of an object value, or of an array's elements, or null.
    */
   String getObjectType();

   void setObjectType(String objectType);

   /**
    * Returns the name of the Java type, or null.
    */
   String getType();

   void setType(String type);
}
