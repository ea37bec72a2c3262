package com.ralnoro.report.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A file of a report repository.
 */
public interface EntryInterface
{
    String getName();

    /** The content of the entry. */
    InputStream getInputStream() throws IOException;

    /** Writes the content of the entry; it is stored when the stream is closed. */
    OutputStream getOutputStream() throws IOException;

    /**
     * Writes the content of the entry, as getOutputStream does; ignoreConstraints asks to write
     * it past the repository's constraints on content (this repository has none).
     */
    OutputStream getOutputStream(boolean ignoreConstraints) throws IOException;

    void delete() throws IOException;

    /** Gives the entry the new name in its folder. */
    void renameTo(String name) throws IOException;

    /** The folder that holds the entry. */
    EntryInterface getParentEntry() throws RepositoryException;

    /** Whether this entry is a folder that holds an entry or folder of the given name. */
    boolean entryExists(String name) throws RepositoryException;

    /** The metadata object that describes the entry, or null when it has none. */
    Object getMetadataObject();

    /** The caches of the entry. */
    CacheSetInterface getCacheSetInterface() throws IOException;

    /** Whether the entry has no content (none stored yet, or none written). */
    boolean isEmpty() throws IOException;

    /** The size of the entry's content in bytes (0 when there is none). */
    long getSizeOfContent() throws IOException;

    /**
     * The attributes of the entry, as Map.Entry (name to value): its name, its description and
     * those set with setAttribute.
     */
    java.util.Iterator getAttributes() throws IOException;

    /**
     * Sets an attribute of the entry. The "description" of an entry that a metadata object
     * describes is that object's description.
     */
    void setAttribute(String name, String value) throws IOException;
}
