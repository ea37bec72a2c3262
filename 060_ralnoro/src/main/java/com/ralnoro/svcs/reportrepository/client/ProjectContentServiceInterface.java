/*
 * Declares byte-array content storage inside a repository, keyed by repository name and a path or
 * name string. get and write move whole arrays, delete removes content by name, exists checks for
 * it, and renameTo moves content from one entry name to another. Failures are split into
 * not-found, file, malformed-name and general content holders.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.ContentExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentFileExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentMalformedNameExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ContentNameNotFoundExceptionHolder;

public interface ProjectContentServiceInterface {

    byte[] get(String repositoryName, String path)
            throws ContentNameNotFoundExceptionHolder,
            ContentFileExceptionHolder, ContentExceptionHolder;

    void write(String repositoryName, String path, byte[] content)
            throws ContentNameNotFoundExceptionHolder,
            ContentFileExceptionHolder, ContentExceptionHolder;

    void delete(String repositoryName, String name)
            throws ContentNameNotFoundExceptionHolder,
            ContentFileExceptionHolder, ContentExceptionHolder;

    boolean exists(String repositoryName, String name)
            throws ContentExceptionHolder;

    void renameTo(String repositoryName, String fromEntryName, String toEntryName)
            throws ContentMalformedNameExceptionHolder,
            ContentNameNotFoundExceptionHolder, ContentExceptionHolder;
}
