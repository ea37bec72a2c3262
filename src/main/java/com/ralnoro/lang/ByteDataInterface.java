package com.ralnoro.lang;

/**
 * An object that holds a byte value, which comparisons use in its place.
 */
public interface ByteDataInterface {
   byte getByteData();
}
