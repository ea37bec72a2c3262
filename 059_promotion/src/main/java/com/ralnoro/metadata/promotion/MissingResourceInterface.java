package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

import java.util.List;

/**
 * Defines the interface that a missing resource must implement.
 */
@SASScopeImplementation("sas")
public interface MissingResourceInterface
{
    /**
     * Gets the resource type.
     * @return Resource type
     */
    String getType();

    /**
     * Gets the resource path.
     * @return Resource path
     */
    String getPath();

    /**
     * Gets the list of dependent objects.
     * @return List of dependent objects
     */
    List getDependentObjects();

    /**
     * Adds a dependent object to this resource.
     * @param item Item to add
     */
    void addDependentObject(ImportItemInterface item);

    /**
     * Adds a list of dependent objects to this resource.
     * @param items Items to add
     */
    void addDependentObjects(List items);

    /**
     * Removes a dependent object from this resource.
     * @param item Item to remove
     */
    void removeDependentObject(ImportItemInterface item);
}
