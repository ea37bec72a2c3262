package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TestLeg metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestLegImpl implements it.
 */
public interface TestLeg extends TestRoot {
    AssociationList getFleas() throws RemoteException, MdException;
    AssociationList getAssociatedMouses() throws RemoteException, MdException;
    com.ralnoro.metadata.remote.TestMouse getAssociatedMouse() throws java.rmi.RemoteException, MdException;
    AssociationList getFleas(boolean bReplace) throws RemoteException, MdException;
    AssociationList getAssociatedMouses(boolean bReplace) throws RemoteException, MdException;
    void setFleas(AssociationList Fleas) throws RemoteException;
    void setFleas(AssociationList Fleas, int state) throws RemoteException;
    void setAssociatedMouses(AssociationList AssociatedMouses) throws RemoteException;
    void setAssociatedMouses(AssociationList AssociatedMouses, int state) throws RemoteException;
    void setAssociatedMouse(TestMouse AssociatedMouse) throws RemoteException;
}
