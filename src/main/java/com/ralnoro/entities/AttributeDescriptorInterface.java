package com.ralnoro.entities;

import java.util.List;
import java.util.Map;

/**
 * Describes one attribute of an entity: its type, default value, editors, flags and
 * supplemental properties.
 */
public interface AttributeDescriptorInterface extends BaseAttributeDescriptorInterface {

   AttributeTypeInterface getType();

   void setType(AttributeTypeInterface type);

   /**
    * Returns the default value, or null.
    */
   Object getDefault();

   /**
    * Sets the default value and marks it as set.
    */
   void setDefault(Object value);

   /**
    * Returns the default value as a string, or null when there is none.
    */
   String getStringDefault();

   boolean isDefaultValueHasBeenSet();

   void setDefaultValueHasBeenSet(boolean set);

   /**
    * Returns the class name of the editor for a context, or null.
    */
   String getEditor(String context);

   void setEditor(String context, String className);

   /**
    * Returns the contexts that have an editor, in the order they were set.
    */
   List getAttributeEditorContexts();

   boolean isExpert();

   void setExpert(boolean expert);

   boolean isModifiable();

   void setModifiable(boolean modifiable);

   /**
    * Tells whether the attribute is a bean property of its entity.
    */
   boolean isProperty();

   void setProperty(boolean property);

   boolean isRequired();

   void setRequired(boolean required);

   boolean isVisible();

   void setVisible(boolean visible);

   /**
    * Returns the supplemental properties: their names with their default values.
    */
   Map getSupplementalProperties();

   void setSupplementalProperties(Map properties);

   /**
    * Returns the value of a supplemental property.
    *
    * @throws IllegalArgumentException when there is no supplemental property of that name
    */
   Object getSupplementalProperty(String name);
}
