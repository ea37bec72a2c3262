/*
 * Declares the remote accessors of a global formula: three string attributes (unique name,
 * expression and formula role) and one association to cubes. Each attribute has a value getter, a
 * state getter, a max length getter, a value setter, a setter taking value and state together, and
 * a setter of the state alone. The cube association is read as a list, as a list with a boolean,
 * or as one Cube, and is set the same three ways.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The GlobalFormula metadata type as its clients see it: the accessors of its own attributes and
 * associations. GlobalFormulaImpl implements it.
 */
public interface GlobalFormula extends Feature {
    /**
     * Attribute getters declare only RemoteException; MdException appears only on the cube
     * association getters further down.
     */
    java.lang.String getUniqueName() throws java.rmi.RemoteException;
    int getUniqueNameState() throws java.rmi.RemoteException;
    /**
     * The max length comes back as an int, next to the String value and its int state.
     */
    int getUniqueNameMaxLength() throws java.rmi.RemoteException;
    java.lang.String getExpression() throws java.rmi.RemoteException;
    int getExpressionState() throws java.rmi.RemoteException;
    int getExpressionMaxLength() throws java.rmi.RemoteException;
    java.lang.String getGlobalFormulaRole() throws java.rmi.RemoteException;
    int getGlobalFormulaRoleState() throws java.rmi.RemoteException;
    int getGlobalFormulaRoleMaxLength() throws java.rmi.RemoteException;
    /**
     * Passes the value alone; the next overload passes value and state in one call, and
     * setUniqueNameState passes the state alone.
     */
    void setUniqueName(java.lang.String UniqueName) throws java.rmi.RemoteException;
    void setUniqueName(java.lang.String UniqueName, int UniqueNameState) throws java.rmi.RemoteException;
    void setUniqueNameState(int UniqueNameState) throws java.rmi.RemoteException;
    void setExpression(java.lang.String Expression) throws java.rmi.RemoteException;
    void setExpression(java.lang.String Expression, int ExpressionState) throws java.rmi.RemoteException;
    void setExpressionState(int ExpressionState) throws java.rmi.RemoteException;
    void setGlobalFormulaRole(java.lang.String GlobalFormulaRole) throws java.rmi.RemoteException;
    void setGlobalFormulaRole(java.lang.String GlobalFormulaRole, int GlobalFormulaRoleState) throws java.rmi.RemoteException;
    void setGlobalFormulaRoleState(int GlobalFormulaRoleState) throws java.rmi.RemoteException;
    com.ralnoro.metadata.remote.AssociationList getAssociatedCubes() throws java.rmi.RemoteException, MdException;
    /**
     * Returns one Cube, where getAssociatedCubes returns an AssociationList.
     */
    com.ralnoro.metadata.remote.Cube getAssociatedCube() throws java.rmi.RemoteException, MdException;
    com.ralnoro.metadata.remote.AssociationList getAssociatedCubes(boolean fetch) throws java.rmi.RemoteException, MdException;
    void setAssociatedCubes(com.ralnoro.metadata.remote.AssociationList AssociatedCubes) throws java.rmi.RemoteException;
    /**
     * Takes the association list with an int state; the one-argument form takes the list alone.
     */
    void setAssociatedCubes(com.ralnoro.metadata.remote.AssociationList Associations, int state) throws java.rmi.RemoteException;
    void setAssociatedCube(com.ralnoro.metadata.remote.Cube AssociatedCube) throws java.rmi.RemoteException;
}
