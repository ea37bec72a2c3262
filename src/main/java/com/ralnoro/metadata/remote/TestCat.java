package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TestCat metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestCatImpl implements it.
 */
public interface TestCat extends TestRoot {
    AssociationList getFleas() throws RemoteException, MdException;
    AssociationList getDinners() throws RemoteException, MdException;
    TestMouse getDinner() throws RemoteException, MdException;
    AssociationList getFleas(boolean fetchIt) throws RemoteException, MdException;
    AssociationList getDinners(boolean fetchIt) throws RemoteException, MdException;
    void setFleas(AssociationList assnList) throws RemoteException;
    void setFleas(AssociationList assnList, int myStates) throws RemoteException;
    void setDinners(AssociationList assnList) throws RemoteException;
    void setDinners(AssociationList assnList, int myStates) throws RemoteException;
    void setDinner(TestMouse dinner) throws RemoteException;
}
