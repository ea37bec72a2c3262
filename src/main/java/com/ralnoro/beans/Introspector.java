/*
 * getBeanInfo takes the standard bean information and copies the bean descriptor and every
 * property descriptor. It then walks the class chain from the root class down and applies each
 * class's own ExtendedBeanInfo to those copies. The result is a SimpleBeanInfo that serves the
 * merged copies and passes every other query to the standard information. The helpers value and
 * find look up a pair and a property by name, and the two copy methods rebuild descriptors field
 * by field.
 */
package com.ralnoro.beans;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IndexedPropertyDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives the bean information of java.beans.Introspector, completed with the ExtendedBeanInfo
 * that the class and its superclasses supply through a static getExtendedBeanInfo() method.
 * Metadata of a subclass overrides that of its superclasses. The descriptors returned are
 * copies, so the information that java.beans.Introspector caches is left as it is.
 */
public class Introspector {

   /**
    * The name of the static method that supplies the extended bean information.
    */
   public static final String EXTENDED_BEAN_INFO_METHOD = "getExtendedBeanInfo";

   /**
    * No instances.
    */
   private Introspector() {}

   /**
    * Returns the bean information of a class.
    *
    * @param beanClass the class
    * @return its bean information
    * @throws IntrospectionException when java.beans.Introspector cannot introspect the class
    */
   public static BeanInfo getBeanInfo(Class beanClass) throws IntrospectionException {
      // Any IntrospectionException from this call leaves the whole method; everything after it
      // works only on copies of what it returns.
      final BeanInfo info = java.beans.Introspector.getBeanInfo(beanClass);

      BeanDescriptor bd = info.getBeanDescriptor();
      // A new descriptor for the same class and customizer, which copy then fills with the display
      // name, the flags and the attributes.
      final BeanDescriptor beanDescriptor = new BeanDescriptor(bd.getBeanClass(), bd.getCustomizerClass());
      copy(bd, beanDescriptor);

      PropertyDescriptor[] pds = info.getPropertyDescriptors();
      // A null property array becomes an empty one, so the loops below need no null check.
      final PropertyDescriptor[] properties = new PropertyDescriptor[pds == null ? 0 : pds.length];
      for (int i = 0; i < properties.length; i++)
         properties[i] = copy(pds[i]);

      // Superclasses first, so that the metadata of a subclass is applied last.
      List chain = new ArrayList();
      // Each class goes to the front of the list, so for C extends B the chain becomes [Object, B,
      // C].
      for (Class c = beanClass; c != null; c = c.getSuperclass())
         chain.add(0, c);
      for (int i = 0; i < chain.size(); i++) {
         // Only a method that the class itself declares counts, so each superclass's information
         // is applied once, at its own place in the chain.
         ExtendedBeanInfo ebi = extendedBeanInfo((Class) chain.get(i));
         if (ebi != null)
            apply(ebi, beanDescriptor, properties);
      }

      // Only the bean and property descriptors are merged copies; events, methods, icons, default
      // indexes and additional info come straight from the standard information.
      return new SimpleBeanInfo() {
         public BeanDescriptor getBeanDescriptor() {
            return beanDescriptor;
         }

         public PropertyDescriptor[] getPropertyDescriptors() {
            return properties;
         }

         public int getDefaultPropertyIndex() {
            return info.getDefaultPropertyIndex();
         }

         public EventSetDescriptor[] getEventSetDescriptors() {
            return info.getEventSetDescriptors();
         }

         public int getDefaultEventIndex() {
            return info.getDefaultEventIndex();
         }

         public MethodDescriptor[] getMethodDescriptors() {
            return info.getMethodDescriptors();
         }

         public BeanInfo[] getAdditionalBeanInfo() {
            return info.getAdditionalBeanInfo();
         }

         public java.awt.Image getIcon(int iconKind) {
            return info.getIcon(iconKind);
         }
      };
   }

   /**
    * Returns what the class itself declares through getExtendedBeanInfo(), or null.
    */
   private static ExtendedBeanInfo extendedBeanInfo(Class c) {
      try {
         // getDeclaredMethod finds non-public methods but not inherited ones; a class without the
         // method throws NoSuchMethodException, which ends as null below.
         Method m = c.getDeclaredMethod(EXTENDED_BEAN_INFO_METHOD, new Class[0]);
         // A method that is not static, or whose return type is not ExtendedBeanInfo or a subclass
         // of it, gives no information.
         if (!Modifier.isStatic(m.getModifiers()) || !ExtendedBeanInfo.class.isAssignableFrom(m.getReturnType()))
            return null;
         // This lets a private or package-private method be invoked; a method that returns null
         // means nothing is applied for that class.
         m.setAccessible(true);
         return (ExtendedBeanInfo) m.invoke(null, new Object[0]);
      }
      catch (Exception e) {
         // Any failure, including an exception thrown by the method itself, counts as no extended
         // information.
         return null;
      }
   }

   /**
    * Each field of ebi overrides only when it is not null, so a subclass that leaves a field null
    * keeps what a superclass set.
    */
   private static void apply(ExtendedBeanInfo ebi, BeanDescriptor bean, PropertyDescriptor[] properties) {
      if (ebi.shortDescription != null)
         bean.setShortDescription(ebi.shortDescription);
      // The default input and output names become named attributes of the bean descriptor, under
      // the field's own name.
      if (ebi.defaultInputPropertyName != null)
         bean.setValue("defaultInputPropertyName", ebi.defaultInputPropertyName);
      if (ebi.defaultOutputPropertyName != null)
         bean.setValue("defaultOutputPropertyName", ebi.defaultOutputPropertyName);
      if (ebi.propertyMetadata == null)
         return;
      for (int i = 0; i < ebi.propertyMetadata.length; i++) {
         String[][] pairs = ebi.propertyMetadata[i];
         // The property is chosen by its "Name" pair; an entry that names no property, or one the
         // bean lacks, is skipped.
         PropertyDescriptor pd = find(properties, value(pairs, "Name"));
         if (pd == null)
            continue;
         for (int j = 0; j < pairs.length; j++) {
            // Pairs that are null, have fewer than two elements or have a null value are skipped,
            // so a null never overwrites a setting.
            if (pairs[j] == null || pairs[j].length < 2 || pairs[j][1] == null)
               continue;
            String key = pairs[j][0];
            // Flags are read with Boolean.valueOf, so "TRUE" or "true" sets a flag and any other
            // text, such as "yes", clears it.
            String value = pairs[j][1];
            // Keys not matched below end up as named attributes of the descriptor, set through
            // setValue.
            if ("Name".equals(key))
               continue;
            else if ("Short description".equals(key))
               pd.setShortDescription(value);
            else if ("Display name".equals(key))
               pd.setDisplayName(value);
            else if ("Hidden".equals(key))
               pd.setHidden(Boolean.valueOf(value).booleanValue());
            else if ("Expert".equals(key))
               pd.setExpert(Boolean.valueOf(value).booleanValue());
            else if ("Preferred".equals(key))
               pd.setPreferred(Boolean.valueOf(value).booleanValue());
            else if ("Property editor class".equals(key)) {
               try {
                  // Class.forName resolves the name through the loader of this class.
                  pd.setPropertyEditorClass(Class.forName(value));
               }
               catch (ClassNotFoundException e) {
                  // A class that cannot be loaded is kept as a plain attribute under the same key
                  // rather than dropped.
                  pd.setValue(key, value);
               }
            }
            else
               pd.setValue(key, value);
         }
      }
   }

   private static String value(String[][] pairs, String key) {
      // Returns the value of the first matching pair; a null array or a missing key gives null,
      // which find treats as no match.
      for (int j = 0; pairs != null && j < pairs.length; j++) {
         if (pairs[j] != null && pairs[j].length > 1 && key.equals(pairs[j][0]))
            return pairs[j][1];
      }
      return null;
   }

   private static PropertyDescriptor find(PropertyDescriptor[] properties, String name) {
      // A null name ends the loop at once, so find returns null.
      for (int i = 0; name != null && i < properties.length; i++) {
         if (name.equals(properties[i].getName()))
            return properties[i];
      }
      return null;
   }

   private static PropertyDescriptor copy(PropertyDescriptor pd) throws IntrospectionException {
      PropertyDescriptor result;
      // An indexed property is rebuilt as indexed, keeping its indexed read and write methods;
      // these constructors may throw IntrospectionException, which getBeanInfo passes on.
      if (pd instanceof IndexedPropertyDescriptor) {
         IndexedPropertyDescriptor ipd = (IndexedPropertyDescriptor) pd;
         result = new IndexedPropertyDescriptor(pd.getName(), pd.getReadMethod(), pd.getWriteMethod(),
               ipd.getIndexedReadMethod(), ipd.getIndexedWriteMethod());
      }
      else
         result = new PropertyDescriptor(pd.getName(), pd.getReadMethod(), pd.getWriteMethod());
      result.setBound(pd.isBound());
      result.setConstrained(pd.isConstrained());
      // Bound, constrained and the editor class are not part of FeatureDescriptor, so they are
      // copied here before the shared part.
      result.setPropertyEditorClass(pd.getPropertyEditorClass());
      copy(pd, result);
      return result;
   }

   private static void copy(FeatureDescriptor from, FeatureDescriptor to) {
      to.setDisplayName(from.getDisplayName());
      to.setShortDescription(from.getShortDescription());
      to.setHidden(from.isHidden());
      to.setExpert(from.isExpert());
      to.setPreferred(from.isPreferred());
      // Attribute values are copied by reference, so each copy shares its attribute objects with
      // the original.
      java.util.Enumeration names = from.attributeNames();
      while (names.hasMoreElements()) {
         String name = (String) names.nextElement();
         to.setValue(name, from.getValue(name));
      }
   }
}
