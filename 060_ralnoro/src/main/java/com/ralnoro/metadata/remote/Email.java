package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
  * The Email class represents an email address that can be used as a notification destination.
  */
public interface Email extends ContentLocation {
  /**
   * The EmailSubscriber constant is singular because the association also has a single-object
   * getter. Its list getter is getEmailSubscribers.
   */
  String ATTRIBUTE_ADDRESS_NAME = "Address";
  String ATTRIBUTE_EMAILTYPE_NAME = "EmailType";
  String ASSOCIATION_EMAILSUBSCRIBER_NAME = "EmailSubscriber";
  String ASSOCIATION_PERSONS_NAME = "Persons";

  /**
   * Both initializers take no arguments and may throw RemoteException.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the Address attribute. */  
  String getAddress() throws RemoteException;
  /**
  * Gets the state of the Address attribute's value.
  */
  int getAddressState() throws RemoteException;
  /**
   * Length limit for Address. setAddress accepts any String, so callers that must stay within the
   * limit compare against this value themselves.
   */
  int getAddressMaxLength() throws RemoteException;


  /** Gets the value of the EmailType attribute. */  
  String getEmailType() throws RemoteException;
  /**
  * Gets the state of the EmailType attribute's value.
  */
  int getEmailTypeState() throws RemoteException;
  /**
   * Length limit for EmailType.
   */
  int getEmailTypeMaxLength() throws RemoteException;


  // Association accessors
  AssociationList getEmailSubscribers() throws RemoteException, MdException;
  /**
   * The single-object form is typed ITSubscriber, not Email.
   */
  ITSubscriber getEmailSubscriber() throws RemoteException, MdException;
  AssociationList getPersons() throws RemoteException, MdException;
  /**
   * Refresh overloads exist only for the list getters.
   */
  AssociationList getEmailSubscribers(boolean refresh) throws RemoteException, MdException;
  AssociationList getPersons(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the Address attribute. */
  void setAddress(String value) throws RemoteException;
  /**
  * Sets the value of the Address attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setAddress(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Address attribute's value. 
  **/
  void setAddressState(int state) throws RemoteException;

  /** Sets the value of the EmailType attribute. */
  void setEmailType(String value) throws RemoteException;
  /**
  * Sets the value of the EmailType attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setEmailType(String value, int state) throws RemoteException;
  /**
  * Sets the state of the EmailType attribute's value. 
  **/
  void setEmailTypeState(int state) throws RemoteException;

  // Association mutators
  void setEmailSubscribers(AssociationList list) throws RemoteException;
  void setEmailSubscribers(AssociationList list, int options) throws RemoteException;
  /**
   * Single-object setter for the same association as setEmailSubscribers. It accepts only an
   * ITSubscriber.
   */
  void setEmailSubscriber(ITSubscriber value) throws RemoteException;
  void setPersons(AssociationList list) throws RemoteException;
  void setPersons(AssociationList list, int options) throws RemoteException;

} /* end Email interface */
