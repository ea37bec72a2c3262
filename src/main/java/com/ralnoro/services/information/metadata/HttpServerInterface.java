package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The http server: the members its callers use.
 */
public interface HttpServerInterface extends ServerComponentInterface {
    List getDomains() throws RemoteException;
    String getProxyUrl() throws RemoteException;
    String getUrl() throws RemoteException;
}
