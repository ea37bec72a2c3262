/*
 * Declares the remote view of a group that has no attributes of its own here and exposes three
 * associations: Members, GroupSubscriptions and SoftwareComponents. Each association has a getter
 * returning an AssociationList, a getter taking a refresh flag, and two setters, one with an extra
 * int propagate argument. Getters declare MdException as well as java.rmi.RemoteException, while
 * setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Group extends PrimaryType
{
/**********************
 * Fields
 **********************
 */

public final static String ASSOCIATION_MEMBERS_NAME  = "Members";
public final static String ASSOCIATION_GROUPSUBSCRIPTIONS_NAME  = "GroupSubscriptions";
public final static String ASSOCIATION_SOFTWARECOMPONENTS_NAME  = "SoftwareComponents";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * Members
 ***************************************
 */

public AssociationList getMembers() throws RemoteException,  MdException;
/**
 * All three getters share one shape: no argument, an AssociationList result, and both
 * RemoteException and MdException declared.
 */
public AssociationList getGroupSubscriptions() throws RemoteException,  MdException;
public AssociationList getSoftwareComponents() throws RemoteException,  MdException;

/*************************************** 
 * Refresh Properties from the Metadata Server
 ***************************************
 */
public AssociationList getMembers( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getGroupSubscriptions( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getSoftwareComponents( boolean refresh ) throws RemoteException,  MdException;

/*************************************** 
 * Set  Members
 ***************************************
 */

// Association Members
public void setMembers( AssociationList associationlist ) throws RemoteException; 
/**
 * Members has only list forms; there is no single-object getter or setter, so the whole
 * AssociationList is replaced at once.
 */
public void setMembers( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  GroupSubscriptions
 ***************************************
 */

// Association GroupSubscriptions
public void setGroupSubscriptions( AssociationList associationlist ) throws RemoteException; 
public void setGroupSubscriptions( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  SoftwareComponents
 ***************************************
 */

// Association SoftwareComponents
public void setSoftwareComponents( AssociationList associationlist ) throws RemoteException; 
/**
 * Setting SoftwareComponents with or without propagate is the only way to change it here; no add
 * or remove method is declared.
 */
public void setSoftwareComponents( AssociationList associationlist, int propagate ) throws RemoteException; 

}
