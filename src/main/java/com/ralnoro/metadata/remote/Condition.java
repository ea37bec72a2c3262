/*
 * Gives clients access to a condition, a PrimaryType subtype with two string attributes
 * (UniqueIdentifier, ConditionType), two int attributes (InstanceVersion, IsActive) and a list of
 * condition action sets. String attributes report value, state and maximum length, while int
 * attributes report value and state. Only the association getters declare MdException next to
 * RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Condition metadata type as its clients see it: the accessors of its own attributes and
 * associations. ConditionImpl implements it.
 */
public interface Condition extends PrimaryType {
    String getUniqueIdentifier() throws RemoteException;
    int getUniqueIdentifierState() throws RemoteException;
    int getUniqueIdentifierMaxLength() throws RemoteException;
    String getConditionType() throws RemoteException;
    int getConditionTypeState() throws RemoteException;
    int getConditionTypeMaxLength() throws RemoteException;
    int getInstanceVersion() throws RemoteException;
    int getInstanceVersionState() throws RemoteException;
    /**
     * IsActive is typed int, not boolean. Like InstanceVersion, it also has String setters, and
     * the interface fixes no rule for converting that String into an int.
     */
    int getIsActive() throws RemoteException;
    int getIsActiveState() throws RemoteException;
    void setUniqueIdentifier(String propValue) throws RemoteException;
    void setUniqueIdentifier(String propValue, int propState) throws RemoteException;
    void setUniqueIdentifierState(int propState) throws RemoteException;
    void setConditionType(String propValue) throws RemoteException;
    void setConditionType(String propValue, int propState) throws RemoteException;
    void setConditionTypeState(int propState) throws RemoteException;
    void setInstanceVersion(int propValue) throws RemoteException;
    void setInstanceVersion(int propValue, int propState) throws RemoteException;
    void setInstanceVersion(String propValue) throws RemoteException;
    void setInstanceVersion(String propValue, int propState) throws RemoteException;
    void setInstanceVersionState(int propState) throws RemoteException;
    void setIsActive(int propValue) throws RemoteException;
    void setIsActive(int propValue, int propState) throws RemoteException;
    void setIsActive(String propValue) throws RemoteException;
    void setIsActive(String propValue, int propState) throws RemoteException;
    void setIsActiveState(int propState) throws RemoteException;
    /**
     * The condition action sets have only list forms here, with no single-object getter or setter.
     * ConditionActionSet in turn declares getAssociatedConditions and getAssociatedCondition,
     * whose results are Condition objects.
     */
    AssociationList getConditionActionSets() throws RemoteException, MdException;
    AssociationList getConditionActionSets(boolean refreshList) throws RemoteException, MdException;
    void setConditionActionSets(AssociationList propValue) throws RemoteException;
    void setConditionActionSets(AssociationList propValue, int propState) throws RemoteException;
}
