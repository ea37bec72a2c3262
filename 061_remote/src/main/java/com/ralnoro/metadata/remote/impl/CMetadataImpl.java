package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MetadataState;

import java.rmi.RemoteException;

import org.w3c.dom.NamedNodeMap;

/**
 *  CMetadata Interface Implementation.
 */
public class CMetadataImpl extends MdObjectBaseXMLImpl
  implements MetadataState, CMetadata
{
  public CMetadataImpl()
    throws RemoteException
  {
  }

  public CMetadataImpl(String id) throws RemoteException {
    super(id);
  }

  public CMetadataImpl(String id, String name) throws RemoteException {
    super(id, name);
  }

  public CMetadataImpl(String id, String name, String type) throws RemoteException {
    super(id, name, type);
  }

  public CMetadataImpl(String name, NamedNodeMap attributes) throws RemoteException {
    super(name, attributes);
  }

  /**
   * This base version ignores the list entirely. Only subclasses that override it, such as
   * AuthenticationDomainImpl, store associations.
   */
  public void setMdObjectAssociation(AssociationList list)
    throws RemoteException
  {
  }

  /**
   * Marks the object as changed, as a change of one of its attributes or associations does, so
   * that the next updateMetadataAll writes it.
   */
  public void touch()
    throws RemoteException
  {
    setState(1);
    addElementToChangeList(this);
  }
}
