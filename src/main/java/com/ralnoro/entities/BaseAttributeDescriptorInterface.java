package com.ralnoro.entities;

import java.util.List;
import java.util.Locale;

/**
 * What attribute descriptors, attribute groups and attribute types have in common: a name,
 * localized label, description and icons, customizers and validators by context, and a
 * stored configuration.
 */
public interface BaseAttributeDescriptorInterface {

   String getName();

   void setName(String name);

   /**
    * Returns the label for a locale; without one the name serves as label.
    */
   String getLabel(Locale locale);

   void setLabel(Locale locale, String label);

   String getDescription(Locale locale);

   void setDescription(Locale locale, String description);

   String getSmallIconURL(Locale locale);

   void setSmallIconURL(Locale locale, String url);

   String getLargeIconURL(Locale locale);

   void setLargeIconURL(Locale locale, String url);

   /**
    * Returns the class name of the customizer for a context, or null.
    */
   String getCustomizer(String context);

   void setCustomizer(String context, String className);

   /**
    * Returns the contexts that have a customizer, in the order they were set.
    */
   List getAttributeCustomizerContexts();

   String getConfigurationXML();

   void setConfigurationXML(String xml);

   /**
    * Returns the validators of a context, or null.
    */
   List getValidators(String context);

   void setValidators(String context, List validators);

   /**
    * Returns the contexts that have validators, in the order they were set.
    */
   List getValidatorsContexts();
}
