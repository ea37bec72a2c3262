package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Attribute-only type with six String attributes, each having a value getter, a state getter and a
 * MaxLength getter. There are no association accessors or mutators.
 */
public interface EMModel extends Root {
  /**
   * Names of the six attributes exactly as the accessors below spell them.
   */
  String ATTRIBUTE_TARGET_NAME = "Target";
  String ATTRIBUTE_TARGETEVENT_NAME = "TargetEvent";
  String ATTRIBUTE_TARGETMEASUREMENT_NAME = "TargetMeasurement";
  String ATTRIBUTE_MODELINGTOOL_NAME = "ModelingTool";
  /**
   * EMVersion is held as a String, not a number, so versions are compared as text unless the
   * caller parses them.
   */
  String ATTRIBUTE_EMVERSION_NAME = "EMVersion";
  String ATTRIBUTE_MODELFOLDER_NAME = "ModelFolder";

  /**
   * Both initializers take no arguments and may throw RemoteException like every other call on
   * this remote type.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the Target attribute. */  
  String getTarget() throws RemoteException;
  /**
  * Gets the state of the Target attribute's value.
  */
  int getTargetState() throws RemoteException;
  /**
   * Reports the length limit for Target. setTarget accepts any String, so callers that must stay
   * within the limit compare against this value themselves.
   */
  int getTargetMaxLength() throws RemoteException;


  /** Gets the value of the TargetEvent attribute. */  
  String getTargetEvent() throws RemoteException;
  /**
  * Gets the state of the TargetEvent attribute's value.
  */
  int getTargetEventState() throws RemoteException;
  /**
   * Length limit for TargetEvent, reported separately from the limit for Target.
   */
  int getTargetEventMaxLength() throws RemoteException;


  /** Gets the value of the TargetMeasurement attribute. */  
  String getTargetMeasurement() throws RemoteException;
  /**
  * Gets the state of the TargetMeasurement attribute's value.
  */
  int getTargetMeasurementState() throws RemoteException;
  /**
   * Length limit for TargetMeasurement. Each String attribute has its own limit getter.
   */
  int getTargetMeasurementMaxLength() throws RemoteException;


  /** Gets the value of the ModelingTool attribute. */  
  String getModelingTool() throws RemoteException;
  /**
  * Gets the state of the ModelingTool attribute's value.
  */
  int getModelingToolState() throws RemoteException;
  /**
   * Length limit for ModelingTool.
   */
  int getModelingToolMaxLength() throws RemoteException;


  /** Gets the value of the EMVersion attribute. */  
  String getEMVersion() throws RemoteException;
  /**
  * Gets the state of the EMVersion attribute's value.
  */
  int getEMVersionState() throws RemoteException;
  /**
   * Length limit for EMVersion, which applies to the text form since the attribute is a String.
   */
  int getEMVersionMaxLength() throws RemoteException;


  /** Gets the value of the ModelFolder attribute. */  
  String getModelFolder() throws RemoteException;
  /**
  * Gets the state of the ModelFolder attribute's value.
  */
  int getModelFolderState() throws RemoteException;
  /**
   * Length limit for ModelFolder.
   */
  int getModelFolderMaxLength() throws RemoteException;


  // Attribute mutators

  /** Sets the value of the Target attribute. */
  void setTarget(String value) throws RemoteException;
  /**
  * Sets the value of the Target attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setTarget(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Target attribute's value. 
  **/
  void setTargetState(int state) throws RemoteException;

  /** Sets the value of the TargetEvent attribute. */
  void setTargetEvent(String value) throws RemoteException;
  /**
  * Sets the value of the TargetEvent attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setTargetEvent(String value, int state) throws RemoteException;
  /**
  * Sets the state of the TargetEvent attribute's value. 
  **/
  void setTargetEventState(int state) throws RemoteException;

  /** Sets the value of the TargetMeasurement attribute. */
  void setTargetMeasurement(String value) throws RemoteException;
  /**
  * Sets the value of the TargetMeasurement attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setTargetMeasurement(String value, int state) throws RemoteException;
  /**
  * Sets the state of the TargetMeasurement attribute's value. 
  **/
  void setTargetMeasurementState(int state) throws RemoteException;

  /** Sets the value of the ModelingTool attribute. */
  void setModelingTool(String value) throws RemoteException;
  /**
  * Sets the value of the ModelingTool attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setModelingTool(String value, int state) throws RemoteException;
  /**
  * Sets the state of the ModelingTool attribute's value. 
  **/
  void setModelingToolState(int state) throws RemoteException;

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

  /** Sets the value of the ModelFolder attribute. */
  void setModelFolder(String value) throws RemoteException;
  /**
  * Sets the value of the ModelFolder attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setModelFolder(String value, int state) throws RemoteException;
  /**
  * Sets the state of the ModelFolder attribute's value. 
  **/
  void setModelFolderState(int state) throws RemoteException;

} /* end EMModel interface */
