/*
 * Declares operations on the items of one cache as a whole, each addressed by repository name and
 * cache name: creating an item, testing whether one exists, listing the items and deleting the
 * cache.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;

import java.util.List;

public interface CacheServiceInterface {

    /**
     * Creation declares separate holders for an illegal name and for a duplicate name.
     */
    void createCacheItem(String repositoryName, String cacheName,
            String itemName) throws RepositoryIllegalNameExceptionHolder,
            RepositoryDuplicateNameExceptionHolder, RepositoryExceptionHolder;

    boolean existsCacheItem(String repositoryName, String cacheName,
            String itemName) throws RepositoryExceptionHolder;

    List listCacheItems(String repositoryName, String cacheName)
            throws RepositoryExceptionHolder;

    void delete(String repositoryName, String cacheName)
            throws RepositoryExceptionHolder;

}
