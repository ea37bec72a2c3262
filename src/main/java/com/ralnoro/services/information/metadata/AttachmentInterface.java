package com.ralnoro.services.information.metadata;

import java.rmi.RemoteException;

/**
 * The attachment: the members its callers use.
 */
public interface AttachmentInterface {
    Object getContent() throws RemoteException;
    Object getDescription() throws RemoteException;
    Object getMimeType() throws RemoteException;
    Object getName() throws RemoteException;
}
