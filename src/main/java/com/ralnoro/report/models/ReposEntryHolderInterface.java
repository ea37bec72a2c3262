package com.ralnoro.report.models;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the source (a repository entry or a temporary file) that a report was read from, so
 * that data left out on the first read can be read from it later.
 */
public interface ReposEntryHolderInterface
{
    /** A new stream on the source, or null when it cannot be opened. */
    InputStream getInput() throws IOException;
}
