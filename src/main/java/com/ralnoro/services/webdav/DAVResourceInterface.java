package com.ralnoro.services.webdav;

import com.ralnoro.services.ServiceException;

import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import org.apache.webdav.lib.Property;

/**
 * A WebDAV resource that a repository works on: pointed at a path of its server, it answers with
 * the status of its last request; properties come back as Property (slide's WebDAV property, with
 * the URL of the resource it belongs to and its status).
 */
public interface DAVResourceInterface {
    void close();
    boolean exists() throws RemoteException, ServiceException;
    void getContents(File file) throws DAVException;
    InputStream getContentsInputStream() throws DAVException;

    String getURL();
    void setPath(String path);
    int getDepth();
    void setDepth(int depth);
    int getStatusCode();
    boolean SUCCEEDED();
    Properties doOptions() throws DAVException;
    boolean isCollection() throws DAVException;
    void setContentType(String contentType);
    void setContents(Object contents) throws DAVException;
    void delete() throws DAVException;
    void makeCollection() throws DAVException;
    void copy(String destination) throws DAVException;
    void move(String destination) throws DAVException;
    String lock() throws DAVException;
    void unlock() throws DAVException;
    void setACL(String aclDocument) throws DAVException;
    Property[] getProperties() throws DAVException;
    Property[] getProperties(String propElements) throws DAVException;
    Property[] getProperty(PropertyName name) throws DAVException;
    void setProperty(PropertyName name, String value) throws DAVException;
    void setProperties(PropertyName[] names, String[] values) throws DAVException;
    void removeProperties(PropertyName[] names) throws DAVException;
    Property[] search(String searchRequest) throws DAVException;
    Property[] report(String reportRequest) throws DAVException;
    void doControl() throws DAVException;
    void doCheckout() throws DAVException;
    void doCheckin() throws DAVException;
    void doUncheckout() throws DAVException;
    List getPreviousVersionNames() throws DAVException;
    Version getVersion(String versionName) throws DAVException;
}
