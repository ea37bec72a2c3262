package com.ralnoro.report.repository;

import java.io.File;

/**
 * A plug-in that adds files of types of its own to a repository folder. Each member returns null
 * when the file is not of one of its types.
 */
public interface EntryCreatorInterface
{
    /** Adds the file to the folder (whose metadata object is folderId) as an entry of the given name. */
    EntryInterface createEntry(OMRID folderId, DirectoryInterface dir, File file, String name);

    /** The instantiator of the file described by "path|publicType", to make its entry later. */
    EntryInstantiatorInterface createEntryInstantiator(OMRID folderId, String pathAndType);

    /** An entry for the file that holds no content of its own (a reference to the file). */
    EntryInterface createBogusEntry(OMRID folderId, DirectoryInterface dir, File file, String name);
}
