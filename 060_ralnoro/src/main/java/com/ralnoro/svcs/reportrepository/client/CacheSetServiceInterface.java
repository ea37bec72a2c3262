/*
 * Declares the operations on the set of caches held by one repository: creating a named cache,
 * listing the caches and testing whether one exists.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.RepositoryDuplicateNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryIllegalNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryLockedExceptionHolder;

import java.util.List;

public interface CacheSetServiceInterface {

    /**
     * Creation declares a locked holder as well as the illegal-name and duplicate-name holders.
     */
    void createCache(String repositoryName, String cacheName)
            throws RepositoryIllegalNameExceptionHolder,
            RepositoryLockedExceptionHolder, RepositoryDuplicateNameExceptionHolder,
            RepositoryExceptionHolder;

    /**
     * Returns a raw List with no declared element type.
     */
    List listCaches(String repositoryName) throws RepositoryExceptionHolder;

    boolean existsCache(String repositoryName, String cacheName)
            throws RepositoryExceptionHolder;
}
