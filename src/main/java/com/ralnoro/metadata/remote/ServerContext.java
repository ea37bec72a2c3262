package com.ralnoro.metadata.remote;

/**
 * The ServerContext metadata type as its clients see it: the accessors of its own attributes and
 * associations. ServerContextImpl implements it.
 */
public interface ServerContext extends ServerComponent {
}
