package com.ralnoro.codepolicy;

/**
 * Marks a type as an implementation that only code of the named scope may use.
 */
public @interface SASScopeImplementation {
   String value();
}
