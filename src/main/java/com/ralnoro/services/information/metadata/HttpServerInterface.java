package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * The http server: the members its callers use.
 */
public interface HttpServerInterface extends ServerComponentInterface {
    String getProxyUrl() throws RemoteException;
    String getUrl() throws RemoteException;
}
