/*
 * Describes a remote portlet type with one String attribute and two associations, LayoutComponents
 * and AssociatedContentCollection. The content collection can be read or written either as an
 * AssociationList or as a single Tree; LayoutComponents is list-only. Every method throws
 * RemoteException, and association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PSPortlet extends PrimaryType {
    /**
     * Unlike the other constants here, this value starts with a lowercase letter. The accessors
     * keep that case, as getportletType and setportletType.
     */
    public static final String ATTRIBUTE_PORTLETTYPE_NAME = "portletType";
    public static final String ASSOCIATION_LAYOUTCOMPONENTS_NAME = "LayoutComponents";
    /**
     * Holds the singular name, while the list accessors below use the plural
     * getAssociatedContentCollections.
     */
    public static final String ASSOCIATION_ASSOCIATEDCONTENTCOLLECTION_NAME = "AssociatedContentCollection";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getportletType() throws RemoteException;

    public int getportletTypeState() throws RemoteException;

    public int getportletTypeMaxLength() throws RemoteException;

    public AssociationList getLayoutComponents() throws RemoteException, MdException;

    public AssociationList getAssociatedContentCollections() throws RemoteException, MdException;

    public Tree getAssociatedContentCollection() throws RemoteException, MdException;

    public AssociationList getLayoutComponents(boolean useCache) throws RemoteException, MdException;

    public AssociationList getAssociatedContentCollections(boolean useCache) throws RemoteException, MdException;

    public void setportletType(String value) throws RemoteException;

    public void setportletType(String value, int state) throws RemoteException;

    public void setportletTypeState(int state) throws RemoteException;

    public void setLayoutComponents(AssociationList value) throws RemoteException;

    public void setLayoutComponents(AssociationList value, int pos) throws RemoteException;

    public void setAssociatedContentCollections(AssociationList value) throws RemoteException;

    public void setAssociatedContentCollections(AssociationList value, int pos) throws RemoteException;

    public void setAssociatedContentCollection(Tree value) throws RemoteException;
}
