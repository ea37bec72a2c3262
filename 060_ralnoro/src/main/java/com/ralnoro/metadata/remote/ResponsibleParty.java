/*
 * Describes a remote secondary type with a String attribute, Role, and two list associations,
 * Objects and Persons. Role has value, state and maximum-length getters, and setters for the
 * value, the state, or both. Each association has a list getter, a boolean-flag overload, and
 * setters taking the list alone or with an int position. Every method throws RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ResponsibleParty extends SecondaryType {
    public static final String ATTRIBUTE_ROLE_NAME = "Role";
    public static final String ASSOCIATION_OBJECTS_NAME = "Objects";
    public static final String ASSOCIATION_PERSONS_NAME = "Persons";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    public String getRole() throws RemoteException;

    public int getRoleState() throws RemoteException;

    public int getRoleMaxLength() throws RemoteException;

    public AssociationList getObjects() throws RemoteException, MdException;

    public AssociationList getPersons() throws RemoteException, MdException;

    public AssociationList getObjects(boolean useCache) throws RemoteException, MdException;

    public AssociationList getPersons(boolean useCache) throws RemoteException, MdException;

    public void setRole(String value) throws RemoteException;

    /**
     * Writes Role and its state together, replacing a separate setRoleState call.
     */
    public void setRole(String value, int state) throws RemoteException;

    public void setRoleState(int state) throws RemoteException;

    public void setObjects(AssociationList value) throws RemoteException;

    public void setObjects(AssociationList value, int pos) throws RemoteException;

    public void setPersons(AssociationList value) throws RemoteException;

    public void setPersons(AssociationList value, int pos) throws RemoteException;
}
