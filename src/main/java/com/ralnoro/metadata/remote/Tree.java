/*
 * Declares what clients can do with a tree in the metadata model. It has one string attribute,
 * TreeType, and six associations; identities, portlets and parent trees also have single-object
 * accessors. Attribute reads declare only RemoteException, while association reads also declare
 * MdException. The string attribute is read as a value, a state code and a maximum length, and its
 * setters come with and without an explicit state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Tree metadata type as its clients see it: the accessors of its own attributes and
 * associations. TreeImpl implements it.
 */
public interface Tree extends PrimaryType {
    String getTreeType() throws RemoteException;
    /**
     * A string attribute takes three separate reads: its text, its state code and its maximum
     * length. Through an RMI stub, each of these is its own round trip.
     */
    int getTreeTypeState() throws RemoteException;
    int getTreeTypeMaxLength() throws RemoteException;
    void setTreeType(String newTreeType) throws RemoteException;
    void setTreeType(String newTreeType, int state) throws RemoteException;
    void setTreeTypeState(int newTreeTypeState) throws RemoteException;
    AssociationList getAssociatedIdentitys() throws RemoteException, MdException;
    /**
     * Each singular reader returns one typed object for an association that otherwise comes as a
     * list: Identity here, PSPortlet and Tree below. How a list with several entries becomes one
     * object is left to the implementation.
     */
    Identity getAssociatedIdentity() throws RemoteException, MdException;
    AssociationList getAssociatedPSPortlets() throws RemoteException, MdException;
    PSPortlet getAssociatedPSPortlet() throws RemoteException, MdException;
    AssociationList getMembers() throws RemoteException, MdException;
    AssociationList getParentTrees() throws RemoteException, MdException;
    Tree getParentTree() throws RemoteException, MdException;
    AssociationList getSoftwareComponents() throws RemoteException, MdException;
    AssociationList getSubTrees() throws RemoteException, MdException;
    /**
     * The boolean overloads name their flag goToServer. The plain readers above take no flag and
     * so leave that choice to the implementation.
     */
    AssociationList getAssociatedIdentitys(boolean goToServer) throws RemoteException, MdException;
    AssociationList getAssociatedPSPortlets(boolean goToServer) throws RemoteException, MdException;
    AssociationList getMembers(boolean goToServer) throws RemoteException, MdException;
    AssociationList getParentTrees(boolean goToServer) throws RemoteException, MdException;
    AssociationList getSoftwareComponents(boolean goToServer) throws RemoteException, MdException;
    AssociationList getSubTrees(boolean goToServer) throws RemoteException, MdException;
    void setAssociatedIdentitys(AssociationList associatedIdentities) throws RemoteException;
    void setAssociatedIdentitys(AssociationList associatedIdentities, int state) throws RemoteException;
    /**
     * The singular setters take one typed object, not a list, and have no state overload, unlike
     * the list setters around them.
     */
    void setAssociatedIdentity(Identity _AssociatedIdentity) throws RemoteException;
    void setAssociatedPSPortlets(AssociationList associatedPSPortlets) throws RemoteException;
    void setAssociatedPSPortlets(AssociationList associatedPSPortlets, int state) throws RemoteException;
    void setAssociatedPSPortlet(PSPortlet _AssociatedPSPortlet) throws RemoteException;
    void setMembers(AssociationList members) throws RemoteException;
    void setMembers(AssociationList members, int state) throws RemoteException;
    void setParentTrees(AssociationList parentTrees) throws RemoteException;
    void setParentTrees(AssociationList parentTrees, int state) throws RemoteException;
    void setParentTree(Tree _ParentTree) throws RemoteException;
    void setSoftwareComponents(AssociationList softwareComponents) throws RemoteException;
    void setSoftwareComponents(AssociationList softwareComponents, int state) throws RemoteException;
    void setSubTrees(AssociationList subTrees) throws RemoteException;
    void setSubTrees(AssociationList subTrees, int state) throws RemoteException;
}
