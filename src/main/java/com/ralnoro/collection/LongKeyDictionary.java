package com.ralnoro.collection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A dictionary from long keys to objects.
 */
public class LongKeyDictionary implements Cloneable {

   /**
    * Returned by get(long, Object) when given as the default, to tell an absent key from a
    * stored null.
    */
   public static final Object NO_SUCH_ELEMENT = new Object();

   private HashMap map;

   public LongKeyDictionary() {
      map = new HashMap();
   }

   public LongKeyDictionary(int initialCapacity, float loadFactor) {
      map = new HashMap(Math.max(initialCapacity, 1), loadFactor);
   }

   public boolean containsKey(long key) {
      return map.containsKey(Long.valueOf(key));
   }

   /**
    * Returns the value of a key, or null when the key is absent.
    */
   public Object get(long key) {
      return map.get(Long.valueOf(key));
   }

   /**
    * Returns the value of a key, or the default when the key is absent.
    */
   public Object get(long key, Object defaultValue) {
      Long k = Long.valueOf(key);
      return map.containsKey(k) ? map.get(k) : defaultValue;
   }

   /**
    * Stores a value under a key, replacing any earlier one.
    */
   public void set(long key, Object value) {
      map.put(Long.valueOf(key), value);
   }

   /**
    * Removes a key.
    *
    * @return its value, or null
    */
   public Object removeAt(long key) {
      return map.remove(Long.valueOf(key));
   }

   public void removeAll() {
      map.clear();
   }

   public long[] getKeys() {
      long[] keys = new long[map.size()];
      int i = 0;
      for (Iterator it = map.keySet().iterator(); it.hasNext();)
         keys[i++] = ((Long) it.next()).longValue();
      return keys;
   }

   public Object[] getValues() {
      return map.values().toArray();
   }

   public Object clone() throws CloneNotSupportedException {
      LongKeyDictionary copy = (LongKeyDictionary) super.clone();
      copy.map = (HashMap) map.clone();
      return copy;
   }
}
