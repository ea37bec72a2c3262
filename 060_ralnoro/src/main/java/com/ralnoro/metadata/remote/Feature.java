package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Association-only type with no attributes. Each of its two list associations has a getter, a
 * refresh getter, a setter and a setter with options.
 */
public interface Feature extends PrimaryType {
  String ASSOCIATION_TARGETFEATUREMAPS_NAME = "TargetFeatureMaps";
  String ASSOCIATION_SOURCEFEATUREMAPS_NAME = "SourceFeatureMaps";

  /**
   * Both initializers take no arguments and may throw RemoteException.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Association accessors
  AssociationList getTargetFeatureMaps() throws RemoteException, MdException;
  AssociationList getSourceFeatureMaps() throws RemoteException, MdException;
  /**
   * Refresh overloads return the same AssociationList type as the plain getters above.
   */
  AssociationList getTargetFeatureMaps(boolean refresh) throws RemoteException, MdException;
  AssociationList getSourceFeatureMaps(boolean refresh) throws RemoteException, MdException;


  // Association mutators
  void setTargetFeatureMaps(AssociationList list) throws RemoteException;
  /**
   * The options int is passed along with the list. Its values are not defined by this interface.
   */
  void setTargetFeatureMaps(AssociationList list, int options) throws RemoteException;


  void setSourceFeatureMaps(AssociationList list) throws RemoteException;
  void setSourceFeatureMaps(AssociationList list, int options) throws RemoteException;

} /* end Feature interface */
