/*
 * Declares an object of the hierarchy. It exposes identity (path, name, id, parent, type),
 * ownership and audit fields, named properties, versioning, hiding and the caller's permissions.
 * Apart from getPath and getName, every method may throw any exception, so even simple reads can
 * fail.
 */
package com.ralnoro.ibiomatics.ofs.core.repository;

import com.ralnoro.ibiomatics.ofs.core.type.Type;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * An object of a domain's hierarchy, found by its path.
 */
public interface Entity {

    /**
     * Neither getPath nor getName declares an exception, unlike the rest of this interface.
     */
    public String getPath();

    public String getName();

    public String getID() throws Exception;

    public Entity getParent() throws Exception;

    public Type getType() throws Exception;

    public String getOwner() throws Exception;

    public void setOwner(String owner) throws Exception;

    public String getCreatedBy() throws Exception;

    public String getLastModifiedBy() throws Exception;

    public Date getCreationDate() throws Exception;

    public Date getLastModifiedDate() throws Exception;

    public String getDescription() throws Exception;

    public void setDescription(String description) throws Exception;

    /**
     * Properties are read through a raw Iterator but written as a List or one at a time.
     */
    public Iterator getProperties() throws Exception;

    public void setProperty(Property property) throws Exception;

    public void setProperties(List properties) throws Exception;

    /**
     * Looks one property up by name.
     */
    public Property getProperty(String name) throws Exception;

    public void delete() throws Exception;

    /**
     * getVersion gives this entity's version string; getVersions gives all of them as an array.
     */
    public String getVersion() throws Exception;

    public String[] getVersions() throws Exception;

    public boolean isVersioned() throws Exception;

    /**
     * Versioning is switched on and off per entity; isVersioned reports the current state.
     */
    public void enableVersioning() throws Exception;

    public void disableVersioning() throws Exception;

    public boolean isHidden() throws Exception;

    /**
     * These report whether the caller may delete, read or write this entity.
     */
    public boolean canDelete() throws Exception;

    public boolean canRead() throws Exception;

    public boolean canWrite() throws Exception;
}
