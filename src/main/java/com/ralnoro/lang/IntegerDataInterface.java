package com.ralnoro.lang;

/**
 * An object that holds a int value, which comparisons use in its place.
 */
public interface IntegerDataInterface {
   int getIntegerData();
}
