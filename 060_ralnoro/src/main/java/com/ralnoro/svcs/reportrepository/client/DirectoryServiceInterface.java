/*
 * Declares directory and entry management for a repository, passing locations as plain String
 * values. createEntry, getEntry, getDirectory, createDirectory and renameTo return a String, while
 * getName, isDirectory, renameTo, moveTo and both deletes take a path alone, with no repository
 * name. Most operations declare a SecurityExceptionHolder and a RepositoryExceptionHolder.
 * createEntry, createDirectory, renameTo, moveTo and delete also declare a locked holder, and
 * creation and rename declare holders for illegal and duplicate names.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryCreateExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDeleteExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotDirectoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;

public interface DirectoryServiceInterface {

    String createEntry(String repositoryName, String entryName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryNotDirectoryExceptionHolder,
            RepositoryLockedExceptionHolder,
            RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;

    String getEntry(String repositoryName, String entryName)
            throws RepositoryIllegalNameExceptionHolder, RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    String getDirectory(String repositoryName, String directoryName)
            throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Declares no exception, unlike the lookups that take a repository name.
     */
    String getName(String entryName);

    boolean entryExists(String repositoryName, String entryName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Takes only a path and declares no exception.
     */
    boolean isDirectory(String path);

    String renameTo(String path, String newName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryDuplicateNameExceptionHolder,
            RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;

    /**
     * Returns nothing, unlike renameTo, so the caller gets no new value back after a move.
     */
    void moveTo(String path, String destination)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryDuplicateNameExceptionHolder,
            RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    /**
     * delete declares locked and security holders, while deleteWithNoFilter declares neither and
     * declares RepositoryDeleteExceptionHolder instead, so choosing between them changes which
     * failures the caller must handle.
     */
    void delete(String path) throws RepositoryLockedExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    void deleteWithNoFilter(String path) throws RepositoryDeleteExceptionHolder,
            RepositoryExceptionHolder;
    
    /**
     * Takes a parent path plus a new name and, unlike createEntry, also declares
     * RepositoryCreateExceptionHolder.
     */
    String createDirectory(String parentPath, String directoryName)
            throws RepositoryCreateExceptionHolder,
            RepositoryIllegalNameExceptionHolder,
            RepositoryLockedExceptionHolder,
            RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;
}
