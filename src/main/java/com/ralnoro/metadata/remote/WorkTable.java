package com.ralnoro.metadata.remote;

/**
 * The WorkTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. WorkTableImpl implements it.
 */
public interface WorkTable extends PhysicalTable {
}
