package com.ralnoro.collection;

/**
 * A list of associations between keys and values.
 */
public interface AssociationListInterface {
}
