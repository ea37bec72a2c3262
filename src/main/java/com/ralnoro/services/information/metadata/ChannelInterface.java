/*
 * Declares a metadata channel that delivers content to subscribers and stores its delivery
 * settings. Content subscribers, event subscribers and subscriber groups are each added, removed
 * and queried through their own methods. Archive path, content destination, transport, frequency,
 * subject, presentation language and DAV URL type each have a getter and a setter. The archive
 * path and content destination are read back as ContentDestination values. Every member can throw
 * ServiceException or RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;

/**
 * A channel metadata object.
 */
public interface ChannelInterface extends MetadataInterface {
    void addContentSubscriber(ContentSubscriberInterface subscriber) throws ServiceException, RemoteException;
    void addEventSubscriber(EventSubscriberInterface subscriber) throws ServiceException, RemoteException;
    void addSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException;
    ContentDestination getArchivePath() throws ServiceException, RemoteException;
    ContentDestination getContentDestination() throws ServiceException, RemoteException;
    String getDavUrlType() throws ServiceException, RemoteException;
    int getDeliveryTransport() throws ServiceException, RemoteException;
    String getFrequency() throws ServiceException, RemoteException;
    String getPresentationLanguage() throws ServiceException, RemoteException;
    String getSubject() throws ServiceException, RemoteException;
    boolean isContentSubscription(ContentSubscriberInterface subscriberObj) throws ServiceException, RemoteException;
    boolean isEventSubscription(EventSubscriberInterface subscriberObj) throws ServiceException, RemoteException;
    boolean isGroupContentSubscription(ContentSubscriberInterface subscriberObj) throws ServiceException, RemoteException;
    boolean isGroupEventSubscription(EventSubscriberInterface subscriberObj) throws ServiceException, RemoteException;
    List packageList() throws ServiceException, RemoteException;
    /**
     * The Comparator is a raw type, so it must accept whatever element type the returned list
     * holds.
     */
    List packageList(Comparator sorter) throws ServiceException, RemoteException;
    void removeContentSubscriber(ContentSubscriberInterface object) throws ServiceException, RemoteException;
    void removeEventSubscriber(EventSubscriberInterface object) throws ServiceException, RemoteException;
    void removeSubscriberGroup(GroupInterface group) throws ServiceException, RemoteException;
    /**
     * There are three overloads for the archive path: relative to a directory, relative to a
     * server, or as a bare path. getArchivePath returns the result as one ContentDestination.
     */
    void setArchivePath(DirectoryInterface directory, String path) throws ServiceException, RemoteException;
    void setArchivePath(ServerInterface server, String path) throws ServiceException, RemoteException;
    void setArchivePath(String path) throws ServiceException, RemoteException;
    /**
     * The content destination can only be set through a directory, while the archive path also
     * accepts a server or a bare path.
     */
    void setContentDestination(DirectoryInterface directory, String path) throws ServiceException, RemoteException;
    void setDavUrlType(String davUrlType) throws ServiceException, RemoteException;
    /**
     * Transport is a plain int rather than an enum type. The declared IllegalArgumentException
     * lets an implementation refuse a value it does not recognise.
     */
    void setDeliveryTransport(int transport) throws ServiceException, IllegalArgumentException, RemoteException;
    void setFrequency(String frequency) throws ServiceException, RemoteException;
    void setPresentationLanguage(String language) throws ServiceException, RemoteException;
    void setSubject(String subject) throws ServiceException, RemoteException;
    /**
     * Each list method takes an int mode that selects which subscribers are listed.
     * subscriberNameList returns a raw List, like the other list methods here.
     */
    List subscriberGroupsList(int mode) throws ServiceException, RemoteException;
    List subscriberList(int mode) throws ServiceException, RemoteException;
    List subscriberList(int mode, Comparator comparator) throws ServiceException, RemoteException;
    List subscriberNameList(int mode) throws ServiceException, RemoteException;
}
