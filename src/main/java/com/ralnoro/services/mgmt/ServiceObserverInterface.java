package com.ralnoro.services.mgmt;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Is told of the events of the services it observes.
 */
public interface ServiceObserverInterface
{
   void handleServiceEvent(ServiceEvent serviceEvent) throws ServiceException, RemoteException;
}
