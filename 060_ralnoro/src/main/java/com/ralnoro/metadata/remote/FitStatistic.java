/*
 * Declares the remote view of a fit statistic object: a double FitStatisticValue, a String Role
 * and an OwningTarget association, each with getters and setters. Every method declares
 * java.rmi.RemoteException, so any call can fail in transport and callers must handle that. Each
 * attribute pairs its value with an int state that has its own getter and setter, and the String
 * attribute also reports a maximum length. The association can be read and written as an
 * AssociationList or as a single Target.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface FitStatistic extends SecondaryType
{
/**********************
 * Fields
 **********************
 */
public final static String ATTRIBUTE_FITSTATISTICVALUE_NAME = "FitStatisticValue";
/**
 * ATTRIBUTE_ constants name attributes and ASSOCIATION_ constants name associations; each value
 * matches the suffix of its accessors, so "Role" pairs with getRole and setRole.
 */
public final static String ATTRIBUTE_ROLE_NAME  = "Role";
public final static String ASSOCIATION_OWNINGTARGET_NAME  = "OwningTarget";

/**********************
 * Methods 
 **********************
 */

void initializeRequiredObjects() throws RemoteException;
/**
 * Both initialization methods take no arguments and return nothing, so any effect they have is on
 * the implementing object itself.
 */
void initializePredObjects() throws RemoteException;

/*************************************** 
 * FitStatisticValue
 ***************************************
 */
// NumericType double
public double getFitStatisticValue() throws RemoteException;
public int getFitStatisticValueState() throws RemoteException;

/*************************************** 
 * Role
 ***************************************
 */
// Type StringType
public String getRole() throws RemoteException;
public int getRoleState() throws RemoteException;
public int getRoleMaxLength() throws RemoteException;

/*************************************** 
 * OwningTarget
 ***************************************
 */
public AssociationList getOwningTargets() throws RemoteException,  MdException;
/**
 * Single-object form of the OwningTarget association, typed as Target instead of AssociationList;
 * like the list form it also declares MdException.
 */
public Target getOwningTarget() throws RemoteException,  MdException;

/*************************************** 
 * Refresh Properties from the Metadata Server
 ***************************************
 */
public AssociationList getOwningTargets( boolean refresh ) throws RemoteException,  MdException;

/*************************************** 
 * Set  FitStatisticValue
 ***************************************
 */
// NumericType double
public void setFitStatisticValue( double value ) throws RemoteException;
/**
 * Sets value and state in one call; the one-argument form takes no state.
 */
public void setFitStatisticValue( double value, int state) throws RemoteException;
// double can be set using a String
public void setFitStatisticValue( String value ) throws RemoteException;
/**
 * The String forms declare only RemoteException, so a malformed number is not reported through a
 * checked exception.
 */
public void setFitStatisticValue( String value, int state) throws RemoteException;
public void setFitStatisticValueState( int state ) throws RemoteException;

/*************************************** 
 * Set  Role
 ***************************************
 */
// Type StringType
// Modifiers
public void setRole( String value ) throws RemoteException;
public void setRole( String value, int state ) throws RemoteException;
public void setRoleState( int state ) throws RemoteException;


/*************************************** 
 * Set  OwningTargets
 ***************************************
 */

// Association OwningTarget
public void setOwningTargets( AssociationList associationlist ) throws RemoteException; 
/**
 * The propagate argument is an int whose values this interface does not define; the one-argument
 * overload omits it.
 */
public void setOwningTargets( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  OwningTarget
 ***************************************
 */

// Association OwningTarget
public void setOwningTarget( Target associatedobject ) throws RemoteException; 


}
