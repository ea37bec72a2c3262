package com.ralnoro.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Provide a HashMap to hold internal values, with an
 * external HashMap acting as supplemental repository
 * for defaults.  That is, the internal HashMap would
 * contain values that differ from the defaults.
 *
 */
public class MapWithDefaults implements Map {

  /**
   * Both maps start null. The internal map is created on the first put, putAll or getInternalMap.
   */
  public MapWithDefaults() {
  } //ctor

  public MapWithDefaults(Map defaultMap) {
    this();
    this.defaultMap = defaultMap;
  }

  public Map getDefaultMap() {
    return this.defaultMap;
  } //getdefaultMap

  public void setDefaultMap(Map defMap) {
    this.defaultMap = defMap;
  }

  /**
   * Returns the internal map, creating it if it does not exist yet.
   * @return <code>java.util.Map</code>
   */
  public Map getInternalMap() {
    // Calling this creates the internal map. When a default map is also set, entrySet, keySet,
    // size and values then switch from the default map's own views to merged copies.
    return this.acquireInternalMap();
  } //getInternalMap

  public void setInternalMap(Map intMap) {
    this.internalMap = intMap;
  }

  ////
  // required implementation for interface Map
  //
  /**
   * Removes all of the mappings from the internal map.
   * The default map is not changed.
   *
   * @throws java.lang.UnsupportedOperationException if the clear operation
   *   is not supported by this map 
   */
  public void clear() throws UnsupportedOperationException {
    // Only the overrides are removed. Default mappings stay visible, so isEmpty can still be false
    // afterwards.
    if (this.internalMap != null) {
      this.internalMap.clear();
    } //if
  } //clear

  /**
   * Returns true if this map contains a mapping for the specified key.
   *
   * @param key key whose presence in this map is to be tested.
   * @return <tt>true</tt> if this map contains a mapping for the specified key.
   *
   * @throws java.lang.ClassCastException if the key is of an inappropriate
   *   type for this map (optional). 
   * @throws java.lang.NullPointerException if the key is <tt>null</tt> and
   *   this map does not not permit <tt>null</tt> keys (optional). 
   */
  public boolean containsKey(Object key)
    throws ClassCastException, NullPointerException
  {
    try {
      // A key in either map counts. Containment does not depend on whether the stored value is
      // null.
      if ((this.defaultMap != null) && (this.defaultMap.containsKey(key))) {
        return true;
      }

      if (null != this.internalMap) {
        if (this.internalMap.containsKey(key)) {
          return true;
        }
      }
    } catch (ClassCastException cce) {
      // The original exception is replaced by one whose message comes from the resource bundle,
      // under this class's RB_KEY prefix.
      throw new ClassCastException(RB.getStringResource(MapWithDefaults.RB_KEY,
              "invalidType.txt"));
    } catch (NullPointerException npe) {
      throw new NullPointerException(RB.getStringResource(MapWithDefaults.RB_KEY, 
              "nullKey.txt"));
    } //try
    return false;
  } //containsKey

  /**
   * Returns <tt>true</tt> if this map maps one or more keys to the
   * specified value. More formally, returns <tt>true</tt> if and only if
   * this map contains at one mapping to a value <tt>v</tt> such that
   * <code>(value==null ? v==null : value.equals(v))</code>.  This operation
   * will probably require time linear in the map size for most 
   * implementations of the <tt>Map</tt> interface.
   *
   * @param value value whose presence in this map is to be tested.
   * @return <tt>true</tt> if this map maps one or more keys to the
   * 		 specified value.
   */
  public boolean containsValue(Object value) {

    if ((this.defaultMap != null) && (this.defaultMap.containsValue(value))) {
      return true;
    }

    if (null != this.internalMap) {
      if (this.internalMap.containsValue(value)) {
        return true;
      }
    }

    return false;
  } //containsValue

  /**
   * Returns a set view of the mappings contained in this map.  
   * Each element in the returned set is a {@link Map.Entry}.  When
   * both maps are set, the set is a copy of their merged mappings;
   * otherwise it is the entry set of the map that is set, or an
   * empty set if neither is set.
   *
   * @return a set view of the mappings contained in this map.
   */
  public Set entrySet() {

    // With both maps set, the result is a snapshot of a merged copy, so changes to it do not reach
    // either map. With only one map set, that map's own entry set is returned.
    if ((this.defaultMap != null) && (this.internalMap != null)) {
      HashMap hm = new HashMap(this.defaultMap);
      // Internal entries overwrite default entries with the same key. Example: default {a=1, b=2},
      // internal {b=9} gives {a=1, b=9}.
      hm.putAll(this.internalMap);
      return hm.entrySet();
    } else {
      if ((this.defaultMap == null) && (this.internalMap != null)) {
	return this.internalMap.entrySet();
      } else if ((this.defaultMap != null) && (this.internalMap == null)) {
	return this.defaultMap.entrySet();
      } //if
    } //if

    return new HashSet();
  } //entrySet

  /**
   * Returns the value to which this map maps the specified key.  Returns
   * <tt>null</tt> if the map contains no mapping for this key.  A return
   * value of <tt>null</tt> does not <i>necessarily</i> indicate that the
   * map contains no mapping for the key; it's also possible that the map
   * explicitly maps the key to <tt>null</tt>.  The containsKey
   * operation may be used to distinguish these two cases.
   *
   * @param key key whose associated value is to be returned.
   * @return the value to which this map maps the specified key.
   *
   * @throws java.lang.ClassCastException if the key is of an inappropriate
   *   type for this map (optional). 
   * @throws java.lang.NullPointerException key is <tt>null</tt> and this
   *   map does not not permit <tt>null</tt> keys (optional). 
   */
  public Object get(Object key) throws ClassCastException, NullPointerException
  {
    try {
      Object o = null;

      // The internal map takes precedence. An internal mapping to null falls through to the
      // default value, so a null override cannot hide a default.
      if (null != this.internalMap) {
        o = this.internalMap.get(key);
      }
      if ((o == null) && (this.defaultMap != null)) {
        o = this.defaultMap.get(key);
      }
      return o;
    } catch (ClassCastException cce) {
      throw new ClassCastException(RB.getStringResource(MapWithDefaults.RB_KEY,
              "invalidType.txt"));
    } catch (NullPointerException npe) {
      throw new NullPointerException(RB.getStringResource(MapWithDefaults.RB_KEY,
              "nullKey.txt"));
    } //try
  } //get

  /**
   * Returns <tt>true</tt> if this map contains no key-value mappings.
   *
   * @return <tt>true</tt> if this map contains no key-value mappings.
   */
  public boolean isEmpty() {

    // False as soon as either map holds a mapping. Every other case, including neither map set, is
    // empty.
    if ((this.defaultMap != null) && (!this.defaultMap.isEmpty())) {
      return false;
    }

    if ((this.internalMap != null) && (!this.internalMap.isEmpty())) {
      return false;
    }

    if ((this.internalMap != null) && (this.defaultMap != null)) {
      if (this.internalMap.isEmpty() && this.defaultMap.isEmpty()) {
        return true;
      }
    }
    //no map holds any mapping, return true
    return true;
  } //isEmpty

  /**
   * Returns a set view of the keys contained in this map.  When both
   * maps are set, the set is a copy of their merged keys; otherwise it
   * is the key set of the map that is set, or an empty set if neither
   * is set.
   *
   * @return a set view of the keys contained in this map.
   */
  public Set keySet() {

    if ((this.defaultMap != null) && (this.internalMap != null)) {
      HashMap hm = new HashMap(this.defaultMap);
      hm.putAll(this.internalMap);
      return hm.keySet();
    } else {
      if ((this.defaultMap != null) && (this.internalMap == null)) {
	return this.defaultMap.keySet();
      } else if ((this.defaultMap == null) && (this.internalMap != null)) {
	return this.internalMap.keySet();
      } //if
    } //if

    return new HashSet();
  } //keySet

  /**
   * Returns the number of key-value mappings in this map.
   *
   * @return the number of key-value mappings in this map.
   */
  public int size() {

    // Counts distinct keys across both maps. Example: default {a, b} and internal {b, c} give 3,
    // not 4.
    if ((this.defaultMap != null) && (this.internalMap != null)) {

      //hm contains the unique keys of internalMap and defaultMap
      HashMap m = new HashMap(this.defaultMap);
      m.putAll(this.internalMap);
      return m.size();
    } else if ((this.defaultMap != null) && (this.internalMap == null)) {
        return this.defaultMap.size();
    } else if ((this.defaultMap == null) && (this.internalMap != null)) {
        return this.internalMap.size();
    } //if

    return 0;
  } //size

  /**
   * Returns a collection view of the values contained in this map.  When
   * both maps are set, the collection is a copy of the merged values;
   * otherwise it is the values view of the map that is set, or an empty
   * collection if neither is set.
   *
   * @return a collection view of the values contained in this map.
   */
  public Collection values() {

    if ((this.defaultMap != null) && (this.internalMap != null)) {
      // concatenate, this gives priority to internalMap.
      HashMap m = new HashMap(this.defaultMap);
      // putAll(this) copies this map's entrySet, which is already the merged copy. The result is
      // the same as merging in the internal map.
      m.putAll(this);
      return m.values();
    } else if (this.defaultMap != null) {
      return this.defaultMap.values();
    } else if (this.internalMap != null) {
      return this.internalMap.values();
    } //if

    // A HashSet is returned here only as an empty collection.
    return new HashSet();
  } //values

  ////
  // required implementation for interface Map
  //
  /**
   * Compares the specified object with this map for equality.  Returns
   * <tt>true</tt> if the given object is also a map and the two maps
   * represent the same mappings.  More formally, two maps
   * <tt>t1</tt> and <tt>t2</tt> represent the same mappings if
   * <tt>t1.keySet().equals(t2.keySet())</tt> and for every key
   * <tt>k</tt> in <tt>t1.keySet()</tt>,
   * <tt>(t1.get(k)==null ? t2.get(k)==null : t1.get(k).equals(t2.get(k)))</tt>.
   * If neither map of this object is set, returns false.
   *
   * @param o to be compared to this map.
   * @return <tt>true</tt> if the specified object is equal to this map.
   */
  public boolean equals(Object o) {

    if (!(o instanceof java.util.Map)) {
      return false;
    }

    // Equality uses the same merged view as get, with internal values taking priority. With
    // neither map set the result is false, even against an empty map.
    if ((this.defaultMap != null) && (this.internalMap != null)) {
      // concatenate, this gives priority to internalMap.
      HashMap m = new HashMap(this.defaultMap);
      m.putAll(this.internalMap);
      return m.entrySet().equals(((Map) o).entrySet());
    } else if (this.defaultMap != null) {
      return this.defaultMap.entrySet().equals(((Map) o).entrySet());
    } else if (this.internalMap != null) {
      return this.internalMap.entrySet().equals(((Map) o).entrySet());
    } //if

    return false;
  } //equals

  ////
  //required implementation for interface Object
  //
  /**
   * Returns the hash code value for this map.  The hash code
   * of a map is defined to be the sum of the hashCodes of each entry
   * in the map's entrySet view.  This ensures that
   * <tt>t1.equals(t2)</tt> implies that <tt>t1.hashCode()==t2.hashCode()</tt>
   * for any two maps <tt>t1</tt> and <tt>t2</tt>, as required by the
   * general contract of Object.hashCode.
   *
   * @return the hash code value for this map.
   */
  public int hashCode() {

    if ((this.defaultMap != null) && (this.internalMap != null)) {
      // concatenate, this gives priority to internalMap.
      HashMap m = new HashMap(this.defaultMap);
      m.putAll(this.internalMap);
      return m.hashCode();
    } else if (this.defaultMap != null) {
      return this.defaultMap.hashCode();
    } else if (this.internalMap != null) {
      return this.internalMap.hashCode();
    } //if

    // Matches the hash code of an empty Map.
    return 0;
  } //hashCode

  /**
   * Returns a string representation of this map.  The string representation
   * consists of a list of key-value mappings in the order returned by the
   * map's entrySet  view's iterator, enclosed in braces
   * (<tt>"{}"</tt>).  Adjacent mappings are separated by the characters
   * <tt>", "</tt> (comma and space).  Each key-value mapping is rendered as
   * the key followed by an equals sign (<tt>"="</tt>) followed by the
   * associated value.  Keys and values are converted to strings as by
   * <code>String.valueOf(Object)</code>.  If neither map is set, returns
   * an empty string.
   *
   * @return a string representation of this map.
   */
  public String toString() {

    if ((this.defaultMap != null) && (this.internalMap != null)) {
      // concatenate, this gives priority to internalMap.
      HashMap m = new HashMap(this.defaultMap);
      m.putAll(this.internalMap);
      return m.toString();
    } else if (this.defaultMap != null) {
      return this.defaultMap.toString();
    } else if (this.internalMap != null) {
      return this.internalMap.toString();
    } //if

    // An empty string rather than "{}", unlike the other branches.
    return "";
  } //toString

  //
  // Modification Operations
  //

  /**
   * Associates the specified value with the specified key in this map
   * (optional operation) If the map previously contained a mapping for
   * this key, the old value is replaced by the specified value.  (A map
   * <tt>t</tt> is said to contain a mapping for a key <tt>k</tt> if and only
   * if {@link #containsKey(Object) t.containsKey(k)} would return
   * <tt>true</tt>.)) The put method always operates on the non-default
   * hashmap.  That is;  if put is called, the defaultMap will not have
   * it's contents changed.
   *
   * @param key key with which the specified value is to be associated.
   * @param value value to be associated with the specified key.
   *
   * @return previous value associated with specified key in the internal
   *         map, or <tt>null</tt> if there was no mapping for key.  A
   *         <tt>null</tt> return can also indicate that the map previously
   *         associated <tt>null</tt> with the specified key, if the
   *         implementation supports <tt>null</tt> values.
   *
   * @throws java.lang.UnsupportedOperationException if the put operation is
   *         not supported by this map. 
   * @throws java.lang.ClassCastException if the class of the specified key or
   *         value prevents it from being stored in this map. 
   * @throws java.lang.IllegalArgumentException if some aspect of the
   *         specified key or value prevents it from being stored in this map. 
   * @throws java.lang.NullPointerException this map does not permit
   *         <tt>null</tt> keys or values, and the specified key or value is 
   *         <tt>null</tt>.
   */
  public Object put(Object key, Object value) 
    throws UnsupportedOperationException, ClassCastException,
                   IllegalArgumentException, NullPointerException
      {
	// Writes only to the internal map. The return value is the previous override, never the
	// default value for the key.
	return this.acquireInternalMap().put(key, value);
      } //put

  /**
   * Copies all of the mappings from the specified map to this map
   * (optional operation).  These mappings will replace any mappings
   * that this map had for any of the keys currently in the specified Map.
   * The mappings are always stored in the internal map.
   *
   * @param t mappings to be stored in this map.
   * @throws java.lang.UnsupportedOperationException if the putAll method is
   *         not supported by this map. 
   * @throws java.lang.ClassCastException if the class of one of the Map's keys
   *	      or values prevents it from being stored in this map.
   * @throws java.lang.IllegalArgumentException some aspect of a key or value
   *         in the specified Map prevents it from being stored in this map. 
   * @throws java.lang.NullPointerException the specified Map is <tt>null</tt>,
   *         or the specified Map contains <tt>null</tt> keys or values, and
   *         this Map does not permit <tt>null</tt> keys or values. 
   */
  public void putAll(Map t)
    throws UnsupportedOperationException, ClassCastException,
    IllegalArgumentException, NullPointerException
      {
	// Entries of t land in the internal map and shadow defaults with the same keys.
	this.acquireInternalMap().putAll(t);
      } //putAll

  /**
   * Removes the mapping for this key from the map if present (optional
   * operation).  The remove operation always operates on the non-default
   * hashmap.  That is;  if remove is called, the defaultMap will not have
   * it's contents changed.
   *
   * @param key key whose mapping is to be removed from the map.
   * @return previous value associated with specified key in the internal
   *         map, or <tt>null</tt> if there was no mapping for key.  A
   *         <tt>null</tt> return can also indicate that the map previously
   *         associated <tt>null</tt> with the specified key, if the
   *         implementation supports <tt>null</tt> values.
   *
   * @throws java.lang.UnsupportedOperationException if the <tt>remove</tt>
   *         method is not supported by this map. 
   */
  public Object remove(Object key) throws UnsupportedOperationException {
    // Only the override is removed. A default mapping for the same key becomes visible again
    // through get and containsKey.
    if (this.internalMap != null) {
      return this.internalMap.remove(key);
    }
    return null;
  } //remove

  /**
   * acquireInternalMap ensures that an internal map
   * exists.  The map is created if the internalMap 
   * is null.
   *
   * @return Map internal map
   */
  private Map acquireInternalMap() {
    if (this.internalMap == null) {
      // With load factor 1.0 the map holds 8 entries before it first resizes.
      this.internalMap = new HashMap(8, 1.0f);
    }
    return this.internalMap; 
  }

  /**
   * Either map may be null at any time; every method checks both.
   */
  Map defaultMap;
  Map internalMap;
  public static final String RB_KEY = "MapWithDefaults.";
} //com.ralnoro.util.MapWithDefaults
