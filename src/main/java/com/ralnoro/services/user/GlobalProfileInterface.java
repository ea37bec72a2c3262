package com.ralnoro.services.user;

/**
 * The global profile: the members its callers use.
 */
public interface GlobalProfileInterface {
    com.ralnoro.services.information.metadata.PersonalRepositoryInterface getPersonalRepository()
        throws com.ralnoro.services.ServiceException, java.rmi.RemoteException;

}
