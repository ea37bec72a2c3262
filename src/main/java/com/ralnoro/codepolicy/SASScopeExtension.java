package com.ralnoro.codepolicy;

/**
 * Marks a type as meant to be extended only by code of the named scope.
 */
public @interface SASScopeExtension {
   String value();
}
