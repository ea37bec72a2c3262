package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * The message queue: the members its callers use.
 */
public interface MessageQueueInterface {
    ServerComponentInterface getQueueManager() throws RemoteException;
}
