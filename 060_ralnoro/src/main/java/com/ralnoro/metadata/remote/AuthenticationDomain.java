package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Authentication domain objects are used to indicate the authentication provider
 *   for identities or the authentication domain associated with a particular user.
 * <br><br>
 * Note that this concrete type can only be used in a variable declaration.
 * Attempting to call a constructor on it will have no effect
 */
public interface AuthenticationDomain extends PrimaryType {

  /**
   * Initializes all objects required by this AuthenticationDomain.
   */
  public void initializeRequiredObjects() throws RemoteException;

  /**
   * Initializes all objects predicted by this AuthenticationDomain.
   */
  public void initializePredObjects() throws RemoteException;

  /** String constants for associations*/
  public static final String  ASSOCIATION_CONNECTIONS_NAME      = "Connections";
  /**
   * Connections and Logins have only list accessors, with no single-object getter or setter as
   * ChangeIdentity has.
   */
  public static final String  ASSOCIATION_LOGINS_NAME           = "Logins";

  /** Retrieves the objects associated through the Connections association. If the objects have not yet been retrieved from server, calling this method will retrieve them.<br><br>*/
  public AssociationList getConnections()          throws RemoteException, MdException;
    
  /** Method used to retrieve the objects of interest from server when 'using'expanded using the POM's lazy fetch strategy. Calling this method will retrieve the objects associated with this Connections asscoiation for all objects in the LV dependent on the boolean value true or false.<br><br>*/
  public AssociationList getConnections(boolean fRequired)          throws RemoteException, MdException;

  /** Sets the associated internal objects for Connections. Note that this method is only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setConnections(AssociationList inConnections)          throws RemoteException;

  /** Sets the associated internal objects and its state for the Connections. Useful for updating the state of the association list.<br><br>*/
  public void  setConnections(AssociationList inConnections, int State)          throws RemoteException;
    
  /** Retrieves the objects associated through the Logins association. If the objects have not yet been retrieved from server, calling this method will retrieve them.<br><br>*/
  public AssociationList getLogins()          throws RemoteException, MdException;
    
  /** Method used to retrieve the objects of interest from server when 'using'expanded using the POM's lazy fetch strategy. Calling this method will retrieve the objects associated with this Logins asscoiation for all objects in the LV dependent on the boolean value true or false.<br><br>*/
  public AssociationList getLogins(boolean fRequired)          throws RemoteException, MdException;

  /** Sets the associated internal objects for Logins. Note that this method is only available on the client tier, and calling it on the server will cause the call to be remoted.<br><br>*/
  public void  setLogins(AssociationList inLogins)          throws RemoteException;

  /** Sets the associated internal objects and its state for the Logins. Useful for updating the state of the association list.<br><br>*/
  public void  setLogins(AssociationList inLogins, int State)          throws RemoteException;
}
