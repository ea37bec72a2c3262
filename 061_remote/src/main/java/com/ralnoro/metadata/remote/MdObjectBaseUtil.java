/*
 * Extends MdObjectBase with the operations used on one metadata object: reading and replacing its
 * attribute maps, reading its association maps and AssociationList values, registering listeners
 * and firing modification events, deleting and disposing it, and querying lock, checkout and
 * change-management state. Every method declares RemoteException, so callers must handle it even
 * when the object is local.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract interface MdObjectBaseUtil extends MdObjectBase
{
  public abstract List getAttributeNames()
    throws RemoteException;

  public abstract List getAssociationNames()
    throws RemoteException;

  public abstract Map getAttrs()
    throws RemoteException;

  public abstract void setAttrs(Map attrs)
    throws RemoteException;

  /**
   * Three attribute views are declared, each returned as a Map: all attributes, updated attributes
   * and the state of each attribute.
   */
  public abstract Map getUpdatedAttrs()
    throws RemoteException;

  public abstract Map getAttrsStates()
    throws RemoteException;

  /**
   * getAssocs, getPopulatedAssocs and getAssocsWA return separate maps; the interface does not
   * define how their contents differ.
   */
  public abstract Map getAssocs()
    throws RemoteException;

  public abstract Map getPopulatedAssocs()
    throws RemoteException;

  public abstract Map getAssocsWA()
    throws RemoteException;

  public abstract void setMdObjectAssociation(AssociationList assn)
    throws RemoteException;

  /**
   * Unlike the setter, this lookup by association name can also fail with MdException.
   */
  public abstract AssociationList getMdObjectAssociation(String assoc)
    throws RemoteException, MdException;

  public abstract void initializeRequiredObjects()
    throws RemoteException;

  public abstract void addMdObjectListener(MdObjectListener listener)
    throws RemoteException;

  public abstract void removeMdObjectListener(MdObjectListener listener)
    throws RemoteException;

  public abstract void fireMdObjectModified(MdEvent mdEvent)
    throws RemoteException;

  public abstract ArrayList getViewList()
    throws RemoteException;

  public abstract AssociationList getAssociatedObjects(String assocName)
    throws MdException, RemoteException;

  /**
   * The widest overload adds a skipCache flag, a where clause and a CMetadata argument to the two
   * name strings.
   */
  public abstract AssociationList getAssociatedObjects(String ar, String assoc, boolean skipCache, String whereClause, CMetadata cm)
    throws MdException, RemoteException;

  public abstract AssociationList getAssociatedObjects(String required_assoc, String whereClause)
    throws MdException, RemoteException;

  public abstract boolean delete()
    throws RemoteException;

  public abstract void dispose()
    throws RemoteException;

  public abstract boolean objectModified()
    throws RemoteException;

  /**
   * Takes the previous object id and the new one, both as strings.
   */
  public abstract void updateAssnsIds(String origObjId, String objId)
    throws RemoteException;

  public abstract Object getClientSideOnlyObject()
    throws RemoteException;

  public abstract void setClientSideOnlyObject(Object obj)
    throws RemoteException;

  public abstract boolean isLocked()
    throws RemoteException;

  public abstract boolean isCheckedOut()
    throws RemoteException;

  public abstract int getChangeManagementState()
    throws RemoteException;

  public abstract void setChangeManagementTargetRepository(String repId)
    throws RemoteException;

  /**
   * The external identity import type is set and read as a plain int option value.
   */
  public abstract void setChgMgtExternalIdentityImportType(int optionVal)
    throws RemoteException;

  public abstract int getChgMgtExternalIdentityImportType()
    throws RemoteException;
}
