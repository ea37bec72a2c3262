package com.ralnoro.metadata;

/**
 * A Text metadata object of the local metadata model; its role tells what the text is for.
 */
public interface Text
{
   String getTextRole();
}
