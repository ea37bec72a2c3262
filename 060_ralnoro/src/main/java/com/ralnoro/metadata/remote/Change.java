package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A change represents a collection of changes to be ran during a deployment.
 * <br><br>
 * Note that this concrete type can only be used in a variable declaration.
 * Attempting to call a constructor on it will have no effect
 */
public interface Change extends SecondaryType {

  /**
   * Initializes all objects required by this Change.
   */
  public void initializeRequiredObjects() throws RemoteException;

  /**
   * Initializes all objects predicted by this Change.
   */
  public void initializePredObjects() throws RemoteException;

  /** String constants for associations*/
  public static final String  ASSOCIATION_CHANGEIDENTITY_NAME   = "ChangeIdentity";
  /**
   * Unlike ChangeIdentity, which also has getChangeIdentity and setChangeIdentity for a single
   * object, Objects is only read and set as a whole AssociationList.
   */
  public static final String  ASSOCIATION_OBJECTS_NAME          = "Objects";

  /** Retrieves the objects associated through the ChangeIdentity association. If the objects have not yet been retrieved from server, calling this method will retrieve them.<br><br>*/
  public AssociationList getChangeIdentitys()          throws RemoteException, MdException;

  /** Same as getChangeIdentitys except retrieves only the first object in the list and returns it, or null if there are no objects in the list.<br><br>*/
  public Identity getChangeIdentity()          throws RemoteException, MdException;
    
  /** Retrieves the objects associated through the Objects association. If the objects have not yet been retrieved from server, calling this method will retrieve them.<br><br>*/
  public AssociationList getObjects()          throws RemoteException, MdException;

    
  /** Method used to retrieve the objects of interest from server when 'using'expanded using the POM's lazy fetch strategy. Calling this method will retrieve the objects associated with this ChangeIdentity asscoiation for all objects in the LV dependent on the boolean value true or false.<br><br>*/
  public AssociationList getChangeIdentitys(boolean fRequired)          throws RemoteException, MdException;
  /** Method used to retrieve the objects of interest from server when 'using'expanded using the POM's lazy fetch strategy. Calling this method will retrieve the objects associated with this Objects asscoiation for all objects in the LV dependent on the boolean value true or false.<br><br>*/
  public AssociationList getObjects(boolean fRequired)          throws RemoteException, MdException;
  
  /** Sets the associated internal objects for ChangeIdentity. Note that this method is only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setChangeIdentitys(AssociationList inChangeIdentitys)          throws RemoteException;
  /** Sets the associated internal objects and its state for the ChangeIdentity. Useful for updating the state of the association list.<br><br>*/
  public void  setChangeIdentitys(AssociationList inChangeIdentitys, int State)          throws RemoteException;
  /** Helper function that allows only one item in ChangeIdentity to be associated by setting the current association list to contain only inChangeIdentity.  <br><br> Note that this is helper function only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setChangeIdentity(Identity inChangeIdentity)          throws RemoteException;

  /** Sets the associated internal objects for Objects. Note that this method is only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setObjects(AssociationList inObjects)          throws RemoteException;
  /** Sets the associated internal objects and its state for the Objects. Useful for updating the state of the association list.<br><br>*/
  public void  setObjects(AssociationList inObjects, int State)          throws RemoteException;
}
