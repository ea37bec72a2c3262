/*
 * Declares the setters through which a caller fills in an archive metadata object: its abstract,
 * channel, creation and expiration dates, directory, properties and publisher. Every method can
 * throw RemoteException, so each call can fail as a remote call; only setChannel also declares
 * ServiceException.
 */
package com.ralnoro.services.publish.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;

/**
 * A archive metadata object.
 */
public interface ArchiveInterface extends MetadataInterface {
    void setAbstract(String text) throws RemoteException;
    void setChannel(ChannelInterface channel) throws ServiceException, RemoteException;
    void setCreationDate(long creation) throws RemoteException;
    void setDirectory(DirectoryInterface folder) throws RemoteException;
    void setExpirationDate(long expiry) throws RemoteException;
    void setProperties(AttributeMapInterface props) throws RemoteException;
    void setPublisher(PersonInterface publisher) throws RemoteException;
}
