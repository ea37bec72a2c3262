/*
 * Declares the per-item operations of a cache inside a named repository, where each call names one
 * item by repository name, cache name and item name, and no handle is kept between calls. Content
 * is read and written as a whole byte array. Attributes are read one at a time or as a raw List,
 * and written one at a time or through an AttributesType. Items can also be locked, unlocked and
 * deleted, and each failure is reported through one of the declared holder exception types.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.AttributesType;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIOExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.UnsupportedOperationExceptionHolder;

import java.util.List;

public interface CacheItemServiceInterface {

    /**
     * Returns the whole content in one array; the signature offers no way to read only part of it.
     */
    byte[] getContent(String repositoryName, String cacheName, String cacheItem)
            throws RepositoryIOExceptionHolder, SecurityExceptionHolder;

    void setContent(String repositoryName, String cacheName, String cacheItem,
            byte[] content) throws RepositoryIOExceptionHolder,
            SecurityExceptionHolder;

    /**
     * Returns a long, so sizes beyond the int range fit; callers must handle
     * UnsupportedOperationExceptionHolder as well as the general repository holder.
     */
    long getSizeOfContents(String repositoryName, String cacheName,
            String itemName) throws RepositoryExceptionHolder,
            UnsupportedOperationExceptionHolder;

    void delete(String repositoryName, String cacheName, String cacheItem)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    /**
     * Takes a path as its third argument where the other methods take an item name, and returns a
     * plain Object, so the caller must know or check the value's type.
     */
    Object getAttribute(String repositoryName, String cacheName, String path,
            String attributeName) throws RepositoryLockedExceptionHolder,
            RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    /**
     * Returns a raw List with no declared element type, so each element needs a cast.
     */
    List getAttributes(String repositoryName, String cacheName,
            String cacheItem) throws RepositoryLockedExceptionHolder,
            RepositoryNotFoundExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    void setAttribute(String repositoryName, String cacheName,
            String cacheItem, String attributeName, Object value)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    void setAttributes(String repositoryName, String cacheName,
            String cacheItem, AttributesType attributes)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    /**
     * Both lock and unlock declare RepositoryLockedExceptionHolder, and no lock token is returned,
     * so a lock is identified only by the three names.
     */
    void lock(String repositoryName, String cacheName, String cacheItem)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;

    void unlock(String repositoryName, String cacheName, String cacheItem)
            throws RepositoryLockedExceptionHolder, RepositoryExceptionHolder,
            SecurityExceptionHolder;
}
