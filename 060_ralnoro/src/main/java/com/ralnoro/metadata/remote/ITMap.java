/*
 * Declares the remote view of an object with one String attribute, descriptor, read as value, int
 * state and int maximum length and set by value, value with state, or state alone; every method
 * declares java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITMap extends Root
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_DESCRIPTOR_NAME = "descriptor";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * descriptor
 ***************************************
 */
// Type StringType
public String getdescriptor() throws RemoteException;
public int getdescriptorState() throws RemoteException;
public int getdescriptorMaxLength() throws RemoteException;

/*************************************** 
 * Set  descriptor
 ***************************************
 */
// Type StringType
// Modifiers
public void setdescriptor( String value ) throws RemoteException;
/**
 * Sets the value and its state in one call.
 */
public void setdescriptor( String value, int state ) throws RemoteException;
public void setdescriptorState( int state ) throws RemoteException;

}
