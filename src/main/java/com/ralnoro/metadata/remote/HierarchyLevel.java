/*
 * Declares the remote accessors of a hierarchy level: a unique name attribute and four
 * associations, to hierarchies, levels, parent levels and sub levels. The unique name has value,
 * state and max length getters and three setters. Each association has a list getter, a list
 * getter taking a boolean, a single-object getter, a list setter, a list-and-state setter and a
 * single-object setter. Parent and sub levels are HierarchyLevel objects themselves, so one level
 * leads to others of the same type.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The HierarchyLevel metadata type as its clients see it: the accessors of its own attributes and
 * associations. HierarchyLevelImpl implements it.
 */
public interface HierarchyLevel extends PrimaryType {
    /**
     * The attribute accessors declare only RemoteException; the association getters below also
     * declare MdException.
     */
    String getUniqueName() throws RemoteException;
    int getUniqueNameState() throws RemoteException;
    int getUniqueNameMaxLength() throws RemoteException;
    void setUniqueName(String lUniqueName) throws RemoteException;
    void setUniqueName(String lUniqueName, int state) throws RemoteException;
    void setUniqueNameState(int state) throws RemoteException;
    AssociationList getAssociatedHierarchys() throws RemoteException, MdException;
    /**
     * Returns one Hierarchy, where getAssociatedHierarchys returns an AssociationList.
     */
    Hierarchy getAssociatedHierarchy() throws RemoteException, MdException;
    AssociationList getAssociatedLevels() throws RemoteException, MdException;
    Level getAssociatedLevel() throws RemoteException, MdException;
    AssociationList getParentLevels() throws RemoteException, MdException;
    /**
     * Returns a HierarchyLevel, the type declared here, so the result has this same set of
     * accessors and can be walked further by getParentLevel or getSubLevel.
     */
    HierarchyLevel getParentLevel() throws RemoteException, MdException;
    AssociationList getSubLevels() throws RemoteException, MdException;
    HierarchyLevel getSubLevel() throws RemoteException, MdException;
    /**
     * The boolean overloads come together here, one for each of the four associations read without
     * arguments above.
     */
    AssociationList getAssociatedHierarchys(boolean goToServer) throws RemoteException, MdException;
    AssociationList getAssociatedLevels(boolean goToServer) throws RemoteException, MdException;
    AssociationList getParentLevels(boolean goToServer) throws RemoteException, MdException;
    AssociationList getSubLevels(boolean goToServer) throws RemoteException, MdException;
    /**
     * The setters follow the order of the associations above, each as a list setter, a list setter
     * with an int state and a single-object setter.
     */
    void setAssociatedHierarchys(AssociationList assocList) throws RemoteException;
    void setAssociatedHierarchys(AssociationList assocList, int state) throws RemoteException;
    void setAssociatedHierarchy(Hierarchy obj) throws RemoteException;
    void setAssociatedLevels(AssociationList assocList) throws RemoteException;
    void setAssociatedLevels(AssociationList assocList, int state) throws RemoteException;
    void setAssociatedLevel(Level obj) throws RemoteException;
    void setParentLevels(AssociationList assocList) throws RemoteException;
    void setParentLevels(AssociationList assocList, int state) throws RemoteException;
    void setParentLevel(HierarchyLevel obj) throws RemoteException;
    void setSubLevels(AssociationList assocList) throws RemoteException;
    void setSubLevels(AssociationList assocList, int state) throws RemoteException;
    void setSubLevel(HierarchyLevel obj) throws RemoteException;
}
