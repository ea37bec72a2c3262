/*
 * Declares the remote contract for an extension object: one string attribute, ExtensionType, and
 * one association, OwningObject, whose single-object form is typed as Root. Every method declares
 * RemoteException, so callers must handle a remote failure on each get and set.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AbstractExtension extends SecondaryType
{

// Attribute ID constants
    public static final String ATTRIBUTE_EXTENSIONTYPE_NAME = "ExtensionType";

// Association ID constants
    public static final String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    /**
     * The attribute is read as a value, a state code and a maximum length, and it is set with or
     * without a state.
     */
    public String getExtensionType()
        throws RemoteException;
    public int getExtensionTypeState()
        throws RemoteException;
    public int getExtensionTypeMaxLength()
        throws RemoteException;
    /**
     * Association reads also declare MdException, while the setters declare only RemoteException.
     */
    public AssociationList getOwningObjects()
        throws RemoteException, MdException;
    public Root getOwningObject()
        throws RemoteException, MdException;

    public AssociationList getOwningObjects(boolean ignoreChangeState)
        throws RemoteException, MdException;

    public void setExtensionType(String val)
        throws RemoteException;
    public void setExtensionType(String val, int state)
        throws RemoteException;
    public void setExtensionTypeState(int state)
        throws RemoteException;
    public void setOwningObjects(AssociationList val)
        throws RemoteException;
    public void setOwningObjects(AssociationList val, int cardinality)
        throws RemoteException;
    public void setOwningObject(Root val)
        throws RemoteException;


}
