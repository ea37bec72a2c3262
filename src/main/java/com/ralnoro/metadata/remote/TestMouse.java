/*
 * Declares the remote contract of a test mouse with five associations: legs, husbands, owning
 * cats, fleas and wives. The husband and wife associations are typed as TestMouse, so a mouse
 * refers to other mice through this same interface. Each association has a list getter, a
 * boolean-argument getter and list setters with an optional state. Husband, wife and owning cat
 * also have singular accessors.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TestMouse metadata type as its clients see it: the accessors of its own attributes and
 * associations. TestMouseImpl implements it.
 */
public interface TestMouse extends TestRoot {
    AssociationList getAssociatedLegs() throws java.rmi.RemoteException, MdException;
    /**
     * Husbands and wives are distinct associations, each read as an AssociationList.
     */
    AssociationList getHusbands() throws java.rmi.RemoteException, MdException;
    /**
     * Returns a single TestMouse, the same interface type as this one.
     */
    TestMouse getHusband() throws java.rmi.RemoteException, MdException;
    AssociationList getOwningCats() throws java.rmi.RemoteException, MdException;
    TestCat getOwningCat() throws java.rmi.RemoteException, MdException;
    AssociationList getFleas() throws java.rmi.RemoteException, MdException;
    /**
     * The plural is spelled Wifes; keep that spelling when calling or implementing it.
     */
    AssociationList getWifes() throws java.rmi.RemoteException, MdException;
    TestMouse getWife() throws java.rmi.RemoteException, MdException;
    /**
     * Boolean overloads exist for every association, each taking an argument named GotoServer that
     * is passed straight to the implementation.
     */
    AssociationList getAssociatedLegs(boolean GotoServer) throws java.rmi.RemoteException, MdException;
    AssociationList getHusbands(boolean GotoServer) throws java.rmi.RemoteException, MdException;
    AssociationList getOwningCats(boolean GotoServer) throws java.rmi.RemoteException, MdException;
    AssociationList getFleas(boolean GotoServer) throws java.rmi.RemoteException, MdException;
    AssociationList getWifes(boolean GotoServer) throws java.rmi.RemoteException, MdException;
    void setAssociatedLegs(AssociationList inList) throws java.rmi.RemoteException;
    void setAssociatedLegs(AssociationList inList, int iState) throws java.rmi.RemoteException;
    void setHusbands(AssociationList inList) throws java.rmi.RemoteException;
    void setHusbands(AssociationList inList, int iState) throws java.rmi.RemoteException;
    /**
     * Singular setters take one object and no state; the list setters above are the ones that take
     * an int state.
     */
    void setHusband(TestMouse inMouse) throws java.rmi.RemoteException;
    void setOwningCats(AssociationList inList) throws java.rmi.RemoteException;
    void setOwningCats(AssociationList inList, int iState) throws java.rmi.RemoteException;
    void setOwningCat(TestCat inCat) throws java.rmi.RemoteException;
    void setFleas(AssociationList inList) throws java.rmi.RemoteException;
    void setFleas(AssociationList inList, int iState) throws java.rmi.RemoteException;
    void setWifes(AssociationList inList) throws java.rmi.RemoteException;
    void setWifes(AssociationList inList, int iState) throws java.rmi.RemoteException;
    void setWife(TestMouse inMouse) throws java.rmi.RemoteException;
}
