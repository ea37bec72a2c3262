package com.ralnoro.metadata.remote;

/**
 * The QueryTable metadata type as its clients see it: the accessors of its own attributes and
 * associations. QueryTableImpl implements it.
 */
public interface QueryTable extends RelationalTable {
}
