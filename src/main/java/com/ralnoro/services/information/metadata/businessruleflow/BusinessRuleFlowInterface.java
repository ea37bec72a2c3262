package com.ralnoro.services.information.metadata.businessruleflow;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The business rule flow: the members its callers use.
 */
public interface BusinessRuleFlowInterface {
    void addVersion(byte[] value);
    boolean contentExists();
    String defaultVersion() throws RemoteException, ServiceException;
    void deleteContents();
    String getName();
    List getObjectProperties() throws RemoteException, ServiceException;
    List getVersions() throws RemoteException, ServiceException;
    Object getXml(String value);
    void update();
}
