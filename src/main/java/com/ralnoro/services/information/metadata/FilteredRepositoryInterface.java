package com.ralnoro.services.information.metadata;

/**
 * The filtered repository: the members its callers use.
 */
public interface FilteredRepositoryInterface extends FilteredFolderInterface {

}
