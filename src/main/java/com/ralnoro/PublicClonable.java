package com.ralnoro;

/**
 * An object whose clone method is public, so that it can be cloned through this type.
 */
public interface PublicClonable {
   Object clone() throws CloneNotSupportedException;
}
