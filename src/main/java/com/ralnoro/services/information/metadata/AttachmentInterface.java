package com.ralnoro.services.information.metadata;

import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * An attachment of a comment: its name, description, MIME type and content.
 */
public interface AttachmentInterface {
    InputStream getContent() throws RemoteException;
    String getDescription() throws RemoteException;
    String getMimeType() throws RemoteException;
    String getName() throws RemoteException;
}
