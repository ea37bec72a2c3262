package com.ralnoro.metadata.remote;

/**
 * The TestGrandKitten metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestGrandKittenImpl implements it.
 */
public interface TestGrandKitten extends TestKitten {
}
