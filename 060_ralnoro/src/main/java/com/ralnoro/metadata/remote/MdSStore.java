/*
 * A remote store view that adds only a lookup of one object by its search ID.
 */
package com.ralnoro.metadata.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface MdSStore extends MdStore, Remote {
    CMetadata getObject(String searchID ) throws RemoteException;
}
