/*
 * Declares the remote client view of a security rule, adding to SecondaryType two string
 * attributes, Rule and Type, and one association, SecRuleSchemes. That association can be read as
 * a list or as a single SecurityRuleScheme.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SecurityRule metadata type as its clients see it: the accessors of its own attributes and
 * associations. SecurityRuleImpl implements it.
 */
public interface SecurityRule extends SecondaryType {
    /**
     * Rule and Type each expose a value, an int state and an int maximum length. Each has setters
     * for the value, the value with a state, and the state alone.
     */
    String getRule() throws RemoteException;
    int getRuleState() throws RemoteException;
    int getRuleMaxLength() throws RemoteException;
    String getType() throws RemoteException;
    int getTypeState() throws RemoteException;
    int getTypeMaxLength() throws RemoteException;
    void setRule(String rule) throws RemoteException;
    void setRule(String rule, int state) throws RemoteException;
    void setRuleState(int state) throws RemoteException;
    void setType(String type) throws RemoteException;
    void setType(String type, int state) throws RemoteException;
    void setTypeState(int state) throws RemoteException;
    AssociationList getSecRuleSchemes() throws RemoteException, MdException;
    SecurityRuleScheme getSecRuleScheme() throws RemoteException, MdException;
    AssociationList getSecRuleSchemes(boolean loadAll) throws RemoteException, MdException;
    void setSecRuleSchemes(AssociationList assocList) throws RemoteException;
    void setSecRuleSchemes(AssociationList assocList, int state) throws RemoteException;
    /**
     * The fully qualified java.rmi.RemoteException is the same type as the imported one.
     */
    void setSecRuleScheme(SecurityRuleScheme obj) throws java.rmi.RemoteException;
}
