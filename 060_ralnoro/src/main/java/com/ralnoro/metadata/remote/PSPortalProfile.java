/*
 * Describes a remote portal profile type with one String attribute, PreferredLocale, and one list
 * association, PortalPages. The attribute has value, state and maximum-length getters, plus
 * setters for the value, the state, or both. Every method throws RemoteException, and reading
 * PortalPages also declares MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortalProfile extends PrimaryType {
    public static final String ATTRIBUTE_PREFERREDLOCALE_NAME = "PreferredLocale";
    public static final String ASSOCIATION_PORTALPAGES_NAME = "PortalPages";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getPreferredLocale() throws RemoteException;

    public int getPreferredLocaleState() throws RemoteException;

    public int getPreferredLocaleMaxLength() throws RemoteException;

    public AssociationList getPortalPages() throws RemoteException, MdException;

    public AssociationList getPortalPages(boolean useCache) throws RemoteException, MdException;

    public void setPreferredLocale(String value) throws RemoteException;

    /**
     * Sets the value and its state together, so no second call to setPreferredLocaleState is
     * needed.
     */
    public void setPreferredLocale(String value, int state) throws RemoteException;

    public void setPreferredLocaleState(int state) throws RemoteException;

    public void setPortalPages(AssociationList value) throws RemoteException;

    public void setPortalPages(AssociationList value, int pos) throws RemoteException;
}
