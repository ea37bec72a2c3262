/*
 * Declares the remote view of a model with six attributes: two flags (isPermanent, isRequired)
 * held as int, two Strings (notice, MessagePersist) and two int numbers (MaxMessageLength,
 * MaxDepth). Each attribute has a value getter, an int state getter and setters for the value, the
 * value plus state, and the state alone; the String attributes also report a maximum length. The
 * flag and int attributes also accept a String, so callers can pass text without converting it.
 * Every method declares java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITModel extends Root
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_ISPERMANENT_NAME = "isPermanent";
/**
 * Constant values keep the lower-case initial of the accessors, so "isRequired" pairs with
 * getisRequired and setisRequired.
 */
public final static String ATTRIBUTE_ISREQUIRED_NAME = "isRequired";
public final static String ATTRIBUTE_NOTICE_NAME = "notice";
public final static String ATTRIBUTE_MESSAGEPERSIST_NAME = "MessagePersist";
public final static String ATTRIBUTE_MAXMESSAGELENGTH_NAME = "MaxMessageLength";
public final static String ATTRIBUTE_MAXDEPTH_NAME = "MaxDepth";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * isPermanent
 ***************************************
 */
// Boolean Type
public int getisPermanent() throws RemoteException;
/**
 * The flag itself is returned as an int, not boolean; this interface does not list which int
 * values mean true or false.
 */
public int getisPermanentState() throws RemoteException;

/*************************************** 
 * isRequired
 ***************************************
 */
// Boolean Type
public int getisRequired() throws RemoteException;
public int getisRequiredState() throws RemoteException;

/*************************************** 
 * notice
 ***************************************
 */
// Type StringType
public String getnotice() throws RemoteException;
public int getnoticeState() throws RemoteException;
public int getnoticeMaxLength() throws RemoteException;

/*************************************** 
 * MessagePersist
 ***************************************
 */
// Type StringType
public String getMessagePersist() throws RemoteException;
public int getMessagePersistState() throws RemoteException;
/**
 * MessagePersist is a String, not a flag like isPermanent, so it also carries a maximum length.
 */
public int getMessagePersistMaxLength() throws RemoteException;

/*************************************** 
 * MaxMessageLength
 ***************************************
 */
// NumericType int
public int getMaxMessageLength() throws RemoteException;
/**
 * MaxMessageLength is a stored int attribute with its own state; it differs from the MaxLength
 * getters of String attributes, which report a limit rather than a stored value.
 */
public int getMaxMessageLengthState() throws RemoteException;

/*************************************** 
 * MaxDepth
 ***************************************
 */
// NumericType int
public int getMaxDepth() throws RemoteException;
public int getMaxDepthState() throws RemoteException;

/*************************************** 
 * Set  isPermanent
 ***************************************
 */
// Boolean type
public void setisPermanent( int value ) throws RemoteException;
public void setisPermanent( int value, int state ) throws RemoteException;
// Boolean can be set using a String
public void setisPermanent( String value ) throws RemoteException;
/**
 * The String forms declare only RemoteException, so text that is not a valid flag is not reported
 * through a checked exception.
 */
public void setisPermanent( String value, int state ) throws RemoteException;
public void setisPermanentState( int state ) throws RemoteException;


/*************************************** 
 * Set  isRequired
 ***************************************
 */
// Boolean type
public void setisRequired( int value ) throws RemoteException;
public void setisRequired( int value, int state ) throws RemoteException;
// Boolean can be set using a String
public void setisRequired( String value ) throws RemoteException;
public void setisRequired( String value, int state ) throws RemoteException;
public void setisRequiredState( int state ) throws RemoteException;


/*************************************** 
 * Set  notice
 ***************************************
 */
// Type StringType
// Modifiers
public void setnotice( String value ) throws RemoteException;
public void setnotice( String value, int state ) throws RemoteException;
public void setnoticeState( int state ) throws RemoteException;


/*************************************** 
 * Set  MessagePersist
 ***************************************
 */
// Type StringType
// Modifiers
public void setMessagePersist( String value ) throws RemoteException;
public void setMessagePersist( String value, int state ) throws RemoteException;
public void setMessagePersistState( int state ) throws RemoteException;


/*************************************** 
 * Set  MaxMessageLength
 ***************************************
 */
// NumericType int can be set as a String or int
public void setMaxMessageLength( int value ) throws RemoteException;
public void setMaxMessageLength( int value, int state) throws RemoteException;
public void setMaxMessageLength( String value ) throws RemoteException;
/**
 * As with the flags, a String that is not a valid int is not reported through a checked exception.
 */
public void setMaxMessageLength( String value, int state) throws RemoteException;
public void setMaxMessageLengthState( int state ) throws RemoteException;


/*************************************** 
 * Set  MaxDepth
 ***************************************
 */
// NumericType int can be set as a String or int
public void setMaxDepth( int value ) throws RemoteException;
public void setMaxDepth( int value, int state) throws RemoteException;
public void setMaxDepth( String value ) throws RemoteException;
public void setMaxDepth( String value, int state) throws RemoteException;
/**
 * MaxDepth follows the same pattern as MaxMessageLength: four value setters and one state-only
 * setter.
 */
public void setMaxDepthState( int state ) throws RemoteException;


}
