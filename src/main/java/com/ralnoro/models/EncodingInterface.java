package com.ralnoro.models;

/**
 * A value kept in plain form that also has an encoded form, such as an encoded password.
 */
public interface EncodingInterface {

   /**
    * Returns the plain value.
    */
   String getValue();

   /**
    * Returns the value in encoded form; the plain value when there is no encoding.
    */
   String getEncodedValue();
}
