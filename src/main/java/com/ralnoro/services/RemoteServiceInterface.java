package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A service that is configured, deployed, found through discovery and destroyed. Each service is
 * an entity and tells observers of its changes.
 */
public interface RemoteServiceInterface extends Remote, EntityKeyInterface, ServiceNotificationBroadcasterInterface
{
   void configure(ServiceConfigurationInterface serviceConfiguration)
      throws InitializationException, ServiceException, RemoteException;

   ServiceConfigurationInterface getServiceConfiguration() throws RemoteException;

   /**
    * Returns the sub-configuration stored under the given key, or the whole configuration when the
    * key is null.
    */
   ServiceConfigurationInterface getServiceConfiguration(Object key) throws RemoteException;

   short getServiceState() throws RemoteException;

   void setServiceState(ServiceState serviceState) throws ServiceException, RemoteException;

   long getCreationTime() throws RemoteException;

   boolean isExported() throws ServiceException, RemoteException;

   boolean isAccessibleToRemoteClients() throws ServiceException, RemoteException;

   /**
    * Returns the serializable proxy that stands for this service with remote clients, or null.
    */
   RemoteServiceInterface getServiceProxy() throws RemoteException;

   void destroy() throws ServiceException, RemoteException;
}
