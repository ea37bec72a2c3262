package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The group: the members its callers use.
 */
public interface GroupInterface extends MetadataInterface {
    List members() throws RemoteException;
}
