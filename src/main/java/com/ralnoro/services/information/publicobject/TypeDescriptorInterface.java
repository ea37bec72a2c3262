/*
 * Declares the serializable description of one public object type that nodes and folders models
 * read; every accessor except getPropertyValue may fail with a RemoteException or a
 * ServiceException.
 */
package com.ralnoro.services.information.publicobject;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.List;
import javax.swing.Icon;

/**
 * Describes one type of public object: its name, metadata type, label, icon and permissions.
 */
public interface TypeDescriptorInterface extends Serializable {
    List getApplicablePermissions() throws RemoteException, ServiceException;
    String getContainerType() throws RemoteException, ServiceException;
    Icon getIcon() throws RemoteException, ServiceException;
    String getLabel() throws RemoteException, ServiceException;
    String getLogicalTypeClassName() throws RemoteException, ServiceException;
    String getMetadataType() throws RemoteException, ServiceException;
    String getPropertyValue(String value);
    String getType() throws RemoteException, ServiceException;
    /**
     * The public type name that node paths end in, as in "/A/B(Report)", and that
     * getChildren(String) and the folder type checks compare against.
     */
    String getTypeName() throws RemoteException, ServiceException;
}
