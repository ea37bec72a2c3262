package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Three String attributes and a single owning association. Every call may throw RemoteException.
 */
public interface ExternalIdentity extends SecondaryType {
  String ATTRIBUTE_CONTEXT_NAME = "Context";
  String ATTRIBUTE_IDENTIFIER_NAME = "Identifier";
  String ATTRIBUTE_IMPORTTYPE_NAME = "ImportType";
  /**
   * OwningObject is the only association, and it is exposed both as a list and as a single object.
   */
  String ASSOCIATION_OWNINGOBJECT_NAME = "OwningObject";

  /**
   * Both initializers take no arguments and may throw RemoteException.
   */
  void initializeRequiredObjects() throws RemoteException;
  void initializePredObjects() throws RemoteException;

  // Attribute accessors

  /** Gets the value of the Context attribute. */  
  String getContext() throws RemoteException;
  /**
  * Gets the state of the Context attribute's value.
  */
  int getContextState() throws RemoteException;
  /**
   * Length limit for Context. setContext accepts any String, so callers that must stay within the
   * limit compare against this value.
   */
  int getContextMaxLength() throws RemoteException;


  /** Gets the value of the Identifier attribute. */  
  String getIdentifier() throws RemoteException;
  /**
  * Gets the state of the Identifier attribute's value.
  */
  int getIdentifierState() throws RemoteException;
  /**
   * Length limit for Identifier.
   */
  int getIdentifierMaxLength() throws RemoteException;


  /** Gets the value of the ImportType attribute. */  
  String getImportType() throws RemoteException;
  /**
  * Gets the state of the ImportType attribute's value.
  */
  int getImportTypeState() throws RemoteException;
  /**
   * Length limit for ImportType.
   */
  int getImportTypeMaxLength() throws RemoteException;


  // Association accessors
  AssociationList getOwningObjects() throws RemoteException, MdException;
  /**
   * Returns Root, so the owner may be any metadata type. Callers cast to the interface they
   * expect.
   */
  Root getOwningObject() throws RemoteException, MdException;
  /**
   * Only the list form has a refresh overload.
   */
  AssociationList getOwningObjects(boolean refresh) throws RemoteException, MdException;


  // Attribute mutators

  /** Sets the value of the Context attribute. */
  void setContext(String value) throws RemoteException;
  /**
  * Sets the value of the Context attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setContext(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Context attribute's value. 
  **/
  void setContextState(int state) throws RemoteException;

  /** Sets the value of the Identifier attribute. */
  void setIdentifier(String value) throws RemoteException;
  /**
  * Sets the value of the Identifier attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setIdentifier(String value, int state) throws RemoteException;
  /**
  * Sets the state of the Identifier attribute's value. 
  **/
  void setIdentifierState(int state) throws RemoteException;

  /** Sets the value of the ImportType attribute. */
  void setImportType(String value) throws RemoteException;
  /**
  * Sets the value of the ImportType attribute. The value must a
  * string in the format specified by the SAS Metadata Server data model.
  * @param value The new value.
  * @param state The State of the new value.
  */
  void setImportType(String value, int state) throws RemoteException;
  /**
  * Sets the state of the ImportType attribute's value. 
  **/
  void setImportTypeState(int state) throws RemoteException;

  // Association mutators
  void setOwningObjects(AssociationList list) throws RemoteException;
  void setOwningObjects(AssociationList list, int options) throws RemoteException;
  /**
   * Accepts any Root, so the compiler does not restrict which metadata type becomes the owner.
   */
  void setOwningObject(Root value) throws RemoteException;

} /* end ExternalIdentity interface */
