/*
 * Declares the remote view of a queue model with nine attributes, Quota, PrivLevel, Transaction,
 * Label, JournalQuota, Type, Authenticate, BasePriority and Journal, all typed as String. Each one
 * is read as a value, an int state and an int maximum length, and written by value, by value with
 * state, or by state alone. There are no associations, so no method declares MdException, and
 * every method declares java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITMsmqModel extends Root
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_QUOTA_NAME = "Quota";
/**
 * Constant values match the accessor suffixes, so "PrivLevel" pairs with getPrivLevel and
 * setPrivLevel.
 */
public final static String ATTRIBUTE_PRIVLEVEL_NAME = "PrivLevel";
public final static String ATTRIBUTE_TRANSACTION_NAME = "Transaction";
public final static String ATTRIBUTE_LABEL_NAME = "Label";
public final static String ATTRIBUTE_JOURNALQUOTA_NAME = "JournalQuota";
public final static String ATTRIBUTE_TYPE_NAME = "Type";
public final static String ATTRIBUTE_AUTHENTICATE_NAME = "Authenticate";
public final static String ATTRIBUTE_BASEPRIORITY_NAME = "BasePriority";
public final static String ATTRIBUTE_JOURNAL_NAME = "Journal";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * Quota
 ***************************************
 */
// Type StringType
public String getQuota() throws RemoteException;
public int getQuotaState() throws RemoteException;
/**
 * Quota is held as a String, so a caller needing a number must convert it; getQuotaMaxLength is a
 * separate int, not the quota itself.
 */
public int getQuotaMaxLength() throws RemoteException;

/*************************************** 
 * PrivLevel
 ***************************************
 */
// Type StringType
public String getPrivLevel() throws RemoteException;
public int getPrivLevelState() throws RemoteException;
public int getPrivLevelMaxLength() throws RemoteException;

/*************************************** 
 * Transaction
 ***************************************
 */
// Type StringType
public String getTransaction() throws RemoteException;
public int getTransactionState() throws RemoteException;
/**
 * Transaction is a String here, not a flag, so any yes-or-no reading of it is up to the caller.
 */
public int getTransactionMaxLength() throws RemoteException;

/*************************************** 
 * Label
 ***************************************
 */
// Type StringType
public String getLabel() throws RemoteException;
public int getLabelState() throws RemoteException;
public int getLabelMaxLength() throws RemoteException;

/*************************************** 
 * JournalQuota
 ***************************************
 */
// Type StringType
public String getJournalQuota() throws RemoteException;
public int getJournalQuotaState() throws RemoteException;
/**
 * JournalQuota is separate from Quota, with its own value, state and maximum length.
 */
public int getJournalQuotaMaxLength() throws RemoteException;

/*************************************** 
 * Type
 ***************************************
 */
// Type StringType
public String getType() throws RemoteException;
public int getTypeState() throws RemoteException;
/**
 * The attribute is named Type, so its accessors are getType and setType; they handle this String
 * attribute only.
 */
public int getTypeMaxLength() throws RemoteException;

/*************************************** 
 * Authenticate
 ***************************************
 */
// Type StringType
public String getAuthenticate() throws RemoteException;
public int getAuthenticateState() throws RemoteException;
public int getAuthenticateMaxLength() throws RemoteException;

/*************************************** 
 * BasePriority
 ***************************************
 */
// Type StringType
public String getBasePriority() throws RemoteException;
public int getBasePriorityState() throws RemoteException;
/**
 * BasePriority is held as a String, so a caller needing a number must convert it.
 */
public int getBasePriorityMaxLength() throws RemoteException;

/*************************************** 
 * Journal
 ***************************************
 */
// Type StringType
public String getJournal() throws RemoteException;
public int getJournalState() throws RemoteException;
/**
 * Journal and JournalQuota are separate attributes; setting one does not set the other by any
 * method declared here.
 */
public int getJournalMaxLength() throws RemoteException;

/*************************************** 
 * Set  Quota
 ***************************************
 */
// Type StringType
// Modifiers
public void setQuota( String value ) throws RemoteException;
/**
 * Sets Quota and its state in one call; setQuotaState changes the state alone.
 */
public void setQuota( String value, int state ) throws RemoteException;
public void setQuotaState( int state ) throws RemoteException;


/*************************************** 
 * Set  PrivLevel
 ***************************************
 */
// Type StringType
// Modifiers
public void setPrivLevel( String value ) throws RemoteException;
public void setPrivLevel( String value, int state ) throws RemoteException;
public void setPrivLevelState( int state ) throws RemoteException;


/*************************************** 
 * Set  Transaction
 ***************************************
 */
// Type StringType
// Modifiers
public void setTransaction( String value ) throws RemoteException;
public void setTransaction( String value, int state ) throws RemoteException;
public void setTransactionState( int state ) throws RemoteException;


/*************************************** 
 * Set  Label
 ***************************************
 */
// Type StringType
// Modifiers
public void setLabel( String value ) throws RemoteException;
public void setLabel( String value, int state ) throws RemoteException;
public void setLabelState( int state ) throws RemoteException;


/*************************************** 
 * Set  JournalQuota
 ***************************************
 */
// Type StringType
// Modifiers
public void setJournalQuota( String value ) throws RemoteException;
public void setJournalQuota( String value, int state ) throws RemoteException;
public void setJournalQuotaState( int state ) throws RemoteException;


/*************************************** 
 * Set  Type
 ***************************************
 */
// Type StringType
// Modifiers
public void setType( String value ) throws RemoteException;
public void setType( String value, int state ) throws RemoteException;
/**
 * Takes only an int, so it changes the Type state and not the Type text.
 */
public void setTypeState( int state ) throws RemoteException;


/*************************************** 
 * Set  Authenticate
 ***************************************
 */
// Type StringType
// Modifiers
public void setAuthenticate( String value ) throws RemoteException;
public void setAuthenticate( String value, int state ) throws RemoteException;
public void setAuthenticateState( int state ) throws RemoteException;


/*************************************** 
 * Set  BasePriority
 ***************************************
 */
// Type StringType
// Modifiers
public void setBasePriority( String value ) throws RemoteException;
public void setBasePriority( String value, int state ) throws RemoteException;
public void setBasePriorityState( int state ) throws RemoteException;


/*************************************** 
 * Set  Journal
 ***************************************
 */
// Type StringType
// Modifiers
public void setJournal( String value ) throws RemoteException;
public void setJournal( String value, int state ) throws RemoteException;
/**
 * Journal follows the same three-setter pattern as every other attribute here.
 */
public void setJournalState( int state ) throws RemoteException;


}
