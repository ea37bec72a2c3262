/*
 * Declares the remote client view of a role type, adding to SecondaryType two string attributes,
 * Context and ObjectRole, and one association, RoleObjects, whose single-object end is typed
 * DataTable.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Role metadata type as its clients see it: the accessors of its own attributes and
 * associations. RoleImpl implements it.
 */
public interface Role extends SecondaryType {
    /**
     * Context and ObjectRole follow the same pattern. Each has a value getter, a state getter and
     * a maximum-length getter, then setters for the value, the value with a state, and the state
     * alone.
     */
    String getContext() throws RemoteException;
    int getContextState() throws RemoteException;
    int getContextMaxLength() throws RemoteException;
    String getObjectRole() throws RemoteException;
    int getObjectRoleState() throws RemoteException;
    int getObjectRoleMaxLength() throws RemoteException;
    void setContext(String context) throws RemoteException;
    void setContext(String context, int state) throws RemoteException;
    void setContextState(int state) throws RemoteException;
    void setObjectRole(String objectRole) throws RemoteException;
    void setObjectRole(String objectRole, int state) throws RemoteException;
    void setObjectRoleState(int state) throws RemoteException;
    AssociationList getRoleObjects() throws RemoteException, MdException;
    /**
     * Only the association getters here declare MdException; the setters declare RemoteException
     * alone.
     */
    DataTable getRoleObject() throws RemoteException, MdException;
    AssociationList getRoleObjects(boolean loadFromServer) throws RemoteException, MdException;
    void setRoleObjects(AssociationList roleObject) throws RemoteException;
    void setRoleObjects(AssociationList roleObject, int state) throws RemoteException;
    void setRoleObject(DataTable roleObject) throws RemoteException;
}
