package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.security.PermissionInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A DAV Access Control Entry object encapsulating the access
 * permissions associated with a specific identity.
 */
public class DAVAccessControlEntry extends VirtualMetadata
       implements AccessControlEntryInterface {
  private static final long serialVersionUID = 3978710592670283056L;

  IdentityInterface _principal = null;
  List _permissions = null;
  boolean _inherited = false;
  boolean _protected = false;
  String _inheritedfrom = null;

  /**
   * Creates an entry for the given principal and permissions.
   */
  public DAVAccessControlEntry(IdentityInterface principal,
                               List permissions,
                               boolean isprotected,
                               boolean isinherited)
  {
    _principal = principal;
    // The list is stored as given, so later changes through either reference are seen by both.
    _permissions = permissions;
    _inherited = isinherited;
    _protected = isprotected;
  }

  public void setInheritedFrom(String inheritedfrom)
         throws IllegalStateException
  {
    // Only an inherited entry may record where it came from.
    if (!_inherited)
      throw new IllegalStateException();
    _inheritedfrom = inheritedfrom;
  }

  public String getInheritedFrom()
  {
    // Null for entries that are not inherited.
    if (_inherited)
      return _inheritedfrom;
    return null;
  }


  /**
   * Adds a PermissionInterface object to this AccessControlEntry object.
   *
   * @param permission The new PermissionInterface object contained by this AccessControlEntry object.
   */
  public void addPermission(PermissionInterface permission)
  throws ServiceException, RemoteException
  {
    // Permissions change only for entries that are neither protected nor inherited; for any other
    // entry the call is silently ignored. removePermission and setPermissions follow the same
    // rule.
    if (!_inherited && !_protected)
      _permissions.add(permission);
  }

  /**
   * Return a java.util.List containing one or more PermissionInterface object(s).
   *
   * @return A java.util.List containing one or more PermissionInterface object(s).
   */
  public List getPermissions()
  throws ServiceException, RemoteException
  {
    // Returns the stored list itself, which is null if the constructor was given null.
    return _permissions;
  }

  /**
   * Does nothing; the identity of this entry is fixed.
   *
   * @param identities the java.util.List of IdentityInterface object(s).
   */
  public void setIdentities(List identities)
  throws ServiceException, RemoteException
  {
    // ignore
  }

  /**
   * Does nothing; the identity of this entry is fixed.
   *
   * @param ident The IdentityInterface object.
   */
  public void addIdentity(IdentityInterface ident)
  throws ServiceException, RemoteException
  {
    // ignore
  }

  /**
   * Removes a PermissionInterface object from this AccessControlEntry object.
   *
   * @param permission The PermissionInterface object to be removed.
   */
  public void removePermission(PermissionInterface permission)
  throws ServiceException, RemoteException
  {
    // Removes every permission equal to the argument, not only the first.
    if (!_inherited && !_protected) {
      Iterator items = _permissions.iterator();
      while(items.hasNext()) {
        PermissionInterface p = (PermissionInterface)items.next();
        if (p.equals(permission))
          items.remove();
      }
    }
  }

  /**
   * Does nothing; the identity of this entry is fixed.
   *
   * @param ident The IdentityInterface object.
   */
  public void removeIdentity(IdentityInterface ident)
  throws ServiceException, RemoteException
  {
    // ignore
  }

  /**
   * Sets the java.util.List containing one or more PermissionInterface object(s) for this AccessControlEntry object.
   *
   * @param permissions the java.util.List containing one or more PermissionInterface object(s) to be
   * set for this AccessControlEntry object.
   */
  public void setPermissions(List permissions)
  throws ServiceException, RemoteException
  {
    // Replaces the list reference; the new list is not copied.
    if (!_inherited && !_protected)
      _permissions = permissions;
  }

  /**
   * Return a java.util.List containing the IdentityInterface object of this entry.
   *
   * @return A java.util.List containing the IdentityInterface object of this entry.
   */
  public List getIdentities()
  throws ServiceException, RemoteException
  {
    // A new single-element list on each call; changing it leaves the entry's principal untouched.
    List identities = new ArrayList();
    identities.add(_principal);
    return identities;
  }

  public boolean isProtected()
  {
    return _protected;
  }

  public boolean isInherited()
  {
  return  _inherited;
  }
}
