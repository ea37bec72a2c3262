/*
 * Declares the hierarchy operations of a domain. Entities are reached by path, by path and version
 * string, or by id, and are created, copied and moved under a parent container. Every operation
 * takes the caller's DomainToken first and may throw any exception.
 */
package com.ralnoro.ibiomatics.ofs.core.hierarchy;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Service;
import com.ralnoro.ibiomatics.ofs.core.repository.Container;
import com.ralnoro.ibiomatics.ofs.core.repository.Entity;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.ofs.core.type.Type;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.jdom.Document;

/**
 * The hierarchy of a domain: finds, creates, copies and moves entities by path.
 */
public interface HierarchyService extends Service {

    /**
     * Creates a container of the given type at the path and returns it.
     */
    public Container createContainer(DomainToken token, String path, Type type) throws Exception;

    /**
     * The createFile overloads take the contents either from a stream or from a local file path.
     * Some also take a map of properties for the new file, or an overwriteIfExists flag for when
     * an entity already sits at the path.
     */
    public File createFile(DomainToken token, String path, Type type, InputStream contents) throws Exception;

    public File createFile(DomainToken token, String path, Type type, String filepath) throws Exception;

    public File createFile(DomainToken token, String path, Type type, InputStream contents,
        boolean overwriteIfExists) throws Exception;

    public File createFile(DomainToken token, String path, Type type, String filepath,
        boolean overwriteIfExists) throws Exception;

    public File createFile(DomainToken token, String path, Type type, String filepath, Map properties)
        throws Exception;

    public File createFile(DomainToken token, String path, Type type, String filepath, Map properties,
        boolean overwriteIfExists) throws Exception;

    /**
     * Looks an entity up by its path; the second overload also selects a version by its version
     * string.
     */
    public Entity getEntity(DomainToken token, String path) throws Exception;

    public Entity getEntity(DomainToken token, String path, String version) throws Exception;

    /**
     * Looks an entity up by its id rather than its path.
     */
    public Entity getEntityById(DomainToken token, String id) throws Exception;

    /**
     * Returns several entities for one path as an array, unlike getRootContainers, which returns a
     * List.
     */
    public Entity[] getEntities(DomainToken token, String path) throws Exception;

    public File getFile(DomainToken token, String path, String version) throws Exception;

    public List getRootContainers(DomainToken token) throws Exception;

    /**
     * Copies srcEntity under targetParent and returns the entity that results; moveEntity below
     * takes the same arguments.
     */
    public Entity copyEntity(DomainToken token, Entity srcEntity, Entity targetParent) throws Exception;

    public Entity moveEntity(DomainToken token, Entity srcEntity, Entity targetParent) throws Exception;

    /**
     * Loads a batch of entities described by a JDOM document of properties, starting at startPath,
     * and returns them as a List.
     */
    public List loadEntityBatch(DomainToken token, Document propertiesDoc, String startPath) throws Exception;
}
