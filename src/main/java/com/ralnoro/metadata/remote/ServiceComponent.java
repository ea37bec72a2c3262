/*
 * Declares the remote contract of a service component: an int flag for remote accessibility and a
 * String factory class name, each with a state getter and setters. The String attribute also
 * reports a maximum length, and every call can raise RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ServiceComponent metadata type as its clients see it: the accessors of its own attributes and
 * associations. ServiceComponentImpl implements it.
 */
public interface ServiceComponent extends ConfiguredComponent {
    /**
     * The accessibility flag is an int, not a boolean; its state comes back from a separate int
     * getter.
     */
    int getIsRemotelyAccessible() throws RemoteException;
    int getIsRemotelyAccessibleState() throws RemoteException;
    String getFactoryClassName() throws RemoteException;
    int getFactoryClassNameState() throws RemoteException;
    int getFactoryClassNameMaxLength() throws RemoteException;
    void setIsRemotelyAccessible(int val) throws RemoteException;
    void setIsRemotelyAccessible(int val, int newState) throws RemoteException;
    void setIsRemotelyAccessible(String val) throws RemoteException;
    void setIsRemotelyAccessible(String val, int newState) throws RemoteException;
    void setIsRemotelyAccessibleState(int newState) throws RemoteException;
    /**
     * Only int-state overloads exist for the class name; there is no String-to-int form, unlike
     * the flag.
     */
    void setFactoryClassName(String val) throws RemoteException;
    void setFactoryClassName(String val, int newState) throws RemoteException;
    void setFactoryClassNameState(int newState) throws RemoteException;
}
