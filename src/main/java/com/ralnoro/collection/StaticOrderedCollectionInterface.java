package com.ralnoro.collection;

/**
 * An ordered collection whose contents do not change.
 */
public interface StaticOrderedCollectionInterface {
}
