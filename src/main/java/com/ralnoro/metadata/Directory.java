package com.ralnoro.metadata;

/**
 * A Directory metadata object of the local metadata model.
 */
public interface Directory extends Root
{
}
