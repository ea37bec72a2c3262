package com.ralnoro.entities;

import java.beans.PropertyDescriptor;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A class to model an entity with metadata. The entity contains attributes and keeps track if each attribute has been assigned or not.
 *  This distinction provides a way to model the use of default values for attributes.
 *
 *  @see EntityDate
*/
public class Entity extends BaseEntity implements EntityInterface, Cloneable {

   public static final String RB_KEY = "Entity.";

   private RemoteEntityInterface prototype;
   
   private AttributeTypeFactoryInterface atfi;

   private AttributeGroupInterface attributeGroup;

   private String customizer;

   private ArrayList attributesSet;

   /**
    * A value equal to this string is reported with the blank-value message rather than as an
    * invalid value.
    */
   private static String EMPTY_STRING = "";

   protected VetoableChangeSupport vcs;

   protected Map supplementalProperties;
 
   protected Map dynamicSupplementalProperties;

   /**
    * Class loaders of value classes, shared by all entities and consulted in insertion order when
    * resolving object types by name.
    */
   protected static ArrayList classLoaders = new ArrayList();

   /**
    * A shared empty argument array for no-argument getter calls.
    */
   private static Object[] getterArguments = new Object[0];

   /**
    * Loaded lazily on first use and then cached for all instances.
    */
   static Class objectClass;

   static Class stringClass;

  /**
   *  Constructor that models an empty entity.
   */
  public Entity() {

    // Bean property descriptors are fetched first because both the attribute group and the
    // property flagging below depend on them.
    Map propertyDescriptors = this.getPropertyDescriptors();
    // Each entity keeps its own factory, which setAttribute uses when it infers types for new
    // attributes.
    atfi = new AttributeTypeFactory();
    if (attributesSet == null) attributesSet = new ArrayList();
    if (attributeGroup == null) {
      attributeGroup = new AttributeGroup(this, propertyDescriptors);
    }
    AttributeDescriptorInterface[] ad = getAttributeDescriptors();
    int n = ad.length;
    for (int i = 0; i < n; i++) {
      // Descriptors whose names match a bean property are marked as property attributes. They are
      // read and written through the getter and setter, and removeAttribute keeps them.
      boolean p = propertyDescriptors.containsKey(ad[i].getName());
      if (p) ad[i].setProperty(true);
    }
    // Listener support is created last. addVetoableChangeListener and fireVetoableChange also
    // create it if it is still null.
    vcs = new VetoableChangeSupport(this);
  }

   /** A subclass invokes this constructor to create an entity with an empty set of properties.
    *
    * @param properties A map of key value pairs that represent supplemental data (i.e. not attributes)about an entity
    * such as entity version, order within a grouping of entities, or other descriptive information.
    */
  public Entity(Map properties) {
    Map propertyDescriptors = this.getPropertyDescriptors();
    atfi = new AttributeTypeFactory();
    // A null map is rejected, while an empty map is accepted. The map is stored as given.
    if (properties == null)
      throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.ex.txt"));
    supplementalProperties = properties;
    if (attributesSet == null) attributesSet = new ArrayList();
    if (attributeGroup == null) {
      attributeGroup = new AttributeGroup(this,
                                          propertyDescriptors,
                                          supplementalProperties);
    }
    AttributeDescriptorInterface[] ad = getAttributeDescriptors();
    int n = ad.length;
    for (int i = 0; i < n; i++) {
      boolean p = propertyDescriptors.containsKey(ad[i].getName());
      if (p) ad[i].setProperty(true);
    }
    vcs = new VetoableChangeSupport(this);
  }

   /** A constructor that allows you to supply an AttributeTypeFactory to instantiate attribute type objects.
    *
    *  @param fi An AttributeTypeFactory
    */
  public Entity(AttributeTypeFactoryInterface fi) {
    // A null factory is replaced by a default factory, used by this entity and its attribute
    // group.
    if (fi != null) atfi = fi;
    else atfi = fi = new AttributeTypeFactory();
    Map propertyDescriptors = this.getPropertyDescriptors();
    if (attributesSet == null) attributesSet = new ArrayList();
    if (attributeGroup == null) {
      attributeGroup = new AttributeGroup(this, propertyDescriptors, fi);
    }
    AttributeDescriptorInterface[] ad = getAttributeDescriptors();
    int n = ad.length;
    for (int i = 0; i < n; i++) {
      boolean p = propertyDescriptors.containsKey(ad[i].getName());
      if (p) ad[i].setProperty(true);
    }
    vcs = new VetoableChangeSupport(this);
  }

   /** A constructor that allows you to supply supplemental data and an AttributeTypeFactory to instantiate
    * attribute type objects.
    *
    * @param properties A map of key value pairs that represent supplemental data (i.e. not attributes)about an entity
    * such as entity version, order within a grouping of entities, or other descriptive information.
    * @param fi AttributeTypeFactory
    */
   public Entity(Map properties, AttributeTypeFactoryInterface fi) {
      Map propertyDescriptors = this.getPropertyDescriptors();
      if (fi != null)
         atfi = fi;
      else
         atfi = fi = new AttributeTypeFactory();
      if (properties == null)
         throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.ex.txt"));
      supplementalProperties = properties;
      if (this.attributesSet == null)
         this.attributesSet = new ArrayList();
      if (this.attributeGroup == null)
         this.attributeGroup = new AttributeGroup(this, propertyDescriptors, fi, supplementalProperties);
      AttributeDescriptorInterface[] ad = this.getAttributeDescriptors();
      int n = ad.length;
      for (int i = 0; i < n; i++) {
         boolean p = propertyDescriptors.containsKey(ad[i].getName());
         if (p)
            ad[i].setProperty(true);
      }
      this.vcs = new VetoableChangeSupport(this);
   }

   /** Establish the entityKey for this entity. The entityKey
    * provides a unique identifier for an entity.
    *
    * @param entityKey An identifier used to uniquely distinquish this entity from others.
    */
   public void setEntityKey(String entityKey) {
      super.setEntityKey(entityKey);
   }

   /** Returns true if the entity specified has the same attribute count and attribute assignment pattern.
    *
    * @param entity The entity to compare with this entity.
    * @return true if the entity specified has the same attribute count and deep equality over all attributes
    * on a positional basis within this entity.
    */
   public synchronized boolean equals(Entity entity) {
      // entity must not be null. Only this entity is locked, not the one it is compared with.
      return ( (this.getAttributeCount() == entity.getAttributeCount()) &&
              (this.getDelegate().equals(entity.getDelegate())));
   }

   /**
    * @inheritDoc
    */
   public synchronized boolean equals(Object object) {
      // synchronized so that, while this entity's doing the compare, another thread can't
      // do an update. Note: this can cause deadlocks if, for example, you do the equals
      // inside a method that is synchronized against changing the entity in the same object.
    if (object instanceof Entity) {
       // A null or non-Entity argument returns false through the instanceof test.
       return equals( (Entity) object);
    }
    else return false;  // instanceof
  } // equals

   /** Safe for subclass use. Derivatives of this class can implement this method to return a string to identify
    * a customizer that provides a customized user interface for editing an attribute of this entity.
    *
    * @param attributeName The name of the attribute to edit.
    * @return The current customizer to be used for editing the given attribute
    */
  public String getCustomizer(String attributeName) {
       // The attribute name is ignored here, so one customizer is shared by all attributes.
       return customizer;
  }

   /** Safe for subclass use. Derivatives of this class can implement this method to set the customizer
    * to be used by an editor for this attribute of this entity.
    *
    * @param attributeName The name of the attribute being associated with a customizer.
    * @param customizer A customizer to allow editing of an attribute of this entity.
    */
  public void setCustomizer(String attributeName, String customizer) {
    this.customizer = customizer;
  }

   /** Derivatives of this class can implement this method to return the customizer contexts of this entity.
    *
    * @return null in this implementation.
    */
  public List getCustomizerContexts() {
    return null;
  }

  /** Provides a means to establish one or more VetoableChangeListener objects triggered within attribute mutators (setters) to enforce integrity constraints.
    * This calls the addVetoableChangeListener(String propertyName, VetoableChangeListener listener) to register a new vetoable change listener.
    *
    * @param attributeName The name of the attribute instance from this class to validate.
    * @param vcl The VetoableChangeListener to register.
    *
    */
  public void addAttributeValidator(String attributeName,VetoableChangeListener vcl) {
   this.addVetoableChangeListener(attributeName, vcl);
  }

  /** Provides a means to disconnect the VetoableChangeListener objects associated with one or more VetoableChangeListener objects representing integrity constraints for the given attribute.
    * To associate attribute validators, use the addAttributeValidator(String attributeName,VetoableChangeListener vcl).
    *
    * @param attributeName The name of the attribute instance from this class to no longer validate.
    * @param vcl The VetoableChangeListener to remove.
    *
    */
  public void removeAttributeValidator(String attributeName,VetoableChangeListener vcl) {
   this.removeVetoableChangeListener(attributeName, vcl);
  }

   /** Returns a <code>Map</code> of the attribute validators registered on this entity.
    *
    * @return null in this implementation.
    */
   public Map getAttributeValidators() {
      return null;
   }

   /** Returns this entity's attribute group. An attribute group provides
    * methods giving information about this entity's attributes, but does
    * not actually hold the attribute values for the entity—the entity itself
    * holds the attribute values. An attribute group also contains the methods for adding, removing,
    * and setting the attribute descriptors.
    *
    * @return The attribute group associated with this entity.
    */
   public AttributeGroupInterface getAttributeGroup() {
      return attributeGroup;
   }

   /** Returns the RemoteEntity prototype of this entity.
    */
   public RemoteEntityInterface getPrototype() {
      return prototype;
   }

   /** Sets this entity's prototype.
    */
   public void setPrototype(RemoteEntityInterface prototype) {
      this.prototype = prototype;
   }

   /** Returns the type of the specified attribute.
    * This implements the method in the EntityInterface interface.
    * @param name The name of the attribute for which the type is needed.
    * @return AttributeTypeInterface
    * @throws NoSuchElementException if the attribute has no descriptor.
    */
   public AttributeTypeInterface getAttributeType(String name) {
    // Unknown names throw NoSuchElementException instead of returning null.
    if (!attributeGroup.containsAttributeDescriptorNamed(name, true)) {
      throw new NoSuchElementException(name);
    }
    return attributeGroup.getAttributeDescriptor(name, true).getType();
  }

   /** Get this entity's attribute value as a string. You get string
    * attribute values with this method, and non-string attribute values
    * with the getAttribute() method.<br>
    *
    * If the attribute is backed by a property, the value of its getter is returned.
    * Otherwise the assigned value is returned in SAS format; if nothing is assigned,
    * the passed-in override or, failing that, the descriptor's string default is returned.
    *
    * @param name The name of the string attribute for which to get a value.
    * @param override If no attribute is assigned, then return this string.
    *
    * @return String
    * @throws NoSuchElementException
    *
    * @see #getAttribute(String)
    */
   public String getStringAttribute(String name, String override) {
      Object stringVal = override;
      String transformedVal;
      AttributeDescriptorInterface ad = this.getAttributeDescriptor(name);
      AttributeTypeInterface at = ad.getType();
      // Attributes without a bean property descriptor keep their value in the delegate map;
      // property attributes are read through their getter.
      PropertyDescriptor pd = (PropertyDescriptor) getPropertyDescriptors(getClass()).get(name);
      if (pd == null) {
         // The delegate holds values in mapped form, so they are unmapped before being formatted.
         stringVal = RemoteEntity.unmap( ( (Map) getDelegate()).get(name));
         if (stringVal == null) {
            if (override != null) {
                 return override;
             }
          else {
                 return ad.getStringDefault();
             }
        }
        transformedVal = AttributeTypeUtility.transformValueToSASFormat(stringVal, at);
        return transformedVal;
      }

      Method getter = pd.getReadMethod();
      // The getter's result is cast to String, so a getter returning another type throws
      // ClassCastException. When there is no getter, or invokeGetter fails, the override (possibly
      // null) is returned.
      if (getter != null) stringVal = (String) invokeGetter(getter);
      return (String) stringVal;
  }

   /** Get this entity's attribute value.
    * An attribute value is either a primitive data type or an object.
    * If it is a String, you should use the getStringAttribute() method.
    *
    * @param name The attribute name for which to get a value.
    *
    * @return Object
    * @throws NoSuchElementException
    *
    * @see #getStringAttribute(String, String)
    */
   public Object getAttribute(String name) throws NoSuchElementException {
     AttributeDescriptorInterface ad  = getAttributeDescriptor(name);
     if (ad == null) throw new NoSuchElementException(name);
     Map pmap = this.getPropertyDescriptors(this.getClass());
     Object a = getAttribute(name, ad.getDefault(), pmap);
     // The entity key is returned exactly as read, without any type conversion.
     if (name.equals("entityKey")) return a;
     // Conversions apply only to explicitly assigned attributes. Defaults and unassigned property
     // values are returned as they are.
     if (attributesSet.contains(name)) {
       AttributeTypeInterface at = ad.getType();
       if (at != null) {
         Class classToConstruct = AttributeTypeUtility.getJavaClassToConstruct(at.getSQLType(), at.getName());
         if (classToConstruct != null) {
           if (classToConstruct.getName().equals(AttributeTypeUtility.JAVA_AWT_COLOR)) {
            return AttributeTypeUtility.convertValueToColor(a);
           }
           else if (at.getSQLType() == Types.DATE) {
            return AttributeTypeUtility.convertValueToDate(a);
           }
           else return AttributeTypeUtility.transformAttributeValue(a, ad);
         }
       }
     }
    return a;
   }

   /** Get this entity's attribute value.
    * An attribute value is either a primitive data type or an object.
    * If it is a String, you should use the getStringAttribute() method.
    *
    * @param name The attribute name for which to get a value.
    * @param defaultValue The value to use if no value is assigned.
    * @param propertyDescriptors The property descriptor map used to find a getter for the attribute.
    *
    * @return Object
    */
  protected Object getAttribute(String name, Object defaultValue, Map propertyDescriptors) {
    Object val = defaultValue;

    PropertyDescriptor pd = (PropertyDescriptor) propertyDescriptors.get(name);
    if (pd == null) {
      val = RemoteEntity.unmap( ( (Map) getDelegate()).get(name));
      if (val == null && defaultValue != null) {
        val = defaultValue;
      }
    }
    else {
      // For a property with a getter, the getter's result is returned even when it is null. The
      // default applies only to delegate attributes and to properties without a getter.
      Method getter = pd.getReadMethod();
      if (getter != null) {
         val = invokeGetter(getter);
      }
    }
    return val;
  }

   /** Called by getAttribute(name, defaultValue, propertyDescriptors)
    * Note: this is subclassable.
    * @param method The method for getting an attribute value from an entity.
    * @return The getter's result, or null if the invocation failed.
    */

   public Object invokeGetter(Method method) {
      Object result = null;
      try {
         try {
            // Getters take no arguments, so one shared empty array serves every call.
            result = method.invoke(this, getterArguments);
            return result;
         }
         catch (InvocationTargetException ie) {
            throw new IllegalArgumentException(ie.getLocalizedMessage());
         }
         catch (IllegalAccessException ie) {
            throw new IllegalArgumentException(ie.getLocalizedMessage());
         }
      } catch (Throwable t) {
         // any failure, including the rethrown ones above, yields the unassigned result
      }
      // A getter that failed and a getter that returned null both yield null here, so callers
      // cannot tell them apart.
      return result;
   }

   /** Lists the names of all required attributes that don't have values assigned. If all required
    *  attributes have values, this method returns an empty <code>List</code>.
    *  For a description of the term "required", as used here, see AttributeDescriptor.setRequired().
    *
    * @return List
    */
  public List listAllRequiredAttributesNotAssigned() {
    ArrayList nameList = new ArrayList();

    // Names are listed in the attribute group's descriptor order.
    AttributeDescriptorInterface[] ad = attributeGroup.getAttributeDescriptors(true);

    for (int i = 0; i < ad.length; i++) {
      boolean required = ad[i].isRequired();
      if (required) {
        String attributeName = ad[i].getName();
        boolean assigned = isAttributeAssigned(attributeName);
        if (!assigned) nameList.add(attributeName);
      }
    }
    return nameList;
  }

  /** Put in this entity an explicit property attribute assignment
    * after checking via a PropertyDescriptor object.  A property
    * differs from an ordinary attribute in the following ways:
    *<ul>
    *  <li> It can only be assigned via a getter/setter
    *  <li> It cannot be removed via a call to removeAttribute
    *</ul>
    *
    * @param name The name of the property attribute to deliver
    * @param allPropertyDescriptors List of all property descriptors in effect on this entity.
    * @param values The property value(s) to set. Typically, a
    * single member array.
    * @return <code>true</code> if the value was assigned through a property descriptor, otherwise <code>false</code>.
    * @throws AttributeSetException if a set methods exception occurred.
    */
   protected boolean setAttribute(String name, Map allPropertyDescriptors,
                                  Object[] values) throws AttributeSetException {

      Object oldValue = null;
      boolean assignmentComplete = false;

      PropertyDescriptor pd = (PropertyDescriptor) allPropertyDescriptors.get(name);
      if (pd == null) {
         oldValue = ( (HashMap) getDelegate()).get(name);
         if (!attributeGroup.containsAttributeDescriptorNamed(name, true)) {
            // Listeners are asked before anything is stored, so a veto leaves the entity as it
            // was. On this path oldValue is the raw value from the delegate map.
            this.fireVetoableChange(name, oldValue, values[0]);
            AttributeDescriptor ad;
            if (dynamicSupplementalProperties != null)
               ad = new AttributeDescriptor(name, dynamicSupplementalProperties);
            else
               ad = new AttributeDescriptor(name, supplementalProperties);
            // values must be non-null and hold at least one element. Only values[0] is used to
            // infer the type and to store the value.
            if (values[0] == null)
               ad.setType(AttributeTypeFactory.NULL_ATTRIBUTE_TYPE);
            else {
               Class clazz = values[0].getClass();
               // An Integer[] value, for example, becomes an ARRAY type whose component is
               // java.lang.Integer.
               if (clazz.isArray()) { // Determine array types from objects
                  String className = clazz.getComponentType().getName();
                  ad.setType(atfi.createAttributeType(null, Types.ARRAY, className));
               }
               else {
                  String clazzName = clazz.getName();
                  if (AttributeTypeUtility.isArrayPropertyType(clazzName)) {
                     AttributeTypeUtility.getArrayComponentType(clazzName);
                  }
                  else {
                     ad.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi, clazzName));
                     ClassLoader cl = clazz.getClassLoader();
                     // Classes from loaders other than the system loader are remembered so
                     // verifyAttributeType can later resolve an object type by name. The list is
                     // static, so it is shared by every entity.
                     if (cl != getSystemClassLoader() && cl != null && !classLoaders.contains(cl))
                        classLoaders.add(cl);
                  }
               }
            }
            attributeGroup.addAttributeDescriptor(ad, -1);
            ( (HashMap) getDelegate()).put(name, RemoteEntity.map(values[0]));
            attributesSet.add(name);
          }
          else {
            AttributeDescriptorInterface ad = this.getAttributeGroup().getAttributeDescriptor(name, true);
            if (!ad.isModifiable()) throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotModifiable.ex.txt"), name));
            AttributeTypeInterface attributeType = ad.getType();

            if (attributeType == null) {
               this.fireVetoableChange(name, oldValue, values[0]);
               if (values[0] == null)
                  ad.setType(AttributeTypeFactory.NULL_ATTRIBUTE_TYPE);
               else {
                  Class clazz = values[0].getClass();
                  if (clazz.isArray()) { // Determine array types from objects
                     String className = clazz.getComponentType().getName();
                     ad.setType(atfi.createAttributeType(null, Types.ARRAY, className));
                  }
                  else {
                     String clazzName = clazz.getName();
                     if (AttributeTypeUtility.isArrayPropertyType(clazzName)) {
                        AttributeTypeUtility.getArrayComponentType(clazzName);
                     }
                     else {
                        ad.setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi, clazzName));
                        ClassLoader cl = clazz.getClassLoader();
                        if (cl != getSystemClassLoader() && cl != null && !classLoaders.contains(cl))
                           classLoaders.add(cl);
                     }
                  }
               }
               ((HashMap) getDelegate()).put(name, RemoteEntity.map(values[0]));
               if (!attributesSet.contains(name)) attributesSet.add(name);
            }
            else {
               boolean verified = true;
               // Each list element is verified on its own, so a list is accepted when every
               // element suits the attribute's type. An element that fails with an exception stops
               // the assignment before anything is stored. Boolean attributes never accept a list.
               if (values != null && values[0] instanceof List) { // treat this special for add of arrays of string, num, undef and date
                 if (attributeType != null && attributeType.getSQLType() == Types.BOOLEAN) {
                    throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("illegalListForBoolean.ex.txt"), name));
                 }
                 List l = (List) values[0];
                 int sz = l.size();
                 for (int i = 0; i < sz && verified; i++) {
                    verified = verifyAttributeType(name, new Object[] {l.get(i)});
                 }
               }
               else {
                 verified = verifyAttributeType(name, values);
               }
               // verifyAttributeType may have replaced values[0] with an object built from a
               // string, so the stored value can differ from the one the caller passed.
               if (verified) {
                 this.fireVetoableChange(name, oldValue, values[0]);
                 ((HashMap) getDelegate()).put(name, RemoteEntity.map(values[0]));
                 if (!attributesSet.contains(name)) attributesSet.add(name);
              }
           } // else (attributeType != null)
           // The default is checked against the type after every assignment, because the type may
           // have just been inferred. Color attributes are checked with the string form of their
           // default.
           if (ad.isDefaultValueHasBeenSet()) {
              if (attributeType != null && attributeType.getName() != null && attributeType.getName().equals("Color")) {
                 AttributeTypeUtility.validateDefaultValue(ad.getStringDefault(), ad.getType(), true, name);
              }
              else {
                 AttributeTypeUtility.validateDefaultValue(ad.getDefault(), ad.getType(), true, name);
              }
           }
        }
      }
      else { // pd != null
        if (!attributeGroup.containsAttributeDescriptorNamed(name, true)) {
          throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotFoundInAttributeGroup.ex.txt"), name));
        }
        else {
          if (!attributeGroup.getAttributeDescriptor(name, true).isModifiable()) throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("attributeNotModifiable.ex.txt"), name));
          Method setter = pd.getWriteMethod();

          if (setter != null) {
            try {
              Method getter = pd.getReadMethod();
              // The old value is read before the setter runs so that listeners receive the
              // previous value.
              if (getter != null) oldValue = getter.invoke(this, getterArguments);
              this.fireVetoableChange(name, oldValue, values[0]);
              // The values array is the setter's argument list, so its length must match the
              // setter's parameter count, which is normally one.
              setter.invoke(this, values);
              if (!attributesSet.contains(name)) attributesSet.add(name);
            }
            catch (InvocationTargetException ite) {
              AttributeSetException ex = new AttributeSetException(ite.getMessage());
              ex.initCause(ite);
              throw ex;
            }
            catch (IllegalAccessException ae) {
              AttributeSetException ex = new AttributeSetException(ae.getMessage());
              ex.initCause(ae);
              throw ex;
            }
          } // setter != null
          // This is reported as complete for any modifiable property, even one without a setter,
          // in which case nothing changes.
          assignmentComplete = true;
        }
      }
      return assignmentComplete;
    }


  /** Removes this attribute from the entity.
    * It also removes the descriptor from this entity's attribute group.
    * Property attributes are left unchanged.
    *
    * @param name The name of the attribute to remove from this entity.
    */
  public synchronized void removeAttribute(String name) {
    // An unknown name throws NoSuchElementException. Property attributes are silently kept, along
    // with their descriptors.
    if (!getAttributeDescriptor(name).isProperty()) {
      ( (HashMap) getDelegate()).remove(name);
      getAttributesMap().remove(name);
      this.attributesSet.remove(name);
      getAttributeGroup().removeAttributeDescriptor(name, true);
    }
  }

  /** Removes all attributes from an entity.
    * It also removes all corresponding attribute descriptors
    * that belong to the entity's attribute group.
    */
  public synchronized void removeAllAttributes() {
     // Property attributes survive, so the group is not necessarily empty afterwards.
     String[] attributeNames = getAttributeGroup().getAttributeDescriptorNames(true);

    // Work backwards to do the removes so that list can shrink
    for (int i = attributeNames.length - 1; i >= 0; i--) {
      this.removeAttribute(attributeNames[i]);
    }

  }

  /** Return all of this entity's attribute descriptors.
    *
    * @return AttributeDescriptorInterface[]
    *
    * @see #getAttributeDescriptor(String)
    */
  public AttributeDescriptorInterface[] getAttributeDescriptors() {
    return attributeGroup.getAttributeDescriptors(true);
  }

  /** Return the attribute descriptor for this entity's attribute.
    *
    * @param name The name of the attribute for which to return a descriptor.
    *
    * @return AttributeDescriptorInterface
    * @throws NoSuchElementException
    *
    * @see #getAttributeDescriptors()
    */
  public AttributeDescriptorInterface getAttributeDescriptor(String name) throws NoSuchElementException {
    if (!attributeGroup.containsAttributeDescriptorNamed(name, true)) {
      throw new NoSuchElementException(name);
    }
    return attributeGroup.getAttributeDescriptor(name, true);
  }

  /** Returns true if the entity's attribute has a non-blank value, either assigned or from a default.
   * Otherwise, it returns false.
   * It performs the following steps actions:<br><br>
   * 1. Throws a <code>NoSuchElementException</code> if the requested attribute
   * has no attribute descriptor.<br>
   * 2. Returns false if the attribute has not been explicitly assigned and no default value has been set.
   * 3. Returns false if the attribute value is null or a blank string.
   * 4. Returns true if none of the conditions specified above apply.
   *
   * @param name The name of the attribute to ask about.
   *
   * @return boolean
   * @throws NoSuchElementException
   *
   * @see #isAllRequiredAttributesAssigned()
   */
  public boolean isAttributeAssigned(String name) throws NoSuchElementException {
    boolean assigned = true;

    if (!attributeGroup.containsAttributeDescriptorNamed(name, true))
      throw new NoSuchElementException(name);

    // A default that has been set counts as an assignment. The value is read through getAttribute,
    // so getters and conversions apply. A property that is neither assigned nor given a default
    // counts as unassigned even if its getter returns a value.
    if (attributesSet.contains(name) || attributeGroup.getAttributeDescriptor(name, true).isDefaultValueHasBeenSet()) {
       Object attributeValue = getAttribute(name);
       // A string made only of whitespace counts as unassigned.
       if (attributeValue == null || attributeValue.toString().trim().length() == 0b0) {
          assigned = false;
       }
    }
    else assigned = false;

    return assigned;
  }

   /** Returns an array of AttributeDescriptorInterface objects specified by the boolean attribute descriptor property specified in the Map
    * passed in. Each key names a method of the descriptor class; boolean methods are invoked and compared with the mapped value.
    * Returns an empty array if no descriptors match the criteria specified.
    * @param map Map This must be a Map containing Strings as keys mapped to boolean objects as values. It must not be an empty map.
    * @return AttributeDescriptorInterface[] An array of attribute descriptors that have this map as a subset of properties.
    * @throws NoSuchMethodException if the method specified in an entry of the map passed in is not declared in the attribute descriptor class
    */
  public AttributeDescriptorInterface[] getBooleanSpecifiedAttributeDescriptors(Map map) throws NoSuchMethodException {
    ArrayList masterList = new ArrayList();

    // An empty map is rejected. If there are no descriptors at all, an empty array is returned.
    if (map.size() == 0b0) throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.txt"));

    boolean pass = true;
    AttributeDescriptorInterface[] adArray = attributeGroup.getAttributeDescriptors(true);
    int adCount = adArray.length;
    if (adCount > 0) {
      // Methods are looked up on the first descriptor's class, so every descriptor is assumed to
      // be of that class. Only no-argument methods declared directly in that class are found;
      // inherited ones raise NoSuchMethodException.
      Class clazz = adArray[0].getClass();
      for (int i = 0; i < adCount; i++) {
        // Iteration runs over a copy of the keys.
        Iterator it = new HashMap(map).keySet().iterator();
        // Checking stops at the first property that does not match. pass is reset before the next
        // descriptor.
        while (it.hasNext() && pass) {
           String methodName = (String) it.next();
           Method method = clazz.getDeclaredMethod(methodName);
           // Keys naming methods that do not return boolean are skipped, so they never exclude a
           // descriptor.
           if (method.getReturnType().equals(boolean.class)) {
            Boolean b = (Boolean) map.get(methodName);
            // A null value in the map is rejected.
            if (!(b instanceof Boolean)) {
                throw new IllegalArgumentException(MessageFormat.format("notBoolean.txt", b));
            }
            try {
               Boolean res = (Boolean) method.invoke(adArray[i] );
               if (res.booleanValue() != b.booleanValue())
                 pass = false;
            }
            catch (java.lang.reflect.InvocationTargetException ie) {
               throw new IllegalArgumentException(ie.getLocalizedMessage());
            }
            catch (IllegalAccessException ie) {
              throw new IllegalArgumentException(ie.getLocalizedMessage());
            }
          }
        }

        if (pass)  {
          // check to see if attribute descriptor exists in the master list
          if (!masterList.contains(adArray[i])) {
            masterList.add(adArray[i]);
          }
        }
        pass = true;
      }
      return (AttributeDescriptorInterface[]) masterList.toArray(new AttributeDescriptorInterface[masterList.size()]);
    }
    return new AttributeDescriptor[0];
  }

  /** Returns true if all required attributes on this entity have been assigned.
    * For a description of the term "required", as used here, see AttributeDescriptor.setRequired().
    *
    * @return boolean
    *
    * @see AttributeDescriptor#setRequired(boolean)
    * @see #isAttributeAssigned(String)
    * @see #listAllRequiredAttributesNotAssigned()
    */
  public boolean isAllRequiredAttributesAssigned() {
    AttributeDescriptorInterface[] ad = attributeGroup.getAttributeDescriptors(true);
    int n = ad.length;

    for (int i = 0; i < n; i++) {
      boolean required = ad[i].isRequired();
      if (required) {
        String attributeName = ad[i].getName();
        boolean assigned = isAttributeAssigned(attributeName);
        // This stops at the first required attribute found unassigned; it uses the same rules as
        // isAttributeAssigned.
        if (!assigned) return false;
      }
    }
    return true;
  }

  /** Clears this entity of all attribute values. No change is made
    * to the assigned attribute descriptors.
    */
  public void clear() {
     // Descriptors stay in place; only values and assignment flags are dropped.
     String[] attributeNames = getAttributeGroup().getAttributeDescriptorNames(true);
     for (int i = attributeNames.length-1; i >= 0; i--) {
       this.clearAttribute(attributeNames[i]);
    }
  }

  /** Clears the specified attribute and any attribute assignment for this entity.
    * <p>
    *  Note: this method should not be invoked on property attributes.
    *
    * @param name The name of the attribute to clear.
    */
  public void clearAttribute(String name) {
    ( (Map) getDelegate()).remove(name);
    // For a property attribute only the assigned flag goes away. Its getter still returns the old
    // value, but getAttribute no longer converts it.
    attributesSet.remove(name);
  }

  /** List this entity's attribute names. Contained property attributes are listed
    * only if includeProperties is true; attributes that are not contained but have
    * a default value set are listed only if includeDefaults is true.
    *
    * @param includeDefaults A <code>true</code> value specifies including defaults, a <code>false</code> value specifies not including defaults.
    * @param includeProperties A <code>true</code> value specifies including properties, a <code>false</code> value not including properties.
    *
    * @return String[]
    *
    * @see #getAttributeDescriptors()
    * @see #getAttributeDescriptor(String)
    */
  public synchronized String[] listAttributeNames(boolean includeDefaults, boolean includeProperties) {
     // Names come out in the group's descriptor order. Contained properties need
     // includeProperties, and names that are not contained need both includeDefaults and a default
     // that has been set.
     String[] defaultNames = attributeGroup.getAttributeDescriptorNames(true);
     ArrayList al = new ArrayList();
     AttributeDescriptorInterface ad = null;

     for (int i = 0; i < defaultNames.length; i++) {
       String s = defaultNames[i];
       ad = attributeGroup.getAttributeDescriptor(s, true);
       boolean hasAttribute = containsAttributeNamed(s);
       if (hasAttribute) {
         if (!ad.isProperty()) al.add(s);
         else if (includeProperties) al.add(s);
       }
       else if (includeDefaults) {
         boolean hasDefaultValue = ad.isDefaultValueHasBeenSet();
         if (hasDefaultValue) al.add(s);
      }
    }
    int sz = al.size();
    String[] sret = new String[sz];
    for (int i=0; i<sz; i++) sret[i] = (String) al.get(i);
    return sret;
  }

   /** Registers a <code>VetoableChangeListener</code> on this entity for the specified attribute.
    *
    * @param  attributeName  The name of the property to attach the listener to.
    * @param  vcl The <code>VetoableChangeListener</code> to be added to the entity as a listener.
    * @see VetoableChangeListener
    * @see #addAttributeValidator(String attributeName,VetoableChangeListener vcl)
    */
   public void addVetoableChangeListener(String attributeName, VetoableChangeListener vcl) {
      if (this.vcs == null) this.vcs = new VetoableChangeSupport(this);
      this.vcs.addVetoableChangeListener(attributeName, vcl);
   }

   /** Removes a VetoableChangeListener from this entity. The
    * <code>VetoableChangeListener</code> object will be removed only for the specified
    * attribute.
    *
    * @param  attributeName  The name of the property being changed.
    * @param  vcl The <code>VetoableChangeListener</code> to be removed from the entity as a listener.
    * @see VetoableChangeListener
    * @see #removeAttributeValidator(String attributeName,VetoableChangeListener vcl)
    */
   public void removeVetoableChangeListener(String attributeName, VetoableChangeListener vcl) {
      // Removing a listener before support exists does nothing.
      if (this.vcs != null) this.vcs.removeVetoableChangeListener(attributeName, vcl);
   }

   /** Notifies the registered listeners of a change before it is made.
    * @throws AttributeSetException if a listener vetoes the change, with the veto as its cause.
    */
   public void fireVetoableChange(String fieldName, Object oldValue, Object newValue) throws AttributeSetException {
      if (this.vcs == null) this.vcs = new VetoableChangeSupport(this);
      try {
         this.vcs.fireVetoableChange(fieldName, oldValue, newValue);
      } catch (PropertyVetoException e) {
         AttributeSetException ex = new AttributeSetException(e.getMessage());
         ex.initCause(e);
         throw ex;
      }
   }

  /** Verifies the object type per the attribute type.
    *
    * @param fieldName The name of the property or attribute to verify.
    * @param obj The objects to check (though only the first is examined)
    * @return <code>true</code> if successful verification occurs or <code>false</code> if not.
    * @throws AttributeSetException
    */
   protected boolean verifyAttributeType(String fieldName, Object[] obj) throws
       AttributeSetException {
      boolean verified = false;
      // Only obj[0] is examined. An unknown name throws NoSuchElementException.
      AttributeTypeInterface at = this.getAttributeDescriptor(fieldName).getType();

      if (at == null) throw new AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));

      int sqlType = at.getSQLType();
      // A type with no SQL type defined cannot verify any value.
      if (sqlType == AttributeTypeUtility.NO_SQL_TYPE_DEFINED) throw new
            AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));

      if (obj[0] == null) { // null no assignment
        // null is accepted only for types that allow null; otherwise it throws.
        if (AttributeTypeUtility.isNullValidForAttributeType(sqlType))  verified = true;
        else throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"), null, fieldName));
      }
      else {
         Class subClass = null;
         if (obj[0] == null) {
            if (objectClass == null)
               objectClass = classForName("java.lang.Object");
            subClass = objectClass;
         }
         else
            subClass = RemoteEntity.map(obj[0]).getClass();
        // A NULL type is only a placeholder: the first non-null value fixes the descriptor's real
        // type. For example, a String[] value gives ARRAY with component type java.lang.String.
        // The class is taken from the mapped form of the value.
        if (sqlType == Types.NULL) {
          if (subClass.isArray()) {
            this.getAttributeDescriptor(fieldName).setType(atfi.createAttributeType(null, Types.ARRAY, subClass.getComponentType().getName()));
            verified = true;
          }
          else {
            if (obj[0] != null) {
              verified = true;
              if (!AttributeTypeUtility.isWrapperType(subClass.getName())) {
                  ClassLoader cl = subClass.getClassLoader();
                  if (cl != getSystemClassLoader() && cl != null && !classLoaders.contains(cl))
                     classLoaders.add(cl);
               }
              this.getAttributeDescriptor(fieldName).setType(AttributeTypeUtility.createAttributeTypeFromClassName(atfi,  subClass.getName()));
            }
          }
        } // sqlType = NULL
        else if (sqlType == Types.ARRAY) {
          if (!subClass.isArray())
             throw new AttributeSetException(EntityRB.getStringResource("notArrayAttributeType.ex.txt"));
          else {
            String objectType = at.getObjectType();
            if (!subClass.getComponentType().getName().equals(objectType)) {
              throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectArrayType.ex.txt"), objectType));
            }
            else {
              verified = true;
            }
          }
        }
        else if (sqlType == Types.DATE) {
          // Date values and valid date strings are accepted. Any other value returns false without
          // throwing.
          if (obj[0] instanceof Date) {
            if (!(obj[0] instanceof EntityDate)) {
              new EntityDate(((Date) obj[0]).getTime());
           }
            verified = true;
          }
          else if (obj[0] instanceof String) {
             try {
                boolean isValidDate = AttributeTypeUtility.isValidDate((String) obj[0], fieldName, true);
                if (isValidDate) verified = true;
             } catch (IllegalArgumentException iae) {
                AttributeSetException ase = new AttributeSetException(iae.getMessage());
                ase.initCause(iae);
                throw ase;
             }
          }
        }
        else if (sqlType == Types.TIME) {
           // Time and Date values are accepted. An empty string gets the blank-value message;
           // anything else is reported as invalid.
           if ( !(obj[0] instanceof Time) && !(obj[0] instanceof Date)){
              if (obj[0] == null || !(obj[0].toString().equals(EMPTY_STRING)))
                 throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"), obj[0], fieldName));
              else
                 throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"), fieldName));
           }
           else {
              verified = true;
           }
        }
        else if (sqlType == Types.TIMESTAMP) {
           // Timestamp and Date values are accepted, and rejections use the same two messages as
           // TIME.
           if (!(obj[0] instanceof Timestamp) && !(obj[0] instanceof Date)) {
              if (obj[0] == null || !(obj[0].toString().equals(EMPTY_STRING)))
                 throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"), obj[0], fieldName));
              else
                 throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"), fieldName));
           }
           else {
              verified = true;
           }
        }
        // Object types: the value must be assignable to the declared class or constructible from a string
       else if (sqlType == Types.JAVA_OBJECT || sqlType == Types.OTHER) {
          String objectType = at.getObjectType();
          try {
             Class clazz = null;
             // With no declared object type the target is Object, so any value is assignable.
             if (objectType == null) {
                if (objectClass == null)
                   objectClass = classForName("java.lang.Object");
                clazz = objectClass;
             }
             else {
                try {
                   clazz = Class.forName(objectType);
                }
                catch (ClassNotFoundException cnf) {
                   // Class loaders recorded by setAttribute and by the NULL-type branch are tried
                   // in the order they were added, and the first one that finds the class wins. If
                   // none finds it, the value counts as unverified instead of being rejected.
                   int s = classLoaders.size();
                   for (int i = 0; i < s; i++) {
                      try {
                         ClassLoader cl = (ClassLoader) classLoaders.get(i);
                         clazz = Class.forName(objectType, false, cl);
                         break;
                      }
                      catch (ClassNotFoundException cnf2) {
                         // continue
                      }
                   }
                   if (clazz == null)
                      return false;
                }
             }

             if (clazz.isAssignableFrom(subClass)) {
                 verified = true;
             }
             else {
                 String primTypeVal = subClass.getName();
                 // Only a string value is converted, using a one-String constructor on the target
                 // class; any other unassignable value is reported as the wrong type.
                 if (primTypeVal.equals(AttributeTypeUtility.JAVA_LANG_STRING)) {
                    Class[] typeArgs = new Class[1];
                    if (stringClass == null)
                       stringClass = classForName("java.lang.String");
                    typeArgs[0] = stringClass;
                    Object[] arglist = new Object[1];
                    arglist[0] = obj[0];
                    try {
                       java.lang.reflect.Constructor cstrctr = clazz.getConstructor(typeArgs);
                       // The string in obj[0] is replaced by the constructed object. setAttribute
                       // passes its own values array here, so what it stores is this converted
                       // object, not the original string.
                       obj[0] = cstrctr.newInstance(arglist);
                       verified = true;
                    }
                    catch (Exception ee) {
                       // Report a blank value separately from other invalid values
                       if (arglist[0] == null || !(arglist[0].equals(EMPTY_STRING)))
                          throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"), arglist[0], fieldName));
                       else
                          throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"), fieldName));
                    }
                  }
                  else throw new  AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectAttributeType.ex.txt"), clazz.getName()));
               } // else
            } // try
            catch (AttributeSetException ase) {
               throw ase;
            }
            catch (Exception e) {
               // Any other exception raised in this branch ends up here. The method then returns
               // false rather than throwing.
               e.printStackTrace();
           }
        }
        else {
          Class clazz = AttributeTypeUtility.getJavaClass(at.getSQLType());
          if (clazz == null)
             throw new AttributeSetException(EntityRB.getStringResource("attributeTypeNotDefined.ex.txt"));

          String primTypeVal  = clazz.getName();
          String subValClsNm = subClass.getName();
          String subPrimTypeName = AttributeTypeUtility.getPrimitiveTypeFromWrapper(subValClsNm);
          // A wrapper value whose primitive type matches the attribute's Java class is accepted
          // directly, unless the type is a Color string that must also validate.
          if (subPrimTypeName != null && subPrimTypeName.equals(primTypeVal)) {
             if (AttributeTypeUtility.isColorStringClass(at))
               try {
                  boolean isValidColor = AttributeTypeUtility.isValidColor(obj[0], fieldName, true);
                  if (isValidColor) verified = true;
               } catch (IllegalArgumentException iae) {
                  AttributeSetException ase = new AttributeSetException(iae.getMessage());
                  ase.initCause(iae);
                  throw ase;
               }
             else
               verified = true;
          }
          else {
             if (AttributeTypeUtility.isColorStringClass(at))
               try {
                  boolean isValidColor = AttributeTypeUtility.isValidColor(obj[0], fieldName, true);
                  if (isValidColor) verified = true;
               } catch (IllegalArgumentException iae) {
                  AttributeSetException ase = new AttributeSetException(iae.getMessage());
                  ase.initCause(iae);
                  throw ase;
               }
             else { // Construct the wrapper type from the value
                // Without a String constructor on the wrapper there is no way to convert the
                // value, so it is rejected.
                if (!AttributeTypeUtility.wrapperTypeHasStringArgConstructor(sqlType))
                   throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("incorrectAttributeType.ex.txt"), primTypeVal));
                Class[] typeArgs = new Class[1];
                if (stringClass == null)
                   stringClass = classForName("java.lang.String");
                typeArgs[0] = stringClass;
                Object[] arglist = new Object[1];
                // A value that is not a string fails the String constructor. It is then reported
                // as invalid, unless the missing-value rule below accepts it.
                arglist[0] = obj[0];
                Class cls = AttributeTypeUtility.getJavaClassToConstruct(at.getSQLType(), null);
                try {
                   java.lang.reflect.Constructor cstrctr = cls.getConstructor(typeArgs);
                   // The instance is built only to prove the value parses and is then dropped.
                   // Unlike the object-type branch, obj[0] is not replaced, so the original value
                   // is what gets stored.
                   cstrctr.newInstance(arglist);
                   verified = true;
                }
                catch (Exception ee) {
                   // Report a blank value separately from other invalid values
                   if (arglist[0] != null && arglist[0].equals(EMPTY_STRING))
                      throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("blankValueNotValid.ex.txt"), fieldName));
                   // Missing values are accepted for floating point attributes
                   if ((sqlType == Types.FLOAT || sqlType == Types.DOUBLE) && subValClsNm.equals("com.ralnoro.MissingValues"))
                      verified = true;
                   else
                      throw new AttributeSetException(MessageFormat.format(EntityRB.getStringResource("invalidAttributeValue.ex.txt"), arglist[0], fieldName));
                }
             }
          }
        } // else
      } // else

    return verified;
  }

   /**
    * Sets the Map of supplemental properties used for attribute descriptors
    * that are created dynamically when an unknown attribute is assigned on this entity.
    *
    * @param map The map to use; must not be null.
    */
   public void setDynamicSupplementalPropertiesDefaultMap(Map map) {
     // Once set, this map replaces supplementalProperties for descriptors created by setAttribute
     // for unknown names.
     if (map == null) throw new IllegalArgumentException(EntityRB.getStringResource("emptyMap.ex.txt"));
     this.dynamicSupplementalProperties = map;
   }

   private ClassLoader getSystemClassLoader() {
      // Run as a privileged action so the system loader can still be fetched when a security
      // manager denies the caller's code that permission.
      return (ClassLoader) AccessController.doPrivileged(new PrivilegedAction () {
         public Object run() {
            return ClassLoader.getSystemClassLoader();
         }});
   }

   /**
    * Used only for java.lang classes, so a lookup failure is raised as an error rather than a
    * checked exception.
    */
   static Class classForName(String aName) {
      try {
         return Class.forName(aName);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

} //Entity
