package com.ralnoro.metadata.remote;

/**
 * The Memory metadata type as its clients see it: the accessors of its own attributes and
 * associations. MemoryImpl implements it.
 */
public interface Memory extends ContentLocation {
}
