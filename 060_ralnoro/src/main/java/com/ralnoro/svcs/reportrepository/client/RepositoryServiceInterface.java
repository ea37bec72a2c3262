/*
 * Declares repository-level operations keyed by repository name. They look up entries and
 * directories, ensure that a path or the repository content exists, refresh the URL stored for a
 * path, and read the name, id, home directory and root directory. The repository can also be
 * closed, and lookups return their results as Strings.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.RepositoryNotFoundExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.SecurityExceptionHolder;

public interface RepositoryServiceInterface {

    String getEntry(String repositoryName, String path)
            throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    String getDirectory(String repositoryName, String path)
            throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    String getDirectoryFromName(String repositoryName, String name)
            throws RepositoryNotFoundExceptionHolder,
            RepositoryExceptionHolder, SecurityExceptionHolder;

    String ensurePath(String repositoryName, String path)
            throws RepositoryExceptionHolder;

    void refreshPathUrl(String repositoryName, String path, String url)
            throws RepositoryExceptionHolder;

    String getName(String repositoryName);

    String getRepositoryId(String repositoryName);

    /**
     * Two overloads exist: this one takes only the repository name, the next also takes a content
     * name.
     */
    void ensureRepositoryContentExists(String repositoryName)
            throws RepositoryExceptionHolder;

    void ensureRepositoryContentExists(String repositoryName, String contentName)
            throws RepositoryExceptionHolder;

    String getHomeDirectory(String repositoryName)
            throws RepositoryNotFoundExceptionHolder;

    String getRootDirectory(String repositoryName)
            throws RepositoryNotFoundExceptionHolder;

    /**
     * Returns a boolean and declares no exception, as do getName, getRepositoryId and close.
     */
    boolean hasReportRepositoryService(String repositoryName);

    void close(String repositoryName);
}
