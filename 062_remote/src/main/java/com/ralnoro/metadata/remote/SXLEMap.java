/*
 * Remote interface extending Group with five attributes and the XMLMapTables association. Each
 * attribute has a value getter, a state getter, setters with and without a state, and a separate
 * state setter. The int-valued attributes IsInstituteSupplied, Validation and ValidationSource
 * also accept a String value. Only the String attributes MapVersion and ValidationPath expose a
 * maximum length. All methods declare RemoteException, and only the association getters add
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface SXLEMap extends Group {
  /**
   * Attribute and association names below match the getter and setter names, as with MapVersion
   * for getMapVersion.
   */
  String ATTRIBUTE_ISINSTITUTESUPPLIED_NAME = "IsInstituteSupplied";
  
  String ATTRIBUTE_MAPVERSION_NAME = "MapVersion";
  
  String ATTRIBUTE_VALIDATION_NAME = "Validation";
  
  String ATTRIBUTE_VALIDATIONSOURCE_NAME = "ValidationSource";
  
  String ATTRIBUTE_VALIDATIONPATH_NAME = "ValidationPath";
  
  String ASSOCIATION_XMLMAPTABLES_NAME = "XMLMapTables";
  
  @Override
  void initializeRequiredObjects() throws RemoteException;
  
  @Override
  void initializePredObjects() throws RemoteException;
  
  int getIsInstituteSupplied() throws RemoteException;
  
  int getIsInstituteSuppliedState() throws RemoteException;
  
  String getMapVersion() throws RemoteException;
  
  int getMapVersionState() throws RemoteException;
  
  /**
   * Limit on the MapVersion text; callers can compare against it before calling setMapVersion.
   */
  int getMapVersionMaxLength() throws RemoteException;
  
  int getValidation() throws RemoteException;
  
  int getValidationState() throws RemoteException;
  
  int getValidationSource() throws RemoteException;
  
  int getValidationSourceState() throws RemoteException;
  
  String getValidationPath() throws RemoteException;
  
  int getValidationPathState() throws RemoteException;
  
  /**
   * Same kind of length limit, for ValidationPath.
   */
  int getValidationPathMaxLength() throws RemoteException;
  
  AssociationList getXMLMapTables() throws RemoteException, MdException;
  
  AssociationList getXMLMapTables(boolean flag) throws RemoteException, MdException;
  
  void setIsInstituteSupplied(int value) throws RemoteException;
  
  void setIsInstituteSupplied(int value, int state) throws RemoteException;
  
  /**
   * String form of the int setter above; this interface does not define the conversion.
   */
  void setIsInstituteSupplied(String value) throws RemoteException;
  
  void setIsInstituteSupplied(String value, int state) throws RemoteException;
  
  void setIsInstituteSuppliedState(int state) throws RemoteException;
  
  void setMapVersion(String value) throws RemoteException;
  
  void setMapVersion(String value, int state) throws RemoteException;
  
  void setMapVersionState(int state) throws RemoteException;
  
  void setValidation(int value) throws RemoteException;
  
  void setValidation(int value, int state) throws RemoteException;
  
  void setValidation(String value) throws RemoteException;
  
  void setValidation(String value, int state) throws RemoteException;
  
  void setValidationState(int state) throws RemoteException;
  
  void setValidationSource(int value) throws RemoteException;
  
  void setValidationSource(int value, int state) throws RemoteException;
  
  void setValidationSource(String value) throws RemoteException;
  
  void setValidationSource(String value, int state) throws RemoteException;
  
  void setValidationSourceState(int state) throws RemoteException;
  
  void setValidationPath(String value) throws RemoteException;
  
  void setValidationPath(String value, int state) throws RemoteException;
  
  void setValidationPathState(int state) throws RemoteException;
  
  /**
   * Sets the XMLMapTables association from an AssociationList, the same type the getters return.
   */
  void setXMLMapTables(AssociationList associations) throws RemoteException;
  
  void setXMLMapTables(AssociationList associations, int state) throws RemoteException;
}
