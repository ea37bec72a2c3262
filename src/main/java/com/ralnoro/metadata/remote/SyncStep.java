package com.ralnoro.metadata.remote;

/**
 * The SyncStep metadata type as its clients see it: the accessors of its own attributes and
 * associations. SyncStepImpl implements it.
 */
public interface SyncStep extends TransformationStep {
}
