package com.ralnoro.collection;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Named property values, such as the properties of a style, kept in the order they were set.
 */
public class PropertyBag implements Serializable {

   private static final long serialVersionUID = 1L;

   private final LinkedHashMap items = new LinkedHashMap();

   public PropertyBag() {
   }

   /**
    * Returns the value of a property, or null.
    */
   public Object get(String key) {
      return items.get(key);
   }

   /**
    * Returns the value of a property, or the default when the bag does not hold the property.
    */
   public Object get(String key, Object defaultValue) {
      return items.containsKey(key) ? items.get(key) : defaultValue;
   }

   /**
    * Sets the value of a property, replacing an earlier value.
    */
   public void set(String key, Object value) {
      items.put(key, value);
   }

   public boolean containsKey(String key) {
      return items.containsKey(key);
   }

   /**
    * Removes a property.
    *
    * @return its value, or null
    */
   public Object remove(String key) {
      return items.remove(key);
   }

   public int count() {
      return items.size();
   }

   /**
    * Returns the names of the properties, in the order they were set.
    */
   public String[] listKeys() {
      return (String[]) items.keySet().toArray(new String[items.size()]);
   }

   /**
    * Sets every property of the given properties.
    */
   public void addItems(Properties properties) {
      for (Iterator it = properties.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         items.put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Adds the properties of another bag that this bag does not hold; the values this bag holds
    * win.
    */
   public void merge(PropertyBag other) {
      for (Iterator it = other.items.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         if (!items.containsKey(entry.getKey()))
            items.put(entry.getKey(), entry.getValue());
      }
   }

   /**
    * Puts the properties of this bag that the given properties do not hold into them, as text.
    *
    * @return the given properties
    */
   public Properties toProperties(Properties properties) {
      for (Iterator it = items.entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         if (!properties.containsKey(entry.getKey()) && entry.getValue() != null)
            properties.put(entry.getKey(), entry.getValue().toString());
      }
      return properties;
   }
}
