package com.ralnoro.metadata.remote;

/**
 * The LogicalServer metadata type as its clients see it: the accessors of its own attributes and
 * associations. LogicalServerImpl implements it.
 */
public interface LogicalServer extends ServerComponent {
}
