package com.ralnoro.entities;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.rmi.RemoteException;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

/**
 * BaseEntity is the root class for all entity implementations.
 * It provides basic functionality for attributes.
 *
 * <p > If a attribute is provided as a Java Bean property, it uses
 * that property for the implementation of its getAttribute, setAttribute
 * and containsAttributeNamed interface. Otherwise, it uses a hashtable
 * to store the value.
 * <p > Only public classes contribute Bean properties. A property is
 * used when it has both a getter and a setter.
 * BaseEntity uses the Introspector class to determine the
 * entity properties.
 */

@SuppressWarnings({"unchecked"})
public class BaseEntity
	implements BaseEntityInterface,
			   EntityKeyInterface,
			   Cloneable {

	// Locally stored attributes. Values go in through RemoteEntity.map and come out through
	// RemoteEntity.unmap.
	private HashMap delegate;
	// Created lazily by getAttributesMap. Only removeAttribute, reset and clone touch it.
	private TreeMap attributes;
	// Reused one-element argument buffer for setAttribute. It is nulled after each call so the
	// entity does not keep the value.
	private Object[] _objectArray = new Object[1];
	private String guid;

	/**
	 * Constructs a new entity with no attributes.
	 */
	public BaseEntity() {
		initialize();
	}

	private void initialize() {
		if (delegate == null) {
			delegate = new HashMap(1);
		}
	}

	// Per-class descriptor maps shared by all instances. They are filled on first request and
	// never removed.
	static Map propertyDescriptors = java.util.Collections.synchronizedMap(new HashMap());
	// Argument list for invoking no-argument getters.
	final static Object[] empty = new Object[0];

   /**
	 * Returns the key for this entity, creating a new GUID on first use.
	 * @return The key associated with this entity.
    */
	public synchronized String getEntityKey() {
		// The key is created once, under the lock, so concurrent callers get the same GUID.
		if (guid == null) {
			setEntityKey(GUID.newGUID());
		}
		return guid;
	}

	/**
	 * Sets the entity key.
	 * @param entityKey The new key value.
	 */
	public void setEntityKey(String entityKey) {
		guid = entityKey;
	}

	/**
	 * Determines if this entity is same as another entity.
	 * @param toBeComparedTo The entity to be compared to this entity.
	 * @return True if the two entities have the same key. False otherwise.
	 */
	public boolean sameEntity(EntityKeyInterface toBeComparedTo) {
		try {
			// A null argument gives false, and so does a RemoteException from the other entity.
			return (toBeComparedTo != null
				&& getEntityKey().equals(toBeComparedTo.getEntityKey()));
		} catch (RemoteException ex) {
			return false;
		}
	}

	/**
	 * Removes the attribute 'name' from the entity.
	 * @param name The name of the attribute to remove from the entity.
	 */
	public synchronized void removeAttribute(String name) {
		delegate.remove(name);
		getAttributesMap().remove(name);
	}

	/**
	 * Removes all locally stored entity attributes.
	 */
	public synchronized void removeAllAttributes() {
		// Bean properties and the attributes map are left unchanged.
		delegate.clear();
	}

    /**
	 * Removes all locally stored entity attributes and clears the
	 * attributes map.
     */
	public void reset() {
		if (delegate != null) {
			delegate.clear();
		}
		if (attributes != null) {
			attributes.clear();
		}
		_objectArray[0] = null;
	}

	/**
	 * Same as getAttribute(name, RemoteEntity.NO_SUCH_OBJECT, getPropertyDescriptors()).
	 * @param name The name of the attribute whose value is being returned.
	 * @return The value of the attribute
	 * @throws java.lang.IllegalArgumentException if the property getter fails.
	 * @exception java.util.NoSuchElementException if the lookup yields
	 * RemoteEntity.NO_SUCH_OBJECT.
	 */
	public Object getAttribute(String name) throws NoSuchElementException {
		// A missing local attribute yields null, not the sentinel, so it is returned as null
		// rather than thrown.
		Object result = getAttribute(name, RemoteEntity.NO_SUCH_OBJECT, getPropertyDescriptors(getClass()));
		if (result == RemoteEntity.NO_SUCH_OBJECT) {
			throw new NoSuchElementException(name);
		}
		return result;
	}

	/**
	 * Returns the value associated with the attribute name.
	 * @param name The name of the attribute whose value is being returned.
	 * @param defaultValue The value returned for a Bean property that has
	 * no getter.
	 * @return The value of the attribute; null if a locally stored
	 * attribute does not exist.
	 */
	public synchronized Object getAttribute(String name, Object defaultValue) {
		return getAttribute(name, defaultValue, getPropertyDescriptors(getClass()));
	}

	/*
	 * Internal implementation of the getAttribute interface.
	 * We either use the name as a Java Bean property, or we read it
	 * from the delegate Map.
	 */
	protected Object getAttribute(String name, Object defaultValue, Map descriptors) {
		// The default survives only for a Bean property without a getter. A local lookup replaces
		// it with the stored value or null.
		Object result = defaultValue;
		PropertyDescriptor desc = (PropertyDescriptor) descriptors.get(name);

		if (desc == null) {
			// Local attribute storage
			result = delegate.get(name);
			if (result != null) {
				result = RemoteEntity.unmap(result);
			}
		} else {
			// Bean property
			Method method = desc.getReadMethod();

			if (method != null) {
				try {
					result = method.invoke(this, empty);
				} catch (InvocationTargetException ex) {
					// The original cause is not kept. The message is the resource text formatted
					// with the attribute name.
					throw new IllegalArgumentException(
						MessageFormat.format(
							EntityRB.getStringResource("getAttribute.ex.txt"),
							new Object[] {name}));
				} catch (IllegalAccessException ex) {
					throw new IllegalArgumentException(
						MessageFormat.format(
							EntityRB.getStringResource("getAttribute.ex.txt"),
							new Object[] {name}));
				}
			}
		}
		return result;
	}

	/**
	 * Returns the values of the requested attributes.
	 * For each key in the Map, the value is set to the entity attribute
	 * having the same name. The Map is modified with the result.
	 * @param map The list of names identifying the requested attributes.
	 * The values associated with the names are ignored.
	 * @return The same map with its values modified.
	 * @see #getAttribute
	 */
	public Map getAttributes(Map map) {
		return getAttributes(map, map.keySet());
	}

	// Names whose lookup gives the sentinel keep their old map value. Missing local names get null
	// written.
	protected Map getAttributes(Map map, Set keys) {
		Map descriptors = getPropertyDescriptors(getClass());

		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			Object key = iter.next();
			Object result = getAttribute((String) key, RemoteEntity.NO_SUCH_OBJECT, descriptors);
			if (result != RemoteEntity.NO_SUCH_OBJECT) {
				map.put(key, result);
			}
		}
		return map;
	}

	/**
	 * Similar to getAttribute(String, Object), but returns the value as a String.
	 * @param name The name of the attribute whose value is being returned.
	 * @param defaultValue The default value passed to getAttribute.
	 * @return The string form of the attribute value, or an empty string
	 * if the value is null.
	 * @see #getAttribute
	 */
	public String getStringAttribute(String name, String defaultValue) {
		String result = defaultValue;
		Object temp = getAttribute(name, defaultValue);
		if (temp != null) {
			return temp.toString();
		}
		// A null value gives "", not defaultValue.
		return "";
	}

	/**
	 * Stores/sets the value for an entity attribute 'name'.
	 * Bean properties are set through their setter; other attributes
	 * are stored locally.
	 * @param name  - The name of the attribute to store/set a 'value'
	 * (that attribute).
	 * @param value - The value (contents) to be set for (stored in) the attribute 'name'.
	 */
	public synchronized void setAttribute(String name, Object value)
		throws AttributeSetException {
		// The buffer is shared by all callers, which is why this method is synchronized.
		_objectArray[0] = value;
		setAttribute(name, getPropertyDescriptors(getClass()), _objectArray);
		_objectArray[0] = null;
	}

	/**
	 * Internal implementation of the setAttribute interface
	 * @param name the attribute name.
	 * @param descriptors the entity property descriptors.
	 * @param values the value to be stored as an array of objects.
	 * @return true if the attribute is a Bean property, false if
	 * it is not.
	 * @throws IllegalArgumentException if a Bean property is being set
	 * and the exception is thrown by the target method.
	 */
	protected boolean setAttribute(String name, Map descriptors, Object[] values)
		throws AttributeSetException {
		PropertyDescriptor desc = (PropertyDescriptor) descriptors.get(name);

		if (desc == null) {
			// Local attribute storage
			delegate.put(name, RemoteEntity.map(values[0]));
			return false;
		} else {
			// Bean property
			Method method = desc.getWriteMethod();
			if (method != null) {
				try {
					// The array is passed as the setter's argument list. A value of the wrong type
					// makes invoke throw IllegalArgumentException.
					method.invoke(this, values);
				} catch (InvocationTargetException ex) {
					throw new IllegalArgumentException(
						MessageFormat.format(
							EntityRB.getStringResource("setAttribute.ex.txt"),
							new Object[] {name}));
				} catch (IllegalAccessException ex) {
					// An inaccessible setter falls back to local storage, and the method still
					// returns true.
					delegate.put(name, RemoteEntity.map(values[0]));
				}
			}
			// True is returned even when the property has no setter and nothing was stored.
			return true;
		}
	}

	/**
	 * Equivalent to calling setAttribute on every name in the Map.
	 * @param map A mapping between attribute names and values.
	 * @exception AttributeSetException Thrown if one of the attributes
	 * could not be set.
	 * @see #setAttribute
	 */
	public void setAttributes(Map map) throws AttributeSetException {
		// Entries, not names, are iterated, so each key and value are read in one pass.
		Set keys = map.entrySet();
		Object[] values = new Object[1];
		setAttributes(map, keys, getPropertyDescriptors(getClass()), values);
	}

	/*
	 * Implementation of the setAttributes interface.
	 * The values array is an array of objects that is reused for each
	 * entry and passed to the target method of a Bean property.
	 */
	protected void setAttributes(Map map, Set keys, Map descriptors, Object[] values)
		throws AttributeSetException {
		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			String key = (String) entry.getKey();
			// The same array is reused for every entry, so a setter must not keep a reference to
			// it.
			values[0] = entry.getValue();
			setAttribute(key, descriptors, values);
		}
	}

	/**
	 * Get the entity property descriptors.
	 * This allows entity editor and related code
	 * to convert and write attribute names and values based
	 * on the property type.
	 */
	public Map getPropertyDescriptors() {
		return getPropertyDescriptors(getClass());
	}

	/**
	 * Returns a map of property descriptors for a BaseEntity
	 * subclass, including those of its superclasses.
	 * This Map is constructed on first request, cached per class, and
	 * contains only valid entity properties.
	 */
	protected Map getPropertyDescriptors(Class clazz) {
		Map result = (Map) propertyDescriptors.get(clazz);

		if (result != null) {
			return result;
		}

		try {
			Class superClass = clazz.getSuperclass();
			if (superClass != null) {
				// The recursion runs up to Object. The superclass map is copied so this class's
				// additions never alter the cached parent map.
				result = getPropertyDescriptors(superClass);
			}

			if (result != null) {
				result = new HashMap(result);
			} else {
				result = new HashMap();
			}

			// Only public classes contribute their own properties
			if (Modifier.isPublic(clazz.getModifiers())) {
				// With the superclass as stop class, only properties introduced at this level are
				// returned. Merging them with the copy gives the full set.
				BeanInfo info = Introspector.getBeanInfo(clazz, superClass);
				PropertyDescriptor[] array = info.getPropertyDescriptors();

				for (int i = 0; i < array.length; i++) {
					PropertyDescriptor desc = array[i];
					// Only valid properties get identified
					if (validEntityProperty(desc)) {
						// A property of the same name replaces the inherited descriptor.
						result.put(desc.getName(), desc);
					}
				}
			}
			// Caching happens only on success. After an IntrospectionException the map is returned
			// uncached, and introspection is tried again on the next call.
			propertyDescriptors.put(clazz, result);
		} catch (IntrospectionException ex) {
		}

		return result;
	}

    /**
     * A property is valid when it provides both a getter without
     * parameters and a setter with one parameter.
     *
     * @param descriptor the descriptor being tested.
     * @return true if the descriptor is valid.
     */
    static boolean validEntityProperty(PropertyDescriptor descriptor) {
		// A getter must take no parameters and a setter exactly one.
		return
		   (descriptor.getReadMethod() != null
		   && descriptor.getWriteMethod() != null
		   && ((descriptor.getReadMethod().getModifiers() & 0) == 0)
		   && ((descriptor.getWriteMethod().getModifiers() & 0) == 0)
		   && descriptor.getReadMethod().getParameterTypes().length==0
		   && descriptor.getWriteMethod().getParameterTypes().length==1);
    }

	/**
	 * Test if an attribute exists for this entity.
	 * @param name The name of the attribute to test.
	 * @return True if an attribute named 'name' exists.
	 */
	public boolean containsAttributeNamed(String name) {
		// Bean properties are checked before local storage.
		if (getPropertyDescriptors(getClass()).get(name) != null) {
			return true;
		}
		return delegate.containsKey(name);
	}

	/**
	 * Returns the number of attributes in this entity.
	 * @return the number of locally stored attributes plus the number
	 * of Bean properties.
	 */
	public int getAttributeCount() {
		return delegate.size() + getPropertyDescriptors(getClass()).size();
	}

	/**
	 * Returns an array of String with the attributes names.
	 * @return List of Strings with attributes names.
	 */
	public synchronized String[] listAttributeNames() {
		Set keys = delegate.keySet();
		Map properties = getPropertyDescriptors(getClass());
		// Local names come first, then property names.
		String[] _list = new String[delegate.size() + properties.size()];
		int i = 0;

		for (Iterator iter = keys.iterator(); iter.hasNext();) {
			_list[i++] = (String) iter.next();
		}

		for (Iterator iter = properties.keySet().iterator(); iter.hasNext();) {
			_list[i++] = (String) iter.next();
		}

		return _list;
	}

	/**
	 * Clones the entity. See java.lang.Object.clone().
	 * The attribute maps are copied; the values they hold are shared.
	 * @exception CloneNotSupportedException
	 */
	public Object clone() throws CloneNotSupportedException {
		BaseEntity result = (BaseEntity) super.clone();
		// The maps are copied but their values are shared with the original.
		result.delegate = (HashMap) delegate.clone();
		if (attributes != null) {
			result.attributes = (TreeMap) getAttributesMap().clone();
		}
		if (_objectArray != null) {
			// The clone gets its own argument buffer.
			result._objectArray = _objectArray.clone();
		}
		return result;
	}

	/**
	 * Equality test used to determine if two entities are the same.
	 * @param obj reference object with which to compare.
	 * @return true if this object is the same as the obj argument; false otherwise.
	 */
	public synchronized boolean equals(BaseEntity obj) {
		// Only counts and local attributes are compared, not Bean property values. obj must not be
		// null.
		return (getAttributeCount() == obj.getAttributeCount())
			&& delegate.equals(obj.getDelegate());
	}


	/**
	 * Test an object for equality against this entity.
	 * @param obj the object with which to compare.
	 * @return true if the object is equal to this entity.
	 */
	public synchronized boolean equals(Object obj) {
		return ((obj instanceof BaseEntity)	&& equals((BaseEntity) obj));
	}

	/**
	 * Returns a String representation for this entity.
	 * @return The class name, identity hash code and the delegate contents.
	 */
	public synchronized String toString() {
		// The identity hash tells apart instances with equal contents.
		return new StringBuffer().append(getClass().getName()).
			append("#").append(System.identityHashCode(this)).
			append(":").append(delegate.toString()).toString();
	}

	/**
	 * Returns the delegate for this entity. The Delegate is the
	 * map which holds the locally stored attributes.
	 * @return The delegate.
	 */
	public Object getDelegate() {
		return delegate;
	}

	protected TreeMap getAttributesMap() {
		if (attributes == null) {
		   // Keys are ordered by the default-locale Collator, not by String.compareTo.
		   attributes = new TreeMap(java.text.Collator.getInstance());
		}
		return attributes;
	}
}
