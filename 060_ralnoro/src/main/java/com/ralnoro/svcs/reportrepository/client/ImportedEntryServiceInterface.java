/*
 * Declares one operation that deletes the transient data held for an entry path, reporting
 * repository or service failures.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.RepositoryExceptionHolder;
import com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder;

public interface ImportedEntryServiceInterface {

    void deleteTransientData(String path) throws RepositoryExceptionHolder,
            ServiceExceptionHolder;
}
