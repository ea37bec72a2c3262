package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Attributed Property
 *
 */
public interface AttributeProperty extends PrototypeProperty {

  /**
   * Initializes all objects required by this AttributeProperty.
   */
  public void initializeRequiredObjects() throws RemoteException;

  /**
   * Initializes all objects predicted by this AttributeProperty.
   */
  public void initializePredObjects() throws RemoteException;

  /** String constants for attributes*/
  public static final String  ATTRIBUTE_PROPERTYROLE_NAME           = "PropertyRole";
  /**
   * Like ATTRIBUTE_PROPERTYROLE_NAME, this value is the attribute name exactly as it appears in
   * the matching getter, setter, state and max-length methods below.
   */
  public static final String  ATTRIBUTE_PROPERTYNAME_NAME           = "PropertyName";
  /**
   * DefaultValue, like the other two attributes, has a value, a state and a maximum-length
   * accessor. The one-argument setter also marks the state as added.
   */
  public static final String  ATTRIBUTE_DEFAULTVALUE_NAME           = "DefaultValue";
  /** Retrieves the value of PropertyRole attribute.<br><br>*/
  public String  getPropertyRole()         throws RemoteException;
  
  /** Retrieves the added, updated, or deleted status of PropertyRole attribute.<br><br>*/
  public int     getPropertyRoleState()    throws RemoteException;
  
  /** Retrieves the maximum length allowed for the PropertyRole attribute.<br><br>*/
  public int     getPropertyRoleMaxLength()    throws RemoteException;
  
  /** Retrieves the value of PropertyName attribute.<br><br>*/
  public String  getPropertyName()         throws RemoteException;
  
  /** Retrieves the added, updated, or deleted status of PropertyName attribute.<br><br>*/
  public int     getPropertyNameState()    throws RemoteException;
  
  /** Retrieves the maximum length allowed for the PropertyName attribute.<br><br>*/
  public int     getPropertyNameMaxLength()    throws RemoteException;
  
  /** Retrieves the value of DefaultValue attribute.<br><br>*/
  public String  getDefaultValue()         throws RemoteException;
  
  /** Retrieves the added, updated, or deleted status of DefaultValue attribute.<br><br>*/
  public int     getDefaultValueState()    throws RemoteException;
  
  /** Retrieves the maximum length allowed for the DefaultValue attribute.<br><br>*/
  public int     getDefaultValueMaxLength()    throws RemoteException;
  
  /** String constants for associations*/
  public static final String  ASSOCIATION_OWNINGTYPE_NAME       = "OwningType";

  /** Retrieves the objects associated through the OwningType association. If the objects have not yet been retrieved from server, calling this method will retrieve them.<br><br>*/
  public AssociationList getOwningTypes()          throws RemoteException, MdException;

  /** Same as getOwningTypes except retrieves only the first object in the list and returns it, or null if there are no objects in the list.<br><br>*/
  public PropertyType getOwningType()          throws RemoteException, MdException;
    
  /** Method used to retrieve the objects of interest from server when 'using'expanded using the POM's lazy fetch strategy. Calling this method will retrieve the objects associated with this OwningType asscoiation for all objects in the LV dependent on the boolean value true or false.<br><br>*/
  public AssociationList getOwningTypes(boolean fRequired)          throws RemoteException, MdException;

  /** Sets the associated internal objects for OwningType. Note that this method is only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setOwningTypes(AssociationList inOwningTypes)          throws RemoteException;

  /** Sets the associated internal objects and its state for the OwningType. Useful for updating the state of the association list.<br><br>*/
  public void  setOwningTypes(AssociationList inOwningTypes, int State)          throws RemoteException;

  /** Helper function that allows only one item in OwningTypes to be associated by setting the current association list to contain only inOwningType.  <br><br> Note that this is helper function only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setOwningType(PropertyType inOwningType)          throws RemoteException;
    
  //basic setters
  /** Sets PropertyRole to inPropertyRole. Marks its state as added.<br><br>*/

  public void    setPropertyRole(String inPropertyRole)        throws RemoteException;

  /** Sets PropertyRole to inPropertyRole and its state to the value of inState.<br><br>*/

  public void    setPropertyRole(String inPropertyRole, int inState)          throws RemoteException;

  /** Sets the state of PropertyRole to the value of inState.<br><br>*/

  public void    setPropertyRoleState(int inState)  throws RemoteException;

  /** Sets PropertyName to inPropertyName. Marks its state as added.<br><br>*/

  public void    setPropertyName(String inPropertyName)        throws RemoteException;

  /** Sets PropertyName to inPropertyName and its state to the value of inState.<br><br>*/

  public void    setPropertyName(String inPropertyName, int inState)          throws RemoteException;

  /** Sets the state of PropertyName to the value of inState.<br><br>*/

  public void    setPropertyNameState(int inState)  throws RemoteException;

  /** Sets DefaultValue to inDefaultValue. Marks its state as added.<br><br>*/

  public void    setDefaultValue(String inDefaultValue)        throws RemoteException;

  /** Sets DefaultValue to inDefaultValue and its state to the value of inState.<br><br>*/

  public void    setDefaultValue(String inDefaultValue, int inState)          throws RemoteException;

  /** Sets the state of DefaultValue to the value of inState.<br><br>*/

  public void    setDefaultValueState(int inState)  throws RemoteException;
}
