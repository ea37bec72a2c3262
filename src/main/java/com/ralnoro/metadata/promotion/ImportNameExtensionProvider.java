package com.ralnoro.metadata.promotion;

/**
 * Marks an import listener whose objects keep a file name extension in their names (reports and
 * report documents).
 */
public interface ImportNameExtensionProvider
{
}
