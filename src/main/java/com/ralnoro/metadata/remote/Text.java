/*
 * Declares the remote contract of a text content location: two bounded String attributes, role and
 * type, each with a state getter, and five associations to property types, properties, query
 * clauses, transformations and targets. Four associations have both a list getter and a singular
 * typed getter; targets is list-only. Each association also has a boolean-argument getter and list
 * setters with and without a state. TextStore extends this interface.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Text metadata type as its clients see it: the accessors of its own attributes and
 * associations. TextImpl implements it.
 */
public interface Text extends ContentLocation {
    /**
     * Each String attribute exposes value, state and maximum length as three separate remote
     * calls.
     */
    String getTextRole() throws RemoteException;
    int getTextRoleState() throws RemoteException;
    int getTextRoleMaxLength() throws RemoteException;
    String getTextType() throws RemoteException;
    int getTextTypeState() throws RemoteException;
    int getTextTypeMaxLength() throws RemoteException;
    void setTextRole(String str) throws RemoteException;
    void setTextRole(String str, int nState) throws RemoteException;
    void setTextRoleState(int nState) throws RemoteException;
    void setTextType(String str) throws RemoteException;
    void setTextType(String str, int nState) throws RemoteException;
    void setTextTypeState(int nState) throws RemoteException;
    /**
     * Returns the association as an AssociationList; getAssociatedType below returns one
     * PropertyType instead.
     */
    AssociationList getAssociatedTypes() throws RemoteException, MdException;
    /**
     * Singular getters are typed with the target interface, so callers get PropertyType,
     * AbstractProperty, QueryClause or AbstractTransformation directly.
     */
    PropertyType getAssociatedType() throws RemoteException, MdException;
    AssociationList getAssociatedPropertys() throws RemoteException, MdException;
    AbstractProperty getAssociatedProperty() throws RemoteException, MdException;
    AssociationList getAssociatedQueryClauses() throws RemoteException, MdException;
    QueryClause getAssociatedQueryClause() throws RemoteException, MdException;
    AssociationList getAssociatedTransformations() throws RemoteException, MdException;
    AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException;
    /**
     * Targets has no singular getter or setter, so it can be read and written only as an
     * AssociationList.
     */
    AssociationList getTargets() throws RemoteException, MdException;
    /**
     * Each boolean overload takes bGetFromServer and otherwise matches its plain getter; its
     * effect is defined by the implementation.
     */
    AssociationList getAssociatedTypes(boolean bGetFromServer) throws RemoteException, MdException;
    AssociationList getAssociatedPropertys(boolean bGetFromServer) throws RemoteException, MdException;
    AssociationList getAssociatedQueryClauses(boolean bGetFromServer) throws RemoteException, MdException;
    AssociationList getAssociatedTransformations(boolean bGetFromServer) throws RemoteException, MdException;
    AssociationList getTargets(boolean bGetFromServer) throws RemoteException, MdException;
    /**
     * List setters declare only RemoteException and take an optional int state.
     */
    void setAssociatedTypes(AssociationList associatedTypes) throws RemoteException;
    void setAssociatedTypes(AssociationList associatedTypes, int nState) throws RemoteException;
    /**
     * Singular setters take one typed object and no state argument.
     */
    void setAssociatedType(PropertyType associatedType) throws RemoteException;
    void setAssociatedPropertys(AssociationList associatedPropertys) throws RemoteException;
    void setAssociatedPropertys(AssociationList associatedPropertys, int nState) throws RemoteException;
    void setAssociatedProperty(AbstractProperty associatedProperty) throws RemoteException;
    void setAssociatedQueryClauses(AssociationList associatedQueryClauses) throws RemoteException;
    void setAssociatedQueryClauses(AssociationList associatedQueryClauses, int nState) throws RemoteException;
    void setAssociatedQueryClause(QueryClause associatedQueryClause) throws RemoteException;
    void setAssociatedTransformations(AssociationList associatedTransformations) throws RemoteException;
    void setAssociatedTransformations(AssociationList associatedTransformations, int nState) throws RemoteException;
    void setAssociatedTransformation(AbstractTransformation associatedTransformation) throws RemoteException;
    /**
     * Targets is set only as a list, matching its list-only getters.
     */
    void setTargets(AssociationList targets) throws RemoteException;
    void setTargets(AssociationList targets, int nState) throws RemoteException;
}
