package com.ralnoro.services.information;

/**
 * The DAV repository: the members its callers use.
 */
public interface DAVRepositoryInterface extends RepositoryInterface {

}
