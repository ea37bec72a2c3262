/*
 * Stores what descriptors, groups and types share: a name, label, description and icon URL texts
 * keyed by Locale, customizer class names and validator lists keyed by context, and configuration
 * XML. The four localized getters all go through localized, which falls back from the exact locale
 * to its language and then to any stored text; getLabel also falls back to the name.
 */
package com.ralnoro.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds what attribute descriptors, groups and types have in common. Localized texts are
 * looked up for the locale, then for its language, then for any locale.
 */
public abstract class BaseAttributeDescriptor implements BaseAttributeDescriptorInterface, Serializable {

   private static final long serialVersionUID = 1L;

   private String name;
   /**
    * A HashMap, so when localized falls back to any locale, which text it picks follows the map's
    * iteration order.
    */
   private final Map labels = new HashMap();
   private final Map descriptions = new HashMap();
   private final Map smallIcons = new HashMap();
   private final Map largeIcons = new HashMap();
   /**
    * Insertion order is kept, so the context lists come out in the order the contexts were first
    * set.
    */
   private final Map customizers = new LinkedHashMap();
   private final Map validators = new LinkedHashMap();
   private String configurationXML;

   protected BaseAttributeDescriptor() {
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getLabel(Locale locale) {
      String label = localized(labels, locale);
      // localized returns null only when no label was set (or the stored label is null), so the
      // name is shown in that case alone.
      return label != null ? label : name;
   }

   public void setLabel(Locale locale, String label) {
      labels.put(locale, label);
   }

   public String getDescription(Locale locale) {
      return localized(descriptions, locale);
   }

   public void setDescription(Locale locale, String description) {
      descriptions.put(locale, description);
   }

   public String getSmallIconURL(Locale locale) {
      return localized(smallIcons, locale);
   }

   public void setSmallIconURL(Locale locale, String url) {
      smallIcons.put(locale, url);
   }

   public String getLargeIconURL(Locale locale) {
      return localized(largeIcons, locale);
   }

   public void setLargeIconURL(Locale locale, String url) {
      largeIcons.put(locale, url);
   }

   public String getCustomizer(String context) {
      return (String) customizers.get(context);
   }

   public void setCustomizer(String context, String className) {
      customizers.put(context, className);
   }

   public List getAttributeCustomizerContexts() {
      return new ArrayList(customizers.keySet());
   }

   public String getConfigurationXML() {
      return configurationXML;
   }

   public void setConfigurationXML(String xml) {
      configurationXML = xml;
   }

   public List getValidators(String context) {
      // Returns the stored list itself, or null for a context that has none.
      return (List) validators.get(context);
   }

   public void setValidators(String context, List list) {
      validators.put(context, list);
   }

   public List getValidatorsContexts() {
      return new ArrayList(validators.keySet());
   }

   public String toString() {
      return getClass().getName() + "[" + name + "]";
   }

   /**
    * With texts for "en" and "de", en_US finds no exact key, then finds "en"; "ja" finds neither
    * key and returns whichever text the iterator yields first; a null locale goes straight to that
    * last step; an empty map gives null.
    */
   private static String localized(Map texts, Locale locale) {
      if (texts.isEmpty())
         return null;
      if (locale != null) {
         if (texts.containsKey(locale))
            return (String) texts.get(locale);
         // A Locale built from the language alone drops the country and the variant, so it matches
         // texts stored for the bare language.
         Locale language = new Locale(locale.getLanguage());
         if (texts.containsKey(language))
            return (String) texts.get(language);
      }
      return (String) texts.values().iterator().next();
   }
}
