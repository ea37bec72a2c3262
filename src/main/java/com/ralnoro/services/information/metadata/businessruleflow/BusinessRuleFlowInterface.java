/*
 * Declares the calls other code makes on a business rule flow: listing, reading, adding and
 * deleting its versioned content, and reading its properties. BusinessRuleFlow implements it,
 * taking getName and update from its superclass.
 */
package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The business rule flow: the members its callers use.
 */
public interface BusinessRuleFlowInterface {
    void addVersion(byte[] value) throws RemoteException, ServiceException;
    boolean contentExists() throws RemoteException, ServiceException;
    String defaultVersion() throws RemoteException, ServiceException;
    void deleteContents() throws RemoteException, ServiceException;
    String getName() throws RemoteException;
    List getObjectProperties() throws RemoteException, ServiceException;
    List<String> getVersions() throws RemoteException, ServiceException;
    /**
     * The value is a version name as listed by getVersions, for example "1.0".
     */
    byte[] getXml(String value) throws RemoteException, ServiceException;
    void update() throws RemoteException, ServiceException;
}
