/*
 * Makes attribute types and holds shared instances of the common ones, one for each of eight
 * java.sql.Types codes, each with no name and no object class.
 */
package com.ralnoro.entities;

import java.sql.Types;

/**
 * The default attribute type factory, with shared instances of the common types.
 */
public class AttributeTypeFactory implements AttributeTypeFactoryInterface {

   /**
    * AttributeType has setters, so these instances are shared state: a change made through one
    * reference is seen by every user of the constant.
    */
   public static final AttributeTypeInterface NULL_ATTRIBUTE_TYPE = new AttributeType(null, Types.NULL, null);
   public static final AttributeTypeInterface STRING_ATTRIBUTE_TYPE = new AttributeType(null, Types.VARCHAR, null);
   public static final AttributeTypeInterface DOUBLE_ATTRIBUTE_TYPE = new AttributeType(null, Types.DOUBLE, null);
   public static final AttributeTypeInterface BOOLEAN_ATTRIBUTE_TYPE = new AttributeType(null, Types.BOOLEAN, null);
   public static final AttributeTypeInterface DATE_ATTRIBUTE_TYPE = new AttributeType(null, Types.DATE, null);
   public static final AttributeTypeInterface TIME_ATTRIBUTE_TYPE = new AttributeType(null, Types.TIME, null);
   public static final AttributeTypeInterface TIMESTAMP_ATTRIBUTE_TYPE = new AttributeType(null, Types.TIMESTAMP, null);
   public static final AttributeTypeInterface OBJECT_ATTRIBUTE_TYPE = new AttributeType(null, Types.JAVA_OBJECT, null);

   /**
    * Each call returns a new type, never one of the constants, even for the same code.
    */
   public AttributeTypeInterface createAttributeType(String name, int sqlType, String objectType) {
      return new AttributeType(name, sqlType, objectType);
   }
}
