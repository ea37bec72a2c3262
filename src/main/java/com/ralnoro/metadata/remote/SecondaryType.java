package com.ralnoro.metadata.remote;

/**
 * The SecondaryType metadata type as its clients see it: the accessors of its own attributes and
 * associations. SecondaryTypeImpl implements it.
 */
public interface SecondaryType extends Root {
}
