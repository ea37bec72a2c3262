/*
 * Declares the read-only detail getters that DetailsProcessor fills from one metadata read; some
 * are declared to throw RemoteException or ServiceException, though DetailsProcessor's
 * implementations throw neither.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * The details processor: the members its callers use.
 */
public interface DetailsProcessorInterface {
    Date getCreateDate() throws RemoteException;
    String getCreatedBy();
    String getDescription() throws RemoteException, ServiceException;
    String getDisplayName() throws RemoteException, ServiceException;
    List getKeywords();
    String getModifiedBy();
    Date getModifyDate() throws RemoteException;
    String getName();
    List getResponsibilities();
}
