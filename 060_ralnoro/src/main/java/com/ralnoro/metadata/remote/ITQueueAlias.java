/*
 * Declares the remote view of a queue alias with two String attributes, TransportName and
 * QueueName, each read as value, int state and int maximum length and written by value, by value
 * with state, or by state alone; every method declares java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITQueueAlias extends Root
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_TRANSPORTNAME_NAME = "TransportName";
/**
 * Constant values match the accessor suffixes: "TransportName" for getTransportName and
 * "QueueName" for getQueueName.
 */
public final static String ATTRIBUTE_QUEUENAME_NAME = "QueueName";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * TransportName
 ***************************************
 */
// Type StringType
public String getTransportName() throws RemoteException;
public int getTransportNameState() throws RemoteException;
public int getTransportNameMaxLength() throws RemoteException;

/*************************************** 
 * QueueName
 ***************************************
 */
// Type StringType
public String getQueueName() throws RemoteException;
public int getQueueNameState() throws RemoteException;
public int getQueueNameMaxLength() throws RemoteException;

/*************************************** 
 * Set  TransportName
 ***************************************
 */
// Type StringType
// Modifiers
public void setTransportName( String value ) throws RemoteException;
public void setTransportName( String value, int state ) throws RemoteException;
/**
 * Takes only an int, so it changes the TransportName state and not its text.
 */
public void setTransportNameState( int state ) throws RemoteException;


/*************************************** 
 * Set  QueueName
 ***************************************
 */
// Type StringType
// Modifiers
public void setQueueName( String value ) throws RemoteException;
/**
 * Sets QueueName and its state in one call; setQueueNameState changes the state alone.
 */
public void setQueueName( String value, int state ) throws RemoteException;
public void setQueueNameState( int state ) throws RemoteException;


}
