/*
 * Declares an entity that holds other entities. It lists its children and creates child containers
 * and files by name under itself. The createChildFile overloads mirror
 * HierarchyService.createFile, but name the child relative to this container instead of giving a
 * full path.
 */
package com.ralnoro.ibiomatics.ofs.core.repository;

import com.ralnoro.ibiomatics.ofs.core.type.Type;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;

/**
 * An entity that holds other entities.
 */
public interface Container extends Entity {

    /**
     * Children come as a raw Iterator; the element type is not fixed by this interface.
     */
    public Iterator getChildren() throws Exception;

    /**
     * Creates a container of the given type named name directly under this one.
     */
    public Container createChildContainer(String name, Type type) throws Exception;

    public File createChildFile(String name, Type type, InputStream contents) throws Exception;

    public File createChildFile(String name, Type type, String filepath) throws Exception;

    /**
     * overwriteIfExisting decides what happens when a child of that name already exists.
     */
    public File createChildFile(String name, Type type, InputStream contents, boolean overwriteIfExisting)
        throws Exception;

    public File createChildFile(String name, Type type, String filepath, boolean overwriteIfExisting)
        throws Exception;

    public File createChildFile(String name, Type type, String filepath, Map properties) throws Exception;

    public File createChildFile(String name, Type type, String filepath, Map properties,
        boolean overwriteIfExisting) throws Exception;
}
