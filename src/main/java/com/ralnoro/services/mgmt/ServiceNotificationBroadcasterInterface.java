package com.ralnoro.services.mgmt;

import java.rmi.RemoteException;

/**
 * Keeps the observers of a service and tells them of its events.
 */
public interface ServiceNotificationBroadcasterInterface
{
   void addServiceObserver(ServiceRemoteObserverInterface serviceObserver) throws RemoteException;

   void removeServiceObserver(ServiceRemoteObserverInterface serviceObserver) throws RemoteException;

   void removeAllServiceObservers() throws RemoteException;

   void notifyServiceObservers(ServiceEvent serviceEvent) throws RemoteException;
}
