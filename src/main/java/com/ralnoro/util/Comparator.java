package com.ralnoro.util;

/**
 * Compares two objects for sorting.
 */
public interface Comparator {
   /**
    * @return a negative number, zero or a positive number as the first object sorts before,
    *         with or after the second
    */
   int compare(Object o1, Object o2);
}
