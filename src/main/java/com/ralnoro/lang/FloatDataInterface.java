package com.ralnoro.lang;

/**
 * An object that holds a float value, which comparisons use in its place.
 */
public interface FloatDataInterface {
   float getFloatData();
}
