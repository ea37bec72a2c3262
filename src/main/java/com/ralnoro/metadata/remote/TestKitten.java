package com.ralnoro.metadata.remote;

/**
 * The TestKitten metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestKittenImpl implements it.
 */
public interface TestKitten extends TestCat {
}
