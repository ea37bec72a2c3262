package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.Map;

/**
 * A metadata server: adds counts that skip authorization checks, the modification date of an
 * object, the dictionary of the types it holds and listeners told when its connection changes.
 */
public interface MetadataServerInterface extends ServerInterface {
    void addMetadataConnectionListener(MetadataConnectionListener listener) throws ServiceException, RemoteException;
    int getCountNoSecurity(FilterInterface filter, String reposId) throws ServiceException, RemoteException;
    Date getModifiedDate(MetadataInterface object) throws ServiceException, RemoteException;
    Map getTypeDictionaryMap() throws ServiceException, RemoteException;
}
