/*
 * Declares operations on a single repository entry: reading its name, parent and type, reading and
 * writing whole byte-array content, renaming, deleting, and reading or writing attributes.
 * entryExists addresses an entry by repository name and entry name, while every other method
 * starts from a path. getName and isDirectory declare no exceptions, and the rest report failures
 * through the holder types.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.AttributesType;
import com.ralnoro.svcs.reportrepository.client.domain.IllegalArgumentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIOExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.UnsupportedOperationExceptionHolder;

import java.util.List;

public interface EntryServiceInterface {

    String getName(String path);

    String getParentEntry(String path) throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    boolean isEmpty(String path) throws RepositoryExceptionHolder;

    boolean isDirectory(String path);

    boolean entryExists(String repositoryName, String entryName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Returns a long and may raise UnsupportedOperationExceptionHolder, so a size is not promised
     * for every entry.
     */
    long getSizeOfContent(String path) throws RepositoryExceptionHolder,
            UnsupportedOperationExceptionHolder;

    byte[] getContent(String path) throws RepositoryIOExceptionHolder,
            SecurityExceptionHolder;

    void setContent(String path, byte[] content)
            throws RepositoryIOExceptionHolder, SecurityExceptionHolder;

    /**
     * Adds an ignoreConstraints flag to the setContent signature, and declares the same IO and
     * security holders.
     */
    void setContentWithOption(final String path, final byte[] content, 
            final boolean ignoreConstraints)
            throws RepositoryIOExceptionHolder, SecurityExceptionHolder;

    /**
     * Returns a String and declares the same holders as DirectoryServiceInterface.renameTo.
     */
    String renameTo(String path, String repositoryName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryDuplicateNameExceptionHolder,
            RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;

    void delete(String path) throws RepositoryLockedExceptionHolder, 
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Declares the same holders as delete; clearing content is a separate call from removing the
     * entry.
     */
    void deleteContent(String path) throws RepositoryLockedExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Returns a raw List, so elements need a cast; unlike the cache-item version it declares no
     * locked or not-found holder.
     */
    List getAttributes(String path) throws RepositoryExceptionHolder,
            SecurityExceptionHolder;

    Object getAttribute(String path, String attributeName)
            throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    /**
     * Both attribute setters here declare IllegalArgumentExceptionHolder, which the cache-item
     * setters do not.
     */
    void setAttributes(String path, AttributesType attributes)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;

    void setAttribute(String path, String attributeName, Object value)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder, IllegalArgumentExceptionHolder;
}
