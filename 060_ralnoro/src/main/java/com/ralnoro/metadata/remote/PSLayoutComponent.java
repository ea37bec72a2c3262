/*
 * Declares a remote metadata type with no attributes of its own and two associations, OwningPage
 * and Portlets. Each association is read as an AssociationList and replaced through setters. Every
 * method throws RemoteException, so each call may cross an RMI boundary and fail. Association
 * reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSLayoutComponent extends PrimaryType {
    public static final String ASSOCIATION_OWNINGPAGE_NAME = "OwningPage";
    public static final String ASSOCIATION_PORTLETS_NAME = "Portlets";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public AssociationList getOwningPages() throws RemoteException, MdException;

    /**
     * Typed single-object counterpart of getOwningPages; it returns a PSPortalPage rather than a
     * list.
     */
    public PSPortalPage getOwningPage() throws RemoteException, MdException;

    public AssociationList getPortlets() throws RemoteException, MdException;

    public AssociationList getOwningPages(boolean useCache) throws RemoteException, MdException;

    public AssociationList getPortlets(boolean useCache) throws RemoteException, MdException;

    public void setOwningPages(AssociationList value) throws RemoteException;

    public void setOwningPages(AssociationList value, int pos) throws RemoteException;

    public void setOwningPage(PSPortalPage value) throws RemoteException;

    public void setPortlets(AssociationList value) throws RemoteException;

    public void setPortlets(AssociationList value, int pos) throws RemoteException;
}
