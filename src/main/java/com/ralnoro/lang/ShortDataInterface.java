package com.ralnoro.lang;

/**
 * An object that holds a short value, which comparisons use in its place.
 */
public interface ShortDataInterface {
   short getShortData();
}
