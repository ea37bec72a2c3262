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

    void delete() throws IOException;

    /** The metadata object that describes the entry, or null when it has none. */
    Object getMetadataObject();
}
