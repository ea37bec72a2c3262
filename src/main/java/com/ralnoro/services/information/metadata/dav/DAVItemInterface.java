/*
 * A DAV item with contents and a content type. The contents can be set as bytes or as a stream and
 * read back either way; hasContentsUpdates, setContentsStatus and setContentsfromStore deal with
 * the contents' status and where they come from.
 */
package com.ralnoro.services.information.metadata.dav;


import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * A DAV item metadata object.
 */
public interface DAVItemInterface extends DAVEntityInterface {
    String getContentType() throws RemoteException;
    InputStream getContents() throws RemoteException;
    byte[] getContentsAsBytes() throws RemoteException;
    void setContentType(String contentType) throws RemoteException;
    void setContents(byte[] contents) throws RemoteException;
    void setContents(InputStream contents) throws RemoteException;
    boolean hasContentsUpdates();
    void setContentsStatus(int contentsStatus);
    void setContentsfromStore(com.ralnoro.services.webdav.DAVResourceInterface r);
}
