package com.ralnoro.codepolicy;

/**
 * Names the set of code that a package or type belongs to.
 */
public @interface CodeSet {
   String value();
}
