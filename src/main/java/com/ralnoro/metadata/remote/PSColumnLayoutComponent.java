/*
 * Declares accessors for two attributes. ColumnWidth is a String with a maximum-length getter, and
 * NumberOfPortlets is an int with no length getter. Each has a state getter, and setters with and
 * without a state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PSColumnLayoutComponent metadata type as its clients see it: the accessors of its own attributes and
 * associations. PSColumnLayoutComponentImpl implements it.
 */
public interface PSColumnLayoutComponent extends PSLayoutComponent {
    String getColumnWidth() throws RemoteException;
    int getColumnWidthState() throws RemoteException;
    int getColumnWidthMaxLength() throws RemoteException;
    int getNumberOfPortlets() throws RemoteException;
    int getNumberOfPortletsState() throws RemoteException;
    void setColumnWidth(String strValue) throws RemoteException;
    void setColumnWidth(String strValue, int i) throws RemoteException;
    void setColumnWidthState(int i) throws RemoteException;
    void setNumberOfPortlets(int i) throws RemoteException;
    void setNumberOfPortlets(int i, int state) throws RemoteException;
    /**
     * NumberOfPortlets can also be set from text, which ColumnWidth has no need for since it is
     * already a String.
     */
    void setNumberOfPortlets(String strValue) throws RemoteException;
    void setNumberOfPortlets(String strValue, int i) throws RemoteException;
    void setNumberOfPortletsState(int i) throws RemoteException;
}
