package com.ralnoro.report.repository;

import java.io.IOException;

/**
 * A folder of a report repository.
 */
public interface DirectoryInterface extends EntryInterface
{
    /** The folder at the given path (names separated by '/') below this one, made if it is not there. */
    DirectoryInterface getDirectory(String path) throws IOException;

    /** The entry of the given name; FileNotFoundException when there is none. */
    EntryInterface getEntry(String name) throws IOException;

    /** A new, empty entry of the given name. */
    EntryInterface createEntry(String name) throws IOException;

    /** Makes the folder of the given name in this folder; RepositoryDuplicateNameException when it is there. */
    DirectoryInterface createDirectory(String name) throws IOException, RepositoryDuplicateNameException;

    /** The names of the entries and folders in this folder. */
    String[] list() throws IOException;
}
