package com.ralnoro.lang;

/**
 * An object that holds a double value, which comparisons use in its place.
 */
public interface DoubleDataInterface {
   double getDoubleData();
}
