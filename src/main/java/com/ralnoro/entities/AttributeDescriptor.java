/*
 * Describes one attribute of an entity. To the name and localized texts kept by the base class it
 * adds a type, a default value with a flag telling whether a default was given, editor class names
 * keyed by context, five flags (expert, modifiable, property, required, visible) and a map of
 * supplemental properties. The setters only store their values; setDefault is the only one that
 * also changes a second field.
 */
package com.ralnoro.entities;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes one attribute of an entity. A new descriptor is visible and modifiable, not
 * expert, required nor a bean property, and has no type and no default.
 */
public class AttributeDescriptor extends BaseAttributeDescriptor implements AttributeDescriptorInterface {

   private static final long serialVersionUID = 1L;

   private AttributeTypeInterface type;
   private Object defaultValue;
   /**
    * setDefault sets this even for a null value, which tells "default null" apart from "no
    * default"; setDefaultValueHasBeenSet changes the flag without touching the value.
    */
   private boolean defaultValueHasBeenSet;
   /**
    * Insertion order is kept, so contexts are listed in the order they were first set; setting a
    * context again keeps its place.
    */
   private final Map editors = new LinkedHashMap();
   private boolean expert;
   private boolean modifiable = true;
   private boolean property;
   private boolean required;
   private boolean visible = true;
   /**
    * Null unless given; the constructor and the setter store the map passed in, not a copy of it.
    */
   private Map supplementalProperties;

   public AttributeDescriptor() {
   }

   public AttributeDescriptor(String name) {
      setName(name);
   }

   /**
    * @param name the attribute name
    * @param supplementalProperties the supplemental properties with their default values, or null
    */
   public AttributeDescriptor(String name, Map supplementalProperties) {
      this(name);
      this.supplementalProperties = supplementalProperties;
   }

   public AttributeTypeInterface getType() {
      return type;
   }

   public void setType(AttributeTypeInterface type) {
      this.type = type;
   }

   public Object getDefault() {
      return defaultValue;
   }

   public void setDefault(Object value) {
      defaultValue = value;
      defaultValueHasBeenSet = true;
   }

   public String getStringDefault() {
      return defaultValue == null ? null : defaultValue.toString();
   }

   public boolean isDefaultValueHasBeenSet() {
      return defaultValueHasBeenSet;
   }

   public void setDefaultValueHasBeenSet(boolean set) {
      defaultValueHasBeenSet = set;
   }

   public String getEditor(String context) {
      return (String) editors.get(context);
   }

   public void setEditor(String context, String className) {
      editors.put(context, className);
   }

   public List getAttributeEditorContexts() {
      // A new list on each call, so changing it does not change the editors.
      return new ArrayList(editors.keySet());
   }

   public boolean isExpert() {
      return expert;
   }

   public void setExpert(boolean expert) {
      this.expert = expert;
   }

   public boolean isModifiable() {
      return modifiable;
   }

   public void setModifiable(boolean modifiable) {
      this.modifiable = modifiable;
   }

   public boolean isProperty() {
      return property;
   }

   public void setProperty(boolean property) {
      this.property = property;
   }

   public boolean isRequired() {
      return required;
   }

   public void setRequired(boolean required) {
      this.required = required;
   }

   public boolean isVisible() {
      return visible;
   }

   public void setVisible(boolean visible) {
      this.visible = visible;
   }

   public Map getSupplementalProperties() {
      return supplementalProperties;
   }

   public void setSupplementalProperties(Map properties) {
      supplementalProperties = properties;
   }

   public Object getSupplementalProperty(String name) {
      // containsKey tells a property whose value is null apart from a missing one; a null map or
      // an unknown name throws, with the name as the message.
      if (supplementalProperties == null || !supplementalProperties.containsKey(name))
         throw new IllegalArgumentException(name);
      return supplementalProperties.get(name);
   }
}
