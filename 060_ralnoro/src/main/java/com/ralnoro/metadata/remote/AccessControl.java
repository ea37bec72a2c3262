/*
 * Declares the remote contract for an access-control object with no attributes and two list-only
 * associations, Objects and AccessControlTemplates. Each association has a list getter, a getter
 * taking ignoreChangeState, and setters taking a list with or without a cardinality. The getters
 * declare MdException as well as RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface AccessControl extends PrimaryType
{

// Association ID constants
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    public static final String ASSOCIATION_ACCESSCONTROLTEMPLATES_NAME = "AccessControlTemplates";

    public void initializeRequiredObjects()
        throws RemoteException;

    public void initializePredObjects()
        throws RemoteException;

    public AssociationList getObjects()
        throws RemoteException, MdException;
    public AssociationList getAccessControlTemplates()
        throws RemoteException, MdException;

    public AssociationList getObjects(boolean ignoreChangeState)
        throws RemoteException, MdException;
    public AssociationList getAccessControlTemplates(boolean ignoreChangeState)
        throws RemoteException, MdException;

    /**
     * Neither association has a single-object getter or setter, so callers always work with an
     * AssociationList.
     */
    public void setObjects(AssociationList val)
        throws RemoteException;
    public void setObjects(AssociationList val, int cardinality)
        throws RemoteException;
    public void setAccessControlTemplates(AssociationList val)
        throws RemoteException;
    public void setAccessControlTemplates(AssociationList val, int cardinality)
        throws RemoteException;


}
