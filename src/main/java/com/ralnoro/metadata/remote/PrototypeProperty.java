package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The PrototypeProperty metadata type as its clients see it: the accessors of its own attributes and
 * associations. PrototypePropertyImpl implements it.
 */
public interface PrototypeProperty extends AbstractProperty {
    AssociationList getOwningPrototypes() throws RemoteException, MdException;
    Prototype getOwningPrototype() throws RemoteException, MdException;
    AssociationList getOwningPrototypes(boolean applyConnectionPref) throws RemoteException, MdException;
    void setOwningPrototypes(AssociationList OwningPrototypes) throws RemoteException;
    void setOwningPrototypes(AssociationList OwningPrototypes, int clientState) throws RemoteException;
    void setOwningPrototype(Prototype OwningPrototype) throws RemoteException;
}
