package com.ralnoro.codepolicy;

/**
 * Marks an interface or member that may change in a later release.
 */
public @interface SubjectToChange {
}
