/*
 * Declares a subscriber that receives content, adding delivery settings and six filter lists to
 * the common subscriber. Filters come in inclusion and exclusion pairs for entries, file MIME
 * types and name-value pairs. Each list has an add method that takes one filter string, a remove
 * method that takes a string value, and a method that returns the current list. Mail address,
 * email format, DAV URL type and archive-receive setting are string properties, each with a getter
 * and a setter.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The content subscriber: the members its callers use.
 */
public interface ContentSubscriberInterface extends SubscriberInterface {
    /**
     * Each add method takes exactly one filter string, so several filters need repeated calls.
     */
    void addEntryExclusionFilter(String filter) throws ServiceException, RemoteException;
    void addEntryInclusionFilter(String filter) throws ServiceException, RemoteException;
    void addFileMimeTypeExclusionFilter(String filter) throws ServiceException, RemoteException;
    void addFileMimeTypeInclusionFilter(String filter) throws ServiceException, RemoteException;
    void addNameValueExclusionFilter(String filter) throws ServiceException, RemoteException;
    void addNameValueInclusionFilter(String filter) throws ServiceException, RemoteException;
    List entryExclusionFilters() throws ServiceException, RemoteException;
    List entryInclusionFilters() throws ServiceException, RemoteException;
    List fileMimeTypeExclusionFilters() throws ServiceException, RemoteException;
    List fileMimeTypeInclusionFilters() throws ServiceException, RemoteException;
    String getArchiveReceiveBy() throws ServiceException, RemoteException;
    /**
     * The DAV URL type is declared both here and on ChannelInterface, so the setting exists on a
     * channel and on each of its content subscribers.
     */
    String getDavUrlType() throws ServiceException, RemoteException;
    String getEmailFormat() throws ServiceException, RemoteException;
    String getMail() throws ServiceException, RemoteException;
    List nameValueExclusionFilters() throws ServiceException, RemoteException;
    List nameValueInclusionFilters() throws ServiceException, RemoteException;
    /**
     * Removal is by the filter's string value, not by a position in the list.
     */
    void removeEntryExclusionFilter(String value) throws ServiceException, RemoteException;
    void removeEntryInclusionFilter(String value) throws ServiceException, RemoteException;
    void removeFileMimeTypeExclusionFilter(String value) throws ServiceException, RemoteException;
    void removeFileMimeTypeInclusionFilter(String value) throws ServiceException, RemoteException;
    void removeNameValueExclusionFilter(String value) throws ServiceException, RemoteException;
    void removeNameValueInclusionFilter(String value) throws ServiceException, RemoteException;
    /**
     * archiveReceiveBy is a plain String, so the type does not limit which values can be passed.
     */
    void setArchiveReceiveBy(String archiveReceiveBy) throws ServiceException, RemoteException;
    void setDavUrlType(String value) throws ServiceException, RemoteException;
    void setEmailFormat(String value) throws ServiceException, RemoteException;
    void setMail(String mail) throws ServiceException, RemoteException;
}
