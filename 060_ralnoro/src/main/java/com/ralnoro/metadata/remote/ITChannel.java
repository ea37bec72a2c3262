/*
 * Declares the remote view of a channel: six String attributes (Subject, PresentationLanguage,
 * DeliveryTransport, Frequency, URL, DefaultTransport) and five associations (ArchivePaths,
 * Archives, ContentDestination, SubscriberGroups, ChannelSubscriptions). Each attribute has a
 * value getter, an int state getter, an int maximum-length getter, and setters for the value, the
 * value plus state, and the state alone. Associations are read as AssociationList, with a
 * refresh-flag overload, and replaced whole by a setter with or without an int propagate argument.
 * ContentDestination alone also has single-object forms, typed as Directory. Every method declares
 * java.rmi.RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface ITChannel extends PrimaryType
{
/**********************
 * Fields
 **********************
 */

public final static String ATTRIBUTE_SUBJECT_NAME = "Subject";
/**
 * Attribute name constants; each value is the suffix of its accessors, such as "Frequency" for
 * getFrequency and setFrequency.
 */
public final static String ATTRIBUTE_PRESENTATIONLANGUAGE_NAME = "PresentationLanguage";
public final static String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
public final static String ATTRIBUTE_FREQUENCY_NAME = "Frequency";
public final static String ATTRIBUTE_URL_NAME = "URL";
public final static String ATTRIBUTE_DEFAULTTRANSPORT_NAME = "DefaultTransport";
/**
 * "ContentDestination" is singular to match the single-object getter, so its list getter is named
 * getContentDestinations.
 */
public final static String ASSOCIATION_ARCHIVEPATHS_NAME  = "ArchivePaths";
public final static String ASSOCIATION_ARCHIVES_NAME  = "Archives";
public final static String ASSOCIATION_CONTENTDESTINATION_NAME  = "ContentDestination";
public final static String ASSOCIATION_SUBSCRIBERGROUPS_NAME  = "SubscriberGroups";
public final static String ASSOCIATION_CHANNELSUBSCRIPTIONS_NAME  = "ChannelSubscriptions";

/**********************
 * Methods 
 **********************
 */
void initializeRequiredObjects() throws RemoteException;
void initializePredObjects() throws RemoteException;

/*************************************** 
 * Subject
 ***************************************
 */
// Type StringType
public String getSubject() throws RemoteException;
public int getSubjectState() throws RemoteException;
/**
 * Each String attribute here has this trio of value, state and maximum length; the interface does
 * not state the units of the length.
 */
public int getSubjectMaxLength() throws RemoteException;

/*************************************** 
 * PresentationLanguage
 ***************************************
 */
// Type StringType
public String getPresentationLanguage() throws RemoteException;
public int getPresentationLanguageState() throws RemoteException;
public int getPresentationLanguageMaxLength() throws RemoteException;

/*************************************** 
 * DeliveryTransport
 ***************************************
 */
// Type StringType
public String getDeliveryTransport() throws RemoteException;
public int getDeliveryTransportState() throws RemoteException;
public int getDeliveryTransportMaxLength() throws RemoteException;

/*************************************** 
 * Frequency
 ***************************************
 */
// Type StringType
public String getFrequency() throws RemoteException;
public int getFrequencyState() throws RemoteException;
public int getFrequencyMaxLength() throws RemoteException;

/*************************************** 
 * URL
 ***************************************
 */
public String getURL() throws RemoteException;
public int getURLState() throws RemoteException;
/**
 * URL is a plain String, not java.net.URL, so the type implies no parsing or format check.
 */
public int getURLMaxLength() throws RemoteException;

/*************************************** 
 * DefaultTransport
 ***************************************
 */
// Type StringType
public String getDefaultTransport() throws RemoteException;
public int getDefaultTransportState() throws RemoteException;
/**
 * DefaultTransport and DeliveryTransport are separate attributes, each with its own value, state
 * and maximum length.
 */
public int getDefaultTransportMaxLength() throws RemoteException;

/*************************************** 
 * ArchivePaths
 ***************************************
 */

public AssociationList getArchivePaths() throws RemoteException,  MdException;

/*************************************** 
 * Archives
 ***************************************
 */

public AssociationList getArchives() throws RemoteException,  MdException;

/*************************************** 
 * ContentDestination
 ***************************************
 */

public AssociationList getContentDestinations() throws RemoteException,  MdException;
/**
 * Returns the ContentDestination association as one Directory instead of a list; this interface
 * does not define which entry is returned when the list holds more than one.
 */
public Directory getContentDestination() throws RemoteException,  MdException;

/*************************************** 
 * SubscriberGroups
 ***************************************
 */

public AssociationList getSubscriberGroups() throws RemoteException,  MdException;

/*************************************** 
 * ChannelSubscriptions
 ***************************************
 */

public AssociationList getChannelSubscriptions() throws RemoteException,  MdException;

/*************************************** 
 * Refresh Properties from the Metadata Server
 ***************************************
 */

public AssociationList getArchivePaths( boolean refresh ) throws RemoteException,  MdException;
/**
 * Each refresh overload mirrors a no-argument getter with the same AssociationList result and the
 * same declared exceptions.
 */
public AssociationList getArchives( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getContentDestinations( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getSubscriberGroups( boolean refresh ) throws RemoteException,  MdException;
public AssociationList getChannelSubscriptions( boolean refresh ) throws RemoteException,  MdException;

/*************************************** 
 * Set  Subject
 ***************************************
 */
// Type StringType
// Modifiers
public void setSubject( String value ) throws RemoteException;
/**
 * Sets Subject together with its state; the one-argument form takes no state, and setSubjectState
 * changes the state without a value.
 */
public void setSubject( String value, int state ) throws RemoteException;
public void setSubjectState( int state ) throws RemoteException;


/*************************************** 
 * Set  PresentationLanguage
 ***************************************
 */
// Type StringType
// Modifiers
public void setPresentationLanguage( String value ) throws RemoteException;
public void setPresentationLanguage( String value, int state ) throws RemoteException;
public void setPresentationLanguageState( int state ) throws RemoteException;


/*************************************** 
 * Set  DeliveryTransport
 ***************************************
 */
// Type StringType
// Modifiers
public void setDeliveryTransport( String value ) throws RemoteException;
public void setDeliveryTransport( String value, int state ) throws RemoteException;
public void setDeliveryTransportState( int state ) throws RemoteException;


/*************************************** 
 * Set  Frequency
 ***************************************
 */
// Type StringType
// Modifiers
public void setFrequency( String value ) throws RemoteException;
public void setFrequency( String value, int state ) throws RemoteException;
public void setFrequencyState( int state ) throws RemoteException;


/*************************************** 
 * Set  URL
 ***************************************
 */
// Modifiers
public void setURL( String value ) throws RemoteException;
public void setURL( String value, int state ) throws RemoteException;
/**
 * Takes only an int, so it changes the URL state and not the URL text.
 */
public void setURLState( int state ) throws RemoteException;

/*************************************** 
 * Set  DefaultTransport
 ***************************************
 */
// Type StringType
// Modifiers
public void setDefaultTransport( String value ) throws RemoteException;
public void setDefaultTransport( String value, int state ) throws RemoteException;
/**
 * DefaultTransport follows the same three-setter pattern as the other String attributes.
 */
public void setDefaultTransportState( int state ) throws RemoteException;

/*************************************** 
 * Set  ArchivePaths
 ***************************************
 */

// Association ArchivePaths
public void setArchivePaths( AssociationList associationlist ) throws RemoteException; 
public void setArchivePaths( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  Archives
 ***************************************
 */

// Association Archives
public void setArchives( AssociationList associationlist ) throws RemoteException; 
public void setArchives( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  ContentDestinations
 ***************************************
 */

// Association ContentDestination
public void setContentDestinations( AssociationList associationlist ) throws RemoteException; 
/**
 * The propagate argument is an int whose values this interface does not define; the one-argument
 * overload omits it.
 */
public void setContentDestinations( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  ContentDestination
 ***************************************
 */

// Association ContentDestination
public void setContentDestination( Directory associatedobject ) throws RemoteException; 

/*************************************** 
 * Set  SubscriberGroups
 ***************************************
 */

// Association SubscriberGroups
public void setSubscriberGroups( AssociationList associationlist ) throws RemoteException; 
/**
 * List association setters take an AssociationList and, unlike the getters, declare no
 * MdException.
 */
public void setSubscriberGroups( AssociationList associationlist, int propagate ) throws RemoteException; 

/*************************************** 
 * Set  ChannelSubscriptions
 ***************************************
 */

// Association ChannelSubscriptions
public void setChannelSubscriptions( AssociationList associationlist ) throws RemoteException; 
/**
 * ChannelSubscriptions, like the other list associations, is replaced as a whole; no method adds
 * or removes one entry.
 */
public void setChannelSubscriptions( AssociationList associationlist, int propagate ) throws RemoteException; 


}
