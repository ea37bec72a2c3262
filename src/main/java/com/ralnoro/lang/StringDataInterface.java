package com.ralnoro.lang;

/**
 * An object that holds a text value, which comparisons use in its place.
 */
public interface StringDataInterface {
   String getText();
}
