/*
 * Declares the remote view of a filter with two String attributes, FilterString and FilterRole,
 * and a FilterSubscriber association to an ITContentSubscriber. Each attribute exposes its value,
 * an int state and an int maximum length, with setters for the value, the value plus state, and
 * the state alone. The association can be read as an AssociationList, with or without a refresh
 * flag, or as one ITContentSubscriber, and written either way.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITFilter extends SecondaryType
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_FILTERSTRING_NAME = "FilterString";
/**
 * Constant values match the accessor suffixes, "FilterRole" for getFilterRole and
 * "FilterSubscriber" for getFilterSubscriber.
 */
public final static String ATTRIBUTE_FILTERROLE_NAME = "FilterRole";
public final static String ASSOCIATION_FILTERSUBSCRIBER_NAME  = "FilterSubscriber";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * FilterString
 ***************************************
 */
// Type StringType
public String getFilterString() throws RemoteException;
public int getFilterStringState() throws RemoteException;
public int getFilterStringMaxLength() throws RemoteException;

/*************************************** 
 * FilterRole
 ***************************************
 */
// Type StringType
public String getFilterRole() throws RemoteException;
public int getFilterRoleState() throws RemoteException;
public int getFilterRoleMaxLength() throws RemoteException;

/*************************************** 
 * FilterSubscriber
 ***************************************
 */

public AssociationList getFilterSubscribers() throws RemoteException,  MdException;
/**
 * Single-object form of FilterSubscriber typed as ITContentSubscriber; like the list form it
 * declares MdException as well as RemoteException.
 */
public ITContentSubscriber getFilterSubscriber() throws RemoteException,  MdException;

/*************************************** 
 * Refresh Properties from the Metadata Server
 ***************************************
 */

public AssociationList getFilterSubscribers( boolean refresh ) throws RemoteException,  MdException;

/*************************************** 
 * Set  FilterString
 ***************************************
 */
// Type StringType
// Modifiers
public void setFilterString( String value ) throws RemoteException;
/**
 * Sets FilterString and its state in one call; setFilterStringState changes the state alone.
 */
public void setFilterString( String value, int state ) throws RemoteException;
public void setFilterStringState( int state ) throws RemoteException;

/*************************************** 
 * Set  FilterRole
 ***************************************
 */
// Type StringType
// Modifiers
public void setFilterRole( String value ) throws RemoteException;
public void setFilterRole( String value, int state ) throws RemoteException;
public void setFilterRoleState( int state ) throws RemoteException;

/*************************************** 
 * Set  FilterSubscribers
 ***************************************
 */

// Association FilterSubscriber
public void setFilterSubscribers( AssociationList associationlist ) throws RemoteException; 
/**
 * The propagate argument is an int whose values this interface does not define; the one-argument
 * overload omits it.
 */
public void setFilterSubscribers( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  FilterSubscriber
 ***************************************
 */

// Association FilterSubscriber
public void setFilterSubscriber( ITContentSubscriber associatedobject ) throws RemoteException; 

}
