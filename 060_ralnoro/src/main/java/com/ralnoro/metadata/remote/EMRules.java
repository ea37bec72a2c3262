package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Attribute-only type with three String attributes and no associations. EMVersion uses the same
 * name string here as in EMModel.
 */
public interface EMRules extends Root {
  String ATTRIBUTE_EMVERSION_NAME = "EMVersion";
  String ATTRIBUTE_RULEFOLDER_NAME = "RuleFolder";
  String ATTRIBUTE_RULETYPE_NAME = "RuleType";

  /**
   * Both initializers take no arguments and may throw RemoteException.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the EMVersion attribute. */  
  String getEMVersion() throws RemoteException;
  /**
  * Gets the state of the EMVersion attribute's value.
  */
  int getEMVersionState() throws RemoteException;
  /**
   * Each of the three String attributes has its own length-limit getter. The setters take any
   * String regardless of that limit.
   */
  int getEMVersionMaxLength() throws RemoteException;


  /** Gets the value of the RuleFolder attribute. */  
  String getRuleFolder() throws RemoteException;
  /**
  * Gets the state of the RuleFolder attribute's value.
  */
  int getRuleFolderState() throws RemoteException;
  /**
   * Length limit for RuleFolder.
   */
  int getRuleFolderMaxLength() throws RemoteException;


  /** Gets the value of the RuleType attribute. */  
  String getRuleType() throws RemoteException;
  /**
  * Gets the state of the RuleType attribute's value.
  */
  int getRuleTypeState() throws RemoteException;
  /**
   * Length limit for RuleType.
   */
  int getRuleTypeMaxLength() throws RemoteException;


  // Attribute mutators

  /** Sets the value of the EMVersion attribute. */
  void setEMVersion(String value) throws RemoteException;
  /**
  * Sets the value of the EMVersion attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setEMVersion(String value, int state) throws RemoteException;
  /**
  * Sets the state of the EMVersion attribute's value. 
  **/
  void setEMVersionState(int state) throws RemoteException;

  /** Sets the value of the RuleFolder attribute. */
  void setRuleFolder(String value) throws RemoteException;
  /**
  * Sets the value of the RuleFolder attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setRuleFolder(String value, int state) throws RemoteException;
  /**
  * Sets the state of the RuleFolder attribute's value. 
  **/
  void setRuleFolderState(int state) throws RemoteException;

  /** Sets the value of the RuleType attribute. */
  void setRuleType(String value) throws RemoteException;
  /**
  * Sets the value of the RuleType attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setRuleType(String value, int state) throws RemoteException;
  /**
  * Sets the state of the RuleType attribute's value. 
  **/
  void setRuleTypeState(int state) throws RemoteException;

} /* end EMRules interface */
