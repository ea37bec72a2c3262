package com.ralnoro.metadata.remote;

/**
 * The ServerComponent metadata type as its clients see it: the accessors of its own attributes and
 * associations. ServerComponentImpl implements it.
 */
public interface ServerComponent extends ConfiguredComponent {
}
