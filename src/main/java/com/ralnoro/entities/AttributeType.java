package com.ralnoro.entities;

import java.sql.Types;

/**
 * The type of an attribute. A new type is open (java.sql.Types.NULL): it accepts any value.
 */
public class AttributeType extends BaseAttributeDescriptor implements AttributeTypeInterface {

   private static final long serialVersionUID = 1L;

   /**
    * The class name that stands for any object.
    */
   public static final String JAVA_LANG_OBJECT = "java.lang.Object";

   /**
    * The short name that stands for any object.
    */
   public static final String OBJECT_CONSTANT = "Object";

   private int sqlType = Types.NULL;
   private String objectType;
   private String type;

   public AttributeType() {
   }

   /**
    * @param name the name of the type, or null
    * @param type the name of the Java type
    */
   public AttributeType(String name, String type) {
      setName(name);
      this.type = type;
   }

   /**
    * @param name the name of the type, or null
    * @param sqlType the java.sql.Types code
    * @param objectType the class name of an object value or of an array's elements, or null
    */
   public AttributeType(String name, int sqlType, String objectType) {
      setName(name);
      this.sqlType = sqlType;
      this.objectType = objectType;
   }

   public int getSQLType() {
      return sqlType;
   }

   public void setSQLType(int sqlType) {
      this.sqlType = sqlType;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }
}
