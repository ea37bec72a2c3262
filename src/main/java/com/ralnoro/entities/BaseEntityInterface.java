package com.ralnoro.entities;

/**
 * Marks the root class of entity implementations, a keyed set of attributes.
 */
public interface BaseEntityInterface {
}
