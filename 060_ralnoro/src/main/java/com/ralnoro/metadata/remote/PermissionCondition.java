/*
 * Describes a remote secondary type holding a String attribute, Text, and an owning
 * AccessControlEntry. The owner is reachable both as an AssociationList and as a single
 * AccessControlEntry, and each form has its own setter. Every method throws RemoteException, and
 * association reads also declare MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface PermissionCondition extends SecondaryType {
    public static final String ATTRIBUTE_TEXT_NAME = "Text";
    public static final String ASSOCIATION_OWNINGACCESSCONTROLENTRY_NAME = "OwningAccessControlEntry";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getText() throws RemoteException;

    public int getTextState() throws RemoteException;

    public int getTextMaxLength() throws RemoteException;

    /**
     * The list accessors are spelled Entrys and callers must use that spelling; the single-object
     * accessors use Entry.
     */
    public AssociationList getOwningAccessControlEntrys() throws RemoteException, MdException;

    public AccessControlEntry getOwningAccessControlEntry() throws RemoteException, MdException;

    public AssociationList getOwningAccessControlEntrys(boolean useCache) throws RemoteException, MdException;

    public void setText(String value) throws RemoteException;

    public void setText(String value, int state) throws RemoteException;

    public void setTextState(int state) throws RemoteException;

    public void setOwningAccessControlEntrys(AssociationList value) throws RemoteException;

    public void setOwningAccessControlEntrys(AssociationList value, int pos) throws RemoteException;

    public void setOwningAccessControlEntry(AccessControlEntry value) throws RemoteException;
}
