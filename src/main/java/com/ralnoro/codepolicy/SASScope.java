package com.ralnoro.codepolicy;

/**
 * Marks a package, type or member with the scope of code that may use it; the value names the
 * scope ("sas", "sas.platform", "ALL"), and no value stands for the default scope.
 */
public @interface SASScope {
   String value() default "";
}
