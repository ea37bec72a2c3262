package com.ralnoro.report.repository;

import java.io.IOException;

/**
 * An entry whose content is written anew by an import.
 */
public interface ImportedEntryInterface
{
    /**
     * Deletes what was made from the entry's old content and would be stale after the import:
     * its caches.
     */
    void deleteTransientData() throws IOException;
}
