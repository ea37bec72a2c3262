package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
  * Event objects specify events which are to be signaled when certain conditions are met.
  */
public interface Event extends PrimaryType {
  /**
   * Attribute and association names as the accessors below spell them. All three associations are
   * list-only.
   */
  String ATTRIBUTE_CONDITION_NAME = "Condition";
  String ATTRIBUTE_EVENTROLE_NAME = "EventRole";
  String ASSOCIATION_EVENTBROKERS_NAME = "EventBrokers";
  String ASSOCIATION_TRIGGEREDTRANSFORMS_NAME = "TriggeredTransforms";
  String ASSOCIATION_TRIGGERINGTRANSFORMS_NAME = "TriggeringTransforms";

  /**
   * Both initializers take no arguments and may throw RemoteException.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the Condition attribute. */  
  String getCondition() throws RemoteException;
  /**
  * Gets the state of the Condition attribute's value.
  */
  int getConditionState() throws RemoteException;
  /**
   * Condition is a String with its own length limit. setCondition accepts any String, so callers
   * that must stay within the limit compare against this value.
   */
  int getConditionMaxLength() throws RemoteException;


  /** Gets the value of the EventRole attribute. */  
  String getEventRole() throws RemoteException;
  /**
  * Gets the state of the EventRole attribute's value.
  */
  int getEventRoleState() throws RemoteException;
  /**
   * Length limit for EventRole.
   */
  int getEventRoleMaxLength() throws RemoteException;


  // Association accessors
  AssociationList getEventBrokers() throws RemoteException, MdException;
  /**
   * TriggeredTransforms and TriggeringTransforms are separate associations whose names differ by a
   * few letters. Each has its own getter and setter.
   */
  AssociationList getTriggeredTransforms() throws RemoteException, MdException;
  AssociationList getTriggeringTransforms() throws RemoteException, MdException;
  /**
   * Each list association has a refresh overload returning the same AssociationList type.
   */
  AssociationList getEventBrokers(boolean refresh) throws RemoteException, MdException;
  AssociationList getTriggeredTransforms(boolean refresh) throws RemoteException, MdException;
  AssociationList getTriggeringTransforms(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the Condition attribute. */
  void setCondition(String value) throws RemoteException;
  /**
  * Sets the value of the Condition attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setCondition(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Condition attribute's value. 
  **/
  void setConditionState(int state) throws RemoteException;

  /** Sets the value of the EventRole attribute. */
  void setEventRole(String value) throws RemoteException;
  /**
  * Sets the value of the EventRole attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setEventRole(String value, int state) throws RemoteException;
  /**
  * Sets the state of the EventRole attribute's value. 
  **/
  void setEventRoleState(int state) throws RemoteException;

  // Association mutators
  void setEventBrokers(AssociationList list) throws RemoteException;
  /**
   * The options int is passed along with the list. Its values are not defined by this interface.
   */
  void setEventBrokers(AssociationList list, int options) throws RemoteException;

  void setTriggeredTransforms(AssociationList list) throws RemoteException;
  void setTriggeredTransforms(AssociationList list, int options) throws RemoteException;

  /**
   * Sets the TriggeringTransforms list, not the TriggeredTransforms list set above.
   */
  void setTriggeringTransforms(AssociationList list) throws RemoteException;
  void setTriggeringTransforms(AssociationList list, int options) throws RemoteException;

} /* end Event interface */
