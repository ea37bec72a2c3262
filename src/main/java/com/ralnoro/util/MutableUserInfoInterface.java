package com.ralnoro.util;

import java.util.List;

/**
 * Named values that describe a user, which can be read and changed.
 */
public interface MutableUserInfoInterface {

   String get(String name);

   void put(String name, String value);

   void remove(String name);

   void clear();

   boolean contains(String name);

   /**
    * Returns the names that have a value.
    */
   List getKeys();

   boolean isEmpty();
}
