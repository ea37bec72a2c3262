package com.ralnoro.beans;

/**
 * Extra bean information that a class supplies through a static method getExtendedBeanInfo(),
 * read by com.ralnoro.beans.Introspector.
 * <p>
 * Each element of propertyMetadata describes one property as pairs {key, value}: the pair with
 * key "Name" names the property, and the other pairs set "Short description", "Description",
 * "Display name", "Hidden", "Expert", "Preferred" or "Property editor class".
 */
public class ExtendedBeanInfo {

   /**
    * Metadata by property, or null.
    */
   public String[][][] propertyMetadata;

   /**
    * Short description of the bean, or null.
    */
   public String shortDescription;

   /**
    * Name of the property that takes the bean's main input, or null.
    */
   public String defaultInputPropertyName;

   /**
    * Name of the property that gives the bean's main output, or null.
    */
   public String defaultOutputPropertyName;
}
