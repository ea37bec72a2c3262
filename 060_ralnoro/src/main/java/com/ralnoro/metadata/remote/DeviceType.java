package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
  * Represents a type of reader or other output device.
  */
public interface DeviceType extends Root {
  /**
   * These constants hold the attribute and association names exactly as the accessors below spell
   * them. The association names match the list getters, such as getDeployedDevices.
   */
  String ATTRIBUTE_WIDTH_NAME = "Width";
  String ATTRIBUTE_HEIGHT_NAME = "Height";
  /**
   * IsColor is typed int in its getter and in every setter, not boolean, so callers pass and
   * compare a number.
   */
  String ATTRIBUTE_ISCOLOR_NAME = "IsColor";
  /**
   * All four attributes of this type are ints, which is why none of them has a MaxLength getter.
   */
  String ATTRIBUTE_BITDEPTH_NAME = "BitDepth";
  String ASSOCIATION_DEPLOYEDDEVICES_NAME = "DeployedDevices";
  String ASSOCIATION_CONTENTTYPES_NAME = "ContentTypes";

  /**
   * Both initializers take no arguments. Like every method here, they declare RemoteException, so
   * any call may fail in transport and the caller must catch or rethrow it.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the Width attribute. */  
  int getWidth() throws RemoteException;
  /**
  * Gets the state of the Width attribute's value.
  */
  int getWidthState() throws RemoteException;

  /** Gets the value of the Height attribute. */  
  int getHeight() throws RemoteException;
  /**
  * Gets the state of the Height attribute's value.
  */
  int getHeightState() throws RemoteException;

  /** Gets the value of the IsColor attribute. */  
  int getIsColor() throws RemoteException;
  /**
  * Gets the state of the IsColor attribute's value.
  */
  int getIsColorState() throws RemoteException;

  /** Gets the value of the BitDepth attribute. */  
  int getBitDepth() throws RemoteException;
  /**
  * Gets the state of the BitDepth attribute's value.
  */
  int getBitDepthState() throws RemoteException;

  // Association accessors
  AssociationList getDeployedDevices() throws RemoteException, MdException;

  /**
   * Each association has a plain list getter and an overload taking a refresh flag. Only these
   * getters declare MdException; the setters below declare RemoteException alone.
   */
  AssociationList getContentTypes() throws RemoteException, MdException;
  /**
   * Refresh overloads exist for both associations and return the same AssociationList type as the
   * plain getters.
   */
  AssociationList getDeployedDevices(boolean refresh) throws RemoteException, MdException;
  AssociationList getContentTypes(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the Width attribute. */
  void setWidth(int value) throws RemoteException;
  /**
  * Sets the value of the Width attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setWidth(int value, int state) throws RemoteException;

  /**
   * String form of the Width setter, for a value already in the server's text format. The int
   * overloads take the number directly.
   */
  void setWidth(String value) throws RemoteException;
  /**
  * Sets the value of the Width attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setWidth(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Width attribute's value. 
  **/
  void setWidthState(int state) throws RemoteException;

  /** Sets the value of the Height attribute. */
  void setHeight(int value) throws RemoteException;
  /**
  * Sets the value of the Height attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setHeight(int value, int state) throws RemoteException;

  void setHeight(String value) throws RemoteException;
  /**
  * Sets the value of the Height attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setHeight(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Height attribute's value. 
  **/
  void setHeightState(int state) throws RemoteException;

  /** Sets the value of the IsColor attribute. */
  void setIsColor(int value) throws RemoteException;
  /**
  * Sets the value of the IsColor attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setIsColor(int value, int state) throws RemoteException;

  void setIsColor(String value) throws RemoteException;
  /**
  * Sets the value of the IsColor attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setIsColor(String value, int state) throws RemoteException;
  /**
  * Sets the state of the IsColor attribute's value. 
  **/
  void setIsColorState(int state) throws RemoteException;

  /** Sets the value of the BitDepth attribute. */
  void setBitDepth(int value) throws RemoteException;
  /**
  * Sets the value of the BitDepth attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setBitDepth(int value, int state) throws RemoteException;

  void setBitDepth(String value) throws RemoteException;
  /**
  * Sets the value of the BitDepth attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setBitDepth(String value, int state) throws RemoteException;
  /**
  * Sets the state of the BitDepth attribute's value. 
  **/
  void setBitDepthState(int state) throws RemoteException;

  // Association mutators
  void setDeployedDevices(AssociationList list) throws RemoteException;
  /**
   * The options argument is a plain int whose values this interface does not define. The
   * one-argument form takes no options at all.
   */
  void setDeployedDevices(AssociationList list, int options) throws RemoteException;

  void setContentTypes(AssociationList list) throws RemoteException;
  void setContentTypes(AssociationList list, int options) throws RemoteException;

} /* end DeviceType interface */
