package com.ralnoro.report.repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An item of a cache: content of its own, as an entry has.
 */
public interface CacheItemInterface
{
    String getName();

    InputStream getInputStream() throws IOException;

    /** Writes the item's content; it is stored when the stream is closed. */
    OutputStream getOutputStream() throws IOException;

    /** The size of the content in bytes. */
    long getSizeOfContent() throws IOException;
}
