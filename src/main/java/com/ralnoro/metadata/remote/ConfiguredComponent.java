package com.ralnoro.metadata.remote;

/**
 * The ConfiguredComponent metadata type as its clients see it: the accessors of its own attributes and
 * associations. ConfiguredComponentImpl implements it.
 */
public interface ConfiguredComponent extends DeployedComponent {
}
