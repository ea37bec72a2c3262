package com.ralnoro.nls.collator;

/**
 * Compares strings in the order of a locale.
 */
public interface SASStringComparator {
   /**
    * @return a negative number, zero or a positive number as s1 sorts before, with or after s2
    */
   int compare(String s1, String s2);
}
