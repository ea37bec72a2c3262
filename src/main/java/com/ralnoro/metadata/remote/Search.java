package com.ralnoro.metadata.remote;

/**
 * The Search metadata type as its clients see it: a saved search. Its clients call only the
 * members of PrimaryType.
 */
public interface Search extends PrimaryType {
}
