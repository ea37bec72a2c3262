package com.ralnoro.lang;

/**
 * An object that holds a long value, which comparisons use in its place.
 */
public interface LongDataInterface {
   long getLongData();
}
