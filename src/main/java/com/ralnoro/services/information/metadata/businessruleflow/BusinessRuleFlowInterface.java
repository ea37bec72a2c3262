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
    List<String> getVersions() throws RemoteException, ServiceException;
    byte[] getXml(String value);
    void update();
}
