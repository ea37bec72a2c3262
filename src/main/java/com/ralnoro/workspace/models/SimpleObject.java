package com.ralnoro.workspace.models;

/**
 * A lightweight handle on a metadata object: its name, id and types, without the object itself.
 */
public interface SimpleObject
{
    String getName();

    String getID();

    /** The metadata (model) type. */
    String getMetadataType();

    /** The public type, or null if the object is no public object. */
    String getPublicType();

    boolean isPublicObject();

    /** True if the object has not been saved to the server yet. */
    boolean isNew();
}
