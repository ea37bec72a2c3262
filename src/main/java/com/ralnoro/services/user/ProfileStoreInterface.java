/*
 * Declares the lifecycle of a profile store tied to a repository and a repository entity: create,
 * load, persist and refresh may fail with ServiceException, while destroy and the two getters
 * declare no exception.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * The profile store: the members its callers use.
 */
public interface ProfileStoreInterface {
    void create() throws ServiceException;
    void destroy();
    RepositoryInterface getRepository();
    MetadataInterface getRepositoryEntity();
    void load() throws ServiceException;
    void persist() throws ServiceException;
    void refresh() throws ServiceException;
}
