package com.ralnoro.services.information;

import java.rmi.RemoteException;

/**
 * A part of the information service that the service's timer calls on at each interval, for
 * example to refresh caches.
 */
public interface InformationServiceTimerClient {
    void runInformationServiceTimer() throws RemoteException;
}
