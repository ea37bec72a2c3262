/*
 * Declares lookup of report repositories, by name or as a raw List, plus clearing a cache and
 * reporting its status as a String.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;

import java.util.List;

public interface RepositoryFactoryServiceInterface {

     void clearCache();

     String getCacheStatus();

     String getReportRepository(String repositoryName)
            throws RepositoryExceptionHolder;

     List getReportRepositories() throws RepositoryExceptionHolder;

}
