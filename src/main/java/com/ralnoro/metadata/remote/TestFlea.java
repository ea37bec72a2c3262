/*
 * Declares the remote contract of a test type with five associations: mice, male mates, legs,
 * female mates and owning cats. Each association has a plain getter, a getter with a boolean
 * argument, and a list setter with and without an int state. The mouse and owning-cat associations
 * also offer singular getters and setters typed as TestMouse and TestCat. It has no attributes of
 * its own beyond those of TestRoot.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TestFlea metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestFleaImpl implements it.
 */
public interface TestFlea extends TestRoot {
    /**
     * The plural getter returns the whole association as an AssociationList, whereas
     * getAssociatedMouse below returns a single TestMouse.
     */
    AssociationList getAssociatedMouses() throws RemoteException, MdException;
    /**
     * A singular accessor exists only for the mouse and owning-cat associations; the mate and leg
     * associations are list-only.
     */
    TestMouse getAssociatedMouse() throws RemoteException, MdException;
    AssociationList getMaleMates() throws RemoteException, MdException;
    AssociationList getAssociatedLegs() throws RemoteException, MdException;
    AssociationList getFemaleMates() throws RemoteException, MdException;
    AssociationList getOwningCats() throws RemoteException, MdException;
    TestCat getOwningCat() throws RemoteException, MdException;
    /**
     * Adds a boolean argument, named fromServer, to the plain getter; both forms can raise
     * MdException.
     */
    AssociationList getAssociatedMouses(boolean fromServer) throws RemoteException, MdException;
    AssociationList getMaleMates(boolean fromServer) throws RemoteException, MdException;
    AssociationList getAssociatedLegs(boolean fromServer) throws RemoteException, MdException;
    AssociationList getFemaleMates(boolean fromServer) throws RemoteException, MdException;
    AssociationList getOwningCats(boolean fromServer) throws RemoteException, MdException;
    void setAssociatedMouses(AssociationList associatedMouses) throws RemoteException;
    void setAssociatedMouses(AssociationList associatedMouses, int AssociatedMousesState) throws RemoteException;
    void setAssociatedMouse(TestMouse associatedMouse) throws RemoteException;
    void setMaleMates(AssociationList maleMates) throws RemoteException;
    void setMaleMates(AssociationList maleMates, int MaleMatesState) throws RemoteException;
    void setAssociatedLegs(AssociationList associatedLegs) throws RemoteException;
    void setAssociatedLegs(AssociationList associatedLegs, int AssociatedLegsState) throws RemoteException;
    void setFemaleMates(AssociationList femaleMates) throws RemoteException;
    void setFemaleMates(AssociationList femaleMates, int FemaleMatesState) throws RemoteException;
    void setOwningCats(AssociationList owningCats) throws RemoteException;
    void setOwningCats(AssociationList owningCats, int OwningCatsState) throws RemoteException;
    /**
     * Takes one TestCat rather than an AssociationList and has no state argument.
     */
    void setOwningCat(TestCat owningCat) throws RemoteException;
}
