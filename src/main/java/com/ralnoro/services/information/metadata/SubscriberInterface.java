/*
 * Describes a subscriber: the person it belongs to, the delivery transport and queue name it uses,
 * the channels it subscribes to, and where its content goes. Every method may throw
 * ServiceException as well as RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A subscriber metadata object.
 */
public interface SubscriberInterface extends MetadataInterface {
    ContentDestination getContentDestination() throws ServiceException, RemoteException;
    String getDeliveryTransport() throws ServiceException, RemoteException;
    PersonInterface getPerson() throws ServiceException, RemoteException;
    String getQueueName() throws ServiceException, RemoteException;
    List getSubscribedChannels() throws ServiceException, RemoteException;
    /**
     * Takes the destination as a directory plus a file name, while getContentDestination returns a
     * single ContentDestination object.
     */
    void setContentDestination(DirectoryInterface dest, String filename) throws ServiceException, RemoteException;
    void setDeliveryTransport(String transport) throws ServiceException, RemoteException;
    void setPerson(PersonInterface person) throws ServiceException, RemoteException;
    void setQueueName(String queueName) throws ServiceException, RemoteException;
}
