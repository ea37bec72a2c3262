package com.ralnoro.services.util;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The upgrade: the members its callers use.
 */
public interface UpgradeInterface {
    void upgradeFromPreviousVersion() throws ServiceException, RemoteException;
}
