package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
  * The Directory class represents a file system directory in which one or more files are stored.
  */
public interface Directory extends ContentLocation {
  /**
   * Attribute and association names as the accessors below spell them. Parent is the only
   * single-object association of this type.
   */
  String ATTRIBUTE_DIRECTORYNAME_NAME = "DirectoryName";
  String ATTRIBUTE_ISRELATIVE_NAME = "IsRelative";
  String ASSOCIATION_FILES_NAME = "Files";
  String ASSOCIATION_PARENT_NAME = "Parent";
  String ASSOCIATION_ITCHANNELS_NAME = "ITChannels";
  String ASSOCIATION_ITSUBSCRIBERS_NAME = "ITSubscribers";
  String ASSOCIATION_PATHCHANNELS_NAME = "PathChannels";
  String ASSOCIATION_SUBDIRECTORIES_NAME = "SubDirectories";

  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the DirectoryName attribute. */  
  String getDirectoryName() throws RemoteException;
  /**
  * Gets the state of the DirectoryName attribute's value.
  */
  int getDirectoryNameState() throws RemoteException;
  /**
   * Only DirectoryName has a MaxLength getter, because IsRelative is an int.
   */
  int getDirectoryNameMaxLength() throws RemoteException;


  /** Gets the value of the IsRelative attribute. */  
  int getIsRelative() throws RemoteException;
  /**
  * Gets the state of the IsRelative attribute's value.
  */
  int getIsRelativeState() throws RemoteException;

  // Association accessors
  AssociationList getFiles() throws RemoteException, MdException;
  /**
   * Parent comes as a list getter and as a single getter typed Directory, so a directory's parent
   * is itself typed as a Directory.
   */
  AssociationList getParents() throws RemoteException, MdException;
  Directory getParent() throws RemoteException, MdException;
  AssociationList getITChannels() throws RemoteException, MdException;
  AssociationList getITSubscribers() throws RemoteException, MdException;
  AssociationList getPathChannels() throws RemoteException, MdException;
  AssociationList getSubDirectories() throws RemoteException, MdException;
  /**
   * Refresh overloads cover every list getter. The single-object getParent has none.
   */
  AssociationList getFiles(boolean refresh) throws RemoteException, MdException;
  AssociationList getParents(boolean refresh) throws RemoteException, MdException;
  AssociationList getITChannels(boolean refresh) throws RemoteException, MdException;
  AssociationList getITSubscribers(boolean refresh) throws RemoteException, MdException;
  AssociationList getPathChannels(boolean refresh) throws RemoteException, MdException;
  AssociationList getSubDirectories(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the DirectoryName attribute. */
  void setDirectoryName(String value) throws RemoteException;
  /**
  * Sets the value of the DirectoryName attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setDirectoryName(String value, int state) throws RemoteException;
  /**
  * Sets the state of the DirectoryName attribute's value. 
  **/
  void setDirectoryNameState(int state) throws RemoteException;

  /** Sets the value of the IsRelative attribute. */
  void setIsRelative(int value) throws RemoteException;
  /**
  * Sets the value of the IsRelative attribute.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setIsRelative(int value, int state) throws RemoteException;

  /**
   * String form of the IsRelative setter, for a value in the server's data-model format. The int
   * overloads take the number directly.
   */
  void setIsRelative(String value) throws RemoteException;
  /**
  * Sets the value of the IsRelative attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setIsRelative(String value, int state) throws RemoteException;
  /**
  * Sets the state of the IsRelative attribute's value. 
  **/
  void setIsRelativeState(int state) throws RemoteException;

  // Association mutators
  void setFiles(AssociationList list) throws RemoteException;
  /**
   * The options int is passed along with the list. Its values are not defined by this interface.
   */
  void setFiles(AssociationList list, int options) throws RemoteException;
  void setParents(AssociationList list) throws RemoteException;
  void setParents(AssociationList list, int options) throws RemoteException;
  /**
   * Single-object form of the Parent setter. It accepts only a Directory, while setParents takes
   * an AssociationList.
   */
  void setParent(Directory value) throws RemoteException;

  void setITChannels(AssociationList list) throws RemoteException;
  void setITChannels(AssociationList list, int options) throws RemoteException;

  void setITSubscribers(AssociationList list) throws RemoteException;
  void setITSubscribers(AssociationList list, int options) throws RemoteException;

  void setPathChannels(AssociationList list) throws RemoteException;
  void setPathChannels(AssociationList list, int options) throws RemoteException;

  void setSubDirectories(AssociationList list) throws RemoteException;
  void setSubDirectories(AssociationList list, int options) throws RemoteException;

  // Attribute DirectoryRole
  String getDirectoryRole() throws RemoteException;
  int getDirectoryRoleState() throws RemoteException;
  int getDirectoryRoleMaxLength() throws RemoteException;
  void setDirectoryRole(String value) throws RemoteException;
  void setDirectoryRole(String value, int state) throws RemoteException;
  void setDirectoryRoleState(int state) throws RemoteException;
} /* end Directory interface */
