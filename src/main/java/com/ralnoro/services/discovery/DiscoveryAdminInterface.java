package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Iterator;

/**
 * Registers services and discovery delegates with a discovery service.
 */
public interface DiscoveryAdminInterface extends Remote
{
   void addService(RemoteServiceInterface service) throws ServiceException, RemoteException;

   void removeService(RemoteServiceInterface service) throws RemoteException;

   Iterator getLocalServices() throws RemoteException;

   Iterator getRemoteServices() throws RemoteException;

   void addDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException;

   void removeDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException;

   /**
    * Returns the discovery delegates, the other discovery services that lookups are passed on to.
    */
   Iterator getDiscoverers() throws RemoteException;
}
