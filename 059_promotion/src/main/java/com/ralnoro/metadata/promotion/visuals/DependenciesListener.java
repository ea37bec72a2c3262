/*
 * Callback contract in which objectSelected receives each DependenciesEvent.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.EventListener;

public interface DependenciesListener extends EventListener {
    
    public void objectSelected(DependenciesEvent e) throws ServiceException, RemoteException;
    
    /**
     * Both queries take an object ID and may throw ServiceException or RemoteException.
     */
    public boolean isExportObjectSelected(String objectID) throws ServiceException, RemoteException;
    
    public boolean isObjectBeingExported(String objectID) throws ServiceException, RemoteException;
}
