package com.ralnoro.util;

/**
 * An enumeration that knows how many elements it has.
 */
public interface Countable {
   /**
    * Returns the number of elements in the enumeration.
    *
    * @return the number of elements
    */
   int count();
}
