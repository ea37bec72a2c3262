package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The ldap repository: the members its callers use.
 */
public interface LdapRepositoryInterface extends RepositoryInterface {
    RepositoryData fetchRepositoryData(String repositoryId) throws ServiceException, RemoteException;
}
