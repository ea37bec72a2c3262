/*
 * Gives clients access to a condition action set: two string attributes, one int attribute and
 * five list associations (Actions, PrototypeConditionActionSets, AssociatedConditions,
 * AssociatedTransformations and UsedByConditionActionSets). Three of these also have single-object
 * getters and setters, typed ConditionActionSet, Condition and AbstractTransformation. Every
 * method throws RemoteException, and the association getters add MdException, so callers reading
 * links must handle both.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ConditionActionSet metadata type as its clients see it: the accessors of its own attributes and
 * associations. ConditionActionSetImpl implements it.
 */
public interface ConditionActionSet extends PrimaryType {
    /**
     * UniqueIdentifier and InstanceVersion are declared here again with the same accessor shapes
     * as on Condition: value, int state and, for the string, a maximum length.
     */
    String getUniqueIdentifier() throws RemoteException;
    int getUniqueIdentifierState() throws RemoteException;
    int getUniqueIdentifierMaxLength() throws RemoteException;
    String getConditionActionSetType() throws RemoteException;
    int getConditionActionSetTypeState() throws RemoteException;
    int getConditionActionSetTypeMaxLength() throws RemoteException;
    int getInstanceVersion() throws RemoteException;
    int getInstanceVersionState() throws RemoteException;
    void setUniqueIdentifier(String newSUniqueIdentifier) throws RemoteException;
    void setUniqueIdentifier(String newSUniqueIdentifier, int newState) throws RemoteException;
    void setUniqueIdentifierState(int newState) throws RemoteException;
    void setConditionActionSetType(String newSConditionActionSetType) throws RemoteException;
    void setConditionActionSetType(String newSConditionActionSetType, int newState) throws RemoteException;
    void setConditionActionSetTypeState(int newState) throws RemoteException;
    /**
     * InstanceVersion is an int with String overloads. Each value setter has a form that also sets
     * the int state, and setInstanceVersionState takes a state alone.
     */
    void setInstanceVersion(int newIInstanceVersion) throws RemoteException;
    void setInstanceVersion(int newIInstanceVersion, int newState) throws RemoteException;
    void setInstanceVersion(String newSInstanceVersion) throws RemoteException;
    void setInstanceVersion(String newSInstanceVersion, int newState) throws RemoteException;
    void setInstanceVersionState(int newState) throws RemoteException;
    /**
     * Actions has only list forms. A caller wanting one action must take it from the returned
     * AssociationList.
     */
    AssociationList getActions() throws RemoteException, MdException;
    /**
     * getPrototypeConditionActionSets and getPrototypeConditionActionSet return this same type, so
     * a set's prototype is itself a ConditionActionSet. getUsedByConditionActionSets also returns
     * an AssociationList and has no single-object form.
     */
    AssociationList getPrototypeConditionActionSets() throws RemoteException, MdException;
    ConditionActionSet getPrototypeConditionActionSet() throws RemoteException, MdException;
    AssociationList getAssociatedConditions() throws RemoteException, MdException;
    Condition getAssociatedCondition() throws RemoteException, MdException;
    AssociationList getAssociatedTransformations() throws RemoteException, MdException;
    AbstractTransformation getAssociatedTransformation() throws RemoteException, MdException;
    AssociationList getUsedByConditionActionSets() throws RemoteException, MdException;
    /**
     * Each boolean overload returns the same AssociationList type as its no-argument counterpart
     * and declares the same exceptions. The interface does not fix what the flag changes.
     */
    AssociationList getActions(boolean refresh) throws RemoteException, MdException;
    AssociationList getPrototypeConditionActionSets(boolean refresh) throws RemoteException, MdException;
    AssociationList getAssociatedConditions(boolean refresh) throws RemoteException, MdException;
    AssociationList getAssociatedTransformations(boolean refresh) throws RemoteException, MdException;
    AssociationList getUsedByConditionActionSets(boolean refresh) throws RemoteException, MdException;
    void setActions(AssociationList newActions) throws RemoteException;
    void setActions(AssociationList newActions, int newState) throws RemoteException;
    void setPrototypeConditionActionSets(AssociationList newPrototypeConditionActionSets) throws RemoteException;
    void setPrototypeConditionActionSets(AssociationList newPrototypeConditionActionSets, int newState) throws RemoteException;
    /**
     * The single-object setters take one object and no state argument, unlike the list setters
     * beside them, which accept an optional int state.
     */
    void setPrototypeConditionActionSet(ConditionActionSet newPrototypeConditionActionSet) throws RemoteException;
    void setAssociatedConditions(AssociationList newAssociatedConditions) throws RemoteException;
    void setAssociatedConditions(AssociationList newAssociatedConditions, int newState) throws RemoteException;
    void setAssociatedCondition(Condition newAssociatedCondition) throws RemoteException;
    void setAssociatedTransformations(AssociationList newAssociatedTransformations) throws RemoteException;
    void setAssociatedTransformations(AssociationList newAssociatedTransformations, int newState) throws RemoteException;
    void setAssociatedTransformation(AbstractTransformation newAssociatedTransformation) throws RemoteException;
    void setUsedByConditionActionSets(AssociationList newUsedByConditionActionSets) throws RemoteException;
    void setUsedByConditionActionSets(AssociationList newUsedByConditionActionSets, int newState) throws RemoteException;
}
