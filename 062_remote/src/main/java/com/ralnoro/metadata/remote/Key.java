/*
 * Remote interface extending SecondaryType with two column associations, DisplayColumns and
 * KeyedColumns, each given the same four methods: a getter, a getter taking a flag, a setter, and
 * a setter taking a state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Key extends SecondaryType {
  String ASSOCIATION_DISPLAYCOLUMNS_NAME = "DisplayColumns";
  
  String ASSOCIATION_KEYEDCOLUMNS_NAME = "KeyedColumns";
  
  @Override
  void initializeRequiredObjects() throws RemoteException;
  
  @Override
  void initializePredObjects() throws RemoteException;
  
  /**
   * Getters declare MdException as well as RemoteException; setters declare only RemoteException.
   */
  AssociationList getDisplayColumns() throws RemoteException, MdException;
  
  AssociationList getKeyedColumns() throws RemoteException, MdException;
  
  AssociationList getDisplayColumns(boolean flag) throws RemoteException, MdException;
  
  AssociationList getKeyedColumns(boolean flag) throws RemoteException, MdException;
  
  void setDisplayColumns(AssociationList associations) throws RemoteException;
  
  void setDisplayColumns(AssociationList associations, int state) throws RemoteException;
  
  void setKeyedColumns(AssociationList associations) throws RemoteException;
  
  void setKeyedColumns(AssociationList associations, int state) throws RemoteException;
}
