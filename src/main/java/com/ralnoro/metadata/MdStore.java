package com.ralnoro.metadata;

/**
 * A store of objects of the local metadata model.
 */
public interface MdStore
{
}
